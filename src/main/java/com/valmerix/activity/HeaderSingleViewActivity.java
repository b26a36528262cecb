/*
 * Shows a course's contents as one flat list gathered chapter by chapter from the RxJava
 * getCourseAllDoc call. The content type from the intent picks which fetch runs, and fetch appends
 * the chapters to subCourses and the matching contents to the shared contents list, which
 * ContentListAdapter reads directly. The Free/All filters only switch the adapter between the
 * whole list and its free subset, with no new request. Paging state lives in canLoadMore and
 * loadTriggered, which ScrollTracker reads to show the plans footer and the progress bar; a tapped
 * row goes through open to a viewer screen.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.databinding.ActivityListPageBinding;
import com.valmerix.datamodels.Chapter2;
import com.valmerix.datamodels.Content;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The documents, videos or both (extra contentType DOC, VIDEO or DOCVIDEO) of one course (extras
 * courseId, title, catId, catName, bundleId), chapter by chapter from getCourseAllDoc; scrolling
 * to the end loads the next chapters. The filters show all or only the free contents; a tapped
 * content opens in its viewer, and "view plans" opens the payment screen.
 */
public class HeaderSingleViewActivity extends BaseActivity {
    public ActivityListPageBinding binding;
    public FirebaseAnalytics firebaseAnalytics;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCacheManager;
    public String contentType;
    public String courseId;
    /**
     * Course extras default to the string "0" and a bundle id of 0 when absent; they are passed on
     * unchanged to the payment screen and the viewers.
     */
    public String catId;
    public String catName;
    public int bundleId;
    /**
     * Sent as lastchapterid on every fetch; it starts empty.
     */
    public String subCourseId = "";
    /**
     * Sent as sortOrder; the first load uses this empty value.
     */
    public String sortOrder = "";
    /**
     * Set from the last response's isLoadMore and false after a null response; together with
     * loadTriggered it decides whether the footer shows.
     */
    public boolean canLoadMore;
    /**
     * Reset to false by every response and every error.
     */
    public boolean loadTriggered;
    /**
     * Mirrors the adapter's filterEmpty flag, both set by showFreeOnly.
     */
    public boolean isFreeOnly;
    public ArrayList<SubCourse> subCourses = new ArrayList<>();
    /**
     * Every fetched content of the asked type, in received order; it is only appended to, and the
     * adapter reads it live.
     */
    public final ArrayList<Content> contents = new ArrayList<>();
    public ContentListAdapter adapter;
    public ScrollTracker scrollTracker;
    /**
     * Holds each request's subscription so onDestroy can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        analytics = firebaseAnalytics;
        userCacheManager = new UserCacheManager(this);
        // A missing extras bundle falls back to an empty one, so every read below takes its
        // default.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        contentType = extras.getString("contentType", "DOCVIDEO");
        courseId = extras.getString("courseId", "0");
        catId = extras.getString("catId", "0");
        catName = extras.getString("catName", "0");
        bundleId = extras.getInt("bundleId", 0);
        binding.titleText.setText(extras.getString("title", ""));
        binding.backButton.setOnClickListener(v -> finish());
        binding.filterRow.setVisibility(View.VISIBLE);
        binding.freeFilter.setText("Free");
        binding.paidFilter.setText("All");
        // All starts selected, matching the adapter's default of showing every content.
        binding.paidFilter.setSelected(true);
        binding.freeFilter.setOnClickListener(v -> showFreeOnly(true));
        binding.paidFilter.setOnClickListener(v -> showFreeOnly(false));
        binding.loadMoreView.setText("View plans");
        binding.loadMoreView.setOnClickListener(v -> openPlans());
        adapter = new ContentListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        scrollTracker = new ScrollTracker(this);
        HeaderScrollListener scrollListener = new HeaderScrollListener(this);
        binding.recyclerView.addOnScrollListener(scrollListener);
        // Scrolls of the outer NestedScrollView are replayed to the list's scroll listener as a
        // vertical delta followed by an idle state; scrolling from y 100 to 160 reports dy = 60.
        binding.scrollView.setOnScrollChangeListener((androidx.core.widget.NestedScrollView.OnScrollChangeListener)
                (v, x, y, oldX, oldY) -> {
                    scrollListener.onScrolled(binding.recyclerView, 0, y - oldY);
                    scrollListener.onScrollStateChanged(binding.recyclerView, RecyclerView.SCROLL_STATE_IDLE);
                });
        // The loading state is turned off by the first response or error.
        binding.showLoading(true);
        load(sortOrder);
    }

    @Override
    protected void onDestroy() {
        // Disposes any pending request so a late response does not touch the views of a destroyed
        // screen.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Filtering is local: no request is made, and the adapter rebuilds its visible rows from
     * contents.
     */
    private void showFreeOnly(boolean freeOnly) {
        isFreeOnly = freeOnly;
        adapter.filterEmpty = freeOnly;
        binding.freeFilter.setSelected(freeOnly);
        binding.paidFilter.setSelected(!freeOnly);
        adapter.notifyDataSetChanged();
        analytics.logEvent(freeOnly ? "LearnScr_header_free_fltr" : "LearnScr_header_all_fltr", null);
    }

