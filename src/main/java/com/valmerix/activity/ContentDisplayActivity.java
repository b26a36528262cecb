/*
 * Shows one content from the server and keeps the player's state across visits. onCreate reads the
 * launch extras into ContentModel, which loads the details; the LiveData observer hands them to
 * showContent, which either shows the unlock offer or wires up the VideoView. While a video plays,
 * a 5 s handler loop stores its position in the default preferences, and onResume seeks back to
 * it; onPause adds the time on screen to the study counters. Each bottom sheet built through
 * sheet() pauses the video and starts it again on dismiss, unless the video has ended. All delayed
 * work runs on one main-thread handler that onDestroy clears.
 */
package com.valmerix.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.MediaController;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.valmerix.Course.DialogClickHandler;
import com.valmerix.constant.AppConstants;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.databinding.ActivityContentDisplayBinding;
import com.valmerix.databinding.AlertReminderSetBinding;
import com.valmerix.databinding.BottomSheetSetReminderBinding;
import com.valmerix.databinding.ContentDisplayBinding;
import com.valmerix.databinding.RelatedQuestionDialogBinding;
import com.valmerix.databinding.ReportProblemDialogBinding;
import com.valmerix.datamodels.ContentDetails;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.DailyStudyReminder;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

/**
 * Player of a video or other non-document content. The content (conId, contentType) is loaded with
 * getContentOtherDetail, which also records the view; a locked content shows an unlock offer
 * instead of the video. The options menu shares the content, reports a problem or sets a daily
 * reminder; the question link asks a question about the content. Other contents of the same list
 * (extra "docsVideosList") open from the end-of-video view.
 */
public class ContentDisplayActivity extends BaseActivity {

