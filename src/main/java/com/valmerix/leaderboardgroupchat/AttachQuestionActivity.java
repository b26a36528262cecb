/*
 * Lets the user pick a question to share into a class. Two tabs, Asked by Me then Answered by Me,
 * sit in a ViewPager linked to a tab layout, and each fragment gets the classId from the launching
 * intent. The search button and the keyboard search action both call startSearch, which opens
 * ClassAttachSearchActivity for a result with request code 6434. A RESULT_OK from that search is
 * passed back to this activity's caller and the screen finishes. onCreate throws if the layout
 * lacks any required view.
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

import com.valmerix.Course.MultiClickListener2;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.AdBannerBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachQuestionActivity extends AppCompatActivity {
    public static final int DEFAULT_CLASS_ID = 0;
    public AdBannerBinding binding;
    /**
     * Set only in onCreate from the intent extras; forwarded to both fragments and to each search.
     */
    public int classId;
    public FirebaseAnalytics analytics;

    /**
     * Does nothing when the query box is empty, so no search screen opens for a blank query.
     */
    public static void startSearch(AttachQuestionActivity attachQuestionActivity) {
        String e = android.support.v4.media.session.h.e((EditText) attachQuestionActivity.binding.rootView);
        if (!TextUtils.isEmpty(e)) {
            Bundle bundle = new Bundle();
            bundle.putString("query", e);
            // type 3 marks a question search; the content and test pickers send 1 and 2 to the
            // same search activity.
            bundle.putInt("type", 3);
            bundle.putInt("classId", attachQuestionActivity.classId);
            Intent intent = new Intent(attachQuestionActivity, ClassAttachSearchActivity.class);
            intent.putExtras(bundle);
            // 6434 is the code onActivityResult checks; any other request code is ignored there.
            attachQuestionActivity.startActivityForResult(intent, 6434);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only a RESULT_OK (-1) for this request closes the picker; cancelling the search returns
        // the user here.
        if (i == 6434 && i2 == -1) {
            // The caller sees RESULT_OK with no data intent.
            setResult(-1);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion.prepareActivity(this);
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_attach_question, null, false);
        // i is updated before each lookup so that, when one returns null, the exception at the end
        // names the missing view's resource.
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
                        // The toolbar view is wrapped in its own ToolbarBinding to reach titleText
                        // and backButton.
                        ToolbarBinding bind = ToolbarBinding.bind(t);
                        i = ViewIds.viewPager;
                        ViewPager viewPager = (ViewPager) androidx.browser.trusted.g.t(i, inflate);
                        if (viewPager != null) {
                            // Throws ClassCastException unless the layout root is a LinearLayout.
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            // The binding field names do not match the views. The casts below use
                            // rootView as the search box, adLayout as the toolbar, adText as the
                            // pager, ivHideAd3 as the tabs and adImage as the search button.
                            this.binding = new AdBannerBinding(linearLayout, editText, imageView, customTabLayout, bind, viewPager, 0);
                            setContentView(linearLayout);
                            // A missing extras Bundle throws here; a missing classId key gives 0.
                            this.classId = getIntent().getExtras().getInt("classId", 0);
                            this.analytics = FirebaseAnalytics.getInstance(this);
                            ((ToolbarBinding) this.binding.adLayout).titleText.setText(StringIds.select_a_question_to_share);
                            ((ToolbarBinding) this.binding.adLayout).backButton.setVisibility(0);
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            // Page order follows addFragment order: Asked by Me is page 0 and
                            // Answered by Me is page 1.
                            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager);
                            int i2 = this.classId;
                            // Separate argument Bundles keep each fragment's classId independent
                            // of the other.
                            Bundle bundle2 = new Bundle();
                            AskedByMeFragment askedByMeFragment = new AskedByMeFragment();
                            bundle2.putInt("classId", i2);
                            askedByMeFragment.setArguments(bundle2);
                            tabPagerAdapter.addFragment(askedByMeFragment, "Asked by Me");
                            int i3 = this.classId;
                            Bundle bundle3 = new Bundle();
                            ClassAnswersFragment classAnswersFragment = new ClassAnswersFragment();
                            bundle3.putInt("classId", i3);
                            classAnswersFragment.setArguments(bundle3);
                            tabPagerAdapter.addFragment(classAnswersFragment, "Answered by Me");
                            ((ViewPager) this.binding.adText).setAdapter(tabPagerAdapter);
                            ((ViewPager) this.binding.adText).setPageTransformer(false, new QuestionPageTransformer());
                            ((ViewPager) this.binding.adText).addOnPageChangeListener(new QuestionPageChangeListener(this));
                            ((CustomTabLayout) this.binding.ivHideAd3).setupWithViewPager((ViewPager) this.binding.adText);
                            ((ToolbarBinding) this.binding.adLayout).backButton.setOnClickListener(new MultiClickListener2(this, 10));
                            ((ImageView) this.binding.adImage).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    // Button taps share startSearch with the keyboard path, so
                                    // both check the query the same way.
                                    AttachQuestionActivity.startSearch(AttachQuestionActivity.this);
                                }
                            });
                            ((EditText) this.binding.rootView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public final boolean onEditorAction(TextView textView, int i4, KeyEvent keyEvent) {
                                    // 3 is the IME search action
                                    if (i4 != 3) {
                                        // Non-search editor actions are left unhandled.
                                        return false;
                                    }
                                    AttachQuestionActivity.startSearch(AttachQuestionActivity.this);
                                    // Reports the search action as handled.
                                    return true;
                                }
                            });
                            // Reached only after every view was found; the code below runs only
                            // when a lookup failed.
                            return;
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into a readable name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
