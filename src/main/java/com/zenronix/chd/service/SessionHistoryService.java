package com.zenronix.chd.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.chd.bo.SessionHistoryListRspBO;
import com.zenronix.chd.bo.SessionHistoryRecentBO;
import com.zenronix.chd.bo.SessionHistoryReqBO;
import com.zenronix.chd.bo.SessionHistoryRspBO;
import com.zenronix.chd.bo.SessionIdRspBO;

/**
 * 会话历史表 服务接口
 */
public interface SessionHistoryService {

	/**
	 * 查询会话历史表 单个查询接口
	 *
	 * @param reqBO
	 * @return
	 */
	SessionHistoryRspBO querySessionHistorySingle(SessionHistoryReqBO reqBO);

	/**
	 * 查询会话历史表 查询接口
	 *
	 * @param reqBO
	 * @return
	 */
	SessionHistoryListRspBO querySessionHistoryList(SessionHistoryReqBO reqBO);

	/**
	 * 会话历史表 增加接口
	 *
	 * @param reqBO
	 * @return
	 */
	SessionHistoryRspBO addSessionHistory(SessionHistoryReqBO reqBO);

	/**
	 * 会话历史表 修改接口
	 *
	 * @param reqBO
	 * @return
	 */
	SessionHistoryRspBO updateSessionHistory(SessionHistoryReqBO reqBO);

	/**
	 * 保存会话历史表
	 *
	 * @param reqBO
	 * @return
	 */
	SessionHistoryRspBO saveSessionHistory(SessionHistoryReqBO reqBO);

	/**
	 * 删除会话历史表
	 *
	 * @param reqBO
	 * @return
	 */
	SessionHistoryRspBO deleteSessionHistory(SessionHistoryReqBO reqBO);

	/**
	 * 生成唯一会话ID
	 * 
	 * @return 会话ID
	 */
	SessionIdRspBO generateSessionId();
	
	/**
	 * 查询用户最近使用的会话
	 * 
	 * @param userId 用户ID
	 * @return 最近的会话
	 */
	RspPage<SessionHistoryRecentBO> queryRecentSessions(String userId);
}
