/*
 * Handles a tap on an answer the user has already upvoted. It lowers the shown count by one, gives
 * the label the not-upvoted look, clears the upvoted flag, asks the adapter to rebind the row and
 * calls CommonUtil.removeUpvote with the answer id. The adapter installs it only for upvoted
 * answers that the user did not write.
 */
package com.valmerix.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.DrawableIds;
import com.valmerix.StringIds;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.util.CommonUtil;

public final class DownvoteClickListener implements View.OnClickListener {
    public final ClassChatAdapter adapter;
    public final FeedItem.FeedItemContent content;
    public final RecyclerView.ViewHolder holder;
    public final FeedItem item;

    /**
     * b is the holder the row was bound to. It must be a FeedViewHolder, because onClick casts it.
     */
    public DownvoteClickListener(RecyclerView.ViewHolder b, ClassChatAdapter adapter, FeedItem.FeedItemContent content, FeedItem item) {
        this.adapter = adapter;
        this.content = content;
        this.holder = b;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // The count string is parsed as an int, so a non-numeric value throws
        // NumberFormatException. An empty or zero count leaves the count and text unchanged. "3"
        // becomes 2 and shows "Upvote (2)", while "1" becomes 0 and shows only the upvote string.
        if (!TextUtils.isEmpty(content.getUpvoteCount()) && Integer.parseInt(content.getUpvoteCount()) > 0) {
            int counts = Integer.parseInt(content.getUpvoteCount()) - 1;
            content.setUpvoteCount(String.valueOf(counts));
            if (counts != 0) {
                ((ClassChatAdapter.FeedViewHolder) this.holder).binding.tvUpvote.setText(adapter.activity.getString(StringIds.upvote) + " (" + counts + ")");
            } else
            {
                ((ClassChatAdapter.FeedViewHolder) this.holder).binding.tvUpvote.setText(adapter.activity.getString(StringIds.upvote));
            }
        }
        ((ClassChatAdapter.FeedViewHolder) this.holder).binding.tvUpvote.setTypeface(adapter.typeface);
        ((ClassChatAdapter.FeedViewHolder) this.holder).binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_upvote_black, 0, 0, 0);
        ((ClassChatAdapter.FeedViewHolder) this.holder).binding.tvUpvote.setTextColor(ContextCompat.getColor(adapter.activity, ColorRes.almost_black));
        // The flag is cleared before notifyItemChanged so that the rebind chooses the
        // UpvoteClickListener branch. The adapter defines only the two-argument onBindViewHolder,
        // so the item payload still leads to a full bind.
        content.setUpvoted(false);
        adapter.notifyItemChanged(this.holder.getBindingAdapterPosition(), item);
        // The local count and flag change before this call, so the row shows the removal straight
        // away.
        CommonUtil.Companion.removeUpvote(adapter.activity, content.getAnswerId());
    }
}
