/*
 * Wraps a list of SqlStatementBO items in data, which is null until setData is called, so readers
 * must check for null.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

public class SqlStatementListRspBO extends ReqPageBO implements Serializable {
	  private static final long serialVersionUID = 1L;
	  
	  List<SqlStatementBO> data = null;

	public List<SqlStatementBO> getData() {
		return data;
	}

	public void setData(List<SqlStatementBO> data) {
		this.data = data;
	}
	  
	
}
