/*
 * Serves product search and detail lookups under /product through ProductSearchService, plus cart
 * and compare actions keyed by a single product id. Search takes a JSON body, while the other
 * three take productId as a request parameter.
 */
package com.zenronix.chd;

import com.zenronix.chd.bo.ProductBO;
import com.zenronix.chd.bo.ProductSearchReqBO;
import com.zenronix.chd.bo.ProductSearchRspBO;
import com.zenronix.chd.service.ProductSearchService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/product")
public class ProductController {

    @Autowired
    private ProductSearchService productSearchService;

    @PostMapping("/search")
    public ProductSearchRspBO searchProducts(@RequestBody ProductSearchReqBO reqBO) {
        return productSearchService.searchProducts(reqBO);
    }

    /**
     * Although mapped to POST, productId is read as a query or form parameter rather than from the
     * body; a missing value is rejected before the service runs.
     */
    @PostMapping("/detail")
    public ProductBO getProductDetail(@RequestParam String productId) {
        return productSearchService.getProductDetail(productId);
    }

    /**
     * GET requests only; the service's String result is returned as the response body.
     */
    @GetMapping("/cart/add")
    public String addToCart(@RequestParam String productId) {
        return productSearchService.addToCart(productId);
    }

    @GetMapping("/compare")
    public String compareProducts(@RequestParam String productId) {
        return productSearchService.compareProducts(productId);
    }
}
