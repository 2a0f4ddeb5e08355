/*
 * Declares condition lookup, delete, insert and update of user feedback records, each taking one
 * UserFeedbackPO.
 */
package com.zenronix.chd.dao;

import com.zenronix.chd.po.UserFeedbackPO;

import java.util.List;

public interface UserFeedbackMapper {

    List<UserFeedbackPO> selectByCondition(UserFeedbackPO userFeedbackPO);

    int delete(UserFeedbackPO userFeedbackPO);

    int insert(UserFeedbackPO userFeedbackPO);

    int update(UserFeedbackPO userFeedbackPO);

}
