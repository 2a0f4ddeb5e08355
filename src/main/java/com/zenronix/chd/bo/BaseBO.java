/*
 * Serializable holder for a response code and description, whose fields start at the success
 * defaults.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the accessors, equals, hashCode and toString.
 */
@Data
public class BaseBO implements Serializable {
    private static final long serialVersionUID = -8644378435890872151L;
    /**
     * 应答编码
     */
    private String respCode = "0000";
    /**
     * 应答描述
     */
    private String respDesc = "成功";
}
