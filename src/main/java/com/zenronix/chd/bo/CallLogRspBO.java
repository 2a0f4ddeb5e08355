/*
 * Response wrapper that holds a single CallLogBO in data, which stays null until setData assigns
 * it.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

public class CallLogRspBO extends ReqPageBO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	CallLogBO data=null;

	public CallLogBO getData() {
		return data;
	}

	public void setData(CallLogBO data) {
		this.data = data;
	}


}
