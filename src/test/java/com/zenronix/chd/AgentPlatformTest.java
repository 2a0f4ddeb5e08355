/*
 * Runs the service against a separate Java program launched from stubs/agent-platform, then checks
 * what the service forwards to that program and what it stores. A @DynamicPropertySource method
 * starts the program on a free port and points every agent URL property at it. Before each test, a
 * chdToken dictionary entry is made to exist; after the test, it is removed only if this test
 * added it. The program's replies report what reached it, such as the auth token, file name, size
 * and content type. The tests compare those with what they sent or stored.
 */
package com.zenronix.chd;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.chd.impl.UserInfoServiceImpl;
import com.zenronix.chd.job.TokenRefreshJob;
import com.zenronix.chd.service.ResultEvaluationService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.mockito.Mockito;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * Starts the agent-platform stand-in from stubs/ on a free port and points the service at it.
 */
@ExtendWith(OutputCaptureExtension.class)
class AgentPlatformTest extends HttpTest {

    private static Process standIn;

    @Autowired
    TokenRefreshJob tokenRefreshJob;

    @Autowired
    ResultEvaluationService resultEvaluationService;

    @SpyBean
    UserInfoServiceImpl userInfoService;

    /** The chdToken entry's value, and the id of the entry this test stored, if it stored one. */
    private String storedToken;

    /**
     * JUnit makes a new instance per test, so this stays null unless this test's storeToken added
     * the entry.
     */
    private Long addedTokenId;

    @DynamicPropertySource
    static void pointAtStandIn(DynamicPropertyRegistry registry) throws IOException {
        // Binding port 0 makes the OS choose a free port; the socket is closed again so the child
        // process can bind that same port.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Uses the running JVM's own java launcher, which can run the .java source file directly;
        // the path is relative to the working directory.
        String java = Paths.get(System.getProperty("java.home"), "bin", "java").toString();
        // redirectErrorStream merges stderr into stdout, so the readLine below sees the first line
        // of either output.
        standIn = new ProcessBuilder(java, "stubs/agent-platform/AgentPlatformStandIn.java", String.valueOf(port)).redirectErrorStream(true).start();
        // Blocks until the program prints its first line, so no URL is handed out before it
        // listens; if it exits first, readLine yields null and the assertion fails.
        String started = new BufferedReader(new InputStreamReader(standIn.getInputStream(), StandardCharsets.UTF_8)).readLine();
        assertThat(started).contains("listening");
        String base = "http://127.0.0.1:" + port;
        // Each agent URL keeps its usual path but targets the local port, for example base plus
        // /dicagent/api/v1/dic_agent/agent/chat.
        registry.add("agent.api.url.chat", () -> base + "/dicagent/api/v1/dic_agent/agent/chat");
        registry.add("agent.api.url.recomQuestion", () -> base + "/dicagent/api/v1/dic_admin/recomQuestion");
        registry.add("agent.api.url.asr", () -> base + "/agent/invoice/asr");
        registry.add("agent.api.url.uploadIntelIconUrl", () -> base + "/ability/admin/file/uploadIntelIcon");
        // The token refresh URL also points at the local program, so the refresh job's request and
        // reply can be checked.
        registry.add("agent.tydiczt.com.api", () -> base + "/token/refresh");
    }

    @AfterAll
    static void stopStandIn() {
        // destroy asks the process to end and does not wait for it to exit.
        standIn.destroy();
    }

    @BeforeEach
    void storeToken() {
        // When a caller sends no token, the service is expected to send the value of the first
        // chdToken entry.
        JSONArray entries = post("/confdictionary/list", json("dictionaryDesc", "chdToken")).getJSONArray("data");
        // With no entry present, the test adds one valued with its own tag, so the expected token
        // is unique to this run.
        if (entries.isEmpty()) {
            JSONObject added = post("/confdictionary/add", json("dictionaryDesc", "chdToken", "dictionaryValue", tag)).getJSONObject("data");
            addedTokenId = added.getLong("id");
            storedToken = tag;
        } else {
            storedToken = entries.getJSONObject(0).getString("dictionaryValue");
        }
    }

    @AfterEach
    void removeToken() {
        if (addedTokenId != null) {
            // Only an entry this test created is deleted; a chdToken that existed before stays.
            post("/confdictionary/delete", json("id", addedTokenId));
        }
    }

    /**
     * Sets the auth-token header only when token is not null, so passing null exercises the
     * fallback to the stored token.
     */
    private JSONObject send(String path, Object body, String token) {
        HttpHeaders headers = new HttpHeaders();
        if (token != null) {
            headers.set("auth-token", token);
        }
        return JSON.parseObject(rest.postForObject(path, new HttpEntity<>(body, headers), String.class));
    }

