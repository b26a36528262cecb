/*
 * Binds a stats layout that bind() receives already inflated. bind() checks a fixed sequence of
 * view IDs against the given root one at a time, and throws NullPointerException naming the first
 * ID whose g.t result is null. Otherwise it passes the found views to the constructor, which only
 * stores them, and getRoot hands back the same LinearLayout that came in as the root. The included
 * challenge section gets its own GiftStepsBinding, which bind() creates before it checks the
 * remaining IDs.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

/** A {@link ViewBinding} whose views are looked up by ID in an already inflated layout. */
public final class ChallengeStatsBinding implements ViewBinding {
  /**
   * The view that bind() received, cast to LinearLayout; getRoot returns it.
   */
  public final LinearLayout root;

  /**
   * Built by GiftStepsBinding.bind from the view found under ViewIds.challege.
   */
  public final GiftStepsBinding challengeInclude;

  public final LinearLayout layout3x;

  public final LinearLayout layout5x;

  public final LinearLayout layout7x;

  public final RelativeLayout docadgeLayout;

  public final RelativeLayout testsBadgeLayout;

  /**
   * docCount1 and docCount2 come from tvDocCount1 and tvDocCount2; the two test count fields below
   * pair the same way with tvTestCount1 and tvTestCount2.
   */
  public final TextView docCount1;

  public final TextView docCount2;

  public final TextView startLearning;

  public final TextView testCount1;

  public final TextView testCount2;

  /**
   * Found under ViewIds.tvltsachvmntTitle and passed to the constructor as textView6.
   */
  public final TextView titleText;

  /**
   * textThree, textFive and textSeven come from tx3X, tx5X and tx7X; the divider fields below pair
   * the same way with v3x, v5x and v7x.
   */
  public final TextView textThree;

  public final TextView textFive;

  public final TextView textSeven;

  public final View dividerThree;

  public final View dividerFive;

  public final View dividerSeven;

