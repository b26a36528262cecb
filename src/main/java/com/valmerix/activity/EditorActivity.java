/*
 * Lets the user choose their exam from the categories they have joined. The list comes from the
 * server, and the choice is saved in the default shared preferences. The names list feeds an
 * ArrayAdapter that is wrapped by a hint adapter, which puts one extra hint row in front of the
 * categories. categories and names are filled together in loadCategories, so category n sits at
 * spinner position n + 1, and the selection listener maps back with position - 1.
 */
package com.valmerix.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.valmerix.adapter.HintSpinnerAdapter;
import com.valmerix.datamodels.CourseDictionary;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Picks the exam the app is set up for, among the categories the user joined
 * (getEnrolledCourses). The spinner starts on a hint row; the pick is stored as catId and
 * catName, which the other screens read.
 */
public class EditorActivity extends BaseActivity {
    public Spinner spinner;
    public SharedPreferences prefs;
    public UserCacheManager userCacheManager;
    /**
     * Parallel to names: the same length and order, filled in the same loop.
     */
    public final ArrayList<CourseDictionary.UserCategoriesOfInterest> categories = new ArrayList<>();
    public final ArrayList<String> names = new ArrayList<>();
    public ArrayAdapter<String> namesAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        userCacheManager = new UserCacheManager(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);
        TextView title = new TextView(this);
        title.setText("Your exam");
        spinner = new Spinner(this);
        root.addView(title);
        root.addView(spinner);
        setContentView(root);
        // The adapter reads the names list itself, so loadCategories only has to change that list
        // and notify.
        namesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        namesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The hint wrapper is what moves every category down by one position in the spinner.
        spinner.setAdapter(new HintSpinnerAdapter(namesAdapter, android.R.layout.simple_spinner_item, this));
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the hint row; category n is at position n + 1.
                if (position > 0 && position <= categories.size()) {
                    CourseDictionary.UserCategoriesOfInterest picked = categories.get(position - 1);
                    // catId and catName are written in one edit, so the two keys change together.
                    // apply() writes them in the background.
                    prefs.edit().putString("catId", picked.getCategoryId()).putString("catName", picked.getCategoryName()).apply();
                    Toast.makeText(EditorActivity.this, picked.getCategoryName() + " saved", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        loadCategories();
    }

    /**
     * Requests the user's enrolled courses with token, apiKey, UserId and ShowCourseProgress set
     * to 0, and reads only the categories of interest from the reply.
     */
    public void loadCategories() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getUserId(), "UserId");
        builder.add(0, "ShowCourseProgress");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getEnrolledCourses(params.getMap()).enqueue(new ResponseResolver<CourseDictionary>(this, "GetEnrolledCourses", params.toString()) {
            @Override
            public void success(CourseDictionary data) {
                // Both lists are cleared even if the reply has no categories, which leaves only
                // the hint row.
                categories.clear();
                names.clear();
                if (data != null && data.getCategoriesOfInterest() != null) {
                    for (CourseDictionary.UserCategoriesOfInterest category : data.getCategoriesOfInterest()) {
                        categories.add(category);
                        names.add(category.getCategoryName());
                    }
                }
                // The inner names adapter is the one notified, because it owns the data the hint
                // wrapper shows.
                namesAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(APIError error) {
                // On failure only a toast appears, and the lists keep whatever they held before.
                Toast.makeText(EditorActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
