/*
 * Stand-in for the com.ohaotian.plugin library, which no package registry serves: the business
 * exception the services throw with a message.
 */
package com.ohaotian.plugin.base.exception;

public class ZTBusinessException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public ZTBusinessException(String message) {
        super(message);
    }
}
