/*
 * Inflates one layout with a LinearLayout root and checks four required children in a fixed order.
 * If all are present, it returns them as a binding tagged variant 2. Otherwise it throws, naming
 * the first ID that gave a null result. The general constructor also accepts variants 0 and 1, and
 * getRoot picks its cast of the root from the stored variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ReminderDeleteBinding implements ViewBinding {
    // Selects which of the shared layouts this binding was made for, and so the root view's type
    public final int variant;
    public final ViewGroup rootView;
    public final View deleteContainer;
    /**
     * Object so the constructor accepts any type. inflate stores an ImageView here and a TextView
     * in deleteMessageText.
     */
    public final Object calendarIcon;
    public final Object deleteMessageText;

    /**
     * The View argument, which becomes deleteContainer, comes before the root ViewGroup. Both are
     * views, so swapping them compiles but changes what getRoot returns.
     */
    public ReminderDeleteBinding(int i, View view, ViewGroup viewGroup, Object calendarIcon, Object deleteMessageText) {
        this.variant = i;
        this.rootView = viewGroup;
        this.deleteContainer = view;
        this.calendarIcon = calendarIcon;
        this.deleteMessageText = deleteMessageText;
    }

    public static ReminderDeleteBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(LayoutIds.layout_reminder_delete, (ViewGroup) null, false);
        int id = ViewIds.clDelete;
        ConstraintLayout constraintLayout = (ConstraintLayout) g.t(id, inflate);
        if (constraintLayout != null) {
            id = ViewIds.ivCalender;
            ImageView imageView = (ImageView) g.t(id, inflate);
            if (imageView != null) {
                // The root cast runs only after the first two checks pass, so a root that is not a
                // LinearLayout throws ClassCastException rather than the missing-view message.
                LinearLayout linearLayout = (LinearLayout) inflate;
                id = ViewIds.mCardView;
                CardView cardView = (CardView) g.t(id, inflate);
                if (cardView != null) {
                    id = ViewIds.reminderDeleteMessage;
                    TextView textView = (TextView) g.t(id, inflate);
                    if (textView != null) {
                        // mCardView must exist but is not kept. Variant 2 falls to getRoot's
                        // default LinearLayout cast, matching the cast above.
                        return new ReminderDeleteBinding(2, constraintLayout, linearLayout, imageView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return (NestedScrollView) this.rootView;
            case 1:
                return (LinearLayout) this.rootView;
            default:
                return (LinearLayout) this.rootView;
        }
    }
}
