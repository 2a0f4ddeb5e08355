/*
 * Wraps a single SqlLogicCheckBO in data; getData returns null until setData has been called.
 */
package com.zenronix.chd.bo;

import java.io.Serializable;

public class SqlLogicCheckRspBO extends ReqPageBO implements Serializable {
    private static final long serialVersionUID = 1L;

    SqlLogicCheckBO data = null;

    public SqlLogicCheckBO getData() {
        return data;
    }

    public void setData(SqlLogicCheckBO data) {
        this.data = data;
    }

}
