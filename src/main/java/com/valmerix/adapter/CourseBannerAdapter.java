/*
 * Builds a vertical list of chapters in which each chapter row hosts its own nested list of
 * contents through ChapterContentAdapter. For users who have not purchased, some row positions are
 * drawn as one of two upsell banners instead of a chapter. getItemViewType picks the row kind,
 * using the bannerShown flag shared across calls so the offer banner appears only once per pass
 * from position 0. onCreateViewHolder inflates and checks the matching layout, and
 * onBindViewHolder fills it. Banner text and images come from default SharedPreferences keys built
 * from the stored catId, and tapping a banner logs an analytics event and opens
 * PaymentBaseActivity.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.CategoryCardBinding;
import com.valmerix.databinding.DialogShareBinding;
import com.valmerix.databinding.DynamicTestBinding;
import com.valmerix.datamodels.Chapter2;
import com.valmerix.datamodels.Content;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public final class CourseBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type for an ordinary chapter row; type 1 is the generic banner and type 2 is the offer
     * banner, both returned as bare numbers by getItemViewType.
     */
    private static final int VIEW_TYPE_CHAPTER = 3;
    public final String analyticsSource;
    public final String analyticsLabel;
    public final List<Chapter2> chapters;
    /**
     * Set when getItemViewType hands out the offer banner and cleared when position 0 is asked for
     * again, so the flag's value depends on the order in which RecyclerView requests positions.
     */
    public boolean bannerShown = false;
    public boolean filterEmpty;
    /**
     * Rebuilt on every chapter bind and handed to the nested adapter, so each chapter row's
     * adapter gets its own list object.
     */
    public ArrayList filteredContents;
    public final FirebaseAnalytics analytics;
    public final int sourceId;
    public final boolean hasPurchased;
    public final SharedPreferences prefs;

    /**
     * Holds the type 1 banner, whose binding is assembled by hand in onCreateViewHolder after
     * every required child view has been found.
     */
    public final class BannerViewHolder extends RecyclerView.ViewHolder {
        public final DialogShareBinding binding;
        public BannerViewHolder(DialogShareBinding binding) {
            super((CardView)binding.rootView);
            this.binding=binding;
        }
    }

    /**
     * Holds a chapter row: a title plus a nested RecyclerView for that chapter's contents.
     */
    public final class ChapterViewHolder extends RecyclerView.ViewHolder {
        public final DynamicTestBinding binding;
        public ChapterViewHolder(DynamicTestBinding binding) {
            super((LinearLayout) binding.rootView);
            this.binding=binding;
        }
    }

    /**
     * Holds the type 2 offer banner, bound through CategoryCardBinding.bind.
     */
    public final class BannerTwoViewHolder extends RecyclerView.ViewHolder {
        public final CategoryCardBinding binding;
        public BannerTwoViewHolder(CategoryCardBinding binding) {
            super((CardView)binding.rootView);
            this.binding=binding;
        }
    }

    public final Activity activity;

    @Override
    public final int getItemCount() {
        // Banners take over existing positions rather than being inserted, so the row count stays
        // the chapter count and the chapter at a banner position is not drawn.
        return chapters.size();
    }

    @Override
    public final long getItemId(int position) {
        // The id is simply the adapter position, so ids follow positions rather than particular
        // chapters.
        return position;
    }

    @Override
    public final int getItemViewType(int position) {
        // Checking position 0 first re-arms the offer banner for a new pass. For example, with 5
        // chapters, position 2 returns 2 and position 4 (the last) then falls through because
        // bannerShown is already true. With 3 chapters, position 2 is both third and last and
        // returns 2 once.
        if(position==0)
            bannerShown=false;
        // The offer banner is shown once per pass: on the last row of a list of two or more, or on the third row
        if(((chapters.size()>=2 && position==(chapters.size()-1)) || position==2) && !hasPurchased && !bannerShown){
            bannerShown=true;
            return 2;
        }
        // Position 6 shows the generic banner only when the list has at least 7 rows. This check
        // is independent of bannerShown, so a 7-row list shows the offer banner at 2 and the
        // generic banner at 6.
        if(position==6 && !hasPurchased){
            return 1;
        }
        // Every position, including banner positions, becomes a chapter row once the user has
        // purchased.
        return VIEW_TYPE_CHAPTER;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof ChapterViewHolder) {
            ChapterViewHolder chapterViewHolder = (ChapterViewHolder)holder;
            Chapter2 chapter = chapters.get(position);
            LinearLayoutManager layoutManager;
            ChapterContentAdapter valueAdapter;
            // A fresh list is created even when filterEmpty is false, where it stays unused.
            filteredContents=new ArrayList();
            layoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
            DynamicTestBinding dynamicTestBinding = chapterViewHolder.binding;
            ((RecyclerView) dynamicTestBinding.rvContnt).setLayoutManager(layoutManager);
            if (filterEmpty) {
                for (int i = 0; i < chapters.get(position).getContents().size(); i++) {
                    Content c = (Content) chapters.get(position).getContents().get(i);
                    // A content item is kept when its price is empty or not above zero, or when
                    // the user has purchased. A non-numeric price makes parseDouble throw. For
                    // example, prices "", "0" and "49" keep the first two when not purchased.
                    if (TextUtils.isEmpty(c.getPrice()) || !(Double.parseDouble(c.getPrice()) > 0.0) || this.hasPurchased)
                        filteredContents.add(c);
                }
                // With nothing left after filtering, the chapter's title and nested list are
                // hidden with GONE instead of being bound.
                if (filteredContents.size() > 0) {
                    ((TextView) dynamicTestBinding.tvChapterTitle).setText(chapters.get(position).getTitle().trim());
                    valueAdapter = new ChapterContentAdapter(this.analytics, this.activity, filteredContents, chapters.get(position).getId(), this.sourceId, this.analyticsSource, this.analyticsLabel, this.hasPurchased, true);
                    ((RecyclerView) dynamicTestBinding.rvContnt).setAdapter(valueAdapter);
                }
                else {
                    ((TextView) dynamicTestBinding.tvChapterTitle).setVisibility(View.GONE);
                    ((RecyclerView) dynamicTestBinding.rvContnt).setVisibility(View.GONE);
                }
            }
            else {
                // Without filtering, the chapter's own contents list is passed unchanged, and the
                // last argument tells the nested adapter that no filtering was applied.
                valueAdapter = new ChapterContentAdapter(this.analytics, this.activity, chapters.get(position).getContents(), chapters.get(position).getId(), this.sourceId, this.analyticsSource, this.analyticsLabel, this.hasPurchased, false);
                ((RecyclerView) dynamicTestBinding.rvContnt).setAdapter(valueAdapter);
                ((TextView) dynamicTestBinding.tvChapterTitle).setText(chapters.get(position).getTitle().trim());
            }
        }
        else if (holder instanceof BannerViewHolder) {
            BannerViewHolder chapterViewHolder = (BannerViewHolder)holder;
            DialogShareBinding binding=chapterViewHolder.binding;

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((CardView) binding.ivHideReferral).getLayoutParams();
            // setMargins takes pixels, so the 35 on each side is not scaled by screen density.
            layoutParams.setMargins(35, 35, 35, 35);
            ((CardView) binding.ivHideReferral).setLayoutParams(layoutParams);
            ((TextView) binding.tvWhatsAppShare).setText("Includes "+prefs.getString(prefs.getString("catId","")+"includedCoursesSize","50")+"+ Courses");
            binding.tvValmeRixShare.setText("for "+prefs.getString("catName",""));
            // The image URL is stored under catId + "imageUrl". Its spaces are replaced with '+'
            // before Picasso loads it, and an empty value hides the header image instead.
            if(!prefs.getString(prefs.getString("catId", "")+"imageUrl","").equals(""))
                Picasso.get().load(prefs.getString(prefs.getString("catId", "")+"imageUrl","").replace(" ", "+")).into((ImageView) binding.tvShareHeader, null);
            else
                ((ImageView) binding.tvShareHeader).setVisibility(View.GONE);
            ((CardView) binding.rootView).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    // Both banners start the same payment screen with bundleId 0 and a fixed
                    // inviteCode extra. They differ only in the analytics event prefix.
                    Intent intent = new Intent(activity, PaymentBaseActivity.class);
                    intent.putExtra("bundleId",0);
                    intent.putExtra("inviteCode","VALMERIX200");
                    // The event name embeds the stored catName, so one name is logged per
                    // category.
                    analytics.logEvent("Bnr_gen"+prefs.getString("catName", "")+"_click", null);
                    activity.startActivity(intent);
                }
            });
        }
        else {
            BannerTwoViewHolder bannerTwoViewHolder = (BannerTwoViewHolder)holder;
            CategoryCardBinding binding=bannerTwoViewHolder.binding;

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((CardView) binding.cardView).getLayoutParams();
            layoutParams.setMargins(35, 35, 35, 35);
            ((CardView) binding.cardView).setLayoutParams(layoutParams);
            // The course count is read from the key catId + "includedCoursesSize" and defaults to
            // "50", giving "Includes 50+ Courses" when nothing is stored.
            binding.unlockCoursesText.setText("Includes "+prefs.getString(prefs.getString("catId","")+"includedCoursesSize","50")+"+ Courses");
            binding.catName.setText("for "+prefs.getString("catName",""));

            // A view event is logged on every bind, so scrolling the offer banner back into view
            // logs it again.
            this.analytics.logEvent("Bnr_ofr"+prefs.getString("catName", "")+"_View", null);
            ((CardView) binding.rootView).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    Intent intent = new Intent(activity, PaymentBaseActivity.class);
                    intent.putExtra("bundleId",0);
                    intent.putExtra("inviteCode","VALMERIX200");
                    analytics.logEvent("Bnr_ofr"+prefs.getString("catName", "")+"_click", null);
                    activity.startActivity(intent);
                }
            });
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Activity context = activity;
        // Type 1 inflates the generic banner layout. Seven child ids must exist, but only three of
        // the views found are kept in the binding.
        if(i==1){
            View itemView = LayoutInflater.from(context).inflate(LayoutIds.dynamic_banner_new, viewGroup, false);
            CardView cardView = (CardView) itemView;
            // Each required child is checked in turn; the id of the first missing one is reported
            int requiredId = ViewIds.cvViewResult;
            if ((TextView) itemView.findViewById(requiredId) != null) {
                requiredId = ViewIds.ivCatIcon;
                ImageView ivCatIcon = (ImageView) itemView.findViewById(requiredId);
                if (ivCatIcon != null) {
                    requiredId = ViewIds.tv1;
                    if ((TextView) itemView.findViewById(requiredId) != null) {
                        requiredId = ViewIds.tvAttemptAgain;
                        if ((TextView) itemView.findViewById(requiredId) != null) {
                            requiredId = ViewIds.tvCatName;
                            TextView tvCatName = (TextView) itemView.findViewById(requiredId);
                            if (tvCatName != null) {
                                requiredId = ViewIds.tvUnlockCourses;
                                TextView tvUnlockCourses = (TextView) itemView.findViewById(requiredId);
                                if (tvUnlockCourses != null) {
                                    requiredId = ViewIds.tvUnlockDocsVids;
                                    if ((TextView) itemView.findViewById(requiredId) != null) {
                                        DialogShareBinding binding = new DialogShareBinding(cardView, cardView,
                                                ivCatIcon, tvCatName, tvUnlockCourses);
                                        return new BannerViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup failed; requiredId still holds the id that returned null,
            // so the message names that resource.
            String resourceName = itemView.getResources().getResourceName(requiredId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Type 2 relies on CategoryCardBinding.bind for its own view checks.
        if(i==2){
            return new BannerTwoViewHolder(CategoryCardBinding.bind(LayoutInflater.from(context).inflate(LayoutIds.dynamic_banner_new_2, viewGroup, false)));
        }
        // Any other type, including VIEW_TYPE_CHAPTER, gets the chapter layout, whose root must be
        // a LinearLayout for the cast to succeed.
        View itemView = LayoutInflater.from(context).inflate(LayoutIds.alldocvid_chapterwise_parent_item, viewGroup, false);
        LinearLayout layout = (LinearLayout) itemView;
        int requiredId = ViewIds.rvContnt;
        RecyclerView rvContnt = (RecyclerView) itemView.findViewById(requiredId);
        if (rvContnt != null) {
            requiredId = ViewIds.tvChapterTitle;
            TextView tvChapterTitle = (TextView) itemView.findViewById(requiredId);
            if (tvChapterTitle != null) {
                DynamicTestBinding binding = new DynamicTestBinding(layout, rvContnt, tvChapterTitle, 0);
                return new ChapterViewHolder(binding);
            }
        }
        String resourceName = itemView.getResources().getResourceName(requiredId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The list and all settings are fixed at construction. The flag parameter is not stored, and
     * bundlePurchased decides both banner placement and content filtering.
     */
    public CourseBannerAdapter(FirebaseAnalytics firebaseAnalytics, boolean flag, FragmentActivity activity, ArrayList chapters, int sourceId, String analyticsSource, String analyticsLabel, boolean bundlePurchased, boolean filterEmpty) {
        this.activity = activity;
        this.chapters = chapters;
        this.sourceId = sourceId;
        this.analyticsSource = analyticsSource;
        this.analyticsLabel = analyticsLabel;
        this.analytics = firebaseAnalytics;
        this.hasPurchased = bundlePurchased;
        // Preferences are read from the activity's default SharedPreferences, the source of catId,
        // catName and the per-category banner keys.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        this.filterEmpty=filterEmpty;
    }
}
