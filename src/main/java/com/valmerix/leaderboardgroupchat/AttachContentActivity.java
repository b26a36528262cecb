/*
 * Lets the user pick a document or video to share into a class. onCreate binds the views, reads
 * classId from the launching intent and passes it to two tab fragments, Recently Viewed then Saved
 * List, in a ViewPager tied to a tab layout. Tapping the search icon or the keyboard search action
 * calls startSearch, which opens ClassAttachSearchActivity for a result. When that search reports
 * success, this activity reports success to its own caller and closes.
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

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.activity.SwitchClickListener;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.databinding.ReferEarnBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

public class AttachContentActivity extends AppCompatActivity {
    public static final int DEFAULT_CLASS_ID = 0;
    public ReferEarnBinding binding;
    /**
     * Read once in onCreate, then passed to both fragments and to every search request.
     */
    public int classId;
    public FirebaseAnalytics analytics;

    /**
     * Static helper used by both search triggers; a blank query is ignored, so nothing opens.
     */
    public static void startSearch(AttachContentActivity attachContentActivity) {
        String e = android.support.v4.media.session.h.e((EditText) attachContentActivity.binding.copyCodeText);
        if (!TextUtils.isEmpty(e)) {
            Bundle bundle = new Bundle();
            bundle.putString("query", e);
            // type 1 marks a content search; the question and test pickers send 3 and 2 to the
            // same search screen.
            bundle.putInt("type", 1);
            bundle.putInt("classId", attachContentActivity.classId);
            Intent intent = new Intent(attachContentActivity, ClassAttachSearchActivity.class);
            intent.putExtras(bundle);
            // 683 must match the check in onActivityResult.
            attachContentActivity.startActivityForResult(intent, 683);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK; a cancelled search or a back press leaves this picker open so the user
        // can choose again.
        if (i == 683 && i2 == -1) {
            // Passing RESULT_OK up tells the caller a share went through; no result data is
            // attached.
            setResult(-1);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion.prepareActivity(this);
        View inflate = getLayoutInflater().inflate(LayoutIds.activity_attach_content, null, false);
        // Each lookup first stores its ID in i, so when a view is missing the throw at the end
        // names that view's resource.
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
                            // The layout's root must be a LinearLayout, or this cast fails.
                            LinearLayout linearLayout = (LinearLayout) inflate;
                            // Fields are matched by how they are cast below: copyCodeText is the
                            // search box, shareCodeText the toolbar, separatorView the pager and
                            // learnEarnText the tab layout.
                            this.binding = new ReferEarnBinding(linearLayout, editText, imageView, customTabLayout, bind, viewPager);
                            setContentView(linearLayout);
                            // getExtras() must be non-null or this throws; an intent without a
                            // classId key yields 0, the same as DEFAULT_CLASS_ID.
                            this.classId = getIntent().getExtras().getInt("classId", 0);
                            this.analytics = FirebaseAnalytics.getInstance(this);
                            ((ToolbarBinding) this.binding.shareCodeText).titleText.setText("Select a Doc/Video to share");
                            ((ToolbarBinding) this.binding.shareCodeText).backButton.setVisibility(0);
                            // Tabs appear in the order fragments are added, so Recently Viewed is
                            // the first page.
                            FragmentManager supportFragmentManager = getSupportFragmentManager();
                            TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(supportFragmentManager);
                            int i2 = this.classId;
                            // Each fragment gets its own arguments Bundle carrying the class ID.
                            Bundle bundle2 = new Bundle();
                            RecentlyViewedFragment recentlyViewedFragment = new RecentlyViewedFragment();
                            bundle2.putInt("classId", i2);
                            recentlyViewedFragment.setArguments(bundle2);
                            tabPagerAdapter.addFragment(recentlyViewedFragment, "Recently Viewed");
                            int i3 = this.classId;
                            Bundle bundle3 = new Bundle();
                            SavedListFragment savedListFragment = new SavedListFragment();
                            bundle3.putInt("classId", i3);
                            savedListFragment.setArguments(bundle3);
                            tabPagerAdapter.addFragment(savedListFragment, "Saved List");
                            ((ViewPager) this.binding.separatorView).setAdapter(tabPagerAdapter);
                            ((ViewPager) this.binding.separatorView).setPageTransformer(false, new ContentPageTransformer());
                            ((ViewPager) this.binding.separatorView).addOnPageChangeListener(new ContentPageChangeListener(this));
                            ((CustomTabLayout) this.binding.learnEarnText).setupWithViewPager((ViewPager) this.binding.separatorView);
                            ((ToolbarBinding) this.binding.shareCodeText).backButton.setOnClickListener(new SwitchClickListener(this, 12));
                            // A click on iconView starts the same search as the keyboard action
                            // below.
                            this.binding.iconView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    AttachContentActivity.startSearch(AttachContentActivity.this);
                                }
                            });
                            ((EditText) this.binding.copyCodeText).setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                @Override
                                public final boolean onEditorAction(TextView textView, int i4, KeyEvent keyEvent) {
                                    // 3 is the IME search action
                                    if (i4 != 3) {
                                        // False leaves other editor actions to default handling.
                                        return false;
                                    }
                                    AttachContentActivity.startSearch(AttachContentActivity.this);
                                    // True marks the search action as handled.
                                    return true;
                                }
                            });
                            // Success returns here; falling through means some lookup above
                            // returned null.
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
