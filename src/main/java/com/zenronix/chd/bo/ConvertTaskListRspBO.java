/*
 * Response wrapper that holds a list of ConvertTaskBO entries in data, which stays null until
 * setData is called.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

public class ConvertTaskListRspBO extends ReqPageBO implements Serializable{

	private static final long serialVersionUID = 1L;

	List<ConvertTaskBO> data=null;

	public List<ConvertTaskBO> getData() {
		return data;
	}

	public void setData(List<ConvertTaskBO> data) {
		this.data = data;
	}
}
