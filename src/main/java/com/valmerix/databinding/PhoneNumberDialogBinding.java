/*
 * Binds a phone-number dialog layout and reuses the same four View fields for other layouts, told
 * apart by bindingType. inflate inflates dialog_phone_number detached and checks cvVerify,
 * ivImage, tvMessage and tvVerify through g.t. It throws NullPointerException naming the first
 * missing id, and otherwise builds a type-0 binding. Each constructor stores its views in the
 * fields in its own order, and getRoot uses bindingType to choose the field and cast that match.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.Ids;
import com.valmerix.Layouts;
import com.valmerix.util.ViewPagerCustomDuration;

public final class PhoneNumberDialogBinding implements ViewBinding {
    // Selects which layout this shared binding class stands for.
    public final int bindingType;
    public final View messageText;
    public final ViewGroup rootView;
    public final View verifyCard;
    public final View image;

    /**
     * getRoot casts rootView to LinearLayout only for types 0, 1 and 2, so those are the values
     * that fit the root this constructor takes.
     */
    public PhoneNumberDialogBinding(LinearLayout linearLayout, View view, View view2, View view3, int i) {
        this.bindingType = i;
        this.rootView = linearLayout;
        this.verifyCard = view;
        this.image = view2;
        this.messageText = view3;
    }

    /**
     * Type 3: rootView takes the ConstraintLayout root, and the three texts fill messageText,
     * verifyCard and image in that order.
     */
    public PhoneNumberDialogBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.bindingType = 3;
        this.rootView = constraintLayout;
        this.messageText = textView;
        this.verifyCard = textView2;
        this.image = textView3;
    }

    public PhoneNumberDialogBinding(LinearLayout linearLayout, RecyclerView recyclerView, TextView textView, TextView textView2) {
        this.bindingType = 1;
        this.rootView = linearLayout;
        this.verifyCard = recyclerView;
        this.messageText = textView;
        this.image = textView2;
    }

    /**
     * Type 4 puts the ConstraintLayout in verifyCard and a LinearLayout in rootView, which is why
     * getRoot's default branch reads verifyCard.
     */
    public PhoneNumberDialogBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, TextView textView, ViewPagerCustomDuration viewPagerCustomDuration) {
        this.bindingType = 4;
        this.verifyCard = constraintLayout;
        this.rootView = linearLayout;
        this.messageText = textView;
        this.image = viewPagerCustomDuration;
    }

    public static PhoneNumberDialogBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(Layouts.dialog_phone_number, null, false);
        int i = Ids.cvVerify;
        CardView cardView = (CardView) g.t(i, inflate);
        if (cardView != null) {
            i = Ids.ivImage;
            ImageView imageView = (ImageView) g.t(i, inflate);
            if (imageView != null) {
                i = Ids.tvMessage;
                TextView textView = (TextView) g.t(i, inflate);
                if (textView != null) {
                    i = Ids.tvVerify;
                    // tvVerify must exist but is not kept.
                    if (((TextView) g.t(i, inflate)) != null) {
                        return new PhoneNumberDialogBinding((LinearLayout) inflate, cardView, imageView, textView, 0);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        switch (this.bindingType) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return (LinearLayout) this.rootView;
            case 2:
                return (LinearLayout) this.rootView;
            case 3:
                return (ConstraintLayout) this.rootView;
            default:
                // Reached for type 4 and any unmatched value; only the type-4 constructor puts a
                // ConstraintLayout in verifyCard.
                return (ConstraintLayout) this.verifyCard;
        }
    }
}
