/*
 * Holds direct references to the views of one of two layouts in one set of fields, with variant
 * recording which layout they came from. The static inflate builds the gift success dialog by
 * inflating it without a parent, checking each required child id in a fixed order, and passing the
 * views it finds to the first constructor, which sets variant to 0. The second constructor stores
 * a scrolling layout's views in the same fields and sets variant to 1. getRoot reads variant to
 * pick the cast for the shared root field.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class GiftSuccessDialogBinding implements ViewBinding {
    // Which of the two layouts this binding holds: 0 for the gift success dialog, 1 for the scrolling layout.
    public final int variant;
    /**
     * Typed ViewGroup so it can hold either the RelativeLayout of variant 0 or the
     * NestedScrollView of variant 1.
     */
    @NonNull
    public final ViewGroup rootView;
    /**
     * Typed View rather than Button because variant 1 stores a CardView here. The same holds for
     * the other View-typed fields, so callers must check variant before casting them.
     */
    @NonNull
    public final View btnContinue;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final View ivShare;
    @NonNull
    public final View ivWhatsapp;
    @NonNull
    public final TextView tvGiftedToEmail;
    @NonNull
    public final TextView tvGiftedToPhone;
    @NonNull
    public final View tvLoginWithEmail;
    @NonNull
    public final View tvShareCode;
    @NonNull
    public final View tvSubscriptionGiftedTo;
    @NonNull
    public final View tvUseCode;
    @NonNull
    public final View tvVisitApp;

    public GiftSuccessDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue, @NonNull ImageView ivClose, @NonNull ImageView ivShare, @NonNull ImageView ivWhatsapp, @NonNull TextView tvGiftedToEmail, @NonNull TextView tvGiftedToPhone, @NonNull TextView tvLoginWithEmail, @NonNull TextView tvShareCode, @NonNull TextView tvSubscriptionGiftedTo, @NonNull TextView tvUseCode, @NonNull TextView tvVisitApp) {
        this.variant = 0;
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.ivClose = ivClose;
        this.ivShare = ivShare;
        this.ivWhatsapp = ivWhatsapp;
        this.tvGiftedToEmail = tvGiftedToEmail;
        this.tvGiftedToPhone = tvGiftedToPhone;
        this.tvLoginWithEmail = tvLoginWithEmail;
        this.tvShareCode = tvShareCode;
        this.tvSubscriptionGiftedTo = tvSubscriptionGiftedTo;
        this.tvUseCode = tvUseCode;
        this.tvVisitApp = tvVisitApp;
    }

    @NonNull
    public static GiftSuccessDialogBinding inflate(@NonNull LayoutInflater factory) {
        String resourceName;
        // With a null parent and attachToRoot false, the layout's root comes back detached, and
        // the caller has to add it to a window or container. Layout parameters declared on the XML
        // root are not applied without a parent.
        View root = factory.inflate(LayoutIds.dialog_gift_success, null, false);
        // id is overwritten before every lookup, so when a lookup yields null and the nested
        // checks fall through, id still holds that view's id for the error message.
        int id = ViewIds.btnContinue;
        Button btnContinue = (Button) g.t(id, root);
        if (btnContinue != null) {
            id = ViewIds.ivClose;
            ImageView ivClose = (ImageView) g.t(id, root);
            if (ivClose != null) {
                id = ViewIds.ivShare;
                ImageView ivShare = (ImageView) g.t(id, root);
                if (ivShare != null) {
                    id = ViewIds.ivWhatsapp;
                    ImageView ivWhatsapp = (ImageView) g.t(id, root);
                    if (ivWhatsapp != null) {
                        id = ViewIds.tvGiftedToEmail;
                        TextView tvGiftedToEmail = (TextView) g.t(id, root);
                        if (tvGiftedToEmail != null) {
                            id = ViewIds.tvGiftedToPhone;
                            TextView tvGiftedToPhone = (TextView) g.t(id, root);
                            if (tvGiftedToPhone != null) {
                                id = ViewIds.tvLoginWithEmail;
                                TextView tvLoginWithEmail = (TextView) g.t(id, root);
                                if (tvLoginWithEmail != null) {
                                    // tvReferralCodeArea must be present for inflate to succeed,
                                    // yet it is not passed to the constructor and has no field.
                                    id = ViewIds.tvReferralCodeArea;
                                    TextView tvReferralCodeArea = (TextView) g.t(id, root);
                                    if (tvReferralCodeArea != null) {
                                        id = ViewIds.tvShareCode;
                                        TextView tvShareCode = (TextView) g.t(id, root);
                                        if (tvShareCode != null) {
                                            id = ViewIds.tvSubscriptionGiftedTo;
                                            TextView tvSubscriptionGiftedTo = (TextView) g.t(id, root);
                                            if (tvSubscriptionGiftedTo != null) {
                                                id = ViewIds.tvUseCode;
                                                TextView tvUseCode = (TextView) g.t(id, root);
                                                if (tvUseCode != null) {
                                                    id = ViewIds.tvVisitApp;
                                                    TextView tvVisitApp = (TextView) g.t(id, root);
                                                    if (tvVisitApp != null) {
                                                        // The cast requires the layout's root to be a
                                                        // RelativeLayout; any other root type throws
                                                        // ClassCastException here.
                                                        return new GiftSuccessDialogBinding((RelativeLayout) root, btnContinue, ivClose, ivShare, ivWhatsapp, tvGiftedToEmail, tvGiftedToPhone, tvLoginWithEmail, tvShareCode, tvSubscriptionGiftedTo, tvUseCode, tvVisitApp);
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
        // Reached only after some lookup returned null. For example, if ivShare is absent, id
        // equals ViewIds.ivShare and the message ends with that id's resource name.
        resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Each constructor fixes both variant and the runtime type of rootView, so the cast always
        // matches: 0 goes with the RelativeLayout, and any other value goes with the
        // NestedScrollView.
        switch (variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            default:
                return (NestedScrollView) this.rootView;
        }
    }

    /**
     * Maps the scrolling layout's views onto the dialog's field names. cardView1 goes to
     * btnContinue, cardView2 and cardView3 to ivShare and ivWhatsapp, the RecyclerView to
     * tvSubscriptionGiftedTo, and the LinearLayouts to tvLoginWithEmail and tvShareCode. The field
     * names therefore describe only the variant 0 views.
     */
    public GiftSuccessDialogBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2, @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull CardView cardView4, @NonNull CardView cardView5) {
        this.variant = 1;
        this.rootView = rootView;
        this.btnContinue = cardView1;
        this.ivShare = cardView2;
        this.ivWhatsapp = cardView3;
        this.ivClose = imageView;
        this.tvLoginWithEmail = linearLayout1;
        this.tvShareCode = linearLayout2;
        this.tvSubscriptionGiftedTo = recyclerView;
        this.tvGiftedToEmail = textView1;
        this.tvGiftedToPhone = textView2;
        this.tvUseCode = cardView4;
        this.tvVisitApp = cardView5;
    }
}
