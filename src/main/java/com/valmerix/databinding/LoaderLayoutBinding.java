/*
 * Gives typed access to a FrameLayout root and the FrameLayout container inside it, from
 * LayoutIds.loader_layout. The constructor is private, so instances come only from bind, called
 * directly or through the inflate overloads. bind throws when the container id yields null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.viewbinding.ViewBinding;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class LoaderLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout loaderContainer;

    private LoaderLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout loaderContainer) {
        this.rootView = rootView;
        this.loaderContainer = loaderContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is created unattached so that bind receives it rather than the parent;
        // attaching is a separate step and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.loader_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoaderLayoutBinding bind(@NonNull View rootView) {
        // id records the last identifier tried, so the exception names the exact view that was not
        // found.
        int id = 0;
        missingView:
        {
            id = ViewIds.loaderContainer;
            FrameLayout loaderContainer = g.t(id, rootView);
            if (loaderContainer == null) {
                break missingView;
            }
            // The root cast requires a FrameLayout and throws ClassCastException for any other
            // root class.
            return new LoaderLayoutBinding((FrameLayout) rootView, loaderContainer);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
