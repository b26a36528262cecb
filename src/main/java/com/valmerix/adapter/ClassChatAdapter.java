/*
 * Binds a list of class discussion feed items to RecyclerView rows. Non-null entries become feed
 * rows backed by ItemClassChatBinding, and null entries become progress-bar rows. For each feed
 * row, onBindViewHolder picks a layout from the item's type: shared content, test, question with
 * answer, course, or a plain message with no content. It then builds an HTML header and installs
 * click handlers that open content, tests, courses or questions. Upvote, downvote, save and share
 * taps go to separate listener classes, which hold this adapter and read its activity, userCache,
 * prefs, typeface and lastClickTime. The question and answer web views are blanked and cleared in
 * onViewRecycled, so a reused holder starts empty.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.DrawableIds;
import com.valmerix.ImageIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.callback.FeedActionCallback;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ItemClassChatBinding;
import com.valmerix.databinding.ItemProgressBarBinding;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CircleCropTransform;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigationUtil;
import com.valmerix.util.DateFormatUtil;
import com.valmerix.util.DpUtil;
import com.valmerix.util.UserCacheManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.Locale;

import retrofit2.Call;

/**
 * Adapter with two view types, chosen in getItemViewType. Its public fields are read and written
 * by the listener classes in this package, so renaming or narrowing them means changing those
 * listeners as well.
 */
