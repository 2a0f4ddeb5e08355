/*
 * Call-log create, read, update and delete are built on CallLogMapper: request BOs are copied into
 * CallLogPO condition objects by matching property names, and results are copied back into
 * CallLogBO. Every single-record operation first runs selectByCondition and acts only when exactly
 * one row matches. Two or more matches, or none, return code "1" with a message naming that case;
 * code "0" marks success. Writes run in Spring transactions, saveCallLog picks add or update by
 * whether an id is present, and paged queries rely on PageHelper intercepting the one mapper call
 * made inside doSelectPage.
 */
package com.zenronix.chd.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.chd.bo.CallLogBO;
import com.zenronix.chd.bo.CallLogListRspBO;
import com.zenronix.chd.bo.CallLogReqBO;
import com.zenronix.chd.bo.CallLogRspBO;
import com.zenronix.chd.bo.ReqPageBO;
import com.zenronix.chd.dao.CallLogMapper;
import com.zenronix.chd.po.CallLogPO;
import com.zenronix.chd.service.CallLogService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("callLogService")
public class CallLogServiceImpl extends ReqPageBO implements CallLogService {
    @Autowired
    CallLogMapper callLogMapper;

    @Override
    public CallLogRspBO queryCallLogSingle(CallLogReqBO callLogReqBO) {
        CallLogRspBO rspBO = new CallLogRspBO();
        // 条件查询
        CallLogPO selectCallLogPO = new CallLogPO();
        // copyProperties copies every same-named property, including nulls, so every request field
        // becomes part of the condition; how unset fields affect the query is decided by the
        // mapper.
        BeanUtils.copyProperties(callLogReqBO, selectCallLogPO);
        List<CallLogPO> callLogList = callLogMapper.selectByCondition(selectCallLogPO);
        // 验证结果集
        if (callLogList.size() == 1) {
            // 构造返回结果
            CallLogBO callLogBO = new CallLogBO();
            // Reached only when exactly one row matched, so get(0) is that row.
            BeanUtils.copyProperties(callLogList.get(0), callLogBO);
            rspBO.setData(callLogBO);
            rspBO.setMessage("成功");
            rspBO.setCode("0");
        } else if (callLogList.size() > 1) {
            // Several matches are reported as failure rather than returning any one of them, and
            // no data is set.
            rspBO.setMessage("查询信息（单个）失败：存在多条对应的信息");
            rspBO.setCode("1");
        } else {
            rspBO.setMessage("查询信息（单个）失败：不存在对应的信息");
            rspBO.setCode("1");
        }
        return rspBO;
    }

    @Override
    public CallLogListRspBO queryCallLogList(CallLogReqBO callLogReqBO) {
        CallLogListRspBO rspBO = new CallLogListRspBO();
        // 条件查询
        CallLogPO selectCallLogPO = new CallLogPO();
        BeanUtils.copyProperties(callLogReqBO, selectCallLogPO);
        List<CallLogPO> callLogPOList = callLogMapper.selectByCondition(selectCallLogPO);
        // 构造返回结果
        List<CallLogBO> callLogBOList = new ArrayList<>();
        // An empty result still yields code "0" with an empty list.
        for (CallLogPO callLogPO : callLogPOList) {
            CallLogBO callLogBO = new CallLogBO();
            BeanUtils.copyProperties(callLogPO, callLogBO);
            callLogBOList.add(callLogBO);
        }
        rspBO.setData(callLogBOList);
        rspBO.setMessage("成功");
        rspBO.setCode("0");
        return rspBO;
    }

    @Override
    public RspPage<CallLogBO> queryCallLogListPage(CallLogReqBO callLogReqBO) {
        // Page numbers below 1 become 1 and sizes below 1 become 10, written back into the
        // caller's request object; pageNo 0 with pageSize -5 queries page 1 of size 10.
        if (callLogReqBO.getPageNo() < 1) {
            callLogReqBO.setPageNo(1);
        }
        if (callLogReqBO.getPageSize() < 1) {
            callLogReqBO.setPageSize(10);
        }
        CallLogPO selectCallLogPO = new CallLogPO();
        BeanUtils.copyProperties(callLogReqBO, selectCallLogPO);
        // startPage binds paging to the current thread, and doSelectPage runs the lambda so that
        // its single selectByCondition call gets a count query and a limited query.
        Page<CallLogPO> page = PageHelper.startPage(callLogReqBO.getPageNo(), callLogReqBO.getPageSize()).doSelectPage(() -> callLogMapper.selectByCondition(selectCallLogPO));
        List<CallLogBO> callLogBOList = new ArrayList<>();
        for (CallLogPO callLogPO : page.getResult()) {
            CallLogBO callLogBO = new CallLogBO();
            BeanUtils.copyProperties(callLogPO, callLogBO);
            callLogBOList.add(callLogBO);
        }
        RspPage<CallLogBO> rspPage = new RspPage<>();
        rspPage.setPageNo(page.getPageNum());
        rspPage.setRows(callLogBOList);
        // total receives the page count, and recordsTotal the row count narrowed from long to int:
        // 23 rows at size 10 gives total 3 and recordsTotal 23.
        rspPage.setTotal(page.getPages());
        rspPage.setRecordsTotal((int) page.getTotal());
        return rspPage;
    }

