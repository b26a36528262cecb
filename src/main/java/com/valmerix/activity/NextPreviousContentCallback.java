/*
 * Handles GetCourseNextPreviousContent for the test instructions screen. It rebuilds contentPages
 * from the previousContent and nextContent objects of the JSON body, each converted by
 * UpNextContentResolver.toContentPage. The previous item goes first when present: with both
 * present, index 0 is previous and 1 is next, and with only next present it sits at index 0.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valmerix.ViewIds;
import com.valmerix.datamodels.contentPage.ContentPageList;
import com.valmerix.retrofit2.ResponseResolver;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The course items around a test that could not be started. They are kept in the instructions
 * screen's contentPages (previous first), and the next one is named in the error panel.
 */
public final class NextPreviousContentCallback extends ResponseResolver<JsonObject> {
    public final TestInstructionsActivity activity;

    public NextPreviousContentCallback(TestInstructionsActivity activity, Activity context, String params) {
        super(context, false, false, "GetCourseNextPreviousContent", params);
        this.activity = activity;
    }

    @Override
    public void success(JsonObject body) {
        activity.contentPages.clear();
        JsonElement previous = body.get("previousContent");
        // A missing, null or non-object entry is skipped, so contentPages can end up with zero,
        // one or two items.
        if (previous != null && previous.isJsonObject()) {
            activity.contentPages.add(UpNextContentResolver.toContentPage(previous.getAsJsonObject()));
        }
        JsonElement next = body.get("nextContent");
        if (next != null && next.isJsonObject()) {
            ContentPageList nextPage = UpNextContentResolver.toContentPage(next.getAsJsonObject());
            activity.contentPages.add(nextPage);
            // The next item's title appears in tvDocVids only if that view exists in the current
            // layout.
            TextView nextText = activity.findViewById(ViewIds.tvDocVids);
            if (nextText != null) {
                nextText.setText("Up next: " + nextPage.getTitle());
                nextText.setVisibility(View.VISIBLE);
            }
        }
    }
}
