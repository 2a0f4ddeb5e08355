/*
 * Returns user information for an auth token taken from the "auth-token" cookie. When the cookie
 * is absent or empty, it either rejects the request or falls back to a token stored in the
 * configuration dictionary, depending on the auth.token.required property.
 */
package com.zenronix.chd;

import com.zenronix.chd.bo.ConfDictionaryReqBO;
import com.zenronix.chd.bo.ConfDictionaryRspBO;
import com.zenronix.chd.bo.UserInfoRspBO;
import com.zenronix.chd.impl.ConfDictionaryServiceImpl;
import com.zenronix.chd.impl.UserInfoServiceImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.CookieValue;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("userinfo")
public class UserInfoController {

    @Autowired
    UserInfoServiceImpl userInfoService;

    /**
     * When the property is not set, the default is false, which allows the dictionary fallback.
     */
    @Value("${auth.token.required:false}")
    private boolean tokenRequired;

    @Autowired
    ConfDictionaryServiceImpl confDictionaryService;

    @RequestMapping("/get")
    public UserInfoRspBO userInfoSearch(@CookieValue(value = "auth-token", required = false) String token) {
        // With the flag on, a missing or empty cookie throws IllegalArgumentException before any
        // lookup.
        if (tokenRequired && (token == null || token.isEmpty())) {
            throw new IllegalArgumentException("auth-token is required");
        }
        if (token == null || token.isEmpty()) {
            // The fallback token is the value of the dictionary entry whose description is
            // "chdToken".
            ConfDictionaryReqBO confDictionaryReqBO = new ConfDictionaryReqBO();
            confDictionaryReqBO.setDictionaryDesc("chdToken");
            ConfDictionaryRspBO confDictionaryRspBO = confDictionaryService.queryConfDictionarySingle(confDictionaryReqBO);
            token = confDictionaryRspBO.getData().getDictionaryValue();
        }
        return userInfoService.getUserInfo(token);
    }
}
