/*
 * Handles a tap on an answer the user has not yet upvoted. Only an active user, meaning non-null
 * user data with isActive true, gets the upvote. The shown count goes up by one, the label turns
 * blue, the upvoted flag is set, the row is rebound and CommonUtil.addUpvote is called with the
 * answer id. A UpvoteDelayTask is also posted to run after 300 ms. For any other user,
 * ActiveDialogHolder.show is called with an empty string.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.ColorRes;
import com.valmerix.DrawableIds;
import com.valmerix.StringIds;
import com.valmerix.datamodels.FeedItem;
import com.valmerix.datamodels.UserData;
import com.valmerix.util.ActiveDialogHolder;
import com.valmerix.util.CommonUtil;

public final class UpvoteClickListener
        implements View.OnClickListener {
    public final ClassChatAdapter adapter;
    public final FeedItem.FeedItemContent content;
    public final RecyclerView.ViewHolder holder;
    public final FeedItem item;

    /**
     * b must be a FeedViewHolder, because onClick casts it.
     */
    public UpvoteClickListener(RecyclerView.ViewHolder b, ClassChatAdapter adapter, FeedItem.FeedItemContent content, FeedItem item) {
        this.adapter = adapter;
        this.content = content;
        this.holder = b;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        UserData userData = this.adapter.userCache.getUserData();
        Activity activity = this.adapter.activity;
        if (userData != null && userData.isActive()) {
            // new Handler() uses the calling thread's Looper, which is the main thread because
            // click callbacks run there. The task is posted before the count changes.
            new Handler().postDelayed(new UpvoteDelayTask(), 300L);
            // "2" becomes 3 and shows "Upvoted (3)". Empty or "0", which parses to a value not
            // above 0, sets "1" and passes the upvoted string, " (1)" and the label to D.n. A
            // non-numeric count throws NumberFormatException.
            if (!TextUtils.isEmpty(this.content.getUpvoteCount()) && Integer.parseInt(this.content.getUpvoteCount()) > 0) {
                int counts = Integer.parseInt(this.content.getUpvoteCount()) + 1;
                this.content.setUpvoteCount(String.valueOf(counts));
                ((ClassChatAdapter.FeedViewHolder)this.holder).binding.tvUpvote.setText(activity.getString(StringIds.upvoted) + " (" + counts + ")");
            } else {
                this.content.setUpvoteCount("1");
                androidx.compose.material3.D.n(activity.getString(StringIds.upvoted), " (1)", ((ClassChatAdapter.FeedViewHolder)this.holder).binding.tvUpvote);
            }
            ((ClassChatAdapter.FeedViewHolder)this.holder).binding.tvUpvote.setTypeface(this.adapter.typeface);
            ((ClassChatAdapter.FeedViewHolder)this.holder).binding.tvUpvote.setTextColor(ContextCompat.getColor(activity, ColorRes.colorPrimary));
            ((ClassChatAdapter.FeedViewHolder)this.holder).binding.tvUpvote.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.ic_upvote_blue, 0, 0, 0);
            // The flag is set before notifyItemChanged so that the rebind picks the
            // DownvoteClickListener branch.
            this.content.setUpvoted(true);
            this.adapter.notifyItemChanged(this.holder.getBindingAdapterPosition(), this.item);
            // As with removal, the row updates before this call, so the change shows at once.
            CommonUtil.Companion.addUpvote(activity, this.content.getAnswerId());
        } else {
            // Missing or inactive user data leaves the count, label and flag unchanged.
            ActiveDialogHolder.show(activity, "");
        }
    }
}
