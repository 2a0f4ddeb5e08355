/*
 * Base for paged requests and responses, adding a 1-based page number and a page size to
 * RspBaseBO's code and message.
 */
package com.zenronix.chd.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import java.io.Serializable;

import lombok.Data;

/**
 * 分页请求基类，同时带有应答编码与描述
 */
@Data
public class ReqPageBO extends RspBaseBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private int pageNo;

    private int pageSize;
}
