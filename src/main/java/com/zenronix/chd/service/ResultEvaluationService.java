package com.zenronix.chd.service;

/**
 * 结果评估接口，提供将聊天结果保存到数据库的功能
 */
public interface ResultEvaluationService {
	
	/**
	 * 保存聊天响应结果到数据库
	 * 
	 * @param sessionId 会话ID
	 * @param response 聊天响应结果
	 */
	void saveChatResponseToDatabase(String sessionId, Object response);
}
