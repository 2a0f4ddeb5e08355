/*
 * Dictionary request: id, description and value serve as match conditions or new values, with
 * ReqPageBO's paging fields.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 配置字典请求对象
 */
@Data
public class ConfDictionaryReqBO extends ReqPageBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String dictionaryDesc;

    private String dictionaryValue;
}
