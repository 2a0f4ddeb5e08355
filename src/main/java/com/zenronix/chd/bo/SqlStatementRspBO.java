/*
 * Wraps a single SqlStatementBO in data, which getData returns as null until it is set.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

public class SqlStatementRspBO extends ReqPageBO implements Serializable {
	  private static final long serialVersionUID = 1L;
	  
	  SqlStatementBO data = null;

	public SqlStatementBO getData() {
		return data;
	}

	public void setData(SqlStatementBO data) {
		this.data = data;
	}
	  
	
}
