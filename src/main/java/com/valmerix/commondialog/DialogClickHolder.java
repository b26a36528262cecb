package com.valmerix.commondialog;

import android.app.Dialog;

/** A dialog together with what its confirm button does; the shared click handler runs both. */
public final class DialogClickHolder {

    public interface Action {
        void onAction();
    }

    public final Action arguments;
    public final Dialog dialog;

    public DialogClickHolder(Dialog dialog, Action arguments) {
        this.dialog = dialog;
        this.arguments = arguments;
    }
}
