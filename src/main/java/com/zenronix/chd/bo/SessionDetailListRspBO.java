/*
 * Wraps a list of SessionDetailBO results in data, which stays null until setData runs, so readers
 * must allow for null.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

public class SessionDetailListRspBO extends ReqPageBO implements Serializable {
	  private static final long serialVersionUID = 1L;
	  
	  List<SessionDetailBO> data = null;

	public List<SessionDetailBO> getData() {
		return data;
	}

	public void setData(List<SessionDetailBO> data) {
		this.data = data;
	}
	  
	
}
