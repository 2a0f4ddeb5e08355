/*
 * Response wrapper that holds a list of DataSourceBO entries in data, which stays null until
 * setData is called.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

public class DataSourceListRspBO extends ReqPageBO implements Serializable{

	private static final long serialVersionUID = 1L;

	List<DataSourceBO> data=null;

	public List<DataSourceBO> getData() {
		return data;
	}

	public void setData(List<DataSourceBO> data) {
		this.data = data;
	}
}
