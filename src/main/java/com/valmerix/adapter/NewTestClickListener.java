package com.valmerix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A tap on a test card: the adapter's listener gets the card's current position. */
public final class NewTestClickListener implements View.OnClickListener {
    public final NewTestAdapter adapter;
    public final NewTestAdapter.NewTestViewHolder holder;

    public NewTestClickListener(NewTestAdapter adapter, NewTestAdapter.NewTestViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            adapter.clickListener.onItemClick(position, v);
        }
    }
}
