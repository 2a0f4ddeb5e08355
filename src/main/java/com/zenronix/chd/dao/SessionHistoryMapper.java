/*
 * Declares condition lookup, delete, insert and update of session history records, plus a per-user
 * time-window query.
 */
package com.zenronix.chd.dao;

import com.zenronix.chd.po.SessionHistoryPO;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SessionHistoryMapper {

    List<SessionHistoryPO> selectByCondition(SessionHistoryPO sessionHistoryPO);

    int delete(SessionHistoryPO sessionHistoryPO);

    int insert(SessionHistoryPO sessionHistoryPO);

    int update(SessionHistoryPO sessionHistoryPO);

    /**
     * The MyBatis Param names expose the three arguments to the mapped SQL as userId, startTime
     * and endTime.
     */
    List<SessionHistoryPO> queryByUserIdAndTimestamp(@Param("userId") String userId,
                                                     @Param("startTime") Date startTime,
                                                     @Param("endTime") Date endTime);
}
