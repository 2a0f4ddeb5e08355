/*
 * Declares condition lookup, delete, insert and update of configuration dictionary entries, each
 * taking one ConfDictionaryPO as its only argument.
 */
package com.zenronix.chd.dao;

import com.zenronix.chd.po.ConfDictionaryPO;

import java.util.List;

/**
 * 配置字典
 */
public interface ConfDictionaryMapper {
    List<ConfDictionaryPO> selectByCondition(ConfDictionaryPO confDictionaryPO);

    int delete(ConfDictionaryPO confDictionaryPO);

    int insert(ConfDictionaryPO confDictionaryPO);

    int update(ConfDictionaryPO confDictionaryPO);
}
