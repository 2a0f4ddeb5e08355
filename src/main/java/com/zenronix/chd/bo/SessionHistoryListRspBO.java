/*
 * Wraps a list of SessionHistoryBO records in data, which stays null until setData is called.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

public class SessionHistoryListRspBO extends ReqPageBO implements Serializable {
  private static final long serialVersionUID = 1L;
  
  List<SessionHistoryBO> data = null;

public List<SessionHistoryBO> getData() {
	return data;
}

public void setData(List<SessionHistoryBO> data) {
	this.data = data;
}
  
  
}
