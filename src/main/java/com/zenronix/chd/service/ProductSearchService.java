package com.zenronix.chd.service;

import com.zenronix.chd.bo.ProductBO;
import com.zenronix.chd.bo.ProductSearchReqBO;
import com.zenronix.chd.bo.ProductSearchRspBO;

/**
 * 商品搜索服务接口
 */
public interface ProductSearchService {
	
	/**
	 * 搜索商品
	 * 
	 * @param reqBO 请求参数
	 * @return 搜索结果
	 */
	ProductSearchRspBO searchProducts(ProductSearchReqBO reqBO);
	
	/**
	 * 获取商品详情
	 * 
	 * @param productId 商品ID
	 * @return 商品详情
	 */
	ProductBO getProductDetail(String productId);
	
	/**
	 * 从商品目录跳转
	 * 
	 * @param productId 商品ID
	 * @return 跳转URL或确认信息
	 */
	String getCatalogJumpUrl(String productId);
	
	/**
	 * 加入购物车
	 * 
	 * @param productId 商品ID
	 * @return 操作结果
	 */
	String addToCart(String productId);
	
	/**
	 * 对比商品
	 * 
	 * @param productIds 商品ID列表
	 * @return 对比结果
	 */
	String compareProducts(String productIds);
}
