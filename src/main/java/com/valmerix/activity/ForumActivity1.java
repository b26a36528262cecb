/*
 * A screen where the user types a question and sends it to search, to an AI screen or to a
 * category picker, above a list of questions from the user's attempted tests loaded in pages.
 * onCreate binds the layout, reads intent extras, builds the adapters and requests the test
 * filters. Confirming the filter sheet sets selectedTestId, and loadAttemptedQuestions then
 * fetches pages into attemptedQuestions. Helper classes share state through public fields such as
 * pageNumber, hasMore, loading, selectedOption and selectedTestId. Every outgoing question passes
 * checkedQuestion first, and results for request 1578 come back through onActivityResult.
 */
package com.valmerix.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.databinding.ActivityForum1Binding;
import com.valmerix.databinding.FilterSheetBinding;
import com.valmerix.databinding.VpaPaymentBinding;
import com.valmerix.datamodels.Answer;
import com.valmerix.datamodels.AttemptedQuestionsResponse;
import com.valmerix.datamodels.AttemptedTest;
import com.valmerix.datamodels.Category;
import com.valmerix.datamodels.Chapter;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DpUtil;
import com.valmerix.util.UserCacheManager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.util.ArrayList;

/**
 * Registered as the click handler of several views in onCreate; onClick tells them apart by view
 * id.
 */
public class ForumActivity1 extends BaseActivity implements View.OnClickListener {

    /**
     * Rows of the attempted-questions list and the backing list of attemptedAdapter, so each
     * change is followed by notifyDataSetChanged. A response for page 0 replaces it and later
     * pages append to it.
     */
    public ArrayList<Chapter> attemptedQuestions;
    public com.valmerix.adapter.DiscussQuestionsAdapter attemptedAdapter;
    /**
     * Page sent with the next questions request, where 0 means the response replaces the list.
     * FilterApplyListener sets it back to 0 when a test is chosen.
     */
    public int pageNumber = 0;
    public int unusedCounterQ;
    public LinearLayoutManager layoutManager;
    public com.valmerix.adapter.SuggestionAdapter suggestionsAdapter;
    public ArrayList<Answer> suggestions;
    /**
     * Same object as this, set first in onCreate, so anonymous listeners can pass the activity.
     */
    public ForumActivity1 self;
    public int unusedCounterS;
    /**
     * Read from the "screenName" extra. submitQuestion matches it, ignoring case, against "group"
     * and "feed" to pick the analytics event, and any other value takes the default event.
     */
    public String screenName = "";
    /** The class the question is asked in (0: none); its chat is the question's forum category. */
    public int classId;
    /**
     * Labels of the filter sheet rows; the option click callback accepts only positions below its
     * size.
     */
    public ArrayList<String> optionLabels;
    public com.valmerix.adapter.TestSelectionAdapter optionsAdapter;
    /**
     * Tests the filter can pick. FilterApplyListener indexes it with the same selectedOption as
     * the label rows and takes that test's id.
     */
    public ArrayList<AttemptedTest> tests;
    /**
     * Position chosen in the filter sheet. It starts at 0, and FilterApplyListener treats -1 as no
     * choice.
     */
    public int selectedOption;
    public UserCacheManager userCache;
    /**
     * Id of the chosen test as text, sent as "testId" when loading questions and as "QuizId" when
     * a question is sent for discussion.
     */
    public String selectedTestId;
    public SharedPreferences preferences;
    /**
     * Paging flags. Each response clears loading and copies hasMore when a list came back, and
     * FilterApplyListener resets both before a fresh load.
     */
    public boolean hasMore = true;
    public boolean loading = false;
    public int unusedCounterR;
    /**
     * Filled in onCreate from the cached user's categories and handed to ForumActivity2 as JSON
     * under "CategoryList".
     */
    public ArrayList<Category> categories;
    public FirebaseAnalytics analytics;
    public static final int DEFAULT_INDEX = 0;
    public ActivityForum1Binding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        CommonUtil.Companion companion = CommonUtil.Companion;
        // Activity setup runs before the layout is inflated and set.
        companion.setupActivity(ForumActivity1.this);

