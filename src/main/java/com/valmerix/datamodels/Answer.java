/*
 * Extends GroupChatItem with an int view type, set through setViewType.
 */
package com.valmerix.datamodels;

public class Answer extends GroupChatItem {
    private int viewType;

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
