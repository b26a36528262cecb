/*
 * Inflates the how-gifting-works layout and keeps references to its root and five child views.
 * When attachToRoot is true, inflate adds the inflated view to the given parent itself. It then
 * checks sixteen child ids in a fixed order and throws NullPointerException naming the first one
 * that is absent. Only when all sixteen are present does it call the constructor, passing the
 * RelativeLayout root and the five views the binding keeps.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.textview.MaterialTextView;

public final class HowGiftingWorksBinding implements ViewBinding {
    @NonNull
    public final ImageView actIv;
    @NonNull
    public final ImageView crossGiftExpilainIv;
    @NonNull
    public final ImageView imageView18;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView shareIv;
    @NonNull
    public final TextView tvOkay;

    public HowGiftingWorksBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actIv, @NonNull ImageView crossGiftExpilainIv, @NonNull ImageView imageView18, @NonNull ImageView shareIv, @NonNull TextView tvOkay) {
        this.rootView = rootView;
        this.actIv = actIv;
        this.crossGiftExpilainIv = crossGiftExpilainIv;
        this.imageView18 = imageView18;
        this.shareIv = shareIv;
        this.tvOkay = tvOkay;
    }

    @NonNull
    public static HowGiftingWorksBinding inflate(@NonNull LayoutInflater factory, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets the inflater apply the XML root's layout
        // parameters for that parent without attaching the view. A null parent means those
        // parameters are skipped.
        View rootView = factory.inflate(LayoutIds.layout_how_gifting_works, root, false);
        // The view is added before any child lookup, so a missing required view throws only after
        // the parent already contains it. With attachToRoot true and a null root, root.addView
        // throws NullPointerException.
        if (attachToRoot) {
            root.addView(rootView);
        }
        String resourceName;
        // Each step overwrites id before its lookup, so the first null result leaves id naming the
        // missing view. For example, it holds ViewIds.enterCodeTV when that text view is absent.
        int id = ViewIds.actIv;
        ImageView actIv = (ImageView) g.t(id, rootView);
        if (actIv != null) {
            // The three ConstraintLayouts, enterCodeTV, mainl, shareLinkTV and the numbered text
            // views must all exist for inflate to succeed, although none of them is stored in the
            // binding.
            id = ViewIds.constraintLayout5;
            ConstraintLayout constraintLayout5 = (ConstraintLayout) g.t(id, rootView);
            if (constraintLayout5 != null) {
                id = ViewIds.constraintLayout6;
                ConstraintLayout constraintLayout6 = (ConstraintLayout) g.t(id, rootView);
                if (constraintLayout6 != null) {
                    id = ViewIds.constraintLayout7;
                    ConstraintLayout constraintLayout7 = (ConstraintLayout) g.t(id, rootView);
                    if (constraintLayout7 != null) {
                        id = ViewIds.crossGiftExpilainIv;
                        ImageView crossGiftExpilainIv = (ImageView) g.t(id, rootView);
                        if (crossGiftExpilainIv != null) {
                            id = ViewIds.enterCodeTV;
                            // The cast to MaterialTextView means a plain TextView found under this
                            // id fails with ClassCastException instead of the missing-view error.
                            // The same applies to shareLinkTV, textView14 and textView9.
                            MaterialTextView enterCodeTV = (MaterialTextView) g.t(id, rootView);
                            if (enterCodeTV != null) {
                                id = ViewIds.imageView18;
                                ImageView imageView18 = (ImageView) g.t(id, rootView);
                                if (imageView18 != null) {
                                    id = ViewIds.mainl;
                                    LinearLayout mainl = (LinearLayout) g.t(id, rootView);
                                    if (mainl != null) {
                                        id = ViewIds.shareIv;
                                        ImageView shareIv = (ImageView) g.t(id, rootView);
                                        if (shareIv != null) {
                                            id = ViewIds.shareLinkTV;
                                            MaterialTextView shareLinkTV = (MaterialTextView) g.t(id, rootView);
                                            if (shareLinkTV != null) {
                                                id = ViewIds.textView12;
                                                TextView textView12 = (TextView) g.t(id, rootView);
                                                if (textView12 != null) {
                                                    id = ViewIds.textView13;
                                                    TextView textView13 = (TextView) g.t(id, rootView);
                                                    if (textView13 != null) {
                                                        id = ViewIds.textView14;
                                                        MaterialTextView textView14 = (MaterialTextView) g.t(id, rootView);
                                                        if (textView14 != null) {
                                                            id = ViewIds.textView16;
                                                            TextView textView16 = (TextView) g.t(id, rootView);
                                                            if (textView16 != null) {
                                                                id = ViewIds.textView9;
                                                                MaterialTextView textView9 = (MaterialTextView) g.t(id, rootView);
                                                                if (textView9 != null) {
                                                                    id = ViewIds.tvOkay;
                                                                    TextView tvOkay = (TextView) g.t(id, rootView);
                                                                    if (tvOkay != null) {
                                                                        // The rootView local, typed View, is cast to
                                                                        // RelativeLayout for the field, so the layout's root
                                                                        // must be of that type.
                                                                        return new HowGiftingWorksBinding((RelativeLayout) rootView, actIv, crossGiftExpilainIv, imageView18, shareIv, tvOkay);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName turns id into a package:type/name
        // string for the message.
        resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
