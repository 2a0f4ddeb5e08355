/*
 * Manages session history records under /sessionhistory and also reads session details through
 * SessionDetailService. Before inserting, add and save look up the session id with this class's
 * own single handler and refuse to insert when a record already exists. Some endpoints build a
 * request object from query parameters instead of a JSON body, and queryPage overwrites the body's
 * user id from the query string. The ResultEvaluationService field is injected alongside the other
 * two services.
 */
package com.zenronix.chd;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.chd.bo.SessionDetailListRspBO;
import com.zenronix.chd.bo.SessionDetailReqBO;
import com.zenronix.chd.bo.SessionHistoryListRspBO;
import com.zenronix.chd.bo.SessionHistoryRecentBO;
import com.zenronix.chd.bo.SessionHistoryReqBO;
import com.zenronix.chd.bo.SessionHistoryRspBO;
import com.zenronix.chd.bo.SessionIdRspBO;
import com.zenronix.chd.service.ResultEvaluationService;
import com.zenronix.chd.service.SessionDetailService;
import com.zenronix.chd.service.SessionHistoryService;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("sessionhistory")
public class SessionHistoryController {

    @Resource
    private SessionHistoryService sessionHistoryService;

    @Resource
    private ResultEvaluationService resultEvaluationService;

    @Resource
    private SessionDetailService sessionDetailService;

    /**
     * The id comes from a request parameter and is wrapped in a fresh request object, so callers
     * cannot pass other filters.
     */
    @RequestMapping("/single")
    public SessionHistoryRspBO getSessionHistoryBySessionId(@RequestParam String sessionId) {
        SessionHistoryReqBO sessionHistoryReqBO = new SessionHistoryReqBO();
        sessionHistoryReqBO.setSessionId(sessionId);
        return sessionHistoryService.querySessionHistorySingle(sessionHistoryReqBO);
    }

    @RequestMapping("/list")
    public SessionHistoryListRspBO list(@RequestBody SessionHistoryReqBO sessionHistoryReqBO) {
        return sessionHistoryService.querySessionHistoryList(sessionHistoryReqBO);
    }

    /**
     * Only GET is mapped, and userId is required.
     */
    @RequestMapping(value = "/recent", method = RequestMethod.GET)
    public RspPage<SessionHistoryRecentBO> recent(@RequestParam String userId) {
        return sessionHistoryService.queryRecentSessions(userId);
    }

    @RequestMapping("/add")
    public SessionHistoryRspBO add(@RequestBody SessionHistoryReqBO sessionHistoryReqBO) {
        // Reuses the single lookup as a duplicate guard: if a record comes back with non-null
        // data, the service is never called and the response carries code "500". For example,
        // adding an existing session id returns that error response and stores nothing.
        if (getSessionHistoryBySessionId(sessionHistoryReqBO.getSessionId()).getData() != null) {
            // 会话已存在
            SessionHistoryRspBO rspBO = new SessionHistoryRspBO();
            rspBO.setCode("500");
            rspBO.setMessage("会话已存在");
            return rspBO;
        }
        return sessionHistoryService.addSessionHistory(sessionHistoryReqBO);
    }

    @RequestMapping("/update")
    public SessionHistoryRspBO update(@RequestBody SessionHistoryReqBO sessionHistoryReqBO) {
        return sessionHistoryService.updateSessionHistory(sessionHistoryReqBO);
    }

    @RequestMapping("/save")
    public SessionHistoryRspBO save(@RequestBody SessionHistoryReqBO sessionHistoryReqBO) {
        // The same existence check as add, so save never overwrites an existing session id.
        if (getSessionHistoryBySessionId(sessionHistoryReqBO.getSessionId()).getData() != null) {
            SessionHistoryRspBO rspBO = new SessionHistoryRspBO();
            rspBO.setCode("500");
            rspBO.setMessage("会话已存在");
            return rspBO;
        }
        return sessionHistoryService.saveSessionHistory(sessionHistoryReqBO);
    }

    @RequestMapping("/delete")
    public SessionHistoryRspBO delete(@RequestBody SessionHistoryReqBO sessionHistoryReqBO) {
        return sessionHistoryService.deleteSessionHistory(sessionHistoryReqBO);
    }


    /**
     * Takes no input; the new id comes entirely from the service.
     */
    @RequestMapping("/session/generate")
    public SessionIdRspBO generateSessionId() {
        return sessionHistoryService.generateSessionId();
    }

    /**
     * Both parameters are optional and are set even when absent, so a missing value reaches the
     * service as null.
     */
    @RequestMapping("/detail/list")
    public SessionDetailListRspBO qryEvaluationList(@RequestParam(required = false) String sessionId,
                                                    @RequestParam(required = false) String userId) {
        SessionDetailReqBO reqBO = new SessionDetailReqBO();
        reqBO.setSessionId(sessionId);
        reqBO.setUserId(userId);
        return sessionDetailService.querySessionDetailList(reqBO);
    }


    @RequestMapping(value = "/queryPage", method = RequestMethod.POST)
    public SessionHistoryListRspBO queryPage(@RequestBody SessionHistoryReqBO reqBO,
                                             @RequestParam(required = false) String userId) {
        // The query parameter replaces any userId sent in the body, and when the parameter is
        // omitted the body's value is cleared to null.
        reqBO.setUserId(userId);
        return sessionHistoryService.querySessionHistoryList(reqBO);
    }

}
