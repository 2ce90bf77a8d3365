package com.jalvilin.palte.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson bean with one string list per JSON key. A key missing from the JSON leaves its field null,
 * so each getter's result needs a null check.
 */
public class LocalizedTextBean {

    // Fields without @SerializedName are read from JSON by their own names.
    private List<String> b;
    private List<String> j;
    private List<String> f;
    private List<String> d;
    private List<String> e;
    private List<String> i;
    private List<String> l;
    private List<String> g;
    private List<String> k;
    /**
     * Hyphenated keys are not valid Java identifiers, so these two fields need an explicit JSON
     * name.
     */
    @SerializedName("tw-Hant")
    private List<String> twHant;
    private List<String> h;
    @SerializedName("zh-Hans")
    private List<String> zhHans;

    /**
     * Returns the stored list itself, so changes made through it show up in the bean.
     */
    public List<String> getB() {
        return b;
    }

    public List<String> getJ() {
        return j;
    }

    public List<String> getF() {
        return f;
    }

    public List<String> getD() {
        return d;
    }

    public List<String> getE() {
        return e;
    }

    public List<String> getI() {
        return i;
    }

    public List<String> getL() {
        return l;
    }

    public List<String> getG() {
        return g;
    }

    public List<String> getK() {
        return k;
    }

    public List<String> getTwHant() {
        return twHant;
    }

    public List<String> getH() {
        return h;
    }

    public List<String> getZhHans() {
        return zhHans;
    }

    /**
     * Stores the given list as is; passing null clears the entry.
     */
    public void setB(List<String> b) {
        this.b = b;
    }

    public void setJ(List<String> j) {
        this.j = j;
    }

    public void setF(List<String> f) {
        this.f = f;
    }

    public void setD(List<String> d) {
        this.d = d;
    }

    public void setE(List<String> e) {
        this.e = e;
    }

    public void setI(List<String> i) {
        this.i = i;
    }

    public void setL(List<String> l) {
        this.l = l;
    }

    public void setG(List<String> g) {
        this.g = g;
    }

    public void setK(List<String> k) {
        this.k = k;
    }

    public void setTwHant(List<String> twHant) {
        this.twHant = twHant;
    }

    public void setH(List<String> h) {
        this.h = h;
    }

    public void setZhHans(List<String> zhHans) {
        this.zhHans = zhHans;
    }
}
