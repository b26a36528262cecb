package com.valmerix.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.valmerix.databinding.AdDialogBinding;
import com.valmerix.databinding.ContentHomeBinding;

import java.util.Locale;

/**
 * Countdown of the offer shown on the home's top ad card. Each tick writes the time left as
 * hh:mm:ss into the card's timer and keeps the seconds left in infinityTimeMillis, which onPause
 * stores as "infinity_time_long". When it ends the timer text is hidden and the stored offer
 * window is cleared, so the next start opens a new one.
 */
public final class HostActivity extends CountDownTimer {
    public final HomeActivity_Depriicated activity;
    public final int kind;

    public HostActivity(HomeActivity_Depriicated activity, int kind, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = activity;
        this.kind = kind;
    }

    private TextView timerText() {
        return (TextView) ((AdDialogBinding) ((ContentHomeBinding) activity.binding.primaryText).adDialog).timerText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000L;
        activity.infinityTimeMillis = seconds;
        timerText().setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, (seconds % 3600L) / 60L, seconds % 60L));
    }

    @Override
    public void onFinish() {
        activity.infinityTimeMillis = 0L;
        activity.prefs.edit().remove("infinity_time_long").remove("infinity_time_date").apply();
        timerText().setVisibility(View.GONE);
    }
}
