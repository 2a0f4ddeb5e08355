/*
 * Response carrier holding one UserFeedbackBO on top of the RspBaseBO fields; data stays null
 * until setData is called.
 */
package com.zenronix.chd.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import java.io.Serializable;

/**
 * 用户反馈查询响应对象
 */
public class UserFeedbackRspBO extends RspBaseBO implements Serializable {
    private static final long serialVersionUID = 1L;

    UserFeedbackBO data = null;

    public UserFeedbackBO getData() {
        return data;
    }

    public void setData(UserFeedbackBO data) {
        this.data = data;
    }
}
