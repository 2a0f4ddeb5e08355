/*
 * Stand-in for the com.ohaotian.plugin library, which no package registry serves: one page of
 * rows with its page number, page count (total) and row count (recordsTotal).
 */
package com.ohaotian.plugin.base.bo;

import java.util.List;

import lombok.Data;

@Data
public class RspPage<T> extends RspBaseBO {
    private static final long serialVersionUID = 1L;

    private int pageNo;

    private List<T> rows;

    private int total;

    private int recordsTotal;
}
