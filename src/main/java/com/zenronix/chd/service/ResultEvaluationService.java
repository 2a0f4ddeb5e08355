package com.zenronix.chd.service;

/**
 * 结果评估接口，提供将聊天结果保存到数据库的功能
 */
public interface ResultEvaluationService {
	
	/**
	 * 保存聊天响应结果到数据库
	 * 
	 * @param responseBody 聊天响应结果
	 * @param requestObject 聊天请求
	 */
	void saveChatResponseToDatabase(String responseBody, Object requestObject);
}
