package com.valmerix.callback;

import android.view.View;

/** A row of a search or suggestion list was tapped. */
public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
