/*
 * Serves feedback records through single lookup, filtered list, paged list, insert, update, save
 * and delete, each built by copying request fields into a UserFeedbackPO handed to
 * userFeedbackMapper. Every method throws ZTBusinessException on a null request. The single, add,
 * update and delete methods report outcomes in the response as code "0" for success or "1" with a
 * message. Update and delete first look the row up by id and write only when exactly one row
 * matches. saveUserFeedback chooses between add and update by whether the id is null.
 */
package com.zenronix.chd.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.chd.bo.ReqPageBO;
import com.zenronix.chd.bo.UserFeedbackBO;
import com.zenronix.chd.bo.UserFeedbackListRspBO;
import com.zenronix.chd.bo.UserFeedbackReqBO;
import com.zenronix.chd.bo.UserFeedbackRspBO;
import com.zenronix.chd.dao.UserFeedbackMapper;
import com.zenronix.chd.po.UserFeedbackPO;
import com.zenronix.chd.service.UserFeedbackService;
import com.zenronix.chd.util.UserFeedbackValidator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("userFeedbackService")
public class UserFeedbackServiceImpl extends ReqPageBO implements UserFeedbackService {

    /**
     * Spring injects this mapper; every database read and write in the class goes through it.
     */
    @Autowired
    UserFeedbackMapper userFeedbackMapper;

    /**
     * Every request property that BeanUtils can copy onto the PO is passed to selectByCondition,
     * so the caller controls how narrow the match is.
     */
    @Override
    public UserFeedbackRspBO queryUserFeedbackSingle(UserFeedbackReqBO userFeedbackReqBO) {
        if (userFeedbackReqBO == null ) {
            throw new ZTBusinessException("userFeedbackReqBO为null");
        }
        UserFeedbackRspBO rspBO = new UserFeedbackRspBO();
        UserFeedbackPO selectUserFeedbackPO = new UserFeedbackPO();
        BeanUtils.copyProperties(userFeedbackReqBO, selectUserFeedbackPO);
        // size() is called directly, so the mapper is expected to return a list rather than null.
        List<UserFeedbackPO> userFeedbackList = userFeedbackMapper.selectByCondition(selectUserFeedbackPO);
        // One row gives code "0" with the row as data; two or more rows, or none, give code "1",
        // no data, and a message naming which case occurred.
        if(userFeedbackList.size() == 1){
            UserFeedbackBO userFeedbackBO = new UserFeedbackBO();
            BeanUtils.copyProperties(userFeedbackList.get(0), userFeedbackBO);
            rspBO.setData(userFeedbackBO);
            rspBO.setMessage("成功");
            rspBO.setCode("0");
        }else if(userFeedbackList.size() > 1){
            rspBO.setMessage("查询信息（单个）失败：存在多条对应的信息");
            rspBO.setCode("1");
        }else{
            rspBO.setMessage("查询信息（单个）失败：不存在对应的信息");
            rspBO.setCode("1");
        }
        return rspBO;
    }

    /**
     * Unlike the single lookup, this rejects a request when
     * UserFeedbackValidator.hasAnyValidCondition is false, before any query runs.
     */
    @Override
    public UserFeedbackListRspBO queryUserFeedbackList(UserFeedbackReqBO userFeedbackReqBO) {
        // 参数空判断
        if (userFeedbackReqBO == null) {
            throw new ZTBusinessException("userFeedbackReqBO为null");
        }
        // 验证至少有一个有效查询条件
        if (!UserFeedbackValidator.hasAnyValidCondition(userFeedbackReqBO)) {
            throw new ZTBusinessException("请至少提供一个查询条件，支持的条件包括：id, userId, userName, reviewType, content, contactType, contactInfo, status, userOrgId");
        }

        UserFeedbackListRspBO rspBO = new UserFeedbackListRspBO();
        UserFeedbackPO selectUserFeedbackPO = new UserFeedbackPO();
        
        BeanUtils.copyProperties(userFeedbackReqBO, selectUserFeedbackPO);
        List<UserFeedbackPO> userFeedbackPOList = userFeedbackMapper.selectByCondition(selectUserFeedbackPO);
        List<UserFeedbackBO> userFeedbackBOList = new ArrayList<>();
        
        // Each row is copied into a new BO; an empty result still returns code "0" with an empty
        // list.
        for (UserFeedbackPO userFeedbackPO : userFeedbackPOList) {
            UserFeedbackBO userFeedbackBO = new UserFeedbackBO();
            BeanUtils.copyProperties(userFeedbackPO, userFeedbackBO);
            userFeedbackBOList.add(userFeedbackBO);
        }
        
        rspBO.setData(userFeedbackBOList);
        rspBO.setMessage("成功");
        rspBO.setCode("0");

        return rspBO;
    }

