/*
 * Shows achievement badges built from a document total, a test total and three counters that
 * arrive in the launching intent. onCreate inflates the layout, checks that each expected view
 * exists, and wraps them in a binding held in a field. It then reads the totals and sets which
 * badges, overlays and labels are visible or filled. Click listeners on the badge tiles call
 * showBadgeDialog, which fills a bottom sheet from the two strings it is given. The listeners read
 * the binding's current text and overlay visibility, so the setup code must run before any tap.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.StyleIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.BadgesActivityBinding;
import com.valmerix.databinding.LatestAchievementsBinding;
import com.valmerix.util.CommonUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The fields are public and are set only in onCreate, so outside this class they read 0 or null
 * until onCreate has run.
 */
public class BadgesActivity extends BaseActivity {
    /**
     * Holds every view that the listeners and showBadgeDialog later read.
     */
    public BadgesActivityBinding binding;
    public int totalTests;
    /**
     * If no extras arrive, both totals stay 0 and the screen shows no count badges.
     */
    public int totalDocs;
    /**
     * Each counter picks one of three label forms for its tile: above 1 it takes the plural
     * string, exactly 1 the singular, and 0 or less the zero string.
     */
    public int badgeCount3x, badgeCount5x, badgeCount7x;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtil.Companion.prepareActivity(this);

        // Every view of the layout must be present; the first missing one aborts with its resource name.
        View view = getLayoutInflater().inflate(LayoutIds.badges_activit, null, false);
        LinearLayout lr100DocsPrgrsbadge = (LinearLayout) requireView(view, ViewIds.lr100DocsPrgrsbadge);
        LinearLayout lr100TestsPrgrsbadge = (LinearLayout) requireView(view, ViewIds.lr100TestsPrgrsbadge);
        LinearLayout lr10DocsPrgrsbadge = (LinearLayout) requireView(view, ViewIds.lr10DocsPrgrsbadge);
        LinearLayout lr10TestsPrgrsbadge = (LinearLayout) requireView(view, ViewIds.lr10TestsPrgrsbadge);
        LinearLayout lr3x = (LinearLayout) requireView(view, ViewIds.lr3x);
        LinearLayout lr50DocsPrgrsbadge = (LinearLayout) requireView(view, ViewIds.lr50DocsPrgrsbadge);
        LinearLayout lr50TestsPrgrsbadge = (LinearLayout) requireView(view, ViewIds.lr50TestsPrgrsbadge);
        LinearLayout lr5x = (LinearLayout) requireView(view, ViewIds.lr5x);
        LinearLayout lr7x = (LinearLayout) requireView(view, ViewIds.lr7x);
        RelativeLayout lrDocadge = (RelativeLayout) requireView(view, ViewIds.lrDocadge);
        // Views fetched without a variable are only checked to exist and are not passed to the
        // binding.
        requireView(view, ViewIds.lrPersonalProgress);
        requireView(view, ViewIds.lrStreakXX);
        RelativeLayout lrTestsbadge = (RelativeLayout) requireView(view, ViewIds.lrTestsbadge);
        requireView(view, ViewIds.lrVidbadge);
        requireView(view, ViewIds.rlDoclayout);
        requireView(view, ViewIds.rlbadglayout);
        requireView(view, ViewIds.rr1);
        requireView(view, ViewIds.rr2);
        requireView(view, ViewIds.rr3);
        requireView(view, ViewIds.rr44);
        requireView(view, ViewIds.rr55);
        requireView(view, ViewIds.rr66);
        requireView(view, ViewIds.rr77);
        requireView(view, ViewIds.rr88);
        requireView(view, ViewIds.rr99);
        requireView(view, ViewIds.tt1);
        requireView(view, ViewIds.tt2);
        requireView(view, ViewIds.tt3);
        requireView(view, ViewIds.tvBadgeType);
        requireView(view, ViewIds.tvBadgeType2);
        requireView(view, ViewIds.tvBadgeTypeVideo);
        TextView tvDocCount1 = (TextView) requireView(view, ViewIds.tvDocCount1);
        TextView tvDocCount2 = (TextView) requireView(view, ViewIds.tvDocCount2);
        TextView tvTestCount1 = (TextView) requireView(view, ViewIds.tvTestCount1);
        TextView tvTestCount2 = (TextView) requireView(view, ViewIds.tvTestCount2);
        requireView(view, ViewIds.tvVidCount1);
        requireView(view, ViewIds.tvVidCount2);
        TextView tvltsachvmntTitle = (TextView) requireView(view, ViewIds.tvltsachvmntTitle);
        TextView tx3X = (TextView) requireView(view, ViewIds.tx3X);
        TextView tx5X = (TextView) requireView(view, ViewIds.tx5X);
        TextView tx7X = (TextView) requireView(view, ViewIds.tx7X);
        View v100prgrssDoc = requireView(view, ViewIds.v100prgrssDoc);
        View v100prgrssTest = requireView(view, ViewIds.v100prgrssTest);
        View v10prgresDoc = requireView(view, ViewIds.v10prgresDoc);
        View v10prgrssTest = requireView(view, ViewIds.v10prgrssTest);
        View v3x = requireView(view, ViewIds.v3x);
        View v50prgrssDoc = requireView(view, ViewIds.v50prgrssDoc);
        View v50prgrssTest = requireView(view, ViewIds.v50prgrssTest);
        View v5x = requireView(view, ViewIds.v5x);
        View v7x = requireView(view, ViewIds.v7x);

