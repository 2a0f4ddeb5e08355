/*
 * Request body for a product search: a free-text query, a channel and a supplier, an optional
 * sales price range and a list of attribute filters. Each filter pairs one filter id with the
 * values it accepts. The outer class and the nested filter type only hold data. Lombok's @Data
 * adds equals, hashCode and toString, and the getters and setters written here replace the ones it
 * would otherwise generate. Both the request and each filter inherit whatever ReqPageBO holds.
 */
package com.zenronix.chd.bo;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ProductSearchReqBO extends ReqPageBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * One entry of queryFilterList: filterValues holds the values accepted for the single
     * attribute named by filterId, and a null or empty list is stored as given, with no check
     * here.
     */
    @Data
    public static class QueryFilter extends ReqPageBO implements Serializable {

        private static final long serialVersionUID = 1L;

        private String filterId;

        private List<String> filterValues;

        public String getFilterId() {
            return filterId;
        }

        public List<String> getFilterValues() {
            return filterValues;
        }

        public void setFilterId(final String filterId) {
            this.filterId = filterId;
        }

        public void setFilterValues(final List<String> filterValues) {
            this.filterValues = filterValues;
        }
    }

    /**
     * Null when the caller sets no filters; the list is kept by reference, so later changes the
     * caller makes to it show through the getter.
     */
    private List<QueryFilter> queryFilterList;

    private String channelId;

    private String queryStr;

    /**
     * Boxed Double, so an unset bound stays null rather than 0.0; nothing here checks that start
     * does not exceed end, so a start of 100.0 and an end of 50.0 are stored as given.
     */
    private Double salesPriceStart;

    private Double salesPriceEnd;

    private String supplierId;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public List<QueryFilter> getQueryFilterList() {
        return queryFilterList;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getQueryStr() {
        return queryStr;
    }

    public Double getSalesPriceStart() {
        return salesPriceStart;
    }

    public Double getSalesPriceEnd() {
        return salesPriceEnd;
    }

    public void setQueryFilterList(final List<QueryFilter> queryFilterList) {
        this.queryFilterList = queryFilterList;
    }

    public void setChannelId(final String channelId) {
        this.channelId = channelId;
    }

    public void setQueryStr(final String queryStr) {
        this.queryStr = queryStr;
    }

    public void setSalesPriceStart(final Double salesPriceStart) {
        this.salesPriceStart = salesPriceStart;
    }

    public void setSalesPriceEnd(final Double salesPriceEnd) {
        this.salesPriceEnd = salesPriceEnd;
    }

}
