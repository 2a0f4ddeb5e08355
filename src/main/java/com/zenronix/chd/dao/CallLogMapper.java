/*
 * Declares condition lookup, delete, insert and update of call log records, each taking a
 * CallLogPO.
 */
package com.zenronix.chd.dao;

import com.zenronix.chd.po.CallLogPO;

import java.util.List;

public interface CallLogMapper {
    List<CallLogPO> selectByCondition(CallLogPO callLogPO);
    
    int delete(CallLogPO callLogPO);

    int insert(CallLogPO callLogPO);

    int update(CallLogPO callLogPO);
}
