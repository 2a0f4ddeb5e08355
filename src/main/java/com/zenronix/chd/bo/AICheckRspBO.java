/*
 * Response bean carrying a rewritten SQL string and the table names it involves; Lombok @Data
 * generates the accessors, equals and toString.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AICheckRspBO extends ReqPageBO implements Serializable {
	private static final long serialVersionUID = 2833592435412711719L;

    private String newSql;

    private List<String> tableNameList;
}
