/*
 * Stand-in for the com.ohaotian.plugin library, which no package registry serves: a process-wide
 * id generator. Each id is the current millisecond shifted left by 12 bits plus a counter within
 * that millisecond, so ids are unique and increasing across calls and threads.
 */
package com.ohaotian.plugin.db;

public final class Sequence {
    private static final Sequence INSTANCE = new Sequence();

    private long lastId;

    private Sequence() {
    }

    public static Sequence getInstance() {
        return INSTANCE;
    }

    public synchronized long nextId() {
        lastId = Math.max(System.currentTimeMillis() << 12, lastId + 1);
        return lastId;
    }
}
