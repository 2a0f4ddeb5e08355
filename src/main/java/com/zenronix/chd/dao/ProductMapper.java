/*
 * Read-only product access: a filtered list and a count from the same ProductSearchReqBO, plus one
 * lookup by string id.
 */
package com.zenronix.chd.dao;

import com.zenronix.chd.bo.ProductSearchReqBO;
import com.zenronix.chd.po.ProductPO;

import java.util.List;

public interface ProductMapper {

    List<ProductPO> selectByCondition(ProductSearchReqBO productSearchReqBO);

    int selectCountByCondition(ProductSearchReqBO productSearchReqBO);

    ProductPO selectById(String id);
}
