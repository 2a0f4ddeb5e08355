/*
 * Product as returned to callers. Supplier and purchase-limit data are grouped into the nested
 * SupplierBO and LimitSaleInfoBO, where ProductPO keeps them as flat columns. Price, sales and the
 * limit flag are wrapper types, so each may be null.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 商品业务对象
 */
@Data
public class ProductBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;

    private String name;

    private String brand;

    private String specification;

    private Double price;

    private Integer sales;

    private SupplierBO supplier;

    private LimitSaleInfoBO limitSaleInfo;

    private String detailUrl;

    private String imageUrl;

    private String measureName;

    /**
     * A list of tag strings, which has no counterpart column in ProductPO.
     */
    private List<String> tags;

    /**
     * 供应商信息
     */
    @Data
    public static class SupplierBO implements Serializable {
        private static final long serialVersionUID = 1L;

        private String supplierId;

        private String supplierName;
    }

    /**
     * 限售信息
     */
    @Data
    public static class LimitSaleInfoBO implements Serializable {
        private static final long serialVersionUID = 1L;

        private Boolean isLimited;

        private String limitReason;
    }
}
