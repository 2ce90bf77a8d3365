/*
 * Holder of a doodle page's id, name and doodles, with no logic.
 */
package com.jalvilin.palte.bean;

/** A page of doodles shown together. */
public class DoodlePack {

    private int id;
    private String name;
    private java.util.List<Doodle> doodles = new java.util.ArrayList<>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public java.util.List<Doodle> getDoodles() {
        return doodles;
    }

    public void setDoodles(java.util.List<Doodle> doodles) {
        // Stores the list as given, null included, so after setDoodles(null) getDoodles returns
        // null rather than the initial empty list.
        this.doodles = doodles;
    }

}
