/*
 * Row of the product table, kept flat. The supplier id and name, and the limit flag and reason,
 * are plain columns here, whereas ProductBO nests them in objects. The row has no tags column.
 */
package com.zenronix.chd.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 商品表对应的实体类
 */
@Data
public class ProductPO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    private String name;

    private String brand;

    private String specification;

    private Double price;

    private Integer sales;

    private String supplierId;

    private String supplierName;

    private Boolean isLimited;

    private String limitReason;

    private String detailUrl;

    private String imageUrl;

    private String measureName;
}
