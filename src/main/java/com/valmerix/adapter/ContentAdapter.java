/*
 * Shows a short horizontal strip of course content cards, at most four, taken from a list of
 * Content items supplied by the caller. Each bind picks one of four card styles from the item's
 * type: a chapter progress card, a practice card whose labels come from per-course
 * SharedPreferences entries, an incorrect-questions practice card, or a recently-viewed card whose
 * icon and count depend on a one-letter type code. Views are looked up once per holder in
 * onCreateViewHolder and reused. On every call, bind sets the visibility of the chapter, practice
 * and recently-viewed sections, so a recycled holder shows only the current style. Click handling
 * goes to listener objects built with this adapter and either the bound item or the holder.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Content;
import com.valmerix.util.CommonUtil;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public final class ContentAdapter extends RecyclerView.Adapter {
    public final ItemClickCallback clickListener;
    /**
     * The caller's list itself is stored, not a copy, so the caller must notify the adapter after
     * changing it.
     */
    public final ArrayList<Content> contents;
    /**
     * Default preferences of the activity. The practice card reads its per-course state from here
     * on every bind.
     */
    public final SharedPreferences prefs;
    public final FirebaseAnalytics analytics;
    public final Activity activity;

    public ContentAdapter(FragmentActivity activity, ItemClickCallback itemClickCallback, ArrayList arrayList) {
        this.contents = arrayList;
        this.clickListener = itemClickCallback;
        this.activity = activity;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.analytics = FirebaseAnalytics.getInstance(activity);
    }

    @Override
    public final int getItemCount() {
        // Caps the strip at four cards: a list of 7 gives 4, a list of 4 gives 4, a list of 3
        // gives 3, and a null list gives 0.
        ArrayList<Content> arrayList = this.contents;
        if (arrayList == null) {
            return 0;
        }

        if (arrayList.size() >= 5) {
            return 4;
        }
        return arrayList.size();

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the item view
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_view_horizontal_content_new, parent, false);
        ContentViewHolder holder = new ContentViewHolder(view);
        // Every child view is found once here and cached on the holder, so bind never searches the
        // view tree.
        holder.videoIconLayout = view.findViewById(ViewIds.rlVidIcon);
        holder.title = view.findViewById(ViewIds.tvContentTitle);
        holder.iconImage = view.findViewById(ViewIds.ivIconImage);
        holder.recentlyViewed = view.findViewById(ViewIds.cvRecentlyViewd);
        holder.contentProgress = view.findViewById(ViewIds.pbContentProgress);
        holder.contentType = view.findViewById(ViewIds.tvContentType);
        holder.pageCount = view.findViewById(ViewIds.tvPageCount);
        holder.practiceBg = view.findViewById(ViewIds.practicebg);
        holder.practiceChapter = view.findViewById(ViewIds.tvPracticeChapter);
        holder.totalQuestions = view.findViewById(ViewIds.totalQues);
        holder.continueButton = view.findViewById(ViewIds.tvContinue);
        holder.chapterLayout = view.findViewById(ViewIds.rlChapter);
        holder.chapterName = view.findViewById(ViewIds.tvChapterName);
        holder.percentComplete = view.findViewById(ViewIds.tvPercentComplete);
        holder.score = view.findViewById(ViewIds.tvScore);
        holder.viewChapter = view.findViewById(ViewIds.tvViewChapter);
        holder.chapterProgress = view.findViewById(ViewIds.pbChapterProgress);
        // The whole-card click listener is created once per holder and is not replaced on bind. It
        // receives the adapter and the holder rather than a fixed item.
        view.setOnClickListener(new ContentItemClickListener(this, holder));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder viewHolder = (ContentViewHolder) holder;
        // Skips RecyclerView.NO_POSITION (-1) and any position past the current list size.
        if (position != -1 && position < contents.size()) {
            Content content = contents.get(position);
            int i = content.completionPercentage;
            // Hidden first so that only the Chapter branch shows it. The other branches rely on
            // this reset when a holder is recycled.
            viewHolder.chapterLayout.setVisibility(View.GONE);
            // Types are matched case-insensitively here, unlike the exact lowercase one-letter
            // codes in the switch further down.
            if (content.getType().equalsIgnoreCase("Chapter")) {
                viewHolder.chapterLayout.setVisibility(View.VISIBLE);
                viewHolder.recentlyViewed.setVisibility(View.GONE);
                viewHolder.practiceBg.setVisibility(View.GONE);
                viewHolder.chapterName.setText(content.getChapterName());
                // Example: a completion of 40 shows "40% Completed" and sets the bar to 40.
                viewHolder.percentComplete.setText(content.completionPercentage + "% Completed");
                viewHolder.score.setVisibility(View.GONE);
                viewHolder.chapterProgress.setProgress(content.completionPercentage);

                // New listeners are built on every bind so that each one captures the item bound
                // now.
                ChapterLayoutClickListener chapterLayoutClickListener = new ChapterLayoutClickListener(viewHolder);
                viewHolder.chapterLayout.setOnClickListener(chapterLayoutClickListener);

                ViewChapterClickListener viewChapterClickListener = new ViewChapterClickListener(this, content);
                viewHolder.viewChapter.setOnClickListener(viewChapterClickListener);
            } else if (content.getType().equalsIgnoreCase("PRACTICE")) {
                viewHolder.practiceBg.setBackgroundResource(DrawableIds.card_ciew_round_corner_4dp);
                viewHolder.practiceBg.setVisibility(View.VISIBLE);
                viewHolder.recentlyViewed.setVisibility(View.GONE);
                // Every per-course preference key is the course id followed by a suffix. For
                // course 12 the keys are "12isActiveSubscriptionOfCourseId", "12currentBundleId",
                // "12currentCatId", "12currentCatName" and "12 page_position", and the last one
                // contains a space.
                String courseId = String.valueOf(content.getCourseId());
                String practiceChapter = content.getChapterName();
                // A one-element array, so the value handed to the listener is a mutable holder
                // rather than a copied int.
                final int[] openCount = {0};
                final boolean isActiveSubscriptionOfCourseId = this.prefs.getBoolean(courseId + "isActiveSubscriptionOfCourseId", false);
                final int currentBundleId = this.prefs.getInt(courseId + "currentBundleId", 0);
                final String currentCatId = this.prefs.getString(courseId + "currentCatId", "");
                final String currentCatName = this.prefs.getString(courseId + "currentCatName", "");
                // Despite its name, this variable holds the value stored under the page_position
                // key, and it drives the question label below.
                int practiceOpenCount = this.prefs.getInt(courseId + " page_position", 0);
                viewHolder.practiceChapter.setText(practiceChapter);
                // Unlike the keys above, this key has no course prefix, so one count is shared by
                // all courses.
                openCount[0] = this.prefs.getInt("practiceOpenCount", 0);
                // Example: 0 shows "Practice again", 1 shows "1 question practiced", and 3 shows
                // "3 questions practiced".
                if (practiceOpenCount == 0) {
                    viewHolder.totalQuestions.setText("Practice again");
                } else if (practiceOpenCount == 1) {
                    viewHolder.totalQuestions.setText(practiceOpenCount + " question practiced");
                } else {
                    viewHolder.totalQuestions.setText(practiceOpenCount + " questions practiced");
                }

                // The subscription, bundle and category values are read at bind time and passed
                // in, so the listener sees the preferences as they stood at the last bind.
                PracticeClickListener practiceClickListener = new PracticeClickListener(this, isActiveSubscriptionOfCourseId, openCount, content, currentBundleId, currentCatName, currentCatId);
                viewHolder.continueButton.setOnClickListener(practiceClickListener);

            } else if (content.getType().equalsIgnoreCase("INCORRECT_PRACTICE")) {
                viewHolder.practiceBg.setVisibility(View.VISIBLE);
                viewHolder.recentlyViewed.setVisibility(View.GONE);
                viewHolder.practiceBg.setBackgroundResource(DrawableIds.practice_incorrect_bg);
                // Fixed labels: this card does not depend on the item's chapter or course.
                viewHolder.practiceChapter.setText("Practice incorrect questions");
                viewHolder.totalQuestions.setText("All your incorrect questions");
                viewHolder.continueButton.setText("Practice");
                IncorrectPracticeClickListener incorrectPracticeClickListener = new IncorrectPracticeClickListener(this);
                viewHolder.continueButton.setOnClickListener(incorrectPracticeClickListener);
            } else {
                // Fallback for every other type: the recently-viewed card with a progress bar.
                viewHolder.practiceBg.setVisibility(View.GONE);
                viewHolder.recentlyViewed.setVisibility(View.VISIBLE);
                viewHolder.title.setText(content.getTitle());
                viewHolder.contentProgress.setProgress(content.completionPercentage);
                // Every card except the last one shown gets a trailing 10sdp margin as a gap, and
                // the last gets none. The test uses getItemCount rather than the list size, so
                // with 7 items the card at position 3 is the last and gets zero margin.
                if (position < getItemCount() - 1) {
                    // The cast requires recentlyViewed to sit directly inside a RelativeLayout.
                    RelativeLayout.LayoutParams marginParm = (RelativeLayout.LayoutParams) viewHolder.recentlyViewed.getLayoutParams();
                    int dimension = (int) activity.getResources().getDimension(com.intuit.sdp.R.dimen._10sdp);
                    marginParm.setMargins(0, 0, dimension, 0);
                    viewHolder.recentlyViewed.setLayoutParams(marginParm);
                } else {
                    RelativeLayout.LayoutParams marginParm = (RelativeLayout.LayoutParams) viewHolder.recentlyViewed.getLayoutParams();
                    marginParm.setMargins(0, 0, 0, 0);
                    viewHolder.recentlyViewed.setLayoutParams(marginParm);
                }
                // Hidden by default. Only a video with an image URL shows this overlay.
                viewHolder.videoIconLayout.setVisibility(View.GONE);
                // Matches exact lowercase codes. A type not listed here leaves the icon, type
                // label and count from the holder's previous bind.
                switch (content.getType()) {
                    case("v"):
                        // Without an image URL the built-in video icon is used. Otherwise the
                        // thumbnail is loaded and the video icon overlay is shown on top of it.
                        if (TextUtils.isEmpty(content.getImageUrl()) && TextUtils.isEmpty(content.getImageUrl())) {
                            viewHolder.iconImage.setImageResource(DrawableIds.ic_video_icon);
                        } else {
                            viewHolder.videoIconLayout.setVisibility(View.VISIBLE);
                            CommonUtil.Companion companion = CommonUtil.companion;
                            companion.loadImage(activity, viewHolder.iconImage, content.getImageUrl(), content.getImageUrl(),
                                    "v", true);
                        }
                        viewHolder.contentType.setText("Video");
                        // Video count text is shown as given, with no suffix.
                        if (!TextUtils.isEmpty(content.getCountText())) {
                            viewHolder.pageCount.setVisibility(View.VISIBLE);
                            viewHolder.pageCount.setText(content.getCountText());
                        } else {
                            viewHolder.pageCount.setVisibility(View.GONE);
                        }
                        break;
                    // Always a fixed icon, with no image loading.
                    case("c"):
                        viewHolder.iconImage.setImageResource(DrawableIds.icon_vimeo_video);
                        viewHolder.contentType.setText("Video");
                        if (!TextUtils.isEmpty(content.getCountText())) {
                            viewHolder.pageCount.setVisibility(View.VISIBLE);
                            viewHolder.pageCount.setText(content.getCountText());
                        } else {
                            viewHolder.pageCount.setVisibility(View.GONE);
                        }
                        break;
                    // Both codes share one card, and the type code itself is passed on to
                    // loadImage.
                    case("t"):
                    case("p"):
                        if (!TextUtils.isEmpty(content.getImageUrl())) {
                            CommonUtil.Companion companion = CommonUtil.companion;
                            companion.loadImage(activity, viewHolder.iconImage, content.getImageUrl(),
                                    content.getImageUrl(), content.getType(), true);
                        } else {
                            viewHolder.iconImage.setImageResource(DrawableIds.ic_doc_icon);
                        }
                        viewHolder.contentType.setText("Doc");
                        if (!TextUtils.isEmpty(content.getCountText())) {
                            viewHolder.pageCount.setVisibility(View.VISIBLE);
                            // Example: count text "12" shows "12 Pages".
                            viewHolder.pageCount.setText(content.getCountText() + " Pages");
                        } else {
                            viewHolder.pageCount.setVisibility(View.GONE);
                        }
                        break;
                    case("f"):
                        viewHolder.iconImage.setImageResource(DrawableIds.ic_flashcard_icon);
                        // Uses a string resource id, unlike the literal labels in the other cases.
                        viewHolder.contentType.setText(StringIds.flash_Card);
                        if (!TextUtils.isEmpty(content.getCountText())) {
                            viewHolder.pageCount.setVisibility(View.VISIBLE);
                            // Example: count text "20" shows "20 cards".
                            viewHolder.pageCount.setText(content.getCountText() + " cards");
                        } else {
                            viewHolder.pageCount.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Holds the child views cached by onCreateViewHolder. The fields are filled after
     * construction.
     */
    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout practiceBg;
        public TextView practiceChapter;
        public ProgressBar chapterProgress;
        public TextView chapterName;
        public RelativeLayout chapterLayout;
        public ProgressBar contentProgress;
        public TextView contentType;
        public TextView continueButton;
        public RelativeLayout recentlyViewed;
        public ImageView iconImage;
        public RelativeLayout videoIconLayout;
        public TextView pageCount;
        public TextView percentComplete;
        public TextView score;
        public TextView title;
        public TextView totalQuestions;
        public TextView viewChapter;

        public ContentViewHolder(View view) {
            super(view);
        }
    }
}
