/*
 * Lists attempted tests in a RecyclerView built in code and filled by one getAttemptedTests
 * request when the view is created. Tapping a row opens a bottom sheet, also built in code, with
 * two rows. The first row opens TestResultActivity with the test's identifiers. The second row
 * hands the sheet and test to TestOrPaymentClickListener, together with the category id and name
 * stored in the default preferences. The adapter reads the tests list directly, so the list and
 * the adapter notification change together.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;
import com.valmerix.activity.TestResultActivity;
import com.valmerix.datamodels.Test;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

/**
 * The tests the user attempted (latest attempt of each). A tap offers the result or attempting
 * again; attempting again needs a subscription, else it leads to the plans.
 */
public class AttemptedTestsFragment extends Fragment {
    public FragmentActivity activity;
    public UserCacheManager userSession;
    /**
     * Read once from the user cache when the view is created.
     */
    public boolean isSubscribed;
    public RecyclerView recyclerView;
    /**
     * Backing list of the adapter; each successful load replaces its whole contents.
     */
    public final ArrayList<Test> tests = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = requireActivity();
        userSession = new UserCacheManager(activity);
        isSubscribed = userSession.isSubscribed();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is attached before loading, so the list shows empty until the response
        // arrives.
        recyclerView.setAdapter(new TestRowsAdapter());
        loadTests();
        return recyclerView;
    }

    /**
     * Posts the token, key and user id to getAttemptedTests. Only success is overridden here, so
     * failures go through ResponseResolver's own handling.
     */
    public final void loadTests() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userSession.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userSession.getUserId(), "UserId");
        CommonParams params = new CommonParams(builder);
        RestClient.getService().getAttemptedTests(params.getMap()).enqueue(new ResponseResolver<ArrayList<Test>>(activity, "Class_EnrolledTest", params.toString()) {
            @Override
            public void success(ArrayList<Test> attempted) {
                // The response can arrive after the fragment is gone; then the list and view are
                // left alone.
                if (!isAdded()) {
                    return;
                }
                // Clearing first makes a repeated load replace the rows rather than append to
                // them.
                tests.clear();
                tests.addAll(attempted);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /** The result or attempting again, for one test. */
    public final void showTestOptions(Test test) {
        // Both fall back to "0" when nothing is stored and are passed unchanged to the
        // attempt-again listener.
        String catId = PreferenceManager.getDefaultSharedPreferences(activity).getString("catId", "0");
        String catName = PreferenceManager.getDefaultSharedPreferences(activity).getString("catName", "0");
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        LinearLayout rows = new LinearLayout(activity);
        rows.setOrientation(LinearLayout.VERTICAL);
        // Converts 16dp to pixels, e.g. density 2.0 gives 32 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        TextView result = new TextView(activity);
        result.setPadding(padding, padding, padding, padding);
        result.setText(R.string.attempted_view_result);
        // The sheet is dismissed before TestResultActivity starts.
        result.setOnClickListener(v -> {
            sheet.dismiss();
            Bundle bundle = new Bundle();
            // The result screen receives the test's id under quizId, plus its guid, name, course
            // id and sub-course id.
            bundle.putString("quizId", test.getId());
            bundle.putString("quizGuid", test.getGuid());
            bundle.putString("quizName", test.getTestName());
            bundle.putString("courseId", test.getCourseId());
            bundle.putString("subCourseId", test.getSubCourseId());
            startActivity(new Intent(activity, TestResultActivity.class).putExtras(bundle));
        });
        TextView again = new TextView(activity);
        again.setPadding(padding, padding, padding, padding);
        again.setText(R.string.attempted_attempt_again);
        again.setOnClickListener(new TestOrPaymentClickListener(sheet, test, this, catId, catName));
        rows.addView(result);
        rows.addView(again);
        sheet.setContentView(rows);
        sheet.show();
    }

    /**
     * Builds one plain TextView row per test.
     */
    public final class TestRowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // Converts 14dp to pixels, e.g. 42 px at density 3.0.
            int padding = (int) (14 * parent.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Test test = tests.get(position);
            ((TextView) holder.itemView).setText(test.getTestName() != null ? test.getTestName() : test.getTitle());
            // The listener captures the bound test, and each bind replaces it, so a recycled row
            // opens the sheet for its current test.
            holder.itemView.setOnClickListener(v -> showTestOptions(test));
        }

        @Override
        public int getItemCount() {
            return tests.size();
        }
    }
}