    @Override
    public RspPage<UserFeedbackBO> queryUserFeedbackListPage(UserFeedbackReqBO userFeedbackReqBO) {
        // 参数空判断
        if(userFeedbackReqBO == null) {
            throw new ZTBusinessException("userFeedbackReqBO为null");
        }
        
        // 设置默认分页参数
        if (userFeedbackReqBO.getPageNo() < 1) {
            userFeedbackReqBO.setPageNo(1);
        }
        if (userFeedbackReqBO.getPageSize() < 1) {
            userFeedbackReqBO.setPageSize(10);
        }

        UserFeedbackPO selectUserFeedbackPO = new UserFeedbackPO();
        BeanUtils.copyProperties(userFeedbackReqBO, selectUserFeedbackPO);
        
        // startPage applies paging to the next query on this thread, and doSelectPage runs the
        // lambda as that query, so the returned Page carries both the requested slice and the
        // total match count.
        Page<UserFeedbackPO> page = PageHelper.startPage(userFeedbackReqBO.getPageNo(), userFeedbackReqBO.getPageSize())
                .doSelectPage(() -> userFeedbackMapper.selectByCondition(selectUserFeedbackPO));

        List<UserFeedbackBO> userFeedbackBOList = new ArrayList<>();
        for (UserFeedbackPO userFeedbackPO : page.getResult()) {
            UserFeedbackBO userFeedbackBO = new UserFeedbackBO();
            BeanUtils.copyProperties(userFeedbackPO, userFeedbackBO);
            userFeedbackBOList.add(userFeedbackBO);
        }
        
        RspPage<UserFeedbackBO> rspPage = new RspPage<>();
        rspPage.setPageNo(page.getPageNum());
        rspPage.setRows(userFeedbackBOList);
        // total receives the page count while recordsTotal receives the row count cast to int; for
        // example 23 matches with page size 10 on page 3 give 3 rows, total 3 and recordsTotal 23.
        rspPage.setTotal(page.getPages());
        rspPage.setRecordsTotal((int) page.getTotal());
        
        return rspPage;
    }

