/*
 * A click listener whose onClick does nothing, so taps on the view are absorbed.
 */
package com.valmerix.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // Do nothing
    }
}
