/*
 * Shows one course's contents as a list in FragmentCourseSubBinding, loaded by getCourseAllDoc for
 * the course id of the hosting CourseActivity_Depricated. Every reload goes through refreshCourse,
 * which flattens each chapter's contents into the contents list: the first view, pull to refresh,
 * an attempted test and new course details. Row taps go to ChartClickHandler with code 1, and
 * openItem decides between the purchase prompt and a viewer. Sharing runs from the sheet's row
 * through MultiActionClickListener with code 5. createShareLink stores the returned link and, when
 * asked, passes it to shareCourse with the current shareMode.
 */
package com.valmerix.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmerix.R;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.CourseActivity_Depricated;
import com.valmerix.activity.MultiActionClickListener;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.databinding.FragmentCourseSubBinding;
import com.valmerix.datamodels.Chapter2;
import com.valmerix.datamodels.Content;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Contents of the course that the older course screen (CourseActivity_Depricated) shows: the
 * course's documents and videos by chapter, with the purchase prompt over them and sharing.
 */
public class CourseSubFragment extends Fragment {
    public FragmentCourseSubBinding binding;
    public FragmentActivity activity;
    public FirebaseAnalytics firebaseAnalytics;
    public Dialog purchaseDialog;
    /**
     * Holds the most recently shown share sheet.
     */
    public Dialog shareDialog;
    /** The course's share link once created. */
    public String sharedCourseId;
    /**
     * Set through updateShareMode and read when a share link arrives.
     */
    public int shareMode;
    /** The course's recently viewed contents (RecentlyViewedItem), newest first. */
    public ArrayList<Object> recentlyViewedList = new ArrayList<>();
    public CourseDetailsObject courseDetails;
    public final ArrayList<Content> contents = new ArrayList<>();

    /** Pull-to-refresh of the contents. */
    public static final class SubFragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        public final CourseSubFragment fragment;
        public final CourseSubFragment outer;

        public SubFragmentRefreshListener(CourseSubFragment fragment) {
            this.fragment = fragment;
            this.outer = fragment;
        }

