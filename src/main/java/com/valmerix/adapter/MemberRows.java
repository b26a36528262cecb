package com.valmerix.adapter;

import android.content.Context;
import android.view.View;

import com.valmerix.datamodels.GroupMembersResponse;
import com.valmerix.util.CommonUtil;

/** Shows a class-group member in a list row: picture, name and "Admin"; the row long-presses. */
final class MemberRows {
    private MemberRows() {
    }

    static void bind(Context context, RowViewHolder holder, GroupMembersResponse.Member member) {
        holder.title.setText(member.getName());
        holder.setSubtitle(member.isAdmin() ? "Admin" : "");
        holder.image.setVisibility(View.VISIBLE);
        CommonUtil.Companion.loadImage(context, holder.image, member.getImage(), member.getImage(), "u", true);
        holder.itemView.setLongClickable(true);
    }
}
