package com.valmerix.fragment;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The link at the end of the refer-a-friend text opens the refer and earn sheet.
 */
public final class ReferFriendSpan extends ClickableSpan {
    public final PartnerFragment fragment;
    public final int mode;

    public ReferFriendSpan(PartnerFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View widget) {
        fragment.analytics.logEvent("Store_watermark_refer_click", null);
        if (fragment.isAdded()) {
            new ReferEarnBottomSheet().show(fragment.getChildFragmentManager(), "ReferEarnBottomSheet");
        }
    }
}
