/*
 * Checks product search, detail and link endpoints over HTTP against rows written straight into
 * the product table. Each row's id starts with the test's tag, and the tag is also stored as
 * channel_id. Searches send the tag as channelId, so they see only this test's rows, and
 * removeProducts deletes exactly those rows after each test. The tests fix paging, price bounds,
 * text and filter matching, and the nested detail shape.
 */
package com.zenronix.chd;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;

class ProductTest extends HttpTest {

    @Autowired
    JdbcTemplate jdbc;

    /**
     * supplier_name is S- plus the supplier id, and only limited rows get a limit reason.
     */
    private void insert(String id, String name, String brand, double price, String supplierId, boolean limited) {
        jdbc.update("INSERT INTO product (id, name, brand, price, supplier_id, supplier_name, is_limited, limit_reason, channel_id)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", tag + id, name, brand, price, supplierId, "S-" + supplierId, limited, limited ? "限购" : null, tag);
    }

    /**
     * a and c share brand 华为 and supplier s1 and contain 手表; a and b contain 智能; only b is
     * limited.
     */
    private void insertThree() {
        insert("a", "智能手表 A", "华为", 1299, "s1", false);
        insert("b", "智能手环", "小米", 299.5, "s2", true);
        insert("c", "手表 B", "华为", 999, "s1", false);
    }

    @AfterEach
    void removeProducts() {
        jdbc.update("DELETE FROM product WHERE channel_id = ?", tag);
    }

    /** The ids, without the test's tag, of the products a search returns. */
    private List<String> search(Object... conditions) {
        // The tag is added as channelId and stripped from each returned id, so results read as a,
        // b and c.
        JSONObject body = json(conditions);
        body.put("channelId", tag);
        return post("/product/search", body).getJSONArray("rows").stream()
                .map(row -> ((JSONObject) row).getString("id").substring(tag.length())).collect(Collectors.toList());
    }

    /**
     * Wraps one filter, a filterId naming a field plus the values any of which may match, in the
     * list that queryFilterList takes.
     */
    private static JSONArray filter(String filterId, String... values) {
        JSONArray filters = new JSONArray();
        filters.add(json("filterId", filterId, "filterValues", Arrays.asList(values)));
        return filters;
    }

    @Test
    void searchPagesTheRowsAndCountsThemAll() {
        // Inserts 45 rows, ids 10 to 54, each priced at its number; two digits each, so text order
        // equals numeric order.
        for (int i = 10; i < 55; i++) {
            insert(String.valueOf(i), "商品" + i, "b", i, "s", false);
        }
        // Page 3 with a size of 20 holds rows 41 to 45, ids 50 to 54. Here total counts rows (45),
        // and totalPages is 45 / 20 rounded up, 3.
        JSONObject last = post("/product/search", json("channelId", tag, "pageNo", 3, "pageSize", 20));
        assertThat(last.getString("code")).isEqualTo("0");
        assertThat(last.getIntValue("total")).isEqualTo(45);
        assertThat(last.getIntValue("totalPages")).isEqualTo(3);
        assertThat(last.getJSONArray("rows")).hasSize(5);
        assertThat(last.getJSONArray("rows").getJSONObject(0).getString("id")).isEqualTo(tag + "50");

        // Without paging fields, the reply reports page 1, size 20 and 3 pages, yet returns all 45
        // rows.
        JSONObject defaults = post("/product/search", json("channelId", tag));
        assertThat(defaults.getIntValue("pageNo")).isEqualTo(1);
        assertThat(defaults.getIntValue("pageSize")).isEqualTo(20);
        assertThat(defaults.getIntValue("totalPages")).isEqualTo(3);
        assertThat(defaults.getJSONArray("rows")).hasSize(45);
    }

    @Test
    void eachConditionNarrowsTheSearch() {
        insertThree();
        assertThat(search()).containsExactly("a", "b", "c");
        assertThat(search("queryStr", "手表")).containsExactly("a", "c");
        assertThat(search("supplierId", "s2")).containsExactly("b");
        // Both price bounds are inclusive: a start of 999 keeps a (1299) and c (999), and an end
        // of 999 keeps b (299.5) and c.
        assertThat(search("salesPriceStart", 999)).containsExactly("a", "c");
        assertThat(search("salesPriceEnd", 999)).containsExactly("b", "c");
        // Combining the bounds, 300 to 1000 leaves only c at 999.
        assertThat(search("salesPriceStart", 300, "salesPriceEnd", 1000)).containsExactly("c");
        assertThat(search("queryFilterList", filter("brand", "华为"))).containsExactly("a", "c");
        // Values within one filter are alternatives, and filters combine with queryStr: brand 华为
        // or 小米, with 智能 in the name, gives a and b.
        assertThat(search("queryFilterList", filter("brand", "华为", "小米"), "queryStr", "智能")).containsExactly("a", "b");
        assertThat(search("queryFilterList", filter("supplierName", "S-s2"))).containsExactly("b");
        // A filterId that is not a plain field name matches nothing, rather than adding to the
        // condition.
        assertThat(search("queryFilterList", filter("brand) OR (1=1", "华为"))).isEmpty();
        // A filter with no values imposes no condition.
        assertThat(search("queryFilterList", filter("brand"))).containsExactly("a", "b", "c");
    }

    @Test
    void detailNestsSupplierAndLimitSaleInfo() {
        insertThree();
        // productId travels as a query parameter; the reply nests supplier and limitSaleInfo
        // instead of the flat columns.
        JSONObject product = JSONObject.parseObject(rest.postForObject("/product/detail?productId=" + tag + "b", null, String.class));
        assertThat(product.getString("name")).isEqualTo("智能手环");
        assertThat(product.getDouble("price")).isEqualTo(299.5);
        assertThat(product.getJSONObject("supplier").getString("supplierName")).isEqualTo("S-s2");
        assertThat(product.getJSONObject("limitSaleInfo").getBoolean("isLimited")).isTrue();
        assertThat(product.getJSONObject("limitSaleInfo").getString("limitReason")).isEqualTo("限购");
        // An unknown id gives an empty body, which reads as null.
        assertThat(rest.postForObject("/product/detail?productId=" + tag + "none", null, String.class)).isNull();
    }

    @Test
    void cartAndCompareGiveLinks() {
        // The cart and compare endpoints answer with a link built from the given productId.
        assertThat(rest.getForObject("/product/cart/add?productId=p1", String.class)).isEqualTo("https://example.com/cart?productId=p1");
        assertThat(rest.getForObject("/product/compare?productId=p1", String.class)).isEqualTo("https://example.com/compare?productId=p1");
    }
}
