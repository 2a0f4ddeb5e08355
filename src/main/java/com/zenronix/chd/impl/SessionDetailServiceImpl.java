/*
 * Performs create, read, update and delete on session detail rows through SessionDetailMapper.
 * Request fields are copied into a SessionDetailPO with BeanUtils, and results are copied back
 * into SessionDetailBO. Single-row lookup, update and delete first run selectByCondition and act
 * only when exactly one row matches. They report code "0" with message "成功" on success and code
 * "1" with a reason otherwise. saveSessionDetail picks insert or update by whether an id is
 * present, and the paged query relies on PageHelper to limit the mapper's select.
 */
package com.zenronix.chd.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.chd.bo.ReqPageBO;
import com.zenronix.chd.bo.SessionDetailBO;
import com.zenronix.chd.bo.SessionDetailListRspBO;
import com.zenronix.chd.bo.SessionDetailReqBO;
import com.zenronix.chd.bo.SessionDetailRspBO;
import com.zenronix.chd.dao.SessionDetailMapper;
import com.zenronix.chd.po.SessionDetailPO;
import com.zenronix.chd.service.SessionDetailService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 会话详情表服务实现类
 */
@Service("sessionDetailService")
public class SessionDetailServiceImpl extends ReqPageBO implements SessionDetailService {

    @Autowired
    SessionDetailMapper sessionDetailMapper;

    @Override
    public SessionDetailRspBO querySessionDetailSingle(SessionDetailReqBO sessionDetailReqBO) {
        // The filter is whatever properties the request shares with SessionDetailPO; zero matches
        // and several matches are both failures, and data is set only for exactly one.
        SessionDetailRspBO rspBO = new SessionDetailRspBO();
        SessionDetailPO selectSessionDetailPO = new SessionDetailPO();
        BeanUtils.copyProperties(sessionDetailReqBO, selectSessionDetailPO);
        List<SessionDetailPO> sessionDetailList = sessionDetailMapper.selectByCondition(selectSessionDetailPO);
        if (sessionDetailList.size() == 1) {
            SessionDetailBO sessionDetailBO = new SessionDetailBO();
            BeanUtils.copyProperties(sessionDetailList.get(0), sessionDetailBO);
            rspBO.setData(sessionDetailBO);
            rspBO.setMessage("成功");
            rspBO.setCode("0");
        } else if (sessionDetailList.size() > 1) {
            rspBO.setMessage("查询信息（单个）失败：存在多条对应的信息");
            rspBO.setCode("1");
        } else {
            rspBO.setMessage("查询信息（单个）失败：不存在对应的信息");
            rspBO.setCode("1");
        }
        return rspBO;
    }

    @Override
    public SessionDetailListRspBO querySessionDetailList(SessionDetailReqBO sessionDetailReqBO) {
        // Returns code "0" even when no rows match, with an empty data list.
        SessionDetailListRspBO rspBO = new SessionDetailListRspBO();
        SessionDetailPO selectSessionDetailPO = new SessionDetailPO();
        BeanUtils.copyProperties(sessionDetailReqBO, selectSessionDetailPO);
        List<SessionDetailPO> sessionDetailPOList = sessionDetailMapper.selectByCondition(selectSessionDetailPO);
        List<SessionDetailBO> sessionDetailBOList = new ArrayList<>();
        for (SessionDetailPO sessionDetailPO : sessionDetailPOList) {
            SessionDetailBO sessionDetailBO = new SessionDetailBO();
            BeanUtils.copyProperties(sessionDetailPO, sessionDetailBO);
            sessionDetailBOList.add(sessionDetailBO);
        }
        rspBO.setData(sessionDetailBOList);
        rspBO.setMessage("成功");
        rspBO.setCode("0");
        return rspBO;
    }

    @Override
    public RspPage<SessionDetailBO> querySessionDetailListPage(SessionDetailReqBO sessionDetailReqBO) {
        // Out-of-range paging is corrected on the request object itself, so the caller keeps the
        // new values: pageNo 0 becomes 1 and pageSize -5 becomes 10.
        if(sessionDetailReqBO.getPageNo()<1){
            sessionDetailReqBO.setPageNo(1);
        }
        if(sessionDetailReqBO.getPageSize()<1){
            sessionDetailReqBO.setPageSize(10);
        }
        SessionDetailPO selectSessionDetailPO = new SessionDetailPO();
        BeanUtils.copyProperties(sessionDetailReqBO, selectSessionDetailPO);
        // startPage applies to the select run inside doSelectPage, which limits it to the
        // requested page and also counts all matching rows; the returned Page carries both the
        // rows and those totals.
        Page<SessionDetailPO> page = PageHelper.startPage(sessionDetailReqBO.getPageNo(), sessionDetailReqBO.getPageSize()).doSelectPage(() -> sessionDetailMapper.selectByCondition(selectSessionDetailPO));
        List<SessionDetailBO> sessionDetailBOList = new ArrayList<>();
        for (SessionDetailPO sessionDetailPO : page.getResult()) {
            SessionDetailBO sessionDetailBO = new SessionDetailBO();
            BeanUtils.copyProperties(sessionDetailPO, sessionDetailBO);
            sessionDetailBOList.add(sessionDetailBO);
        }
        RspPage<SessionDetailBO> rspPage = new RspPage<>();
        rspPage.setPageNo(page.getPageNum());
        rspPage.setRows(sessionDetailBOList);
        // total receives the page count; for example 25 rows at size 10 gives 3.
        rspPage.setTotal(page.getPages());
        // The row count is cast to int, so counts above Integer.MAX_VALUE would wrap.
        rspPage.setRecordsTotal((int) page.getTotal());
        return rspPage;
    }

