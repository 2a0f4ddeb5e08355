/*
 * Smoke tests over HTTP: the fixed reply of the /test endpoint and the session id generator.
 */
package com.zenronix.chd;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

class ChdApplicationTest extends HttpTest {

    @Test
    void testEndpointAnswersHelloWorld() {
        assertThat(rest.postForObject("/test", json("a", 1), String.class)).isEqualTo("hello world");
    }

    @Test
    void generatedSessionIdsAre32HexDigitsAndDiffer() {
        JSONObject first = JSONObject.parseObject(rest.getForObject("/sessionhistory/session/generate", String.class));
        JSONObject second = JSONObject.parseObject(rest.getForObject("/sessionhistory/session/generate", String.class));
        assertThat(first.getString("code")).isEqualTo("0");
        // The pattern accepts only 32 lowercase hex digits, so uppercase letters or dashes would
        // fail; the second call must give a different id.
        assertThat(first.getString("sessionID")).matches("[0-9a-f]{32}");
        assertThat(second.getString("sessionID")).isNotEqualTo(first.getString("sessionID"));
    }
}
