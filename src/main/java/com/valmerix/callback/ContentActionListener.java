package com.valmerix.callback;

/** The content list tells its host how many items it now shows; type 0 means none. */
public interface ContentActionListener {
    void onItemCountChanged(int type);
}
