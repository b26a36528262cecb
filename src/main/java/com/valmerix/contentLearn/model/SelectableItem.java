/*
 * Holds one selected flag that callers set and read; it starts out false.
 */
package com.valmerix.contentLearn.model;

public class SelectableItem {
    private boolean selected;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }
}
