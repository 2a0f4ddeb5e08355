/*
 * Maps CRUD-style endpoints under /userfeedback, each reading a UserFeedbackReqBO from the JSON
 * body and delegating unchanged to the matching UserFeedbackService method. No HTTP method is
 * fixed, so every verb reaches these handlers. Single-record calls return UserFeedbackRspBO, /list
 * returns UserFeedbackListRspBO, and /listPage returns the plugin library's RspPage wrapper. The
 * same request type carries filters, paging fields and record data.
 */
package com.zenronix.chd;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.chd.bo.UserFeedbackBO;
import com.zenronix.chd.bo.UserFeedbackListRspBO;
import com.zenronix.chd.bo.UserFeedbackReqBO;
import com.zenronix.chd.bo.UserFeedbackRspBO;
import com.zenronix.chd.service.UserFeedbackService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("userfeedback")
public class UserFeedbackController {

    @Autowired
    private UserFeedbackService userFeedbackService;

    @RequestMapping("/single")
    public UserFeedbackRspBO single(@RequestBody UserFeedbackReqBO userFeedbackReqBO) {
        return userFeedbackService.queryUserFeedbackSingle(userFeedbackReqBO);
    }

    @RequestMapping("/list")
    public UserFeedbackListRspBO list(@RequestBody UserFeedbackReqBO userFeedbackReqBO) {
        return userFeedbackService.queryUserFeedbackList(userFeedbackReqBO);
    }

    /**
     * Paging fields are read from the same request object as the other endpoints.
     */
    @RequestMapping("/listPage")
    public RspPage<UserFeedbackBO> listPage(@RequestBody UserFeedbackReqBO userFeedbackReqBO) {
        return userFeedbackService.queryUserFeedbackListPage(userFeedbackReqBO);
    }

    @RequestMapping("/add")
    public UserFeedbackRspBO add(@RequestBody UserFeedbackReqBO userFeedbackReqBO) {
        return userFeedbackService.addUserFeedback(userFeedbackReqBO);
    }

    @RequestMapping("/update")
    public UserFeedbackRspBO update(@RequestBody UserFeedbackReqBO userFeedbackReqBO) {
        return userFeedbackService.updateUserFeedback(userFeedbackReqBO);
    }

    /**
     * Save is its own service call, separate from add and update, and has no existence check here.
     */
    @RequestMapping("/save")
    public UserFeedbackRspBO save(@RequestBody UserFeedbackReqBO userFeedbackReqBO) {
        return userFeedbackService.saveUserFeedback(userFeedbackReqBO);
    }

    @RequestMapping("/delete")
    public UserFeedbackRspBO delete(@RequestBody UserFeedbackReqBO userFeedbackReqBO) {
        return userFeedbackService.deleteUserFeedback(userFeedbackReqBO);
    }

}
