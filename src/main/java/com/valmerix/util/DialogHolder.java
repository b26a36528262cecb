/*
 * Counts home visits in preferences and, on qualifying visits, builds a star-rating popup.
 * register fills the static fields that other handlers read: prefs, analytics, the visit count,
 * the picked stars and the shown dialog. The submit button goes to a ClickDispatcher with the
 * activity and binding.
 */
package com.valmerix.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.android.wonderslate.appinapp.views.ClickDispatcher;
import com.valmerix.databinding.FeedbackNewBinding;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app rating popup of the home screen and what its handlers share. Every fifth home visit
 * (ratingCount) shows it, until the user has given five stars ("isRate5Count").
 */
public final class DialogHolder {

    public static SharedPreferences prefs;
    public static FirebaseAnalytics firebaseAnalytics;
    public static AlertDialog dialog;
    /** Home visits counted so far. */
    public static long ratingCount;
    /** The stars picked in the open popup. */
    public static long rating;

    private DialogHolder() {
    }

    public static void register(Activity activity) {
        prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        // The count is saved before any checks, so skipped visits count too. For example, a stored
        // 9 becomes 10, and 10 % 5 is 0, so this visit may show the popup.
        ratingCount = prefs.getLong("rating_popup_visits", 0) + 1;
        prefs.edit().putLong("rating_popup_visits", ratingCount).apply();
        if (ratingCount % 5 != 0 || prefs.getBoolean("isRate5Count", false)
                || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Cleared so that a pick from an earlier popup doesn't carry into this one.
        rating = 0;
        FeedbackNewBinding binding = FeedbackNewBinding.inflate(activity.getLayoutInflater());
        View[] stars = {binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};
        for (int i = 0; i < stars.length; i++) {
            final int count = i + 1;
            stars[i].setOnClickListener(view -> {
                rating = count;
                // Lights every star up to the tapped one: tapping the third sets rating to 3 and
                // turns on indices 0 to 2.
                for (int j = 0; j < stars.length; j++) {
                    ((ImageView) stars[j]).setImageResource(j < count
                            ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
                }
                binding.commentLayout.setVisibility(View.VISIBLE);
            });
        }
        binding.submit.setOnClickListener(new ClickDispatcher(12, activity, binding));
        // Stored in the shared field, replacing any earlier dialog.
        dialog = new AlertDialog.Builder(activity).setView(binding.getRoot()).create();
        dialog.show();
        firebaseAnalytics.logEvent("Feedback_Popup_View", null);
    }
}
