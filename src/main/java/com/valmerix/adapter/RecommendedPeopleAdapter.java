/*
 * Shows a list of ChatList people as RecyclerView rows with a picture, a name and a follow or
 * following label. onCreateViewHolder inflates each row, checks that its three child views exist
 * and wraps them in an ItemGroupChatContactListBinding stored on the holder. onBindViewHolder then
 * fills that binding for a position. Taps on the label go to RecommendedPeopleFollowListener with
 * the row's record, taps on the whole row go to a ButtonClickListener, and the row count is fixed
 * when the adapter is built.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.ButtonClickListener;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;
import com.valmerix.databinding.ItemGroupChatContactListBinding;
import com.valmerix.datamodels.ChatList;
import com.valmerix.util.CommonUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;

public final class RecommendedPeopleAdapter extends RecyclerView.Adapter {

    /**
     * Snapshot of the list size taken in the constructor, zero for a null list; adding or removing
     * entries later changes nothing here unless this public field is updated as well.
     */
    public int itemCount;
    public final Activity activity;
    public final ItemClickCallback clickListener;
    public final ArrayList<ChatList> chatList;

    public RecommendedPeopleAdapter(Activity activity, ArrayList<ChatList> chatList, ItemClickCallback clickListener) {
        this.activity = activity;
        this.chatList = chatList;
        this.itemCount = (chatList == null) ? 0 : chatList.size();
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RecommendedPeopleAdapter.RecommendedPeopleViewHolder holder = (RecommendedPeopleAdapter.RecommendedPeopleViewHolder) viewHolder;
        ChatList chatList1 = chatList.get(position);

        // Loading is skipped for an empty image and once the activity is finishing or destroyed,
        // since that activity is passed to the loader.
        if (!TextUtils.isEmpty(chatList1.getImage()) && !activity.isFinishing() && !activity.isDestroyed()) {
            CommonUtil.Companion.loadUserImage(activity, (RoundedImageView) holder.binding.ivUserImage,
                    chatList1.getImage(),
                    chatList1.getImage(),
                    "u",
                    true);
        }
        ((TextView) holder.binding.tvUserName).setText(chatList1.getName());
        ((TextView) holder.binding.tvGroupAdmin).setVisibility(View.VISIBLE);
        // Following is a numeric string: any value above zero shows the following label, while
        // empty or zero shows follow; text that is not an integer makes parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(chatList1.getFollowing()) && Integer.parseInt(chatList1.getFollowing()) > 0) {
            ((TextView) holder.binding.tvGroupAdmin).setText(StringIds.following);
        } else {
            ((TextView) holder.binding.tvGroupAdmin).setText(StringIds.follow);
        }
        ((TextView) holder.binding.tvGroupAdmin).setOnClickListener(new RecommendedPeopleFollowListener(this, chatList1, holder));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecommendedPeopleAdapter.RecommendedPeopleViewHolder holder;
        View itemView = LayoutInflater.from(activity).inflate(LayoutIds.item_view_recommended_people, parent, false);
        // i always holds the id being checked, so when a lookup yields null the exception at the
        // end names that exact resource.
        int i = ViewIds.ivUserImage;
        RoundedImageView ivUserImage = (RoundedImageView) androidx.browser.trusted.g.t(i, itemView);
        if (ivUserImage != null) {
            i = ViewIds.tvFollow;
            TextView tvFollow = (TextView) androidx.browser.trusted.g.t(i, itemView);
            if (tvFollow != null) {
                i = ViewIds.tvUserName;
                TextView tvUserName = (TextView) androidx.browser.trusted.g.t(i, itemView);
                if (tvUserName != null) {
                    // The inflated root must itself be a LinearLayout; it serves both as the
                    // holder's item view and as the whole-row click target.
                    LinearLayout layout = (LinearLayout) itemView;
                    ItemGroupChatContactListBinding binding = new ItemGroupChatContactListBinding(2, tvFollow, layout, ivUserImage, tvUserName);
                    holder = new RecommendedPeopleAdapter.RecommendedPeopleViewHolder(layout);
                    holder.binding = binding;
                    // The row click listener is attached once per holder here, not on each bind.
                    layout.setOnClickListener(new ButtonClickListener(5, this, holder));
                    return holder;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    //----------------------------ViewHolder
    public static final class RecommendedPeopleViewHolder extends RecyclerView.ViewHolder {

        public ItemGroupChatContactListBinding binding;

        public RecommendedPeopleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