    @Override
    @Transactional
    public UserFeedbackRspBO addUserFeedback(UserFeedbackReqBO userFeedbackReqBO) {
        if (userFeedbackReqBO == null) {
            throw new ZTBusinessException("userFeedbackReqBO为null");
        }
        
        // 参数校验
        if (!UserFeedbackValidator.checkReviewType(userFeedbackReqBO.getReviewType())) {
            throw new ZTBusinessException("reviewType 不能为空");
        }
        UserFeedbackRspBO rspBO = new UserFeedbackRspBO();
        UserFeedbackPO insertUserFeedbackPO = new UserFeedbackPO();
        BeanUtils.copyProperties(userFeedbackReqBO, insertUserFeedbackPO);
        // The id from the Sequence singleton replaces any id copied from the request, so a caller
        // cannot choose the key of a new record.
        long id = Sequence.getInstance().nextId();
        insertUserFeedbackPO.setId(id);
        
        // 处理匿名信息
        if(insertUserFeedbackPO.getUserId() == null) {
            // 游客
            insertUserFeedbackPO.setUserName("游客");
            insertUserFeedbackPO.setUserId("0");
            insertUserFeedbackPO.setAnonymous(0);
        } else if(insertUserFeedbackPO.getAnonymous() == null) {
            // 未传匿名标识时默认为1
            insertUserFeedbackPO.setAnonymous(1);
        } else if(insertUserFeedbackPO.getAnonymous() == 0) {
            // 传了userId且匿名标识为0时，用户名统一为【游客】
            insertUserFeedbackPO.setUserName("游客");
        }
        
        // One Date object feeds both timestamps so a new record's creation and update times are
        // identical, and status starts at 0 whatever the request sent.
        Date now = new Date();
        insertUserFeedbackPO.setUpdateTime(now);
        insertUserFeedbackPO.setCreateTime(now);
        insertUserFeedbackPO.setStatus(0);
        
        // Any affected-row count other than 1 yields code "1"; on success the returned data is the
        // PO as inserted, including the generated id and the defaults set above.
        int num = userFeedbackMapper.insert(insertUserFeedbackPO);
        if (num == 1) {
            UserFeedbackBO userFeedbackBO = new UserFeedbackBO();
            BeanUtils.copyProperties(insertUserFeedbackPO, userFeedbackBO);
            rspBO.setData(userFeedbackBO);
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
    public UserFeedbackRspBO updateUserFeedback(UserFeedbackReqBO userFeedbackReqBO) {
        if (userFeedbackReqBO == null) {
            throw new ZTBusinessException("userFeedbackReqBO为null");
        }
        
        // 参数校验
        if (!UserFeedbackValidator.checkId(userFeedbackReqBO.getId())) {
            throw new ZTBusinessException("更新时id不能为null");
        }
        UserFeedbackRspBO rspBO = new UserFeedbackRspBO();
        UserFeedbackPO selectUserFeedbackPO = new UserFeedbackPO();
        selectUserFeedbackPO.setId(userFeedbackReqBO.getId());
        List<UserFeedbackPO> userFeedbackList = userFeedbackMapper.selectByCondition(selectUserFeedbackPO);
        if(userFeedbackList.size() == 1){
            UserFeedbackPO updateUserFeedbackPO = new UserFeedbackPO();
            // The update PO is built from the request, not from the stored row, so the returned
            // data echoes the request plus the new updateTime rather than the full stored record.
            BeanUtils.copyProperties(userFeedbackReqBO, updateUserFeedbackPO);
            updateUserFeedbackPO.setUpdateTime(new Date());
            
            // An update that affects a number of rows other than 1 is reported as code "1" instead
            // of throwing.
            int num = userFeedbackMapper.update(updateUserFeedbackPO);
            if (num == 1) {
                UserFeedbackBO userFeedbackBO = new UserFeedbackBO();
                BeanUtils.copyProperties(updateUserFeedbackPO, userFeedbackBO);
                rspBO.setData(userFeedbackBO);
                rspBO.setMessage("成功");
                rspBO.setCode("0");
            } else {
                rspBO.setMessage("修改信息失败：修改信息失败");
                rspBO.setCode("1");
            }
        }else if(userFeedbackList.size() > 1){
            rspBO.setMessage("修改信息失败：存在多条对应的信息");
            rspBO.setCode("1");
        }else{
            rspBO.setMessage("修改信息失败：不存在对应的信息");
            rspBO.setCode("1");
        }
        return rspBO;
    }

    @Override
    @Transactional
    public UserFeedbackRspBO saveUserFeedback(UserFeedbackReqBO userFeedbackReqBO) {
        if (userFeedbackReqBO == null) {
            throw new ZTBusinessException("userFeedbackReqBO为null");
        }
        if (userFeedbackReqBO.getId() == null) {
            return addUserFeedback(userFeedbackReqBO);
        } else {
            return updateUserFeedback(userFeedbackReqBO);
        }
    }

    @Override
    @Transactional
    public UserFeedbackRspBO deleteUserFeedback(UserFeedbackReqBO userFeedbackReqBO) {
        if (userFeedbackReqBO == null) {
            throw new ZTBusinessException("userFeedbackReqBO为null");
        }
        
        // 参数校验
        if (!UserFeedbackValidator.checkId(userFeedbackReqBO.getId())) {
            throw new ZTBusinessException("删除时id不能为null");
        }
        UserFeedbackRspBO rspBO = new UserFeedbackRspBO();
        UserFeedbackPO selectUserFeedbackPO = new UserFeedbackPO();
        selectUserFeedbackPO.setId(userFeedbackReqBO.getId());
        List<UserFeedbackPO> userFeedbackList = userFeedbackMapper.selectByCondition(selectUserFeedbackPO);
        // Deletion runs only when exactly one row matches the id; zero or several matches return
        // code "1" without deleting.
        if(userFeedbackList.size() == 1){
            int num = userFeedbackMapper.delete(selectUserFeedbackPO);
            if (num == 1) {
                rspBO.setMessage("成功");
                rspBO.setCode("0");
            } else {
                rspBO.setMessage("删除信息失败：删除信息失败");
                rspBO.setCode("1");
            }
        }else if(userFeedbackList.size() > 1){
            rspBO.setMessage("删除信息失败：存在多条对应的信息");
            rspBO.setCode("1");
        }else{
            rspBO.setMessage("删除信息失败：不存在对应的信息");
            rspBO.setCode("1");
        }
        return rspBO;
    }
}
