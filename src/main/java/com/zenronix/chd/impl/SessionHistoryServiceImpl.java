/*
 * Spring service that reads, inserts, updates and deletes session history rows through
 * SessionHistoryMapper. It copies request BO fields into PO objects with BeanUtils.copyProperties
 * and copies PO results back into BOs the same way. Each method returns a response whose code is
 * "0" on success or "1" on failure, with a Chinese message; mapper exceptions are not caught here.
 * Update and delete first look the row up by id and write only when exactly one row matches, and
 * save picks add or update by whether the id is null. It also issues random 32-character session
 * ids and lists a user's sessions from the last 30 days as one hand-built page.
 */
package com.zenronix.chd.impl;

import com.github.pagehelper.Page;
import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.chd.bo.ReqPageBO;
import com.zenronix.chd.bo.SessionHistoryBO;
import com.zenronix.chd.bo.SessionHistoryListRspBO;
import com.zenronix.chd.bo.SessionHistoryRecentBO;
import com.zenronix.chd.bo.SessionHistoryReqBO;
import com.zenronix.chd.bo.SessionHistoryRspBO;
import com.zenronix.chd.bo.SessionIdRspBO;
import com.zenronix.chd.dao.SessionHistoryMapper;
import com.zenronix.chd.po.SessionHistoryPO;
import com.zenronix.chd.service.SessionHistoryService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("sessionHistoryService")
public  class SessionHistoryServiceImpl extends ReqPageBO implements SessionHistoryService {

    /**
     * Injected by name resolution; it is the only database collaborator and the class holds no
     * other state of its own.
     */
    @Resource
    SessionHistoryMapper sessionHistoryMapper;

    @Override
    public SessionHistoryRspBO querySessionHistorySingle(SessionHistoryReqBO sessionHistoryReqBO) {

        SessionHistoryRspBO rspBO = new SessionHistoryRspBO();
        SessionHistoryPO selectSessionHistoryPO = new SessionHistoryPO();
        // Every request property with a same-named, type-compatible PO property is copied, so the
        // whole request becomes the condition object; which fields actually narrow the query is
        // decided by the mapper's selectByCondition.
        BeanUtils.copyProperties(sessionHistoryReqBO,selectSessionHistoryPO);
        List<SessionHistoryPO> sessionHistoryList = sessionHistoryMapper.selectByCondition(selectSessionHistoryPO);
        // Only exactly one match counts as success; zero or several matches both return code "1",
        // and only the message tells them apart.
        if (sessionHistoryList.size() == 1){
            SessionHistoryBO sessionHistoryBO = new SessionHistoryBO();
            BeanUtils.copyProperties(sessionHistoryList.get(0),sessionHistoryBO);
            rspBO.setData(sessionHistoryBO);
            rspBO.setMessage("成功");
            rspBO.setCode("0");
        }else if(sessionHistoryList.size() > 1){
            rspBO.setMessage("查询信息（单个）失败：存在多条对应的信息");
            rspBO.setCode("1");
        }else {
            rspBO.setMessage("查询信息（单个）失败：不存在对应的信息");
            rspBO.setCode("1");
        }
        return rspBO;
    }

