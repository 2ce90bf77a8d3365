/*
 * Gson target that holds lists of strings from a JSON object, one list per key. Fields with
 * @SerializedName read the key named in the annotation. Hyphenated keys need the annotation
 * because a hyphen cannot appear in a Java identifier. Gson sets private fields by reflection, so
 * the fields that have only getters are still filled. Any key missing from the JSON leaves its
 * field null, and Gson skips keys that match no field.
 */
package com.jalvilin.palte.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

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
     * "tw-Hant" and "zh-Hans" contain hyphens, so they can reach a Java field only through this
     * annotation.
     */
    @SerializedName("tw-Hant")
    private List<String> twHant;
    private List<String> h;
    @SerializedName("zh-Hans")
    private List<String> zhHans;

    /**
     * The question lists by language, under the language names the feedback screen asks for; the
     * one-letter keys above are other entries, whose languages the JSON does not name.
     */
    @SerializedName("default")
    private List<String> defaultList;
    /**
     * Each of these annotations pins the JSON key, so renaming the Java field does not change
     * which key is read.
     */
    @SerializedName("jp")
    private List<String> jpList;
    @SerializedName("kor")
    private List<String> korList;
    @SerializedName("in")
    private List<String> inList;
    @SerializedName("vi")
    private List<String> viList;
    @SerializedName("pt")
    private List<String> ptList;
    @SerializedName("es")
    private List<String> esList;
    @SerializedName("th")
    private List<String> thList;
    @SerializedName("tr")
    private List<String> trList;
    @SerializedName("ru")
    private List<String> ruList;

    /**
     * Each getter returns the list Gson stored, or null when that key was absent, so callers check
     * for null before reading items.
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
     * The setters replace the held list reference; there are setters only for the first group of
     * fields, and the second group is filled only by Gson.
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

    /**
     * Returns the list read from the "default" key; it stays null if the JSON omits that key, and
     * no fallback is applied here.
     */
    public List<String> getDefaultList() {
        return defaultList;
    }

    public List<String> getJpList() {
        return jpList;
    }

    public List<String> getKorList() {
        return korList;
    }

    public List<String> getInList() {
        return inList;
    }

    public List<String> getViList() {
        return viList;
    }

    public List<String> getPtList() {
        return ptList;
    }

    public List<String> getEsList() {
        return esList;
    }

    public List<String> getThList() {
        return thList;
    }

    public List<String> getTrList() {
        return trList;
    }

    public List<String> getRuList() {
        return ruList;
    }
}
