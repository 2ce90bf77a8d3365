/*
 * Holds one makeup group's id and names plus its makeups in display order. The repository fills
 * the group by adding to the list that children() returns, which is the live list and not a copy.
 */
package com.beldalor.camera.jjjjdfgdf.cover.bottomFunction.effect.makeup;

import java.util.ArrayList;
import java.util.List;

/** A makeup part (lips, brows ...) and its makeups in order. */
public class MakeupGroup {

    private final int id;
    private final String name;
    private final String englishName;
    /**
     * Final but mutable: anything added through children() changes this group.
     */
    private final List<MakeupWrapper> children = new ArrayList<>();

    public MakeupGroup(int id, String name, String englishName) {
        this.id = id;
        this.name = name;
        this.englishName = englishName;
    }

    public int id() {
        return id;
    }

    public String name() {
        return name;
    }

    public String englishName() {
        return englishName;
    }

    public List<MakeupWrapper> children() {
        return children;
    }
}
