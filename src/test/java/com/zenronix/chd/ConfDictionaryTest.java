/*
 * Drives the configuration dictionary endpoints over HTTP. Each test uses its own tag as the
 * description to keep its rows apart, and deletes what it adds. Together the tests fix the
 * contract: code "0" or "1" with a message; single needs exactly one match; update, save and
 * delete fail on a missing id; delete matches every field given; listPage pages from 1.
 */
package com.zenronix.chd;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

class ConfDictionaryTest extends HttpTest {

    /**
     * Returns the data object of the add reply, which carries the generated id.
     */
    private JSONObject add(String desc, String value) {
        return post("/confdictionary/add", json("dictionaryDesc", desc, "dictionaryValue", value)).getJSONObject("data");
    }

    @Test
    void addReadUpdateSaveAndDelete() {
        JSONObject added = add(tag, "v1");
        long id = added.getLongValue("id");
        assertThat(post("/confdictionary/single", json("id", id)).getJSONObject("data").getString("dictionaryValue")).isEqualTo("v1");
        assertThat(post("/confdictionary/list", json("dictionaryDesc", tag)).getJSONArray("data")).hasSize(1);
        // Here total counts pages, not rows; one row gives one page.
        assertThat(post("/confdictionary/listPage", json("dictionaryDesc", tag)).getIntValue("total")).isEqualTo(1);

        // Update and save with an id change only the value sent; the description, absent from both
        // requests, keeps its stored value.
        assertThat(post("/confdictionary/update", json("id", id, "dictionaryValue", "v2")).getString("code")).isEqualTo("0");
        assertThat(post("/confdictionary/save", json("id", id, "dictionaryValue", "v3")).getString("code")).isEqualTo("0");
        JSONObject stored = post("/confdictionary/single", json("id", id)).getJSONObject("data");
        assertThat(stored.getString("dictionaryValue")).isEqualTo("v3");
        assertThat(stored.getString("dictionaryDesc")).isEqualTo(tag);

        // Save without an id inserts, and the assertion expects the new id to be larger than the
        // first.
        JSONObject saved = post("/confdictionary/save", json("dictionaryDesc", tag, "dictionaryValue", "new"));
        assertThat(saved.getJSONObject("data").getLongValue("id")).isGreaterThan(id);
        assertThat(post("/confdictionary/list", json("dictionaryDesc", tag)).getJSONArray("data")).hasSize(2);

        assertThat(post("/confdictionary/delete", json("id", id)).getString("code")).isEqualTo("0");
        // The data object from the save reply, id included, is sent back as the delete request.
        assertThat(post("/confdictionary/delete", saved.getJSONObject("data")).getString("code")).isEqualTo("0");
        assertThat(post("/confdictionary/list", json("dictionaryDesc", tag)).getJSONArray("data")).isEmpty();
    }

    @Test
    void singleNeedsExactlyOneMatch() {
        // No match gives code 1 with a not-found (不存在) message.
        JSONObject none = post("/confdictionary/single", json("dictionaryDesc", tag));
        assertThat(none.getString("code")).isEqualTo("1");
        assertThat(none.getString("message")).contains("不存在");
        long first = add(tag, "a").getLongValue("id");
        assertThat(post("/confdictionary/single", json("dictionaryDesc", tag)).getString("code")).isEqualTo("0");
        long second = add(tag, "b").getLongValue("id");
        // Two matches also give code 1, with a several-rows (多条) message; adding the value narrows
        // the lookup back to one row.
        JSONObject several = post("/confdictionary/single", json("dictionaryDesc", tag));
        assertThat(several.getString("code")).isEqualTo("1");
        assertThat(several.getString("message")).contains("多条");
        assertThat(post("/confdictionary/single", json("dictionaryDesc", tag, "dictionaryValue", "b")).getJSONObject("data").getLongValue("id")).isEqualTo(second);
        post("/confdictionary/delete", json("id", first));
        post("/confdictionary/delete", json("id", second));
    }

    @Test
    void updateAndDeleteOfAMissingIdFail() {
        // Negating nanoTime gives a negative id, which no stored row is expected to have.
        long missing = -System.nanoTime();
        JSONObject update = post("/confdictionary/update", json("id", missing, "dictionaryValue", "x"));
        assertThat(update.getString("code")).isEqualTo("1");
        assertThat(update.getString("message")).isEqualTo("修改信息失败：不存在对应的信息");
        // Save with an id that does not exist fails rather than inserting, unlike save with no id.
        assertThat(post("/confdictionary/save", json("id", missing)).getString("code")).isEqualTo("1");
        assertThat(post("/confdictionary/delete", json("id", missing)).getString("message")).isEqualTo("删除信息失败：不存在对应的信息");
    }

    @Test
    void deleteIsNarrowedByTheOtherFieldsGiven() {
        long id = add(tag, "kept").getLongValue("id");
        // An id together with a different value matches no row, so the delete fails and the row
        // survives.
        assertThat(post("/confdictionary/delete", json("id", id, "dictionaryValue", "other")).getString("code")).isEqualTo("1");
        assertThat(post("/confdictionary/single", json("id", id)).getString("code")).isEqualTo("0");
        post("/confdictionary/delete", json("id", id));
    }

    @Test
    void listPageReturnsTheRightPageAndTotals() {
        long[] ids = new long[5];
        for (int i = 0; i < 5; i++) {
            ids[i] = add(tag, "v" + i).getLongValue("id");
        }
        // With 5 rows and pages of 2, page 2 holds the third and fourth rows added, total is 3
        // pages (5 / 2 rounded up) and recordsTotal is 5.
        JSONObject page = post("/confdictionary/listPage", json("dictionaryDesc", tag, "pageNo", 2, "pageSize", 2));
        assertThat(page.getIntValue("pageNo")).isEqualTo(2);
        assertThat(page.getIntValue("total")).isEqualTo(3);
        assertThat(page.getIntValue("recordsTotal")).isEqualTo(5);
        assertThat(page.getJSONArray("rows")).hasSize(2);
        assertThat(page.getJSONArray("rows").getJSONObject(0).getLongValue("id")).isEqualTo(ids[2]);
        assertThat(page.getJSONArray("rows").getJSONObject(1).getLongValue("id")).isEqualTo(ids[3]);

        // A page number and size of 0 fall back to page 1 and a size that fits all five rows, so
        // total is 1.
        JSONObject defaults = post("/confdictionary/listPage", json("dictionaryDesc", tag, "pageNo", 0, "pageSize", 0));
        assertThat(defaults.getIntValue("pageNo")).isEqualTo(1);
        assertThat(defaults.getJSONArray("rows")).hasSize(5);
        assertThat(defaults.getIntValue("total")).isEqualTo(1);
        for (long id : ids) {
            post("/confdictionary/delete", json("id", id));
        }
    }
}
