/*
 * Response wrapper that holds a single DataSourceBO in data, which stays null until setData
 * assigns it.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

public class DataSourceRspBO extends ReqPageBO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	DataSourceBO data=null;

	public DataSourceBO getData() {
		return data;
	}

	public void setData(DataSourceBO data) {
		this.data = data;
	}
}
