/*
 * Carries the same formatFlag and text pair as RichContent, but Serializable, with @JsonProperty
 * fixing each JSON key to the field name so that renaming a field keeps the wire format.
 */
package com.zenronix.chd.bo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 图文列表项业务对象
 */
public class RichListItemBO extends ReqPageBO implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonProperty("formatFlag")
    private String formatFlag;

    @JsonProperty("text")
    private String text;

    public String getFormatFlag() {
        return formatFlag;
    }

    public void setFormatFlag(String formatFlag) {
        this.formatFlag = formatFlag;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