    @Override
    public SessionHistoryListRspBO querySessionHistoryList(SessionHistoryReqBO sessionHistoryReqBO) {

        SessionHistoryListRspBO rspBO = new SessionHistoryListRspBO();
        SessionHistoryPO selectSessionHistoryPO = new SessionHistoryPO();
        BeanUtils.copyProperties(sessionHistoryReqBO,selectSessionHistoryPO);
        // An empty result is still a success with code "0" and an empty data list.
        List<SessionHistoryPO> sessionHistoryPOList = sessionHistoryMapper.selectByCondition(selectSessionHistoryPO);
        List<SessionHistoryBO> sessionHistoryBOList = new ArrayList<SessionHistoryBO>();
        for (SessionHistoryPO sessionHistoryPO : sessionHistoryPOList){
            SessionHistoryBO sessionHistoryBO = new SessionHistoryBO();
            BeanUtils.copyProperties(sessionHistoryPO,sessionHistoryBO);
            sessionHistoryBOList.add(sessionHistoryBO);
        }
        rspBO.setData(sessionHistoryBOList);
        rspBO.setMessage("成功");
        rspBO.setCode("0");

        return rspBO;
    }
    @Transactional
    @Override
    public SessionHistoryRspBO addSessionHistory(SessionHistoryReqBO sessionHistoryReqBO) {

        SessionHistoryRspBO rspBO = new SessionHistoryRspBO();
        SessionHistoryPO insertSessionHistoryPO = new SessionHistoryPO();
        BeanUtils.copyProperties(sessionHistoryReqBO,insertSessionHistoryPO);
        // The id always comes from the Sequence singleton, replacing any id copied from the
        // request.
        long id = Sequence.getInstance().nextId();
        insertSessionHistoryPO.setId(id);
        // The creation time is set on the server, so a createTime sent in the request is
        // overwritten.
        insertSessionHistoryPO.setCreateTime(new Date());
        int num = sessionHistoryMapper.insert(insertSessionHistoryPO);
        // Any insert count other than 1 is reported as failure with no data.
        if (num == 1) {
            SessionHistoryBO sessionHistoryBO = new SessionHistoryBO();
            BeanUtils.copyProperties(insertSessionHistoryPO,sessionHistoryBO);
            // A second new Date() is taken here, so the returned createTime can be a few
            // milliseconds later than the stored one.
            sessionHistoryBO.setCreateTime(new Date());
            rspBO.setData(sessionHistoryBO);
            rspBO.setMessage("成功");
            rspBO.setCode("0");
        } else {
            rspBO.setMessage("新增信息失败：新增信息失败");
            rspBO.setCode("1");
        }
        return rspBO;
    }

    @Transactional
    @Override
    public SessionHistoryRspBO updateSessionHistory(SessionHistoryReqBO sessionHistoryReqBO) {

        SessionHistoryRspBO rspBO = new SessionHistoryRspBO();

        SessionHistoryPO selectSessionHistoryPO = new SessionHistoryPO();
        // The existence check uses only the id; the full request is copied for the update
        // afterwards.
        selectSessionHistoryPO.setId(sessionHistoryReqBO.getId());
        List<SessionHistoryPO> sessionHistoryList = sessionHistoryMapper.selectByCondition(selectSessionHistoryPO);
        if (sessionHistoryList.size() == 1){
            SessionHistoryPO updateSessionHistoryPO = new SessionHistoryPO();
            // Request fields left null are copied as nulls onto the update object; whether they
            // overwrite columns depends on the mapper's update.
            BeanUtils.copyProperties(sessionHistoryReqBO,updateSessionHistoryPO);
            int num = sessionHistoryMapper.update(updateSessionHistoryPO);
            if (num == 1) {
                SessionHistoryBO sessionHistoryBO = new SessionHistoryBO();
                BeanUtils.copyProperties(updateSessionHistoryPO,sessionHistoryBO);
                rspBO.setData(sessionHistoryBO);
                rspBO.setMessage("成功");
                rspBO.setCode("0");
            } else {
                rspBO.setMessage("修改信息失败：修改信息失败");
                rspBO.setCode("1");
            }
        }else if(sessionHistoryList.size() > 1){
            rspBO.setMessage("修改信息失败：存在多条对应的信息");
            rspBO.setCode("1");
        }else {
            rspBO.setMessage("修改信息失败：不存在对应的信息");
            rspBO.setCode("1");
        }
        return rspBO;
    }

    @Transactional
    @Override
    public SessionHistoryRspBO saveSessionHistory(SessionHistoryReqBO sessionHistoryReqBO) {
        // A null id means a new row whose id is generated in add; any non-null id goes to update,
        // which returns code "1" if no row has that id.
        if (sessionHistoryReqBO.getId() == null) {
            // Calling through this bypasses the Spring proxy, so add and update run inside save's
            // transaction rather than their own.
            return this.addSessionHistory(sessionHistoryReqBO);
        } else {
            return this.updateSessionHistory(sessionHistoryReqBO);
        }
    }

