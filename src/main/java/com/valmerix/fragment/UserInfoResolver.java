/*
 * Handles the GetUserInfo response for a LearnFragment. A non-null UserData is always saved to the
 * user cache. For a premium user it also sets the premium flags, hides the infinity, offer, sale,
 * upgrade, subscribe and learn banners, stops the infinity countdown and clears its stored end
 * date and banner data. A null response or a failure leaves everything unchanged.
 */
package com.valmerix.fragment;

import android.os.CountDownTimer;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.UserData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class UserInfoResolver extends ResponseResolver<UserData> {
    public final LearnFragment learnFragment;

    public UserInfoResolver(LearnFragment fragment, FragmentActivity fragmentActivity, String str) {
        super(fragmentActivity, "GetUserInfo", str);
        this.learnFragment = fragment;
    }

    @Override
    public void success(UserData userData) {
        if (userData == null) {
            return;
        }
        LearnFragment learnFragment = this.learnFragment;
        learnFragment.userCacheManager.saveUserData(userData);

        // The flags are set before the views are hidden, so code that reads isPremiumUser or
        // isInfinityHidden sees the premium state as soon as this branch starts.
        if (userData.isPremiumUser()) {
            learnFragment.isPremiumUser = true;
            learnFragment.isInfinityHidden = true;
            ((CardView) learnFragment.binding.infinityBanner.cardView).setVisibility(8);
            learnFragment.binding.llInfinity.setVisibility(8);
            learnFragment.binding.offerBanner.root.setVisibility(8);
            learnFragment.binding.saleBanner.root.setVisibility(8);
            learnFragment.binding.upgradeBanner.root.setVisibility(8);
            ((CardView) learnFragment.binding.subscribeBanner.cardView).setVisibility(8);
            ((RelativeLayout) learnFragment.binding.infinityBanner.rlBanner).setVisibility(8);
            // The timer may never have been started, so it is cancelled only when present.
            CountDownTimer countDownTimer = learnFragment.infinityTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // commit writes synchronously, so each removal is stored before success returns.
            learnFragment.sharedPreferences.edit().remove("infinity_end_date").commit();
            learnFragment.binding.infinityTimerLayout.setVisibility(8);
            androidx.compose.ui.modifier.f.h(learnFragment.sharedPreferences, "BANNER_VISIBLE_ON_LEARN", false);
            learnFragment.sharedPreferences.edit().remove("banner_data").commit();
            learnFragment.binding.learnBanner.bannerLayout.setVisibility(8);
        }
    }

    @Override
    public final void failure(APIError aPIError) {
    }
}
