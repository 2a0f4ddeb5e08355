/*
 * Wraps one SessionHistoryBO in data; unlike the sibling wrappers it extends RspBaseBO rather than
 * ReqPageBO, and data stays null until set.
 */
package com.zenronix.chd.bo;

import com.ohaotian.plugin.base.bo.RspBaseBO;

import java.io.Serializable;

public class SessionHistoryRspBO extends RspBaseBO implements Serializable {
  private static final long serialVersionUID = 1L;
  
  SessionHistoryBO data = null;

public SessionHistoryBO getData() {
	return data;
}

public void setData(SessionHistoryBO data) {
	this.data = data;
}
  
  
}