        // Inflated with no parent, so the root itself becomes the content view once every required
        // view is found.
        View root = getLayoutInflater().inflate(R.layout.activity_forum1, null, false);
        // Holds the id being checked at each step, so after a miss it names the view that failed.
        int missingId = R.id.etQuestion;
        // Look up the layout's views in order; stops at the first one that is missing.
        bind:
        {
            EditText etQuestion = (EditText) androidx.browser.trusted.g.t(missingId, root);
            if (etQuestion == null) break bind;
            missingId = R.id.ivBackButton;
            ImageView ivBackButton = (ImageView) androidx.browser.trusted.g.t(missingId, root);
            if (ivBackButton == null) break bind;
            missingId = R.id.llAsk;
            if ((LinearLayout) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            missingId = R.id.llFilter;
            LinearLayout llFilter = (LinearLayout) androidx.browser.trusted.g.t(missingId, root);
            if (llFilter == null) break bind;
            // The root is a LinearLayout and fills two binding slots, the binding root and llRoot.
            LinearLayout llRoot = (LinearLayout) root;
            missingId = R.id.lrHeadingTop;
            if ((LinearLayout) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            missingId = R.id.progressbarsmallnew;
            ProgressBar progressBar = (ProgressBar) androidx.browser.trusted.g.t(missingId, root);
            if (progressBar == null) break bind;
            missingId = R.id.rlSuggestions;
            if ((RelativeLayout) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            missingId = R.id.rvQuestions;
            RecyclerView rvQuestions = (RecyclerView) androidx.browser.trusted.g.t(missingId, root);
            if (rvQuestions == null) break bind;
            missingId = R.id.rvSuggestions;
            RecyclerView rvSuggestions = (RecyclerView) androidx.browser.trusted.g.t(missingId, root);
            if (rvSuggestions == null) break bind;
            missingId = R.id.shimmerLayout;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.browser.trusted.g.t(missingId, root);
            if (shimmerLayout == null) break bind;
            missingId = R.id.toolbar;
            if ((RelativeLayout) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            missingId = R.id.trans_overlay;
            View transOverlay = androidx.browser.trusted.g.t(missingId, root);
            if (transOverlay == null) break bind;
            missingId = R.id.tvAsk;
            TextView tvAsk = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvAsk == null) break bind;
            missingId = R.id.tvContentTitle;
            if ((TextView) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            missingId = R.id.tvFilter;
            TextView tvFilter = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvFilter == null) break bind;
            missingId = R.id.tvQuestion;
            if ((TextView) androidx.browser.trusted.g.t(missingId, root) == null) break bind;
            missingId = R.id.tvQuotes;
            TextView tvQuotes = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvQuotes == null) break bind;
            missingId = R.id.tvSubmit;
            TextView tvSubmit = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvSubmit == null) break bind;
            missingId = R.id.tvSubmitAi;
            TextView tvSubmitAi = (TextView) androidx.browser.trusted.g.t(missingId, root);
            if (tvSubmitAi == null) break bind;

            // binding is assigned only when every lookup succeeded, and the content view is set in
            // the same step.
            binding = new ActivityForum1Binding(llRoot, etQuestion, ivBackButton, llFilter, llRoot, progressBar,
                    rvQuestions, rvSuggestions, shimmerLayout, transOverlay, tvAsk, tvFilter, tvQuotes, tvSubmit,
                    tvSubmitAi);
            setContentView(llRoot);
        }
        // A null binding means a lookup broke out. The activity then fails to start with a
        // NullPointerException naming the resource of missingId, instead of failing later on a
        // null view.
        if (binding == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Default preferences hold the one-time "ask_a_doubt" flag and the "freeAttemptsForAi"
        // counter.
        preferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);

        // Without extras, screenName stays "" and classId stays 0.
        if (getIntent().getExtras() != null) {
            screenName = getIntent().getExtras().getString("screenName", "");
            classId = getIntent().getExtras().getInt("classId", 0);
            getIntent().getExtras().getString("catId", "");
            getIntent().getExtras().getString("catName", "");
        }

        analytics = FirebaseAnalytics.getInstance(this);

        categories = new ArrayList<>();
        tests = new ArrayList<>();
        suggestions = new ArrayList<>();
        optionLabels = new ArrayList<>();
        attemptedQuestions = new ArrayList<>();
        // The back arrow first clears any typed text and the suggestions. Only with an empty field
        // does it go back, through onBackPressed and its own checks.
        binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(binding.etQuestion.getText().toString())) {
                    binding.etQuestion.setText("");
                    suggestions.clear();
                    suggestionsAdapter.notifyDataSetChanged();
                } else {
                    onBackPressed();
                }
            }
        });

        userCache = new UserCacheManager(this);
        // The categories a question can be asked in are the user's exam categories.
        if (userCache.getUser().getCategories() != null)
            for (CourseDictionary.UserCategoriesOfInterest category : userCache.getUser().getCategories())
                categories.add(new Category(String.valueOf(category.getId()), 0, category.getName(), category.getImageUrl()));

        // The flag is written before the tip is shown, so the tip appears only once while the
        // preference is kept.
        if (!preferences.getBoolean("ask_a_doubt", false)) {
            preferences.edit().putBoolean("ask_a_doubt", true).apply();
            companion.showAskDoubtTip(self);

        }

        // Discuss requests carry the token, selectedTestId as "QuizId", the row's question id and
        // classId as "ChatForumCategoryId"; add takes the value first and the key second.
        // Positions outside the list are ignored.
        attemptedAdapter = new com.valmerix.adapter.DiscussQuestionsAdapter(this, attemptedQuestions, new ForumActionListener() {
            @Override
            public void onItemClick(int i, View v) {
                if (i > -1)
                    if (i < attemptedQuestions.size()) {
                        analytics.logEvent("Discuss_HeaderAsk_attempted_discuss_btn", null);
                        String id = attemptedQuestions.get(i).getQuestionId();
                        CommonParams.Builder builder = new CommonParams.Builder();
                        builder.add(userCache.getToken(), "token");
                        builder.add("YOUR_API_KEY", "apiKey");
                        builder.add(selectedTestId, "QuizId");
                        builder.add(id, "QuestionId");
                        builder.add(classId, "ChatForumCategoryId");

                        CommonParams commonParams = new CommonParams(builder);
                        RestClient.getApiService().discussQuestion(commonParams.getParams()).enqueue(new DiscussQuestionCallback(ForumActivity1.this, self, commonParams.toString()));
                    }

            }
        });


        // Tapping a filter row only records and highlights it; nothing loads until
        // FilterApplyListener confirms the choice.
        optionsAdapter = new com.valmerix.adapter.TestSelectionAdapter(this, optionLabels, new ItemClickCallback() {
            @Override
            public void onItemClick(int i, View v) {
                if (i > -1)
                    if (i < optionLabels.size()) {
                        selectedOption = i;
                        optionsAdapter.selectedPosition = (i);
                        optionsAdapter.notifyDataSetChanged();
                    }
            }
        });

        // Set after construction, alongside the click callback given to the constructor.
        attemptedAdapter.listener = new DiscussListener(this);

        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvQuestions.setLayoutManager(layoutManager);
        binding.rvQuestions.setAdapter(attemptedAdapter);
        binding.rvQuestions.setNestedScrollingEnabled(false);

        suggestionsAdapter = new com.valmerix.adapter.SuggestionAdapter(this, suggestions);
        binding.rvSuggestions.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvSuggestions.setAdapter(suggestionsAdapter);

        binding.etQuestion.setFilters(new InputFilter[]{DpUtil.inputFilter});
        binding.etQuestion.setOnFocusChangeListener(new FocusChangeListener());
        binding.etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 15 matches the minimum of checkedQuestion, but this counts the raw text before
                // normalising, so a visible submit button can still lead to a rejection.
                if (charSequence.length() >= 15) {
                    binding.tvSubmit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0 && editable.length() > 3 && (editable.charAt(editable.length() - 1) == ' ' || editable.charAt(editable.length() - 1) == '?')) {
                    editable.toString();
                } else if (editable.length() == 0) {
                    suggestions.clear();
                    suggestionsAdapter.notifyDataSetChanged();
                    binding.transOverlay.setVisibility(View.GONE);
                }
            }
        });
        // Non-subscribers who used up their free AI attempts see a lock icon.
        if (!userCache.getUser().isSubscribed() && preferences.getInt("freeAttemptsForAi", 15) <= 0) {
            // An unset counter counts as 15 free attempts; onClick refreshes this icon after every
            // AI tap.
            binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_3, 0, 0, 0);
        } else {
            binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        // All these views route to onClick, which picks the action by view id.
        binding.transOverlay.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.tvSubmitAi.setOnClickListener(this);
        binding.tvAsk.setOnClickListener(this);
        binding.tvFilter.setOnClickListener(this);
        // tvCategory is not a binding field, so it is looked up from the root.
        binding.llRoot.findViewById(R.id.tvCategory).setOnClickListener(this);

        binding.tvQuotes.setText(companion.getQuote(self));

        // The shimmer runs until a questions response or an error stops it.
        companion.startShimmer(binding.shimmerLayout);

        // The filters request carries the user id and token, and its result goes to
        // AttemptedTestFiltersObserver.
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        androidx.constraintlayout.core.f.j(userCache, builder, "UserId");
        builder.add(userCache.getToken(), "token");

        final CommonParams commonParams = new CommonParams(builder);
        commonParams.toString();

        // Network work runs on the io scheduler and results come back on the main thread, where
        // views and the shared lists are touched.
        RestClient.getRxApiService().getAttemptedTestFilters(commonParams.getParams())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new AttemptedTestFiltersObserver(this));


        binding.rvQuestions.addOnScrollListener(new QuestionsScrollListener(this));
    }

    /**
     * Hides the list and fetches page pageNumber of the questions for selectedTestId; the response
     * shows the list again. It is called with pageNumber 0 after a filter is applied, so that
     * first response replaces what was shown.
     */
    public final void loadAttemptedQuestions() {
        binding.rvQuestions.setVisibility(View.GONE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(selectedTestId, "testId");
        builder.add(pageNumber, "pageNumber");
        builder.add(userCache.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        CommonParams commonParams = new CommonParams(builder);

        RestClient.getRxApiService().getAttemptedTestFiltersQuestions(commonParams.getParams())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.rxjava3.core.Observer<AttemptedQuestionsResponse>() {
                    @Override
                    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(AttemptedQuestionsResponse response) {
                        response.hasMore();
                        String.valueOf(response.getQuestions());

                        // Both loading indicators stop on any response, even one without
                        // questions.
                        binding.shimmerLayout.setVisibility(View.GONE);
                        binding.shimmerLayout.stopShimmer();
                        binding.progressbarsmallnew.setVisibility(View.GONE);
                        // loading is reset and the list shown on every response; hasMore is taken
                        // from the server only when a question list came back.
                        loading = false;
                        binding.rvQuestions.setVisibility(View.VISIBLE);
                        // A null list leaves hasMore and the rows as they were.
                        if (response.getQuestions() != null) {
                            hasMore = response.hasMore();
                            // Page 0 replaces the list and later pages append, so 10 rows on page
                            // 0 and 10 on page 1 give 20 rows. An empty page adds nothing but
                            // still refreshes the adapter.
                            if (pageNumber == 0) {
                                attemptedQuestions.clear();
                            }
                            if (response.getQuestions().size() != 0)
                                attemptedQuestions.addAll(response.getQuestions());
                            binding.rvQuestions.setVisibility(View.VISIBLE);
                            attemptedAdapter.notifyDataSetChanged();
                        }


                    }

                    // A failed load still shows the list and the submit button, stops the shimmer
                    // and hides the filter row.
                    @Override
                    public void onError(Throwable e) {
                        e.toString();
                        binding.rvQuestions.setVisibility(View.VISIBLE);
                        CommonUtil.Companion.stopShimmer(binding.shimmerLayout);
                        binding.tvSubmit.setVisibility(View.VISIBLE);
                        binding.llFilter.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The typed question, normalised first: trimmed, whitespace runs made one space, dot runs made
     * one dot. "  What  is...  x?  " becomes "What is. x?", 11 characters, which is rejected: null,
     * after the user is told.
     */
    public final String checkedQuestion() {
        // Clears any error left on the field by an earlier check.
        binding.etQuestion.setError(null);

        String question = binding.etQuestion.getText().toString().trim().replaceAll("\\s+", " ").replaceAll("\\.+", ".");
        if (TextUtils.isEmpty(question) || question.length() < 15) {
            new CommonDialog(this).show(null, "Your question must be atleast 15 characters long", getString(R.string.okay), false, new androidx.privacysandbox.ads.adservices.java.internal.a());
            binding.etQuestion.requestFocus();
            return null;
        } else if (question.length() >= 500) {
            new CommonDialog(this).show(null, "Your question is too long!", getString(R.string.okay), false, new androidx.privacysandbox.ads.adservices.java.internal.a());
            binding.etQuestion.requestFocus();
            return null;
        }
        return question;
    }

    /** Posts the checked question: to the search for it, or to the AI. */
    public final void submitQuestion(boolean aiQuestion) {
        // A null result means the user was already told and the field focused, so nothing else
        // happens.
        String question = checkedQuestion();
        if (question == null) {
            return;
        }
        hideKeyboard();

        CommonUtil.Companion companion = CommonUtil.Companion;
        // Offline, a snackbar with duration 0 (LENGTH_LONG) is shown and no screen opens.
        if (!companion.isNetworkAvailable(self)) {
            Snackbar.make(binding.llRoot, getResources().getText(R.string.error_internet_connection), 0).show();
            return;
        }

        if (screenName.equalsIgnoreCase("group")) {
            analytics.logEvent("Study_Group_ask_ques_ask_submit", null);
        } else if (screenName.equalsIgnoreCase("feed")) {
            analytics.logEvent("Discuss_HeaderAsk_ask_submit", null);
        } else {
            analytics.logEvent("gp_ask_askQues_btn", null);
        }

        hideKeyboard();
        // checkedQuestion never returns empty text, so aiQuestion alone picks the branch. Search
        // opens for result 1578, and onActivityResult finishes this screen when it returns
        // RESULT_OK.
        if (!TextUtils.isEmpty(question) && !aiQuestion) {
            Bundle bundle = new Bundle();
            bundle.putString("query", question);
            bundle.putInt("caseAskQ", 1);
            bundle.putBoolean("isFromQuestion", true);
            Intent intent = new Intent(self, SearchResultActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1578);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("question", question);
            bundle.putInt("caseAskQ", 1);
            bundle.putBoolean("isFromQuestion", true);
            // With classId 0 no "chat_group_id" is sent; otherwise it goes as text, so 42 becomes
            // "42".
            if (classId != 0) {
                bundle.putString("chat_group_id", String.valueOf(classId));
            }
            Intent intent = new Intent(self, AskValmerixAi.class);
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }


    /**
     * Needs a focused view for its window token; without focus, or without the input service,
     * nothing happens.
     */
    public final void hideKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the search and ForumActivity2 use 1578. The field is cleared and submit re-enabled
        // whatever the result, and RESULT_OK is passed on to this screen's caller as it closes.
        if (requestCode == 1578) {
            binding.etQuestion.setText("");
            binding.tvSubmit.setEnabled(true);
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == 100)
            TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {
        // Back handling closes open suggestions first. Then trimmed text longer than one character
        // asks for confirmation, so "a" exits at once but "ab" asks.
        if (suggestions.size() != 0) {
            suggestions.clear();
            suggestionsAdapter.notifyDataSetChanged();
            binding.transOverlay.setVisibility(View.GONE);
            return;
        }
        if (!TextUtils.isEmpty(binding.etQuestion.getText().toString().trim()) && binding.etQuestion.getText().toString().trim().length() > 1) {
            new CommonDialog2(this).show(null, "Do you want to exit without posting your question?", "Yes", "No", false, new CommonDialog2.DialogActionListener() {
                @Override
                public void onNegativeClick() {
                    analytics.logEvent("DiscussScr_ask_exit_popup_no_click", null);
                }

                @Override
                public void onPositiveClick() {
                    analytics.logEvent("DiscussScr_ask_exit_popup_yes_click", null);
                    // Calls the base handler so this override's checks do not run again.
                    ForumActivity1.super.onBackPressed();
                }
            });
        } else
            super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        // The shared progress dialog is dismissed before the activity is torn down.
        com.valmerix.customViews.ProgressDialogHelper.dismiss();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // The id checks are separate ifs, but a view has one id, so only one branch runs. The
        // category path also checks the question and passes it with the categories to
        // ForumActivity2 for result 1578.
        if (v.getId() == R.id.tvCategory) {
            String question = checkedQuestion();
            if (question == null) {
                return;
            }
            hideKeyboard();
            Intent intent = new Intent(this, ForumActivity2.class);
            Bundle bundle = new Bundle();
            bundle.putString("CategoryList", new Gson().toJson(categories));
            bundle.putString("query", question);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1578);
        }
        if (v.getId() == R.id.tvAsk || v.getId() == R.id.tvSubmit) {
            userCache.getUser();
            submitQuestion(false);
        }
        if (v.getId() == R.id.tvSubmitAi) {
            // Non-subscribers get a free AI question while the counter, 15 when unset, is above 0.
            // At 1, for example, the question goes to submitQuestion, 0 is stored and the lock
            // icon appears; the next tap opens the payment screen.
            int countFreeAi = preferences.getInt("freeAttemptsForAi", 15);

            if (countFreeAi <= 0 && !userCache.getUser().isSubscribed()) {
                Bundle bundle = new Bundle();
                bundle.putInt("bundleId", 0);
                bundle.putString("loader", "Attempt Again \nFeature of Learnly Infinity Package");
                bundle.putBoolean("loader_icon_Invisible", true);
                Intent intent = new Intent(self, PaymentBaseActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                submitQuestion(true);
                preferences.edit().putInt("freeAttemptsForAi", countFreeAi - 1).apply();
            }

            // The icon is refreshed from the stored counter after every AI tap.
            if (!userCache.getUser().isSubscribed() && preferences.getInt("freeAttemptsForAi", 15) <= 0) {
                binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_lock_3, 0, 0, 0);
            } else {
                binding.tvSubmitAi.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        // The sheet reuses the activity's optionsAdapter, so the highlighted row stays between
        // openings. Its confirm text goes to FilterApplyListener and the other control to
        // FilterCancelListener.
        if (v.getId() == R.id.tvFilter) {
            analytics.logEvent("Discuss_HeaderAsk_attempted_filter_btn", null);
            final com.google.android.material.bottomsheet.BottomSheetDialog alertDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme2);
            VpaPaymentBinding bindingLayout = VpaPaymentBinding.inflate(getLayoutInflater());
            alertDialog.setContentView((NestedScrollView) bindingLayout.rootView);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            RecyclerView optionsList = (RecyclerView) bindingLayout.vpaInput;
            optionsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            optionsList.setAdapter(optionsAdapter);
            optionsList.setNestedScrollingEnabled(false);
            final FilterSheetBinding bindingFilter = (FilterSheetBinding) bindingLayout.payNowButton;

            ((TextView) bindingFilter.textView).setText(getResources().getString(R.string.confirm));
            if (optionsAdapter != null) optionsAdapter.notifyDataSetChanged();

            FilterApplyListener l = new FilterApplyListener(this, alertDialog);
            ((TextView) bindingFilter.textView).setOnClickListener(l);
            FilterCancelListener lc = new FilterCancelListener(alertDialog);
            ((TextView) bindingFilter.contentView).setOnClickListener(lc);
            // Showing is skipped when the activity is finishing or destroyed, and any exception
            // from show is printed instead of thrown.
            try {
                if (!isFinishing() && !isDestroyed()) {
                    alertDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Callback of the attempted-questions list: a row's "discuss" button reports its position,
     * and the question is sent for discussion.
     */
    public interface ForumActionListener extends ItemClickCallback {
    }

    /** Listener of the attempted-questions list, tied to this screen. */
    public static final class DiscussListener implements com.valmerix.adapter.DiscussQuestionsAdapter.DiscussQuestionListener {
        public final ForumActivity1 activity;

        public DiscussListener(ForumActivity1 activity) {
            this.activity = activity;
        }
    }
}
