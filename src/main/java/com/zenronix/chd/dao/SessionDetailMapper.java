package com.zenronix.chd.dao;

import com.zenronix.chd.po.SessionDetailPO;

import java.util.List;

public interface SessionDetailMapper {
    List<SessionDetailPO> selectByCondition(SessionDetailPO sessionInfoPO);

    int delete(SessionDetailPO sessionInfoPO);

    int insert(SessionDetailPO sessionInfoPO);

    int update(SessionDetailPO sessionInfoPO);
}
