/*
 * Back-key handler that, once the key is released, finishes the activity hosting the tests
 * fragment and consumes the event.
 */
package com.valmerix.activity;

import android.view.KeyEvent;
import android.view.View;

import com.valmerix.fragment.UnAttemptedTestFragment;

/** Back key on the tests page (kind 1): closes the screen that hosts the page. */
public final class FragmentKeyListener implements View.OnKeyListener {
    public final UnAttemptedTestFragment fragment;
    public final int kind;

    public FragmentKeyListener(UnAttemptedTestFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the release of back is handled, so the press passes through; a fragment no longer
        // attached to an activity leaves the key to default handling, which also keeps
        // requireActivity from throwing.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP || fragment.getActivity() == null) {
            return false;
        }
        fragment.requireActivity().finish();
        return true;
    }
}
