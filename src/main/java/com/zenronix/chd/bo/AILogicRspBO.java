/*
 * Response bean carrying a rewritten SQL string, an Integer isSame flag and an error message;
 * Lombok @Data generates the accessors.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AILogicRspBO extends ReqPageBO implements Serializable {
	private static final long serialVersionUID = 2833592435412711719L;

    private Integer isSame;

    private String newSql;

    private String errorMessage;

}
