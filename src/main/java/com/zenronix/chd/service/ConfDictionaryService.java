package com.zenronix.chd.service;

import com.ohaotian.plugin.base.bo.RspPage;
import com.zenronix.chd.bo.ConfDictionaryBO;
import com.zenronix.chd.bo.ConfDictionaryListRspBO;
import com.zenronix.chd.bo.ConfDictionaryReqBO;
import com.zenronix.chd.bo.ConfDictionaryRspBO;

/**
 * 配置信息 服务接口
 */
public interface ConfDictionaryService {

	/**
	 * 查询配置信息 单个查询接口
	 *
	 * @param reqBO
	 * @return
	 */
	ConfDictionaryRspBO queryConfDictionarySingle(ConfDictionaryReqBO reqBO);

	/**
	 * 查询配置信息 查询接口
	 *
	 * @param reqBO
	 * @return
	 */
	ConfDictionaryListRspBO queryConfDictionaryList(ConfDictionaryReqBO reqBO);

	/**
	 * 查询配置信息 查询接口(分页)
	 *
	 * @param reqBO
	 * @return
	 */
	RspPage<ConfDictionaryBO> queryConfDictionaryListPage(ConfDictionaryReqBO reqBO);

	/**
	 * 配置信息 增加接口
	 *
	 * @param reqBO
	 * @return
	 */
	ConfDictionaryRspBO addConfDictionary(ConfDictionaryReqBO reqBO);

	/**
	 * 配置信息 修改接口
	 *
	 * @param reqBO
	 * @return
	 */
	ConfDictionaryRspBO updateConfDictionary(ConfDictionaryReqBO reqBO);

	/**
	 * 保存配置信息
	 *
	 * @param reqBO
	 * @return
	 */
	ConfDictionaryRspBO saveConfDictionary(ConfDictionaryReqBO reqBO);

	/**
	 * 删除配置信息
	 *
	 * @param reqBO
	 * @return
	 */
	ConfDictionaryRspBO deleteConfDictionary(ConfDictionaryReqBO reqBO);

}
