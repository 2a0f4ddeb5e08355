/*
 * Carries one configuration dictionary entry out of the service: its id, its description and its
 * value.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 配置字典业务对象
 */
@Data
public class ConfDictionaryBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String dictionaryDesc;

    private String dictionaryValue;
}
