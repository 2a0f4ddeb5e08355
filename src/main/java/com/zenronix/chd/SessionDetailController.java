/*
 * Maps CRUD-style endpoints under /sessiondetail, each reading a SessionDetailReqBO from the JSON
 * body and passing it unchanged to the matching SessionDetailService method. No HTTP method is
 * fixed, so every verb reaches these handlers. The same request type carries filters, paging and
 * record fields. SessionHistoryController's /detail/list calls the same querySessionDetailList
 * with a request built from query parameters instead of a body.
 */
package com.zenronix.chd;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.chd.bo.SessionDetailBO;
import com.zenronix.chd.bo.SessionDetailListRspBO;
import com.zenronix.chd.bo.SessionDetailReqBO;
import com.zenronix.chd.bo.SessionDetailRspBO;
import com.zenronix.chd.service.SessionDetailService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("sessiondetail")
public class SessionDetailController {

    @Autowired
    private SessionDetailService sessionDetailService;

    @RequestMapping("/single")
    public SessionDetailRspBO single(@RequestBody SessionDetailReqBO sessionDetailReqBO) {
        return sessionDetailService.querySessionDetailSingle(sessionDetailReqBO);
    }

    @RequestMapping("/list")
    public SessionDetailListRspBO list(@RequestBody SessionDetailReqBO sessionDetailReqBO) {
        return sessionDetailService.querySessionDetailList(sessionDetailReqBO);
    }

    /**
     * Returns the plugin library's RspPage wrapper, while /list returns SessionDetailListRspBO for
     * the same request type.
     */
    @RequestMapping("/listPage")
    public RspPage<SessionDetailBO> listPage(@RequestBody SessionDetailReqBO sessionDetailReqBO) {
        return sessionDetailService.querySessionDetailListPage(sessionDetailReqBO);
    }

    @RequestMapping("/add")
    public SessionDetailRspBO add(@RequestBody SessionDetailReqBO sessionDetailReqBO) {
        return sessionDetailService.addSessionDetail(sessionDetailReqBO);
    }

    @RequestMapping("/update")
    public SessionDetailRspBO update(@RequestBody SessionDetailReqBO sessionDetailReqBO) {
        return sessionDetailService.updateSessionDetail(sessionDetailReqBO);
    }

    /**
     * Calls the service's save method directly, without the existence check that
     * SessionHistoryController applies to its own save.
     */
    @RequestMapping("/save")
    public SessionDetailRspBO save(@RequestBody SessionDetailReqBO sessionDetailReqBO) {
        return sessionDetailService.saveSessionDetail(sessionDetailReqBO);
    }

    @RequestMapping("/delete")
    public SessionDetailRspBO delete(@RequestBody SessionDetailReqBO sessionDetailReqBO) {
        return sessionDetailService.deleteSessionDetail(sessionDetailReqBO);
    }

}