    private void openPlans() {
        firebaseAnalytics.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click", null);
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putInt("bundleId", bundleId);
        bundle.putString("courseId", courseId);
        startActivity(new Intent(this, PaymentBaseActivity.class).putExtras(bundle));
    }

    /**
     * Case-insensitive dispatch on the content type: "video" runs loadVideos, and anything other
     * than DOC or VIDEO, including the DOCVIDEO default, loads both kinds.
     */
    private void load(String order) {
        if (contentType.equalsIgnoreCase("DOC")) {
            loadDocs(order);
        } else if (contentType.equalsIgnoreCase("VIDEO")) {
            loadVideos(order);
        } else {
            loadDocVideos(order);
        }
    }

    public void loadDocs(String order) {
        fetch(order, "DOC");
    }

    public void loadVideos(String order) {
        fetch(order, "VIDEO");
    }

    public void loadDocVideos(String order) {
        fetch(order, "DOCVIDEO");
    }

    /** The chapters after subCourseId; only the contents of the asked type are kept. */
    private void fetch(String order, String type) {
        CommonParams.Builder builder = new CommonParams.Builder();
        // The chapter id in subCourseId is sent as lastchapterid, together with the given sort
        // order.
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(courseId, "courseId");
        builder.add(subCourseId, "lastchapterid");
        builder.add(order, "sortOrder");
        CommonParams params = new CommonParams(builder);
        // The request runs on an IO thread and its result is delivered on the main thread, where
        // the views and lists below are changed.
        RestClient.getRxApiService().getCourseAllDoc(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CommonResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so onDestroy can cancel the request.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(CommonResponse response) {
                        binding.showLoading(false);
                        // Cleared before the list grows, so the footer refresh below sees no
                        // pending load.
                        loadTriggered = false;
                        if (response != null && response.getChapterList() != null) {
                            for (Chapter2 chapter : response.getChapterList()) {
                                // Every chapter is recorded, including chapters whose contents are
                                // null and add no rows.
                                subCourses.add(new SubCourse(chapter.getId(), chapter.getTitle()));
                                if (chapter.getContents() == null) {
                                    continue;
                                }
                                for (Content content : chapter.getContents()) {
                                    if (matches(content, type)) {
                                        contents.add(content);
                                    }
                                }
                            }
                        }
                        // A null response counts as the end of the pages.
                        canLoadMore = response != null && response.isLoadMore();
                        adapter.notifyDataSetChanged();
                        scrollTracker.refreshFooter();
                        // The empty message depends only on whether any content has been gathered
                        // across pages; the free filter is not considered.
                        binding.showEmpty(contents.isEmpty(), "Nothing here yet.");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error keeps the contents already shown; the exception message appears
                        // only when the list is empty.
                        binding.showLoading(false);
                        loadTriggered = false;
                        binding.showEmpty(contents.isEmpty(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Types "t" and "p", in any case, count as documents. DOC keeps only those, VIDEO keeps every
     * other type including a null one, and any other value keeps all; for example, a "P" content
     * is dropped under VIDEO.
     */
    private static boolean matches(Content content, String type) {
        boolean document = "t".equalsIgnoreCase(content.getType()) || "p".equalsIgnoreCase(content.getType());
        if (type.equals("DOC")) {
            return document;
        }
        if (type.equals("VIDEO")) {
            return !document;
        }
        return true;
    }

    /**
     * Free means a null or empty price or exactly "0"; a price written "0.00" counts as paid.
     */
    private static boolean isFree(Content content) {
        return TextUtils.isEmpty(content.getPrice()) || "0".equals(content.getPrice());
    }

    /** Opens a content in the document viewer or the player. */
    public void open(Content content) {
        String type = content.getType();
        // Uses the same t/p document test as matches to choose the document viewer; every other
        // type goes to ContentDisplayActivity.
        Intent intent = ("t".equalsIgnoreCase(type) || "p".equalsIgnoreCase(type))
                ? new Intent(this, DocViewerActivity.class) : new Intent(this, ContentDisplayActivity.class);
        intent.putExtra("conId", content.getConId());
        intent.putExtra("contentType", type);
        intent.putExtra("bundleId", bundleId);
        // A fixed source label sent along with the content id, type and bundle id.
        intent.putExtra("click_src", "Course Contents");
        startActivity(intent);
    }

    /** A chapter already shown; the last one's id asks for the chapters after it. */
    public static final class SubCourse {
        public final String subCourseId;
        public final String title;

        public SubCourse(String subCourseId, String title) {
            this.subCourseId = subCourseId;
            this.title = title;
        }
    }

    /** Rows of the contents; with filterEmpty only the free contents show. */
    public static final class ContentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final HeaderSingleViewActivity activity;
        /**
         * Set by showFreeOnly, which then notifies the adapter.
         */
        public boolean filterEmpty;

        public ContentListAdapter(HeaderSingleViewActivity activity) {
            this.activity = activity;
        }

        /**
         * Returns the live contents list when unfiltered; otherwise it builds a new list of the
         * free contents on each call, so the item count and each bind rescan the whole list, and
         * positions index the filtered order.
         */
        private ArrayList<Content> shown() {
            if (!filterEmpty) {
                return activity.contents;
            }
            ArrayList<Content> free = new ArrayList<>();
            for (Content content : activity.contents) {
                if (isFree(content)) {
                    free.add(content);
                }
            }
            return free;
        }

        @Override
        public int getItemCount() {
            return shown().size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setPadding(36, 24, 36, 24);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // ViewHolder is abstract, so an empty anonymous subclass wraps the plain text row.
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Content content = shown().get(position);
            ((TextView) holder.itemView).setText(content.getTitle() + (isFree(content) ? "" : "  (paid)"));
            // The listener captures this row's content, so a rebound holder opens whatever it now
            // shows.
            holder.itemView.setOnClickListener(v -> activity.open(content));
        }
    }

    /** Keeps the header, the footer and the layout in step with the scroll position. */
    public static final class ScrollTracker {
        public final HeaderSingleViewActivity activity;

        public ScrollTracker(HeaderSingleViewActivity activity) {
            this.activity = activity;
        }

        /** The title gets a shadow once the list has scrolled away from the top. */
        public void refreshHeader() {
            // Elevation is 8 when the outer scroll view has any scroll offset and 0 at scrollY 0.
            activity.binding.titleText.setElevation(activity.binding.scrollView.getScrollY() > 0 ? 8f : 0f);
        }

        /** The plans link shows while more chapters can be loaded and none is loading. */
        public void refreshFooter() {
            // The footer reads "View plans" and shows only while canLoadMore is true and
            // loadTriggered is false.
            activity.binding.loadMoreView.setVisibility(activity.canLoadMore && !activity.loadTriggered ? View.VISIBLE : View.GONE);
        }

        /** The progress indicator shows only while a page is loading. */
        public void refreshLayout() {
            // Reads the same loadTriggered flag that responses and errors reset to false.
            activity.binding.progressBar.setVisibility(activity.loadTriggered ? View.VISIBLE : View.GONE);
        }
    }
}