        @Override
        public void onRefresh() {
            outer.refreshContent();
        }
    }

    /**
     * Falls back to "0" when the host is not CourseActivity_Depricated, including before
     * onCreateView sets activity, so requests then carry course id 0.
     */
    public final String courseId() {
        return activity instanceof CourseActivity_Depricated ? ((CourseActivity_Depricated) activity).courseId : "0";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = requireActivity();
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
        binding = FragmentCourseSubBinding.inflate(inflater, container, false);
        binding.contentsList.setLayoutManager(new LinearLayoutManager(activity));
        binding.contentsList.setAdapter(new ContentRowsAdapter());
        binding.refreshLayout.setOnRefreshListener(new SubFragmentRefreshListener(this));
        // Recently viewed items are stored per course under recently_viewed_ plus the course id;
        // an empty value keeps the empty list.
        String recents = PreferenceManager.getDefaultSharedPreferences(activity).getString("recently_viewed_" + courseId(), "");
        if (!TextUtils.isEmpty(recents)) {
            // The stored JSON is read as a list of RecentlyViewedItem and replaces the list
            // object.
            recentlyViewedList = new Gson().fromJson(recents, new TypeToken<ArrayList<com.valmerix.datamodels.RecentlyViewedItem>>() {
            }.getType());
        }
        // The first load shows the spinner.
        refreshCourse(true);
        return binding.getRoot();
    }

    /**
     * Stores the details without reloading, unlike showCourseDetails.
     */
    public final void setCourseDetails(CourseDetailsObject details) {
        courseDetails = details;
    }

    public final void showCourseDetails(CourseDetailsObject details) {
        courseDetails = details;
        refreshCourse(false);
    }

    /** A test was attempted: its state in the list is reloaded. */
    public final void onTestAttempted() {
        refreshCourse(false);
    }

    public final void refresh() {
        refreshCourse(true);
    }

    public final void refreshContent() {
        refreshCourse(false);
    }

    /** Reloads the course's contents, with the pull-to-refresh spinner when showLoader is set. */
    public final void refreshCourse(boolean showLoader) {
        // Before onCreateView the binding is null and no request is made.
        if (binding == null) {
            return;
        }
        // Passing false also hides a spinner that is currently showing.
        binding.refreshLayout.setRefreshing(showLoader);
        UserCacheManager cacheManager = new UserCacheManager(activity);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cacheManager.getToken(), "token");
        builder.add(courseId(), "courseId");
        builder.add("", "lastchapterid");
        CommonParams params = new CommonParams(builder);
        // The request runs on an IO thread and its result is handled on the main thread, where the
        // contents list changes.
        RestClient.getRxApiService().getCourseAllDoc(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        // A response after detaching is dropped, leaving the list and spinner as
                        // they are.
                        if (!isAdded()) {
                            return;
                        }
                        // The list is cleared first, so a response without chapters shows nothing.
                        // Chapters without contents are skipped, and the rest are added in chapter
                        // order.
                        contents.clear();
                        if (response.getChapterList() != null) {
                            for (Chapter2 chapter : response.getChapterList()) {
                                if (chapter.getContents() != null) {
                                    contents.addAll(chapter.getContents());
                                }
                            }
                        }
                        binding.contentsList.getAdapter().notifyDataSetChanged();
                    }

                    // On error the current list stays and only the spinner stops.
                    @Override
                    public void onError(Throwable e) {
                        if (isAdded()) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isAdded()) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    /** Opens a content: a locked one shows the purchase prompt. */
    public final void openItem(int position) {
        // Out-of-range positions, e.g. -1 or a position past the list's end, are ignored.
        if (position < 0 || position >= contents.size()) {
            return;
        }
        Content content = contents.get(position);
        // Locked means a price that is neither empty nor "0" and no subscription; e.g. price "199"
        // without a subscription is locked, while "0" is always open.
        boolean locked = !TextUtils.isEmpty(content.getPrice()) && !"0".equals(content.getPrice())
                && !new UserCacheManager(activity).isSubscribed();
        if (locked) {
            binding.purchasePrompt.setVisibility(View.VISIBLE);
            binding.purchaseOverlay.setVisibility(View.VISIBLE);
            return;
        }
        firebaseAnalytics.logEvent("CourseScr_content_click", null);
        Bundle bundle = new Bundle();
        bundle.putLong("conId", content.getConId());
        bundle.putString("contentType", content.getType());
        bundle.putBoolean("isCalledFromCourse", true);
        bundle.putString("click_src", "Course screen");
        bundle.putString("click_src_name", "Course screen");
        // Types v, c or video in any letter case open ContentDisplayActivity; every other type,
        // null included, opens DocViewerActivity.
        boolean video = "v".equalsIgnoreCase(content.getType()) || "c".equalsIgnoreCase(content.getType()) || "video".equalsIgnoreCase(content.getType());
        startActivity(new Intent(activity, video ? ContentDisplayActivity.class : DocViewerActivity.class).putExtras(bundle));
    }

    /** Shows the share sheet; its share row goes through the shared click listener. */
    public final void showShareSheet() {
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        TextView share = new TextView(activity);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        share.setPadding(padding, padding, padding, padding);
        share.setText(R.string.course_sub_share);
        // The share row's action is left to MultiActionClickListener with code 5.
        share.setOnClickListener(new MultiActionClickListener(this, 5));
        sheet.setContentView(share);
        shareDialog = sheet;
        sheet.show();
    }

    public final void updateShareMode(int mode) {
        shareMode = mode;
    }

    /** Creates the course's share link (type, link type), then shares it when share is set. */
    public final void createShareLink(int type, int linkType, boolean share) {
        UserCacheManager cacheManager = new UserCacheManager(activity);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(cacheManager.getToken(), "token");
        builder.add(courseId(), "Id");
        builder.add(type, "type");
        builder.add(linkType, "linkType");
        builder.add(cacheManager.getUserId(), "userId");
        builder.add(PreferenceManager.getDefaultSharedPreferences(activity).getString("catId", "0"), "catId");
        builder.add(PreferenceManager.getDefaultSharedPreferences(activity).getString("catName", "0"), "catName");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().createWebUrl(params.getMap()).enqueue(new ResponseResolver<FeedbackResponse>(activity, true, "CreateWebUrl", params.toString()) {
            @Override
            public void success(FeedbackResponse response) {
                // An empty url ends here and leaves sharedCourseId unchanged.
                if (TextUtils.isEmpty(response.getUrl())) {
                    return;
                }
                // The link is stored whether or not it is shared now.
                sharedCourseId = response.getUrl();
                // shareMode is read when the response arrives, not when the request was made.
                if (share && isAdded()) {
                    shareCourse(shareMode, sharedCourseId);
                }
            }
        });
    }

    /**
     * Sends the link as plain text through the system chooser, titled with the share string.
     */
    public final void shareCourse(int mode, String link) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(send, getString(R.string.course_sub_share)));
    }

    /** One row per content title; a tap opens it. */
    public final class ContentRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int padding = (int) (14 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(contents.get(position).getTitle());
            // The position is read at click time, not bind time, so it follows moves in the list;
            // it can be -1 for a removed row.
            holder.itemView.setOnClickListener(v -> new ChartClickHandler(CourseSubFragment.this, 1).onItemClick(holder.getBindingAdapterPosition(), v));
        }

        @Override
        public int getItemCount() {
            return contents.size();
        }
    }
}
