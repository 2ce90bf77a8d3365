package com.elrovio.push.bean;

/**
 * One switch of the push config: open, valid between startTime and endTime (epoch seconds; 0
 * leaves that end open).
 */
public class SwitchItem {
    public boolean open;
    public long startTime;
    public long endTime;
}
