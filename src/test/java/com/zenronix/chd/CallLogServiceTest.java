/*
 * Exercises CallLogService directly, without HTTP, through one call log's whole life: add, three
 * kinds of query, update, save in both modes and delete. Code "0" marks success and "1" marks
 * failure, compared as strings. Both rows created are deleted at the end.
 */
package com.zenronix.chd;

import static org.assertj.core.api.Assertions.assertThat;

import com.zenronix.chd.bo.CallLogBO;
import com.zenronix.chd.bo.CallLogReqBO;
import com.zenronix.chd.service.CallLogService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class CallLogServiceTest extends HttpTest {

    @Autowired
    CallLogService callLogService;

    private CallLogReqBO req(Long id, String callId) {
        CallLogReqBO reqBO = new CallLogReqBO();
        reqBO.setId(id);
        reqBO.setCallId(callId);
        return reqBO;
    }

    @Test
    void addReadUpdateSaveAndDelete() {
        // The callId passed in is ignored; the stored callId is C followed by the generated id, so
        // id 42 gives C42.
        CallLogBO added = callLogService.addCallLog(req(null, "ignored")).getData();
        assertThat(added.getCallId()).isEqualTo("C" + added.getId());
        assertThat(callLogService.queryCallLogSingle(req(null, added.getCallId())).getData().getId()).isEqualTo(added.getId());
        assertThat(callLogService.queryCallLogList(req(added.getId(), null)).getData()).hasSize(1);
        assertThat(callLogService.queryCallLogListPage(req(added.getId(), null)).getTotal()).isEqualTo(1);

        // A single lookup by the new callId confirms that the update was stored.
        assertThat(callLogService.updateCallLog(req(added.getId(), tag)).getCode()).isEqualTo("0");
        assertThat(callLogService.queryCallLogSingle(req(null, tag)).getCode()).isEqualTo("0");
        // Save with an id updates that row; save without one inserts, so the second call yields a
        // new, different id.
        assertThat(callLogService.saveCallLog(req(added.getId(), tag + "2")).getCode()).isEqualTo("0");
        CallLogBO saved = callLogService.saveCallLog(req(null, null)).getData();
        assertThat(saved.getId()).isNotEqualTo(added.getId());

        // After deletion, a single lookup by the old id answers code 1.
        assertThat(callLogService.deleteCallLog(req(added.getId(), null)).getCode()).isEqualTo("0");
        assertThat(callLogService.deleteCallLog(req(saved.getId(), null)).getCode()).isEqualTo("0");
        assertThat(callLogService.queryCallLogSingle(req(added.getId(), null)).getCode()).isEqualTo("1");
    }
}
