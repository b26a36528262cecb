package com.valmerix.fragment;

import android.view.View;

/**
 * Set on the add-exam card itself. The card's own text and button carry the actions; this listener
 * only takes the card's taps so they don't reach the views behind it.
 */
public final class AddExamClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
