package com.zenronix.chd;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ChdApplicationTest {

    @Autowired
    TestRestTemplate rest;

    @Test
    void testEndpointAnswersHelloWorld() {
        assertThat(rest.postForObject("/test", JSONObject.parseObject("{\"a\":1}"), String.class)).isEqualTo("hello world");
    }

    @Test
    void generatedSessionIdsAre32HexDigitsAndDiffer() {
        JSONObject first = JSONObject.parseObject(rest.getForObject("/sessionhistory/session/generate", String.class));
        JSONObject second = JSONObject.parseObject(rest.getForObject("/sessionhistory/session/generate", String.class));
        assertThat(first.getString("code")).isEqualTo("0");
        assertThat(first.getString("sessionID")).matches("[0-9a-f]{32}");
        assertThat(second.getString("sessionID")).isNotEqualTo(first.getString("sessionID"));
    }
}
