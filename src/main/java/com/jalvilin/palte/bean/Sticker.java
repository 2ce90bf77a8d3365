package com.jalvilin.palte.bean;

/** A sticker: a single downloaded picture. Its id is the material id. */
public class Sticker extends DecorateMaterial {

    private int groupId;
    private int containInHistory;
    private long historyTime;

    public int getStickerId() {
        return getMaterialId();
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getContainInHistory() {
        return containInHistory;
    }

    public void setContainInHistory(int containInHistory) {
        this.containInHistory = containInHistory;
    }

    public long getHistoryTime() {
        return historyTime;
    }

    public void setHistoryTime(long historyTime) {
        this.historyTime = historyTime;
    }
}
