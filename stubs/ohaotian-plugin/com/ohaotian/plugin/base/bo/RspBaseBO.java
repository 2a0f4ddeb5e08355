/*
 * Stand-in for the com.ohaotian.plugin library, which no package registry serves: the base of
 * response beans, with only the members this project calls.
 */
package com.ohaotian.plugin.base.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RspBaseBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private String message;
}
