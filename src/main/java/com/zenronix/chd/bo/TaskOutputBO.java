/*
 * Holds the richList of RichListItemBO entries alongside whatever ReqPageBO contributes; the
 * JsonProperty annotation pins the JSON key to richList for Jackson even if the field is renamed.
 */
package com.zenronix.chd.bo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 对应 task_output 对象
 */
public class TaskOutputBO extends ReqPageBO implements Serializable {
    private static final long serialVersionUID = 1L;

    @JsonProperty("richList")
    private List<RichListItemBO> richList;

    public List<RichListItemBO> getRichList() {
        return richList;
    }

    public void setRichList(List<RichListItemBO> richList) {
        this.richList = richList;
    }
}
