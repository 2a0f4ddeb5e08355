/*
 * Saves one chat exchange taken from a streamed reply. saveChatResponseToDatabase takes the last
 * "data: " payload from the raw response text and reads the agent's reply from it. It reads the
 * user input and session id from the request object, then passes all three to
 * SessionDetailService.saveSessionDetail. Each extract helper falls back to an empty string when
 * its parsing fails, and a failure after a payload is found is logged rather than thrown.
 */
package com.zenronix.chd.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.chd.bo.ReqPageBO;
import com.zenronix.chd.bo.SessionDetailReqBO;
import com.zenronix.chd.service.ResultEvaluationService;
import com.zenronix.chd.service.SessionDetailService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ResultEvaluationServiceImpl extends ReqPageBO implements ResultEvaluationService {

    private static final Logger log = LoggerFactory.getLogger(ResultEvaluationServiceImpl.class);

    @Autowired
    private SessionDetailService sessionDetailService;

    /**
     * Each match is the text after one "data: " up to the next newline followed by "data: ", or up
     * to the end of input; DOTALL lets a payload span lines. For "data: {a}\ndata: {b}" the
     * matches are "{a}" and "{b}".
     */
    private static final Pattern DATA_PATTERN = Pattern.compile("data: (.*?)(?=\ndata: |$)", Pattern.DOTALL);

    @Override
    public void saveChatResponseToDatabase(String responseBody, Object requestObject){
        // 提取最后一个data数据
        Matcher matcher = DATA_PATTERN.matcher(responseBody);
        // Only the final match survives the loop; a body with no "data: " leaves lastData null,
        // and nothing is saved.
        String lastData = null;
        while (matcher.find()) {
            lastData = matcher.group(1);
        }

        if(lastData != null) {
            try {
                // 解析最后一个data数据为JSON
                JSONObject dataJson = JSON.parseObject(lastData);

                // 提取用户输入
                String userInput = extractUserInput(requestObject);

                // 提取智能体输出
                String agentOutput = extractAgentOutput(dataJson);

                // 提取会话ID
                String sessionId = extractSessionId(requestObject);

                // 构建SessionDetailReqBO对象
                SessionDetailReqBO reqBO = new SessionDetailReqBO();
                // No id is set, so saveSessionDetail takes its insert path when getId() returns
                // null.
                reqBO.setSessionId(sessionId);
                reqBO.setUserOutput(userInput);
                reqBO.setAgentOutput(agentOutput);

                // 保存到数据库
                sessionDetailService.saveSessionDetail(reqBO);

                log.debug("保存聊天记录成功: sessionId={}, userInput={}", sessionId, userInput);
            } catch (Exception e) {
                log.error("保存聊天记录失败", e);
            }
        }
    }

    /**
     * Round-trips the request through fastjson so that any bean or map with a user_input property
     * can be read; a missing key gives null and a failure gives an empty string.
     */
    private String extractUserInput(Object requestObject) {
        try {
            JSONObject requestJson = JSON.parseObject(JSON.toJSONString(requestObject));
            return requestJson.getString("user_input");
        } catch (Exception e) {
            log.error("提取用户输入失败", e);
            return "";
        }
    }

    private String extractSessionId(Object requestObject) {
        try {
            JSONObject requestJson = JSON.parseObject(JSON.toJSONString(requestObject));
            return requestJson.getString("session_id");
        } catch (Exception e) {
            log.error("提取会话ID失败", e);
            return "";
        }
    }

    /**
     * Reads result.richList and returns the text of its last element; a missing result, a missing
     * or empty richList, or a null last element each give an empty string.
     */
    private String extractAgentOutput(JSONObject dataJson) {
        try {
            JSONObject result = dataJson.getJSONObject("result");
            if (result == null) {
                return "";
            }

            JSONArray richList = result.getJSONArray("richList");
            if (richList == null || richList.isEmpty()) {
                return "";
            }

            // 获取richList最后一个元素
            JSONObject lastRichItem = richList.getJSONObject(richList.size() - 1);
            if (lastRichItem == null) {
                return "";
            }

            // 返回该元素的text字段
            return lastRichItem.getString("text");
        } catch (Exception e) {
            log.error("提取智能体输出失败", e);
            return "";
        }
    }
}
