/*
 * Configuration-dictionary entries are read, paged, inserted, updated and deleted through
 * ConfDictionaryMapper. Requests are copied into a ConfDictionaryPO by matching property names,
 * and each result row is copied into a ConfDictionaryBO for the response. Single-record reads,
 * updates and deletes first look up matching rows and proceed only when exactly one exists;
 * otherwise they report code "1" with a message distinguishing "several" from "none". Successful
 * calls return code "0". Write methods are transactional, and saveConfDictionary decides between
 * insert and update solely from whether the request id is null.
 */
package com.zenronix.chd.impl;

import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;
import com.ohaotian.plugin.base.bo.RspPage;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.chd.bo.ConfDictionaryBO;
import com.zenronix.chd.bo.ConfDictionaryListRspBO;
import com.zenronix.chd.bo.ConfDictionaryReqBO;
import com.zenronix.chd.bo.ConfDictionaryRspBO;
import com.zenronix.chd.bo.ReqPageBO;
import com.zenronix.chd.dao.ConfDictionaryMapper;
import com.zenronix.chd.po.ConfDictionaryPO;
import com.zenronix.chd.service.ConfDictionaryService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("confDictionaryService")
public class ConfDictionaryServiceImpl extends ReqPageBO implements ConfDictionaryService {
    /**
     * Field-injected by Spring, so the mapper is null if the class is built with new outside the
     * container.
     */
    @Autowired
    ConfDictionaryMapper confDictionaryMapper;

    @Override
    public ConfDictionaryRspBO queryConfDictionarySingle(ConfDictionaryReqBO confDictionaryReqBO) {
        ConfDictionaryRspBO rspBO = new ConfDictionaryRspBO();
        // 条件查询
        ConfDictionaryPO selectConfDictionaryPO = new ConfDictionaryPO();
        // Every same-named property of the request, nulls included, is carried into the condition
        // object; which of them filter rows is up to the mapper's query.
        BeanUtils.copyProperties(confDictionaryReqBO, selectConfDictionaryPO);
        List<ConfDictionaryPO> confDictionaryList = confDictionaryMapper.selectByCondition(selectConfDictionaryPO);
        // 验证结果集
        if (confDictionaryList.size() == 1) {
            // 构造返回结果
            ConfDictionaryBO confDictionaryBO = new ConfDictionaryBO();
            // With exactly one match, the first element is the only row, so it is returned as the
            // data.
            BeanUtils.copyProperties(confDictionaryList.get(0), confDictionaryBO);
            rspBO.setData(confDictionaryBO);
            rspBO.setMessage("成功");
            rspBO.setCode("0");
        } else if (confDictionaryList.size() > 1) {
            // When several rows match, no entry is chosen and data is left unset, so the caller
            // must check the code before reading data.
            rspBO.setMessage("查询信息（单个）失败：存在多条对应的信息");
            rspBO.setCode("1");
        } else {
            rspBO.setMessage("查询信息（单个）失败：不存在对应的信息");
            rspBO.setCode("1");
        }
        return rspBO;
    }

    @Override
    public ConfDictionaryListRspBO queryConfDictionaryList(ConfDictionaryReqBO confDictionaryReqBO) {
        ConfDictionaryListRspBO rspBO = new ConfDictionaryListRspBO();
        // 条件查询
        ConfDictionaryPO selectConfDictionaryPO = new ConfDictionaryPO();
        BeanUtils.copyProperties(confDictionaryReqBO,selectConfDictionaryPO);
        List<ConfDictionaryPO> confDictionaryPOList = confDictionaryMapper.selectByCondition(selectConfDictionaryPO);
        // 构造返回结果
        List<ConfDictionaryBO> confDictionaryBOList = new ArrayList<>();
        // No match is not an error here: an empty list comes back with code "0".
        for(ConfDictionaryPO confDictionaryPO:confDictionaryPOList) {
            ConfDictionaryBO confDictionaryBO = new ConfDictionaryBO();
            BeanUtils.copyProperties(confDictionaryPO,confDictionaryBO);
            confDictionaryBOList.add(confDictionaryBO);
        }
        rspBO.setData(confDictionaryBOList);
        rspBO.setMessage("成功");
        rspBO.setCode("0");
        return rspBO;
    }

    @Override
    public RspPage<ConfDictionaryBO> queryConfDictionaryListPage(ConfDictionaryReqBO confDictionaryReqBO) {
        // Defaults are written into the caller's request: pageNo 0 becomes 1 and pageSize 0
        // becomes 10, so the caller sees the corrected values afterwards.
        if (confDictionaryReqBO.getPageNo() < 1) {
            confDictionaryReqBO.setPageNo(1);
        }
        if (confDictionaryReqBO.getPageSize() < 1) {
            confDictionaryReqBO.setPageSize(10);
        }
        ConfDictionaryPO selectConfDictionaryPO = new ConfDictionaryPO();
        BeanUtils.copyProperties(confDictionaryReqBO, selectConfDictionaryPO);
        // The condition PO is built before startPage so that the only mapper call between
        // startPage and the select is the one PageHelper should page; the lambda captures it.
        Page<ConfDictionaryPO> page = PageHelper.startPage(confDictionaryReqBO.getPageNo(), confDictionaryReqBO.getPageSize()).doSelectPage(() -> confDictionaryMapper.selectByCondition(selectConfDictionaryPO));
        List<ConfDictionaryBO> confDictionaryBOList = new ArrayList<>();
        for (ConfDictionaryPO confDictionaryPO : page.getResult()) {
            ConfDictionaryBO confDictionaryBO = new ConfDictionaryBO();
            BeanUtils.copyProperties(confDictionaryPO,confDictionaryBO);
            confDictionaryBOList.add(confDictionaryBO);
        }
        RspPage<ConfDictionaryBO> rspPage = new RspPage<>();
        rspPage.setPageNo(page.getPageNum());
        rspPage.setRows(confDictionaryBOList);
        // The page count goes into total, and the row count, cast from long to int, into
        // recordsTotal; for 41 rows at size 10 this gives total 5 and recordsTotal 41.
        rspPage.setTotal(page.getPages());
        rspPage.setRecordsTotal((int) page.getTotal());
        return rspPage;
    }

