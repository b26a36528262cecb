/*
 * Handles the GetUserDynamicTestCount reply for a TestFragment. Below the free limit it opens the
 * dynamic test dialog; otherwise it opens the plans screen, passing the fragment's course and
 * category fields.
 */
package com.valmerix.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.JsonObject;

/**
 * Free users may build up to 4 dynamic tests; below that the dialog opens, after that the plans.
 */
public final class DynamicTestCountCallback extends ResponseResolver<JsonObject> {
    public static final int FREE_DYNAMIC_TESTS = 4;
    public final TestFragment fragment;

    public DynamicTestCountCallback(TestFragment fragment, FragmentActivity activity, String params) {
        super(activity, "GetUserDynamicTestCount", params);
        this.fragment = fragment;
    }

    @Override
    public void success(JsonObject response) {
        // The reply is dropped once the fragment has left its activity, because both paths use the
        // fragment's activity.
        if (!fragment.isAdded()) {
            return;
        }
        // A missing or null "count" is read as 0, which opens the dialog. For example, a count of
        // 3 opens the dialog, while 4 or more opens the plans.
        int count = response.has("count") && !response.get("count").isJsonNull() ? response.get("count").getAsInt() : 0;
        if (count < FREE_DYNAMIC_TESTS) {
            fragment.showDynamicDialog();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("courseId", fragment.baseCourseId);
        bundle.putString("catId", fragment.catId);
        bundle.putString("catName", fragment.catName);
        bundle.putString("source", "Dynamic Test");
        bundle.putInt("bundleId", fragment.bundleId);
        Intent intent = new Intent(fragment.requireActivity(), PaymentBaseActivity.class);
        intent.putExtras(bundle);
        fragment.startActivity(intent);
    }
}
