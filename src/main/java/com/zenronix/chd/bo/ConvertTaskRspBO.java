/*
 * Response wrapper that holds a single ConvertTaskBO in data, which stays null until setData
 * assigns it.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

public class ConvertTaskRspBO extends ReqPageBO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	ConvertTaskBO data=null;

	public ConvertTaskBO getData() {
		return data;
	}

	public void setData(ConvertTaskBO data) {
		this.data = data;
	}
}
