package com.beldalor.gdfgdfgdfgdf;

/**
 * Which offer the subscribe page makes to the user. A subscriber also carries the type the user
 * had before subscribing, a new user the end of the discount window (ms).
 */
public enum SubUserType {
    USER_TYPE_NORMAL,
    USER_TYPE_DISCOUNT,
    USER_TYPE_NEW_DISCOUNT,
    USER_TYPE_FEAST_DISCOUNT,
    USER_TYPE_ONLINE_DISCOUNT,
    USER_TYPE_SUBSCRIBER;

    private SubUserType userTypeBeforeSubscribed;
    private long discountDeadLine;

    public SubUserType getUserTypeBeforeSubscribed() {
        return userTypeBeforeSubscribed;
    }

    public void setUserTypeBeforeSubscribed(SubUserType userTypeBeforeSubscribed) {
        this.userTypeBeforeSubscribed = userTypeBeforeSubscribed;
    }

    public long getDiscountDeadLine() {
        return discountDeadLine;
    }

    public void setDiscountDeadLine(long discountDeadLine) {
        this.discountDeadLine = discountDeadLine;
    }
}