        // The cast assumes the inflated layout's root is a LinearLayout, and the binding stores it
        // as rootView.
        LinearLayout rootView = (LinearLayout) view;
        binding = new BadgesActivityBinding(rootView,
                lr100DocsPrgrsbadge, lr100TestsPrgrsbadge, lr10DocsPrgrsbadge, lr10TestsPrgrsbadge,
                lr3x, lr50DocsPrgrsbadge, lr50TestsPrgrsbadge, lr5x,
                lr7x, lrDocadge, lrTestsbadge, tvDocCount1,
                tvDocCount2, tvTestCount1, tvTestCount2, tvltsachvmntTitle, tx3X,
                tx5X, tx7X, v100prgrssDoc, v100prgrssTest, v10prgresDoc,
                v10prgrssTest, v3x, v50prgrssDoc, v50prgrssTest, v5x,
                v7x);
        setContentView(rootView);

        // Values are read from a nested bundle under "dd". Bundle.getInt returns 0 for a missing
        // key, so any absent value counts as none earned.
        if (getIntent().getExtras() != null) {
          Bundle extras = getIntent().getExtras();
          Bundle dataBundle = extras.getBundle("dd");
            totalDocs = dataBundle.getInt("totalDocs");
            totalTests = dataBundle.getInt("totalTests");
            badgeCount3x = dataBundle.getInt("3x");
            badgeCount5x = dataBundle.getInt("5x");
            badgeCount7x = dataBundle.getInt("7x");
        }

