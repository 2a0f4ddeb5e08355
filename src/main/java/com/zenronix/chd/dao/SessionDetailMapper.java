/*
 * Declares condition lookup, delete, insert and update of session detail records, each taking a
 * SessionDetailPO as its only argument.
 */
package com.zenronix.chd.dao;

import com.zenronix.chd.po.SessionDetailPO;

import java.util.List;

public interface SessionDetailMapper {
    List<SessionDetailPO> selectByCondition(SessionDetailPO sessionDetailPO);

    int delete(SessionDetailPO sessionDetailPO);

    int insert(SessionDetailPO sessionDetailPO);

    int update(SessionDetailPO sessionDetailPO);
}
