package com.zenronix.chd.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.chd.bo.CallLogBO;
import com.zenronix.chd.bo.CallLogListRspBO;
import com.zenronix.chd.bo.CallLogReqBO;
import com.zenronix.chd.bo.CallLogRspBO;

/**
 * 调用日志 服务接口
 */
public interface CallLogService {

	/**
	 * 查询调用日志 单个查询接口
	 *
	 * @param reqBO
	 * @return
	 */
	CallLogRspBO queryCallLogSingle(CallLogReqBO reqBO);

	/**
	 * 查询调用日志 查询接口
	 *
	 * @param reqBO
	 * @return
	 */
	CallLogListRspBO queryCallLogList(CallLogReqBO reqBO);

	/**
	 * 查询调用日志 查询接口(分页)
	 *
	 * @param reqBO
	 * @return
	 */
	RspPage<CallLogBO> queryCallLogListPage(CallLogReqBO reqBO);

	/**
	 * 调用日志 增加接口
	 *
	 * @param reqBO
	 * @return
	 */
	CallLogRspBO addCallLog(CallLogReqBO reqBO);

	/**
	 * 调用日志 修改接口
	 *
	 * @param reqBO
	 * @return
	 */
	CallLogRspBO updateCallLog(CallLogReqBO reqBO);

	/**
	 * 保存调用日志
	 *
	 * @param reqBO
	 * @return
	 */
	CallLogRspBO saveCallLog(CallLogReqBO reqBO);

	/**
	 * 删除调用日志
	 *
	 * @param reqBO
	 * @return
	 */
	CallLogRspBO deleteCallLog(CallLogReqBO reqBO);

}
