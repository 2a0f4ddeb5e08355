/*
 * Response wrapper that holds a single ConfDictionaryBO in data, which stays null until setData
 * assigns it.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

public class ConfDictionaryRspBO extends ReqPageBO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	ConfDictionaryBO data=null;

	public ConfDictionaryBO getData() {
		return data;
	}

	public void setData(ConfDictionaryBO data) {
		this.data = data;
	}
}
