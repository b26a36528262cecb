/*
 * Handles the "GetScheduleCallData" response for ScheduleCallBackActivity and keeps the
 * CommonParams so a retry can send them again unchanged. On success it hides the placeholder,
 * shows the form, fills in the name if needed and binds the purpose list. On error it shows the
 * message in the placeholder with a retry control.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.valmerix.R;
import com.valmerix.datamodels.ScheduleCallData;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

import java.util.ArrayList;

/**
 * Fills the call-back form: the user's name, the purposes to pick from (purpose n is sent as n,
 * 0 meaning none picked), then shows the form. A failure offers a retry of the same request.
 */
public final class ScheduleCallDataCallback extends ResponseResolver<ScheduleCallData> {
    public final ScheduleCallBackActivity activity;
    public final CommonParams commonParams;

    public ScheduleCallDataCallback(ScheduleCallBackActivity activity, Activity context, String params, CommonParams commonParams) {
        super(context, false, false, "GetScheduleCallData", params);
        this.activity = activity;
        this.commonParams = commonParams;
    }

    @Override
    public void success(ScheduleCallData data) {
        activity.binding.progressWheel.stopSpinning();
        activity.binding.rlPlaceholder.setVisibility(View.GONE);
        activity.binding.rlParent.setVisibility(View.VISIBLE);
        // A name the screen already has is kept; the server's name is used only when the screen
        // has none and the server sent one.
        if (TextUtils.isEmpty(activity.name) && !TextUtils.isEmpty(data.getName())) {
            activity.name = data.getName();
            activity.binding.tvName.setText(data.getName());
        }
        // A null purpose list becomes empty, so the adapter is bound with no rows instead of
        // failing.
        ArrayList<String> purposes = data.getPurposes() == null ? new ArrayList<>() : data.getPurposes();
        activity.purposeOptions = purposes.toArray(new String[0]);
        activity.adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, activity.purposeOptions);
        activity.binding.lvPurpose.setAdapter(activity.adapter);
        activity.binding.lvPurpose.setOnItemClickListener((parent, view, position, id) -> {
            // Row positions start at 0 but purposes are sent from 1, so 0 can mean none picked.
            // For example, the third row gives purpose 3.
            activity.purpose = position + 1;
            activity.binding.tvPurpose.setText(activity.purposeOptions[position]);
            activity.toggleDetails();
        });
    }

    @Override
    public void onError(APIError error) {
        activity.binding.progressWheel.stopSpinning();
        activity.binding.progressWheel.setVisibility(View.GONE);
        activity.binding.tvPlaceholder.setText(error.getMessage());
        // The retry view is found by id, not through the binding.
        View retry = activity.findViewById(R.id.tvRetry);
        retry.setVisibility(View.VISIBLE);
        retry.setOnClickListener(v -> {
            retry.setVisibility(View.GONE);
            activity.binding.progressWheel.setVisibility(View.VISIBLE);
            activity.binding.progressWheel.spin();
            // Each retry builds a new callback with the same params, so a second failure sets up
            // retry again in the same way.
            RestClient.getApiService().getScheduleCallData(commonParams.getMap())
                    .enqueue(new ScheduleCallDataCallback(activity, activity, commonParams.toString(), commonParams));
        });
    }
}
