/*
 * Row of the configuration dictionary table: id, description and value columns.
 */
package com.zenronix.chd.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 配置字典表对应的实体类
 */
@Data
public class ConfDictionaryPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    private String dictionaryDesc;

    private String dictionaryValue;
}
