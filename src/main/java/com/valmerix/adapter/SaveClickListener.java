/*
 * Saves a feed item's content to the user's saved list when its save button is tapped. A click
 * counts only if more than 1000 ms have passed since the last accepted save on any row, as tracked
 * by the adapter's lastClickTime. The item type chooses the content id and a type code, and the
 * request goes through RestClient's addToSavedList. On success it shows a toast, marks the item
 * saved, and disables the button if the holder still shows the clicked position.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.StringIds;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;

import retrofit2.Call;

public final class SaveClickListener implements View.OnClickListener {
    public final ClassChatAdapter adapter;
    public final FeedItem.FeedItemContent content;
    public final FeedItem item;
    public final RecyclerView.ViewHolder holder;

    /**
     * b must be a FeedViewHolder, because the success callback casts it.
     */
    public SaveClickListener(RecyclerView.ViewHolder b, ClassChatAdapter adapter, FeedItem.FeedItemContent content, FeedItem item) {
        this.adapter = adapter;
        this.item = item;
        this.content = content;
        this.holder = b;
    }

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        Long now = currentTimeMillis;
        // Ignore clicks within a second of the previous one
        if (currentTimeMillis - adapter.lastClickTime > 1000L) {
            // An accepted click at 5000 ms blocks save clicks on every row up to 6000 ms
            // inclusive, and a click at 6001 ms passes. The time is stored before the request, so
            // a failed request still starts the window.
            adapter.lastClickTime = now;
            String type = "";
            String contentId = "";
            // Type 2 sends the content id with "1", tests 3, 4 and 8 send the test id with "3",
            // and courses (9) send the course id with "2". Any other type sends two empty strings.
            switch (item.getType()) {
                case 2:
                    type = "1";
                    contentId = String.valueOf(content.getContentId());
                    break;
                case 3: case 4: case 8:
                    type = "3";
                    contentId = content.getTestId();
                    break;
                case 9:
                    type = "2";
                    contentId = content.getCourseId();
                    break;
            }

            CommonParams.Builder builder = new CommonParams.Builder();
            androidx.compose.material3.D.j(adapter.userCache, builder, "token", "apiKey", "YOUR_API_KEY");
            builder.add(contentId, "ContentId");
            builder.add(type, "Type");

            CommonParams request = new CommonParams(builder);
            Call<FeedbackResponse> call = RestClient.getApiService().addToSavedList(request.getMap());
            // The position is captured at click time so the callback can tell whether the holder
            // has since been rebound to a different row.
            final int clickedPosition = holder.getBindingAdapterPosition();
            call.enqueue(new ResponseResolver<FeedbackResponse>(adapter.activity, false, true, "AddToUsersSavedList", request.toString()) {
                // Failures are ignored: no toast is shown and the button stays enabled.
                @Override
                public final void failure(APIError apiError) {}

                @Override
                public final void success(FeedbackResponse feedbackResponse) {
                    Toast.makeText(adapter.activity, "Saved to your list", Toast.LENGTH_SHORT).show();
                    // This updates the holder captured when the row was bound, while it still shows this row.
                    RecyclerView.ViewHolder holder = SaveClickListener.this.holder;
                    if (clickedPosition != RecyclerView.NO_POSITION && holder.getBindingAdapterPosition() == clickedPosition) {
                        ((ClassChatAdapter.FeedViewHolder) holder).binding.llSave.setEnabled(false);
                        ((ClassChatAdapter.FeedViewHolder) SaveClickListener.this.holder).binding.tvSave.setText(StringIds.saved);
                    }
                    // The item is marked saved whatever the holder now shows, so the next bind of
                    // this item renders it as saved through the adapter's isSaved check.
                    item.markSaved();
                }
            });
        }
    }
}