    /** A multipart body whose part named file has the given name and, if not null, Content-Type. */
    private JSONObject upload(String path, String fileName, String contentType) {
        // The multipart body is written by hand so the part's Content-Type line can be left out
        // entirely; the 10 content bytes 0123456789 explain the expected size of 10.
        String part = "--XyZ\r\nContent-Disposition: form-data; name=\"file\"; filename=\"" + fileName + "\"\r\n"
                + (contentType == null ? "" : "Content-Type: " + contentType + "\r\n") + "\r\n0123456789\r\n--XyZ--\r\n";
        HttpHeaders headers = new HttpHeaders();
        // The boundary named here must match the XyZ markers written in part.
        headers.set("Content-Type", "multipart/form-data; boundary=XyZ");
        return JSON.parseObject(rest.postForObject(path, new HttpEntity<>(part.getBytes(StandardCharsets.UTF_8), headers), String.class));
    }

    @Test
    void chatForwardsTheEventsAndSavesTheLastOnesAnswer() {
        // The chat endpoint returns the events as text; the saved detail must pair the user input
        // with the answer the program returned.
        String events = rest.postForObject("/dicagent/api/v1/dic_agent/agent/chat", json("user_input", "天气" + tag, "session_id", tag), String.class);
        assertThat(events).contains("思考中").contains("回答：天气" + tag);
        // Exactly one row for this session shows that one chat call saves one detail.
        JSONArray details = post("/sessiondetail/list", json("sessionId", tag)).getJSONArray("data");
        assertThat(details).hasSize(1);
        assertThat(details.getJSONObject(0).getString("userOutput")).isEqualTo("天气" + tag);
        assertThat(details.getJSONObject(0).getString("agentOutput")).isEqualTo("回答：天气" + tag);
        // Removes the saved row so later runs start clean.
        post("/sessiondetail/delete", json("id", details.getJSONObject(0).getLong("id")));
    }

    @Test
    void aChatBodyWithoutDataEventsSavesNothing() {
        // Calls the save step directly with a body that has an event line but no data line, so
        // nothing should be stored for the session.
        resultEvaluationService.saveChatResponseToDatabase("event: ping\n\n", json("user_input", "x", "session_id", tag));
        assertThat(post("/sessiondetail/list", json("sessionId", tag)).getJSONArray("data")).isEmpty();
    }

    @Test
    void theTokenComesFromTheHeaderElseFromTheDictionary() {
        // A header token is passed on unchanged; without a header, the stored chdToken value is
        // sent instead.
        JSONObject own = send("/dicagent/api/v1/dic_admin/recomQuestion", json("text", "发票"), "mine");
        assertThat(own.getString("authToken")).isEqualTo("mine");
        assertThat(own.getJSONArray("questions")).contains("发票是什么？");
        assertThat(send("/dicagent/api/v1/dic_admin/recomQuestion", json("text", "发票"), null).getString("authToken")).isEqualTo(storedToken);
    }

    @Test
    void uploadsForwardTheFilePart() {
        // The icon upload sends no auth-token header, so the stored token must arrive along with
        // the part's name, size and declared type.
        JSONObject icon = upload("/ability/admin/file/uploadIntelIcon", "icon.png", "image/png");
        assertThat(icon.getString("authToken")).isEqualTo(storedToken);
        assertThat(icon.getString("fileName")).isEqualTo("icon.png");
        assertThat(icon.getIntValue("size")).isEqualTo(10);
        assertThat(icon.getString("contentType")).isEqualTo("image/png");

        // A declared type wins; without one, .mp3 gives audio/mpeg, and an unknown extension gives
        // octet-stream while the file is still forwarded. This is the same order MediaTypeUtil
        // follows.
        assertThat(upload("/agent/invoice/asr", "voice.mp3", "audio/wav").getString("contentType")).isEqualTo("audio/wav");
        assertThat(upload("/agent/invoice/asr", "voice.mp3", null).getString("contentType")).isEqualTo("audio/mpeg");
        JSONObject unknown = upload("/agent/invoice/asr", "voice.zzq", null);
        assertThat(unknown.getString("contentType")).isEqualTo("application/octet-stream");
        assertThat(unknown.getIntValue("size")).isEqualTo(10);
    }

    @Test
    void userInfoAnswersOnceTheTokenIsStored() {
        // With no cookie, the stored token is used; the spy checks that getUserInfo received
        // exactly that value.
        assertThat(rest.getForObject("/userinfo/get", JSONObject.class).getString("userid")).isEqualTo("demouser");
        Mockito.verify(userInfoService).getUserInfo(storedToken);
    }

    @Test
    void userInfoTakesTheCallersCookieToken() {
        HttpHeaders headers = new HttpHeaders();
        // A cookie named auth-token replaces the stored token as the value passed to getUserInfo.
        headers.set("Cookie", "auth-token=caller" + tag);
        rest.exchange("/userinfo/get", HttpMethod.GET, new HttpEntity<>(headers), String.class);
        Mockito.verify(userInfoService).getUserInfo("caller" + tag);
    }

    @Test
    void tokenRefreshPostsTheStoredTokenAndLogsTheAnswer(CapturedOutput output) {
        // Calls exec directly and reads stdout; the expected line holds the program's reply,
        // naming the token the job posted.
        tokenRefreshJob.exec();
        assertThat(output.getOut()).contains("result = {\"authToken\":\"" + storedToken + "\",\"refreshed\":true}");
    }
}
