package com.zenronix.chd.bo;

import java.io.Serializable;

/**
 * Named by beans no job uses; nothing reads a member.
 */
public class ConvertTaskBO implements Serializable {
    private static final long serialVersionUID = 1L;
}
