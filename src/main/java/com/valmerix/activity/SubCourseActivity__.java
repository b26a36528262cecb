/*
 * Reads the chapter and course ids from the intent, then asks the server for the course's docs one
 * page at a time. Each next page starts after the last chapter id of the page before. This
 * continues until the wanted chapter turns up or the pages run out. The found chapter's contents,
 * converted by CourseScreenKt.asItem, and its tests are serialised to JSON into the arguments of a
 * TestFragment placed in flContent. The remaining public methods store course details and the
 * recent-chapter list, or open the test instructions and plans screens.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.valmerix.Course.ui.CourseScreenKt;
import com.valmerix.datamodels.Chapter2;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.ContentItem2;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.fragment.TestFragment;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One chapter ("subCourseId") of a course ("baseCourseId"): its contents and tests in TestFragment,
 * the sub-course screen's tests tab. The
 * chapter is found in the course's docs, which the server pages five chapters at a time. The
 * chapters opened last are remembered ("recent_sub_courses_" + course).
 */
public class SubCourseActivity__ extends BaseActivity {
    public ListScreen screen;
    public Activity context;
    public UserCacheManager userCacheManager;
    public SharedPreferences prefs;
    public String subCourseId = "";
    public String baseCourseId = "";
    public String catId = "";
    public String catName = "";
    public String hierarchy = "";
    public int bundleId;
    public boolean isInfinity;
    public String subCourseData = "";
    public CourseDetailsObject courseDetails;
    public ArrayList<String> recentSubCourseIds = new ArrayList<>();
    /**
     * Holds the latest page request so onDestroy can stop it. Each new page request overwrites it.
     */
    private Disposable chapterDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // A missing extras bundle is replaced by an empty one, so every read below falls back to
        // its default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        subCourseId = extras.getString("subCourseId", "");
        // The course id is taken from baseCourseId, then from courseId, and is empty if neither is
        // present.
        baseCourseId = extras.getString("baseCourseId", extras.getString("courseId", ""));
        catId = extras.getString("catId", "");
        catName = extras.getString("catName", "");
        hierarchy = extras.getString("hierarchy", "");
        bundleId = extras.getInt("bundleId", 0);
        isInfinity = extras.getBoolean("isInfinity", false);
        screen = ListScreen.attach(this, hierarchy);
        // The shared list is hidden because the chapter's content is shown by the fragment
        // instead.
        screen.rvItems.setVisibility(android.view.View.GONE);
        userCacheManager = new UserCacheManager(this);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Recent chapter ids are stored per course as a JSON array of strings. The default "[]"
        // gives an empty list. Gson returns null for a stored "null" or an empty string, hence the
        // check below.
        ArrayList<String> recent = new Gson().fromJson(prefs.getString("recent_sub_courses_" + baseCourseId, "[]"),
                new TypeToken<ArrayList<String>>() {
                }.getType());
        if (recent != null) {
            recentSubCourseIds.addAll(recent);
        }
        screen.showLoading();
        // The search starts with an empty last-chapter id. Each later call passes the last id of
        // the previous page.
        findChapter("");
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a pending page from calling showChapter or findChapter after the
        // activity is gone.
        if (chapterDisposable != null) {
            chapterDisposable.dispose();
        }
        super.onDestroy();
    }

    /** Pages through the course's chapters (after lastChapterId) until this chapter is found. */
    public final void findChapter(String lastChapterId) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(baseCourseId, "courseId");
        builder.add(lastChapterId, "lastchapterid");
        CommonParams params = new CommonParams(builder);
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the views are touched.
        RestClient.getRxApiService().getCourseAllDoc(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        chapterDisposable = d;
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        ArrayList<Chapter2> chapters = response.getChapterList();
                        if (chapters != null) {
                            for (Chapter2 chapter : chapters) {
                                // The first chapter whose id equals subCourseId ends the search.
                                // No further page is requested.
                                if (chapter.getId().equals(subCourseId)) {
                                    showChapter(chapter);
                                    return;
                                }
                            }
                        }
                        // Another page is requested only when the server reports more and this
                        // page supplied a last id. For example, loadMore true with a last id of
                        // "c5" leads to findChapter("c5"). An empty page or a final page means the
                        // chapter is unavailable.
                        if (response.isLoadMore() && chapters != null && !chapters.isEmpty()) {
                            findChapter(chapters.get(chapters.size() - 1).getId());
                        } else {
                            screen.showMessage("This chapter is not available.");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of a page ends the search with the generic error message. No
                        // retry is made.
                        screen.showMessage(getString(R.string.something_went_wrong));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public final void showChapter(Chapter2 chapter) {
        // The spinner is hidden directly, since this screen shows the fragment rather than rows.
        screen.progressBar.setVisibility(android.view.View.GONE);
        // The chapter's own title is used for the header and the fragment only when no hierarchy
        // was passed in.
        if (TextUtils.isEmpty(hierarchy)) {
            screen.tvTitle.setText(chapter.getTitle());
        }
        subCourseData = new Gson().toJson(chapter);
        Bundle args = new Bundle();
        // The fragment's courseId is the chapter id. The course itself travels as baseCourseId.
        args.putString("courseId", subCourseId);
        args.putString("baseCourseId", baseCourseId);
        args.putString("catId", catId);
        args.putString("catName", catName);
        args.putString("hierarchy", TextUtils.isEmpty(hierarchy) ? chapter.getTitle() : hierarchy);
        args.putInt("bundleId", bundleId);
        args.putBoolean("isInfinity", isInfinity);
        // Contents are converted and added before the tests. A null list of either kind is
        // skipped.
        ArrayList<ContentItem2> items = new ArrayList<>();
        if (chapter.getContents() != null) {
            for (Content content : chapter.getContents()) {
                items.add(CourseScreenKt.asItem(content));
            }
        }
        if (chapter.getTests() != null) {
            items.addAll(chapter.getTests());
        }
        args.putString("course_content", new Gson().toJson(items));
        // If updateCourseDetails has not been called, an empty CourseDetailsObject is passed, so
        // this argument is never null.
        args.putParcelable("courseDetailsObject", courseDetails == null ? new CourseDetailsObject() : courseDetails);
        TestFragment fragment = new TestFragment();
        fragment.setArguments(args);
        // replace swaps out any earlier fragment in flContent. commitAllowingStateLoss still
        // commits if the page answer arrives after the activity's state was saved, but that
        // transaction is then not restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, fragment).commitAllowingStateLoss();
    }

    public final void updateCourseDetails(CourseDetailsObject details) {
        courseDetails = details;
    }

    public final void saveRecentSubCourses(String json) {
        // This uses the same per-course key that onCreate reads, so the list returns the next time
        // a chapter of this course opens. apply writes in the background.
        prefs.edit().putString("recent_sub_courses_" + baseCourseId, json).apply();
    }

    /** Opens a test of the chapter on its instructions screen. */
    public final void openTest(ContentItem2 item) {
        Bundle bundle = new Bundle();
        // The quiz id and guid identify the test. The course and chapter ids are passed along with
        // them.
        bundle.putString("quizId", item.getQuizId());
        bundle.putString("quizGuid", item.getQuizGuid());
        bundle.putString("courseId", baseCourseId);
        bundle.putString("subCourseId", subCourseId);
        Intent intent = new Intent(this, TestInstructionsActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The free openings of paid items in this plan are used up: offers the plans of the course's
     * bundle.
     */
    public final void showInfinityLimitDialog(int itemType, String type) {
        // No dialog is built once the activity is finishing or destroyed.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // A type of "test", in any case, names tests in the message. Any other type names docs and
        // videos.
        new AlertDialog.Builder(this)
                .setTitle("Free limit reached")
                .setMessage("You have opened all the free items of this plan. Get the plan to open every "
                        + ("test".equalsIgnoreCase(type) ? "test" : "doc and video") + ".")
                .setPositiveButton("View plans", (d, which) -> {
                    // The plans screen receives this chapter's category, bundle and plan kind. The
                    // source labels where the purchase began.
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", baseCourseId);
                    bundle.putString("catId", catId);
                    bundle.putString("catName", catName);
                    bundle.putInt("bundleId", bundleId);
                    bundle.putBoolean("isInfinity", isInfinity);
                    bundle.putString("source", "Free Limit Reached");
                    Intent intent = new Intent(this, PaymentBaseActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
