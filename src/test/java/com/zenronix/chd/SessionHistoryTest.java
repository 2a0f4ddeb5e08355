package com.zenronix.chd;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;

import org.junit.jupiter.api.Test;

class SessionHistoryTest extends HttpTest {

    private long add(String sessionId) {
        return post("/sessionhistory/add", json("sessionId", sessionId, "userId", tag)).getJSONObject("data").getLongValue("id");
    }

    @Test
    void addReadUpdateAndDelete() {
        long id = add(tag + "a");
        assertThat(post("/sessionhistory/single?sessionId=" + tag + "a", null).getJSONObject("data").getLongValue("id")).isEqualTo(id);
        assertThat(post("/sessionhistory/list", json("userId", tag)).getJSONArray("data")).hasSize(1);
        long saved = post("/sessionhistory/save", json("sessionId", tag + "b", "userId", tag)).getJSONObject("data").getLongValue("id");
        assertThat(post("/sessionhistory/queryPage?userId=" + tag, json("userId", "ignored")).getJSONArray("data")).hasSize(2);

        assertThat(post("/sessionhistory/update", json("id", id, "sessionId", tag + "c")).getString("code")).isEqualTo("0");
        assertThat(post("/sessionhistory/single?sessionId=" + tag + "c", null).getString("code")).isEqualTo("0");

        assertThat(post("/sessionhistory/delete", json("id", id)).getString("code")).isEqualTo("0");
        assertThat(post("/sessionhistory/delete", json("id", saved)).getString("code")).isEqualTo("0");
        assertThat(post("/sessionhistory/list", json("userId", tag)).getJSONArray("data")).isEmpty();
    }

    @Test
    void aSecondSessionWithTheSameIdIsRefused() {
        long id = add(tag);
        for (String path : new String[] {"/sessionhistory/add", "/sessionhistory/save"}) {
            JSONObject refused = post(path, json("sessionId", tag, "userId", tag));
            assertThat(refused.getString("code")).isEqualTo("500");
            assertThat(refused.getString("message")).isEqualTo("会话已存在");
        }
        assertThat(post("/sessionhistory/list", json("sessionId", tag)).getJSONArray("data")).hasSize(1);
        post("/sessionhistory/delete", json("id", id));
    }

    @Test
    void recentKeepsThatUsersSessionsOfTheLast30DaysNewestFirst() {
        long day = 24L * 60 * 60 * 1000;
        long old = add(tag + "old");
        long older = add(tag + "older");
        long recent = add(tag + "new");
        long other = post("/sessionhistory/add", json("sessionId", tag + "other", "userId", tag + "x")).getJSONObject("data").getLongValue("id");
        post("/sessionhistory/update", json("id", old, "createTime", new Date(System.currentTimeMillis() - 31 * day)));
        post("/sessionhistory/update", json("id", older, "createTime", new Date(System.currentTimeMillis() - 29 * day)));

        JSONObject page = rest.getForObject("/sessionhistory/recent?userId=" + tag, JSONObject.class);
        JSONArray rows = page.getJSONArray("rows");
        assertThat(page.getIntValue("total")).isEqualTo(1);
        assertThat(page.getIntValue("recordsTotal")).isEqualTo(2);
        assertThat(rows.getJSONObject(0).getLongValue("id")).isEqualTo(recent);
        assertThat(rows.getJSONObject(1).getLongValue("id")).isEqualTo(older);
        for (long id : new long[] {old, older, recent, other}) {
            post("/sessionhistory/delete", json("id", id));
        }
    }

    @Test
    void detailListGivesThatSessionsDetails() {
        long mine = post("/sessiondetail/add", json("sessionId", tag, "userId", "u", "agentOutput", "a")).getJSONObject("data").getLongValue("id");
        long other = post("/sessiondetail/add", json("sessionId", tag + "x", "userId", "u")).getJSONObject("data").getLongValue("id");
        JSONArray details = post("/sessionhistory/detail/list?sessionId=" + tag + "&userId=u", null).getJSONArray("data");
        assertThat(details).hasSize(1);
        assertThat(details.getJSONObject(0).getLongValue("id")).isEqualTo(mine);
        post("/sessiondetail/delete", json("id", mine));
        post("/sessiondetail/delete", json("id", other));
    }
}
