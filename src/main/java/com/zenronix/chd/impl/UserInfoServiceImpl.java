/*
 * getUserInfo returns the same fixed user record whatever token it receives. It fills a UserInfoPO
 * with constant department, organization, employee and contact values, then copies them into a
 * UserInfoRspBO.
 */
package com.zenronix.chd.impl;

import com.zenronix.chd.bo.ReqPageBO;
import com.zenronix.chd.bo.UserInfoRspBO;
import com.zenronix.chd.po.UserInfoPO;
import com.zenronix.chd.service.UserInfoService;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 用户信息服务实现类
 */
@Service("userInfoService")
public class UserInfoServiceImpl extends ReqPageBO implements UserInfoService {

    @Override
    public UserInfoRspBO getUserInfo(String token) {
        // 构造用户信息数据
        UserInfoPO userInfoPO = new UserInfoPO();
        userInfoPO.setDept("06");
        userInfoPO.setDeptid(811L);
        userInfoPO.setDeptname("技术支持部");
        userInfoPO.setEmail("demo.user@company.example");
        userInfoPO.setEmpcode("EMP000001");
        userInfoPO.setMeifid(4168L);
        userInfoPO.setMeifmeac("000000");
        userInfoPO.setMeifmena("示例单位");
        userInfoPO.setMobile("10000000000");
        userInfoPO.setUnifid(79072L);
        userInfoPO.setUserid("demouser");
        userInfoPO.setUsername("演示用户（技术）");
        userInfoPO.setMeifmety("01");

        UserInfoRspBO userInfoRspBO = new UserInfoRspBO();
        // Spring BeanUtils copies only properties readable on the PO and writable on the response
        // with matching names and compatible types; any other response field keeps its default.
        BeanUtils.copyProperties(userInfoPO, userInfoRspBO);
        return userInfoRspBO;
    }
}
