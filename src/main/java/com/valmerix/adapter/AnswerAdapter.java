/*
 * Binds a list of GroupChatItem entries into card rows. Each item is either an asked question
 * (type 1) or an answer shown together with its question (type 3). onCreateViewHolder inflates the
 * row and builds the binding from looked-up child views, and onBindViewHolder fills it. Plain HTML
 * goes into TextViews, while content with images, subscripts or superscripts is wrapped in a
 * styled page and loaded into a WebView. The two colour strings computed once in the constructor
 * go into every such page. The touch, click and layout listeners created during binding receive
 * the holder, whose expansion and load flags are reset at the start of each bind.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.SeeMoreClickListener;
import com.valmerix.databinding.ItemViewGroupChat2Binding;
import com.valmerix.datamodels.GroupChatItem;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtil;
import com.valmerix.util.UserImageTransformation;
import com.valmerix.util.ViewUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class AnswerAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final ArrayList<GroupChatItem> answers;
    public long lastClickTime;
    /**
     * When true, type 1 rows show the fixed question label instead of the asker's name, date and
     * avatar.
     */
    public final boolean isQuestionView;
    public final int viewType;
    /**
     * CSS colour strings built from resolved colour resources. They become the body text and
     * background colour of every WebView page built in onBindViewHolder.
     */
    public final String textColorHex;
    public final String backgroundColorHex;

    public AnswerAdapter(FragmentActivity activity, ArrayList answers, int viewType, boolean isQuestionView) {
        super();
        this.viewType = viewType;
        this.activity = activity;
        this.isQuestionView = isQuestionView;
        this.answers = answers;
        // Masking with 0xFFFFFF drops the alpha byte, so 0xFF123456 becomes 0x123456 and the
        // string "#123456". toHexString does not zero-pad, so a masked value of 0 yields "#0".
        // That is why each generated page later replaces "#0;" with "#000;".
        int identifier = ContextCompat.getColor(activity, R.color.pure_black) & 0xFFFFFF;
        this.textColorHex = "#" + Integer.toHexString(identifier);
        int identifier2 = ContextCompat.getColor(activity, R.color.screen_bg_white) & 0xFFFFFF;
        this.backgroundColorHex = "#" + Integer.toHexString(identifier2);
    }

    /**
     * Holds the row binding plus expansion and load flags for the top and bottom content.
     * onBindViewHolder resets the flags each time, so a recycled holder always starts from
     * expanded true and loaded false.
     */
    public static final class AnswerViewHolder extends RecyclerView.ViewHolder {
        public boolean isAnswerExpanded;
        public boolean isAnswerLoaded;
        public boolean isQuestionExpanded;
        public boolean isQuestionLoaded;
        public final ItemViewGroupChat2Binding binding;

        public AnswerViewHolder(ItemViewGroupChat2Binding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_view_group_chat2, parent, false);
        int id = R.id.answerSeparator;

        // Each required child view is looked up in turn and checked for null. id is reassigned
        // before every lookup, so if any check fails, control drops out of the nesting with id
        // still naming that view, and the exception at the end reports it. Passing every check is
        // the only path that returns a holder.
        View findChildViewById = g.t(id, view);
        if (findChildViewById != null) {
            id = R.id.ivMainUserImage;
            RoundedImageView ivMainUserImage = (RoundedImageView) g.t(id, view);
            if (ivMainUserImage != null) {
                id = R.id.ivUserImage;
                ImageView ivUserImage = (ImageView) g.t(id, view);
                if (ivUserImage != null) {
                    id = R.id.llAllShare;
                    LinearLayout llAllShare = (LinearLayout) g.t(id, view);
                    if (llAllShare != null) {
                        id = R.id.llAnswerButton;
                        LinearLayout llAnswerButton = (LinearLayout) g.t(id, view);
                        if (llAnswerButton != null) {
                            id = R.id.llAnswerUserLayout;
                            LinearLayout llAnswerUserLayout = (LinearLayout) g.t(id, view);
                            if (llAnswerUserLayout != null) {
                                id = R.id.llAskedBy;
                                LinearLayout llAskedBy = (LinearLayout) g.t(id, view);
                                if (llAskedBy != null) {
                                    id = R.id.llButtonLayout;
                                    LinearLayout llButtonLayout = (LinearLayout) g.t(id, view);
                                    if (llButtonLayout != null) {
                                        id = R.id.llGroupChat;
                                        LinearLayout llGroupChat = (LinearLayout) g.t(id, view);
                                        if (llGroupChat != null) {
                                            id = R.id.llShare;
                                            LinearLayout llShare = (LinearLayout) g.t(id, view);
                                            if (llShare != null) {
                                                id = R.id.llUpvote;
                                                LinearLayout llUpvote = (LinearLayout) g.t(id, view);
                                                if (llUpvote != null) {
                                                    id = R.id.mCardView;
                                                    CardView mCardView = (CardView) g.t(id, view);
                                                    if (mCardView != null) {
                                                        id = R.id.tvAnswer;
                                                        TextView tvAnswer = (TextView) g.t(id, view);
                                                        if (tvAnswer != null) {
                                                            id = R.id.tvAnswerCount;
                                                            TextView tvAnswerCount = (TextView) g.t(id, view);
                                                            if (tvAnswerCount != null) {
                                                                id = R.id.tvMainUserName;
                                                                TextView tvMainUserName = (TextView) g.t(id, view);
                                                                if (tvMainUserName != null) {
                                                                    id = R.id.tvPostDate;
                                                                    TextView tvPostDate = (TextView) g.t(id, view);
                                                                    if (tvPostDate != null) {
                                                                        id = R.id.tvQuestion;
                                                                        TextView tvQuestion = (TextView) g.t(id, view);
                                                                        if (tvQuestion != null) {
                                                                            id = R.id.tvSeeMore;
                                                                            TextView tvSeeMore = (TextView) g.t(id, view);
                                                                            if (tvSeeMore != null) {
                                                                                id = R.id.tvSeeMore2;
                                                                                TextView tvSeeMore2 = (TextView) g.t(id, view);
                                                                                if (tvSeeMore2 != null) {
                                                                                    id = R.id.tvShare;
                                                                                    TextView tvShare = (TextView) g.t(id, view);
                                                                                    if (tvShare != null) {
                                                                                        id = R.id.tvUpvote;
                                                                                        TextView tvUpvote = (TextView) g.t(id, view);
                                                                                        if (tvUpvote != null) {
                                                                                            id = R.id.tvUserName;
                                                                                            TextView tvUserName = (TextView) g.t(id, view);
                                                                                            if (tvUserName != null) {
                                                                                                id = R.id.upvoteSeparator;
                                                                                                View upvoteSeparator = g.t(id, view);
                                                                                                if (upvoteSeparator != null) {
                                                                                                id = R.id.wvAnswer;
                                                                                                WebView wvAnswer = (WebView) g.t(id, view);
                                                                                                if (wvAnswer != null) {
                                                                                                id = R.id.wvQuestion;
                                                                                                WebView wvQuestion = (WebView) g.t(id, view);
                                                                                                if (wvQuestion != null) {
                                                                                                // The inflated root is cast to LinearLayout and
                                                                                                // becomes the binding's root view.
                                                                                                ItemViewGroupChat2Binding binding = new ItemViewGroupChat2Binding((LinearLayout) view, findChildViewById, ivMainUserImage, ivUserImage, llAllShare, llAnswerUserLayout, llButtonLayout, llGroupChat, mCardView, tvAnswer, tvAnswerCount, tvMainUserName, tvPostDate, tvQuestion, tvSeeMore, tvSeeMore2, tvUserName, upvoteSeparator, wvAnswer, wvQuestion);
                                                                                                return new AnswerViewHolder(binding);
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
        // Reached only when a lookup failed. getResourceName turns the failing id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final int getItemCount() {
        ArrayList<GroupChatItem> arrayList = this.answers;
        // A null list counts as empty rather than failing.
        return arrayList == null ? 0 : arrayList.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String string;
        AnswerViewHolder viewHolder = (AnswerViewHolder) holder;
        // Resetting the flags on every bind keeps state left by a previous item on this recycled
        // holder from carrying over to the new one.
        viewHolder.isQuestionExpanded = true;
        viewHolder.isQuestionLoaded = false;
        viewHolder.isAnswerExpanded = true;
        viewHolder.isAnswerLoaded = false;

        // Reads the item at the holder's current adapter position rather than the position
        // parameter.
        GroupChatItem answerdata = answers.get(viewHolder.getAdapterPosition());
        ItemViewGroupChat2Binding binding = viewHolder.binding;

        // The share row and button row get the same visibility for every item before the
        // type-specific branches run.
        binding.llAllShare.setVisibility(8);
        binding.llButtonLayout.setVisibility(8);

        // 1 = asked question, 3 = answer to a question
        switch (answerdata.getType()) {
            // Type values other than 1 and 3 match neither case. Their content views keep whatever
            // text and visibility the recycled holder last had, and only the code after the switch
            // runs for them.
            case 1:
                // Outside question view, the header shows who asked and when. In question view it
                // shows a fixed label and the avatar is hidden.
                if (!isQuestionView) {
                    if (TextUtils.isEmpty(answerdata.getUserName())) {
                        string = "";
                    } else {
                        // The header is HTML: the formatted name in the text colour, a bullet
                        // shrunk by three nested small tags, then "asked". With an empty name the
                        // string starts empty and only the date part below is added.
                        string = "<font color='" + textColorHex + "'>";
                        String userName = CommonUtil.Companion.formatUserName(activity, answerdata.getUserName());
                        string = string + userName + "</font>" + " <small><small><small>";
                        string = string + activity.getString(R.string.bullet) + "</small></small></small> asked";
                    }

                    if (!TextUtils.isEmpty(answerdata.getDate())) {
                        // A relative time is preferred. When getTimeAgo returns null, the absolute
                        // date is used, giving "... asked on " followed by the formatted date.
                        // getTimeAgo is called a second time to get the text that is appended.
                        if (DateUtil.getTimeAgo(answerdata.getDate()) != null) {
                            string += " " + DateUtil.getTimeAgo(answerdata.getDate());
                        } else {
                            String formattedDate = DateUtil.getFormattedDate(answerdata.getDate());
                            string = string + " on " + formattedDate;
                        }
                    }
                    binding.tvMainUserName.setText(CommonUtil.Companion.fromHtml(string));

                    if (!TextUtils.isEmpty(answerdata.getUserImage())) {
                        // Spaces in the image URL are replaced with '+' before loading.
                        String replace = answerdata.getUserImage().replace(" ", "+");

                        RequestCreator requestCreator = Picasso.get().load(replace);
                        // Picasso shows the placeholder while the load runs and applies
                        // UserImageTransformation(0) to the loaded image.
                        requestCreator.placeholder(R.drawable.user_icon_placeholder);
                        requestCreator.transform(new UserImageTransformation(0));
                        requestCreator.into(binding.ivMainUserImage, null);
                    } else {
                        // Cancelling matters on a recycled row. Otherwise an earlier item's avatar
                        // load could still finish into this view after the placeholder is set.
                        Picasso.get().cancelRequest(binding.ivMainUserImage);
                        binding.ivMainUserImage.setImageResource(R.drawable.user_icon_placeholder);
                    }
                    binding.ivMainUserImage.setVisibility(0);
                } else {
                    binding.tvMainUserName.setText(R.string.question);
                    binding.ivMainUserImage.setVisibility(8);
                }
                if (!TextUtils.isEmpty(answerdata.getQuestion())) {
                    // This is a plain substring test. Any question containing "<img", "<sub" or
                    // "<sup", e.g. "x<sup>2</sup>", goes to the WebView, and anything else is
                    // flattened to text in tvQuestion.
                    if (!answerdata.getQuestion().contains("<img") && !answerdata.getQuestion().contains("<sub") && !answerdata.getQuestion().contains("<sup")) {
                        binding.tvQuestion.setVisibility(0);
                        binding.wvQuestion.setVisibility(View.GONE);

                        // fromHtml parses the markup, and toString keeps only the characters, so
                        // toDisplayText receives plain text.
                        String text = CommonUtil.Companion.fromHtml(answerdata.getQuestion()).toString();
                        binding.tvQuestion.setText(ViewUtil.toDisplayText(text));
                        binding.tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        // Uploaded images are capped at the WebView width. The uploadedImage class
                        // attribute becomes an inline max-width style, and every "<img " tag gets
                        // the same style added.
                        String replace2 = answerdata.getQuestion().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"");
                        String replace3 = replace2.replace("<img ", "<img style=\"max-width: 100%\" ");
                        String replace4 = replace3.replaceAll("\"", "\"");

                        QuestionPostWebViewClient webViewClient = new QuestionPostWebViewClient(this);

                        WebView wvQuestion = binding.wvQuestion;
                        wvQuestion.setWebViewClient(webViewClient);
                        binding.tvQuestion.setVisibility(View.GONE);
                        wvQuestion.setVisibility(View.VISIBLE);

                        // A recycled WebView still holds the previous item's page, so it is
                        // pointed at about:blank before the new content is loaded.
                        wvQuestion.loadUrl("about:blank");
                        // The page links solution.css, sets the body text and background colours
                        // from the adapter fields, and zeroes the body margin and padding.
                        String htmlData = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: " + textColorHex;
                        htmlData = htmlData + "; background-color: ";
                        htmlData = htmlData + backgroundColorHex;
                        htmlData = htmlData + ";}</style> <body style='margin: 0; padding: 0'>";
                        htmlData = htmlData + replace4 + "</body>";

                        // Covers a masked colour value of 0: toHexString(0) is "0", so the style
                        // would read "color: #0;", and this turns it into "#000;". Any "#0;"
                        // inside the question HTML is rewritten as well.
                        String finalHtml = htmlData.replace("#0;", "#000;");

                        // The asset base URL lets the relative href solution.css resolve inside
                        // the app's assets folder. The empty last argument is the history URL.
                        wvQuestion.loadDataWithBaseURL("file:///android_asset/", finalHtml, "text/html; charset=utf-8", "UTF-8", "");
                    }
                }
                // A question row has no answer part, so the answer views, separator, answerer
                // layout and second see-more all get the same visibility.
                binding.tvAnswer.setVisibility(8);
                binding.wvAnswer.setVisibility(8);
                binding.answerSeparator.setVisibility(8);
                binding.llAnswerUserLayout.setVisibility(8);
                binding.tvSeeMore2.setVisibility(8);
                break;

            case 3:
                // Answer row. The answer is rendered at the top in the tvQuestion/wvQuestion
                // slots, and its question is rendered below in the tvAnswer/wvAnswer slots. In
                // this branch the view names are the reverse of their content.
                if (!TextUtils.isEmpty(answerdata.getUserImage())) {
                    String replace5 = answerdata.getUserImage().replace(" ", "+");

                    RequestCreator requestCreator = Picasso.get().load(replace5);
                    requestCreator.placeholder(R.drawable.user_icon_placeholder);
                    requestCreator.transform(new UserImageTransformation(0));
                    requestCreator.into(binding.ivUserImage, null);
                } else {
                    binding.ivUserImage.setImageResource(R.drawable.user_icon_placeholder);
                }
                binding.tvUserName.setText(CommonUtil.Companion.formatUserName(activity, answerdata.getUserName()));
                // Answer rows always show the fixed question label in the header and hide the main
                // avatar, whatever isQuestionView is.
                binding.tvMainUserName.setText(R.string.question);
                binding.ivMainUserImage.setVisibility(View.GONE);

                // The date emptiness check used for questions is skipped here. The text is
                // "answered " plus getTimeAgo's result, or "answered on " plus the formatted date
                // when that result is null.
                String date = DateUtil.getTimeAgo(answerdata.getDate());
                if (date != null) {
                    binding.tvPostDate.setText("answered " + DateUtil.getTimeAgo(answerdata.getDate()));
                } else {
                    binding.tvPostDate.setText("answered on ".concat(DateUtil.getFormattedDate(answerdata.getDate())));
                }
                if (!TextUtils.isEmpty(answerdata.getAnswer())) {
                    // The same img/sub/sup substring test decides whether the answer body goes to
                    // text or to the WebView.
                    if (!answerdata.getAnswer().contains("<img") && !answerdata.getAnswer().contains("<sub") && !answerdata.getAnswer().contains("<sup")) {
                        binding.tvQuestion.setVisibility(View.VISIBLE);
                        binding.wvQuestion.setVisibility(View.GONE);

                        String fun = CommonUtil.Companion.fromHtml(answerdata.getAnswer()).toString();
                        binding.tvQuestion.setText(ViewUtil.toDisplayText(fun));
                        binding.tvQuestion.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        String replace6 = answerdata.getAnswer().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"");
                        // Only tags written exactly as "<img src" get the inline max-width style.
                        // A tag such as "<img alt=..." is left as it is.
                        replace6 = replace6.replace("<img src", "<img style=\"max-width: 100%\" src");
                        String replace7 = replace6.replaceAll("\"", "\"");

                        AnswerPostWebViewClient webViewClient = new AnswerPostWebViewClient(this);

                        WebView wvQuestion = binding.wvQuestion;
                        wvQuestion.setWebViewClient(webViewClient);
                        binding.tvQuestion.setVisibility(View.GONE);
                        wvQuestion.setVisibility(View.VISIBLE);

                        wvQuestion.loadUrl("about:blank");
                        String js = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: ";
                        String js2 = js + textColorHex + "; background-color: " + backgroundColorHex + ";}</style> <body style='margin: 0; padding: 0'>" + replace7 + "</body>";
                        // This uses the same page wrapper and "#0;" rewrite as the question page,
                        // loaded into the top WebView slot.
                        wvQuestion.loadDataWithBaseURL("file:///android_asset/", js2.replace("#0;", "#000;"), "text/html; charset=utf-8", "UTF-8", "");
                    }
                }
                // The separator between the answer and its question is shown on every type 3 row.
                binding.answerSeparator.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(answerdata.getQuestion())) {
                    // For the question under an answer, only "<img" sends it to the WebView. Sub
                    // and sup tags take the text path here.
                    if (answerdata.getQuestion().contains("<img")) {
                        String replace8 = answerdata.getQuestion().replace("class=\"uploadedImage\"", "style=\"max-width: 100%\"");
                        String replace9 = replace8.replace("<img src", "<img style=\"max-width: 100%\" src");
                        String replace10 = replace9.replaceAll("\"", "\"");

                        String contentsQues = replace10;
                        // Removes one exact inline width rule. The contains("calc") test only
                        // gates the replace, and any other calc expression stays in place.
                        if (contentsQues.contains("calc")) {
                            contentsQues = contentsQues.replace("width: calc(100% - 55px);", "");
                        }

                        AnsweredQuestionWebViewClient webViewClient = new AnsweredQuestionWebViewClient(this);

                        WebView wvAnswer = binding.wvAnswer;
                        wvAnswer.setWebViewClient(webViewClient);
                        wvAnswer.loadUrl("about:blank");
                        String textCol = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> body {color: " + textColorHex;
                        textCol = textCol + "; background-color: ";
                        textCol = textCol + backgroundColorHex;
                        textCol = textCol + ";}</style> <body style='margin: 0; padding: 0'>" + contentsQues;

                        String textRes = textCol + "</body>";
                        String finalHtml = textRes.replace("#0;", "#000;");
                        wvAnswer.loadDataWithBaseURL("file:///android_asset/", finalHtml, "text/html; charset=utf-8", "UTF-8", "");
                        wvAnswer.setVisibility(View.VISIBLE);
                        binding.tvAnswer.setVisibility(View.GONE);
                    } else {
                        TextView tvAnswer = binding.tvAnswer;

                        // Div tags are stripped before parsing. The lazy pattern removes each
                        // opening or closing div tag, so '<div class="x">Hi</div>' becomes "Hi".
                        // Doubled newlines are then halved pairwise, so three newlines in a row
                        // become two, not one.
                        String textres = CommonUtil.Companion.fromHtml(answerdata.getQuestion().replaceAll("</*div.*?>", "")).toString();
                        String ot = textres.replaceAll("\n\n", "\n");
                        tvAnswer.setText(ot);
                        tvAnswer.setMovementMethod(LinkMovementMethod.getInstance());

                        tvAnswer.setVisibility(View.VISIBLE);
                        binding.wvAnswer.setVisibility(View.GONE);
                    }
                }
                binding.llAnswerUserLayout.setVisibility(View.VISIBLE);
                break;
        }
        // An empty count, "0" or 1 hides the label. Only counts above 1 show it, e.g. "3" gives "3
        // answers". A non-numeric count makes parseInt throw, and a negative one leaves the label
        // as the recycled row had it.
        if (TextUtils.isEmpty(answerdata.getAnswerCount()) || answerdata.getAnswerCount().equalsIgnoreCase("0")) {
            binding.tvAnswerCount.setVisibility(8);
        } else {
            final int parseInt = Integer.parseInt(answerdata.getAnswerCount());
            if (parseInt == 1) {
                binding.tvAnswerCount.setVisibility(8);
            } else if (parseInt > 1) {
                binding.tvAnswerCount.setVisibility(0);
                binding.tvAnswerCount.setText(parseInt + " answers");
            }
        }
        // Listeners are created anew on every bind and given this holder, so they act on whatever
        // item the holder currently shows.
        binding.wvQuestion.setOnTouchListener(new QuestionWebTouchListener(this, viewHolder));
        binding.tvQuestion.setOnClickListener(new QuestionTextClickListener(viewHolder));
        binding.wvAnswer.setOnTouchListener(new AnswerWebTouchListener(this, viewHolder));
        binding.tvAnswer.setOnClickListener(new AnswerTextClickListener(viewHolder));

        // The group-chat click listener gets the item itself rather than the holder.
        GroupChatClickListener listener = new GroupChatClickListener(this, answerdata);
        binding.llGroupChat.setOnClickListener(listener);

        // The first see-more is wired only when the top content is shown as text; when the WebView
        // is used instead, it is hidden. Each such bind adds another global layout listener to the
        // observer.
        if (binding.tvQuestion.getVisibility() == View.VISIBLE) {
            ViewTreeObserver observer = binding.tvQuestion.getViewTreeObserver();
            ExpandTextLayoutListener listener2 = new ExpandTextLayoutListener(viewHolder);
            observer.addOnGlobalLayoutListener(listener2);

            SeeMoreClickListener seeMoreClickListener = new SeeMoreClickListener(viewHolder);
            binding.tvSeeMore.setOnClickListener(seeMoreClickListener);
        } else {
            binding.tvSeeMore.setVisibility(View.GONE);
        }

        // The second see-more applies only to answer rows whose question is rendered as text in
        // tvAnswer. Question rows and WebView-rendered questions hide it.
        if (answerdata.getType() == 3 && !TextUtils.isEmpty(answerdata.getQuestion()) && binding.tvAnswer.getVisibility() == View.VISIBLE) {
            ViewTreeObserver answerObserver = binding.tvAnswer.getViewTreeObserver();
            ExpandAnswerLayoutListener answerLayoutListener = new ExpandAnswerLayoutListener(viewHolder);
            answerObserver.addOnGlobalLayoutListener(answerLayoutListener);

            binding.tvSeeMore2.setOnClickListener(new SeeMoreAnswerClickListener(viewHolder));
        } else {
            binding.tvSeeMore2.setVisibility(8);
        }

        // New layout params replace whatever the card had from the inflated layout. The margins
        // are 8 dp left and right and 5 dp top and bottom, converted to pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);

        int marginLeft = ViewUtil.dpToPx(8);
        int marginTop = ViewUtil.dpToPx(5);
        int marginRight = ViewUtil.dpToPx(8);
        int marginBottom = ViewUtil.dpToPx(5);

        layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        binding.mCardView.setLayoutParams(layoutParams);
    }
}
