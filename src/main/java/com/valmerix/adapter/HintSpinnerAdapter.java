/*
 * Wraps another spinner adapter and puts a hint row at position 0, shifting every wrapped item
 * down by one. getView shows the hint layout at 0, the drop-down shows an empty view there, and
 * isEnabled keeps position 0 from being picked. Every other position is passed to the wrapped
 * adapter at position minus one. Observers are registered on the wrapped adapter, so its change
 * notices reach the spinner directly.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

import com.valmerix.activity.EditorActivity;

public final class HintSpinnerAdapter implements SpinnerAdapter, ListAdapter
{
    public final SpinnerAdapter wrapped;
    public final Context context;
    public final int hintLayoutRes;
    public final LayoutInflater inflater;

    public HintSpinnerAdapter(ArrayAdapter adapter, int hintRes, EditorActivity context) {
        this.wrapped = adapter;
        this.context = context;
        this.hintLayoutRes = hintRes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        int count = wrapped.getCount();
        // The hint row is added only when there are items: an empty wrapped adapter gives 0, and 3
        // items give 4.
        return count == 0 ? 0 : count + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 is the hint and has no item; position 3 maps to wrapped item 2.
        return position == 0 ? null : wrapped.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // The hint row gets id -1 (0 - 1); other ids come from the wrapped adapter.
        return position >= 1 ? wrapped.getItemId(position - 1) : position - 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return wrapped.hasStableIds();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container)
    {
        if (position == 0) {
            return inflater.inflate(hintLayoutRes, container, false);
        }

        // null is passed instead of convertView so the wrapped adapter builds a fresh view; with a
        // single view type, a recycled view could be the hint layout.
        return wrapped.getView(position - 1, null, container);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup container)
    {
        if (position == 0) {
            // An empty plain View takes the hint's place in the drop-down list.
            return new View(context);
        }

        return wrapped.getDropDownView(position - 1, null, container);
    }

    @Override
    public boolean isEmpty() {
        // Matches getCount, which is 0 exactly when the wrapped adapter has no items.
        return wrapped.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        wrapped.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        wrapped.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean areAllItemsEnabled()
    {
        return false;
    }

    @Override
    public boolean isEnabled(int position)
    {
        // Only the hint row is disabled; every wrapped item stays selectable.
        return position != 0;
    }
}
