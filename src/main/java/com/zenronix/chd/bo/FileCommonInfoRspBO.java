/*
 * Response wrapper that holds a single FileCommonInfoBO in data, which stays null until setData
 * assigns it.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

public class FileCommonInfoRspBO extends ReqPageBO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	FileCommonInfoBO data=null;

	public FileCommonInfoBO getData() {
		return data;
	}

	public void setData(FileCommonInfoBO data) {
		this.data = data;
	}
}
