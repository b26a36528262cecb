/*
 * Renders one card per section of a test result: the section name, accuracy, percentage, counts, a
 * two-level progress bar, the score and three durations. The row at weakestIndex gets orange
 * "Weakest" styling and the row at strongestIndex gets blue "Strongest" styling. The weakest check
 * runs first, so it wins when both indexes are equal. onCreateViewHolder passes each required ID,
 * with the inflated view, to g.t and stops at the first null result. Otherwise it packs the
 * results into a ResultSectionBinding that the holder keeps for onBindViewHolder. Both typefaces
 * are loaded once in the constructor and shared by every row's spans.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.databinding.ResultSectionBinding;
import com.valmerix.datamodels.TestResultResponse;
import com.valmerix.util.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class ResultSectionAdapter extends RecyclerView.Adapter {
    /**
     * Source of colors, drawables and the layout inflater for every row.
     */
    public final Activity activity;
    public final ArrayList<TestResultResponse.SectionResult> items;
    /**
     * Loaded from the app's assets once per adapter, not once per row. boldTypeface styles the
     * leading number in the three count texts, and blackTypeface styles the score before the
     * slash.
     */
    public final Typeface boldTypeface;
    public final Typeface blackTypeface;
    /**
     * Both start at 0, but the constructor always overwrites them. They are compared with the
     * adapter position, so they index items directly.
     */
    public int weakestIndex= 0;
    public int strongestIndex = 0;

    /**
     * The third argument is the weakest index and the fourth is the strongest, so passing them the
     * other way round swaps the two highlights.
     */
    public ResultSectionAdapter(FragmentActivity activity, ArrayList<TestResultResponse.SectionResult> sectionResults,int wi, int si) {
        this.activity = activity;
        items = sectionResults;
        boldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
        blackTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_black.ttf");
        strongestIndex=si;
        weakestIndex=wi;
    }

    @Override
    public final int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked for an item from it.
        return (items == null) ? 0 : items.size();
    }

    /**
     * Used only for the progress bar sums. TextUtils.isEmpty also treats null as empty, so a
     * missing count adds zero rather than throwing.
     */
    private static int parseCount(String value) {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestResultResponse.SectionResult item = items.get(position);
        // The cast holds because onCreateViewHolder only ever returns ResultSectionViewHolder.
        ResultSectionViewHolder viewHolder = (ResultSectionViewHolder) holder;
        ResultSectionBinding bind= viewHolder.binding;
        bind.testName.setText(item.getSectionName());
        // Accuracy and percentage are shown as returned, with "%" appended, and are not rounded
        // here.
        bind.tvAccuracy.setText(item.getAccuracy()+"%");
        bind.tvPercentage.setText(item.getPercentage()+"%");
        bind.tvCorrect.setText("Correct: "+item.getCorrect());
        bind.tvIncorrect.setText("Incorrect: "+item.getIncorrect());
        bind.tvUnattempt.setText("Unattempted: "+item.getUnattempted());

        // Every branch sets the tag visibility, the separator, the top bar background and the
        // marks color. Holders are recycled, so without this a row that was once weakest or
        // strongest would keep its colors when it shows another section.
        if(position==weakestIndex) {
            bind.strongestTag.setVisibility(View.VISIBLE);
            bind.strongestTag.setText("Weakest");
            // Only the two highlighted branches set the tag's text, color and background. The
            // plain branch just hides the tag, so stale tag styling is never visible.
            bind.strongestTag.setTextColor(ContextCompat.getColor(activity, R.color.orange_dark_gray));
            bind.strongestTag.setBackground(ContextCompat.getDrawable(activity, R.drawable.orange_2dp_with_white));
            bind.separator.setVisibility(View.GONE);
            bind.clTopBar.setBackground(activity.getDrawable(R.drawable.bg_orange_rounded));
            bind.marks.setTextColor(ContextCompat.getColor(activity, R.color.orange_dark1));
        }
        else if(position==strongestIndex) {
            bind.strongestTag.setVisibility(View.VISIBLE);
            bind.strongestTag.setText("Strongest");
            bind.strongestTag.setTextColor(ContextCompat.getColor(activity, R.color.icon_color_blue_white));
            bind.strongestTag.setBackground(ContextCompat.getDrawable(activity, R.drawable.darkblue_2dp_with_white));
            bind.separator.setVisibility(View.GONE);
            bind.clTopBar.setBackground(activity.getDrawable(R.drawable.bg_light_blue_rounded));
            bind.marks.setTextColor(ContextCompat.getColor(activity, R.color.icon_color_blue_white));
        }
        else {
            bind.strongestTag.setVisibility(View.GONE);
            bind.separator.setVisibility(View.VISIBLE);
            // Setting the background to null removes any highlight left from the section this view
            // showed before.
            bind.clTopBar.setBackground(null);
            bind.marks.setTextColor(ContextCompat.getColor(activity, R.color.black_white));
        }

        // progress shows the attempted share, secondary progress the correct share
        double correctCount = parseCount(item.getCorrect())+parseCount(item.getIncorrect())+parseCount(item.getUnattempted());
        // correctCount holds the sum of correct, incorrect and unattempted, so both shares use the
        // whole section as the base. Example: 6, 2 and 2 give 10, so correct is 60 and attempted
        // is 80. If all three are zero the division gives NaN, and the int cast turns that into 0.
        // An empty string counts as zero; any other must parse as an integer.
        double correctPercent = (parseCount(item.getCorrect())/correctCount)*100;
        double attemptedPercent = ((parseCount(item.getCorrect())+parseCount(item.getIncorrect()))/correctCount)*100;

        // The int casts drop the fraction, so 2 correct out of 3 gives 66.67, shown as 66.
        bind.progressBar.setProgress((int) attemptedPercent);
        bind.progressBar.setSecondaryProgress((int) correctPercent);

        // Score and total are appended as returned, so 7 and 10 give "Total Score: 7/10".
        bind.marks.setText("Total Score: "+item.getScore()+"/"+item.getTotalMarks());

        // Times are millisecond strings that may carry decimals. The double parse accepts both
        // forms and the long cast drops the fraction. Under a minute shows seconds only, under an
        // hour shows minutes and seconds, and an hour or more shows hours, minutes and seconds.
        // Example: 125000 gives 2m 5s, and 3725000 gives 1h 2m 5s.
        if(!TextUtils.isEmpty(item.getTimeTaken())) {
            // Double.parseDouble throws NumberFormatException on text that is not a number, which
            // stops the whole bind for this row.
            long millis = (long) Double.parseDouble(item.getTimeTaken());
            if (millis < 60000L) {
                // toSeconds truncates, so 59999 ms shows as "59s", not "60s".
                bind.tvTimeTaken.setText(String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(millis)));
            } else if (millis < 3600000L) {
                // Seconds are the whole seconds minus those already counted as minutes. For
                // 125000, toMinutes is 2 and toSeconds is 125, and 125 minus 120 gives 5.
                bind.tvTimeTaken.setText((String.format("%dm %ds",
                        TimeUnit.MILLISECONDS.toMinutes(millis),
                        TimeUnit.MILLISECONDS.toSeconds(millis) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                )));
            } else if (millis >= 3600000L) {
                // Each unit subtracts what the larger unit already counted. For 3725000, toHours
                // is 1. toMinutes is 62, and 62 minus 60 gives 2. toSeconds is 3725, and 3725
                // minus 3720 gives 5.
                bind.tvTimeTaken.setText(String.format("%dh %dm %ds",
                        TimeUnit.MILLISECONDS.toHours(millis),
                        TimeUnit.MILLISECONDS.toMinutes(millis) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                        TimeUnit.MILLISECONDS.toSeconds(millis) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)))
                );

            }
        } else {
            // Clears the text so a recycled view does not keep the previous section's time.
            bind.tvTimeTaken.setText("");
        }

        // Uses the same three ranges and formats as the time taken, here for the time on correct
        // answers written to tvCorrectTime. For example, 45000 gives "45s".
        if(!TextUtils.isEmpty(item.getCorrectTime())) {
            long cTym = (long) Double.parseDouble(item.getCorrectTime());
            if (cTym < 60000L) {
                bind.tvCorrectTime.setText(String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(cTym)));
            } else if (cTym < 3600000L) {
                // For 90500, toMinutes is 1 and toSeconds is 90, and 90 minus 60 gives 30, so the
                // text is "1m 30s".
                bind.tvCorrectTime.setText(String.format("%dm %ds",
                        TimeUnit.MILLISECONDS.toMinutes(cTym),
                        TimeUnit.MILLISECONDS.toSeconds(cTym) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(cTym))
                ));
            } else if (cTym >= 3600000L) {
                // 7200000 gives 2 hours, 120 minus 120 minutes and 7200 minus 7200 seconds, so the
                // text is "2h 0m 0s".
                bind.tvCorrectTime.setText(String.format("%dh %dm %ds",
                        TimeUnit.MILLISECONDS.toHours(cTym),
                        TimeUnit.MILLISECONDS.toMinutes(cTym) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(cTym)),
                        TimeUnit.MILLISECONDS.toSeconds(cTym) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(cTym)))
                );

            }
        } else {
            // An empty correct time clears the view, for the same recycling reason as the time
            // taken.
            bind.tvCorrectTime.setText("");
        }

        // Uses the same formatting again for the time on incorrect answers, written to
        // tvIncorrTime, and any text that is not a number throws as above.
        if(!TextUtils.isEmpty(item.getIncorrectTime())) {
            long inTime = (long) Double.parseDouble(item.getIncorrectTime());
            if (inTime < 60000L) {
                bind.tvIncorrTime.setText(String.format("%ds", TimeUnit.MILLISECONDS.toSeconds(inTime)));
            } else if (inTime < 3600000L) {
                // For 61000, toMinutes is 1 and toSeconds is 61, and 61 minus 60 gives 1, so the
                // text is "1m 1s".
                bind.tvIncorrTime.setText(String.format("%dm %ds",
                        TimeUnit.MILLISECONDS.toMinutes(inTime),
                        TimeUnit.MILLISECONDS.toSeconds(inTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(inTime))
                ));
            } else if (inTime >= 3600000L) {
                bind.tvIncorrTime.setText(String.format("%dh %dm %ds",
                        TimeUnit.MILLISECONDS.toHours(inTime),
                        TimeUnit.MILLISECONDS.toMinutes(inTime) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(inTime)),
                        TimeUnit.MILLISECONDS.toSeconds(inTime) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(inTime)))
                );

            }
        } else {
            // An empty incorrect time clears the view so no earlier value remains.
            bind.tvIncorrTime.setText("");
        }

        // The slash is written into the string itself, so indexOf("/") below never returns -1.
        String scoreText=item.getScore()+" / "+item.getTotalMarks();
        SpannableString ss1=new SpannableString(scoreText);
        // For "7 / 10" the slash is at index 2. The 1.4x size covers "7 /" (0 to 3), and the black
        // typeface covers "7 " (0 to 2), so the total stays at normal size and weight.
        ss1.setSpan(new RelativeSizeSpan(1.4f), 0,scoreText.indexOf("/")+1, 0); // set size
        ss1.setSpan(new com.valmerix.util.CustomTypefaceSpan(blackTypeface), 0, scoreText.indexOf("/"), 0);// set typeface
        // The spans use flag 0, which is enough because this text is set once and not edited.
        bind.tvSectionScore.setText(ss1);

        // All three counts must be non-empty. If any is empty, none of the three count views is
        // written, and each keeps whatever text its recycled holder last had.
        if(!TextUtils.isEmpty(item.getUnattempted()) && !TextUtils.isEmpty(item.getCorrect()) && !TextUtils.isEmpty(item.getIncorrect())) {
        String correctText=item.getCorrect()+" Correct";
        // Integer.parseInt throws on anything but an integer string. Counts below 10 get a leading
        // zero, so "6" becomes "06 Correct".
        if(Integer.parseInt(item.getCorrect())<10)
            correctText="0"+correctText;
        SpannableString ss4=new SpannableString(correctText);
        // The bold span runs up to the first space, which covers just the number, so in "06
        // Correct" only "06" is bold.
        ss4.setSpan(new com.valmerix.util.CustomTypefaceSpan(boldTypeface), 0, correctText.indexOf(" "), 0);// set typeface
        bind.tvCorrectPercentage.setText(ss4);

        String incorrectText=item.getIncorrect()+" Incorrect";
        // Padded the same way, so "3" gives "03 Incorrect", and the bold span again ends at the
        // first space.
        if(Integer.parseInt(item.getIncorrect())<10)
            incorrectText="0"+incorrectText;
        SpannableString ss5=new SpannableString(incorrectText);
        ss5.setSpan(new com.valmerix.util.CustomTypefaceSpan(boldTypeface), 0, incorrectText.indexOf(" "), 0);// set typeface
        bind.tvIncorrectPercentage.setText(ss5);

        // Unlike the two texts above, this count is parsed before it goes into the text, so
        // leading zeros in the source are dropped before padding. "07" gives "07 Unattempted",
        // while a correct count of "07" gives "007 Correct".
        String unattemptedText=Integer.parseInt(item.getUnattempted())+" Unattempted";
        if(Integer.parseInt(item.getUnattempted())<10)
            unattemptedText="0"+unattemptedText;
        SpannableString ss6=new SpannableString(unattemptedText);
        ss6.setSpan(new com.valmerix.util.CustomTypefaceSpan( boldTypeface), 0, unattemptedText.indexOf(" "), 0);// set typeface
        bind.tvUnattemptedPercentage.setText(ss6);
    }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       // attachToRoot is false because RecyclerView attaches each item view itself, and the parent
       // is passed only so the root's layout params are resolved.
       View binding = activity.getLayoutInflater().inflate(R.layout.item_view_result_section, parent, false);
        // i holds the ID currently being checked. When a check fails, it still names the view that
        // was missing, and the exception below uses it.
        int i = R.id.clTopBar;
        // The checks run in a fixed order and stop at the first null, so only the first missing ID
        // is reported even when several are absent.
        ConstraintLayout clTopBar = (ConstraintLayout) g.t(i, binding);
        if (clTopBar != null) {
            i = R.id.ivAccuracy;
            ImageView ivAccuracy = (ImageView) g.t(i, binding);
            if (ivAccuracy != null) {
                i = R.id.ivCorrTym;
                ImageView ivCorrTym = (ImageView) g.t(i, binding);
                if (ivCorrTym != null) {
                    i = R.id.ivIncorrTime;
                    ImageView ivIncorrTime = (ImageView) g.t(i, binding);
                    if (ivIncorrTime != null) {
                        i = R.id.ivPercentage;
                        ImageView ivPercentage = (ImageView) g.t(i, binding);
                        if (ivPercentage != null) {
                            i = R.id.ivTimeTaken;
                            ImageView ivTimeTaken = (ImageView) g.t(i, binding);
                            if (ivTimeTaken != null) {
                                i = R.id.marks;
                                TextView marks = (TextView) g.t(i, binding);
                                if (marks != null) {
                                    i = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) g.t(i, binding);
                                    if (progressBar != null) {
                                        i = R.id.rlAccuracy;
                                        // This and the other rl layouts, the tvLabel views and
                                        // tvSectionName must exist in the layout or this method
                                        // throws. They are not passed to the binding, so
                                        // onBindViewHolder never reaches them.
                                        RelativeLayout rlAccuracy = (RelativeLayout) g.t(i, binding);
                                        if (rlAccuracy != null) {
                                            i = R.id.rlCorrectTym;
                                            RelativeLayout rlCorrectTym = (RelativeLayout) g.t(i, binding);
                                            if (rlCorrectTym != null) {
                                                i = R.id.rlIncorrTime;
                                                RelativeLayout rlIncorrTime = (RelativeLayout) g.t(i, binding);
                                                if (rlIncorrTime != null) {
                                                    i = R.id.rlPercentage;
                                                    RelativeLayout rlPercentage = (RelativeLayout) g.t(i, binding);
                                                    if (rlPercentage != null) {
                                                        i = R.id.rlTimeTaken;
                                                        RelativeLayout rlTimeTaken = (RelativeLayout) g.t(i, binding);
                                                        if (rlTimeTaken != null) {
                                                            i = R.id.separator;
                                                            // The separator is kept as a plain View because bind
                                                            // only changes its visibility.
                                                            View separator = g.t(i, binding);
                                                            if (separator != null) {
                                                                i = R.id.strongestTag;
                                                                TextView strongestTag = (TextView) g.t(i, binding);
                                                                if (strongestTag != null) {
                                                                    i = R.id.testName;
                                                                    TextView testName = (TextView) g.t(i, binding);
                                                                    if (testName != null) {
                                                                        i = R.id.tvAccuracy;
                                                                        TextView tvAccuracy = (TextView) g.t(i, binding);
                                                                        if (tvAccuracy != null) {
                                                                            i = R.id.tvCorrect;
                                                                            TextView tvCorrect = (TextView) g.t(i, binding);
                                                                            if (tvCorrect != null) {
                                                                                i = R.id.tvCorrectPercentage;
                                                                                TextView tvCorrectPercentage = (TextView) g.t(i, binding);
                                                                                if (tvCorrectPercentage != null) {
                                                                                    i = R.id.tvCorrectTime;
                                                                                    TextView tvCorrectTime = (TextView) g.t(i, binding);
                                                                                    if (tvCorrectTime != null) {
                                                                                        i = R.id.tvIncorrTime;
                                                                                        TextView tvIncorrTime = (TextView) g.t(i, binding);
                                                                                        if (tvIncorrTime != null) {
                                                                                            i = R.id.tvIncorrect;
                                                                                            TextView tvIncorrect = (TextView) g.t(i, binding);
                                                                                            if (tvIncorrect != null) {
                                                                                                i = R.id.tvIncorrectPercentage;
                                                                                                TextView tvIncorrectPercentage = (TextView) g.t(i, binding);
                                                                                                if (tvIncorrectPercentage != null) {
                                                                                                    i = R.id.tvLabelAccuracy;
                                                                                                    TextView tvLabelAccuracy = (TextView) g.t(i, binding);
                                                                                                    if (tvLabelAccuracy != null) {
                                                                                                        i = R.id.tvLabelCorrTime;
                                                                                                        TextView tvLabelCorrTime = (TextView) g.t(i, binding);
                                                                                                        if (tvLabelCorrTime != null) {
                                                                                                            i = R.id.tvLabelIncorrTime;
                                                                                                            TextView tvLabelIncorrTime = (TextView) g.t(i, binding);
                                                                                                            if (tvLabelIncorrTime != null) {
                                                                                                                i = R.id.tvLabelPercentage;
                                                                                                                TextView tvLabelPercentage = (TextView) g.t(i, binding);
                                                                                                                if (tvLabelPercentage != null) {
                                                                                                                    i = R.id.tvLabelTimeTaken;
                                                                                                                    TextView tvLabelTimeTaken = (TextView) g.t(i, binding);
                                                                                                                    if (tvLabelTimeTaken != null) {
                                                                                                                        i = R.id.tvPercentage;
                                                                                                                        TextView tvPercentage = (TextView) g.t(i, binding);
                                                                                                                        if (tvPercentage != null) {
                                                                                                                            i = R.id.tvSectionName;
                                                                                                                            TextView tvSectionName = (TextView) g.t(i, binding);
                                                                                                                            if (tvSectionName != null) {
                                                                                                                                i = R.id.tvSectionScore;
                                                                                                                                TextView tvSectionScore = (TextView) g.t(i, binding);
                                                                                                                                if (tvSectionScore != null) {
                                                                                                                                    i = R.id.tvTimeTaken;
                                                                                                                                    TextView tvTimeTaken = (TextView) g.t(i, binding);
                                                                                                                                    if (tvTimeTaken != null) {
                                                                                                                                        i = R.id.tvUnattempt;
                                                                                                                                        TextView tvUnattempt = (TextView) g.t(i, binding);
                                                                                                                                        if (tvUnattempt != null) {
                                                                                                                                            i = R.id.tvUnattemptedPercentage;
                                                                                                                                            TextView tvUnattemptedPercentage = (TextView) g.t(i, binding);
                                                                                                                                            if (tvUnattemptedPercentage != null) {
                                                                                                                                                // The arguments are positional and many share a
                                                                                                                                                // type, so they must stay in the order
                                                                                                                                                // ResultSectionBinding's constructor expects.
                                                                                                                                                // Swapping two TextViews would compile but show
                                                                                                                                                // values in the wrong places. The root is cast to
                                                                                                                                                // LinearLayout, so the layout's top element must be
                                                                                                                                                // one.
                                                                                                                                                ResultSectionBinding bind = new ResultSectionBinding((LinearLayout) binding, clTopBar, ivAccuracy, ivCorrTym, ivIncorrTime, ivPercentage, ivTimeTaken, marks, progressBar, separator, strongestTag, testName, tvAccuracy, tvCorrect, tvCorrectPercentage, tvCorrectTime, tvIncorrTime, tvIncorrect, tvIncorrectPercentage, tvPercentage, tvSectionScore, tvTimeTaken,tvUnattempt,tvUnattemptedPercentage);
                                                                                                                                                return new ResultSectionViewHolder(bind);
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
        // Reached only when a check above found null. getResourceName turns the numeric ID in i
        // into its resource name for the message.
        String resourceName = binding.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Keeps the binding so onBindViewHolder reaches every view through a field with no lookups.
     */
    public static final class ResultSectionViewHolder extends RecyclerView.ViewHolder {
        public  final ResultSectionBinding binding;

        public ResultSectionViewHolder(ResultSectionBinding itemView) {
            // The binding's rootView becomes the item view that RecyclerView lays out and
            // recycles.
            super(itemView.rootView);
            binding=itemView;
        }
    }
}
