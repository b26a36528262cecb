/*
 * Shows the result screen after a quiz. It has a pager with a scorecard tab and a solutions tab, a
 * share action, a course button, and a bottom bar that opens the item after this one in a content
 * list. onCreate reads its state from intent extras, builds the view binding and stores listeners
 * in static fields of QuizScoreFragment and FeedbackUtils. It then either uses the list from the
 * intent or asks the server for up-next content. updateNextQuizButton decides whether the bottom
 * bar shows, and isFirstLoad carries that decision to the tab listener. One back press may be held
 * for a rating popup, and onDestroy unregisters the static listeners this instance set.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.window.OnBackInvokedDispatcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityTestResultBinding;
import com.valmerix.datamodels.CourseEnrollment;
import com.valmerix.datamodels.ResultItem;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.fragment.QuizScoreFragment;
import com.valmerix.fragment.QuizSolutionFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.ui.FlashCardActivityNew;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigationUtil;
import com.valmerix.util.CustomTabLayout;
import com.valmerix.util.FeedbackUtils;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TestResultActivity extends BaseActivity implements FeedbackUtils.BackPressListener {

	public static ArrayList<ResultItem> resultItems;
	/**
	 * Course id from the "courseId" extra, "" when absent. It decides tvDone's visibility, is sent
	 * as CourseId in the up-next request and is the fallback course for the Done button.
	 */
	public String courseId;
	/**
	 * Quiz id from the "quizId" extra. It is used for the share request, the rating popup check
	 * and the up-next request, and is passed as the source id to the next screen.
	 */
	public String quizId;
	/**
	 * Read from the "contentId" extra and used only as the up-next ContentId when quizId is empty.
	 */
	public String contentId;
	/**
	 * Index of the current item in contentList, or -1 when the extra is missing. The next item is
	 * always read at position + 1, so with -1 the first list entry becomes the next one.
	 */
	public int position;
	public UserCacheManager userCache;
	public FirebaseAnalytics analytics;
	/**
	 * True while the bottom bar must stay hidden on the scorecard tab. onCreate sets it to true,
	 * and updateNextQuizButton clears it only when a next item exists.
	 */
	public boolean isFirstLoad;
	/**
	 * Makes the next-quiz view event fire at most once per activity instance, however often
	 * updateNextQuizButton runs.
	 */
	public boolean nextQuizEventSent;
	public boolean isDynamic;
	public ActivityTestResultBinding binding;
	public TabPagerAdapter adapter;
	/**
	 * Set from the "isShowInfo" extra; when true, back presses skip the rating popup entirely.
	 */
	public boolean isShowInfo;
	/**
	 * Ordered course items parsed from the JSON in the "docsVideosList" extra. It starts as an
	 * empty list so the size checks work even when no extras arrive.
	 */
	public ArrayList<ContentPageList> contentList = new ArrayList<>();
	/**
	 * Lets the rating popup hold back at most one back press; it is cleared once the popup has
	 * been shown.
	 */
	public boolean canShowBackDialog = true;
	/**
	 * Tab index last selected in the pager, kept up to date by the page listener.
	 */
	public int currentTab = 0;
	public boolean enabled = true;
	/**
	 * Own copies of the listeners stored in QuizScoreFragment's static fields. onDestroy compares
	 * against them so it clears those fields only if they still point at this instance's
	 * listeners.
	 */
	private ScorecardListener ownScorecardListener;
	private ScorecardActionListener ownScorecardActionListener;
	private FullMarksListener ownFullMarksListener;

	@Override
	public final OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
		return super.getOnBackInvokedDispatcher();
	}

	/**
	 * FeedbackUtils calls this through the static backPressListener registered in onCreate. If the
	 * popup was already shown, canShowBackDialog is false, so this call completes the back press.
	 */
	@Override
	public final void onBackPressHandled() {
		handleBackPress();
	}

	@Override
	public final void onBackPressed() {
		handleBackPress();
	}

	/**
	 * Decides whether a back press leaves the screen or first opens the rating popup. The popup
	 * needs four things: isShowInfo false, the quiz id absent from the "test_morefeedback_list"
	 * set, a stored count of at most 3, and canShowBackDialog still true. Example: with count 2
	 * and the quiz not in the set, the first press shows the popup and is consumed, and the second
	 * press exits.
	 */
	public final void handleBackPress() {
		if (!isShowInfo) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			FeedbackUtils.RatingInfo info = FeedbackUtils.loadRatingInfo(this, 2);

			String json = new Gson().toJson(info);
			// When the saved info's date differs from the current rating key, the stored
			// "test_rating_info" entry is removed so an outdated count stops applying.
			if (!info.date.equals(FeedbackUtils.getRatingKey(2))) {
				PreferenceManager.getDefaultSharedPreferences(this).edit().remove("test_rating_info").apply();
			}
			// Reloaded after the possible removal so info matches what is now stored in
			// preferences.
			info = FeedbackUtils.loadRatingInfo(this, 2);
			json = new Gson().toJson(info);

			// Retrieve the set saved with key "test_morefeedback_list"
			Set<String> savedSet = prefs.getStringSet("test_morefeedback_list", new HashSet<String>());

			if (savedSet != null) {
				Log.d("chapter content ", new Gson().toJson(savedSet));
				androidx.exifinterface.media.a.k(new StringBuilder().append(info.count).append("..."), quizId, "chapter duration");

				// If the quiz is NOT in the set, count <= 3 and the popup was not shown yet, show feedback before exit
				if (!savedSet.contains(quizId) && info.count <= 3 && canShowBackDialog) {
					FeedbackUtils.showRatingPopup(
							this,
							2,
							UserCacheManager.Companion.getInstance(this).getToken(),
							quizId,
							0L,
							""
					);
					// Cleared so the next back press, or the onBackPressHandled callback, goes
					// straight to super.onBackPressed.
					canShowBackDialog = false;
				} else {
					super.onBackPressed();
				}
			} else {
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}


	/**
	 * Builds the screen. The normal path returns from inside the nested checks, and any missing
	 * required view in the inflated layout ends in the NullPointerException at the end.
	 */
	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		CommonUtil.Companion.getClass();
		CommonUtil.Companion.applyWindowSettings(this);
		View inflate = getLayoutInflater().inflate(LayoutIds.activity_test_result, null, false);
		// Each lookup first stores its id in i2. A null result falls through every enclosing if to
		// the throw at the end, and i2 then names the missing resource.
		int i2 = ViewIds.clAnimation;
		ConstraintLayout constraintLayout = (ConstraintLayout) androidx.browser.trusted.g.t(i2, inflate);
		if (constraintLayout != null) {
			i2 = ViewIds.ivBackButton;
			ImageView imageView = (ImageView) androidx.browser.trusted.g.t(i2, inflate);
			if (imageView != null) {
				i2 = ViewIds.ivShare;
				ImageView imageView2 = (ImageView) androidx.browser.trusted.g.t(i2, inflate);
				if (imageView2 != null) {
					i2 = ViewIds.ivShowMore;
					ImageView imageView3 = (ImageView) androidx.browser.trusted.g.t(i2, inflate);
					if (imageView3 != null) {
						i2 = ViewIds.lavBackground;
						// Some results are only checked for null and not kept, because the binding
						// constructor does not take them.
						if (((LottieAnimationView) androidx.browser.trusted.g.t(i2, inflate)) != null) {
							i2 = ViewIds.lavFlame;
							LottieAnimationView lottieAnimationView = (LottieAnimationView) androidx.browser.trusted.g.t(i2, inflate);
							if (lottieAnimationView != null) {
								i2 = ViewIds.line;
								View viewT = androidx.browser.trusted.g.t(i2, inflate);
								if (viewT != null) {
									i2 = ViewIds.rlBottomBar;
									RelativeLayout relativeLayout = (RelativeLayout) androidx.browser.trusted.g.t(i2, inflate);
									if (relativeLayout != null) {
										i2 = ViewIds.rlLeftSideIcon;
										if (((RelativeLayout) androidx.browser.trusted.g.t(i2, inflate)) != null) {
											i2 = ViewIds.rlRightSideIcon;
											if (((LinearLayout) androidx.browser.trusted.g.t(i2, inflate)) != null) {
												i2 = ViewIds.tabs;
												CustomTabLayout customTabLayout = (CustomTabLayout) androidx.browser.trusted.g.t(i2, inflate);
												if (customTabLayout != null) {
													i2 = ViewIds.toolbar;
													if (((LinearLayout) androidx.browser.trusted.g.t(i2, inflate)) != null) {
														i2 = ViewIds.tvDone;
														TextView textView = (TextView) androidx.browser.trusted.g.t(i2, inflate);
														if (textView != null) {
															i2 = ViewIds.tvTextInRow;
															TextView textView2 = (TextView) androidx.browser.trusted.g.t(i2, inflate);
															if (textView2 != null) {
																i2 = ViewIds.tvTitle;
																TextView textView3 = (TextView) androidx.browser.trusted.g.t(i2, inflate);
																if (textView3 != null) {
																	i2 = ViewIds.tvTitleItem;
																	TextView textView4 = (TextView) androidx.browser.trusted.g.t(i2, inflate);
																	if (textView4 != null) {
																		i2 = ViewIds.tvUpNext;
																		if (((TextView) androidx.browser.trusted.g.t(i2, inflate)) != null) {
																			i2 = ViewIds.viewPager;
																			ViewPager viewPager = (ViewPager) androidx.browser.trusted.g.t(i2, inflate);
																			if (viewPager != null) {
																				// The inflated root is used as a LinearLayout and
																				// becomes the content view.
																				LinearLayout linearLayout = (LinearLayout) inflate;
																				this.binding = new ActivityTestResultBinding(linearLayout, constraintLayout, imageView, imageView2, imageView3, lottieAnimationView, viewT, relativeLayout, customTabLayout, textView, textView2, textView3, textView4, viewPager);
																				setContentView(linearLayout);
																				this.analytics = FirebaseAnalytics.getInstance(this);
																				this.analytics.logEvent("TestResult_Screen_View", null);
																				this.userCache = new UserCacheManager(this);
																				this.isFirstLoad = true;
																				String quizName = "";
																				// Without extras none of the fields below is
																				// assigned, so position stays 0 rather than -1 and
																				// contentList stays empty.
																				if (getIntent().getExtras() != null) {
																					String string = getIntent().getExtras().getString("courseId", "");
																					this.courseId = string;
																					// tvDone is shown (VISIBLE, 0) only when courseId is
																					// non-empty and not "0", ignoring case; otherwise it
																					// is GONE (8). Example: "0" hides it and "12" shows
																					// it.
																					if (!TextUtils.isEmpty(string) && (TextUtils.isEmpty(this.courseId) || !this.courseId.equalsIgnoreCase("0"))) {
																						this.binding.tvDone.setVisibility(0);
																					} else {
																						this.binding.tvDone.setVisibility(8);
																					}
																					getIntent().getExtras().getString("subCourseId", "");
																					this.quizId = getIntent().getExtras().getString("quizId", "");
																					quizName = getIntent().getExtras().getString("quizName", "");
																					this.position = getIntent().getExtras().getInt("position", -1);
																					this.isDynamic = getIntent().getExtras().getBoolean("isDynamic", false);
																					this.contentId = getIntent().getExtras().getString("contentId", "");
																					// The fallback for "docsVideosList" is Gson's JSON
																					// for an empty list, so a missing extra parses to an
																					// empty list.
																					Gson gson = new Gson();
																					String strK = gson.toJson(new ArrayList());
																					String string2 = getIntent().getExtras().getString("docsVideosList", strK);
																					if (!TextUtils.isEmpty(string2)) {
																						this.contentList = (ArrayList) gson.fromJson(string2, new TypeToken<ArrayList<ContentPageList>>() {
																						}.getType());
																					}
																					if (getIntent().getExtras().getBoolean("isShowInfo")) {
																						this.isShowInfo = true;
																					}
																				}
																				// Registers this instance as the static back-press
																				// listener so FeedbackUtils can call
																				// onBackPressHandled. onDestroy removes it only if
																				// it still refers to this instance.
																				FeedbackUtils.backPressListener = this;
																				if (this.userCache.getUserData() != null && this.userCache.isLoggedIn()) {
																					List<CourseEnrollment> listB = this.userCache.getUserData().getCourseEnrollments();
																					for (int i3 = 0; i3 < listB.size()
																							&& !String.valueOf(listB.get(i3).getCourseId()).equals(this.courseId)
																							&& !String.valueOf(listB.get(i3).getCourseId()).equals(this.courseId); i3++) {
																					}
																				}
																				// The back icon finishes the activity directly, so
																				// it never goes through the rating popup check in
																				// handleBackPress.
																				this.binding.ivBackButton.setVisibility(0);
																				this.binding.ivBackButton.setOnClickListener(new View.OnClickListener() {
																					@Override // android.view.View.OnClickListener
																					public final void onClick(View view) {
																						TestResultActivity.this.finish();
																					}
																				});
																				// The title is the result label plus ": " and the
																				// quiz name, or the plain test-result string when no
																				// name was passed.
																				if (!TextUtils.isEmpty(quizName)) {
																					this.binding.tvTitle.setText(String.format(getString(StringIds.result) + ": %s", quizName));
																				} else {
																					this.binding.tvTitle.setText(getString(StringIds.test_result));
																				}
																				ViewPager viewPager2 = this.binding.viewPager;
																				this.adapter = new TabPagerAdapter(getSupportFragmentManager());
																				Intent intent = getIntent();
																				// The three listeners go into the own* fields and
																				// into QuizScoreFragment's static fields before the
																				// fragment is created. The fragment can then reach
																				// them, and onDestroy can recognise them.
																				ScorecardListener scorecardListener = new ScorecardListener(this);
																				ScorecardActionListener scorecardActionListener = new ScorecardActionListener(this);
																				FullMarksListener fullMarksListener = new FullMarksListener(this);
																				this.ownScorecardListener = scorecardListener;
																				this.ownScorecardActionListener = scorecardActionListener;
																				this.ownFullMarksListener = fullMarksListener;
																				QuizScoreFragment.scorecardListener = scorecardListener;
																				QuizScoreFragment.scorecardActionListener = scorecardActionListener;
																				QuizScoreFragment.fullMarksListener = fullMarksListener;
																				// Both tabs receive the full intent extras as
																				// arguments. The scorecard is added first, so it is
																				// tab 0; the page listener and the cast in the list
																				// branch below rely on that.
																				QuizScoreFragment quizScoreFragment = new QuizScoreFragment();
																				quizScoreFragment.setArguments(intent.getExtras());
																				this.adapter.addFragment(quizScoreFragment, "Scorecard");
																				TabPagerAdapter tabPagerAdapter = this.adapter;
																				Intent intent2 = getIntent();
																				QuizSolutionFragment quizSolutionFragment = new QuizSolutionFragment();
																				quizSolutionFragment.setArguments(intent2.getExtras());
																				tabPagerAdapter.addFragment(quizSolutionFragment, "Solutions");
																				viewPager2.setAdapter(this.adapter);
																				// A limit of 5 is above the two pages, so both
																				// fragments stay created while the user switches
																				// tabs.
																				viewPager2.setOffscreenPageLimit(5);
																				viewPager2.setPageTransformer(false, new TestResultPageTransformer());
																				this.binding.tabs.setupWithViewPager(this.binding.viewPager);
																				// Keeps currentTab up to date and controls the
																				// bottom bar. The solutions tab (1) always hides it,
																				// and the scorecard tab shows it only when
																				// isFirstLoad is false, which means a next item was
																				// found.
																				this.binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
																					@Override
																					public final void onPageSelected(int page) {
																						TestResultActivity activity = TestResultActivity.this;
																						activity.currentTab = page;
																						if (page == 1) {
																							activity.binding.rlBottomBar.setVisibility(8);
																							activity.analytics.logEvent("TestResultScr_solution_tab_click", null);
																						} else {
																							activity.analytics.logEvent("TestResultScr_scorecard_tab_click", null);
																							activity.binding.rlBottomBar.setVisibility(activity.isFirstLoad ? 8 : 0);
																						}
																					}
																				});
																				// Opens the item after position in contentList,
																				// choosing the screen from the item's type string.
																				// Nothing happens when position is already the last
																				// index.
																				this.binding.rlBottomBar.setOnClickListener(new View.OnClickListener() {
																					@Override
																					public final void onClick(View view) {
																						TestResultActivity activity = TestResultActivity.this;
																						activity.analytics.logEvent("TestResultScr_next_quiz_float_click", null);
																						// This is the same bound as in updateNextQuizButton,
																						// since position < size - 1 equals size > position +
																						// 1. Example: with size 3, position 1 opens index 2
																						// and position 2 does nothing.
																						if (activity.position < activity.contentList.size() - 1) {
																							ContentPageList contentPageList = activity.contentList.get(activity.position + 1);
																							if (contentPageList.getType().equals("q")) {
																								// finish() only schedules teardown, so the activity
																								// can still start the next screen. The whole list
																								// goes along as JSON, with the next item's index and
																								// this quiz id as the source.
																								activity.finish();
																								Gson gson2 = new Gson();
																								int iIndexOf = activity.contentList.indexOf(contentPageList);
																								CourseNavigationUtil.openQuiz(
																										TestResultActivity.this,
																										contentPageList.getQuizId(), contentPageList.getQuizName(), contentPageList.getCourseId(), gson2.toJson(activity.contentList), iIndexOf, 4, activity.quizId);
																							} else if (contentPageList.getType().equals("f")) {
																								// Type "f" opens FlashCardActivityNew, passing the
																								// course id under both "courseId" and
																								// "baseCourseId".
																								Intent intent3 = new Intent(activity, FlashCardActivityNew.class);
																								intent3.putExtra("content_ID", String.valueOf(contentPageList.getConId()));
																								intent3.putExtra("courseId", contentPageList.getCourseId());
																								intent3.putExtra("baseCourseId", contentPageList.getCourseId());
																								intent3.putExtra("TITLE", contentPageList.getTitle());
																								intent3.putExtra("DURATION", contentPageList.getDuration());
																								activity.startActivity(intent3);
																								activity.finish();
																							} else {
																								activity.finish();
																								// Zero animation resources turn off the transition
																								// for this finish.
																								activity.overridePendingTransition(0, 0);
																								// Any other type opens ContentDisplayActivity, which
																								// is swapped for DocViewerActivity for types "t" and
																								// "p". Both receive the same bundle, including the
																								// whole list and the next item's index.
																								Intent intent4 = new Intent(activity, ContentDisplayActivity.class);
																								Gson gson3 = new Gson();
																								Bundle bundle2 = new Bundle();
																								bundle2.putLong("conId", contentPageList.getConId());
																								if (contentPageList.getType().equals("t") || contentPageList.getType().equals("p")) {
																									intent4 = new Intent(activity, DocViewerActivity.class);
																								}
																								bundle2.putString("contentType", contentPageList.getType());
																								bundle2.putString("pageNo", contentPageList.getDuration());
																								bundle2.putString("docsVideosList", gson3.toJson(activity.contentList));
																								// indexOf returns the first element equal to the
																								// item, which is position + 1 unless an equal item
																								// appears earlier.
																								bundle2.putInt("position", activity.contentList.indexOf(contentPageList));
																								bundle2.putString("click_src", "Test Results");
																								bundle2.putString("click_src_name", "Test Results");
																								bundle2.putInt("sourceType", 4);
																								bundle2.putString("sourceId", activity.quizId);
																								intent4.putExtras(bundle2);
																								activity.startActivity(intent4);
																								CommonUtil.Companion companion = CommonUtil.Companion;
																								String strB = contentPageList.getType();
																								companion.getClass();
																								CommonUtil.Companion.logContentOpen(activity, "TestResultActivity", strB);
																							}
																						}
																					}
																				});
																				// Sharing is wired only for non-dynamic results;
																				// otherwise the share icon has no click handler.
																				if (!this.isDynamic) {
																					this.binding.ivShare.setOnClickListener(new ShareClickListener(this));
																				}
																				ArrayList<ContentPageList> arrayList = this.contentList;
																				// With no list from the intent the next item is
																				// unknown. The server is asked for up-next content,
																				// and the reply is handed to UpNextContentResolver
																				// with this activity.
																				if (arrayList == null || arrayList.size() <= 0) {
																					ArrayList<ContentPageList> arrayList2 = this.contentList;
																					if (arrayList2 == null || arrayList2.isEmpty()) {
																						CommonParams.Builder builder = new CommonParams.Builder();
																						androidx.compose.material3.D.j(this.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
																						builder.add(this.courseId, "CourseId");
																						// ContentId is quizId, or contentId when quizId is
																						// empty.
																						CommonParams commonParamsC = android.support.v4.media.a.c(builder, "ContentId", this.quizId.isEmpty() ? this.contentId : this.quizId, builder);
																						androidx.exifinterface.media.a.e(commonParamsC).getUpNextContent(commonParamsC.getMap()).enqueue(new UpNextContentResolver(this, this, commonParamsC.toString()));
																					}
																				} else {
																					// With a list from the intent, the bottom bar is set
																					// up at once, and the scorecard fragment at tab 0
																					// receives the list and position.
																					updateNextQuizButton();
																					TabPagerAdapter tabPagerAdapter2 = (TabPagerAdapter) this.binding.viewPager.getAdapter();
																					if (tabPagerAdapter2 != null) {
																						QuizScoreFragment quizScoreFragment2 = (QuizScoreFragment) tabPagerAdapter2.getFragment(0);
																						ArrayList<ContentPageList> arrayList3 = this.contentList;
																						int i4 = this.position;
																						quizScoreFragment2.contentList = arrayList3;
																						quizScoreFragment2.contentPosition = i4;
																					}
																				}
																				// Done opens the course stored under
																				// "testResultCourseId" in default preferences,
																				// falling back to courseId when that key is absent.
																				this.binding.tvDone.setOnClickListener(new View.OnClickListener() {
																					@Override // android.view.View.OnClickListener
																					public final void onClick(View view) {
																						TestResultActivity activity = TestResultActivity.this;
																						activity.analytics.logEvent("TestResultScr_view_course_btn_click", null);
																						CourseNavigationUtil.openCourse(activity, PreferenceManager.getDefaultSharedPreferences(activity).getString("testResultCourseId", activity.courseId));
																					}
																				});
																				return;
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
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
	}

	/**
	 * Shows the bottom bar with the next item's title when contentList has an entry at position +
	 * 1, and hides it otherwise. It also prefetches that item and records the outcome in
	 * isFirstLoad for the page listener. Example: with size 4, position 0 shows item 1, while
	 * position 3 hides the bar and sets isFirstLoad to true.
	 */
	public final void updateNextQuizButton() {
		ArrayList<ContentPageList> arrayList = this.contentList;
		if (arrayList != null && arrayList.size() > 0 && this.contentList.size() > this.position + 1) {
			if (!this.nextQuizEventSent) {
				this.nextQuizEventSent = true;
				this.analytics.logEvent("TestResultScr_next_quiz_float_view", null);
			}
			CommonUtil.Companion companion = CommonUtil.Companion;
			ContentPageList contentPageList = this.contentList.get(this.position + 1);
			companion.getClass();
			CommonUtil.Companion.prefetchContent(this, contentPageList);
			this.binding.tvTitleItem.setText(this.contentList.get(this.position + 1).getTitle());
			this.isFirstLoad = false;
			this.binding.rlBottomBar.setVisibility(0);
		} else {
			this.isFirstLoad = true;
			this.binding.rlBottomBar.setVisibility(8);
		}
	}

	/**
	 * Clears each static reference only when it still holds this instance or its own listeners.
	 * That way an older TestResultActivity being destroyed does not wipe what a newer one
	 * registered in its onCreate.
	 */
	@Override
	public final void onDestroy() {
		// Dismisses any progress dialog still open, such as the one shown while sharing.
		ProgressDialogHelper.dismiss();
		if (FeedbackUtils.backPressListener == this) {
			FeedbackUtils.backPressListener = null;
		}
		if (QuizScoreFragment.scorecardListener == this.ownScorecardListener) {
			QuizScoreFragment.scorecardListener = null;
		}
		if (QuizScoreFragment.scorecardActionListener == this.ownScorecardActionListener) {
			QuizScoreFragment.scorecardActionListener = null;
		}
		if (QuizScoreFragment.fullMarksListener == this.ownFullMarksListener) {
			QuizScoreFragment.fullMarksListener = null;
		}
		super.onDestroy();
	}
}
