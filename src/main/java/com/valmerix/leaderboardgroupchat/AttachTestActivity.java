/*
 * Lets the user pick a test to share into a class. onCreate binds the views, takes classId from
 * the launching intent, and shows two tab fragments, Attempted by Me then From My Courses, in a
 * ViewPager linked to a tab layout. Searching, by the search view's click or the keyboard search
 * action, runs startSearch, which opens ClassAttachSearchActivity with type 2 and request code
 * 683. When that search returns RESULT_OK, this picker returns RESULT_OK to its caller and
 * finishes; any other result keeps it open.
 */
package com.valmerix.leaderboardgroupchat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.Course.TestAttachClickListener;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.CouponUnlockedBottomSheetBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachTestActivity extends AppCompatActivity {
    public static final int DEFAULT_CLASS_ID = 0;
    public CouponUnlockedBottomSheetBinding binding;
    /**
     * Taken from the intent in onCreate, then sent in both fragments' arguments and in each
     * search.
     */
    public int classId;
    public FirebaseAnalytics analytics;

    /**
     * Skips the launch when the query is empty.
     */
    public static void startSearch(AttachTestActivity attachTestActivity) {
        String e = android.support.v4.media.session.h.e((EditText) attachTestActivity.binding.couponTopImage);
        if (!TextUtils.isEmpty(e)) {
            Bundle bundle = new Bundle();
            bundle.putString("query", e);
            // type 2 tells the shared search screen to look for tests; content uses 1 and
            // questions use 3.
            bundle.putInt("type", 2);
            bundle.putInt("classId", attachTestActivity.classId);
            Intent intent = new Intent(attachTestActivity, ClassAttachSearchActivity.class);
            intent.putExtras(bundle);
            // Request code 683 is the one onActivityResult matches below.
            attachTestActivity.startActivityForResult(intent, 683);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK; both the request code and the result must match before the picker
        // closes.
        if (i == 683 && i2 == -1) {
            // Only the result code goes back to the caller; the search's data intent is dropped.
            setResult(-1);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion.prepareActivity(this);
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_attach_test, null, false);
        // i tracks the ID being looked up, so after a failed lookup the throw below can name that
        // view.
        int i = ViewIds.etSearch;
        EditText editText = (EditText) androidx.browser.trusted.g.t(i, inflate);
        if (editText != null) {
            i = ViewIds.ivSearch2;
            ImageView imageView = (ImageView) androidx.browser.trusted.g.t(i, inflate);
            if (imageView != null) {
                i = ViewIds.tabs;
                CustomTabLayout customTabLayout = (CustomTabLayout) androidx.browser.trusted.g.t(i, inflate);
                if (customTabLayout != null) {
                    i = ViewIds.toolbar;
                    View t = androidx.browser.trusted.g.t(i, inflate);
                    if (t != null) {
                        ToolbarBinding bind = ToolbarBinding.bind(t);
                        i = ViewIds.viewPager;
                        ViewPager viewPager = (ViewPager) androidx.browser.trusted.g.t(i, inflate);
                        if (viewPager != null) {
                            // The cast requires the inflated root to be a LinearLayout.
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            // Fields are matched by how they are used below: couponTopImage is the
                            // search box, couponCodeText the toolbar, upgradeText the pager and
                            // applyText the tab layout, and a click on backgroundImage starts a
                            // search.
                            this.binding = new CouponUnlockedBottomSheetBinding(linearLayout, editText, imageView, customTabLayout, bind, viewPager, 0);
                            setContentView(linearLayout);
                            // Throws if the intent has no extras; without a classId key the value
                            // is 0.
                            this.classId = getIntent().getExtras().getInt("classId", 0);
                            this.analytics = FirebaseAnalytics.getInstance(this);
                            ((ToolbarBinding) this.binding.couponCodeText).titleText.setText("Select a Test to share");
                            ((ToolbarBinding) this.binding.couponCodeText).backButton.setVisibility(0);
                            ((ToolbarBinding) this.binding.couponCodeText).backButton.setOnClickListener(new TestAttachClickListener(this, 9));
                            // Fragments become pages in the order they are added, so Attempted by
                            // Me comes first.
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager);
                            int i2 = this.classId;
                            // Each fragment receives a fresh Bundle holding only classId.
                            Bundle bundle2 = new Bundle();
                            ClassAttemptedTestsFragment classAttemptedTestsFragment = new ClassAttemptedTestsFragment();
                            bundle2.putInt("classId", i2);
                            classAttemptedTestsFragment.setArguments(bundle2);
                            tabPagerAdapter.addFragment(classAttemptedTestsFragment, "Attempted by Me");
                            int i3 = this.classId;
                            Bundle bundle3 = new Bundle();
                            EnrolledTestFragment enrolledTestFragment = new EnrolledTestFragment();
                            bundle3.putInt("classId", i3);
                            enrolledTestFragment.setArguments(bundle3);
                            tabPagerAdapter.addFragment(enrolledTestFragment, "From My Courses");
                            ((ViewPager) this.binding.upgradeText).setAdapter(tabPagerAdapter);
                            ((ViewPager) this.binding.upgradeText).setPageTransformer(false, new TestPageTransformer());
                            ((ViewPager) this.binding.upgradeText).addOnPageChangeListener(new TestPageChangeListener(this));
                            ((CustomTabLayout) this.binding.applyText).setupWithViewPager((ViewPager) this.binding.upgradeText);
                            this.binding.backgroundImage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    // The click path and the keyboard path below both go through
                                    // startSearch.
                                    AttachTestActivity.startSearch(AttachTestActivity.this);
                                }
                            });
                            ((EditText) this.binding.couponTopImage).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public final boolean onEditorAction(TextView textView, int i4, KeyEvent keyEvent) {
                                    // 3 is the IME search action
                                    if (i4 != 3) {
                                        // Other editor actions return false so default handling
                                        // applies.
                                        return false;
                                    }
                                    AttachTestActivity.startSearch(AttachTestActivity.this);
                                    // True marks the search action as consumed.
                                    return true;
                                }
                            });
                            // Normal exit; the throw below is reached only if a view lookup
                            // returned null.
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // The message carries the resource name of the first missing view, not a numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
