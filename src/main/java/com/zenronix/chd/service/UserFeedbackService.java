package com.zenronix.chd.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.chd.bo.UserFeedbackBO;
import com.zenronix.chd.bo.UserFeedbackListRspBO;
import com.zenronix.chd.bo.UserFeedbackReqBO;
import com.zenronix.chd.bo.UserFeedbackRspBO;

/**
 * 用户反馈表 服务接口
 */
public interface UserFeedbackService {

	/**
	 * 查询用户反馈表 单个查询接口
	 *
	 * @param reqBO
	 * @return
	 */
	UserFeedbackRspBO queryUserFeedbackSingle(UserFeedbackReqBO reqBO);

	/**
	 * 查询用户反馈表 查询接口
	 *
	 * @param reqBO
	 * @return
	 */
	UserFeedbackListRspBO queryUserFeedbackList(UserFeedbackReqBO reqBO);

	/**
	 * 查询用户反馈表 查询接口(分页)
	 *
	 * @param reqBO
	 * @return
	 */
	RspPage<UserFeedbackBO> queryUserFeedbackListPage(UserFeedbackReqBO reqBO);

	/**
	 * 用户反馈表 增加接口
	 *
	 * @param reqBO
	 * @return
	 */
	UserFeedbackRspBO addUserFeedback(UserFeedbackReqBO reqBO);

	/**
	 * 用户反馈表 修改接口
	 *
	 * @param reqBO
	 * @return
	 */
	UserFeedbackRspBO updateUserFeedback(UserFeedbackReqBO reqBO);

	/**
	 * 保存用户反馈表
	 *
	 * @param reqBO
	 * @return
	 */
	UserFeedbackRspBO saveUserFeedback(UserFeedbackReqBO reqBO);

	/**
	 * 删除用户反馈表
	 *
	 * @param reqBO
	 * @return
	 */
	UserFeedbackRspBO deleteUserFeedback(UserFeedbackReqBO reqBO);

}