        // When nothing has been done, the title and both count badges are removed. Later blocks
        // turn them back on only when a total reaches 10.
        if (totalDocs == 0 && totalTests == 0) {
            binding.tvltsachvmntTitle.setVisibility(View.GONE);
            binding.lrTestsbadge.setVisibility(View.GONE);
            binding.lrDocadge.setVisibility(View.GONE);
        }
        // With fewer than 10 docs the doc badge is hidden.
        if (totalDocs != 0) {
            if (totalDocs >= 10) {
                binding.tvltsachvmntTitle.setVisibility(View.VISIBLE);
                binding.lrDocadge.setVisibility(View.VISIBLE);
            } else {
                binding.lrDocadge.setVisibility(View.GONE);
            }
        } else {
            binding.lrDocadge.setVisibility(View.GONE);
        }
        // Ten is the threshold for the test badge and for the title shown above the badges.
        if (totalTests >= 10) {
            binding.tvltsachvmntTitle.setVisibility(View.VISIBLE);
            binding.lrTestsbadge.setVisibility(View.VISIBLE);
        } else {
            binding.lrTestsbadge.setVisibility(View.GONE);
        }
        // These two blocks set the 50 and 100 test overlays for any total. For totals of 10 and
        // up, the block that starts at the totalTests >= 100 check sets the same views again with
        // the same result.
        if (totalTests >= 50) {
            binding.v50prgrssTest.setVisibility(View.GONE);
        } else {
            binding.v50prgrssTest.setVisibility(View.VISIBLE);
        }
        if (totalTests >= 100) {
            binding.v100prgrssTest.setVisibility(View.GONE);
        } else {
            binding.v100prgrssTest.setVisibility(View.VISIBLE);
        }
        // An overlay view that is GONE marks a tile as earned. The matching lr tile is made
        // visible and its label gets a count, e.g. badgeCount3x = 2 gives "2 " plus the plural
        // string.
        if (badgeCount3x > 0) {
            binding.v3x.setVisibility(View.GONE);
            binding.lr3x.setVisibility(View.VISIBLE);
            if (badgeCount3x > 1) {
                binding.tx3X.setText(badgeCount3x + " " + getString(StringIds.times));
            } else {
                binding.tx3X.setText(badgeCount3x + " " + getString(StringIds.time));
            }
        } else {
            binding.tx3X.setText(getString(StringIds.zero_time));
            binding.v3x.setVisibility(View.VISIBLE);
        }
        if (badgeCount5x > 0) {
            // This also sets the root view visible. Nothing shown earlier hides it.
            binding.rootView.setVisibility(View.VISIBLE);
            binding.v5x.setVisibility(View.GONE);
            binding.lr5x.setVisibility(View.VISIBLE);
            if (badgeCount5x > 1) {
                binding.tx5X.setText(badgeCount5x + " " + getString(StringIds.times));
            } else {
                binding.tx5X.setText(badgeCount5x + " " + getString(StringIds.time));
            }
        } else {
            binding.tx5X.setText(getString(StringIds.zero_time));
            binding.v5x.setVisibility(View.VISIBLE);
        }
        if (badgeCount7x > 0) {
            binding.rootView.setVisibility(View.VISIBLE);
            binding.v7x.setVisibility(View.GONE);
            binding.lr7x.setVisibility(View.VISIBLE);
            if (badgeCount7x > 1) {
                binding.tx7X.setText(badgeCount7x + " " + getString(StringIds.times));
            } else {
                binding.tx7X.setText(badgeCount7x + " " + getString(StringIds.time));
            }
        } else {
            binding.tx7X.setText(getString(StringIds.zero_time));
            binding.v7x.setVisibility(View.VISIBLE);
        }
        // Only the highest reached tier is chosen, and each overlay at or below it is hidden. For
        // example, totalDocs = 60 takes the fifty branch: v50 and v10 are GONE and v100 stays
        // visible. Below 10 docs no branch runs, so the overlays keep their layout state.
        if (totalDocs >= 100) {
            binding.tvDocCount1.setText(getString(StringIds.hundred));
            binding.tvDocCount2.setText(getString(StringIds.hundred_docs));
            binding.v100prgrssDoc.setVisibility(View.GONE);
            binding.v50prgrssDoc.setVisibility(View.GONE);
            binding.v10prgresDoc.setVisibility(View.GONE);
        } else if (totalDocs >= 50) {
            binding.tvDocCount1.setText(getString(StringIds.fifty));
            binding.tvDocCount2.setText(getString(StringIds.fifty_docs));
            binding.v100prgrssDoc.setVisibility(View.VISIBLE);
            binding.v50prgrssDoc.setVisibility(View.GONE);
            binding.v10prgresDoc.setVisibility(View.GONE);
        } else if (totalDocs >= 10) {
            binding.tvDocCount1.setText(getString(StringIds.ten));
            binding.tvDocCount2.setText(getString(StringIds.ten_docs));
            binding.v100prgrssDoc.setVisibility(View.VISIBLE);
            binding.v50prgrssDoc.setVisibility(View.VISIBLE);
            binding.v10prgresDoc.setVisibility(View.GONE);
        }
        // Example: totalTests = 60 picks the fifty strings, keeps v100prgrssTest visible and hides
        // v50 and v10. So later only the 10 and 50 test tiles open a dialog.
        if (totalTests >= 100) {
            binding.tvTestCount1.setText(getString(StringIds.hundred));
            binding.tvTestCount2.setText(getString(StringIds.hundred_tests));
            binding.v100prgrssTest.setVisibility(View.GONE);
            binding.v50prgrssTest.setVisibility(View.GONE);
            binding.v10prgrssTest.setVisibility(View.GONE);
        } else if (totalTests >= 50) {
            binding.tvTestCount1.setText(getString(StringIds.fifty));
            binding.tvTestCount2.setText(getString(StringIds.fifty_tests));
            binding.v100prgrssTest.setVisibility(View.VISIBLE);
            binding.v50prgrssTest.setVisibility(View.GONE);
            binding.v10prgrssTest.setVisibility(View.GONE);
        } else if (totalTests >= 10) {
            binding.tvTestCount1.setText(getString(StringIds.ten));
            binding.tvTestCount2.setText(getString(StringIds.ten_tests));
            binding.v100prgrssTest.setVisibility(View.VISIBLE);
            binding.v50prgrssTest.setVisibility(View.VISIBLE);
            binding.v10prgrssTest.setVisibility(View.GONE);
        }

