package com.zenronix.chd.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.chd.bo.SessionDetailBO;
import com.zenronix.chd.bo.SessionDetailListRspBO;
import com.zenronix.chd.bo.SessionDetailReqBO;
import com.zenronix.chd.bo.SessionDetailRspBO;

/**
 * 会话明细表 服务接口
 */
public interface SessionDetailService {

	/**
	 * 查询会话明细表 单个查询接口
	 *
	 * @param reqBO
	 * @return
	 */
	SessionDetailRspBO querySessionDetailSingle(SessionDetailReqBO reqBO);

	/**
	 * 查询会话明细表 查询接口
	 *
	 * @param reqBO
	 * @return
	 */
	SessionDetailListRspBO querySessionDetailList(SessionDetailReqBO reqBO);

	/**
	 * 查询会话明细表 查询接口(分页)
	 *
	 * @param reqBO
	 * @return
	 */
	RspPage<SessionDetailBO> querySessionDetailListPage(SessionDetailReqBO reqBO);

	/**
	 * 会话明细表 增加接口
	 *
	 * @param reqBO
	 * @return
	 */
	SessionDetailRspBO addSessionDetail(SessionDetailReqBO reqBO);

	/**
	 * 会话明细表 修改接口
	 *
	 * @param reqBO
	 * @return
	 */
	SessionDetailRspBO updateSessionDetail(SessionDetailReqBO reqBO);

	/**
	 * 保存会话明细表
	 *
	 * @param reqBO
	 * @return
	 */
	SessionDetailRspBO saveSessionDetail(SessionDetailReqBO reqBO);

	/**
	 * 删除会话明细表
	 *
	 * @param reqBO
	 * @return
	 */
	SessionDetailRspBO deleteSessionDetail(SessionDetailReqBO reqBO);

}