    @Transactional
    @Override
    public SessionHistoryRspBO deleteSessionHistory(SessionHistoryReqBO sessionHistoryReqBO) {

        SessionHistoryRspBO rspBO = new SessionHistoryRspBO();

        SessionHistoryPO selectSessionHistoryPO = new SessionHistoryPO();
        selectSessionHistoryPO.setId(sessionHistoryReqBO.getId());
        List<SessionHistoryPO> sessionHistoryList =sessionHistoryMapper.selectByCondition(selectSessionHistoryPO);
        if (sessionHistoryList.size() == 1){
            SessionHistoryPO deleteSessionHistoryPO = new SessionHistoryPO();
            // The delete receives a copy of the whole request, not just the id used in the lookup
            // above.
            BeanUtils.copyProperties(sessionHistoryReqBO,deleteSessionHistoryPO);
            int num = sessionHistoryMapper.delete(deleteSessionHistoryPO);
            if (num == 1) {
                rspBO.setMessage("成功");
                rspBO.setCode("0");
            } else {
                rspBO.setMessage("删除信息失败：删除信息失败");
                rspBO.setCode("1");
            }
        }else if(sessionHistoryList.size() > 1){
            rspBO.setMessage("删除信息失败：存在多条对应的信息");
            rspBO.setCode("1");
        }else {
            rspBO.setMessage("删除信息失败：不存在对应的信息");
            rspBO.setCode("1");
        }

        return rspBO;
    }

    @Override
    public SessionIdRspBO generateSessionId() {
        // A UUID string is 36 characters with four hyphens; removing them leaves 32 hex
        // characters, so substring(0, 32) keeps all of them.
        String sessionId = UUID.randomUUID().toString().replace("-", "").substring(0, 32);
        SessionIdRspBO sessionIdBO = new SessionIdRspBO();
        sessionIdBO.setSessionID(sessionId);
        sessionIdBO.setMessage("成功");
        sessionIdBO.setCode("0");
        return sessionIdBO;
    }

    @Override
    public RspPage<SessionHistoryRecentBO> queryRecentSessions(String userId) {
        long currentTimeMillis = System.currentTimeMillis();
        // 30 days is 2,592,000,000 ms, above Integer.MAX_VALUE (2,147,483,647), so the L suffixes
        // keep the product in long arithmetic instead of overflowing int.
        long oneMonthAgoMillis = currentTimeMillis - 30L * 24L * 60L * 60L * 1000L;

        // The window runs from exactly 30 days before now up to now, and every matching row is
        // returned as one list.
        List<SessionHistoryPO> sessionHistoryPOList = sessionHistoryMapper.queryByUserIdAndTimestamp(userId, new Date(oneMonthAgoMillis), new Date(currentTimeMillis));
        // The Page is filled by hand rather than through a PageHelper query, so page 1 holds every
        // row even though the page size is set to 10.
        Page<SessionHistoryPO> page = new Page<>();
        // 将查询结果添加到分页对象
        page.addAll(sessionHistoryPOList);
        // 设置分页信息
        page.setPageNum(1);
        page.setPageSize(10);
        page.setTotal(sessionHistoryPOList.size());
        // Ceiling division gives the page count, e.g. 23 rows: (23 + 9) / 10 = 3; 0 rows gives 0.
        page.setPages(((sessionHistoryPOList.size()) + 10 -1) / 10);

        return getSessionHistoryBORspPage(page);
    }

    /**
     * Converts each PO into a SessionHistoryRecentBO, copying only properties the two classes
     * share by name and type.
     */
    private RspPage<SessionHistoryRecentBO> getSessionHistoryBORspPage(Page<SessionHistoryPO> page) {
        List<SessionHistoryRecentBO> sessionHistoryRecentBOList = new ArrayList<SessionHistoryRecentBO>();
        for (SessionHistoryPO sessionHistoryPO : page.getResult()) {
            SessionHistoryRecentBO sessionHistoryRecentBO = new SessionHistoryRecentBO();
            BeanUtils.copyProperties(sessionHistoryPO, sessionHistoryRecentBO);
            sessionHistoryRecentBOList.add(sessionHistoryRecentBO);
        }
        RspPage<SessionHistoryRecentBO> rspPage = new RspPage<>();
        rspPage.setPageNo(page.getPageNum());
        rspPage.setRows(sessionHistoryRecentBOList);
        // The page count goes into total and the row count into recordsTotal.
        rspPage.setTotal(page.getPages());
        // The Page row total is a long and is narrowed to int here.
        rspPage.setRecordsTotal((int) page.getTotal());
        rspPage.setCode("0");
        rspPage.setMessage("成功");
        return rspPage;
    }
}
