package com.zenronix.chd.bo;

import java.io.Serializable;

/**
 * Element type of the sqlList in CheckBO and FileBO, which nothing uses yet; it has no members.
 */
public class SqlBO implements Serializable {
    private static final long serialVersionUID = 1L;
}
