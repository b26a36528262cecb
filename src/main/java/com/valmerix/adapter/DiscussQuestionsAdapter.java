/*
 * Lists discussion questions, rendering each question with its options as an HTML page inside a
 * WebView in its row. Theme colours are resolved once in the constructor into CSS hex strings, and
 * every bind writes them into the page's style. onCreateViewHolder checks that all four required
 * child views of the inflated row are present before it builds the binding. Bind attaches click
 * and touch listeners that receive this adapter and the holder. A footer card appears only on the
 * last row.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ButtonClickListener;
import com.valmerix.Course.MultiClickListener2;
import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ClassDialogBinding;
import com.valmerix.datamodels.Chapter;

import java.util.ArrayList;

public final class DiscussQuestionsAdapter extends RecyclerView.Adapter {

    public long lastUpdateTime;
    public DiscussQuestionListener listener;
    public final ItemClickCallback forumListener;
    public final ArrayList<Chapter> questions;
    public final Activity activity;
    /**
     * Computed once in the constructor. Used in the body style and in each option paragraph.
     */
    public final String textColorHex;
    public final String backgroundColorHex;

    public DiscussQuestionsAdapter(Activity activity, ArrayList arrayList, ForumActivity1.ForumActionListener forumActionListener) {
        this.activity = activity;
		this.questions = arrayList;
        this.forumListener = forumActionListener;

        // The mask keeps only the RGB bits, and toHexString adds no zero padding, so a colour
        // 0xFF00FF00 becomes "#ff00".
        textColorHex = "#" + Integer.toHexString(ContextCompat.getColor(activity, ColorRes.pure_black) & 0x00ffffff);
        backgroundColorHex = "#" + Integer.toHexString(ContextCompat.getColor(activity, ColorRes.screen_bg_white) & 0x00ffffff);
    }

    @Override
    public final int getItemCount() {
		// A null list yields no rows, so bind never reads from it.
		if(questions == null) return 0;
        return questions.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated through the activity rather than the parent's context, and not attached to the
        // parent.
        View itemView = LayoutInflater.from(activity).inflate(LayoutIds.item_view_discuss_question, parent, false);
        // Each required child is looked up in turn; the id of the first missing one is reported
        int missingId = ViewIds.cvFilter;
        CardView cvFilter = (CardView) androidx.browser.trusted.g.t(missingId, itemView);
        if (cvFilter != null) {
            LinearLayout rootLayout = (LinearLayout) itemView;
            missingId = ViewIds.llDiscussQuestion;
            LinearLayout llDiscussQuestion = (LinearLayout) androidx.browser.trusted.g.t(missingId, itemView);
            if (llDiscussQuestion != null) {
                missingId = ViewIds.vv;
                View vv = androidx.browser.trusted.g.t(missingId, itemView);
                if (vv != null) {
                    missingId = ViewIds.wvQuestion;
                    WebView wvQuestion = (WebView) androidx.browser.trusted.g.t(missingId, itemView);
                    if (wvQuestion != null) {
                        // Reached only when all four lookups returned non-null. The root is the
                        // inflated view itself.
                        ClassDialogBinding binding = new ClassDialogBinding(rootLayout, cvFilter, llDiscussQuestion, vv,
                                wvQuestion, 2);
                        return new DiscussQuestionViewHolder(binding);
                    }
                }
            }
        }
        // Reached when any lookup returned null. missingId then names the child that was not
        // found.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        DiscussQuestionViewHolder holderView = (DiscussQuestionViewHolder) holder;
        Chapter question = questions.get(position);

        // The word-break rules keep long words from widening the page past the WebView.
        String solTxt = "<style> body  {color: " + textColorHex + "; background-color: " + backgroundColorHex + ";word-break: break-word;} *{word-break: break-word;}</style>";

        solTxt += " <b style='line-height: 1.5'>" + question.getQuestion() + "</b>";
        if (!TextUtils.isEmpty(question.getOptionA()))
            solTxt += "<p style='margin-left: 5px; color:" + textColorHex + "'>a. &nbsp;" + question.getOptionA().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        if (!TextUtils.isEmpty(question.getOptionB()))
            solTxt += "<p style='margin-left: 5px; color:" + textColorHex + "'>b. &nbsp;" + question.getOptionB().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        if (!TextUtils.isEmpty(question.getOptionC()))
            solTxt += "<p style='margin-left: 5px; color:" + textColorHex + "'>c. &nbsp;" + question.getOptionC().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        if (!TextUtils.isEmpty(question.getOptionD()))
            solTxt += "<p style='margin-left: 5px; color:" + textColorHex + "'>d. &nbsp;" + question.getOptionD().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        if (!TextUtils.isEmpty(question.getOptionE()))
            solTxt += "<p style='margin-left: 5px; color:" + textColorHex + "'>e. &nbsp;" + question.getOptionE().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";

        // The relative href resolves against the base URL given to loadDataWithBaseURL, so
        // solution.css is read from the app's assets folder.
        solTxt += "<link rel='stylesheet' type='text/css' href='solution.css' />";
        // Every image is limited to the page width and given a white background.
        solTxt = solTxt.replaceAll("<img ", "<img style='max-width: 100%; background-color:#FFFFFF' ");

        // A colour whose RGB bits are all zero is written as "#0" by the constructor, and this
        // replacement widens it to "#000".
        String formattedString = solTxt.replaceAll("\"", "\"").replaceAll("#0;", "#000;");

        ((WebView) holderView.binding.titleOrUserNameText).loadDataWithBaseURL("file:///android_asset/", formattedString, "text/html; charset=utf-8", "UTF-8", null);
        ((WebView) holderView.binding.titleOrUserNameText).setWebViewClient(new SolutionWebViewClient(holderView));

        ((LinearLayout) holderView.binding.acceptOrRankText).setOnClickListener(new ButtonClickListener(4, this, holderView));

			((WebView) holderView.binding.titleOrUserNameText).setOnTouchListener(new WebViewTouchListener(this, holderView));

        // The footer card is shown only on the last row, e.g. position 2 of 3. Every other row
        // hides it, so a recycled holder does not keep it.
        View dialogRoot = (CardView) holderView.binding.rootOrUserImage;
        if (position == (questions.size() - 1)) {
            dialogRoot.setVisibility(View.VISIBLE);
            dialogRoot.setOnClickListener(new MultiClickListener2(this, 5));
        } else {
            dialogRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the binding built after the required child views were checked. Its root view is the
     * row's item view.
     */
    public static final class DiscussQuestionViewHolder extends RecyclerView.ViewHolder {
        public final ClassDialogBinding binding;

        public DiscussQuestionViewHolder(ClassDialogBinding binding) {
            super(binding.buttonLayoutOrRoot);
            this.binding = binding;
        }
    }

    public interface DiscussQuestionListener {
    }

}
