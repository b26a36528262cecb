package com.valmerix.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valmerix.home.Hilt_HomeActivity;

/**
 * Runs the Hilt injection of a screen once its context is available. kind 2 is the home screen,
 * whose base keeps its own flag; every other kind is a BaseActivity subclass.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {

    private final Object target;
    private final int kind;

    public ContextAvailableListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind == 2) {
            Hilt_HomeActivity home = (Hilt_HomeActivity) target;
            if (!home.injected) {
                home.injected = true;
                home.generatedComponent();
            }
        } else {
            ((BaseActivity) target).inject();
        }
    }
}
