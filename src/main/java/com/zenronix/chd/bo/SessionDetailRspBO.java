/*
 * Wraps a single SessionDetailBO in data; getData returns null until setData has been called.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

public class SessionDetailRspBO extends ReqPageBO implements Serializable {
	  private static final long serialVersionUID = 1L;
	  
	  SessionDetailBO data = null;

	public SessionDetailBO getData() {
		return data;
	}

	public void setData(SessionDetailBO data) {
		this.data = data;
	}
	  
}
