package androidx.compose.foundation.text;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.commondialog.CommonDialog;

import java.util.Calendar;

// Holds the app's outlined code (R8 parked it under this library name): list, text and alarm
// helpers, the leaderboard page transformer and the plain "OK" of message dialogs.
public final class b implements ViewPager.PageTransformer, CommonDialog.ConfirmListener {

    public b() {
    }

    public static void s(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
    }

    public static void p(int count, String suffix, TextView textView) {
        textView.setText(count + suffix);
    }

    /** The old alarm is cancelled and an exact one is set for the calendar's time. */
    public static void q(AlarmManager alarmManager, PendingIntent old, Calendar calendar, int type, PendingIntent intent) {
        alarmManager.cancel(old);
        alarmManager.setExactAndAllowWhileIdle(type, calendar.getTimeInMillis(), intent);
    }

    /** Pages fade and shrink a little as they slide away. */
    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.15f * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.5f * offset);
    }

    /** The message needs no follow-up; the dialog closes itself. */
    @Override
    public void onConfirm() {
    }
}
