/*
 * Static checks on user feedback requests that answer true or false and never throw. The checks
 * only look for presence: whether a request carries any query condition, whether a review type has
 * text, and whether an id is set.
 */
package com.zenronix.chd.util;

import com.zenronix.chd.bo.UserFeedbackReqBO;

import org.springframework.util.StringUtils;

/**
 * 用户反馈参数校验
 */
public final class UserFeedbackValidator {

    private UserFeedbackValidator() {
    }

    /**
     * 是否至少有一个查询条件；空白字符串不算条件
     */
    public static boolean hasAnyValidCondition(UserFeedbackReqBO reqBO) {
        // Anonymous, createTime and updateTime are never looked at, so a request carrying only
        // those counts as having no condition.
        return reqBO.getId() != null || reqBO.getStatus() != null
                || StringUtils.hasText(reqBO.getUserId()) || StringUtils.hasText(reqBO.getUserName())
                || StringUtils.hasText(reqBO.getReviewType()) || StringUtils.hasText(reqBO.getContent())
                || StringUtils.hasText(reqBO.getContactType()) || StringUtils.hasText(reqBO.getContactInfo())
                || StringUtils.hasText(reqBO.getUserOrgId());
    }

    /**
     * True only for a non-null string that has a non-whitespace character, so " " fails.
     */
    public static boolean checkReviewType(String reviewType) {
        return StringUtils.hasText(reviewType);
    }

    /**
     * Only null is rejected; zero and negative ids pass.
     */
    public static boolean checkId(Long id) {
        return id != null;
    }
}
