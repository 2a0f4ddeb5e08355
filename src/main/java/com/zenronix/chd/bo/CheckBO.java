/*
 * Bean that gathers SQL entries, table names, table structures, change and risk notes, and an
 * accuracy string; Lombok @Data supplies the accessors.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CheckBO extends ReqPageBO implements Serializable {
	private static final long serialVersionUID = -6678503078131753280L;

	private List<SqlBO> sqlList;

	private List<String> tableNameList;

	private List<String> tableStructList;

	private List<String> changeList;

	private List<String> riskList;

	private String accuracy;
}
