/*
 * Fills a RecyclerView with one row per answered question, with an optional header row in the
 * first slot. getItemViewType decides whether position 0 becomes the header by reading a
 * per-session preference flag. onCreateViewHolder then builds either a HeaderViewHolder or a
 * SolutionViewHolder whose binding is assembled by hand. onBindViewHolder writes the question
 * number, plain-text question, level, formatted time taken, answer state and review mark into each
 * row. Taps on either kind of row go to the callback together with the bound position, and the
 * item list, showAnswers flag and session id are fixed at construction.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ItemSolutionGroupBinding;
import com.valmerix.datamodels.Chapter;
import com.valmerix.fragment.SolutionFragment.SolutionListCallback;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.jsoup.Jsoup;

public final class PracticeSolutionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Held by reference, not copied. When getItemViewType returns 0, position 0 shows the header in
   * place of items.get(0).
   */
  public final ArrayList<Chapter> items;
  public final Context context;
  /**
   * Receives taps on the header and on every row. The constructor takes a SolutionListCallback,
   * which must be an ItemClickCallback for this assignment to compile.
   */
  public final ItemClickCallback listener;
  /**
   * When true, the header is never shown, the review icon is hidden, and status-99 rows take their
   * state from the result status.
   */
  public final boolean showAnswers;
  /**
   * Appended to "isFullMarks" to form the preference key that getItemViewType checks.
   */
  public final String sessionId;

  public PracticeSolutionAdapter(boolean showAnswers, Context context, String sessionId, ArrayList<Chapter> items, SolutionListCallback listener) {
    this.context = context;
    this.items = items;
    this.listener = listener;
      this.showAnswers = showAnswers;
      this.sessionId = sessionId;
  }

  @Override
  public int getItemCount() {
    // The header, when shown, takes one of these slots rather than adding one, so the last chapter
    // stays at items.size() - 1.
    return items.size();
  }

    @Override
    public int getItemViewType(int position) {
        // The default preferences are read on every call rather than cached.
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean ismyBoolean = mPrefs.getBoolean("isFullMarks" + sessionId, false);
        // Returns type 0 (header) only for position 0, when answers are hidden and the session's
        // isFullMarks flag is false or absent. For example, showAnswers false with the flag unset
        // gives 0 at position 0 and 1 everywhere else.
        return position == 0 && !showAnswers && !ismyBoolean ? 0:1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // A header row only gets a click handler, and the lambda captures the position as of this
      // bind.
      if (holder instanceof HeaderViewHolder)
          ((HeaderViewHolder) holder).attemptView.setOnClickListener(v -> listener.onItemClick(position, v));
      else if (position < items.size() && position >= 0) {

          // Reached only for solution holders whose position lies inside items.
          Chapter chapter = items.get(position);
          SolutionViewHolder solutionViewHolder = (SolutionViewHolder) holder;

          // Both views are reset to visible first, because a recycled holder may still have the
          // separator GONE from when it was the last row.
          solutionViewHolder.binding.separator.setVisibility(View.VISIBLE);
          solutionViewHolder.binding.question.setVisibility(View.VISIBLE);

      // Only the final row drops its separator; with 5 items, that is position 4.
      if(position==items.size()-1){
          solutionViewHolder.binding.separator.setVisibility(View.GONE);
      }

          // The lambda captures the bind-time position, so the callback receives the position this
          // row had when it was last bound.
          solutionViewHolder.binding.getRoot().setOnClickListener(v -> {
              listener.onItemClick(position, v);
          });

          // Question number 12 is shown as Q12.
          solutionViewHolder.binding.questionNumber.setText("Q" + chapter.getQuestionNumber());

          // The row shows the question text if present, else the alternate text, else the literal
          // word Image.
          if (TextUtils.isEmpty(chapter.getQuestionText())) {
              if (TextUtils.isEmpty(chapter.getAlternateText()))
                  solutionViewHolder.binding.question.setText("Image");
              else {
                  // Jsoup's text() drops the HTML tags and keeps only the readable text, which is
                  // then trimmed.
                  String text = Jsoup.parse(chapter.getAlternateText()).text().trim();
                  // Text longer than 130 characters is cut to its first 129 characters. A
                  // 200-character text shows 129 characters, while a 130-character text is shown
                  // whole.
                  text = text.length() > 130 ? text.substring(0, (130 - 1)) : text;
                  androidx.compose.material3.D.l("", text, solutionViewHolder.binding.question);
              }
          } else {
              String text = Jsoup.parse(chapter.getQuestionText()).text().trim();
              text = text.length() > 130 ? text.substring(0, (130 - 1)) : text;
              solutionViewHolder.binding.question.setText(text);
          }


          // The level text is written only for a positive level; otherwise qLevel is not touched.
          // Both branches then format the time in the same way.
          if (chapter.getLevel() > 0) {
              solutionViewHolder.binding.qLevel.setText(CommonUtil.Companion.getLevelText(chapter.getLevel()));
              // An empty or "0" time shows the zero-seconds string. Any other value is parsed as
              // milliseconds, and Long.parseLong throws NumberFormatException on non-numeric text.
              if (!TextUtils.isEmpty(chapter.getTimeTaken()) && !chapter.getTimeTaken().equalsIgnoreCase("0")) {

                  long timeInMilliseconds = Long.parseLong(chapter.getTimeTaken());

                  // Under a minute, only seconds are shown: 45000 ms gives 45s. Under an hour,
                  // minutes plus the remaining seconds are shown: 125000 ms gives 2 minutes and
                  // 125 - 120 = 5 seconds, so 2m 5s.
                  if (timeInMilliseconds < 60 * 1000) {
                      ((TextView) solutionViewHolder.binding.timeTaken).setText(String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(
                              timeInMilliseconds)));
                  } else if (timeInMilliseconds < 60 * 60 * 1000) {
                      ((TextView) solutionViewHolder.binding.timeTaken).setText(String.format("%dm %ds",
                              TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds),
                              TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds) - TimeUnit.MINUTES.toSeconds(
                                      TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds)))
                      );
                  } else if (timeInMilliseconds >= 60 * 60 * 1000) {
                      ((TextView) solutionViewHolder.binding.timeTaken).setText(String.format("%dh %dm %ds",
                              TimeUnit.MILLISECONDS.toHours(timeInMilliseconds),
                              TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds) - TimeUnit.HOURS.toMinutes(
                                      TimeUnit.MILLISECONDS.toHours(timeInMilliseconds)),
                              TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds) - TimeUnit.MINUTES.toSeconds(
                                      TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds)))
                      );
                  }

              } else {
                  ((TextView) solutionViewHolder.binding.timeTaken).setText(context.getString(StringIds.zero_s));
              }
          } else {

              // Same time formatting as the level branch, but the zero fallback passes the string
              // resource id straight to setText, which resolves to the same text.
              if (!TextUtils.isEmpty(chapter.getTimeTaken()) && !chapter.getTimeTaken().equalsIgnoreCase("0")) {

                  long timeInMilliseconds = Long.parseLong(chapter.getTimeTaken());

                  // From one hour up, minutes and seconds are the remainders after the larger
                  // unit: 3725000 ms gives 1h, then 62 - 60 = 2m, then 3725 - 3720 = 5s, so 1h 2m
                  // 5s.
                  if (timeInMilliseconds < 60 * 1000) {
                      ((TextView) solutionViewHolder.binding.timeTaken).setText(String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(
                              timeInMilliseconds)));
                  } else if (timeInMilliseconds < 60 * 60 * 1000) {
                      ((TextView) solutionViewHolder.binding.timeTaken).setText(String.format("%dm %ds",
                              TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds),
                              TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds) - TimeUnit.MINUTES.toSeconds(
                                      TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds)))
                      );
                  } else if (timeInMilliseconds >= 60 * 60 * 1000) {
                      ((TextView) solutionViewHolder.binding.timeTaken).setText(String.format("%dh %dm %ds",
                              TimeUnit.MILLISECONDS.toHours(timeInMilliseconds),
                              TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds) - TimeUnit.HOURS.toMinutes(
                                      TimeUnit.MILLISECONDS.toHours(timeInMilliseconds)),
                              TimeUnit.MILLISECONDS.toSeconds(timeInMilliseconds) - TimeUnit.MINUTES.toSeconds(
                                      TimeUnit.MILLISECONDS.toMinutes(timeInMilliseconds)))
                      );
                  }
              } else {
                  ((TextView) solutionViewHolder.binding.timeTaken).setText(StringIds.zero_s);
              }
          }


          // Status 5 is a correct answer, 55 an incorrect one, 99 is resolved by the result status
          if (chapter.getAnswerStatus() == 5) {
              ((TextView) solutionViewHolder.binding.questionState).setText(StringIds.correct);
              ((TextView) solutionViewHolder.binding.questionState).setTextColor(ContextCompat.getColor(context, ColorRes.correct_green));
          } else if (chapter.getAnswerStatus() == 55) {
              ((TextView) solutionViewHolder.binding.questionState).setText(StringIds.incorrect);
              ((TextView) solutionViewHolder.binding.questionState).setTextColor(ContextCompat.getColor(context, ColorRes.incorrect_red));
          } else if (showAnswers && chapter.getAnswerStatus() == 99) {

              // When answers are hidden, status 99 falls through to not attempted instead. In this
              // branch, only result statuses 5 and 55 set questionState.
              if (chapter.getResultStatus() == 5) {
                  ((TextView) solutionViewHolder.binding.questionState).setText(StringIds.correct);
                  ((TextView) solutionViewHolder.binding.questionState).setTextColor(ContextCompat.getColor(context, ColorRes.correct_green));
              } else if (chapter.getResultStatus() == 55) {
                  ((TextView) solutionViewHolder.binding.questionState).setText(StringIds.incorrect);
                  ((TextView) solutionViewHolder.binding.questionState).setTextColor(ContextCompat.getColor(context, ColorRes.incorrect_red));
              }
          } else {
              ((TextView) solutionViewHolder.binding.questionState).setText(StringIds.not_attempted);
              ((TextView) solutionViewHolder.binding.questionState).setTextColor(ContextCompat.getColor(context, ColorRes.grey_daker));
          }

          // The icon is only ever set to GONE here, and showAnswers is fixed per adapter, so every
          // row of one adapter agrees. The NoOpClickListener that follows makes the icon
          // clickable, so a tap on it is absorbed there and does nothing.
          if(showAnswers)
              ((ImageView) solutionViewHolder.binding.markForReview).setVisibility(View.GONE);
          ((ImageView) solutionViewHolder.binding.markForReview).setOnClickListener(new NoOpClickListener());

          // Only the value "1", in any letter case, shows the review icon. Anything else,
          // including null or empty, clears the drawable so a recycled row does not keep an old
          // icon.
          if (!TextUtils.isEmpty(chapter.getMarkedForReview()) && chapter.getMarkedForReview().equalsIgnoreCase("1")) {
              ((ImageView) solutionViewHolder.binding.markForReview).setImageDrawable(context.getResources().getDrawable(DrawableIds.ic_mark_question_15dp));
          } else {
              ((ImageView) solutionViewHolder.binding.markForReview).setImageDrawable(null);
          }
      }
    }

    @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // View type 0 comes from getItemViewType and means the header.
        if (viewType == 0){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.layout_practice_incorrect_ques_solution, parent, false);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
            // tvAttempt is looked up once here and stored, so binding only has to attach the click
            // handler.
            headerViewHolder.attemptView =  view.findViewById(ViewIds.tvAttempt);
            return headerViewHolder;
        }else{
            // The row layout is inflated with the adapter's context rather than the parent's.
            View view = LayoutInflater.from(context)
                    .inflate(LayoutIds.item_solution_group, parent, false);
            // i always holds the id of the latest lookup. When one comes back null, the nested
            // checks fall through with i naming that view.
            int i = ViewIds.ivArrowDown;
            ImageView ivArrowDown = (ImageView) androidx.browser.trusted.g.t(i, view);
            if (ivArrowDown != null) {
                i = ViewIds.ivMarkForReview;
                ImageView markForReview = (ImageView) androidx.browser.trusted.g.t(i, view);
                if (markForReview != null) {
                    // The inflated root must be a LinearLayout, or this cast throws
                    // ClassCastException. It is later passed into two argument slots of the
                    // binding.
                    LinearLayout root = (LinearLayout) view;
                    i = ViewIds.tvQlevel;
                    TextView qLevel = (TextView) androidx.browser.trusted.g.t(i, view);
                    if (qLevel != null) {
                        i = ViewIds.tvQuestion;
                        TextView question = (TextView) androidx.browser.trusted.g.t(i, view);
                        if (question != null) {
                            i = ViewIds.tvQuestionNumber;
                            TextView qNo = (TextView) androidx.browser.trusted.g.t(i, view);
                            if (qNo != null) {
                                i = ViewIds.tvQuestionState;
                                TextView qState = (TextView) androidx.browser.trusted.g.t(i, view);
                                if (qState != null) {
                                    i = ViewIds.tvTimeTaken;
                                    TextView timeTaken = (TextView) androidx.browser.trusted.g.t(i, view);
                                    if (timeTaken != null) {
                                        i = ViewIds.vSeparator;
                                        View separator = androidx.browser.trusted.g.t(i, view);
                                        if (separator != null) {
                                            // Reached only when all eight looked-up views are
                                            // non-null.
                                            ItemSolutionGroupBinding binding = new ItemSolutionGroupBinding(
                                                    root, ivArrowDown, markForReview, root, qLevel, question, qNo, qState, timeTaken, separator);
                                            // The holder wraps root, and its binding field is set
                                            // just after construction, before the holder is
                                            // returned.
                                            SolutionViewHolder solutionViewHolder = new SolutionViewHolder(root);
                                            solutionViewHolder.binding = binding;
                                            return solutionViewHolder;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the id of the failed lookup into its full resource name for
            // the exception message.
            String missingId = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
  }

    /**
     * binding is public and mutable. onCreateViewHolder fills it before returning the holder, and
     * onBindViewHolder reads it on every bind.
     */
    public static final class SolutionViewHolder extends RecyclerView.ViewHolder {
        public ItemSolutionGroupBinding binding;
        public SolutionViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * attemptView is filled in by onCreateViewHolder and is used only to attach the header's tap
     * handler.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView attemptView;
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