    public final String tag = "ContentDisplay";
    public ActivityContentDisplayBinding binding;
    public ContentModel mContVModel;
    public FeedbackDialog feedbackDialog;
    public UserCacheManager userCacheManager;
    public FirebaseAnalytics analytics;
    public SharedPreferences prefs;
    /**
     * The parsed "docsVideosList" extra, empty when that extra is missing or empty;
     * handleItemClick passes it on unchanged, so a chain of screens shares one list.
     */
    public JsonArray contentList;
    /**
     * Index of this content in contentList; -1 when the extra is missing, in which case "next"
     * points at entry 0.
     */
    public int position;
    public MediaPlayer mediaPlayer;
    /**
     * Speed picked in the speed sheet; applySpeed sets it on the player, and onPrepared applies it
     * again to each newly prepared player.
     */
    public float playbackSpeed = 1f;
    /**
     * Set by showFeedbackCountDown so the helpful question is scheduled at most once per screen
     * instance.
     */
    public boolean feedbackScheduled;
    /** When the screen last came to the front (SystemClock.elapsedRealtime). */
    public long shownAt;
    /**
     * Main-looper handler for the delayed actions posted here: the 5 s position loop, the resume
     * action and the closing of the reminder confirmation.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Asks for the notification permission of the reminders; the answer is logged and kept.
    public final ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), granted -> {
                // Registered in a field initializer because a result launcher must be registered
                // before the activity starts; analytics and prefs are set in onCreate, before any
                // answer can arrive.
                analytics.logEvent(granted ? "Popup_notifs_permit_allow" : "Popup_notifs_permit_deny", null);
                // Stores the opposite of the answer, so a denial sets the flag to true and a later
                // grant sets it back to false.
                prefs.edit().putBoolean("NOTIF_PERMISSION_DECLINED", !granted).apply();
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContentDisplayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        userCacheManager = new UserCacheManager(this);
        analytics = FirebaseAnalytics.getInstance(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        feedbackDialog = new FeedbackDialog(this);
        // ViewModelProvider returns the same ContentModel after a rotation, so the loaded details
        // and ids survive the new activity instance.
        mContVModel = new ViewModelProvider(this).get(ContentModel.class);

        // Missing extras fall back to an empty bundle, giving conId 0, type "v" and guid "c-0";
        // for conId 42 the guid is "c-42".
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        mContVModel.conId = extras.getLong("conId", 0L);
        mContVModel.contentType = extras.getString("contentType", "v");
        mContVModel.guid = "c-" + mContVModel.conId;
        position = extras.getInt("position", -1);
        String list = extras.getString("docsVideosList", "");
        contentList = TextUtils.isEmpty(list) ? new JsonArray() : new Gson().fromJson(list, JsonArray.class);

        binding.backButton.setOnClickListener(v -> finish());
        binding.optionsButton.setOnClickListener(v -> showOptions());
        binding.askQuestionText.setOnClickListener(v -> showRelatedQuestion());
        // Both end-view buttons share onViewClicked, which tells them apart by view id.
        binding.replayText.setOnClickListener(v -> onViewClicked(this, v));
        binding.nextText.setOnClickListener(v -> onViewClicked(this, v));
        binding.lockedText.setOnClickListener(v -> showUnlockSheet());

        // After a rotation the kept value is delivered again to showContent, and a request is only
        // sent when no details are held yet.
        mContVModel.contentDetails.observe(this, details -> showContent(this, details));
        if (mContVModel.contentDetails.getValue() == null) {
            binding.progressLoader.setVisibility(View.VISIBLE);
            mContVModel.load(this, userCacheManager.getToken());
        }
        // Logged in every onCreate, so a rotation logs the view again.
        analytics.logEvent("ContentScr_view", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the start of this visit; onPause turns the span into study seconds.
        shownAt = SystemClock.elapsedRealtime();
        // Posted rather than called, so the seek and start run after onResume returns;
        // runPostedAction does nothing until details are loaded and the video is visible.
        handler.post(() -> runPostedAction(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Counts every pause, whether or not a video played, so time on a locked content or on the
        // end view counts too.
        addStudyTime(this, shownAt);
        // Only a playing video stores its position here; a paused one keeps the value stored by
        // the loop or an earlier pause.
        if (binding.videoView.isPlaying()) {
            savePosition();
            binding.videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending loop and other posted actions so none of them runs against a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Adds the seconds since shownAt to today's study time: streak_duration (restarted when
     * streak_date is another day), which the streak card and screen read, and study_duration, which
     * the study-progress alarm reports and resets.
     */
    public static void addStudyTime(Context context, long shownAt) {
        // Integer division truncates: a visit of 90 500 ms adds 90 s.
        long seconds = (SystemClock.elapsedRealtime() - shownAt) / 1000;
        SharedPreferences streak = context.getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE);
        String today = AppConstants.streakDateFormat.format(new Date());
        // Only a total stored for today carries on: with streak_date today and 300 s stored, a 90
        // s visit stores 390; with yesterday's date it stores 90 and today's date.
        long before = today.equals(streak.getString("streak_date", "")) ? streak.getLong("streak_duration", 0L) : 0L;
        streak.edit().putString("streak_date", today).putLong("streak_duration", before + seconds).apply();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // study_duration adds up without any date check.
        prefs.edit().putLong("study_duration", prefs.getLong("study_duration", 0L) + seconds).apply();
    }

    private void savePosition() {
        // One key per content id, in milliseconds from the VideoView: conId 42 paused at 1:05
        // stores video_position_42 = 65000.
        prefs.edit().putInt("video_position_" + mContVModel.conId, binding.videoView.getCurrentPosition()).apply();
    }

    /** The content's own list entry at index, or null past either end. */
    private JsonObject entry(int index) {
        // Also returns null for an entry that is not a JSON object, so callers need only a null
        // check.
        if (index < 0 || index >= contentList.size() || !contentList.get(index).isJsonObject()) {
            return null;
        }
        return contentList.get(index).getAsJsonObject();
    }

    /** Shows the loaded content: its title, then the video, or the unlock offer when it is locked. */
    /** From Android 13 on, asks for the notification permission unless it was given. */
    public void checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            notificationPermissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * The loader from onCreate is hidden first, so null details leave the screen without a spinner
     * and without content.
     */
    public static void showContent(ContentDisplayActivity activity, ContentDetails details) {
        activity.binding.progressLoader.setVisibility(View.GONE);
        if (details == null) {
            return;
        }
        activity.mContVModel.contentTitle = details.getTitle();
        activity.binding.titleText.setText(details.getTitle());
        activity.binding.courseTitleText.setText(details.getCourseTitle());
        // An empty URL is treated like a locked content: the video is hidden and the unlock sheet
        // opens at once.
        if (details.isLocked() || TextUtils.isEmpty(details.getUrl())) {
            activity.binding.videoView.setVisibility(View.GONE);
            activity.binding.lockedText.setVisibility(View.VISIBLE);
            activity.showUnlockSheet();
            return;
        }
        activity.binding.lockedText.setVisibility(View.GONE);
        // The loader shows again while the video prepares; the error listener hides it on failure.
        activity.binding.progressLoader.setVisibility(View.VISIBLE);
        // The one MediaController held by feedbackDialog is anchored to the video view before it
        // is attached, so its controls sit over the video.
        activity.feedbackDialog.controller.setAnchorView(activity.binding.videoView);
        activity.binding.videoView.setMediaController(activity.feedbackDialog.controller);
        activity.binding.videoView.setOnPreparedListener(player -> {
            // The prepared player is kept for applySpeed, and the current speed is set at once, so
            // a speed picked earlier holds for a new prepare.
            activity.mediaPlayer = player;
            activity.applySpeed();
            new VideoPreparedListener(activity, activity.feedbackDialog).onPrepared(player);
            // Each prepare starts a runDelayedUpdate loop 5 s later.
            activity.handler.postDelayed(() -> runDelayedUpdate(activity), 5000L);
        });
        activity.binding.videoView.setOnCompletionListener(new VideoCompletionListener(activity));
        activity.binding.videoView.setOnErrorListener((player, what, extra) -> {
            activity.binding.progressLoader.setVisibility(View.GONE);
            Toast.makeText(activity, "This video can't be played right now.", Toast.LENGTH_SHORT).show();
            // Returning true marks the error handled, so VideoView shows no error dialog of its
            // own and only the toast appears.
            return true;
        });
        // Setting the URI starts preparing; the listeners above are set first so they see this
        // prepare.
        activity.binding.videoView.setVideoURI(Uri.parse(details.getUrl()));
    }

    private void applySpeed() {
        // PlaybackParams exists from Android 6.0 (M), so older devices play at normal speed;
        // before onPrepared mediaPlayer is null and nothing is set.
        if (mediaPlayer != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(playbackSpeed));
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /** End of the video: offers to watch again, and to go on when the list has a next content. */
    public void showVideoEndView() {
        // Status 2 marks the end of the video in the ViewModel.
        mContVModel.setPlayerStatus(2);
        // Removing the kept position makes the next visit start from the beginning rather than at
        // the end.
        prefs.edit().remove("video_position_" + mContVModel.conId).apply();
        binding.endView.setVisibility(View.VISIBLE);
        // At position 3 of a five-entry list, entry 4 exists and "next" shows; at position 4 it is
        // hidden.
        binding.nextText.setVisibility(entry(position + 1) != null ? View.VISIBLE : View.GONE);
    }

    /** Asks once, a minute into the video, whether the content was helpful. */
    public void showFeedbackCountDown(ContentDetails details) {
        // Null details or an earlier call leave the schedule as it is.
        if (details == null || feedbackScheduled) {
            return;
        }
        feedbackScheduled = true;
        handler.postDelayed(new DispatchRunnable(this, 0), 60000L);
    }

    /** The feedback question, when the video is still playing by then. */
    public static void handleDelayedRun(ContentDisplayActivity activity) {
        // The activity may have closed or the video paused during the wait; the question is then
        // skipped, not postponed.
        if (!activity.isFinishing() && !activity.isDestroyed() && activity.binding.videoView.isPlaying()) {
            activity.feedbackDialog.ask();
        }
    }

    /** Every 5 s while playing: the position is kept, so the video resumes there next time. */
    public static void runDelayedUpdate(ContentDisplayActivity activity) {
        // The loop ends once the activity is closing; otherwise it posts itself again every 5000
        // ms.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        boolean playing = activity.binding.videoView.isPlaying();
        // Status 1 while playing, 0 otherwise, so the ViewModel follows the player tick by tick.
        activity.mContVModel.setPlayerStatus(playing ? 1 : 0);
        if (playing) {
            activity.savePosition();
        }
        activity.handler.postDelayed(() -> runDelayedUpdate(activity), 5000L);
    }

    /** Back on the screen: the video goes on from the kept position. */
    public static void runPostedAction(ContentDisplayActivity activity) {
        // A missing key gives 0, which skips the seek and starts the video where it stands.
        int kept = activity.prefs.getInt("video_position_" + activity.mContVModel.conId, 0);
        // Only a loaded content with a visible video view is started; a locked content hides the
        // view and is never started here.
        if (activity.mContVModel.contentDetails.getValue() != null && activity.binding.videoView.getVisibility() == View.VISIBLE) {
            if (kept > 0) {
                activity.binding.videoView.seekTo(kept);
            }
            activity.binding.videoView.start();
        }
    }

    /** Writes the bitmap as PNG into the file; used for the shared screenshot. */
    public static void saveBitmapToFile(File file, Bitmap bitmap) {
        // try-with-resources closes the stream even when compress fails; an IOException is only
        // printed, so the file may be missing or partial.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Replay or next of the end-of-video view. */
    public static void onViewClicked(ContentDisplayActivity activity, View view) {
        activity.binding.endView.setVisibility(View.GONE);
        if (view.getId() == activity.binding.replayText.getId()) {
            // Replay seeks to 0 before starting, since after completion the player sits at its
            // end.
            activity.binding.videoView.seekTo(0);
            activity.binding.videoView.start();
        } else if (view.getId() == activity.binding.nextText.getId()) {
            handleItemClick(activity, view, activity.position + 1);
        }
    }

    /** Opens the list entry at position: documents in the document viewer, others here. */
    public static void handleItemClick(ContentDisplayActivity activity, View view, int position) {
        // An index outside the list or a non-object entry does nothing.
        JsonObject item = activity.entry(position);
        if (item == null) {
            return;
        }
        // Entries without contentType count as video; "t" and "p", in any case, open the document
        // viewer.
        String type = item.has("contentType") ? item.get("contentType").getAsString() : "v";
        Intent intent = (type.equalsIgnoreCase("t") || type.equalsIgnoreCase("p"))
                ? new Intent(activity, DocViewerActivity.class)
                : new Intent(activity, ContentDisplayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putLong("conId", item.get("conId").getAsLong());
        bundle.putString("contentType", type);
        // The same list and the new index travel on, so the next screen can offer its own "next".
        bundle.putString("docsVideosList", activity.contentList.toString());
        bundle.putInt("position", position);
        bundle.putString("click_src", "Content Screen");
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Finishing replaces this screen with the next one, so back leaves the chain instead of
        // stepping through each content.
        activity.finish();
    }

    /** A dialog over the video closed: the video goes on. */
    public static void onContentDialogDismissed(ContentDisplayActivity activity, DialogInterface dialog) {
        // Nothing restarts when details are missing, the video already plays, the end view is up
        // or the activity is closing; the end-view check keeps a finished video from restarting
        // when a sheet closes.
        if (activity.mContVModel.contentDetails.getValue() != null && !activity.binding.videoView.isPlaying()
                && activity.binding.endView.getVisibility() != View.VISIBLE && !activity.isFinishing()) {
            activity.binding.videoView.start();
        }
    }

    /**
     * Each sheet made here pauses the video before showing and has onContentDialogDismissed as
     * dismiss listener; a caller that opens another sheet after this one must clear that listener
     * first.
     */
    private BottomSheetDialog sheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setOnDismissListener(d -> onContentDialogDismissed(this, d));
        binding.videoView.pause();
        return dialog;
    }

    private TextView row(ContentDisplayBinding options, String text, String action) {
        TextView row = new TextView(this);
        row.setText(text);
        // The tag holds the action key that onOptionClick switches on; the padding values are
        // pixels.
        row.setTag(action);
        row.setPadding(48, 36, 48, 36);
        options.rootView.addView(row);
        return row;
    }

    /** The options menu: share, report a problem, set a reminder, playback speed. */
    public void showOptions() {
        BottomSheetDialog dialog = sheet();
        ContentDisplayBinding options = ContentDisplayBinding.inflate(getLayoutInflater());
        // The refs let the row listeners share the menu and the report and reminder sheets made
        // later; sheetRef holds the menu from the start.
        Ref.ObjectRef<Object> sheetRef = new Ref.ObjectRef<>();
        Ref.ObjectRef<Object> reportRef = new Ref.ObjectRef<>();
        Ref.ObjectRef<Object> reminderRef = new Ref.ObjectRef<>();
        sheetRef.element = dialog;
        String[][] items = {{"Share", "share"}, {"Report a problem", "report"}, {"Set a daily reminder", "reminder"},
                {"Playback speed", "speed"}};
        // Each row gets its own listener over the same binding and refs.
        for (String[] item : items) {
            row(options, item[0], item[1]).setOnClickListener(
                    new ContentDisplayClickListener(options, this, sheetRef, reportRef, reminderRef));
        }
        dialog.setContentView(options.getRoot());
        dialog.show();
    }

    /** A row of the options menu. The refs hold the menu and the report and reminder sheets. */
    public static void onOptionClick(ContentDisplayBinding options, ContentDisplayActivity activity, Ref.ObjectRef<Object> menuRef,
                                     Ref.ObjectRef<Object> reportRef, Ref.ObjectRef<Object> reminderRef, View view) {
        String action = String.valueOf(view.getTag());
        // Before another sheet opens, the menu's dismiss listener is cleared, otherwise closing
        // the menu would start the video again around the opening of the next sheet; for share it
        // stays, so the video goes on when the menu closes.
        if (!"share".equals(action) && menuRef.element != null) {
            ((BottomSheetDialog) menuRef.element).setOnDismissListener(null);
        }
        closeBottomSheet((BottomSheetDialog) menuRef.element);
        // Any other tag, "speed" included, opens the speed sheet.
        switch (action) {
            case "share":
                activity.shareContent();
                break;
            case "report":
                reportRef.element = activity.showReport();
                break;
            case "reminder":
                reminderRef.element = activity.showReminder();
                break;
            default:
                activity.showSpeed();
                break;
        }
    }

    /** Asks the server for the content's share link and hands it to the share sheet. */
    public void shareContent() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(String.valueOf(mContVModel.conId), "Id");
        builder.add(mContVModel.contentType, "type");
        builder.add("content", "linkType");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().createWebUrl(params.getMap()).enqueue(new ResponseResolver<FeedbackResponse>(this, true, "CreateWebUrl", params.toString()) {
            @Override
            public void success(FeedbackResponse response) {
                // A null response or an empty link ends here with no message.
                if (response == null || TextUtils.isEmpty(response.getUrl())) {
                    return;
                }
                // A title "Loops" gives the text "Loops", a line break, then the link; a missing
                // title leaves the first line empty.
                String title = mContVModel.contentTitle == null ? "" : mContVModel.contentTitle;
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, title + "\n" + response.getUrl());
                startActivity(Intent.createChooser(send, "Share"));
            }
        });
    }

    private BottomSheetDialog showReport() {
        BottomSheetDialog dialog = sheet();
        ReportProblemDialogBinding report = ReportProblemDialogBinding.inflate(getLayoutInflater());
        // Both reasons share one handler, which tells them apart by the clicked view; the image
        // only closes the sheet.
        report.tvApp.setOnClickListener(v -> onReportDialogClick(dialog, this, report, v));
        report.tvVideoDocument.setOnClickListener(v -> onReportDialogClick(dialog, this, report, v));
        report.ivImage.setOnClickListener(v -> onBottomSheetClick(dialog, v));
        dialog.setContentView(report.getRoot());
        dialog.show();
        return dialog;
    }

    /** A reason of the report sheet: the report goes to the server as feedback on this content. */
    public static void onReportDialogClick(BottomSheetDialog dialog, ContentDisplayActivity activity, ReportProblemDialogBinding report, View view) {
        // Any view other than tvApp counts as a video problem; for conId 42 the message reads
        // "Problem with the video (content 42)".
        String problem = view == report.tvApp ? "Problem with the app" : "Problem with the video";
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(problem + " (content " + activity.mContVModel.conId + ")", "message");
        builder.add("ContentDisplay", "screen_name");
        builder.add(Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE, "deviceInfo");
        builder.add("530", "appVersion");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().sendFeedback(params.getMap()).enqueue(new ResponseResolver<FeedbackResponse>(activity, "SendFeedback", params.toString()) {
            @Override
            public void success(FeedbackResponse response) {
                Toast.makeText(activity, "Thanks, we will look into it.", Toast.LENGTH_SHORT).show();
            }
        });
        // The sheet closes without waiting for the reply; its dismiss listener from sheet() starts
        // the video again.
        dialog.dismiss();
    }

    private BottomSheetDialog showReminder() {
        BottomSheetDialog dialog = sheet();
        BottomSheetSetReminderBinding reminder = BottomSheetSetReminderBinding.inflate(getLayoutInflater());
        // The refs receive the picked hour, minute and half-day when the button is pressed.
        Ref.ObjectRef<Object> hour = new Ref.ObjectRef<>();
        Ref.ObjectRef<Object> minute = new Ref.ObjectRef<>();
        Ref.ObjectRef<Object> amPm = new Ref.ObjectRef<>();
        TextView set = new TextView(this);
        set.setText("Set reminder");
        set.setPadding(48, 36, 48, 36);
        set.setOnClickListener(v -> onSetReminderClick(hour, reminder, minute, amPm, dialog, this, v));
        reminder.rootView.addView(set);
        dialog.setContentView(reminder.getRoot());
        dialog.show();
        return dialog;
    }

    /**
     * "Set reminder": the picked time is kept in the refs and a daily alarm is set that reopens
     * this content; a confirmation shows for 3 s.
     */
    public static void onSetReminderClick(Ref.ObjectRef<Object> hourRef, BottomSheetSetReminderBinding reminder, Ref.ObjectRef<Object> minuteRef,
                                          Ref.ObjectRef<Object> amPmRef, BottomSheetDialog dialog, ContentDisplayActivity activity, View view) {
        // Values go through String.valueOf and parseInt, so the wheels must report digits; a
        // non-numeric item throws NumberFormatException.
        hourRef.element = Integer.parseInt(String.valueOf(reminder.hourWheel.getCurrentItem()));
        minuteRef.element = Integer.parseInt(String.valueOf(reminder.minuteWheel.getCurrentItem()));
        amPmRef.element = String.valueOf(reminder.amPmWheel.getCurrentItem());
        int hour = (Integer) hourRef.element;
        int minute = (Integer) minuteRef.element;
        // Any half-day value other than "AM", in any case, counts as PM.
        boolean pm = !"AM".equalsIgnoreCase((String) amPmRef.element);

        Calendar calendar = Calendar.getInstance();
        // Calendar.HOUR runs 0 to 11, so hour % 12 maps a picked 12 to 0: 12 AM becomes midnight
        // and 12 PM noon.
        calendar.set(Calendar.HOUR, hour % 12);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.AM_PM, pm ? Calendar.PM : Calendar.AM);
        // A time already past today moves to tomorrow: picking 7:30 PM at 20:00 gives 19:30
        // tomorrow, at 18:00 it gives 19:30 today.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DATE, 1);
        }
        Bundle bundle = new Bundle();
        bundle.putLong("conId", activity.mContVModel.conId);
        bundle.putString("contentType", activity.mContVModel.contentType);
        Intent reopen = new Intent(activity, ContentDisplayActivity.class).putExtras(bundle);
        Intent reminderIntent = new Intent(activity, DailyStudyReminder.class)
                .putExtra("SCREEN_NAME", "VIDEO_VIEW")
                .putExtra("COURSE_NAME", activity.mContVModel.contentTitle)
                .putExtra("COURSE_INTENT", reopen);
        // The content id is the request code, so each content has its own alarm and a new pick for
        // the same content replaces the old one; FLAG_IMMUTABLE is required from Android 12 on.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, (int) activity.mContVModel.conId, reminderIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // Cancelling first drops any earlier alarm of this content before the new one is set.
            alarmManager.cancel(pendingIntent);
            // Repeats daily from the first time; since Android 4.4 repeating alarms are inexact,
            // so it may fire somewhat late.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
        dialog.dismiss();

        // A plain BottomSheetDialog, not from sheet(), so it neither pauses nor restarts the
        // video.
        BottomSheetDialog confirm = new BottomSheetDialog(activity);
        AlertReminderSetBinding done = AlertReminderSetBinding.inflate(activity.getLayoutInflater());
        // %02d pads the numbers: 7 and 5 with PM read "07:05 PM"; Locale.US keeps the digits
        // Western.
        done.actionText.setText(String.format(Locale.US, "We will remind you daily at %02d:%02d %s", hour, minute, pm ? "PM" : "AM"));
        confirm.setContentView(done.getRoot());
        confirm.show();
        // closeBottomSheet skips it if it was already closed.
        activity.handler.postDelayed(() -> closeBottomSheet(confirm), 3000L);
    }

    private void showSpeed() {
        BottomSheetDialog dialog = sheet();
        RadioGroup group = new RadioGroup(this);
        // The literals match the values playbackSpeed can take, so the == check below selects the
        // current speed exactly.
        float[] speeds = {0.75f, 1f, 1.25f, 1.5f};
        for (int i = 0; i < speeds.length; i++) {
            RadioButton button = new RadioButton(this);
            // Generated ids let check() and findViewById find buttons that have no layout ids.
            button.setId(View.generateViewId());
            button.setText(speeds[i] + "x");
            button.setTag(speeds[i]);
            group.addView(button);
            if (speeds[i] == playbackSpeed) {
                group.check(button.getId());
            }
        }
        // The listener is set after the initial check, so selecting the current speed does not
        // count as a pick.
        group.setOnCheckedChangeListener((g, checkedId) -> {
            onRadioChecked(this, g, checkedId);
            dialog.dismiss();
        });
        dialog.setContentView(group);
        dialog.show();
    }

    /** A playback speed was picked. */
    public static void onRadioChecked(ContentDisplayActivity activity, RadioGroup group, int checkedId) {
        View picked = group.findViewById(checkedId);
        // The tag is the autoboxed Float set in showSpeed; a missing view or another tag leaves
        // the speed as it is.
        if (picked != null && picked.getTag() instanceof Float) {
            activity.playbackSpeed = (Float) picked.getTag();
            // Before the video is prepared applySpeed does nothing; onPrepared applies the stored
            // speed later.
            activity.applySpeed();
        }
    }

    /** A locked content: a sheet offers the plan that unlocks it. */
    public void showUnlockSheet() {
        // Not built through sheet(): a locked content has its video hidden, so there is nothing to
        // pause or restart.
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        TextView unlock = new TextView(this);
        unlock.setText("Unlock this content with a plan");
        unlock.setPadding(48, 48, 48, 48);
        unlock.setOnClickListener(v -> onBottomSheetClick(this, dialog, v));
        dialog.setContentView(unlock);
        dialog.show();
    }

    /** "Unlock" of the locked-content sheet: opens the payment screen. */
    public static void onBottomSheetClick(ContentDisplayActivity activity, BottomSheetDialog dialog, View view) {
        dialog.dismiss();
        activity.analytics.logEvent("ContentScr_unlock_click", null);
        Bundle bundle = new Bundle();
        ContentDetails details = activity.mContVModel.contentDetails.getValue();
        // courseId falls back to "0" when details or their course id are missing; bundleId comes
        // from the intent that opened this screen, default 0.
        bundle.putString("courseId", details != null && details.getCourseId() != null ? details.getCourseId() : "0");
        bundle.putString("catId", activity.prefs.getString("catId", ""));
        bundle.putString("catName", activity.prefs.getString("catName", ""));
        bundle.putString("source", "Locked Content");
        bundle.putInt("bundleId", activity.getIntent().getIntExtra("bundleId", 0));
        activity.startActivity(new Intent(activity, PaymentBaseActivity.class).putExtras(bundle));
    }

    /** Close icon of a sheet of this screen. */
    public static void onBottomSheetClick(android.app.Dialog dialog, View view) {
        // Overload without the activity, for close icons that need no further action.
        dialog.dismiss();
    }

    /** An answer of the "was this helpful" sheet (the tag holds 1 or 0): sent as the content rating. */
    public static void handleBottomSheetClick(ContentDisplayActivity activity, BottomSheetDialog dialog, View view) {
        // Tag "1" is yes and anything else no; yes sends rating 5 and islike 1, no sends rating 1
        // and islike 0, both for a guid such as "c-42".
        boolean helpful = "1".equals(String.valueOf(view.getTag()));
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(activity.userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(activity.mContVModel.guid, "fileGuid");
        builder.add(helpful ? "5" : "1", "rating");
        builder.add(helpful ? "1" : "0", "islike");
        builder.add("", "feedback");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().updateContentRating(params.getMap()).enqueue(new ResponseResolver<FeedbackResponse>(activity, "UpdateContentRating", params.toString()) {
            @Override
            public void success(FeedbackResponse response) {
                Toast.makeText(activity, "Thanks for your feedback!", Toast.LENGTH_SHORT).show();
            }
        });
        // Dismissed before the reply; as a sheet() dialog it restarts the video on dismiss.
        dialog.dismiss();
    }

    /** Closes a sheet that is still showing. */
    public static void closeBottomSheet(BottomSheetDialog dialog) {
        // Null-safe and skips closed sheets, so it fits delayed actions and refs not yet filled.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void showRelatedQuestion() {
        BottomSheetDialog dialog = sheet();
        RelatedQuestionDialogBinding question = RelatedQuestionDialogBinding.inflate(getLayoutInflater());
        // The ref hands the sheet to the close and send handlers.
        Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
        ref.element = dialog;
        question.ivClose.setOnClickListener(v -> onRelatedQuestionClick(ref, question, v));
        ((View) question.buttonsLayout.textView).setOnClickListener(new DialogClickHandler(2, ref, question));
        dialog.setContentView(question.getRoot());
        dialog.show();
    }

    /** Close of the question sheet. */
    public static void onRelatedQuestionClick(Ref.ObjectRef<?> ref, RelatedQuestionDialogBinding question, View view) {
        closeBottomSheet((BottomSheetDialog) ref.element);
    }

    /** Sends the typed question (15 characters or more) to the search screen. */
    public static void handleRelatedQuestionClick(Ref.ObjectRef<?> ref, RelatedQuestionDialogBinding question, View view) {
        Context context = question.getRoot().getContext();
        // Trimmed before the check, so surrounding spaces do not count: "What is a loop?" has
        // exactly 15 characters and passes.
        String query = question.etQuestion.getText().toString().trim();
        if (query.length() < 15) {
            question.etQuestion.setError("Your question must be at least 15 characters long");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("query", query);
        bundle.putInt("caseAskQ", 4);
        bundle.putBoolean("isFromQuestion", true);
        // conId and guid only go along when the root view's context is this activity.
        if (context instanceof ContentDisplayActivity) {
            bundle.putLong("conId", ((ContentDisplayActivity) context).mContVModel.conId);
            bundle.putString("guidWithType", ((ContentDisplayActivity) context).mContVModel.guid);
        }
        closeBottomSheet((BottomSheetDialog) ref.element);
        context.startActivity(new Intent(context, SearchResultActivity.class).putExtras(bundle));
    }

    /** Holds the player controls and asks, once, whether the content was helpful. */
    public static final class FeedbackDialog {
        public final ContentDisplayActivity activity;
        public final MediaController controller;

        public FeedbackDialog(ContentDisplayActivity activity) {
            this.activity = activity;
            // One controller per activity instance, reused by showContent for each video.
            this.controller = new MediaController(activity);
        }

        public void ask() {
            // Built through sheet(), so the question pauses the video, and the video goes on once
            // the sheet closes.
            BottomSheetDialog dialog = activity.sheet();
            android.widget.LinearLayout layout = new android.widget.LinearLayout(activity);
            layout.setOrientation(android.widget.LinearLayout.VERTICAL);
            TextView question = new TextView(activity);
            question.setText("Was this video helpful?");
            question.setPadding(48, 36, 48, 12);
            layout.addView(question);
            // Tags "1" and "0" are what handleBottomSheetClick reads.
            for (String[] answer : new String[][]{{"Yes", "1"}, {"No", "0"}}) {
                TextView option = new TextView(activity);
                option.setText(answer[0]);
                option.setTag(answer[1]);
                option.setPadding(48, 24, 48, 24);
                option.setOnClickListener(v -> handleBottomSheetClick(activity, dialog, v));
                layout.addView(option);
            }
            dialog.setContentView(layout);
            dialog.show();
        }
    }

    /** State of the screen that outlives a rotation: the content and whether it is playing. */
    public static final class ContentModel extends ViewModel {
        public final MutableLiveData<ContentDetails> contentDetails = new MutableLiveData<>();
        public long conId;
        public String contentType;
        public String guid;
        public String contentTitle;
        /**
         * 1 playing, 0 not playing, 2 ended, as set by runDelayedUpdate and showVideoEndView.
         */
        public int playerStatus;

        public void setPlayerStatus(int status) {
            playerStatus = status;
        }

        public void load(ContentDisplayActivity activity, String token) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(String.valueOf(conId), "conId");
            builder.add(guid, "guidWithType");
            // forceOpen is sent as true on every load.
            builder.add(true, "forceOpen");
            builder.add(token, "token");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().getContentOtherDetail(params.getMap()).enqueue(
                    new ResponseResolver<ContentDetails>(activity, "GetContentOtherDetail", params.toString()) {
                        @Override
                        public void success(ContentDetails details) {
                            // setValue delivers the details to the observer, showContent.
                            contentDetails.setValue(details);
                            // The view is recorded: a course screen below refreshes its progress.
                            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity)
                                    .sendBroadcast(new Intent("test_attempted").putExtra("ViewedContentID", conId));
                        }

                        @Override
                        public void error(APIError error) {
                            // A failed load hides the loader and shows the error's message;
                            // contentDetails stays null, so a rotation sends the request again.
                            activity.binding.progressLoader.setVisibility(View.GONE);
                            Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        }

        /** The video played to its end: getContentOtherDetail with completed=1 records it on the server. */
        public void recordCompletion(ContentDisplayActivity activity, String token) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add("YOUR_API_KEY", "apiKey");
            builder.add(String.valueOf(conId), "conId");
            builder.add(guid, "guidWithType");
            // completed "1" marks the content finished; the reply is ignored and contentDetails
            // stays as it is.
            builder.add("1", "completed");
            builder.add(token, "token");
            CommonParams params = new CommonParams(builder);
            RestClient.getApiService().getContentOtherDetail(params.getMap()).enqueue(
                    new ResponseResolver<ContentDetails>(activity, false, false, "GetContentOtherDetail", params.toString()) {
                        @Override
                        public void success(ContentDetails details) {
                        }
                    });
        }
    }
}
