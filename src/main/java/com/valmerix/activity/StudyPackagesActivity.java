/*
 * Loads the study packages from the search API using the user's token. Each package becomes a row
 * titled with the package and showing its category and price. Tapping a row opens
 * SubscriptionIntroActivity for that package. The screen shows loading until the request answers.
 * It then shows the rows, an empty-list message, or the error's message.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;

import com.valmerix.datamodels.PackageItem;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Every study package (a plan over a category's courses) with its category and price; a package
 * opens its introduction.
 */
public class StudyPackagesActivity extends BaseActivity {
    public ListScreen screen;
    public UserCacheManager userCacheManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "Study packages");
        userCacheManager = new UserCacheManager(this);
        screen.showLoading();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        CommonParams params = new CommonParams(builder);
        // success and onError are the two outcomes this screen handles. Each one replaces the
        // loading state.
        RestClient.getSearchApi().getStudyPackages(params.getMap()).enqueue(new ResponseResolver<ArrayList<PackageItem>>(this, "GetStudyPackages", params.toString()) {
            @Override
            public void success(ArrayList<PackageItem> packages) {
                ArrayList<ListScreen.Row> rows = new ArrayList<>();
                for (PackageItem item : packages) {
                    String subtitle = item.getCatName() + " · " + item.getPrice();
                    // The lambda captures item, so each row opens its own package. The bundle id
                    // is sent as a String because SubscriptionIntroActivity reads packageId with
                    // getString. subId is sent empty.
                    rows.add(new ListScreen.Row(item.getTitle(), subtitle, () -> startActivity(
                            new Intent(StudyPackagesActivity.this, SubscriptionIntroActivity.class)
                                    .putExtra("catId", item.getCatId())
                                    .putExtra("category", item.getCatName())
                                    .putExtra("packageId", String.valueOf(item.getBundleId()))
                                    .putExtra("subId", ""))));
                }
                screen.showRows(rows, "No study packages yet.");
            }

            @Override
            public void onError(APIError error) {
                screen.showMessage(error.getMessage());
            }
        });
    }
}
