package com.valmerix.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Tap on the query field of the support sheet: focuses it and brings up the keyboard.
 */
public final class InputClickListener implements View.OnClickListener {

    public InputClickListener() {
    }

    @Override
    public final void onClick(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
