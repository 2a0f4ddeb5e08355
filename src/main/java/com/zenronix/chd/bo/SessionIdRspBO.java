/*
 * Carries one session id in sessionID; setSessionID copies its argument straight into the field,
 * and getSessionID returns it, null until set.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

public class SessionIdRspBO extends ReqPageBO implements Serializable {
	  private static final long serialVersionUID = 1L;
	  String sessionID;
	public String getSessionID() {
		return sessionID;
	}
	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}
	  
	  

}
