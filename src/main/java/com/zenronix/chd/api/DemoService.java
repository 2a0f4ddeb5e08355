/*
 * Declares a single echo operation that takes a message string and returns a string.
 */
package com.zenronix.chd.api;

/**
 * Demo服务接口
 *
 */
public interface DemoService {
    public String echo(String msg);
}
