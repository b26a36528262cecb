/*
 * Listener for dialog dismissal whose callback does nothing, so dismissing a dialog triggers no
 * action here.
 */
package com.valmerix.contentLearn;

import android.content.DialogInterface;

public final class DismissLogger implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialog) {
    }
}
