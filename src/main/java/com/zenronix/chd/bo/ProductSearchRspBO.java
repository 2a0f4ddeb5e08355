/*
 * One page of product search results: the rows, the count of all matches, the page count, and the
 * echoed pageNo and pageSize.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商品搜索响应对象
 */
@Data
public class ProductSearchRspBO extends ReqPageBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<ProductBO> rows;

    private int total;

    private int totalPages;
}