  public ChallengeStatsBinding(@NonNull LinearLayout rootView,
      @NonNull GiftStepsBinding challege, @NonNull LinearLayout lr3x, @NonNull LinearLayout lr5x,
      @NonNull LinearLayout lr7x, @NonNull RelativeLayout lrDocadge,
      @NonNull RelativeLayout lrTestsbadge, @NonNull TextView tvDocCount1,
      @NonNull TextView tvDocCount2, @NonNull TextView tvStartLearning,
      @NonNull TextView tvTestCount1, @NonNull TextView tvTestCount2,
      @NonNull TextView textView6, @NonNull TextView tx3X, @NonNull TextView tx5X,
      @NonNull TextView tx7X, @NonNull View v3x, @NonNull View v5x, @NonNull View v7x) {
    this.root = rootView;
    this.challengeInclude = challege;
    this.layout3x = lr3x;
    this.layout5x = lr5x;
    this.layout7x = lr7x;
    this.docadgeLayout = lrDocadge;
    this.testsBadgeLayout = lrTestsbadge;
    this.docCount1 = tvDocCount1;
    this.docCount2 = tvDocCount2;
    this.startLearning = tvStartLearning;
    this.testCount1 = tvTestCount1;
    this.testCount2 = tvTestCount2;
    this.titleText = textView6;
    this.textThree = tx3X;
    this.textFive = tx5X;
    this.textSeven = tx7X;
    this.dividerThree = v3x;
    this.dividerFive = v5x;
    this.dividerSeven = v7x;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ChallengeStatsBinding bind(@NonNull View rootView) {
    // Holds the ID now being checked; it is set before each g.t call so that, when the chain
    // stops, it names the view that came back null.
    int id;
    // Labelled block: only the return at the innermost level avoids the throw below. An explicit
    // break, or falling through any failed if, lands on that throw.
    missingId: {
      id = ViewIds.challege;
      // The challenge include is checked first, and its miss is the only one with an explicit
      // break; every later miss leaves the nested ifs by falling through.
      View challege = androidx.browser.trusted.g.t(id, rootView);
      if (challege != null) {
        // The include is bound right away, before any sibling ID is checked, so
        // GiftStepsBinding.bind runs even when a later ID is missing and the whole call then
        // throws.
        GiftStepsBinding challengeBinding = GiftStepsBinding.bind(challege);
        id = ViewIds.lr3x;
        LinearLayout lr3x = androidx.browser.trusted.g.t(id, rootView);
        if (lr3x != null) {
          id = ViewIds.lr5x;
          LinearLayout lr5x = androidx.browser.trusted.g.t(id, rootView);
          if (lr5x != null) {
            id = ViewIds.lr7x;
            LinearLayout lr7x = androidx.browser.trusted.g.t(id, rootView);
            if (lr7x != null) {
              id = ViewIds.lrDocadge;
              RelativeLayout lrDocadge = androidx.browser.trusted.g.t(id, rootView);
              if (lrDocadge != null) {
                // From here the chain also requires lrStreakXX, the rl and rr layouts and tt1 to
                // tt3; a null for any of them throws exactly as for the stored views.
                id = ViewIds.lrStreakXX;
                LinearLayout lrStreakXX = androidx.browser.trusted.g.t(id, rootView);
                if (lrStreakXX != null) {
                  id = ViewIds.lrTestsbadge;
                  RelativeLayout lrTestsbadge = androidx.browser.trusted.g.t(id, rootView);
                  if (lrTestsbadge != null) {
                    id = ViewIds.rlDoclayout;
                    RelativeLayout rlDoclayout = androidx.browser.trusted.g.t(id, rootView);
                    if (rlDoclayout != null) {
                      id = ViewIds.rlbadglayout;
                      RelativeLayout rlbadglayout = androidx.browser.trusted.g.t(id, rootView);
                      if (rlbadglayout != null) {
                        id = ViewIds.rr1;
                        RelativeLayout rr1 = androidx.browser.trusted.g.t(id, rootView);
                        if (rr1 != null) {
                          id = ViewIds.rr2;
                          RelativeLayout rr2 = androidx.browser.trusted.g.t(id, rootView);
                          if (rr2 != null) {
                            id = ViewIds.rr3;
                            RelativeLayout rr3 = androidx.browser.trusted.g.t(id, rootView);
                            if (rr3 != null) {
                              id = ViewIds.tt1;
                              TextView tt1 = androidx.browser.trusted.g.t(id, rootView);
                              if (tt1 != null) {
                                id = ViewIds.tt2;
                                TextView tt2 = androidx.browser.trusted.g.t(id, rootView);
                                if (tt2 != null) {
                                  id = ViewIds.tt3;
                                  TextView tt3 = androidx.browser.trusted.g.t(id, rootView);
                                  if (tt3 != null) {
                                    id = ViewIds.tvDocCount1;
                                    TextView tvDocCount1 = androidx.browser.trusted.g.t(id, rootView);
                                    if (tvDocCount1 != null) {
                                      id = ViewIds.tvDocCount2;
                                      TextView tvDocCount2 = androidx.browser.trusted.g.t(id, rootView);
                                      if (tvDocCount2 != null) {
                                        id = ViewIds.tvStartLearning;
                                        TextView tvStartLearning = androidx.browser.trusted.g.t(id, rootView);
                                        if (tvStartLearning != null) {
                                          id = ViewIds.tvTestCount1;
                                          TextView tvTestCount1 = androidx.browser.trusted.g.t(id, rootView);
                                          if (tvTestCount1 != null) {
                                            id = ViewIds.tvTestCount2;
                                            TextView tvTestCount2 = androidx.browser.trusted.g.t(id, rootView);
                                            if (tvTestCount2 != null) {
                                              id = ViewIds.tvltsachvmntTitle;
                                              TextView textView6 = androidx.browser.trusted.g.t(id, rootView);
                                              if (textView6 != null) {
                                                id = ViewIds.tx3X;
                                                TextView tx3X = androidx.browser.trusted.g.t(id, rootView);
                                                if (tx3X != null) {
                                                  id = ViewIds.tx5X;
                                                  TextView tx5X = androidx.browser.trusted.g.t(id, rootView);
                                                  if (tx5X != null) {
                                                    id = ViewIds.tx7X;
                                                    TextView tx7X = androidx.browser.trusted.g.t(id, rootView);
                                                    if (tx7X != null) {
                                                      id = ViewIds.v3x;
                                                      View v3x = androidx.browser.trusted.g.t(id, rootView);
                                                      if (v3x != null) {
                                                        id = ViewIds.v5x;
                                                        View v5x = androidx.browser.trusted.g.t(id, rootView);
                                                        if (v5x != null) {
                                                          id = ViewIds.v7x;
                                                          View v7x = androidx.browser.trusted.g.t(id, rootView);
                                                          if (v7x != null) {
                                                            // Reached only when every ID check has passed. If
                                                            // the root is not a LinearLayout, this cast fails
                                                            // with ClassCastException instead of the
                                                            // missing-view error.
                                                            return new ChallengeStatsBinding((LinearLayout) rootView,
                                                              challengeBinding, lr3x, lr5x, lr7x, lrDocadge,
                                                              lrTestsbadge, tvDocCount1, tvDocCount2, tvStartLearning,
                                                              tvTestCount1, tvTestCount2, textView6, tx3X, tx5X, tx7X,
                                                              v3x, v5x, v7x);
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
      } else {
        break missingId;
      }
    }
    // getResourceName turns the failed ID into its full resource name for the message; for an ID
    // with no resource behind it, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: every check up to lrTestsbadge passes and the g.t result for rlDoclayout is
    // null, so id still holds ViewIds.rlDoclayout and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
