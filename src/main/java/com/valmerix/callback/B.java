package com.valmerix.callback;

import android.view.View;

// The app's outlined code (an R8 lambda of test revision that R8 parked as kotlin.jvm.internal.B).
public final class B implements ItemClickCallback {

    public B() {
    }

    /**
     * The revision pager's result callback. In revision every answer is already shown, so a
     * result tap leads nowhere further.
     */
    @Override
    public void onItemClick(int position, View view) {
    }
}
