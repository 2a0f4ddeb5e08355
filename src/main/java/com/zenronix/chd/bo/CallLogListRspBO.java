/*
 * Response wrapper that holds a list of CallLogBO entries in data, which stays null until setData
 * is called.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

public class CallLogListRspBO extends ReqPageBO implements Serializable{

	private static final long serialVersionUID = 1L;

	List<CallLogBO> data=null;

	public List<CallLogBO> getData() {
		return data;
	}

	public void setData(List<CallLogBO> data) {
		this.data = data;
	}
}
