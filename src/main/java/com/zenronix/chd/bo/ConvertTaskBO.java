package com.zenronix.chd.bo;

import java.io.Serializable;

/**
 * Data type of response beans that nothing uses yet; it has no members.
 */
public class ConvertTaskBO implements Serializable {
    private static final long serialVersionUID = 1L;
}