        // The dialog gets the label text that the tier blocks above set for the current highest
        // tier.
        binding.lrTestsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBadgeDialog(BadgesActivity.this, BadgesActivity.this.binding.tvTestCount1.getText().toString(), BadgesActivity.this.binding.tvTestCount2.getText().toString());
            }
        });

        binding.lrDocadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBadgeDialog(BadgesActivity.this, BadgesActivity.this.binding.tvDocCount1.getText().toString(), BadgesActivity.this.binding.tvDocCount2.getText().toString());
            }
        });

        // Tiles below a tier that has been reached have their overlay GONE and open a dialog. A
        // tile whose overlay is still visible ignores taps. Doc tiles pass the localized
        // docs_amp_videos_viewed string, so showBadgeDialog takes its docs branch.
        binding.lr10DocsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BadgesActivity.this.binding.v10prgresDoc.getVisibility() == View.GONE)
                    BadgesActivity.showBadgeDialog(BadgesActivity.this, "10", getString(StringIds.docs_amp_videos_viewed));
            }
        });
        binding.lr50DocsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BadgesActivity.this.binding.v50prgrssDoc.getVisibility() == View.GONE)
                    BadgesActivity.showBadgeDialog(BadgesActivity.this, "50", getString(StringIds.docs_amp_videos_viewed));
            }
        });
        binding.lr100DocsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BadgesActivity.this.binding.v100prgrssDoc.getVisibility() == View.GONE)
                    BadgesActivity.showBadgeDialog(BadgesActivity.this, "100", getString(StringIds.docs_amp_videos_viewed));
            }
        });
        // Test tiles pass the literal "Tests Attempted", which matches the second branch of
        // showBadgeDialog exactly.
        binding.lr10TestsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BadgesActivity.this.binding.v10prgrssTest.getVisibility() == View.GONE)
                    showBadgeDialog(BadgesActivity.this, "10", "Tests Attempted");
            }
        });
        binding.lr50TestsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (BadgesActivity.this.binding.v50prgrssTest.getVisibility() == View.GONE)
                    BadgesActivity.showBadgeDialog(BadgesActivity.this, "50", "Tests Attempted");
            }
        });
        binding.lr100TestsPrgrsbadge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View view) {
                if (BadgesActivity.this.binding.v100prgrssTest.getVisibility() == View.GONE)
                    showBadgeDialog(BadgesActivity.this, "100", "Tests Attempted");
            }
        });
    }

    /**
     * Throws NullPointerException with the full resource name when the lookup returns null, so a
     * layout missing an id fails right away during onCreate.
     */
    private static View requireView(View root, int id) {
        View found = androidx.browser.trusted.g.t(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    /**
     * Starts with the count shown in countsText and testButton visible. The first two branches
     * swap this for countCenterText, and the last two keep it. The docs branch is matched against
     * the localized string, not a literal, so tiles must pass
     * getString(StringIds.docs_amp_videos_viewed) exactly.
     */
    public static void showBadgeDialog(BadgesActivity activity, String testCount, String badgeTitle) {
        LatestAchievementsBinding binding = LatestAchievementsBinding.inflate(activity.getLayoutInflater());

        BottomSheetDialog dialog = new BottomSheetDialog(activity, StyleIds.AppBottomSheetDialogTheme);
        dialog.setContentView(binding.rootView);

        ((TextView) binding.countsText).setText(testCount);
        // These defaults hold for the "Docs" and fallback branches, which never change visibility.
        binding.countsText.setVisibility(View.VISIBLE);
        ((View) binding.testButton).setVisibility(View.VISIBLE);
        binding.countCenterText.setVisibility(View.GONE);

        if (badgeTitle.equals(activity.getString(StringIds.docs_amp_videos_viewed))) {
            binding.attemptedText.setText(testCount + " " + activity.getString(StringIds.docs_videos_viewed_n));
            ((TextView) binding.congratulationText).setText(activity.getString(StringIds.congratulations_only) + " " + CommonUtil.Companion.getUserName(activity) + "! " + activity.getString(StringIds.you_have_completed) + " " + testCount + " " + activity.getString(StringIds.docs_amp_videos));
            ((TextView) binding.countCenterText).setText(testCount);
            binding.countCenterText.setVisibility(View.VISIBLE);
            binding.countsText.setVisibility(View.GONE);
            ((View) binding.testButton).setVisibility(View.GONE);

        } else if (badgeTitle.equals("Tests Attempted")) {
            // Example: testCount "50" gives attemptedText "50 " followed by the tests_attempted_n
            // string, and the message ends with "50 " plus the tests string.
            binding.attemptedText.setText(testCount + " " + activity.getString(StringIds.tests_attempted_n));
            ((TextView) binding.congratulationText).setText(activity.getString(StringIds.congratulations_only) + " " + CommonUtil.Companion.getUserName(activity) + "! " + activity.getString(StringIds.you_have_completed) + " " + testCount + " " + activity.getString(StringIds.tests));
            ((TextView) binding.countCenterText).setText(testCount);
            binding.countCenterText.setVisibility(View.VISIBLE);
            binding.countsText.setVisibility(View.GONE);
            ((View) binding.testButton).setVisibility(View.GONE);

        } else if (badgeTitle.contains("Docs")) {
            ((TextView) binding.testButton).setText(activity.getString(StringIds.docs));
            // In this branch and the fallback, badgeTitle itself is the wording. Here the button
            // text becomes the docs string, and the message ends with the title rather than a
            // count.
            binding.attemptedText.setText(badgeTitle + " " + activity.getString(StringIds.viewed));
            ((TextView) binding.congratulationText).setText(activity.getString(StringIds.congratulations_only) + " " + CommonUtil.Companion.getUserName(activity) + "! " + activity.getString(StringIds.you_have_completed) + " " + badgeTitle);

        } else {
            // Any title that matches none of the checks above, such as a test-tier label from the
            // test badge, is followed by the tests_attempted_1 string.
            binding.attemptedText.setText(badgeTitle + " " + activity.getString(StringIds.tests_attempted_1));
            ((TextView) binding.congratulationText).setText(activity.getString(StringIds.congratulations_only) + " " + CommonUtil.Companion.getUserName(activity) + "! " + activity.getString(StringIds.you_have_completed) + " " + badgeTitle);
        }

        // A listener built from the dialog is attached to the got-it button before the sheet is
        // shown.
        BottomSheetDismissListener listener = new BottomSheetDismissListener(dialog);
        ((View) binding.gotItButton).setOnClickListener(listener);
        dialog.show();
    }
}