    @Override
    @Transactional
    public CallLogRspBO addCallLog(CallLogReqBO callLogReqBO) {
        CallLogRspBO rspBO = new CallLogRspBO();
        // 新建
        CallLogPO insertCallLogPO = new CallLogPO();
        BeanUtils.copyProperties(callLogReqBO, insertCallLogPO);
        // The id comes from the Sequence generator, not the database, and callId is that number
        // prefixed with "C" (id 123 gives "C123"); both overwrite any values in the request.
        long id = Sequence.getInstance().nextId();
        String callId = "C" + id;
        insertCallLogPO.setId(id);
        insertCallLogPO.setCallId(callId);
        int num = callLogMapper.insert(insertCallLogPO);
        if (num == 1) {
            CallLogBO callLogBO = new CallLogBO();
            BeanUtils.copyProperties(insertCallLogPO, callLogBO);
            rspBO.setData(callLogBO);
            rspBO.setMessage("成功");
            rspBO.setCode("0");
        } else {
            rspBO.setMessage("新增信息失败：新增信息失败");
            rspBO.setCode("1");
        }
        return rspBO;
    }

    @Override
    @Transactional
    public CallLogRspBO updateCallLog(CallLogReqBO callLogReqBO) {
        CallLogRspBO rspBO = new CallLogRspBO();
        // 是否存在
        CallLogPO selectCallLogPO = new CallLogPO();
        // Existence is checked by id only; what a null id matches depends on the mapper's query.
        selectCallLogPO.setId(callLogReqBO.getId());
        List<CallLogPO> callLogList = callLogMapper.selectByCondition(selectCallLogPO);
        // 验证结果集
        if (callLogList.size() == 1) {
            CallLogPO updateCallLogPO = new CallLogPO();
            // The mapper receives every request field, not just the id, and the response echoes
            // these request values rather than re-reading the row.
            BeanUtils.copyProperties(callLogReqBO, updateCallLogPO);
            int num = callLogMapper.update(updateCallLogPO);
            if (num == 1) {
                // 构造返回结果
                CallLogBO callLogBO = new CallLogBO();
                BeanUtils.copyProperties(updateCallLogPO, callLogBO);
                rspBO.setData(callLogBO);
                rspBO.setMessage("成功");
                rspBO.setCode("0");
            } else {
                rspBO.setMessage("修改信息失败：修改信息失败");
                rspBO.setCode("1");
            }
        } else if (callLogList.size() > 1) {
            rspBO.setMessage("修改信息失败：存在多条对应的信息");
            rspBO.setCode("1");
        } else {
            rspBO.setMessage("修改信息失败：不存在对应的信息");
            rspBO.setCode("1");
        }
        return rspBO;
    }

    @Override
    @Transactional
    public CallLogRspBO saveCallLog(CallLogReqBO callLogReqBO) {
        // A null id always adds a new row with a generated id; any other id updates and fails with
        // code "1" when no row has it. Both calls run inside this method's transaction.
        if (callLogReqBO.getId() == null) {
            return this.addCallLog(callLogReqBO);
        } else {
            return this.updateCallLog(callLogReqBO);
        }
    }

    @Override
    @Transactional
    public CallLogRspBO deleteCallLog(CallLogReqBO callLogReqBO) {
        CallLogRspBO rspBO = new CallLogRspBO();
        // 是否存在
        CallLogPO selectCallLogPO = new CallLogPO();
        selectCallLogPO.setId(callLogReqBO.getId());
        List<CallLogPO> callLogList = callLogMapper.selectByCondition(selectCallLogPO);
        // 验证结果集
        if (callLogList.size() == 1) {
            CallLogPO deleteCallLogPO = new CallLogPO();
            // Delete is passed a PO copied from the whole request, and succeeds only if the mapper
            // reports exactly one row removed.
            BeanUtils.copyProperties(callLogReqBO, deleteCallLogPO);
            int num = callLogMapper.delete(deleteCallLogPO);
            if (num == 1) {
                rspBO.setMessage("成功");
                rspBO.setCode("0");
            } else {
                rspBO.setMessage("删除信息失败：删除信息失败");
                rspBO.setCode("1");
            }
        } else if (callLogList.size() > 1) {
            rspBO.setMessage("删除信息失败：存在多条对应的信息");
            rspBO.setCode("1");
        } else {
            rspBO.setMessage("删除信息失败：不存在对应的信息");
            rspBO.setCode("1");
        }
        return rspBO;
    }
}
