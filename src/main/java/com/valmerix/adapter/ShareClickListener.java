/*
 * Requests a share link for a feed item when its share button is tapped. The item type picks the
 * id, a content type code and a link type: content (2) gives 1 and 17, tests (3, 4, 8) give 3 and
 * 19, courses (9) give 2 and 18, and any other type gives an empty id and zeros. The adapter's
 * catId and catName preferences are added, and the reply goes to ShareUrlResponseCallback along
 * with this listener and the activity.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import retrofit2.Call;

public final class ShareClickListener implements View.OnClickListener {
    public final ClassChatAdapter adapter;
    public final FeedItem item;
    public final FeedItem.FeedItemContent content;

    public ShareClickListener(ClassChatAdapter adapter, FeedItem item, FeedItem.FeedItemContent content) {
        this.adapter = adapter;
        this.item = item;
        this.content = content;
    }

    @Override
    public final void onClick(View view) {
        String contentId;
        int linkType;
        int contentType;
        // Each case assigns all three locals, so they are always set when the builder reads them.
        switch (item.getType()) {
            case 2:
                contentId = String.valueOf(content.getContentId());
                contentType = 1;
                linkType = 17;
                break;
            case 3: case 4: case 8:
                contentId = content.getTestId();
                contentType = 3;
                linkType = 19;
                break;
            case 9:
                contentId = content.getCourseId();
                contentType = 2;
                linkType = 18;
                break;
            default:
                contentId = "";
                contentType = 0;
                linkType = 0;
                break;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.material3.D.j(adapter.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(contentId, "Id");
        builder.add(contentType, "type");
        androidx.constraintlayout.core.f.j(adapter.userCache, builder, "userId");
        // catId and catName fall back to "0" when they are missing from the adapter's preferences.
        builder.add(adapter.prefs.getString("catId", "0"), "catId");
        builder.add(adapter.prefs.getString("catName", "0"), "catName");
        builder.add(linkType, "linkType");

        CommonParams request = new CommonParams(builder);
        Call<FeedbackResponse> call = RestClient.getApiService().createWebUrl(request.getMap());
        // The request string is passed to the callback together with this listener. No progress
        // dialog is shown here, unlike the question and answer share buttons in the adapter.
        call.enqueue(new ShareUrlResponseCallback(this, adapter.activity, request.toString()));
    }
}
