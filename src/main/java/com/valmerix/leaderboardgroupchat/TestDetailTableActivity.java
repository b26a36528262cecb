/*
 * Shows details of one class test: average figures in a card, plus a tabbed pager under a toolbar.
 * onCreate logs an analytics event, checks and binds the layout, and reads the test guid, name and
 * class id from the intent. It then requests the class test details with those values.
 * TestDetailCallback receives the response along with the model and this activity, and
 * TestDetailObserver is registered on the model's testDetails. Back, whether from the system or
 * from a view with the ivBackButton id, finishes with RESULT_OK.
 */
package com.valmerix.leaderboardgroupchat;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.databinding.AlreadyInstalledBinding;
import com.valmerix.databinding.BottomSheetSupportBinding;
import com.valmerix.databinding.ToolbarBinding;
import com.valmerix.datamodels.ClassTestDetails;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CustomTabLayout_Stolzl;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import retrofit2.Call;

public class TestDetailTableActivity extends AppCompatActivity implements View.OnClickListener
{
    public static final int DEFAULT_INDEX = 0;
    public BottomSheetSupportBinding binding;
    public String testName;
    public String testGuid;
    public int classId;
    public TestDetailViewModel viewModel;
    public ClassTestDetails classTestDetails;
    public final String[] tabTitles = new String[]{"Top Scorers", "Top Accuracy", "Low Performing"};


    @Override
    public final void onBackPressed() {
        // Every exit through back reports RESULT_OK to the caller before finishing.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion.initActivity(this);
        FirebaseAnalytics.getInstance(this).logEvent("gp_test_view", null);
        View view = getLayoutInflater().inflate(LayoutIds.activity_test_detail_table, null, false);
        int missingId = ViewIds.label_leaderboard;
        // a view missing inside the average data card is reported against that card, any other against the root
        rootViews:
        {
            if ((TextView) androidx.browser.trusted.g.t(missingId, view) != null) {
                missingId = ViewIds.ll_avgTestData;
                View avgTestDataView = androidx.browser.trusted.g.t(missingId, view);
                if (avgTestDataView != null) {
                    // The lookups from here on search inside avgTestDataView and track their own
                    // id, so a failure is named from that view's resources.
                    int missingAvgId = ViewIds.mCardViewStudents;
                    if ((CardView) androidx.browser.trusted.g.t(missingAvgId, avgTestDataView) != null) {
                        missingAvgId = ViewIds.tvAvgAccuracy;
                        TextView tvAvgAccuracy = (TextView) androidx.browser.trusted.g.t(missingAvgId, avgTestDataView);
                        if (tvAvgAccuracy != null) {
                            missingAvgId = ViewIds.tvAvgTime;
                            TextView tvAvgTime = (TextView) androidx.browser.trusted.g.t(missingAvgId, avgTestDataView);
                            if (tvAvgTime != null) {
                                missingAvgId = ViewIds.tvQuestions;
                                TextView tvQuestions = (TextView) androidx.browser.trusted.g.t(missingAvgId, avgTestDataView);
                                if (tvQuestions != null) {
                                    missingAvgId = ViewIds.tvStudent;
                                    TextView tvStudent = (TextView) androidx.browser.trusted.g.t(missingAvgId, avgTestDataView);
                                    if (tvStudent != null) {
                                        // Built only after all four text views in the average
                                        // layout are found; the CardView is checked but not kept.
                                        AlreadyInstalledBinding avgTestDataBinding = new AlreadyInstalledBinding((LinearLayout) avgTestDataView,
                                                tvAvgAccuracy, tvAvgTime, tvQuestions, tvStudent, 1);
                                        missingId = ViewIds.mViewPager;
                                        ViewPager viewPager = (ViewPager) androidx.browser.trusted.g.t(missingId, view);
                                        if (viewPager != null) {
                                            missingId = ViewIds.tabs;
                                            CustomTabLayout_Stolzl tabs = (CustomTabLayout_Stolzl) androidx.browser.trusted.g.t(missingId, view);
                                            if (tabs != null) {
                                                missingId = ViewIds.toolbar;
                                                View toolbarView = androidx.browser.trusted.g.t(missingId, view);
                                                if (toolbarView != null) {
                                                    ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                    RelativeLayout root = (RelativeLayout) view;
                                                    binding = new BottomSheetSupportBinding(root, avgTestDataBinding, viewPager, tabs, toolbarBinding, 0);
                                                    // The content view is set only after every required
                                                    // view is bound, so a missing view fails before
                                                    // anything is shown.
                                                    setContentView(root);
                                                    testGuid = getIntent().getStringExtra("TestGuid");
                                                    testName = getIntent().getStringExtra("testName");
                                                    // classId is -1 when the intent has no "classId"
                                                    // extra, and that value is still sent with the
                                                    // request.
                                                    classId = getIntent().getIntExtra("classId", -1);

                                                    // Obtained through ViewModelProvider with this
                                                    // activity as owner, so the same model instance is
                                                    // kept across configuration changes.
                                                    viewModel = new ViewModelProvider(this).get(TestDetailViewModel.class);

                                                    ((ToolbarBinding) binding.submitView).backButton.setVisibility(View.VISIBLE);
                                                    ((ToolbarBinding) binding.submitView).moreButton.setVisibility(View.GONE);
                                                    ((ToolbarBinding) binding.submitView).titleText.setText(testName);
                                                    ((ToolbarBinding) binding.submitView).moreButton.setOnClickListener(this);
                                                    ((ToolbarBinding) binding.submitView).backButton.setOnClickListener(this);
                                                    ((ToolbarBinding) binding.submitView).userLayout.setOnClickListener(this);

                                                    TestDetailViewModel model = viewModel;
                                                    // A new UserCacheManager is given to the model on
                                                    // each onCreate, before the request is built.
                                                    model.userCacheManager = new UserCacheManager(this);
                                                    CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
                                                    androidx.compose.material3.D.j(model.userCacheManager, builder, "token", "TestGuid", testGuid);
                                                    // classId is added last to the same builder before
                                                    // the builder becomes params.
                                                    builder.add(classId, "classId");
                                                    CommonParams params = new CommonParams(builder);
                                                    String.valueOf(classId);
                                                    model.userCacheManager.getToken();
                                                    Call<ClassTestDetails> call = RestClient.getService().getClassTestDetails(params.toMap());
                                                    // The callback gets the model and this activity
                                                    // along with the parameters as text.
                                                    call.enqueue(new TestDetailCallback(model, this, params.toString()));
                                                    // The observer is registered with this activity as
                                                    // lifecycle owner.
                                                    model.testDetails.observe(this, new TestDetailObserver(this));

                                                    ((CustomTabLayout_Stolzl) binding.checkFaqView).setupWithViewPager((ViewPager) binding.feedbackIcon);
                                                    // The only normal exit; returning here skips both
                                                    // exceptions below.
                                                    return;
                                                }
                                            }
                                        }
                                        // Reached when the pager, tabs or toolbar is missing. It
                                        // leaves the block so the final exception reports
                                        // missingId against the root.
                                        break rootViews;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when a view inside the average layout is missing; the name is
                    // resolved from missingAvgId.
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(avgTestDataView.getResources().getResourceName(missingAvgId)));
                }
            }
        }
        // Reached when the label or the average layout is missing, or after the break above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onClick(View view) {
        // Only a view with the ivBackButton id is handled; clicks from any other registered view,
        // such as the user layout, do nothing here.
        int id = view.getId();
        if (id == ViewIds.ivBackButton) {
            onBackPressed();
        }
    }
}
