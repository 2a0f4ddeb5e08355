package com.zenronix.chd;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

class UserFeedbackTest extends HttpTest {

    private JSONObject add(Object... fields) {
        JSONObject body = json(fields);
        body.put("reviewType", "bug");
        body.put("content", tag);
        return post("/userfeedback/add", body).getJSONObject("data");
    }

    @Test
    void addReadUpdateSaveAndDelete() {
        JSONObject added = add("userId", tag, "userName", "Li");
        long id = added.getLongValue("id");
        assertThat(added.getIntValue("status")).isZero();
        assertThat(added.getDate("createTime")).isNotNull().isEqualTo(added.getDate("updateTime"));
        assertThat(post("/userfeedback/single", json("id", id)).getJSONObject("data").getString("userName")).isEqualTo("Li");
        assertThat(post("/userfeedback/list", json("content", tag)).getJSONArray("data")).hasSize(1);
        assertThat(post("/userfeedback/listPage", json("content", tag)).getIntValue("total")).isEqualTo(1);

        assertThat(post("/userfeedback/update", json("id", id, "status", 1)).getString("code")).isEqualTo("0");
        assertThat(post("/userfeedback/save", json("id", id, "contactInfo", "mail")).getString("code")).isEqualTo("0");
        JSONObject stored = post("/userfeedback/single", json("id", id)).getJSONObject("data");
        assertThat(stored.getIntValue("status")).isEqualTo(1);
        assertThat(stored.getString("contactInfo")).isEqualTo("mail");
        long saved = post("/userfeedback/save", json("reviewType", "idea", "content", tag)).getJSONObject("data").getLongValue("id");
        JSONObject page = post("/userfeedback/listPage", json("content", tag));
        assertThat(page.getIntValue("total")).isEqualTo(1);
        assertThat(page.getIntValue("recordsTotal")).isEqualTo(2);

        assertThat(post("/userfeedback/delete", json("id", id)).getString("code")).isEqualTo("0");
        assertThat(post("/userfeedback/delete", json("id", saved)).getString("code")).isEqualTo("0");
        assertThat(post("/userfeedback/list", json("content", tag)).getJSONArray("data")).isEmpty();
    }

    @Test
    void anonymousRules() {
        JSONObject guest = add("userName", "Li");
        assertThat(guest.getString("userId")).isEqualTo("0");
        assertThat(guest.getString("userName")).isEqualTo("游客");
        assertThat(guest.getIntValue("anonymous")).isZero();

        JSONObject unflagged = add("userId", tag, "userName", "Li");
        assertThat(unflagged.getIntValue("anonymous")).isEqualTo(1);
        assertThat(unflagged.getString("userName")).isEqualTo("Li");

        JSONObject hidden = add("userId", tag, "userName", "Li", "anonymous", 0);
        assertThat(hidden.getString("userName")).isEqualTo("游客");
        assertThat(hidden.getString("userId")).isEqualTo(tag);

        for (JSONObject row : new JSONObject[] {guest, unflagged, hidden}) {
            post("/userfeedback/delete", json("id", row.getLongValue("id")));
        }
    }

    @Test
    void requestsWithoutTheirRequiredFieldsAreRefused() {
        assertThat(post("/userfeedback/add", json("reviewType", " ", "content", tag)).getString("message")).isEqualTo("reviewType 不能为空");
        assertThat(post("/userfeedback/list", json("content", " ", "userId", "")).getString("message")).startsWith("请至少提供一个查询条件");
        assertThat(post("/userfeedback/update", json("status", 1)).getString("message")).isEqualTo("更新时id不能为null");
        assertThat(post("/userfeedback/delete", json("userId", tag)).getString("message")).isEqualTo("删除时id不能为null");
        assertThat(post("/userfeedback/list", json("content", tag)).getJSONArray("data")).isEmpty();
    }
}
