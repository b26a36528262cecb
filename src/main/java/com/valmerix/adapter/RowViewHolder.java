package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

/**
 * Holder of the plain list row (item_adapter_row): an optional picture, a title, an optional
 * second line and up to two action labels. The list adapters that have no row layout of their
 * own show their items in it.
 */
public class RowViewHolder extends RecyclerView.ViewHolder {
    public final ImageView image;
    public final TextView title;
    public final TextView subtitle;
    public final TextView action;
    public final TextView action2;

    public RowViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.ivRowImage);
        title = itemView.findViewById(R.id.tvRowTitle);
        subtitle = itemView.findViewById(R.id.tvRowSubtitle);
        action = itemView.findViewById(R.id.tvRowAction);
        action2 = itemView.findViewById(R.id.tvRowAction2);
    }

    public static View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_row, parent, false);
    }

    /** Shows text on the second line, or hides the line when there is none. */
    public final void setSubtitle(CharSequence text) {
        subtitle.setText(text);
        subtitle.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    /** Shows an action label, or hides it when there is no text. */
    public static void setAction(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
