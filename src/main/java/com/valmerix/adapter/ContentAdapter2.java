/*
 * Binds a list of ContentItem2 records to RecyclerView rows, one inflated item layout per row, and
 * offers a Filter built around the adapter. onCreateViewHolder builds an ItemContentBinding from
 * the inflated layout and stores it on a ContentViewHolder. onBindViewHolder then reads the item
 * at the holder's position from visibleItems and switches on the item type (1 to 4) to decide
 * which labels, icons and stats blocks show and how they are coloured. visibleItems starts as the
 * very list held in allItems and is swapped only by setItems. Every bound row gets a
 * ContentClickListener on its card that carries the holder and its index.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ColorIds;
import com.valmerix.DrawableIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ContentActionListener;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ItemContentBinding;
import com.valmerix.datamodels.ContentItem2;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class ContentAdapter2 extends RecyclerView.Adapter implements Filterable {
    public final Activity activity;
    /**
     * Holds the list passed to the constructor. setItems never replaces it, so it keeps that list
     * object even after the visible rows change.
     */
    public final ArrayList<ContentItem2> allItems;
    /**
     * The rows actually shown: getItemCount and onBindViewHolder read only this list. It is the
     * constructor's list object until setItems swaps in another one.
     */
    public ArrayList<ContentItem2> visibleItems;
    /**
     * When true, the unlock labels for locked items stay hidden, and dynamic tests (type 3) show
     * the no-time-limit text instead of their unlock label.
     */
    public final boolean hideStats;
    /**
     * Running sum that onBindViewHolder raises for every type 2 row bound with a usable question
     * count. Nothing in this class resets it.
     */
    public int totalQuestionCount;
    /**
     * When true, binding hides the number label and the video overlay and shows the icon image.
     * The constructor sets it to false.
     */
    public final boolean compactMode;
    public final ItemClickCallback itemClickListener;
    public ContentActionListener actionListener;

    /**
     * Stores the one list as both allItems and visibleItems, so the two fields refer to the same
     * list object until setItems is called.
     */
    public ContentAdapter2(FragmentActivity fragmentActivity, com.valmerix.callback.ItemClickCallback itemClickCallback, ArrayList arrayList, boolean hideStats) {
        this.activity = fragmentActivity;
        this.allItems = arrayList;
        this.visibleItems = arrayList;
        this.itemClickListener = itemClickCallback;
        this.compactMode = false;
        this.hideStats = hideStats;
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        // Each call builds a new ContentFilter tied to this adapter instance.
        return new ContentFilter(this);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList<ContentItem2> arrayList = this.visibleItems;
        // A null visible list counts as zero rows rather than throwing.
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentViewHolder holder2 = (ContentViewHolder) holder;
        // Takes the index from the holder rather than from the position argument. The same index
        // is later handed to ContentClickListener.
        int holderPosition = holder2.getBindingAdapterPosition();
        ContentItem2 contentItem = this.visibleItems.get(holderPosition);
        ItemContentBinding itemContentBinding = holder2.binding;
        TextView tvContentTitle = itemContentBinding.tvContentTitle;
        TextView tvLive = itemContentBinding.tvLive;
        // Prefixing an empty string turns a null title into the text "null" instead of passing
        // null to setText.
        tvContentTitle.setText("" + contentItem.getTitle());
        if (this.compactMode) {
            // Visibility values follow View constants: 8 is GONE and 0 is VISIBLE.
            itemContentBinding.tvNumber.setVisibility(8);
            itemContentBinding.ivIconImage.setVisibility(0);
            itemContentBinding.rlVidIcon.setVisibility(8);
        }
        boolean hideStats = this.hideStats;
        // A lock status above zero shows both unlock labels unless hideStats is set. The status
        // must be an integer string, because parseInt throws NumberFormatException otherwise.
        if (Integer.parseInt(contentItem.getLockStatus()) > 0 && !hideStats) {
            itemContentBinding.tvUnlock.setVisibility(0);
            itemContentBinding.tvUnlockLive.setVisibility(0);
        } else {
            itemContentBinding.tvUnlock.setVisibility(8);
            itemContentBinding.tvUnlockLive.setVisibility(8);
        }
        // Only the exact value "1" marks the row as viewed; null, empty or any other value hides
        // the label. Type 2 rows may reuse this same label afterwards.
        if (TextUtils.isEmpty(contentItem.getViewed()) || !contentItem.getViewed().equals("1")) {
            itemContentBinding.tvViewed.setVisibility(8);
        } else {
            itemContentBinding.tvViewed.setVisibility(0);
            itemContentBinding.tvViewed.setText(StringIds.viewed);
        }
        // Rows are recycled across item types, so each branch sets the visibility of the views it
        // shares with the others instead of relying on defaults. Types outside 1 to 4 get only the
        // common settings made above.
        switch (contentItem.getItemType()) {
            case 1:
                itemContentBinding.tvQuestionCount.setVisibility(8);
                TextView tvContentType = itemContentBinding.tvContentType;
                String contentType = contentItem.getContentType();
                // Type letters compare case-insensitively: c or v labels a video, f labels a flash
                // card, and any other value labels a document.
                if (contentType.equalsIgnoreCase("c") || contentType.equalsIgnoreCase("v")) {
                    tvContentType.setText(StringIds.video);
                } else if (contentType.equalsIgnoreCase("f")) {
                    tvContentType.setText(StringIds.flash_Card);
                } else {
                    tvContentType.setText(StringIds.doc);
                }

                // A non-empty duration is shown as given. An empty or null duration hides the time
                // label.
                if (!TextUtils.isEmpty(contentItem.getDuration())) {
                    itemContentBinding.tvTotalTime.setText(contentItem.getDuration());
                    itemContentBinding.tvTotalTime.setVisibility(0);
                } else {
                    itemContentBinding.tvTotalTime.setVisibility(8);
                }
                itemContentBinding.ivIconTestImage.setVisibility(8);
                itemContentBinding.ivIconImage.setVisibility(0);
                itemContentBinding.tvContentTitle.setTextColor(ContextCompat.getColor(this.activity, ColorIds.almost_black));
                itemContentBinding.llLiveStats.setVisibility(8);
                itemContentBinding.llContentStats.setVisibility(0);
                itemContentBinding.tvLiveDate.setVisibility(8);
                itemContentBinding.tvLiveDateSubCourse.setVisibility(8);
                // Icon choice: video types load with the fixed type "v" and show the video
                // overlay, and other non-empty, non-flash types pass their own type and hide the
                // overlay. Flash cards pass "f" with the overlay shown, and an empty type falls
                // back to the document drawable.
                if (!TextUtils.isEmpty(contentItem.getContentType()) && !contentItem.getContentType().equalsIgnoreCase("f")) {
                    if (contentItem.getContentType().equalsIgnoreCase("v") || contentItem.getContentType().equalsIgnoreCase("c")) {
                        itemContentBinding.rlVidIcon.setVisibility(0);
                        String picture = contentItem.getPicture();
                        String url = contentItem.getUrl();
                        Activity context = this.activity;
                        CommonUtil.Companion.loadContentIcon(context, itemContentBinding.ivIconImage, picture, url, "v", true);
                    } else {
                        itemContentBinding.rlVidIcon.setVisibility(8);
                        String picture = contentItem.getPicture();
                        String url = contentItem.getUrl();
                        String postType = contentItem.getContentType();
                        Activity context = this.activity;
                        CommonUtil.Companion.loadContentIcon(context, itemContentBinding.ivIconImage, picture, url, postType, true);
                    }
                } else if (contentItem.getContentType().equalsIgnoreCase("f")) {
                    itemContentBinding.rlVidIcon.setVisibility(0);
                    String picture = contentItem.getPicture();
                    String url = contentItem.getUrl();
                    Activity context = this.activity;
                    CommonUtil.Companion.loadContentIcon(context, itemContentBinding.ivIconImage, picture, url, "f", true);
                } else {
                    itemContentBinding.rlVidIcon.setVisibility(8);
                    itemContentBinding.ivIconImage.setImageResource(DrawableIds.ic_doc_new_content_big);
                }
                break;
            case 2:
                // The count is used only when it is non-empty and does not contain the text
                // "null". It must then parse as an integer, and that value is added to
                // totalQuestionCount before being shown with " ques" appended.
                if (!TextUtils.isEmpty(contentItem.getQuestionCount()) && !contentItem.getQuestionCount().contains("null")) {
                    this.totalQuestionCount += Integer.parseInt(contentItem.getQuestionCount());
                    itemContentBinding.tvQuestionCount.setVisibility(0);
                    androidx.compose.material3.D.n(contentItem.getQuestionCount(), " ques", itemContentBinding.tvQuestionCount);
                }
                // Untimed tests and a time limit of exactly "518400" both show the no-time-limit
                // text. Any other limit is shown with " min" appended.
                if (contentItem.isUntimed() || contentItem.getTimeLimit().equals("518400")) {
                    itemContentBinding.tvTotalTime.setText(StringIds.no_time_limit);
                } else {
                    androidx.compose.material3.D.n(contentItem.getTimeLimit(), " min", itemContentBinding.tvTotalTime);
                }
                // An attempted test relabels itself as a result, hides its time and count, and
                // reuses tvViewed to show the attempted text instead of the viewed text.
                if (contentItem.isAttempted()) {
                    itemContentBinding.tvContentType.setText(StringIds.result);
                    itemContentBinding.tvTotalTime.setVisibility(8);
                    itemContentBinding.tvQuestionCount.setVisibility(8);
                    itemContentBinding.tvViewed.setText(StringIds.attempted);
                    itemContentBinding.tvViewed.setVisibility(0);
                } else {
                    itemContentBinding.tvContentType.setText(StringIds.test);
                    itemContentBinding.tvTotalTime.setVisibility(0);
                    itemContentBinding.tvViewed.setVisibility(8);
                }
                itemContentBinding.rlVidIcon.setVisibility(8);
                itemContentBinding.ivIconTestImage.setVisibility(0);
                itemContentBinding.ivIconImage.setVisibility(8);
                itemContentBinding.tvContentTitle.setTextColor(ContextCompat.getColor(this.activity, ColorIds.almost_black));
                itemContentBinding.llLiveStats.setVisibility(8);
                itemContentBinding.llContentStats.setVisibility(0);
                itemContentBinding.tvLiveDateSubCourse.setVisibility(8);
                itemContentBinding.tvLiveDate.setVisibility(8);
                // Because these checks come after the attempted branch, a question count of "0"
                // hides the count and replaces the type label with "Scheduled Test" even for an
                // attempted test.
                if (contentItem.getQuestionCount() != null && contentItem.getQuestionCount().equals("0")) {
                    itemContentBinding.tvQuestionCount.setVisibility(8);
                    itemContentBinding.tvContentType.setText("Scheduled Test");
                }
                // A time limit of "0" hides the time label whatever text was set above. Both paths
                // then leave the switch.
                if (contentItem.getTimeLimit().equals("0")) {
                    itemContentBinding.tvTotalTime.setVisibility(8);
                    break;
                }
                break;
            case 3:
                // Dynamic tests always show their question count, with no check for empty or null
                // values.
                androidx.compose.material3.D.n(contentItem.getQuestionCount(), " ques", itemContentBinding.tvQuestionCount);
                itemContentBinding.tvQuestionCount.setVisibility(0);
                itemContentBinding.rlVidIcon.setVisibility(8);
                itemContentBinding.tvContentType.setText(StringIds.dynamic_test);
                // This uses the local copy of hideStats taken before the switch. Hidden stats show
                // no time limit and hide the dynamic unlock label, and the reverse otherwise.
                if (hideStats) {
                    itemContentBinding.tvTotalTime.setText(StringIds.no_time_limit);
                    itemContentBinding.tvTotalTime.setVisibility(0);
                    itemContentBinding.tvUnlockDynamic.setVisibility(8);
                } else {
                    itemContentBinding.tvTotalTime.setVisibility(8);
                    itemContentBinding.tvUnlockDynamic.setVisibility(0);
                }
                itemContentBinding.ivIconTestImage.setVisibility(0);
                itemContentBinding.ivIconImage.setVisibility(8);
                itemContentBinding.tvContentTitle.setTextColor(ContextCompat.getColor(this.activity, ColorIds.almost_black));
                itemContentBinding.llLiveStats.setVisibility(8);
                itemContentBinding.llContentStats.setVisibility(0);
                itemContentBinding.tvLiveDateSubCourse.setVisibility(8);
                itemContentBinding.tvLiveDate.setVisibility(8);
                itemContentBinding.ivIconImage.setImageResource(DrawableIds.ic_recom_tests);
                break;
            case 4:
                // Live classes swap the content stats block for the live stats block and hide both
                // icon images, showing the date label in their place.
                itemContentBinding.rlVidIcon.setVisibility(8);
                itemContentBinding.llLiveStats.setVisibility(0);
                itemContentBinding.llContentStats.setVisibility(8);
                itemContentBinding.tvLiveDateSubCourse.setVisibility(0);
                itemContentBinding.tvLiveDate.setVisibility(8);
                itemContentBinding.ivIconImage.setVisibility(8);
                itemContentBinding.ivIconTestImage.setVisibility(8);
                // The start time must match month/day/year with a 12-hour clock and an AM/PM
                // marker. SimpleDateFormat here uses the default locale and time zone.
                DateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a");
                Date date = null;
                try {
                    date = simpleDateFormat.parse(contentItem.getLiveDate());
                } catch (ParseException e) {
                    e.printStackTrace();
                    itemContentBinding.tvLiveDateSubCourse.setText("");
                    break;
                }
                DateFormat simpleDateFormat2 = new SimpleDateFormat("dd");
                DateFormat simpleDateFormat3 = new SimpleDateFormat("MMM");
                DateFormat simpleDateFormat4 = new SimpleDateFormat("hh:mm a");
                // The date label shows the month abbreviation above the day of the month,
                // separated by a newline and a space. format3 keeps the start time on a 12-hour
                // clock, so a 16:30 start gives "04:30 PM".
                String format = simpleDateFormat2.format(date);
                String format2 = simpleDateFormat3.format(date);
                String format3 = simpleDateFormat4.format(date);
                itemContentBinding.tvLiveDateSubCourse.setText(format2 + "\n " + format);
                String endDateStr = contentItem.getLiveEndDate();
                Calendar instance = Calendar.getInstance();
                DateFormat simpleDateFormat5 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa");
                // The current time is formatted and parsed back with the end-time pattern, so both
                // sides of the comparison are whole-second times in the same format.
                String now = simpleDateFormat5.format(instance.getTime());
                // The class counts as ended only when its end time parses and lies before now
                boolean ended = false;
                try {
                    Date nowDate = simpleDateFormat5.parse(now);
                    Date endDate = simpleDateFormat5.parse(endDateStr);
                    ended = endDate != null && endDate.before(nowDate);
                } catch (ParseException e2) {
                    e2.printStackTrace();
                }
                // An ended class is greyed out with tag_text on every text view, and its label
                // reports the start time (format3), not the end time. Otherwise the bold live
                // label shows, with the start time in tvLiveTime and blue, grey and red colouring.
                if (ended) {
                    tvLive.setTypeface(null, Typeface.NORMAL);
                    tvLive.setText("Live class ended at " + format3);
                    itemContentBinding.tvLiveTime.setVisibility(8);
                    itemContentBinding.tvLiveDateSubCourse.setTextColor(ContextCompat.getColor(this.activity, ColorIds.tag_text));
                    itemContentBinding.tvLiveTime.setTextColor(ContextCompat.getColor(this.activity, ColorIds.tag_text));
                    tvLive.setTextColor(ContextCompat.getColor(this.activity, ColorIds.tag_text));
                    itemContentBinding.tvContentTitle.setTextColor(ContextCompat.getColor(this.activity, ColorIds.tag_text));
                } else {
                    tvLive.setTypeface(Typeface.DEFAULT_BOLD);
                    tvLive.setText(StringIds.live);
                    itemContentBinding.tvLiveTime.setVisibility(0);
                    androidx.compose.foundation.layout.F.h(new StringBuilder("at "), format3, itemContentBinding.tvLiveTime);
                    itemContentBinding.tvLiveDateSubCourse.setTextColor(ContextCompat.getColor(this.activity, ColorIds.text_Blue));
                    itemContentBinding.tvLiveTime.setTextColor(ContextCompat.getColor(this.activity, ColorIds.gray_text2));
                    tvLive.setTextColor(ContextCompat.getColor(this.activity, ColorIds.red));
                    itemContentBinding.tvContentTitle.setTextColor(ContextCompat.getColor(this.activity, ColorIds.almost_black));
                }
                break;
            default:
                break;
        }
        // The listener is attached after the switch, so every item type gets one, including a type
        // 4 row whose start time failed to parse. It carries this holder and the same index used
        // for the item lookup.
        ContentClickListener contentClickListener = new ContentClickListener(this, holder2, holderPosition);
        CardView cvMain = itemContentBinding.mCardView;
        cvMain.setOnClickListener(contentClickListener);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so the root gets no layout params from the
        // RecyclerView at this point.
        View inflate = LayoutInflater.from(this.activity).inflate(LayoutIds.item_content, null, false);
        // viewId is updated before each lookup. When a lookup yields null, the nested chain falls
        // through, and the exception below names the resource of that missing view.
        int viewId = ViewIds.ivIconImage;
        RoundedImageView ivIconImage = (RoundedImageView) g.t(viewId, inflate);
        if (ivIconImage != null) {
            viewId = ViewIds.ivIconTestImage;
            RoundedImageView ivIconTestImage = (RoundedImageView) g.t(viewId, inflate);
            if (ivIconTestImage != null) {
                viewId = ViewIds.llContentStats;
                LinearLayout llContentStats = (LinearLayout) g.t(viewId, inflate);
                if (llContentStats != null) {
                    viewId = ViewIds.llLiveStats;
                    LinearLayout llLiveStats = (LinearLayout) g.t(viewId, inflate);
                    if (llLiveStats != null) {
                        viewId = ViewIds.mCardView;
                        CardView cardView = (CardView) g.t(viewId, inflate);
                        if (cardView != null) {
                            viewId = ViewIds.rlVidIcon;
                            RelativeLayout rlVidIcon = (RelativeLayout) g.t(viewId, inflate);
                            if (rlVidIcon != null) {
                                viewId = ViewIds.tvContentTitle;
                                TextView tvContentTitle = (TextView) g.t(viewId, inflate);
                                if (tvContentTitle != null) {
                                    viewId = ViewIds.tvContentType;
                                    TextView tvContentType = (TextView) g.t(viewId, inflate);
                                    if (tvContentType != null) {
                                        viewId = ViewIds.tvLive;
                                        TextView tvLive = (TextView) g.t(viewId, inflate);
                                        if (tvLive != null) {
                                            viewId = ViewIds.tvLiveDate;
                                            TextView tvLiveDate = (TextView) g.t(viewId, inflate);
                                            if (tvLiveDate != null) {
                                                viewId = ViewIds.tvLiveDateSubCourse;
                                                TextView tvLiveDateSubCourse = (TextView) g.t(viewId, inflate);
                                                if (tvLiveDateSubCourse != null) {
                                                    viewId = ViewIds.tvLiveTime;
                                                    TextView tvLiveTime = (TextView) g.t(viewId, inflate);
                                                    if (tvLiveTime != null) {
                                                        viewId = ViewIds.tvNumber;
                                                        TextView tvNumber = (TextView) g.t(viewId, inflate);
                                                        if (tvNumber != null) {
                                                            viewId = ViewIds.tvPremium;
                                                            // tvPremium must be present for the holder to be
                                                            // built, but it is not kept in the binding.
                                                            if ((TextView) g.t(viewId, inflate) != null) {
                                                                viewId = ViewIds.tvQuestionCount;
                                                                TextView tvQuestionCount = (TextView) g.t(viewId, inflate);
                                                                if (tvQuestionCount != null) {
                                                                    viewId = ViewIds.tvTotalTime;
                                                                    TextView tvTotalTime = (TextView) g.t(viewId, inflate);
                                                                    if (tvTotalTime != null) {
                                                                        viewId = ViewIds.tvUnlock;
                                                                        TextView tvUnlock = (TextView) g.t(viewId, inflate);
                                                                        if (tvUnlock != null) {
                                                                            viewId = ViewIds.tvUnlockDynamic;
                                                                            TextView tvUnlockDynamic = (TextView) g.t(viewId, inflate);
                                                                            if (tvUnlockDynamic != null) {
                                                                                viewId = ViewIds.tvUnlockLive;
                                                                                TextView tvUnlockLive = (TextView) g.t(viewId, inflate);
                                                                                if (tvUnlockLive != null) {
                                                                                    viewId = ViewIds.tvViewed;
                                                                                    TextView tvViewed = (TextView) g.t(viewId, inflate);
                                                                                    if (tvViewed != null) {
                                                                                        // The root is cast to LinearLayout, so the layout's
                                                                                        // root view must be one. The binding is attached to
                                                                                        // the holder only after the holder is constructed.
                                                                                        ItemContentBinding itemContentBinding = new ItemContentBinding((LinearLayout) inflate, ivIconImage, ivIconTestImage, llContentStats, llLiveStats, cardView, rlVidIcon, tvContentTitle, tvContentType, tvLive, tvLiveDate, tvLiveDateSubCourse, tvLiveTime, tvNumber, tvQuestionCount, tvTotalTime, tvUnlock, tvUnlockDynamic, tvUnlockLive, tvViewed);
                                                                                        ContentViewHolder contentViewHolder = new ContentViewHolder(inflate);
                                                                                        contentViewHolder.binding = itemContentBinding;
                                                                                        return contentViewHolder;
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
        // This is reached only when some lookup returned null. getResourceName turns the last
        // tried id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Replaces only visibleItems, leaving allItems as it was, and tells the RecyclerView to rebind
     * every row, since no finer-grained change is reported.
     */
    public final void setItems(ArrayList<ContentItem2> arrayList) {
        this.visibleItems = arrayList;
        notifyDataSetChanged();
    }

    public static final class ContentViewHolder extends RecyclerView.ViewHolder {
        /**
         * binding stays null until onCreateViewHolder assigns it, and onBindViewHolder depends on
         * that assignment having happened.
         */
        public ItemContentBinding binding;

        public ContentViewHolder(View itemView) {
            super(itemView);
        }
    }
}
