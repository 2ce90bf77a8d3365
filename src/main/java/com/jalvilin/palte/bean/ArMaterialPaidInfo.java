package com.jalvilin.palte.bean;

import java.io.Serializable;

/**
 * The purchase state of a paid AR material: the store product (goods) that unlocks it and
 * whether it is paid (2: paid).
 */
public class ArMaterialPaidInfo implements Serializable {

    public static final int PAID = 2;

    private int materialNumber;
    private String goodsId;
    private int isPaid;

    public int getMaterialNumber() {
        return materialNumber;
    }

    public void setMaterialNumber(int materialNumber) {
        this.materialNumber = materialNumber;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public void setIsPaid(int isPaid) {
        this.isPaid = isPaid;
    }
}
