/*
 * Shows a user's level screen: it inflates the layout, checks that each required view is present
 * and wraps them in a binding, then requests level details and learning stats with RxJava on an io
 * thread and renders the results on the main thread. loadUserLevel drives the placeholder and
 * spinner, fills the point rows and the level text, and caches counts in the user_level
 * preferences; it reruns on swipe refresh and on the try-again click. The infinity-bonus card's
 * visibility comes from cached subscription state or, for another profile, from intent extras. All
 * subscriptions share one CompositeDisposable, which onDestroy disposes.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.ActivityLevelBinding;
import com.valmerix.databinding.ChallengeStatsBinding;
import com.valmerix.databinding.PlaceholderRetryBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.LevelInfo;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.CustomTypefaceSpan;
import com.valmerix.util.UserCacheManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

public class LevelActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;
    /**
     * userId comes from the "userId" extra and stays "" without one. currentUserId is filled from
     * the cached user only when its id is positive, so both may be "" and then compare equal in
     * loadUserLevel.
     */
    public String userId = "", currentUserId = "";
    public UserCacheManager userCacheManager;
    /**
     * The user_level preferences, written by loadUserLevel with the content, test and
     * correct_answers counts.
     */
    public SharedPreferences userLevelPrefs;
    /**
     * Both flags come from intent extras and are false when the intent has no extras; they steer
     * the infinity-bonus card visibility at the end of onCreate.
     */
    public boolean isSubscribed;
    public boolean isFromOtherProfile;
    public ActivityLevelBinding binding;
    /**
     * Holds the subscriptions of the learning-stats request and of every loadUserLevel call; it is
     * disposed once, in onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    public String catId, catName;
    /**
     * These counts are sent to BadgesActivity under the keys "3x", "5x", "7x", "totalTests" and
     * "totalDocs" when the start-learning view is clicked.
     */
    public int totalTests, totalDocs, totalCount, threeXCount, fiveXCount, sevenXCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.prepareActivity(this);
        // Inflated without a parent and not attached, so it becomes the content view only after
        // every lookup below succeeds.
        View root = getLayoutInflater().inflate(LayoutIds.activity_level, null, false);
        // missingId holds the id of the lookup in progress, so it starts at the first one.
        int missingId = ViewIds.cvInfinityBonus;
        // Every required view must exist; otherwise the NullPointerException below names the missing one
        findViews:
        {
            // Each null result jumps out of the labelled block to the throw at its end. The views
            // that are only tested, such as mScroll and the infinity and joining value texts, must
            // exist but are not handed to ActivityLevelBinding.
            CardView cvInfinityBonus = (CardView) androidx.browser.trusted.g.t(missingId, root);
            if (cvInfinityBonus == null) break findViews;
            missingId = ViewIds.ivCorrectAnswer;
            ImageView ivCorrectAnswer = (ImageView) androidx.browser.trusted.g.t(missingId, root);
            if (ivCorrectAnswer == null) break findViews;
            missingId = ViewIds.ivInfinityBonus;
            ImageView ivInfinityBonus = (ImageView) androidx.browser.trusted.g.t(missingId, root);
            if (ivInfinityBonus == null) break findViews;
            missingId = ViewIds.ivJoiningBonus;
            ImageView ivJoiningBonus = (ImageView) androidx.browser.trusted.g.t(missingId, root);
            if (ivJoiningBonus == null) break findViews;
            missingId = ViewIds.ivLearning;
            ImageView ivLearning = (ImageView) androidx.browser.trusted.g.t(missingId, root);
            if (ivLearning == null) break findViews;
            missingId = ViewIds.ivUpvotes;
            ImageView ivUpvotes = (ImageView) androidx.browser.trusted.g.t(missingId, root);
            if (ivUpvotes == null) break findViews;
            missingId = ViewIds.latstAchievments;
            View latstAchievments = androidx.browser.trusted.g.t(missingId, root);
            if (latstAchievments == null) break findViews;
            // Included layouts are wrapped in their own generated bindings and reached as nested
            // fields, such as binding.latstAchievments.startLearning.
            ChallengeStatsBinding latstAchievmentsBinding = ChallengeStatsBinding.bind(latstAchievments);
            missingId = ViewIds.llInfinityBonus;
            RelativeLayout llInfinityBonus = (RelativeLayout) androidx.browser.trusted.g.t(missingId, root);
            if (llInfinityBonus == null) break findViews;
            missingId = ViewIds.mScroll;
            if ((ScrollView) androidx.browser.trusted.g.t(missingId, root) == null) break findViews;
            missingId = ViewIds.mSwipeRefreshLayout;
            SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) androidx.browser.trusted.g.t(missingId, root);
            if (mSwipeRefreshLayout == null) break findViews;
            missingId = ViewIds.placeholder;
            View placeholder = androidx.browser.trusted.g.t(missingId, root);
            if (placeholder == null) break findViews;
            PlaceholderRetryBinding placeholderBinding = PlaceholderRetryBinding.bind(placeholder);
            missingId = ViewIds.rlCorrectAnswer;
            RelativeLayout rlCorrectAnswer = (RelativeLayout) androidx.browser.trusted.g.t(missingId, root);
            if (rlCorrectAnswer == null) break findViews;
            missingId = ViewIds.rlJoiningBonus;
            RelativeLayout rlJoiningBonus = (RelativeLayout) androidx.browser.trusted.g.t(missingId, root);
            if (rlJoiningBonus == null) break findViews;
            missingId = ViewIds.rlLearning;
            RelativeLayout rlLearning = (RelativeLayout) androidx.browser.trusted.g.t(missingId, root);
            if (rlLearning == null) break findViews;
            missingId = ViewIds.rlUpvotes;
            RelativeLayout rlUpvotes = (RelativeLayout) androidx.browser.trusted.g.t(missingId, root);
            if (rlUpvotes == null) break findViews;
            missingId = ViewIds.toolbar;
            View toolbar = androidx.browser.trusted.g.t(missingId, root);
            if (toolbar == null) break findViews;
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
            missingId = ViewIds.tvCorrectAnswerText;
            TextView tvCorrectAnswerText = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvCorrectAnswerText == null) break findViews;
            missingId = ViewIds.tvCorrectAnswerValue;
            TextView tvCorrectAnswerValue = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvCorrectAnswerValue == null) break findViews;
            missingId = ViewIds.tvInfinityBonus;
            TextView tvInfinityBonus = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvInfinityBonus == null) break findViews;
            missingId = ViewIds.tvInfinityValue;
            if ((TextView) androidx.browser.trusted.g.t(missingId, root) == null) break findViews;
            missingId = ViewIds.tvInfinityValueText;
            if ((TextView) androidx.browser.trusted.g.t(missingId, root) == null) break findViews;
            missingId = ViewIds.tvJoiningValue;
            if ((TextView) androidx.browser.trusted.g.t(missingId, root) == null) break findViews;
            missingId = ViewIds.tvJoiningValueText;
            if ((TextView) androidx.browser.trusted.g.t(missingId, root) == null) break findViews;
            missingId = ViewIds.tvLearningMinutesText;
            TextView tvLearningMinutesText = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvLearningMinutesText == null) break findViews;
            missingId = ViewIds.tvLearningMinutesValue;
            TextView tvLearningMinutesValue = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvLearningMinutesValue == null) break findViews;
            missingId = ViewIds.tvTotalLevel;
            TextView tvTotalLevel = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvTotalLevel == null) break findViews;
            missingId = ViewIds.tvUpvoteValue;
            TextView tvUpvoteValue = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvUpvoteValue == null) break findViews;
            missingId = ViewIds.tvUpvoteValueText;
            TextView tvUpvoteValueText = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvUpvoteValueText == null) break findViews;

            // The inflated root must be a RelativeLayout; any other root type would fail this
            // cast.
            RelativeLayout rootLayout = (RelativeLayout) root;
            // The argument order must match the ActivityLevelBinding constructor. Many arguments
            // share a type, so a swapped pair would still compile.
            binding = new ActivityLevelBinding(rootLayout, cvInfinityBonus, ivCorrectAnswer, ivInfinityBonus,
                    ivJoiningBonus, ivLearning, ivUpvotes, latstAchievmentsBinding, llInfinityBonus,
                    mSwipeRefreshLayout, placeholderBinding, rlCorrectAnswer, rlJoiningBonus, rlLearning, rlUpvotes,
                    toolbarBinding, tvCorrectAnswerText, tvCorrectAnswerValue, tvInfinityBonus, tvLearningMinutesText,
                    tvLearningMinutesValue, tvTotalLevel, tvUpvoteValue, tvUpvoteValueText);
            setContentView(rootLayout);
            userCacheManager = new UserCacheManager(this);
            userLevelPrefs = getSharedPreferences("user_level", MODE_PRIVATE);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            // The extras are read only when present. Without them userId keeps its "" default,
            // which loadUserLevel then sends as UserId.
            if (getIntent().getExtras() != null) {
                userId = getIntent().getExtras() == null ? "" : getIntent().getExtras().getString("userId", "");
            }
            // Both reads of getUserData must give non-null data with a positive id; otherwise
            // currentUserId stays "".
            if (userCacheManager.getUserData() != null && userCacheManager.getUserData().getUserId() > 0)
                currentUserId = String.valueOf(userCacheManager.getUserData().getUserId());

            userId.equalsIgnoreCase(currentUserId);
            isSubscribed = getIntent().getExtras() != null && getIntent().getBooleanExtra("isSubscribed", false);
            isFromOtherProfile = getIntent().getExtras() != null && getIntent().getBooleanExtra("isFromOtherProfile", false);
            binding.toolbar.backButton.setVisibility(View.VISIBLE);
            binding.toolbar.infoButton.setVisibility(View.VISIBLE);
            // Both category values fall back to the string "0" when the default preferences have
            // no entry.
            catId = prefs.getString("catId", "0");
            catName = prefs.getString("catName", "0");
            // A pull-to-refresh reloads only the level details, not the learning stats. The
            // refresh indicator is cleared by that request's onError, or by its onNext when the
            // result is non-null.
            binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
                loadUserLevel();
            });

            // The first load runs right away; the swipe listener and the try-again click repeat
            // it.
            loadUserLevel();

            // The learning-stats request sends only apiKey and token, without the UserId that
            // loadUserLevel adds.
            CommonParams.Builder b = new CommonParams.Builder();
            b.add("YOUR_API_KEY", "apiKey");
            b.add(userCacheManager.getToken(), "token");
            CommonParams params = new CommonParams(b);
            params.toString();
            // The request runs on an io thread and is observed on the main thread. doOnSubscribe
            // puts its Disposable into disposables so that onDestroy can cancel it.
            RestClient.getApiService().getLearningStatsNew(params.getMap())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposables::add)
                    .subscribe(new LearningStatsObserver(this, 0));

            // This view is looked up on the activity rather than through the binding; if it is
            // absent, the setOnClickListener below throws a NullPointerException.
            View tv_try_again = (TextView) findViewById(ViewIds.tvTryAgain);
            // All of these clicks go to onClick, which tells them apart by view id.
            binding.toolbar.infoButton.setOnClickListener(this);
            tv_try_again.setOnClickListener(this);
            binding.toolbar.backButton.setOnClickListener(this);
            binding.rlCorrectAnswer.setOnClickListener(this);
            binding.rlLearning.setOnClickListener(this);
            binding.rlUpvotes.setOnClickListener(this);
            binding.rlJoiningBonus.setOnClickListener(this);
            binding.latstAchievments.startLearning.setOnClickListener(this);

            // Cached subscription state picks between the bonus card (not subscribed, or another
            // profile) and the infinity row (subscribed). A null cached user throws inside the
            // try; the exception is caught and both visibilities stay as laid out.
            try {
                if (!userCacheManager.getUserData().isSubscribed() || isFromOtherProfile) {
                    binding.cvInfinityBonus.setVisibility(View.VISIBLE);
                    binding.llInfinityBonus.setVisibility(View.GONE);
                } else {
                    binding.cvInfinityBonus.setVisibility(View.GONE);
                    binding.llInfinityBonus.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // For another profile, the isSubscribed extra decides instead and overrides the block
            // above: subscribed shows the infinity row, otherwise the card is shown.
            if (isFromOtherProfile) {
                if (isSubscribed) {
                    binding.cvInfinityBonus.setVisibility(View.GONE);
                    binding.llInfinityBonus.setVisibility(View.VISIBLE);
                } else {
                    binding.cvInfinityBonus.setVisibility(View.VISIBLE);
                    binding.llInfinityBonus.setVisibility(View.GONE);
                }
            }
            // Normal exit; the throw below is reached only through a break.
            return;
        }
        // getResourceName turns the failing id into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View view) {
        // These checks are separate ifs, not else-if, so the view id is compared against every
        // case. The joining-bonus row and the info id both open the same dialog.
        if (view.getId() == ViewIds.ivBackButton) {
            finish();
        }
        if (view.getId() == ViewIds.tvTryAgain) {
            loadUserLevel();
        }
        if (view.getId() == ViewIds.ivInfo) {
            showHowToDialog();
        }
        if (view.getId() == ViewIds.rlLearning) {
            startActivity(new Intent(LevelActivity.this, StreakDetailActivityNew.class));
        }
        if (view.getId() == ViewIds.rlCorrectAnswer) {
            startActivity(new Intent(LevelActivity.this, RecommendedTestActivity.class));
        }
        if (view.getId() == ViewIds.rlUpvotes) {
            // MyActivity is opened with isFromLevelActivity set to true.
            startActivity(new Intent(LevelActivity.this, MyActivity.class).putExtra("isFromLevelActivity", true));
        }
        if (view.getId() == ViewIds.rlJoiningBonus) {
            showHowToDialog();
        }
        // The counts are nested in a Bundle stored under the key "dd" rather than set as separate
        // extras.
        if (view.getId() == ViewIds.tvStartLearning) {
            Intent intent = new Intent(LevelActivity.this, BadgesActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("3x", threeXCount);
            bundle.putInt("5x", fiveXCount);
            bundle.putInt("7x", sevenXCount);
            bundle.putInt("totalTests", totalTests);
            bundle.putInt("totalDocs", totalDocs);
            intent.putExtra("dd", bundle);
            startActivity(intent);
        }
    }

    public final void showHowToDialog() {
        // The HTML string is parsed to a Spanned, passed through trimSpanned and then turned into
        // a plain String, so any styling from the markup is dropped and only its text is shown.
        Spanned spanned = CommonUtil.Companion.fromHtml(getString(StringIds.level_how_to));
        String dispStr = CommonUtil.Companion.trimSpanned(spanned, spanned.length()).toString();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("How to increase your level?")
                .setMessage(dispStr)
                .setCancelable(false);
        builder.setPositiveButton(StringIds.okay_got_it, (d, i) -> d.dismiss());
        AlertDialog dialog = builder.create();
        try {
            // Showing a dialog on a finishing or destroyed activity fails, so in that case the
            // dialog is skipped.
            if (!isFinishing() && !isDestroyed()) {
                // The dialog's title, message and button views exist only after show, so the
                // typefaces are applied afterwards; each lookup is null-checked.
                dialog.show();
                Typeface tfRegular = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
                Typeface tfBold = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
                // The title view has no public id constant, so it is found by the framework
                // resource name alertTitle.
                TextView tvTitle = dialog.findViewById(getResources().getIdentifier("alertTitle", "id", "android"));
                if (tvTitle != null) {
                    tvTitle.setTypeface(tfBold);
                }
                TextView tvMessage = dialog.findViewById(android.R.id.message);
                if (tvMessage != null) {
                    tvMessage.setTypeface(tfRegular);
                    // 8 dp is converted to pixels for this screen and added as extra line spacing,
                    // with a multiplier of 1.
                    float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                    tvMessage.setLineSpacing(px, 1f);
                }
                TextView b1 = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                if (b1 != null) {
                    b1.setTypeface(tfRegular);
                    b1.setTextColor(ContextCompat.getColor(this, ColorRes.text_Blue));
                }
                TextView b2 = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                if (b2 != null) {
                    b2.setTypeface(tfRegular);
                    b2.setTextColor(ContextCompat.getColor(this, ColorRes.text_Blue));
                }
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * Puts the screen into its loading state, then fetches level details for userId and fills the
     * point rows, the level text and the bonus text. It is called from onCreate, the swipe refresh
     * and the try-again click.
     */
    public final void loadUserLevel() {
        // The placeholder becomes visible with a spinning wheel and loading text; its image is
        // hidden for the loading state.
        binding.placeholder.relativeLayout.setVisibility(View.VISIBLE);
        binding.placeholder.progressWheel.setVisibility(View.VISIBLE);
        ((ProgressWheel) binding.placeholder.progressWheel).spin();

        binding.placeholder.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(this));

        binding.placeholder.ivPlaceholder.setVisibility(View.GONE);

        // Sends the same apiKey and token as the learning-stats call, plus UserId, which is ""
        // when no user extra was given.
        CommonParams.Builder b = new CommonParams.Builder();
        b.add("YOUR_API_KEY", "apiKey");
        b.add(userCacheManager.getToken(), "token");
        b.add(userId, "UserId");
        CommonParams params = new CommonParams(b);
        RestClient.getApiService().getUserLevelDetails(params.getMap()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LevelInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Added to the shared disposables so onDestroy disposes it; each reload adds
                // another one.
                disposables.add(d);
            }

            @Override
            public void onNext(LevelInfo levelInfo) {

                // A null result changes nothing, and the placeholder and spinner stay as they
                // were.
                if (levelInfo != null) {
                    binding.placeholder.relativeLayout.setVisibility(View.GONE);
                    binding.placeholder.progressWheel.setVisibility(View.GONE);
                    ((ProgressWheel) binding.placeholder.progressWheel).stopSpinning();
                    binding.mSwipeRefreshLayout.setRefreshing(false);
                    Typeface tfRegular = Typeface.createFromAsset(getAssets(), "fonts/lato_regular.ttf");
                    Typeface tfBold = Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
                    // With zero upvotes per point, the "for every N upvotes" line would read 0, so
                    // "+0" and the fixed upvote0 string are shown instead.
                    if (levelInfo.getUpvotesPerPoint() != 0) {
                        binding.tvUpvoteValue.setText("+" + levelInfo.getUpvotePoints());
                        binding.tvUpvoteValueText.setText(String.format(getString(StringIds.for_every) + " %s " + getString(StringIds.upvotes), levelInfo.getUpvotesPerPoint()));
                    } else {
                        binding.tvUpvoteValue.setText("+0");
                        binding.tvUpvoteValueText.setText(StringIds.upvote0);
                    }
                    binding.tvCorrectAnswerValue.setText("+" + levelInfo.getCorrectAnswerPoints());
                    if (levelInfo.getLearningMinutes() != 0) {
                        // Shows a tenth of the learning minutes as points, while the text line
                        // below shows the raw minutes.
                        binding.tvLearningMinutesValue.setText("+" + (levelInfo.getLearningMinutes() / 10));
                    } else {
                        binding.tvLearningMinutesValue.setText("+ 0");
                    }
                    binding.tvLearningMinutesText.setText(String.format(getString(StringIds.for1) + " %s " + getString(StringIds.learn_min), levelInfo.getLearningMinutes()));
                    binding.tvCorrectAnswerText.setText(String.format(getString(StringIds.for1) + " %s " + getString(StringIds.correct_ans), levelInfo.getCorrectAnswers()));
                    // Each count is written with its own editor and apply, so the three writes are
                    // separate asynchronous commits.
                    userLevelPrefs.edit().putInt("content", levelInfo.getContentCount()).apply();
                    userLevelPrefs.edit().putInt("test", levelInfo.getTestCount()).apply();
                    userLevelPrefs.edit().putInt("correct_answers", levelInfo.getCorrectAnswers()).apply();
                    int userLevel = levelInfo.getLevel();
                    String formattedScore;
                    // Levels from 1000 to 999949 are shown in thousands with one decimal: 1234
                    // gives "1.2", then "1.2K". The range stops before 999950 because from there
                    // one decimal would round up to "1000.0" and give "1000K".
                    if ((userLevel) > 999 && (userLevel) < 999950) {
                        float score = Float.parseFloat(String.format(Locale.US, "%.1f", (double) userLevel / 1000));
                        DecimalFormat df = new DecimalFormat("0.##");
                        df.setRoundingMode(RoundingMode.DOWN);
                        formattedScore = df.format(score) + "K";
                    } else if ((userLevel) >= 999950) {
                        float score = Float.parseFloat(String.format(Locale.US, "%.2f", (double) userLevel / 1000000));
                        DecimalFormat df = new DecimalFormat("0.##");
                        df.setRoundingMode(RoundingMode.DOWN);
                        formattedScore = df.format(score) + "M";
                    } else {
                        formattedScore = userLevel + "";
                    }
                    // The newline splits label from number. The label before it gets gray regular
                    // text, and everything from the newline on gets bold text at 1.25 times the
                    // size.
                    String txt = "Level" + "\n" + formattedScore;
                    SpannableString spanString = new SpannableString(txt);
                    spanString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(LevelActivity.this, ColorRes.gray_dark)), 0, txt.indexOf("\n"), 0);
                    spanString.setSpan(new CustomTypefaceSpan(tfRegular), 0, txt.indexOf("\n"), 0);
                    spanString.setSpan(new CustomTypefaceSpan(tfBold), txt.indexOf("\n"), txt.length(), 0);
                    spanString.setSpan(new RelativeSizeSpan(1.25f), txt.indexOf("\n"), txt.length(), 0);
                    binding.tvTotalLevel.setText(spanString);
                    // The joining-bonus text is used only when cached user data exists and reports
                    // no joining bonus. It differs between the user's own level (userId equals
                    // currentUserId, ignoring case) and another user's, and it is made clickable.
                    // A null cached user falls through to the "+50" text.
                    if (userCacheManager.getUserData() != null && !userCacheManager.getUserData().hasJoiningBonus()) {
                        if (userId.equalsIgnoreCase(currentUserId)) {
                            binding.tvInfinityBonus.setText(StringIds.joining);
                        } else {
                            binding.tvInfinityBonus.setText(StringIds.joining50);
                        }
                        binding.tvInfinityBonus.setOnClickListener(new JoiningBonusClickListener(LevelActivity.this));
                    } else {
                        // Grey, bold, enlarged "+50" followed by the for_valmerix string, rendered
                        // from HTML.
                        String text = "<b><font color=\"#7d7d7d\"><big>+50</big></font></b> " + getString(StringIds.for_valmerix);
                        binding.tvInfinityBonus.setText(CommonUtil.Companion.fromHtml(text));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the placeholder stays visible with its wheel stopped, still covering
                // the content; the try-again click reruns the request.
                binding.placeholder.relativeLayout.setVisibility(View.VISIBLE);
                binding.placeholder.progressWheel.setVisibility(View.GONE);
                ((ProgressWheel) binding.placeholder.progressWheel).stopSpinning();
                binding.mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing cancels every request still in flight, so no callback touches the views of the
        // destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }
}
