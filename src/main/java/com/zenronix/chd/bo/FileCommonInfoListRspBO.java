/*
 * Response wrapper that holds a list of FileCommonInfoBO entries in data, which stays null until
 * setData is called.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

public class FileCommonInfoListRspBO extends ReqPageBO implements Serializable{

	private static final long serialVersionUID = 1L;

	List<FileCommonInfoBO> data=null;

	public List<FileCommonInfoBO> getData() {
		return data;
	}

	public void setData(List<FileCommonInfoBO> data) {
		this.data = data;
	}
}