public final class ClassChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list, stored by reference in the constructor, so the adapter sees the caller's
     * later changes. A null element stands for a progress row, so the list may mix FeedItem
     * objects with nulls.
     */
    public final ArrayList<FeedItem> questions;
    public boolean hasMore;
    public int lastBoundPosition;
    public final int loadMoreThreshold;
    public final Activity activity;
    /**
     * Built from the activity in the constructor. It supplies the user id for the own-answer check
     * and the user data for the upvote gate, and it is passed to the request-parameter helpers in
     * the share and save code.
     */
    public final UserCacheManager userCache;
    /**
     * Default shared preferences. Every share request reads catId and catName from here, and each
     * falls back to "0" when the key is absent.
     */
    public final SharedPreferences prefs;
    /**
     * Hex text color built once from pure_black with the alpha byte removed. It is used in the
     * header span and in the CSS of the question web page.
     */
    public final String textColorHex;
    /**
     * Hex background color built once from screen_bg_white with the alpha byte removed. Only the
     * question web page uses it, for its body background.
     */
    public final String backgroundColorHex;
    /**
     * A single typeface shared by all rows. This adapter and both vote listeners apply it to the
     * upvote label in every state.
     */
    public final Typeface typeface;
    /**
     * Source name given to the constructor. It is passed to openDeepLink for links tapped in web
     * views and put in the content bundle as click_src_name.
     */
    public final String clickSource;
    public FeedActionCallback listener;
    /**
     * Time in milliseconds of the last accepted save click, shared by all rows. SaveClickListener
     * ignores a click that comes within 1000 ms of it. It starts at 0, so the first save click
     * passes the check.
     */
    public Long lastClickTime;
    /**
     * Time of the last ACTION_DOWN on a question or answer web view. A single field serves the web
     * views of every row, and the ACTION_UP check compares against it.
     */
    public long lastTapTime;

    /**
     * Stores the references and derives the colors and typeface once, so that binding reuses them.
     * The RecyclerView is used only to attach a scroll listener; this constructor does not set the
     * adapter on it.
     */
    public ClassChatAdapter(FragmentActivity fragmentActivity, ArrayList arrayList, RecyclerView recyclerView, String sourceName) {
        // Set to 5 here and final after construction.
        loadMoreThreshold = 5;
        hasMore = false;
        // Starting at 0 makes the first save click's elapsed time the full current clock value,
        // well over 1000 ms.
        lastClickTime = 0L;
        activity = fragmentActivity;
        questions = arrayList;
        clickSource = sourceName;
        userCache = new UserCacheManager(fragmentActivity);
        prefs = PreferenceManager.getDefaultSharedPreferences(fragmentActivity);
        // Reads fonts/lato_regular.ttf from the app's assets once per adapter instead of once per
        // bind.
        typeface = Typeface.createFromAsset(fragmentActivity.getAssets(), "fonts/lato_regular.ttf");
        StringBuilder textColorBuilder = new StringBuilder("#");
        // Masking with 0x00FFFFFF drops the alpha byte and keeps the 24 RGB bits; for example, a
        // color int 0xFF336699 becomes 0x336699. That value is passed to F.f with a builder that
        // already holds "#".
        textColorHex = androidx.compose.foundation.layout.F.f(ContextCompat.getColor(fragmentActivity, ColorRes.pure_black) & 0x00FFFFFF, textColorBuilder);
        StringBuilder backgroundColorBuilder = new StringBuilder("#");
        backgroundColorHex = androidx.compose.foundation.layout.F.f(ContextCompat.getColor(fragmentActivity, ColorRes.screen_bg_white) & 0x00FFFFFF, backgroundColorBuilder);
        // The scroll listener is attached only when the layout manager is a LinearLayoutManager,
        // and GridLayoutManager qualifies because it extends that class. With any other manager,
        // or none, no LoadMoreScrollListener is added.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // The listener gets this adapter and the cast layout manager.
            recyclerView.addOnScrollListener(new LoadMoreScrollListener(this, linearLayoutManager));
        }
    }

    @Override
    public final int getItemCount()
    {
        // A null list counts as zero rows. The other methods call questions.get directly, so once
        // the RecyclerView asks for a position, the list must be non-null and the index must be in
        // range.
        ArrayList<FeedItem> arrayList = questions;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public final int getItemViewType(int position)
    {
        // Type 1 is a feed row and type 0 a progress row. onCreateViewHolder inflates the feed
        // layout only for 1 and the progress layout for any other value.
        return questions.get(position) != null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Any holder that is not a FeedViewHolder is cast to ProgressViewHolder in the final else,
        // so a third holder class would throw ClassCastException there.
        if (holder instanceof FeedViewHolder)
        {
            // The count includes null progress entries. One feed item plus a progress entry counts
            // as 2, which keeps the separator visible.
            if (getItemCount() == 1)
            {
                ((FeedViewHolder)holder).binding.separator.setVisibility(View.GONE);
            } else
            {
                ((FeedViewHolder)holder).binding.separator.setVisibility(View.VISIBLE);
            }
            // feeditem and feeditemcontent are captured by the click listeners created below, so a
            // tap acts on the item bound here until the next bind replaces those listeners.
            // feeditemcontent may be null, and everything that reads it sits inside the non-null
            // branch.
            FeedItem feeditem = questions.get(holder.getBindingAdapterPosition());
            FeedItem.FeedItemContent feeditemcontent = feeditem.getContent();
            ItemClassChatBinding itemclasschatbinding = ((FeedViewHolder)holder).binding;
            itemclasschatbinding.llUserAction.setVisibility(View.VISIBLE);
            // activity is final and comes from the constructor argument, so this check matters
            // only if that argument was null.
            if (activity != null)
            {
                // An empty or null image URL becomes a null path. Picasso then makes no request
                // and shows the placeholder, which also replaces an image left in a recycled view.
                RequestCreator userImageRequest = Picasso.get().load(TextUtils.isEmpty(feeditem.getUserImage()) ? null : feeditem.getUserImage());
                // fit() waits for the ImageView to be measured and resizes to its bounds;
                // centerInside() keeps the whole image inside those bounds.
                userImageRequest.fit();
                userImageRequest.centerInside();
                userImageRequest.placeholder(ImageIds.user_icon_placeholder);
                userImageRequest.into(itemclasschatbinding.ivUserImage, null);
            }
            // An empty message hides tvMessage, so a recycled row does not keep text from the item
            // it showed before.
            if (!TextUtils.isEmpty(feeditem.getMessage()))
            {
                // The message is parsed as HTML, and LinkMovementMethod on the next line makes any
                // link spans in the result respond to taps.
                itemclasschatbinding.tvMessage.setText(CommonUtil.Companion.fromHtml(feeditem.getMessage()));
                itemclasschatbinding.tvMessage.setMovementMethod(new LinkMovementMethod());
                itemclasschatbinding.tvMessage.setVisibility(View.VISIBLE);
            } else
            {
                itemclasschatbinding.tvMessage.setVisibility(View.GONE);
            }
            itemclasschatbinding.tvDate.setText(feeditem.getDate());
            String textColor = textColorHex;
            // The header starts as the poster's name in a span colored with textColorHex, followed
            // by a space. Each content type then appends a verb. For example, with color #333333 a
            // test item gives <span style='color:#333333;'>NAME</span> shared this test.
            String header = (new StringBuilder("<span style='color:")).append(textColor).append(";'>").append(feeditem.getUserName()).append("</span> ").toString();
            // Without content the item is a plain message. Both cards are hidden in the else
            // branch, and none of the action listeners below are installed.
            if (feeditemcontent != null)
            {
                // The outer type decides the card. Types 2, 3, 4, 8 and 9 use feedCard and type 5
                // uses forumCard. Any other type hides both cards, appends no verb, and still gets
                // the content, share and save listeners installed after the switch.
                switch (feeditem.getType())
                {
                default:
                    // Unknown types with content fall here, and the header stays as the bare name
                    // span.
                    itemclasschatbinding.feedCard.setVisibility(View.GONE);
                    itemclasschatbinding.forumCard.setVisibility(View.GONE);
                    break;

                // Shared document or video
                case 2:
                    itemclasschatbinding.feedCard.setVisibility(View.VISIBLE);
                    itemclasschatbinding.forumCard.setVisibility(View.GONE);
                    // Content items have no attempt info, so the test block is hidden. A recycled
                    // holder that last showed a test would otherwise keep its time and question
                    // count.
                    itemclasschatbinding.llUnAttempted.setVisibility(View.GONE);
                    itemclasschatbinding.tvTitle.setText(feeditem.getContent().getContentTitle());
                    // The content type must be non-null, because switching on a null String throws
                    // NullPointerException. "c" and "v" get the video header and "p" and "t" the
                    // document header. Any other value appends nothing and leaves the image and
                    // button text as they were.
                    switch (feeditem.getContent().getContentType())
                    {
                    case "c":
                        header = (new StringBuilder()).append(header).append(
                                "shared this video").toString();
                        // For "c" the image is a fixed video drawable, while "v" loads a thumbnail
                        // from the video image and id.
                        itemclasschatbinding.ivCourseImage.setImageResource(DrawableIds.icon_vimeo_video);
                        itemclasschatbinding.tvView.setText(StringIds.view);
                        itemclasschatbinding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_view_new, 0, 0, 0);
                        break;

                    case "p":
                    case "t":
                        header = (new StringBuilder()).append(header).append(
                                "shared this document").toString();
                        // Both "p" and "t" show the document icon and the read label. Tapping
                        // opens DocViewerActivity for both, as the content-area listener below
                        // shows.
                        itemclasschatbinding.ivCourseImage.setImageResource(DrawableIds.icon_doc_new);
                        itemclasschatbinding.tvView.setText(StringIds.read);
                        itemclasschatbinding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_read, 0, 0, 0);
                        break;

                    case "v":
                        header = (new StringBuilder()).append(header).append(
                                "shared this video").toString();
                        if (activity != null)
                        {
                            // Gets the view, the video image and the video id, with "v" and false
                            // as the last two arguments. It is skipped when activity is null.
                            CommonUtil.Companion.loadContentImage(activity, itemclasschatbinding.ivCourseImage, feeditem.getContent().getVideoImage(), feeditem.getContent().getVideoId(), "v", false);
                        }
                        itemclasschatbinding.tvView.setText(StringIds.view);
                        itemclasschatbinding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_view_new, 0, 0, 0);
                        break;

                    default:
                        break;
                    }
                    break;

                // Shared test
                case 3:
                case 4:
                case 8:
                    header = (new StringBuilder()).append(header).append(
                            "shared this test").toString();
                    // Types 3, 4 and 8 share one layout and one click path, which opens the test
                    // by its test id.
                    itemclasschatbinding.feedCard.setVisibility(View.VISIBLE);
                    itemclasschatbinding.forumCard.setVisibility(View.GONE);
                    itemclasschatbinding.tvTitle.setText(feeditem.getContent().getTestTitle());
                    itemclasschatbinding.ivCourseImage.setImageResource(DrawableIds.icon_test_new);
                    // Unlike content and course items, test items show llUnAttempted with the time
                    // and question count.
                    itemclasschatbinding.llUnAttempted.setVisibility(View.VISIBLE);
                    // A duration of 0 hides the time. Values at or above 0x7e900 show the no-limit
                    // string, and anything else is printed in minutes, so 45 shows "45 mins".
                    // Locale.UK fixes the digit format whatever the device locale is.
                    if (feeditem.getContent().getTestDuration() != 0)
                    {
                        itemclasschatbinding.tvTotalTime.setVisibility(View.VISIBLE);
                        if (feeditem.getContent().getTestDuration() >= 0x7e900)
                        {
                            itemclasschatbinding.tvTotalTime.setText(StringIds.no_limit);
                        } else
                        {
                            itemclasschatbinding.tvTotalTime.setText(String.format(Locale.UK, "%d mins", new Object[] {
                                Integer.valueOf(feeditem.getContent().getTestDuration())
                            }));
                        }
                    } else
                    {
                        itemclasschatbinding.tvTotalTime.setVisibility(View.GONE);
                    }
                    // A count of 0 hides the label, and 30 shows "30 Ques", formatted with the
                    // same fixed locale as the time.
                    if (feeditem.getContent().getQuestionCount() != 0)
                    {
                        itemclasschatbinding.tvTotalQuestion.setText(String.format(Locale.UK, "%d Ques", new Object[] {
                            Integer.valueOf(feeditem.getContent().getQuestionCount())
                        }));
                        itemclasschatbinding.tvTotalQuestion.setVisibility(View.VISIBLE);
                    } else
                    {
                        itemclasschatbinding.tvTotalQuestion.setVisibility(View.GONE);
                    }
                    // Tests show the attempt label with the view icon. The content-area listener
                    // opens the test whether the tap lands on the label or on the card.
                    itemclasschatbinding.tvView.setText(StringIds.attempt);
                    itemclasschatbinding.tvView.setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.ic_view_new, 0, 0, 0);
                    break;

                // Asked or shared question
                case 5:
                    // A non-empty source id equal to "141", compared ignoring case, makes the
                    // header "asked this question". An empty, null or any other id gives "shared
                    // this question".
                    if (!TextUtils.isEmpty(feeditemcontent.getSourceId()) && feeditemcontent.getSourceId().equalsIgnoreCase("141"))
                    {
                        header = (new StringBuilder()).append(header).append("asked this question").toString();
                    } else
                    {
                        header = (new StringBuilder()).append(header).append("shared this question").toString();
                    }
                    itemclasschatbinding.feedCard.setVisibility(View.GONE);
                    itemclasschatbinding.forumCard.setVisibility(View.VISIBLE);
                    // tvAnswerDate first gets the answer summary. When the question and answer are
                    // both present, the " answered ..." text further down replaces it.
                    itemclasschatbinding.tvAnswerDate.setText(feeditemcontent.getAnswerSummary());
                    // The whole answer block, including upvotes, share and the answerer's details,
                    // is inside this check. An item with an empty question therefore gets no
                    // question or answer views updated.
                    if (!TextUtils.isEmpty(feeditemcontent.getQuestion()))
                    {
                        // HTML containing an image, subscript or superscript tag goes to the web
                        // view. Everything else is shown as text in tvQuestion.
                        if (feeditemcontent.getQuestion().contains("<img") || feeditemcontent.getQuestion().contains("<sub") || feeditemcontent.getQuestion().contains("<sup"))
                        {
                            // Uploaded images are made to fit the row width by swapping their
                            // class for an inline max-width style and by adding the same style to
                            // each "<img src" tag.
                            String questionHtml = feeditemcontent.getQuestion().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replace("<img src", "<img style=\"max-width: 100%\" src").replaceAll("\"", "\"");
                            // Only links on the site host or its subdomains go to openDeepLink and
                            // are cancelled in the view; the links host loads in the view, and
                            // everything else is cancelled, as the comment below says.
                            itemclasschatbinding.wvQuestion.setWebViewClient(new WebViewClient() {
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
                                    String textUrl = webResourceRequest.getUrl().toString();
                                    // isHost compares the parsed host, so a site URL that only
                                    // appears in the path or query of another link does not count
                                    // as the site host.
                                    if (isHost(textUrl, "app-site.example")) {
                                        Uri uri1 = webResourceRequest.getUrl();
                                        // The deep link gets the original Uri, the activity and
                                        // clickSource. Returning true stops the web view from
                                        // loading it as well.
                                        CommonUtil.Companion.openDeepLink(uri1, activity, clickSource);
                                        return true;
                                    }
                                    // Returning true cancels the load. Only URLs on the links
                                    // host load inside the view; every other link is
                                    // dropped.
                                    return !isHost(textUrl, "app-links.example");
                                }

                                // The String overload is the one older Android versions call. It
                                // applies the same host rules as the request overload above.
                                @Override
                                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    if (isHost(url, "app-site.example")) {
                                        Uri uri1 = Uri.parse(url);
                                        CommonUtil.Companion.openDeepLink(uri1, activity, clickSource);
                                        return true;
                                    }
                                    return !isHost(url, "app-links.example");
                                }
                            });
                            // Only one of tvQuestion and wvQuestion is visible at a time. Each
                            // branch sets both, so a recycled holder switches cleanly between
                            // them.
                            itemclasschatbinding.tvQuestion.setVisibility(View.GONE);
                            itemclasschatbinding.wvQuestion.setVisibility(View.VISIBLE);
                            // Loading about:blank first drops the page of a reused holder before
                            // the new HTML is loaded.
                            itemclasschatbinding.wvQuestion.loadUrl("about:blank");
                            // The page links solution.css, sets the body text and background from
                            // the adapter colors, and removes the body margin and padding. For
                            // example, #333333 and #ffffff give "body {color: #333333;
                            // background-color: #ffffff;}".
                            String pageHtml = (new StringBuilder("<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: ")).append(textColor).append("; background-color: ").append(backgroundColorHex).append(";}</style> <body style='margin: 0; padding: 0'>").append(questionHtml).append("</body>").toString();
                            itemclasschatbinding.wvQuestion.loadDataWithBaseURL("file:///android_asset/", pageHtml.replace("#0;", "#000;"), "text/html; charset=utf-8", "UTF-8", "");

                            // A short tap on the web view opens the question
                            itemclasschatbinding.wvQuestion.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    // ACTION_DOWN records the time. ACTION_UP opens the question
                                    // only if it arrives within the tap timeout plus 50 ms. With a
                                    // 100 ms timeout, an up after 120 ms opens it, and an up after
                                    // 200 ms, such as the end of a press or drag, does nothing.
                                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                        lastTapTime = System.currentTimeMillis();
                                    } else if (event.getAction() == MotionEvent.ACTION_UP &&
                                            System.currentTimeMillis() - lastTapTime <= (ViewConfiguration.getTapTimeout() + 50)) {
                                        // The question id is captured from this bind, and the
                                        // third argument is false, as in the other question
                                        // openers except the answer button.
                                        CourseNavigationUtil.openQuestion(activity, feeditemcontent.getQuestionId(), false, "ChatHistoryScreen");
                                    }
                                    // Returning true for every event keeps the events from the
                                    // WebView's own touch handling, so this listener alone decides
                                    // what a touch on the question does.
                                    return true;
                                }
                            });
                        } else
                        {
                            // Text path: the HTML is converted, turned into a plain string and
                            // passed through DpUtil.cleanText before it is shown.
                            itemclasschatbinding.tvQuestion.setVisibility(View.VISIBLE);
                            itemclasschatbinding.wvQuestion.setVisibility(View.GONE);
                            itemclasschatbinding.tvQuestion.setText(DpUtil.cleanText(CommonUtil.Companion.fromHtml(feeditemcontent.getQuestion()).toString()));
                            itemclasschatbinding.tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        // With an answer, the upvote row and answer layout are shown. Without one,
                        // the else branch at the end hides the upvote row, tvAnswer and the answer
                        // layout.
                        if (!TextUtils.isEmpty(feeditemcontent.getAnswer()))
                        {
                            itemclasschatbinding.llUpvote.setVisibility(View.VISIBLE);
                            itemclasschatbinding.llAnswerLayout.setVisibility(View.VISIBLE);
                            // Only images send the answer to the web view. Subscript and
                            // superscript stay on the text path here, unlike the question.
                            if (feeditemcontent.getAnswer().contains("<img"))
                            {
                                // The same width rule as for the question, but every "<img " tag
                                // gets the style, whatever attribute follows it.
                                String answerHtml = feeditemcontent.getAnswer().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"").replaceAll("<img ", "<img style=\"max-width: 100%\" ").replaceAll("\"", "\"");
                                // Scrollbars are turned off, so the answer web view draws no bars
                                // of its own inside the row.
                                itemclasschatbinding.wvAnswer.setVerticalScrollBarEnabled(false);
                                itemclasschatbinding.wvAnswer.setHorizontalScrollBarEnabled(false);
                                // The same link routing as the question web view: site links
                                // become deep links, the links host loads in the view, and other
                                // URLs are cancelled.
                                itemclasschatbinding.wvAnswer.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
                                        String textUrl = webResourceRequest.getUrl().toString();
                                        if (isHost(textUrl, "app-site.example")) {
                                            Uri uri1 = webResourceRequest.getUrl();
                                            CommonUtil.Companion.openDeepLink(uri1, activity, clickSource);
                                            return true;
                                        }
                                        return !isHost(textUrl, "app-links.example");
                                    }

                                    @Override
                                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                        if (isHost(url, "app-site.example")) {
                                            Uri uri1 = Uri.parse(url);
                                            CommonUtil.Companion.openDeepLink(uri1, activity, clickSource);
                                            return true;
                                        }
                                        return !isHost(url, "app-links.example");
                                    }
                                });
                                // As with the question, about:blank clears a reused holder's page
                                // before the answer HTML is loaded.
                                itemclasschatbinding.wvAnswer.loadUrl("about:blank");
                                // Unlike the question page, no color style is added, so only
                                // solution.css styles the answer.
                                String answerPage = (new StringBuilder()).append("<link rel='stylesheet' type='text/css' href='solution.css' /><body style=\"margin: 0; padding: 0\">").append(answerHtml).append("</body>").toString();
                                itemclasschatbinding.wvAnswer.loadDataWithBaseURL("file:///android_asset/", answerPage, "text/html; charset=utf-8", "UTF-8", "");
                                itemclasschatbinding.wvAnswer.setVisibility(View.VISIBLE);
                                itemclasschatbinding.tvAnswer.setVisibility(View.GONE);
                                // The same tap test as the question web view, using the shared
                                // lastTapTime. A quick tap on the answer opens its question.
                                itemclasschatbinding.wvAnswer.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                            lastTapTime = System.currentTimeMillis();
                                        } else if (event.getAction() == MotionEvent.ACTION_UP &&
                                                System.currentTimeMillis() - lastTapTime <= ViewConfiguration.getTapTimeout()+50) {
                                            CourseNavigationUtil.openQuestion(activity, feeditemcontent.getQuestionId(), false, "ChatHistoryScreen");
                                        }
                                        return true;
                                    }
                                });
                            } else
                            {
                                itemclasschatbinding.tvAnswer.setText(CommonUtil.Companion.fromHtml(feeditemcontent.getAnswer().replaceAll("</*div.*?>", "")).toString().replaceAll("\n\n", "\n"));
                                itemclasschatbinding.tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());
                                itemclasschatbinding.tvAnswer.setVisibility(View.VISIBLE);
                                itemclasschatbinding.wvAnswer.setVisibility(View.GONE);
                            }
                            // An empty or "0" count shows the plain upvote string. Otherwise the
                            // count goes in brackets: "Upvoted (3)" when the user has upvoted and
                            // "Upvote (3)" when not.
                            if (!TextUtils.isEmpty(feeditemcontent.getUpvoteCount()) && !feeditemcontent.getUpvoteCount().equals("0"))
                            {
                                if (feeditemcontent.isUpvoted())
                                {
                                    itemclasschatbinding.tvUpvote.setText((new StringBuilder("Upvoted (")).append(feeditemcontent.getUpvoteCount()).append(")").toString());
                                } else
                                {
                                    itemclasschatbinding.tvUpvote.setText((new StringBuilder("Upvote (")).append(feeditemcontent.getUpvoteCount()).append(")").toString());
                                }
                            } else
                            {
                                itemclasschatbinding.tvUpvote.setText(StringIds.upvote);
                            }
                            // The user cannot upvote their own answer
                            if (!TextUtils.isEmpty(feeditemcontent.getAnswerUserId()) && feeditemcontent.getAnswerUserId().equalsIgnoreCase(String.valueOf(userCache.getUserId())))
                            {
                                // The own-answer check compares the answer's user id, ignoring
                                // case, with the cached user id as a string. In this branch the
                                // label turns grey and no new click listener is set.
                                itemclasschatbinding.llUpvote.setClickable(false);
                                itemclasschatbinding.llUpvote.setFocusable(false);
                                itemclasschatbinding.tvUpvote.setTypeface(typeface);
                                itemclasschatbinding.tvUpvote.setTextColor(ContextCompat.getColor(activity, ColorRes.grey));
                                itemclasschatbinding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_upvote_grey, 0, 0, 0);
                            } else
                            if (feeditemcontent.isUpvoted())
                            {
                                // Already upvoted: the label turns blue and a tap runs
                                // DownvoteClickListener, which lowers the count and clears the
                                // flag.
                                itemclasschatbinding.llUpvote.setClickable(true);
                                itemclasschatbinding.llUpvote.setFocusable(true);
                                itemclasschatbinding.tvUpvote.setTypeface(typeface);
                                itemclasschatbinding.tvUpvote.setTextColor(ContextCompat.getColor(activity, ColorRes.colorPrimary));
                                itemclasschatbinding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_upvote_blue, 0, 0, 0);
                                // The listener gets this holder, adapter, content and item, and
                                // after its change it asks the adapter to rebind this position.
                                itemclasschatbinding.llUpvote.setOnClickListener(new DownvoteClickListener(holder, this, feeditemcontent, feeditem));
                            } else
                            {
                                // Not yet upvoted: the label turns near-black and a tap runs
                                // UpvoteClickListener, which raises the count for active users.
                                itemclasschatbinding.llUpvote.setClickable(true);
                                itemclasschatbinding.llUpvote.setFocusable(true);
                                itemclasschatbinding.tvUpvote.setTypeface(typeface);
                                itemclasschatbinding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_upvote_black, 0, 0, 0);
                                itemclasschatbinding.tvUpvote.setTextColor(ContextCompat.getColor(activity, ColorRes.almost_black));
                                itemclasschatbinding.llUpvote.setOnClickListener(new UpvoteClickListener(holder, this, feeditemcontent, feeditem));
                            }
                                // The answer share button gets a listener in every branch.
                                itemclasschatbinding.llAllShare.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public final void onClick(View view)
                                    {
                                        // The dialog is dismissed in both the success and failure
                                        // callbacks, so it closes whenever the request completes.
                                        ProgressDialogHelper.showWithMessage(activity, "Sharing this answer...");
                                        CommonParams.Builder builder = new CommonParams.Builder();
                                        androidx.compose.material3.D.j(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
                                        // The question id is sent as Id with type 7. catId and
                                        // catName come from prefs, each "0" when unset.
                                        builder.add(feeditemcontent.getQuestionId(), "Id");
                                        builder.add(7, "type");
                                        androidx.constraintlayout.core.f.j(userCache, builder, "userId");
                                        builder.add(prefs.getString("catId", "0"), "catId");
                                        builder.add(prefs.getString("catName", "0"), "catName");
                                        // linkType 20 is the only field that differs from the
                                        // question share on llShare2, which sends 48.
                                        builder.add(20, "linkType");
                                        CommonParams commonparams = new CommonParams(builder);
                                        // createWebUrl gets the built parameter map. The call runs
                                        // asynchronously, and the result arrives in the
                                        // ResponseResolver below.
                                        Call<FeedbackResponse> call = RestClient.getApiService().createWebUrl(commonparams.getMap());
                                        call.enqueue(new ResponseResolver<FeedbackResponse>(activity, false, true, "CreateWebUrl", commonparams.toString()) {

                                            @Override
                                            public final void failure(APIError apierror)
                                            {
                                                ProgressDialogHelper.dismiss();
                                                // The dialog is closed before control passes to the
                                                // base failure handling.
                                                super.failure(apierror);
                                            }

                                            @Override
                                            public void success(FeedbackResponse feedbackresponse1)
                                            {
                                                ProgressDialogHelper.dismiss();
                                                // An empty URL closes the dialog without opening any
                                                // share sheet.
                                                if (!TextUtils.isEmpty(feedbackresponse1.getUrl()))
                                                {
                                                    // A plain-text ACTION_SEND wrapped in a chooser lets
                                                    // the user pick the app that receives "Check out
                                                    // this question: " followed by the URL.
                                                    Intent intent = new Intent("android.intent.action.SEND");
                                                    intent.setType("text/plain");
                                                    intent.putExtra("android.intent.extra.TEXT", (new StringBuilder()).append("Check out this question: ").append(feedbackresponse1.getUrl()).toString());
                                                    activity.startActivity(Intent.createChooser(intent, "Share using"));
                                                }
                                            }

                                        });
                                    }

                                });
                            if (!TextUtils.isEmpty(feeditemcontent.getAnswerUserName()))
                            {
                                // The answerer's name goes through CommonUtil.formatUserName with
                                // the activity before it is shown.
                                itemclasschatbinding.tvAnswerUserName.setText(CommonUtil.Companion.formatUserName(activity, feeditemcontent.getAnswerUserName()));
                            }
                            // A relative time is used when getTimeAgo returns non-null, and the
                            // formatted date otherwise. Both are prefixed with " answered ", which
                            // replaces the summary set earlier.
                            if (DateFormatUtil.getTimeAgo(feeditemcontent.getAnswerDate()) != null)
                            {
                                itemclasschatbinding.tvAnswerDate.setText((new StringBuilder(" answered ")).append(DateFormatUtil.getTimeAgo(feeditemcontent.getAnswerDate())).toString());
                            } else
                            {
                                itemclasschatbinding.tvAnswerDate.setText(" answered ".concat(DateFormatUtil.formatDate(feeditemcontent.getAnswerDate())));
                            }
                            if (!TextUtils.isEmpty(feeditemcontent.getAnswerUserImage()))
                            {
                                // Spaces in the URL become "+" before loading, and the image is
                                // circle-cropped and center-cropped to the view's size.
                                RequestCreator answerImageRequest = Picasso.get().load(feeditemcontent.getAnswerUserImage().replace(" ", "+"));
                                answerImageRequest.transform(new CircleCropTransform(0));
                                answerImageRequest.placeholder(ImageIds.user_icon_placeholder);
                                answerImageRequest.fit();
                                answerImageRequest.centerCrop();
                                answerImageRequest.into(itemclasschatbinding.ivAnswerUserImage, null);
                            } else
                            if (!TextUtils.isEmpty(feeditem.getUserImage()))
                            {
                                RequestCreator userImageRequest = Picasso.get().load(feeditem.getUserImage().replace(" ", "+"));
                                userImageRequest.transform(new CircleCropTransform(0));
                                userImageRequest.placeholder(ImageIds.user_icon_placeholder);
                                userImageRequest.fit();
                                userImageRequest.centerCrop();
                                userImageRequest.into(itemclasschatbinding.ivAnswerUserImage, null);
                            }
                        } else
                        {
                            // No answer: the upvote row, answer text and answer layout are all
                            // hidden, while the question stays visible.
                            itemclasschatbinding.llUpvote.setVisibility(View.GONE);
                            itemclasschatbinding.tvAnswer.setVisibility(View.GONE);
                            itemclasschatbinding.llAnswerLayout.setVisibility(View.GONE);
                        }
                    }
                    break;

                // Shared course
                case 9:
                    header = (new StringBuilder()).append(header).append(
                            "shared this course").toString();
                    // Courses use feedCard with the count layout instead of the test block.
                    itemclasschatbinding.feedCard.setVisibility(View.VISIBLE);
                    itemclasschatbinding.forumCard.setVisibility(View.GONE);
                    if (activity != null)
                    {
                        // The course image is passed as both image arguments of loadContentImage,
                        // together with "c" and true.
                        CommonUtil.Companion.loadContentImage(activity, itemclasschatbinding.ivCourseImage, feeditemcontent.getCourseImage(), feeditemcontent.getCourseImage(), "c", true);
                    }
                    itemclasschatbinding.tvTitle.setText(feeditem.getContent().getCourseTitle());
                    itemclasschatbinding.llUnAttempted.setVisibility(View.GONE);
                    itemclasschatbinding.llCountLayout.setVisibility(View.VISIBLE);
                    // Builds a summary from the doc, video and test counts, skipping any that are
                    // zero. Counts 3, 2, 1 give "3 docs, 2 videos & 1 tests"; 3, 2, 0 give "3 docs
                    // & 2 videos"; 0, 0, 4 give "4 tests". All zeros hide the view.
                    String countText = "";
                    if (feeditem.getContent().getDocCount() > 0)
                    {
                        countText = (new StringBuilder()).append(feeditem.getContent().getDocCount()).append(" docs").toString();
                    }
                    String countWithVideos = countText;
                    // The video step joins with ", " when a test count will follow and with " & "
                    // otherwise, so the last join in the summary is always " & ".
                    if (feeditem.getContent().getVideoCount() > 0)
                    {
                        if (TextUtils.isEmpty(countText))
                        {
                            countWithVideos = (new StringBuilder()).append(feeditem.getContent().getVideoCount()).append(" videos").toString();
                        } else
                        if (feeditem.getContent().getTestCount() > 0)
                        {
                            countWithVideos = (new StringBuilder()).append(countText).append(", ").append(feeditem.getContent().getVideoCount()).append(" videos").toString();
                        } else
                        {
                            countWithVideos = (new StringBuilder()).append(countText).append(" & ").append(feeditem.getContent().getVideoCount()).append(" videos").toString();
                        }
                    }
                    countText = countWithVideos;
                    // Tests join the earlier text with " & ", or stand alone when there were no
                    // docs or videos, as in 0, 2, 1 giving "2 videos & 1 tests".
                    if (feeditem.getContent().getTestCount() > 0)
                    {
                        if (!TextUtils.isEmpty(countWithVideos))
                        {
                            countText = (new StringBuilder()).append(countWithVideos).append(" & ").append(feeditem.getContent().getTestCount()).append(" tests").toString();
                        } else
                        if (TextUtils.isEmpty(countWithVideos))
                        {
                            countText = (new StringBuilder()).append(feeditem.getContent().getTestCount()).append(" tests").toString();
                        }
                    }
                    if (!TextUtils.isEmpty(countText))
                    {
                        itemclasschatbinding.tvContentCount.setVisibility(View.VISIBLE);
                        itemclasschatbinding.tvContentCount.setText(countText);
                    } else
                    {
                        itemclasschatbinding.tvContentCount.setVisibility(View.GONE);
                    }
                    break;
                }
                // Runs for every type with content, after the switch has appended its verb to
                // header.
                androidx.compose.material3.D.i(CommonUtil.Companion, header, itemclasschatbinding.tvUserName);
                // A single listener covers the content area and switches on the type again. Types
                // other than 2, 3, 4, 8 and 9, type 5 included, do nothing when tapped here.
                itemclasschatbinding.llContentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view)
                    {
                        switch (feeditem.getType())
                        {
                        default:
                            return;

                        case 2:
                            // Type 2 puts the content id, content type and both click sources in
                            // the bundle. "p" and "t" open DocViewerActivity and other content
                            // types open ContentDisplayActivity. The click is logged after the
                            // activity starts.
                            Bundle bundle1 = new Bundle();
                            bundle1.putLong("conId", feeditemcontent.getContentId());
                            bundle1.putString("contentType", feeditemcontent.getContentType());
                            bundle1.putString("click_src", "Discuss Tab");
                            bundle1.putString("click_src_name", clickSource);
                            Intent intent2 = new Intent(activity, ContentDisplayActivity.class);
                            if (feeditemcontent.getContentType().equalsIgnoreCase("p") || feeditemcontent.getContentType().equalsIgnoreCase("t"))
                            {
                                intent2 = new Intent(activity, DocViewerActivity.class);
                            }
                            intent2.putExtras(bundle1);
                            activity.startActivity(intent2);
                            CommonUtil.Companion.logContentClick(activity, "Class Group Discussion Tab", feeditemcontent.getContentType());
                            return;

                        case 3:
                        case 4:
                        case 8:
                            // Tests open by test id and course id, with an empty string as the
                            // third argument.
                            CourseNavigationUtil.openTest(activity, feeditemcontent.getTestId(), "", feeditemcontent.getCourseId());
                            return;

                        case 9:
                            // Courses open by course id alone.
                            CourseNavigationUtil.openCourse(activity, feeditemcontent.getCourseId());
                            return;
                        }
                    }
                });
                // The view button just forwards to the content area's click, so the two always
                // behave the same.
                itemclasschatbinding.llView.setOnClickListener(v -> itemclasschatbinding.llContentLayout.performClick());
                // Share is set up for every type with content. ShareClickListener maps the type to
                // the request's id, content type and link type.
                itemclasschatbinding.llShare.setOnClickListener(new ShareClickListener(this, feeditem, feeditemcontent));
                // The saved state is read from the item on every bind. Once SaveClickListener
                // marks the item saved, later binds keep the button disabled with the saved label.
                if (feeditem.isSaved())
                {
                    itemclasschatbinding.tvSave.setText(StringIds.saved);
                    itemclasschatbinding.llSave.setEnabled(false);
                } else
                {
                    itemclasschatbinding.tvSave.setText(StringIds.save);
                    itemclasschatbinding.llSave.setEnabled(true);
                }
                // The listener is installed even when the button is disabled, and a disabled view
                // does not deliver clicks, so saved items cannot be saved again from this row.
                itemclasschatbinding.llSave.setOnClickListener(new SaveClickListener(holder, this, feeditemcontent, feeditem));
                // Only question items get these listeners: the question share, the
                // question-and-answer area, the two text views and the answer button.
                if (feeditem.getType() == 5)
                {
                    itemclasschatbinding.llShare2.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View view)
                        {
                            // The same request as the answer share, with its own dialog message,
                            // and linkType 48 instead of 20.
                            ProgressDialogHelper.showWithMessage(activity, "Sharing this question...");
                            CommonParams.Builder builder = new CommonParams.Builder();
                            androidx.compose.material3.D.j(userCache, builder, "token", "apiKey", "YOUR_API_KEY");
                            builder.add(feeditemcontent.getQuestionId(), "Id");
                            builder.add(7, "type");
                            androidx.constraintlayout.core.f.j(userCache, builder, "userId");
                            builder.add(prefs.getString("catId", "0"), "catId");
                            builder.add(prefs.getString("catName", "0"), "catName");
                            builder.add(48, "linkType");
                            CommonParams commonparams = new CommonParams(builder);
                            Call<FeedbackResponse> call = RestClient.getApiService().createWebUrl(commonparams.getMap());
                            call.enqueue(new ResponseResolver<FeedbackResponse>(activity, false, true, "CreateWebUrl", commonparams.toString()) {

                                @Override
                                public final void failure(APIError apierror)
                                {
                                    // As with the answer share, the dialog closes on failure
                                    // before the base handling runs.
                                    ProgressDialogHelper.dismiss();
                                    super.failure(apierror);
                                }

                                @Override
                                public void success(FeedbackResponse feedbackresponse1)
                                {
                                    ProgressDialogHelper.dismiss();
                                    // The share sheet opens only when the response carries a
                                    // non-empty URL.
                                    if (!TextUtils.isEmpty(feedbackresponse1.getUrl()))
                                    {
                                        Intent intent2 = new Intent("android.intent.action.SEND");
                                        intent2.setType("text/plain");
                                        intent2.putExtra("android.intent.extra.TEXT", (new StringBuilder()).append("Check out this question: ").append(feedbackresponse1.getUrl()).toString());
                                        activity.startActivity(Intent.createChooser(intent2, "Share using"));
                                    }
                                }

                            });
                        }

                    });
                    // Tapping anywhere in the question-and-answer area opens the question with
                    // false as the third argument.
                    itemclasschatbinding.llQuestionAnswerLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View view)
                        {
                            CourseNavigationUtil.openQuestion(activity, feeditemcontent.getQuestionId(), false, "ChatHistoryScreen");
                        }
                    });
                    itemclasschatbinding.llAnswerButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View view)
                        {
                            // The answer button passes true as openQuestion's third argument.
                            // Every other question opener in this adapter passes false.
                            CourseNavigationUtil.openQuestion(activity, feeditemcontent.getQuestionId(), true, "ChatHistoryScreen");
                        }
                    });
                    // The text views get their own listeners so taps reach openQuestion even
                    // though LinkMovementMethod is set on them.
                    itemclasschatbinding.tvQuestion.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View view)
                        {
                            CourseNavigationUtil.openQuestion(activity, feeditemcontent.getQuestionId(), false, "ChatHistoryScreen");
                        }
                    });
                    itemclasschatbinding.tvAnswer.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public final void onClick(View view)
                        {
                            CourseNavigationUtil.openQuestion(activity, feeditemcontent.getQuestionId(), false, "ChatHistoryScreen");
                        }
                    });
                }
            } else
            {
                // Plain messages hide both cards, so only the header, message and date remain
                // visible.
                itemclasschatbinding.feedCard.setVisibility(View.GONE);
                itemclasschatbinding.forumCard.setVisibility(View.GONE);
                // A plain message's header is the poster's name.
                androidx.compose.material3.D.i(CommonUtil.Companion, header, itemclasschatbinding.tvUserName);
            }
            // llWhatToDo appears only on the row bound at position 0 and is hidden on every other
            // row.
            if (position == 0)
            {
                itemclasschatbinding.llWhatToDo.setVisibility(View.VISIBLE);
            } else
            {
                itemclasschatbinding.llWhatToDo.setVisibility(View.GONE);
            }
        } else
        {
            ((ProgressBar)((ProgressViewHolder)holder).binding.progressBar).setIndeterminate(true);
        }
    }

    /**
     * Inflates the layout for the view type and builds its binding. If g.t returns null for any
     * required view id, it throws a NullPointerException that names that id.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Only type 1 gets the feed layout. Type 0 and any other value fall to the progress
        // layout.
        if (viewType == 1)
        {
            // The parent supplies the layout parameters, but attachToRoot is false because the
            // RecyclerView attaches the row itself.
            View itemView = LayoutInflater.from(activity).inflate(com.valmerix.LayoutIds.item_view_class_chat, parent, false);
            // viewId is updated before each lookup. When a null result ends the chain, it still
            // holds the id of that view for the message thrown after the nesting.
            int viewId = ViewIds.feed_card;
            LinearLayout linearLayout = (LinearLayout)g.t(viewId, itemView);
            if (linearLayout != null)
            {
                viewId = ViewIds.forum_card;
                LinearLayout linearLayout1 = (LinearLayout)g.t(viewId, itemView);
                if (linearLayout1 != null)
                {
                    viewId = ViewIds.ivAnswerUserImage;
                    RoundedImageView roundedimageview1 = (RoundedImageView)g.t(viewId, itemView);
                    if (roundedimageview1 != null)
                    {
                        viewId = ViewIds.ivCourseImage;
                        ImageView imageview1 = (ImageView)g.t(viewId, itemView);
                        if (imageview1 != null)
                        {
                            viewId = ViewIds.ivUserImage;
                            RoundedImageView roundedimageview2 = (RoundedImageView)g.t(viewId, itemView);
                            if (roundedimageview2 != null)
                            {
                                viewId = ViewIds.llAllShare;
                                LinearLayout linearLayout3 = (LinearLayout)g.t(viewId, itemView);
                                if (linearLayout3 != null)
                                {
                                    viewId = ViewIds.llAnswerButton;
                                    LinearLayout linearLayout4 = (LinearLayout)g.t(viewId, itemView);
                                    if (linearLayout4 != null)
                                    {
                                        viewId = ViewIds.llAnswerLayout;
                                        LinearLayout linearLayout5 = (LinearLayout)g.t(viewId, itemView);
                                        if (linearLayout5 != null)
                                        {
                                            viewId = ViewIds.llContentLayout;
                                            LinearLayout linearLayout6 = (LinearLayout)g.t(viewId, itemView);
                                            if (linearLayout6 != null)
                                            {
                                                viewId = ViewIds.llCountLayout;
                                                LinearLayout linearLayout7 = (LinearLayout)g.t(viewId, itemView);
                                                if (linearLayout7 != null)
                                                {
                                                    viewId = ViewIds.llDefaultLayout;
                                                    LinearLayout linearLayout8 = (LinearLayout)g.t(viewId, itemView);
                                                    if (linearLayout8 != null)
                                                    {
                                                        viewId = ViewIds.llQuestionAnswerLayout;
                                                        LinearLayout linearLayout9 = (LinearLayout)g.t(viewId, itemView);
                                                        if (linearLayout9 != null)
                                                        {
                                                            viewId = ViewIds.llSave;
                                                            LinearLayout linearLayout10 = (LinearLayout)g.t(viewId, itemView);
                                                            if (linearLayout10 != null)
                                                            {
                                                                viewId = ViewIds.llShare;
                                                                LinearLayout linearLayout11 = (LinearLayout)g.t(viewId, itemView);
                                                                if (linearLayout11 != null)
                                                                {
                                                                    viewId = ViewIds.llShare2;
                                                                    LinearLayout linearLayout12 = (LinearLayout)g.t(viewId, itemView);
                                                                    if (linearLayout12 != null)
                                                                    {
                                                                        viewId = ViewIds.llUnAttempted;
                                                                        LinearLayout linearLayout13 = (LinearLayout)g.t(viewId, itemView);
                                                                        if (linearLayout13 != null)
                                                                        {
                                                                            viewId = ViewIds.llUpvote;
                                                                            LinearLayout linearLayout14 = (LinearLayout)g.t(viewId, itemView);
                                                                            if (linearLayout14 != null)
                                                                            {
                                                                                viewId = ViewIds.llUserAction;
                                                                                LinearLayout linearLayout15 = (LinearLayout)g.t(viewId, itemView);
                                                                                if (linearLayout15 != null)
                                                                                {
                                                                                    viewId = ViewIds.llView;
                                                                                    LinearLayout linearLayout16 = (LinearLayout)g.t(viewId, itemView);
                                                                                    if (linearLayout16 != null)
                                                                                    {
                                                                                        viewId = ViewIds.llVotingLayout;
                                                                                        LinearLayout linearLayout17 = (LinearLayout)g.t(viewId, itemView);
                                                                                        if (linearLayout17 != null)
                                                                                        {
                                                                                            viewId = ViewIds.llWhatToDo;
                                                                                            LinearLayout linearLayout18 = (LinearLayout)g.t(viewId, itemView);
                                                                                            if (linearLayout18 != null)
                                                                                            {
                                                                                                viewId = ViewIds.rlRatingCommentLayout;
                                                                                                RelativeLayout relativelayout = (RelativeLayout)g.t(viewId, itemView);
                                                                                                if (relativelayout != null)
                                                                                                {
                                                                                                    viewId = ViewIds.separator;
                                                                                                    View view1 = g.t(viewId, itemView);
                                                                                                    if (view1 != null)
                                                                                                    {
                                                                                                        viewId = ViewIds.tvAnswer;
                                                                                                        TextView textview1 = (TextView)g.t(viewId, itemView);
                                                                                                        if (textview1 != null)
                                                                                                        {
                                                                                                            viewId = ViewIds.tvAnswerDate;
                                                                                                            TextView textview2 = (TextView)g.t(viewId, itemView);
                                                                                                            if (textview2 != null)
                                                                                                            {
                                                                                                                viewId = ViewIds.tvAnswerUserName;
                                                                                                                TextView textview3 = (TextView)g.t(viewId, itemView);
                                                                                                                if (textview3 != null)
                                                                                                                {
                                                                                                                    viewId = ViewIds.tvContentCount;
                                                                                                                    TextView textview4 = (TextView)g.t(viewId, itemView);
                                                                                                                    if (textview4 != null)
                                                                                                                    {
                                                                                                                        viewId = ViewIds.tvContentRating;
                                                                                                                        TextView textview5 = (TextView)g.t(viewId, itemView);
                                                                                                                        if (textview5 != null)
                                                                                                                        {
                                                                                                                            viewId = ViewIds.tvContentViews;
                                                                                                                            TextView textview6 = (TextView)g.t(viewId, itemView);
                                                                                                                            if (textview6 != null)
                                                                                                                            {
                                                                                                                                viewId = ViewIds.tvDate;
                                                                                                                                TextView textview7 = (TextView)g.t(viewId, itemView);
                                                                                                                                if (textview7 != null)
                                                                                                                                {
                                                                                                                                    viewId = ViewIds.tvEnrolledCount;
                                                                                                                                    TextView textview8 = (TextView)g.t(viewId, itemView);
                                                                                                                                    if (textview8 != null)
                                                                                                                                    {
                                                                                                                                        viewId = ViewIds.tvMessage;
                                                                                                                                        TextView textview9 = (TextView)g.t(viewId, itemView);
                                                                                                                                        if (textview9 != null)
                                                                                                                                        {
                                                                                                                                            viewId = ViewIds.tvQuestion;
                                                                                                                                            TextView textview10 = (TextView)g.t(viewId, itemView);
                                                                                                                                            if (textview10 != null)
                                                                                                                                            {
                                                                                                                                                viewId = ViewIds.tvQuizCount;
                                                                                                                                                TextView textview11 = (TextView)g.t(viewId, itemView);
                                                                                                                                                if (textview11 != null)
                                                                                                                                                {
                                                                                                                                                    viewId = ViewIds.tvSave;
                                                                                                                                                    TextView textview12 = (TextView)g.t(viewId, itemView);
                                                                                                                                                    if (textview12 != null)
                                                                                                                                                    {
                                                                                                                                                        viewId = ViewIds.tvSeeMore;
                                                                                                                                                        TextView textview13 = (TextView)g.t(viewId, itemView);
                                                                                                                                                        if (textview13 != null)
                                                                                                                                                        {
                                                                                                                                                            viewId = ViewIds.tvSeeMore2;
                                                                                                                                                            TextView textview14 = (TextView)g.t(viewId, itemView);
                                                                                                                                                            if (textview14 != null)
                                                                                                                                                            {
                                                                                                                                                                viewId = ViewIds.tvShare;
                                                                                                                                                                TextView textview15 = (TextView)g.t(viewId, itemView);
                                                                                                                                                                if (textview15 != null)
                                                                                                                                                                {
                                                                                                                                                                    viewId = ViewIds.tvShare2;
                                                                                                                                                                    TextView textview16 = (TextView)g.t(viewId, itemView);
                                                                                                                                                                    if (textview16 != null)
                                                                                                                                                                    {
                                                                                                                                                                        viewId = ViewIds.tvTitle;
                                                                                                                                                                        TextView textview17 = (TextView)g.t(viewId, itemView);
                                                                                                                                                                        if (textview17 != null)
                                                                                                                                                                        {
                                                                                                                                                                            viewId = ViewIds.tvTotalQuestion;
                                                                                                                                                                            TextView textview18 = (TextView)g.t(viewId, itemView);
                                                                                                                                                                            if (textview18 != null)
                                                                                                                                                                            {
                                                                                                                                                                                viewId = ViewIds.tvTotalTime;
                                                                                                                                                                                TextView textview19 = (TextView)g.t(viewId, itemView);
                                                                                                                                                                                if (textview19 != null)
                                                                                                                                                                                {
                                                                                                                                                                                    viewId = ViewIds.tvUploadedBy;
                                                                                                                                                                                    TextView textview20 = (TextView)g.t(viewId, itemView);
                                                                                                                                                                                    if (textview20 != null)
                                                                                                                                                                                    {
                                                                                                                                                                                        viewId = ViewIds.tvUpvote;
                                                                                                                                                                                        TextView textview21 = (TextView)g.t(viewId, itemView);
                                                                                                                                                                                        if (textview21 != null)
                                                                                                                                                                                        {
                                                                                                                                                                                            viewId = ViewIds.tvUserName;
                                                                                                                                                                                            TextView textview22 = (TextView)g.t(viewId, itemView);
                                                                                                                                                                                            if (textview22 != null)
                                                                                                                                                                                            {
                                                                                                                                                                                                viewId = ViewIds.tvVideoCount;
                                                                                                                                                                                                TextView textview23 = (TextView)g.t(viewId, itemView);
                                                                                                                                                                                                if (textview23 != null)
                                                                                                                                                                                                {
                                                                                                                                                                                                    viewId = ViewIds.tvView;
                                                                                                                                                                                                    TextView textview24 = (TextView)g.t(viewId, itemView);
                                                                                                                                                                                                    if (textview24 != null)
                                                                                                                                                                                                    {
                                                                                                                                                                                                        viewId = ViewIds.wvAnswer;
                                                                                                                                                                                                        WebView webview1 = (WebView)g.t(viewId, itemView);
                                                                                                                                                                                                        if (webview1 != null)
                                                                                                                                                                                                        {
                                                                                                                                                                                                            viewId = ViewIds.wvQuestion;
                                                                                                                                                                                                            WebView webview2 = (WebView)g.t(viewId, itemView);
                                                                                                                                                                                                            if (webview2 != null)
                                                                                                                                                                                                            {
                                                                                                                                                                                                                // The binding's arguments follow its constructor's
                                                                                                                                                                                                                // parameter order. Swapping two arguments of the
                                                                                                                                                                                                                // same type still compiles but connects the wrong
                                                                                                                                                                                                                // views. The cast requires the root to be a
                                                                                                                                                                                                                // LinearLayout.
                                                                                                                                                                                                                ItemClassChatBinding binding = new ItemClassChatBinding((LinearLayout)itemView, linearLayout, linearLayout1, roundedimageview1, imageview1, roundedimageview2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout9, linearLayout10, linearLayout11, linearLayout12, linearLayout13, linearLayout14, linearLayout15, linearLayout16, linearLayout18, view1, textview1, textview2, textview3, textview4, textview7, textview9, textview10, textview12, textview17, textview18, textview19, textview21, textview22, textview24, webview1, webview2);
                                                                                                                                                                                                                return new FeedViewHolder(binding);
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
            // Reached only when some g.t call returned null. getResourceName turns the id into its
            // resource name for the message.
            throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(itemView.getResources().getResourceName(viewId)).toString());
        } else
        {
            // The progress layout's root must be a LinearLayout that contains a view with the
            // progressBar id.
            View itemView = LayoutInflater.from(activity).inflate(com.valmerix.LayoutIds.item_view_progress_bar, parent, false);
            int progressBarId = ViewIds.progressBar;
            ProgressBar progressBar = (ProgressBar)g.t(progressBarId, itemView);
            if (progressBar != null)
            {
                LinearLayout rootLayout = (LinearLayout)itemView;
                ItemProgressBarBinding progressbarbinding = new ItemProgressBarBinding(0, progressBar, rootLayout);
                ProgressViewHolder progressViewHolder = new ProgressViewHolder(rootLayout);
                // The binding is set after construction because ProgressViewHolder's constructor
                // takes only the root view. onBindViewHolder later reads it to make the bar
                // indeterminate.
                progressViewHolder.binding = progressbarbinding;
                return progressViewHolder;
            } else
            {
                // The same failure form as the feed layout, naming the progressBar id.
                throw new NullPointerException((new StringBuilder("Missing required view with ID: ")).append(itemView.getResources().getResourceName(progressBarId)).toString());
            }
        }
    }

    /**
     * Blanks both web views when a feed row is recycled, so a reused holder does not show old
     * question or answer HTML before its next bind. Progress rows need no cleanup.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder)
    {
        if (holder instanceof FeedViewHolder)
        {
            // DpUtil.clear is called once for each recycled feed row.
            DpUtil.clear();
            FeedViewHolder feedViewHolder = (FeedViewHolder)holder;
            // Mode 2 is WebSettings.LOAD_NO_CACHE, so later loads in this web view skip the cache.
            feedViewHolder.binding.wvQuestion.getSettings().setCacheMode(2);
            // Loading empty data replaces the current page. The clear calls that follow drop the
            // cache, including files on disk, along with form data, back history, find-in-page
            // matches and SSL choices for the view.
            feedViewHolder.binding.wvQuestion.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
            feedViewHolder.binding.wvQuestion.clearCache(true);
            feedViewHolder.binding.wvQuestion.clearFormData();
            feedViewHolder.binding.wvQuestion.clearHistory();
            feedViewHolder.binding.wvQuestion.clearMatches();
            feedViewHolder.binding.wvQuestion.clearSslPreferences();
            // The same steps for the answer web view, in the same order.
            feedViewHolder.binding.wvAnswer.getSettings().setCacheMode(2);
            feedViewHolder.binding.wvAnswer.loadDataWithBaseURL("", "", "text/html; charset=utf-8", "UTF-8", "");
            feedViewHolder.binding.wvAnswer.clearCache(true);
            feedViewHolder.binding.wvAnswer.clearFormData();
            feedViewHolder.binding.wvAnswer.clearHistory();
            feedViewHolder.binding.wvAnswer.clearMatches();
            feedViewHolder.binding.wvAnswer.clearSslPreferences();
        }
    }

    /** True when the link's host is domain or one of its subdomains. */
    private static boolean isHost(String url, String domain) {
        String host = Uri.parse(url).getHost();
        // The domain must be lowercase: the exact match ignores case, but the suffix test
        // lowercases only the host. With domain x.test, the hosts x.test, X.TEST and a.x.test
        // match, while ax.test does not because of the required leading dot. A URL with no host
        // gives false.
        return host != null && (host.equalsIgnoreCase(domain) || host.toLowerCase(Locale.ROOT).endsWith("." + domain));
    }

    /**
     * Holds the binding, so bind code and the vote and save listeners reach row views through
     * binding. The RecyclerView sees binding.rootView as the item view.
     */
    public static final class FeedViewHolder extends RecyclerView.ViewHolder {
        public final ItemClassChatBinding binding;

        public FeedViewHolder(ItemClassChatBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * binding is not final and starts null. onCreateViewHolder sets it right after construction.
     */
    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ItemProgressBarBinding binding;

        public ProgressViewHolder(View view) {
            super(view);
        }
    }
}