    @Override
    @Transactional
    public SessionDetailRspBO addSessionDetail(SessionDetailReqBO sessionDetailReqBO) {
        SessionDetailRspBO rspBO = new SessionDetailRspBO();
        SessionDetailPO insertSessionDetailPO = new SessionDetailPO();
        BeanUtils.copyProperties(sessionDetailReqBO, insertSessionDetailPO);
        // The id comes from Sequence before the insert, so the returned data includes it; any id
        // already on the request is overwritten.
        long id = Sequence.getInstance().nextId();
        insertSessionDetailPO.setId(id);
        int num = sessionDetailMapper.insert(insertSessionDetailPO);
        // Success requires an insert count of exactly 1.
        if (num == 1) {
            SessionDetailBO sessionDetailBO = new SessionDetailBO();
            BeanUtils.copyProperties(insertSessionDetailPO, sessionDetailBO);
            rspBO.setData(sessionDetailBO);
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
    public SessionDetailRspBO updateSessionDetail(SessionDetailReqBO sessionDetailReqBO) {
        SessionDetailRspBO rspBO = new SessionDetailRspBO();
        SessionDetailPO selectSessionDetailPO = new SessionDetailPO();
        // The existence check uses the id alone, while the update below takes every copied request
        // field; a non-null id with no matching row fails here rather than inserting.
        selectSessionDetailPO.setId(sessionDetailReqBO.getId());
        List<SessionDetailPO> sessionDetailList = sessionDetailMapper.selectByCondition(selectSessionDetailPO);
        if (sessionDetailList.size() == 1) {
            SessionDetailPO updateSessionDetailPO = new SessionDetailPO();
            BeanUtils.copyProperties(sessionDetailReqBO, updateSessionDetailPO);
            int num = sessionDetailMapper.update(updateSessionDetailPO);
            if (num == 1) {
                SessionDetailBO sessionDetailBO = new SessionDetailBO();
                // The returned data echoes the request values, not a fresh read of the stored row.
                BeanUtils.copyProperties(updateSessionDetailPO, sessionDetailBO);
                rspBO.setData(sessionDetailBO);
                rspBO.setMessage("成功");
                rspBO.setCode("0");
            } else {
                rspBO.setMessage("修改信息失败：修改信息失败");
                rspBO.setCode("1");
            }
        } else if (sessionDetailList.size() > 1) {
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
    public SessionDetailRspBO saveSessionDetail(SessionDetailReqBO sessionDetailReqBO) {
        // A null id means a new row, as with the saves from ResultEvaluationServiceImpl; any other
        // id goes to update and fails if no row has that id.
        if (sessionDetailReqBO.getId() == null) {
            return addSessionDetail(sessionDetailReqBO);
        } else {
            return updateSessionDetail(sessionDetailReqBO);
        }
    }

    @Override
    @Transactional
    public SessionDetailRspBO deleteSessionDetail(SessionDetailReqBO sessionDetailReqBO) {
        SessionDetailRspBO rspBO = new SessionDetailRspBO();
        SessionDetailPO selectSessionDetailPO = new SessionDetailPO();
        selectSessionDetailPO.setId(sessionDetailReqBO.getId());
        List<SessionDetailPO> sessionDetailList = sessionDetailMapper.selectByCondition(selectSessionDetailPO);
        if (sessionDetailList.size() == 1) {
            SessionDetailPO deleteSessionDetailPO = new SessionDetailPO();
            // The delete receives a PO built from the whole request, not only the id used in the
            // lookup; success requires exactly one deleted row.
            BeanUtils.copyProperties(sessionDetailReqBO, deleteSessionDetailPO);
            int num = sessionDetailMapper.delete(deleteSessionDetailPO);
            if (num == 1) {
                rspBO.setMessage("成功");
                rspBO.setCode("0");
            } else {
                rspBO.setMessage("删除信息失败：删除信息失败");
                rspBO.setCode("1");
            }
        } else if (sessionDetailList.size() > 1) {
            rspBO.setMessage("删除信息失败：存在多条对应的信息");
            rspBO.setCode("1");
        } else {
            rspBO.setMessage("删除信息失败：不存在对应的信息");
            rspBO.setCode("1");
        }
        return rspBO;
    }
}
