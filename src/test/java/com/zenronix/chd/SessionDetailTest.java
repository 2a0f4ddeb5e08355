package com.zenronix.chd;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

class SessionDetailTest extends HttpTest {

    @Test
    void addReadUpdateSaveAndDelete() {
        JSONObject added = post("/sessiondetail/add", json("sessionId", tag, "userId", "u", "userOutput", "q", "agentOutput", "a")).getJSONObject("data");
        long id = added.getLongValue("id");
        assertThat(post("/sessiondetail/single", json("sessionId", tag)).getJSONObject("data").getString("agentOutput")).isEqualTo("a");
        assertThat(post("/sessiondetail/list", json("sessionId", tag)).getJSONArray("data")).hasSize(1);
        assertThat(post("/sessiondetail/listPage", json("sessionId", tag)).getJSONArray("rows")).hasSize(1);

        assertThat(post("/sessiondetail/update", json("id", id, "agentOutput", "b")).getString("code")).isEqualTo("0");
        assertThat(post("/sessiondetail/save", json("id", id, "userOutput", "q2")).getString("code")).isEqualTo("0");
        JSONObject stored = post("/sessiondetail/single", json("id", id)).getJSONObject("data");
        assertThat(stored.getString("agentOutput")).isEqualTo("b");
        assertThat(stored.getString("userOutput")).isEqualTo("q2");
        long second = post("/sessiondetail/save", json("sessionId", tag)).getJSONObject("data").getLongValue("id");
        JSONObject page = post("/sessiondetail/listPage", json("sessionId", tag));
        assertThat(page.getIntValue("total")).isEqualTo(1);
        assertThat(page.getIntValue("recordsTotal")).isEqualTo(2);

        assertThat(post("/sessiondetail/delete", json("id", id)).getString("code")).isEqualTo("0");
        assertThat(post("/sessiondetail/delete", json("id", second)).getString("code")).isEqualTo("0");
        assertThat(post("/sessiondetail/list", json("sessionId", tag)).getJSONArray("data")).isEmpty();
    }
}
