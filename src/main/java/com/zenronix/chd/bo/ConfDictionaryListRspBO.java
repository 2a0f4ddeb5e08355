/*
 * Response wrapper that holds a list of ConfDictionaryBO entries in data, which stays null until
 * setData is called.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

public class ConfDictionaryListRspBO extends ReqPageBO implements Serializable{

	private static final long serialVersionUID = 1L;

	List<ConfDictionaryBO> data=null;

	public List<ConfDictionaryBO> getData() {
		return data;
	}

	public void setData(List<ConfDictionaryBO> data) {
		this.data = data;
	}
}