    @Override
    @Transactional
    public ConfDictionaryRspBO addConfDictionary(ConfDictionaryReqBO confDictionaryReqBO) {
        ConfDictionaryRspBO rspBO = new ConfDictionaryRspBO();
        // 新建
        ConfDictionaryPO insertConfDictionaryPO = new ConfDictionaryPO();
        BeanUtils.copyProperties(confDictionaryReqBO,insertConfDictionaryPO);
        // The new id is taken from the Sequence generator and replaces any id copied from the
        // request; unlike call logs, no second derived key is set.
        long id = Sequence.getInstance().nextId();
        insertConfDictionaryPO.setId(id);
        // Any insert count other than 1 is reported as code "1" without throwing an exception.
        int num = confDictionaryMapper.insert(insertConfDictionaryPO);
        if (num == 1) {
            ConfDictionaryBO confDictionaryBO = new ConfDictionaryBO();
            // The returned data is the inserted PO, so it includes the generated id.
            BeanUtils.copyProperties(insertConfDictionaryPO, confDictionaryBO);
            rspBO.setData(confDictionaryBO);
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
    public ConfDictionaryRspBO updateConfDictionary(ConfDictionaryReqBO confDictionaryReqBO) {
        ConfDictionaryRspBO rspBO = new ConfDictionaryRspBO();
        // 是否存在
        ConfDictionaryPO selectConfDictionaryPO = new ConfDictionaryPO();
        // The existence check sets only the id, so other request fields do not narrow this lookup.
        selectConfDictionaryPO.setId(confDictionaryReqBO.getId());
        List<ConfDictionaryPO> confDictionaryList = confDictionaryMapper.selectByCondition(selectConfDictionaryPO);
        // 验证结果集
        if (confDictionaryList.size() == 1) {
            ConfDictionaryPO updateConfDictionaryPO = new ConfDictionaryPO();
            BeanUtils.copyProperties(confDictionaryReqBO,updateConfDictionaryPO);
            // The update uses every request field, and the response copies the request values
            // rather than the row as stored.
            int num = confDictionaryMapper.update(updateConfDictionaryPO);
            if (num == 1) {
                // 构造返回结果
                ConfDictionaryBO confDictionaryBO = new ConfDictionaryBO();
                BeanUtils.copyProperties(updateConfDictionaryPO,confDictionaryBO);
                rspBO.setData(confDictionaryBO);
                rspBO.setMessage("成功");
                rspBO.setCode("0");
            } else {
                rspBO.setMessage("修改信息失败：修改信息失败");
                rspBO.setCode("1");
            }
        } else if (confDictionaryList.size() > 1) {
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
    public ConfDictionaryRspBO saveConfDictionary(ConfDictionaryReqBO confDictionaryReqBO) {
        // Only a null id leads to insert; a non-null id that matches no row ends in the update's
        // "not found" failure instead of creating the entry.
        if (confDictionaryReqBO.getId() == null) {
            return this.addConfDictionary(confDictionaryReqBO);
        } else {
            return this.updateConfDictionary(confDictionaryReqBO);
        }
    }

    @Override
    @Transactional
    public ConfDictionaryRspBO deleteConfDictionary(ConfDictionaryReqBO confDictionaryReqBO) {
        ConfDictionaryRspBO rspBO = new ConfDictionaryRspBO();
        // 是否存在
        ConfDictionaryPO selectConfDictionaryPO = new ConfDictionaryPO();
        selectConfDictionaryPO.setId(confDictionaryReqBO.getId());
        // Existence is checked by id alone before deleting, so a missing id reports "none" instead
        // of a zero-row delete.
        List<ConfDictionaryPO> confDictionaryList = confDictionaryMapper.selectByCondition(selectConfDictionaryPO);
        // 验证结果集
        if (confDictionaryList.size() == 1) {
            ConfDictionaryPO deleteConfDictionaryPO = new ConfDictionaryPO();
            BeanUtils.copyProperties(confDictionaryReqBO,deleteConfDictionaryPO);
            // The delete PO carries all request fields, and success needs exactly one removed row.
            int num = confDictionaryMapper.delete(deleteConfDictionaryPO);
            if (num == 1) {
                rspBO.setMessage("成功");
                rspBO.setCode("0");
            } else {
                rspBO.setMessage("删除信息失败：删除信息失败");
                rspBO.setCode("1");
            }
        } else if (confDictionaryList.size() > 1) {
            rspBO.setMessage("删除信息失败：存在多条对应的信息");
            rspBO.setCode("1");
        } else {
            rspBO.setMessage("删除信息失败：不存在对应的信息");
            rspBO.setCode("1");
        }
        return rspBO;
    }
}
