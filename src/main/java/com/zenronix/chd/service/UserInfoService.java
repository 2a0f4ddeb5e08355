package com.zenronix.chd.service;

import com.zenronix.chd.bo.UserInfoRspBO;

/**
 * 用户信息服务接口
 */
public interface UserInfoService {
    /**
     * Returns the user info wrapped in a response object for the given auth token.
     */
    UserInfoRspBO getUserInfo(String token);
}
