/*
 * Binds the error_layout view tree to typed fields for the errorContainer, tvErrorMessage and
 * btnRetry views under a FrameLayout root. inflate creates the tree without attaching it,
 * optionally adds it to the parent, then calls bind, which checks the three ids in order and
 * throws on the first one whose g.t result is null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.viewbinding.ViewBinding;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ErrorLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout errorContainer;
    @NonNull
    public final TextView tvErrorMessage;
    @NonNull
    public final Button btnRetry;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private ErrorLayoutBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout errorContainer, @NonNull TextView tvErrorMessage, @NonNull Button btnRetry) {
        this.rootView = rootView;
        this.errorContainer = errorContainer;
        this.tvErrorMessage = tvErrorMessage;
        this.btnRetry = btnRetry;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only lends layout parameters here; attaching is done by the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutIds.error_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorLayoutBinding bind(@NonNull View rootView) {
        // id starts at 0 but is set before every check, so the throw always reports a real id,
        // e.g. ViewIds.btnRetry when only the button is absent.
        int id = 0;
        missingView:
        {
            id = ViewIds.errorContainer;
            LinearLayout errorContainer = g.t(id, rootView);
            if (errorContainer == null) {
                break missingView;
            }
            id = ViewIds.tvErrorMessage;
            TextView tvErrorMessage = g.t(id, rootView);
            if (tvErrorMessage == null) {
                break missingView;
            }
            id = ViewIds.btnRetry;
            Button btnRetry = g.t(id, rootView);
            if (btnRetry == null) {
                break missingView;
            }
            return new ErrorLayoutBinding((FrameLayout) rootView, errorContainer, tvErrorMessage, btnRetry);
        }
        // getResourceName turns the numeric id back into its package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
