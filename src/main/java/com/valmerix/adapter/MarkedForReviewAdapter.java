/*
 * Shows each marked-for-review question as a card. The question and its answer options go into one
 * WebView and the solution into a second, as HTML built from the Chapter fields. The options are
 * coloured by what the user chose and what is correct. If the card layout cannot be inflated, a
 * fallback card asks the user to install WebView. The Discuss and Remove buttons send requests
 * built with CommonParams through RestClient. A successful removal deletes the item from the list
 * the adapter shares with its caller. The first card's page load hides the activity's shimmer, so
 * the context must be a MarkedForReviewActivity.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.commondialog.CommonDialog2;
import com.valmerix.datamodels.Chapter;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigationUtil;
import com.valmerix.util.UserCacheManager;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

/**
 * Holders are picked when they are created, not by view type: a failed inflation yields
 * NoWebViewViewHolder, and onBindViewHolder branches on the holder's class.
 */
public final class MarkedForReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  public final Context context;
  /**
   * The caller's list is stored as given, not copied. Removals made here change the caller's list
   * too.
   */
  public final ArrayList<Chapter> items;
  public final UserCacheManager userCacheManager;
  /**
   * CSS colour strings of the form "#" plus unpadded hex RGB. They are used in every generated
   * page and compared against the option colours.
   */
  public final String textColor;
  public final String bgColor;

  public MarkedForReviewAdapter(Context context, ArrayList<Chapter> items)
  {
    this.context = context;
    this.items = items;
    this.userCacheManager = new UserCacheManager(context);

    StringBuilder sb = new StringBuilder();
    sb.append("#");
    // The mask drops the alpha byte, and toHexString does not pad. Opaque white 0xFFFFFFFF becomes
    // "ffffff", but an RGB of 0 becomes "0", giving "#0". The later "#0;" to "#000;" replacements
    // turn that into valid CSS.
    sb.append(Integer.toHexString(0xFFFFFF & ContextCompat.getColor(context, ColorRes.pure_black)));
    textColor = sb.toString();

    StringBuilder sb1 = new StringBuilder();
    sb1.append("#");
    sb1.append(Integer.toHexString(0xFFFFFF & ContextCompat.getColor(context, ColorRes.screen_bg_white)));
    bgColor = sb1.toString();
  }

  @Override
  public long getItemId(int position)
  {
    // Item ids are just positions, so they do not follow an item after a removal.
    return position;
  }

  @Override
  public int getItemViewType(int position)
  {
     // Every item reports type 0; the fallback holder is chosen by the exception in
     // onCreateViewHolder, not here.
     return 0;
  }

  @Override
  public int getItemCount()
  {
    return items==null ? 0 : items.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // Inflating a layout that contains a WebView can throw when the device's WebView package is
    // missing or unavailable.
    try {
      return new SolutionViewHolder(LayoutInflater.from(context).inflate(LayoutIds.item_view_marked_for_review, viewGroup, false));
    } catch (Exception e) {
      // WebView could not be inflated, show the screen asking to install it
      View view = LayoutInflater.from(context).inflate(LayoutIds.item_view_solution_no_webview, viewGroup, false);
      NoWebViewViewHolder noWebViewViewHolder = new NoWebViewViewHolder(view);
      // The holder's constructor does not look up okayCard, so it must be set here before the
      // holder is bound.
      noWebViewViewHolder.okayCard = view.findViewById(ViewIds.cvOkay);
      return noWebViewViewHolder;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    if(holder instanceof SolutionViewHolder) {
      final Chapter item=items.get(position);
      String quizName = item.getQuizName();
      if(!TextUtils.isEmpty(quizName)) {
        ((SolutionViewHolder)holder).quizNameText.setVisibility(View.VISIBLE);
        ((SolutionViewHolder)holder).quizNameText.setText(quizName);
      } else ((SolutionViewHolder)holder).quizNameText.setVisibility(View.GONE);
      // The separator is hidden only under the last item of the list as it is at bind time.
      if(position==items.size()-1) ((SolutionViewHolder)holder).separatorView.setVisibility(View.GONE);
      else ((SolutionViewHolder)holder).separatorView.setVisibility(View.VISIBLE);
      // A null user answer becomes "", so none of the letter checks below match and only the
      // correct options get coloured.
      String matchedAnswer=item.getUserAnswer()==null ? "" : item.getUserAnswer();
      // the option the user picked is coloured by the answer status, the correct option is always green
      String answerColor=item.getAnswerStatus()==5 ? "#08BD80" : item.getAnswerStatus()==55 ? "#EB5757" : MarkedForReviewAdapter.this.textColor;
      // Options default to the body text colour. The equalsIgnoreCase checks below rely on this:
      // an option whose colour still equals textColor was neither chosen nor correct.
      String optionA=MarkedForReviewAdapter.this.textColor, optionB=MarkedForReviewAdapter.this.textColor, optionC=MarkedForReviewAdapter.this.textColor,
              optionD=MarkedForReviewAdapter.this.textColor, optionE=MarkedForReviewAdapter.this.textColor;
      // The else-if chain colours at most one chosen option, the first letter found in A..E order.
      // For example, an answer of "Bd" colours only option B.
      if(matchedAnswer.contains("A") || matchedAnswer.contains("a")) optionA=answerColor;
      else if(matchedAnswer.contains("B") || matchedAnswer.contains("b")) optionB=answerColor;
      else if(matchedAnswer.contains("C") || matchedAnswer.contains("c")) optionC=answerColor;
      else if(matchedAnswer.contains("D") || matchedAnswer.contains("d")) optionD=answerColor;
      else if(matchedAnswer.contains("E") || matchedAnswer.contains("e")) optionE=answerColor;

      // getCorrectAnswer() must be non-null here, since it is read without a check. Each letter is
      // tested on its own, so several options can turn green. Green also overwrites the chosen
      // colour: if the user answered "b" and the correct answer is "B", option B ends up
      // "#08BD80".
      if (item.getCorrectAnswer().contains("A") || item.getCorrectAnswer().contains("a")) {
        optionA = "#08BD80";
      }
      if (item.getCorrectAnswer().contains("B") || item.getCorrectAnswer().contains("b")) {
        optionB = "#08BD80";
      }
      if (item.getCorrectAnswer().contains("C") || item.getCorrectAnswer().contains("c")) {
        optionC = "#08BD80";
      }
      if (item.getCorrectAnswer().contains("D") || item.getCorrectAnswer().contains("d")) {
        optionD = "#08BD80";
      }
      if (item.getCorrectAnswer().contains("E") || item.getCorrectAnswer().contains("e")) {
        optionE = "#08BD80";
      }

      // The inline body style sets the text and background colours. The question is wrapped in
      // bold with a 1.5 line height.
      String content="<style> body {color: "+MarkedForReviewAdapter.this.textColor+"; background-color: "+MarkedForReviewAdapter.this.bgColor+";}</style> <b style='line-height: 1.5'>"+ item.getQuestion()+"</b>";
      if(!TextUtils.isEmpty(item.getOptionA())) {
        // Text colour has no effect on an image, so an image option that is chosen or correct is
        // boxed with a border in its colour instead. Other options get their text coloured. The
        // regex removes tags that begin with p, such as <p> and </p>, and the newlines, so the
        // "a." label stays on the same line as the option.
        if (item.getOptionA().contains("<img") && !optionA.equalsIgnoreCase(MarkedForReviewAdapter.this.textColor))
          content += "<p style='border:1px; border-style:solid; padding: 1em; border-color:" + optionA + ";'>" +
                  "a. &nbsp;" + item.getOptionA().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        else
          content += "<p style='margin-left: 5px; color:" + optionA + "'>" +
                  "a. &nbsp;" + item.getOptionA().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
      }
      if(!TextUtils.isEmpty(item.getOptionB())) {
        if (item.getOptionB().contains("<img") && !optionB.equalsIgnoreCase(MarkedForReviewAdapter.this.textColor))
          content += "<p style='border:1px; border-style:solid; padding: 1em; border-color:" + optionB + ";'>" +
                  "b. &nbsp;" + item.getOptionB().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        else
          content += "<p style='margin-left: 5px; color:" + optionB + "'>" +
                  "b. &nbsp;" + item.getOptionB().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
      }
      if(!TextUtils.isEmpty(item.getOptionC())) {
        if (item.getOptionC().contains("<img") && !optionC.equalsIgnoreCase(MarkedForReviewAdapter.this.textColor))
          content += "<p style='border:1px; border-style:solid; padding: 1em; border-color:" + optionC + ";'>" +
                  "c. &nbsp;" + item.getOptionC().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        else
          content += "<p style='margin-left: 5px; color:" + optionC + "'>" +
                  "c. &nbsp;" + item.getOptionC().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
      }
      if(!TextUtils.isEmpty(item.getOptionD())) {
        if (item.getOptionD().contains("<img") && !optionD.equalsIgnoreCase(MarkedForReviewAdapter.this.textColor))
          content += "<p style='border:1px; border-style:solid; padding: 1em; border-color:" + optionD + ";'>" +
                  "d. &nbsp;" + item.getOptionD().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        else
          content += "<p style='margin-left: 5px; color:" + optionD + "'>" +
                  "d. &nbsp;" + item.getOptionD().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
      }
      if(!TextUtils.isEmpty(item.getOptionE())) {
        if (item.getOptionE().contains("<img") && !optionE.equalsIgnoreCase(MarkedForReviewAdapter.this.textColor))
          content += "<p style='border:1px; border-style:solid; padding: 1em; border-color:" + optionE + ";'>" +
                  "e. &nbsp;" + item.getOptionE().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
        else
          content += "<p style='margin-left: 5px; color:" + optionE + "'>" +
                  "e. &nbsp;" + item.getOptionE().replaceAll("</*p.*?>", "").replaceAll("\n", "") + "</p>";
      }
      // The base URL passed to loadDataWithBaseURL is the assets folder, so the relative
      // solution.css link resolves there. Giving images a max-width of 100% keeps wide pictures
      // inside the card.
      String strWebData ="<link rel='stylesheet' type='text/css' href='solution.css' />"+ content.replace("<img ", "<img style='max-width: 100%' ").replaceAll("\"","\"")
              .replaceAll("#0;", "#000;");
      ((SolutionViewHolder)holder).questionWebView.loadDataWithBaseURL("file:///android_asset/", strWebData, "text/html; charset=utf-8", "UTF-8", null);
      // This client is attached only to the solution WebView, so the card's content is revealed
      // when the solution page finishes loading.
      final WebViewClient solutionClient = new WebViewClient()
      {
        @Override
        public void onPageFinished(WebView view, String url)
        {
          super.onPageFinished(view, url);
          // position is the index captured at bind time. Only the first card hides the activity's
          // shimmer and shows the content layout, and the context cast fails for any activity
          // other than MarkedForReviewActivity.
          if(position==0){
            MarkedForReviewActivity activity = (MarkedForReviewActivity) context;
            CommonUtil.Companion.hideShimmer((ShimmerFrameLayout) activity.binding.shimmerLayout);
            activity.binding.contentLayout.setVisibility(View.VISIBLE);
          }
          ((SolutionViewHolder)holder).questionWebView.setVisibility(View.VISIBLE);
          ((SolutionViewHolder)holder).solutionWebView.setVisibility(View.VISIBLE);
          ((SolutionViewHolder)holder).buttonsLayout.setVisibility(View.VISIBLE);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
          super.onPageStarted(view, url, favicon);
        }
      };
      ((SolutionViewHolder)holder).solutionWebView.setWebViewClient(solutionClient);
      // With a solution, the page is loaded and the client's onPageFinished runs when loading
      // ends.
      if (!TextUtils.isEmpty(item.getSolution())) {
        String strWebDataSol = "<link rel='stylesheet' type='text/css' href='solution.css' /><style> p {\n" +
                "  line-height: 1.5;\n" +
                "} body {color: " + MarkedForReviewAdapter.this.textColor + "; background-color: " + MarkedForReviewAdapter.this.bgColor + ";}</style>" + item.getSolution().replace("<img ", "<img style='max-width: 100%' ").replaceAll("\"", "\"");
                String strWebDataSol2=strWebDataSol.replace("#0;","#000;");
        ((SolutionViewHolder)holder).solutionWebView.loadDataWithBaseURL("file:///android_asset/", strWebDataSol2, "text/html; charset=utf-8", "UTF-8", "");
        ((SolutionViewHolder)holder).solutionWebView.setVisibility(View.VISIBLE);
        ((SolutionViewHolder)holder).solutionText.setVisibility(View.VISIBLE);
      } else {
        // With no solution, nothing is loaded, so onPageFinished is called directly. This still
        // reveals the question and buttons and, for the first card, hides the shimmer; the
        // solution views are then hidden again.
        solutionClient.onPageFinished(((SolutionViewHolder)holder).solutionWebView, null);
        ((SolutionViewHolder)holder).solutionText.setVisibility(View.GONE);
        ((SolutionViewHolder)holder).solutionWebView.setVisibility(View.GONE);
      }
      ((SolutionViewHolder)holder).discussLayout.setOnClickListener(new DiscussClickListener(item));
      ((SolutionViewHolder)holder).removeLayout.setOnClickListener(new RemoveClickListener(item, holder));
      if(position==items.size()-1) ((SolutionViewHolder)holder).markedStatementText.setVisibility(View.GONE);
      else ((SolutionViewHolder)holder).markedStatementText.setVisibility(View.GONE);
    } else if(holder instanceof NoWebViewViewHolder){
      ((NoWebViewViewHolder)holder).okayCard.setOnClickListener(new View.OnClickListener()
      {
        @Override
        public void onClick(View v)
        {
          try {
            // The intent opens the store listing for the WebView package. resolveActivity checks
            // that some app can handle it before starting it, and a toast is shown otherwise.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Context context = MarkedForReviewAdapter.this.context;
            PackageManager packageManager = context.getPackageManager();
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview"));
            if (intent.resolveActivity(packageManager) != null) {
              context.startActivity(intent);
            } else Toast.makeText(context, StringIds.something_went_wrong, Toast.LENGTH_LONG).show();
          } catch (Exception e) {
            // If opening the listing throws, the screen is closed; the context is cast to Activity
            // for this.
            e.printStackTrace();
            ((Activity) MarkedForReviewAdapter.this.context).finish();
          }
        }
      });
    }
  }

  /**
   * Each bound card gets its own listener holding its Chapter, so a tap always refers to the
   * question shown on that card.
   */
  private class DiscussClickListener implements View.OnClickListener {
    private Chapter chapter;

    DiscussClickListener(Chapter chapter) {
      this.chapter = chapter;
    }
    @Override
    public void onClick(View view) {
      // Each add call takes the value first and its key name second.
      CommonParams.Builder builder = new CommonParams.Builder();
      builder.add(MarkedForReviewAdapter.this.userCacheManager.getToken(), "token");
      builder.add("YOUR_API_KEY", "apiKey");
      builder.add(chapter.getQuizId(), "QuizId");
      builder.add(chapter.getQuestionId(), "QuestionId");
      CommonParams commonParams = new CommonParams(builder);
      // The response arrives asynchronously, after onClick has returned. The params string is
      // handed to the resolver along with the endpoint name.
      RestClient.getApiService().discussQuestion(commonParams.getMap()).enqueue(new DiscussResponseResolver((Activity) context, commonParams.toString()));
    }

    private class DiscussResponseResolver extends ResponseResolver<FeedbackResponse> {

      DiscussResponseResolver(Activity context, String params) {
        super(context, true, true, "Forum_DiscussQuestion", params);
      }

      @Override
      public void success(FeedbackResponse response) {
        // A message takes precedence over a link. Plain text is shown in an OK dialog, while text
        // containing "href" is opened as an HTML link through CommonUtil.
        if(response.hasMessage()) {
          String msg=response.getMessage();
          if(TextUtils.isEmpty(msg) || !msg.contains("href")) {
            new CommonDialog((Activity) context).showDialog(null, response.getMessage(), "OK", true, new DiscussNegativeCallback());
          } else {
            try {
              Activity activity = (Activity) context;
              CommonUtil.Companion.openHtmlLink(activity, msg);
            } catch (Exception e) {
              e.printStackTrace();
              Toast.makeText(context, StringIds.something_went_wrong, Toast.LENGTH_SHORT).show();
            }
          }
        } else if(!TextUtils.isEmpty(response.getLink())) {
          // When there is no message but there is a link, a dialog offers to view the discussion.
          // Only the positive choice navigates.
          new CommonDialog2((Activity) context).showDialog(null, context.getString(StringIds.discuss_test_que_success), context.getString(StringIds.view),
                  context.getString(StringIds.cancel), false, new DiscussSuccessCallback(response));
        }
      }
      private class DiscussSuccessCallback implements CommonDialog2.DialogActionListener {
        private FeedbackResponse response;

        DiscussSuccessCallback(FeedbackResponse response) {
          this.response = response;
        }

        @Override
        public void onPositiveClick() {
          // The link from this response is handed to the course navigation helper, which is tagged
          // with the "MarkedForReview" source.
          CourseNavigationUtil.navigate(context, response.getLink(), false,"MarkedForReview");
        }

        @Override
        public void onNegativeClick() {

        }
      }
      @Override
      public void onError(APIError error) {
      }
    }
    /**
     * The dialog requires a listener, but confirming only closes it.
     */
    private final class DiscussNegativeCallback implements CommonDialog.ConfirmListener {

      @Override
      public void onConfirm() {

      }

    }
  }

  /**
   * Removing a question unmarks it on the server and then drops its card.
   */
  private class RemoveClickListener implements View.OnClickListener {
    private Chapter chapter;
    private RecyclerView.ViewHolder holder;

    RemoveClickListener(Chapter chapter, RecyclerView.ViewHolder holder) {
      this.chapter = chapter;
      this.holder = holder;
    }
    @Override
    public void onClick(View view) {
      // With no network the tap is ignored and no request or message is produced.
      if(!CommonUtil.companion.isNetworkAvailable(context)) {
        return;
      }
      CommonParams.Builder builder = new CommonParams.Builder();
      builder.add(chapter.getQuizId(), "quizid");
      builder.add(chapter.getQuestionId(), "QuestionId");
      // selectedValue 0 is what is sent to the mark-for-review endpoint to take the question off
      // the list.
      builder.add(0, "selectedValue");
      builder.add(MarkedForReviewAdapter.this.userCacheManager.getToken(), "token");
      builder.add("YOUR_API_KEY", "apiKey");
      CommonParams commonParams = new CommonParams(builder);
      RestClient.getApiService().markForReview(commonParams.getMap()).enqueue(new RemoveResponseResolver((Activity) context, commonParams.toString()));
    }
    private class RemoveResponseResolver extends ResponseResolver<FeedbackResponse> {

      RemoveResponseResolver(Activity context, String params) {
        super(context, "Test_OneTime_SaveQuestionsAnswerMarkForReview", params);
      }

      @Override
      public void success(FeedbackResponse response) {
        // The card is removed only when the response reports status 200; any other status leaves
        // the list unchanged.
        if(response.getStatusCode()==200) {
          // The item is found again by indexOf rather than by the bound position, because earlier
          // removals shift positions. It returns -1 if the item has already left the list, for
          // example when a second response arrives after a double tap.
          int index = items.indexOf(chapter);
          if (index >= 0) {
            items.remove(index);
            // notifyItemRemoved with the actual index keeps the RecyclerView consistent with the
            // shared list without rebinding the other cards.
            MarkedForReviewAdapter.this.notifyItemRemoved(index);
          }
        }
      }

      @Override
      public void onError(APIError error) {
      }
    }
  }

  /**
   * Looks up every view the card's bind step touches, once per holder, so binding does not repeat
   * findViewById.
   */
  public static final class SolutionViewHolder extends RecyclerView.ViewHolder
  {
    public final View separatorView;
    public final TextView solutionText, quizNameText, markedStatementText;
    public final WebView questionWebView, solutionWebView;
    public final ConstraintLayout discussLayout, removeLayout;
    public final LinearLayout buttonsLayout;

    public SolutionViewHolder(View view)
    {
      super(view);
      separatorView=view.findViewById(ViewIds.viewTestSeparator);
      questionWebView=view.findViewById(ViewIds.wvQuestion);
      discussLayout =view.findViewById(ViewIds.clDiscuss);
      removeLayout =view.findViewById(ViewIds.clRemove);
      TextView discussText =view.findViewById(ViewIds.btnDiscuss);
      TextView removeText =view.findViewById(ViewIds.btnRemove);
      solutionWebView=view.findViewById(ViewIds.wvSolution);
      buttonsLayout =view.findViewById(ViewIds.llButtonl);
      solutionText=view.findViewById(ViewIds.tvSolution);
      quizNameText=view.findViewById(ViewIds.tvQuizName);
      markedStatementText=view.findViewById(ViewIds.tvMarkedForReviewStatement);
    }
  }

  /**
   * This holder is used only when the WebView card could not be inflated; its button is wired in
   * onBindViewHolder.
   */
  public static final class NoWebViewViewHolder extends RecyclerView.ViewHolder
  {
    /**
     * Set by onCreateViewHolder after construction, not by the constructor.
     */
    public CardView okayCard;

    public NoWebViewViewHolder(View view)
    {
      super(view);
    }
  }
}
