/*
 * Product search and detail lookups go through ProductMapper, and each ProductPO row is converted
 * into a ProductBO with nested supplier and limit-sale objects. searchProducts issues a list query
 * and a count query with the same request, then derives paging figures for the response. Any
 * exception during the search becomes code "1" instead of propagating. The remaining methods build
 * link strings by appending the given id to fixed prefixes, without touching the database.
 */
package com.zenronix.chd.impl;

import com.zenronix.chd.bo.ProductBO;
import com.zenronix.chd.bo.ProductSearchReqBO;
import com.zenronix.chd.bo.ProductSearchRspBO;
import com.zenronix.chd.dao.ProductMapper;
import com.zenronix.chd.po.ProductPO;
import com.zenronix.chd.service.ProductSearchService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("productSearchService")
public class ProductSearchServiceImpl implements ProductSearchService {

    @Autowired
    private ProductMapper productMapper;

    @Override
    public ProductSearchRspBO searchProducts(ProductSearchReqBO reqBO) {
        ProductSearchRspBO rspBO = new ProductSearchRspBO();

        // The list and the count both receive the raw request, so they share the same conditions;
        // an exception in either query or in conversion leaves code "1" and the exception message
        // in the response.
        try {
            // 查询商品列表
            List<ProductPO> productPOList = productMapper.selectByCondition(reqBO);

            // 查询总数
            int total = productMapper.selectCountByCondition(reqBO);

            // 转换为BO对象
            List<ProductBO> productBOList = new ArrayList<>();
            if (productPOList != null && !productPOList.isEmpty()) {
                for (ProductPO productPO : productPOList) {
                    productBOList.add(convertPOToBO(productPO));
                }
            }

            // 计算总页数
            int pageNo = reqBO.getPageNo() > 0 ? reqBO.getPageNo() : 1;
            // These fallbacks (1 and 20) are applied after the mapper calls and only shape the
            // response. totalPages is ceiling division: 45 rows at size 20 gives (45+19)/20 = 3,
            // and 0 rows gives 0.
            int pageSize = reqBO.getPageSize() > 0 ? reqBO.getPageSize() : 20;
            int totalPages = (total + pageSize - 1) / pageSize;

            // 设置返回结果
            rspBO.setRows(productBOList);
            rspBO.setTotal(total);
            rspBO.setPageNo(pageNo);
            rspBO.setPageSize(pageSize);
            rspBO.setTotalPages(totalPages);
            rspBO.setCode("0");
            rspBO.setMessage("查询成功");

        } catch (Exception e) {
            rspBO.setCode("1");
            rspBO.setMessage("查询失败: " + e.getMessage());
            e.printStackTrace();
        }

        return rspBO;
    }

    @Override
    public ProductBO getProductDetail(String productId) {
        // Returns null, not an exception, when no product has the id.
        ProductPO productPO = productMapper.selectById(productId);
        if (productPO != null) {
            return convertPOToBO(productPO);
        }
        return null;
    }

    @Override
    public String getCatalogJumpUrl(String channelId) {
        // 根据channelId生成目录跳转链接
        return "https://agent.shop.example/search/result?channelId=" + channelId;
    }

    /**
     * 根据渠道ID获取目录ID
     */
    private String getCatalogByChannelId(String channelId) {
        return "catalog_" + channelId;
    }

    /**
     * 将PO对象转换为BO对象
     */
    private ProductBO convertPOToBO(ProductPO productPO) {
        // Fields are copied by hand, and the flat supplier and limit-sale columns of the PO become
        // nested objects in the BO.
        ProductBO productBO = new ProductBO();
        productBO.setId(productPO.getId());
        productBO.setName(productPO.getName());
        productBO.setBrand(productPO.getBrand());
        productBO.setSpecification(productPO.getSpecification());
        productBO.setPrice(productPO.getPrice());
        productBO.setSales(productPO.getSales());

        // 供应商信息
        ProductBO.SupplierBO supplier = new ProductBO.SupplierBO();
        supplier.setSupplierId(productPO.getSupplierId());
        supplier.setSupplierName(productPO.getSupplierName());
        productBO.setSupplier(supplier);

        // 限售信息
        ProductBO.LimitSaleInfoBO limitSaleInfo = new ProductBO.LimitSaleInfoBO();
        limitSaleInfo.setIsLimited(productPO.getIsLimited());
        limitSaleInfo.setLimitReason(productPO.getLimitReason());
        productBO.setLimitSaleInfo(limitSaleInfo);

        productBO.setDetailUrl(productPO.getDetailUrl());
        productBO.setImageUrl(productPO.getImageUrl());
        productBO.setMeasureName(productPO.getMeasureName());

        // 标签（固定值）
        List<String> tags = new ArrayList<>();
        tags.add("热销");
        tags.add("智能设备");
        tags.add("运动健康");
        productBO.setTags(tags);

        return productBO;
    }

    /**
     * Only a link is built, with productId appended as given; nothing is stored or checked.
     */
    @Override
    public String addToCart(String productId) {
        // 返回加入购物车链接
        return "https://example.com/cart?productId=" + productId;
    }

    @Override
    public String compareProducts(String productId) {
        // 返回商品比较链接
        return "https://example.com/compare?productId=" + productId;
    }
}
