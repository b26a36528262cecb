/*
 * Shows a list of StudyDay records, one card per day. Each card has a Today/Yesterday label, a
 * date or date range, test/document/video counts with singular labels, a streak number from
 * dateCounts, and a nested list of the day's items built with ChildStudyAdapter. The context must
 * be a StudyActivity: the constructor only accepts one, and binding casts it back to read hasMore.
 * Together, hasMore and showFooter decide how the end of the list looks. Taps on the
 * start-learning text and the view-more card go to StudyDateClickListener and
 * ExpandDaysClickListener.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.StudyActivity;
import com.valmerix.databinding.ItemStudyParentBinding;
import com.valmerix.datamodels.StudyDay;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class StudyParentAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<StudyDay> days;
    /**
     * Fixed to Locale.US so month abbreviations do not follow the device language, e.g. a day
     * stored as "05-03-24" is shown as "05 Mar".
     */
    public final SimpleDateFormat dayFormat;
    /**
     * Keyed by the same raw date string that StudyDay.getDate returns. A missing key or a value of
     * 0 hides the streak row for that day.
     */
    public final HashMap<String, Integer> dateCounts;
    /**
     * When false, the last row hides its separator. It adds no extra row, since getItemCount is
     * just the list size.
     */
    public boolean showFooter = false;
    public final FirebaseAnalytics analytics;
    public final SharedPreferences preferences;

    /**
     * The caller's list is kept as-is rather than copied, so later changes to it appear after the
     * caller notifies the adapter.
     */
    public StudyParentAdapter(StudyActivity context, ArrayList<StudyDay> days, HashMap<String, Integer> dateCounts, FirebaseAnalytics firebaseAnalytics, boolean res) {
        super();
        this.context = context;
        this.days = days;
        this.dayFormat = new SimpleDateFormat("dd MMM", Locale.US);
        this.dateCounts = dateCounts;
        this.analytics = firebaseAnalytics;
        showFooter = res;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int getItemViewType(int position) {
        // A single view type, so every row is created by the same onCreateViewHolder path with the
        // same layout.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_studyparent, viewGroup, false);
        // i always holds the id currently being checked. Each call with that id must return
        // non-null before the next id is tried. Any null drops out of the nesting to the throw
        // below, with i still naming the failing view.
        int i = R.id.cvViewMore1;
        CardView cardView = (CardView) androidx.browser.trusted.g.t(i, inflate);
        if (cardView != null) {
            i = R.id.llContentCount;
            // Some ids, such as llContentCount, llSubCourses, lrMainItemView, rlDates and the
            // label/sub-course text views, are only required to exist. Their results are not kept
            // or passed to the binding.
            if (((LinearLayout) androidx.browser.trusted.g.t(i, inflate))!= null) {
                i = R.id.llDocuments;
                LinearLayout linearLayout2 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                if (linearLayout2 != null) {
                    i = R.id.llSubCourses;
                    if (((LinearLayout) androidx.browser.trusted.g.t(i, inflate))!= null) {
                        i = R.id.llTests;
                        LinearLayout linearLayout3 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                        if (linearLayout3 != null) {
                            i = R.id.llVideos;
                            LinearLayout linearLayout4 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                            if (linearLayout4 != null) {
                                i = R.id.lrMainItemView;
                                if (((LinearLayout) androidx.browser.trusted.g.t(i, inflate))!= null) {
                                    i = R.id.lrNoaActivity;
                                    LinearLayout linearLayout5 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                    if (linearLayout5 != null) {
                                        i = R.id.lrStreakDetail;
                                        LinearLayout linearLayout6 = (LinearLayout) androidx.browser.trusted.g.t(i, inflate);
                                        if (linearLayout6 != null) {
                                            i = R.id.rlDates;
                                            if (((RelativeLayout) androidx.browser.trusted.g.t(i, inflate))!= null) {
                                                i = R.id.rlMainItem;
                                                RelativeLayout relativeLayout = (RelativeLayout) androidx.browser.trusted.g.t(i, inflate);
                                                if (relativeLayout != null) {
                                                    i = R.id.rlNoMoreActivities;
                                                    RelativeLayout relativeLayout2 = (RelativeLayout) androidx.browser.trusted.g.t(i, inflate);
                                                    if (relativeLayout2 != null) {
                                                        i = R.id.rvChildStudy;
                                                        RecyclerView recyclerView = (RecyclerView) androidx.browser.trusted.g.t(i, inflate);
                                                        if (recyclerView != null) {
                                                            i = R.id.tvContentCount;
                                                            TextView textView = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                            if (textView != null) {
                                                                i = R.id.tvDate;
                                                                TextView textView2 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                if (textView2 != null) {
                                                                    i = R.id.tvDay;
                                                                    TextView textView3 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                    if (textView3 != null) {
                                                                        i = R.id.tvDocCount;
                                                                        TextView textView4 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                        if (textView4 != null) {
                                                                            i = R.id.tvLabelDocuments;
                                                                            TextView textView5 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                            if (textView5 != null) {
                                                                                i = R.id.tvLabelSubCourses;
                                                                                if (((TextView) androidx.browser.trusted.g.t(i, inflate))!= null) {
                                                                                    i = R.id.tvLabelTests;
                                                                                    TextView textView6 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                    if (textView6 != null) {
                                                                                        i = R.id.tvLabelVideos;
                                                                                        TextView textView7 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                        if (textView7 != null) {
                                                                                            i = R.id.tvNoactivity;
                                                                                            if (((TextView) androidx.browser.trusted.g.t(i, inflate))!= null) {
                                                                                                i = R.id.tvStartLearning;
                                                                                                TextView textView8 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                if (textView8 != null) {
                                                                                                    i = R.id.tvStrk;
                                                                                                    TextView textView9 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                    if (textView9 != null) {
                                                                                                        i = R.id.tvSubCourses;
                                                                                                        if (((TextView) androidx.browser.trusted.g.t(i, inflate))!= null) {
                                                                                                            i = R.id.tvTstCount;
                                                                                                            TextView textView10 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                            if (textView10 != null) {
                                                                                                                i = R.id.tvVidCount;
                                                                                                                TextView textView11 = (TextView) androidx.browser.trusted.g.t(i, inflate);
                                                                                                                if (textView11 != null) {
                                                                                                                    i = R.id.tvViewMore1;
                                                                                                                    if (((TextView) androidx.browser.trusted.g.t(i, inflate))!= null) {
                                                                                                                        i = R.id.vSeparator;
                                                                                                                        View view = androidx.browser.trusted.g.t(i, inflate);
                                                                                                                        if (view != null) {
                                                                                                                            // The inflated root is cast to CardView twice, so
                                                                                                                            // the layout's root must be a CardView or this line
                                                                                                                            // fails with a ClassCastException.
                                                                                                                            ItemStudyParentBinding binding = new ItemStudyParentBinding((CardView) inflate, (CardView) inflate, cardView, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, relativeLayout, relativeLayout2, recyclerView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, view);
                                                                                                                            // The holder's binding field starts null and is
                                                                                                                            // filled here. Code that reads it must run after
                                                                                                                            // onCreateViewHolder returns.
                                                                                                                            StudyParentViewHolder myViewHolder = new StudyParentViewHolder(inflate);
                                                                                                                            myViewHolder.binding = binding;
                                                                                                                            return myViewHolder;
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
        // Reached only when one of the checks above gets null. getResourceName turns i into a name
        // in package:type/entry form, so a missing tvDate yields a message ending in that id's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        StudyParentViewHolder myViewHolder = (StudyParentViewHolder) viewHolder;
        // The row index comes from the holder. It is used for the day, the last-row checks and the
        // view-more listener.
        int adapterPosition = myViewHolder.getAdapterPosition();
        StudyDay day = days.get(adapterPosition);
        // date starts as the current time. If "dd-MM-yy" parsing fails, the stack trace is printed
        // and the row is drawn as if it were today, including the "Today" label.
        Date date = new Date();
        try {
            date = new SimpleDateFormat("dd-MM-yy", Locale.US).parse(day.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String string = dayFormat.format(date);
        // Subtracting one calendar day from now gives yesterday. Comparing month, day of month and
        // year through the Date getters (all in the default time zone) ignores the time of day,
        // e.g. 23:50 yesterday still matches.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        Date time = calendar.getTime();
        Date date2 = new Date();
        // Hidden first because recycled holders may still show it from a previous day. Only the
        // Today branch turns it back on.
        myViewHolder.binding.tvStartLearning.setVisibility(View.GONE);
        if (date2.getMonth() == date.getMonth() && date2.getDate() == date.getDate() && date2.getYear() == date.getYear()) {
            myViewHolder.binding.tvDay.setVisibility(View.VISIBLE);
            myViewHolder.binding.tvDay.setText("Today");
            myViewHolder.binding.tvStartLearning.setVisibility(View.VISIBLE);
        }
        else if(time.getMonth() == date.getMonth() && time.getDate() == date.getDate() && time.getYear() == date.getYear()) {
            myViewHolder.binding.tvDay.setVisibility(View.VISIBLE);
            myViewHolder.binding.tvDay.setText("Yesterday");
        }
        else{
            myViewHolder.binding.tvDay.setVisibility(View.GONE);
        }
        myViewHolder.binding.tvDate.setText(string);
        // With an end date the label becomes a range, e.g. "05-03-24" to "11-03-24" gives "05 Mar
        // - 11 Mar". If the end date fails to parse, the single start date set above stays.
        if(day.getEndDate() != null){
            try {
                Date date3 = new SimpleDateFormat("dd-MM-yy", Locale.US).parse(day.getEndDate());
                myViewHolder.binding.tvDate.setText(string+" - "+dayFormat.format(date3));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // A count of 0 or less hides the whole tests block. Otherwise the number is shown as text,
        // e.g. 3 becomes "3".
        if(day.getTestCount()>0){
            myViewHolder.binding.llTests.setVisibility(View.VISIBLE);
            String string2 = day.getTestCount()+"";
            myViewHolder.binding.tvTstCount.setText(string2);
            // On first use the layout's own label text is saved in the view's tag. A recycled row
            // that switched to the singular string for a count of 1 can then restore the original
            // label for counts above 1.
            if(myViewHolder.binding.tvLabelTests.getTag()==null) myViewHolder.binding.tvLabelTests.setTag(myViewHolder.binding.tvLabelTests.getText());
            if(day.getTestCount()==1){
                String object = context.getResources().getString(R.string.test);
                myViewHolder.binding.tvLabelTests.setText(object);
            }else{
                myViewHolder.binding.tvLabelTests.setText((CharSequence) myViewHolder.binding.tvLabelTests.getTag());
            }
        }else{
            myViewHolder.binding.llTests.setVisibility(View.GONE);
        }

        // Same rule as the tests block, using the document count and R.string.doc as the singular
        // label.
        if(day.getDocCount()>0){
            myViewHolder.binding.llDocuments.setVisibility(View.VISIBLE);
            String string2 = day.getDocCount()+"";
            myViewHolder.binding.tvDocCount.setText(string2);
            if(myViewHolder.binding.tvLabelDocuments.getTag()==null) myViewHolder.binding.tvLabelDocuments.setTag(myViewHolder.binding.tvLabelDocuments.getText());
            if(day.getDocCount()==1){
                String object = context.getResources().getString(R.string.doc);
                myViewHolder.binding.tvLabelDocuments.setText(object);
            }else{
                myViewHolder.binding.tvLabelDocuments.setText((CharSequence) myViewHolder.binding.tvLabelDocuments.getTag());
            }
        }else{
            myViewHolder.binding.llDocuments.setVisibility(View.GONE);
        }

        // Same rule again for videos, with R.string.video when the count is exactly 1.
        if(day.getVideoCount()>0){
            myViewHolder.binding.llVideos.setVisibility(View.VISIBLE);
            String string2 = day.getVideoCount()+"";
            myViewHolder.binding.tvVidCount.setText(string2);
            if(myViewHolder.binding.tvLabelVideos.getTag()==null) myViewHolder.binding.tvLabelVideos.setTag(myViewHolder.binding.tvLabelVideos.getText());
            if(day.getVideoCount()==1){
                String object = context.getResources().getString(R.string.video);
                myViewHolder.binding.tvLabelVideos.setText(object);
            }else{
                myViewHolder.binding.tvLabelVideos.setText((CharSequence) myViewHolder.binding.tvLabelVideos.getTag());
            }
        }else{
            myViewHolder.binding.llVideos.setVisibility(View.GONE);
        }

        // The separator is hidden only on the final row and only when there is no footer. All
        // other rows set it visible again, which undoes a hide left by recycling.
        if(!showFooter && adapterPosition == days.size()-1){
            myViewHolder.binding.vSeparator.setVisibility(View.GONE);
        }else{
            myViewHolder.binding.vSeparator.setVisibility(View.VISIBLE);
        }

        // A new layout manager and ChildStudyAdapter are created on every bind, so the nested list
        // always reflects this day's current study items.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        myViewHolder.binding.rvChildStudy.setLayoutManager(linearLayoutManager2);
        myViewHolder.binding.rvChildStudy.setAdapter(new ChildStudyAdapter(context, days.get(position).getStudyItems(), analytics, false));

        // These three visibilities are reset to the normal state on every bind because the tail
        // handling below hides them. Without the reset, a recycled holder would keep a collapsed
        // or "no more" look on an ordinary day.
        myViewHolder.binding.rlNoMoreActivities.setVisibility(View.GONE);
        myViewHolder.binding.rlMainItem.setVisibility(View.VISIBLE);
        myViewHolder.binding.cvRoot.setVisibility(View.VISIBLE);

        // A day with no study items shows the no-activity view in place of the streak and content
        // count.
        if(day.getStudyItems().size() == 0){
            myViewHolder.binding.lrStreakDetail.setVisibility(View.GONE);
            myViewHolder.binding.tvContentCount.setVisibility(View.GONE);
            myViewHolder.binding.lrNoaActivity.setVisibility(View.VISIBLE);

            // Without more pages to load, the last empty days close the list
            if(!((StudyActivity)context).hasMore){
                // Applies only when the row itself is empty. Example: with 10 days and no more
                // pages, an empty day at index 8 hides its whole card, and an empty day at index 9
                // replaces its main item with rlNoMoreActivities.
                if(adapterPosition == days.size()-2){
                    myViewHolder.binding.rlMainItem.setVisibility(View.GONE);
                    myViewHolder.binding.cvRoot.setVisibility(View.GONE);
                }
                if(adapterPosition == days.size()-1){
                    myViewHolder.binding.rlMainItem.setVisibility(View.GONE);
                    myViewHolder.binding.rlNoMoreActivities.setVisibility(View.VISIBLE);
                }
            }

        }else {
            String string1;
            // The map is looked up by the day's raw date string, e.g. a value of 4 shows "4". A
            // missing entry or 0 hides the streak block.
            if(dateCounts.get(day.getDate())!=null && dateCounts.get(day.getDate())!=0) {
                myViewHolder.binding.lrStreakDetail.setVisibility(View.VISIBLE);
                string1 = dateCounts.get(day.getDate()) + "";
                myViewHolder.binding.tvStrk.setText(string1);
            }else{
                myViewHolder.binding.lrStreakDetail.setVisibility(View.GONE);
            }
            // Days with items always show the content count and hide the no-activity view,
            // whatever the streak lookup found.
            myViewHolder.binding.tvContentCount.setVisibility(View.VISIBLE);
            myViewHolder.binding.lrNoaActivity.setVisibility(View.GONE);
        }

        // The view-more card follows each day's own flag and is set either way, so recycled rows
        // never keep a stale state.
        if (days.get(position).isShowViewMore()) {
            myViewHolder.binding.cvViewMore1.setVisibility(View.VISIBLE);
        }
        else {
            myViewHolder.binding.cvViewMore1.setVisibility(View.GONE);
        }

        // New listeners are made on each bind. ExpandDaysClickListener captures the row index as
        // it was at bind time.
        myViewHolder.binding.tvStartLearning.setOnClickListener(new StudyDateClickListener(this));
        myViewHolder.binding.cvViewMore1.setOnClickListener(new ExpandDaysClickListener(this, adapterPosition));
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows are inserted or removed
        // before it.
        return position;
    }

    /**
     * Holds only the binding, which onCreateViewHolder assigns right after construction.
     */
    public final class StudyParentViewHolder extends RecyclerView.ViewHolder {
        public ItemStudyParentBinding binding;

        public StudyParentViewHolder(View view) {
            super(view);
        }
    }
}
