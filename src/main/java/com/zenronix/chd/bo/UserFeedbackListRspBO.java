/*
 * Response carrier for a list of UserFeedbackBO records on top of ReqPageBO; data stays null, not
 * an empty list, until setData is called.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 用户反馈列表查询响应对象
 */
public class UserFeedbackListRspBO extends ReqPageBO implements Serializable {
    private static final long serialVersionUID = 1L;

    List<UserFeedbackBO> data = null;

    public List<UserFeedbackBO> getData() {
        return data;
    }

    public void setData(List<UserFeedbackBO> data) {
        this.data = data;
    }
}
