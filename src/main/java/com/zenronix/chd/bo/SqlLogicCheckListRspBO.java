/*
 * Wraps a list of SqlLogicCheckBO rows in data, which stays null until setData is called.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

public class SqlLogicCheckListRspBO extends ReqPageBO implements Serializable {
	  private static final long serialVersionUID = 1L;
	  
	  List<SqlLogicCheckBO> data = null;

	public List<SqlLogicCheckBO> getData() {
		return data;
	}

	public void setData(List<SqlLogicCheckBO> data) {
		this.data = data;
	}
	  
	
}
