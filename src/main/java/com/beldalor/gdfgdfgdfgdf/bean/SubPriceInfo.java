/*
 * Carries the subscribe page's price texts for the monthly and yearly plans as an immutable value.
 * The Builder collects each field through chained setters, build() copies them into the final
 * fields, and callers read them back through getters or the two emptiness checks. Fields never set
 * stay null for strings and 0 for numbers, so a partly filled Builder still builds.
 */
package com.beldalor.gdfgdfgdfgdf.bean;

import android.text.TextUtils;

import com.beldalor.gdfgdfgdfgdf.SubUserType;

/**
 * The prices the subscribe page shows, as the store gave them for the user's offer: current and
 * full prices, discount labels ("25%") and free trial days. Built once with {@link Builder}.
 */
public final class SubPriceInfo {

    private final SubUserType userType;
    private final String monthlyPrice;
    private final String yearlyPrice;
    private final String monthlyFullPrice;
    private final String yearlyFullPrice;
    private final String monthlyDiscount;
    private final String yearlyDiscount;
    private final int yearlyDiscountValue;
    /**
     * Trial lengths in days, stored as given; 0 is also what a plan without a trial set reads as.
     */
    private final int monthlyFreeTrialPeriod;
    private final int yearlyFreeTrialPeriod;

    /**
     * Copies each Builder field once. Later setter calls on the same Builder do not change an
     * instance already built, so one Builder can produce several separate instances.
     */
    private SubPriceInfo(Builder b) {
        userType = b.userType;
        monthlyPrice = b.monthlyPrice;
        yearlyPrice = b.yearlyPrice;
        monthlyFullPrice = b.monthlyFullPrice;
        yearlyFullPrice = b.yearlyFullPrice;
        monthlyDiscount = b.monthlyDiscount;
        yearlyDiscount = b.yearlyDiscount;
        yearlyDiscountValue = b.yearlyDiscountValue;
        monthlyFreeTrialPeriod = b.monthlyFreeTrialPeriod;
        yearlyFreeTrialPeriod = b.yearlyFreeTrialPeriod;
    }

    public SubUserType getUserType() {
        return userType;
    }

    public String getMonthlyPrice() {
        return monthlyPrice;
    }

    public String getYearlyPrice() {
        return yearlyPrice;
    }

    public String getMonthlyFullPrice() {
        return monthlyFullPrice;
    }

    public String getYearlyFullPrice() {
        return yearlyFullPrice;
    }

    public String getMonthlyDiscount() {
        return monthlyDiscount;
    }

    public String getYearlyDiscount() {
        return yearlyDiscount;
    }

    public int getMonthlyFreeTrialPeriod() {
        return monthlyFreeTrialPeriod;
    }

    public int getYearlyFreeTrialPeriod() {
        return yearlyFreeTrialPeriod;
    }

    /** No current price came for either plan. */
    public boolean isPriceEmpty() {
        // TextUtils.isEmpty treats null and "" alike, so an unset price counts as missing. One
        // plan with a price is enough to make this false, e.g. monthly "$4.99" with yearly null.
        return TextUtils.isEmpty(monthlyPrice) && TextUtils.isEmpty(yearlyPrice);
    }

    /** No full price came for either plan. */
    public boolean isFullPriceEmpty() {
        // Independent of isPriceEmpty: current prices may be set while both full prices are null,
        // giving false there and true here.
        return TextUtils.isEmpty(monthlyFullPrice) && TextUtils.isEmpty(yearlyFullPrice);
    }

    /**
     * A mutable collector with no checks. Every setter accepts null or any int and returns the
     * same Builder for chaining, and unset fields reach SubPriceInfo as null or 0.
     */
    public static final class Builder {
        private SubUserType userType;
        private String monthlyPrice;
        private String yearlyPrice;
        private String monthlyFullPrice;
        private String yearlyFullPrice;
        private String monthlyDiscount;
        private String yearlyDiscount;
        private int yearlyDiscountValue;
        private int monthlyFreeTrialPeriod;
        private int yearlyFreeTrialPeriod;

        public Builder setUserType(SubUserType userType) {
            this.userType = userType;
            return this;
        }

        public Builder setMonthlyPrice(String monthlyPrice) {
            this.monthlyPrice = monthlyPrice;
            return this;
        }

        public Builder setYearlyPrice(String yearlyPrice) {
            this.yearlyPrice = yearlyPrice;
            return this;
        }

        public Builder setMonthlyFullPrice(String monthlyFullPrice) {
            this.monthlyFullPrice = monthlyFullPrice;
            return this;
        }

        public Builder setYearlyFullPrice(String yearlyFullPrice) {
            this.yearlyFullPrice = yearlyFullPrice;
            return this;
        }

        public Builder setMonthlyDiscount(String monthlyDiscount) {
            this.monthlyDiscount = monthlyDiscount;
            return this;
        }

        public Builder setYearlyDiscount(String yearlyDiscount) {
            this.yearlyDiscount = yearlyDiscount;
            return this;
        }

        public Builder setYearlyDiscountValue(int yearlyDiscountValue) {
            this.yearlyDiscountValue = yearlyDiscountValue;
            return this;
        }

        public Builder setMonthlyFreeTrialPeriod(int days) {
            this.monthlyFreeTrialPeriod = days;
            return this;
        }

        public Builder setYearlyFreeTrialPeriod(int days) {
            this.yearlyFreeTrialPeriod = days;
            return this;
        }

        /**
         * Each call returns a new instance from the Builder's current values; the Builder stays
         * usable afterwards.
         */
        public SubPriceInfo build() {
            return new SubPriceInfo(this);
        }
    }
}
