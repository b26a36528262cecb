/*
 * Backs a list view of contacts, where each row shows a circular avatar loaded with Picasso, the
 * contact's name, and either a request marker or the last message date. The constructor fixes both
 * the list and the row count. getView reads each row's contact by position from that list and
 * reuses a recycled row view when one is passed in.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.datamodels.Contact;
import com.valmerix.util.CircleCropTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public final class ContactAdapter extends BaseAdapter
{
    public final Activity activity;
    /**
     * Held by reference and read on every getView call, so later edits to this list show up in
     * rows but not in the count below.
     */
    public final ArrayList<Contact> contacts;
    /**
     * Taken once from the list size in the constructor, or 0 for a null list; getCount returns
     * only this value, so it must be updated for added or removed contacts to appear.
     */
    public int count;
    public ContactAdapter(Activity activity, ArrayList<Contact> contacts)
    {
        super();
        this.activity = activity;
        this.contacts = contacts;
        this.count = contacts == null ? 0 : contacts.size();
    }

    @Override
    public int getCount()
    {
        return count;
    }

    @Override
    public Object getItem(int position)
    {
        return contacts.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The position doubles as the row id, so an id refers to a slot, not to a particular
        // contact.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent)
    {
        // A recycled row is reused as it is, so every branch below must set each child's image,
        // text and visibility, or values from the previous contact would remain.
        if (view == null)
            view =  LayoutInflater.from(activity).inflate(LayoutIds.item_view_contact_list, parent, false);
        ImageView ivUserImage = view.findViewById(ViewIds.ivUserImage);
        TextView tvUserName = view.findViewById(ViewIds.tvUserName);
        TextView tvLastMessageDate = view.findViewById(ViewIds.tvLastMessageDate);
        ImageView ivRequest = view.findViewById(ViewIds.ivRequest);

        Contact chat = contacts.get(position);

        if(!TextUtils.isEmpty(chat.getImage())) {
            // Spaces in the image address are replaced with plus signs before loading, e.g. "a
            // b.jpg" becomes "a+b.jpg".
            String pic = chat.getImage().replace(" ","+");
            RequestCreator pic24 = Picasso.get().load(pic);
            pic24.fit();
            pic24.centerCrop();
            pic24.transform(new CircleCropTransform(0));
            pic24.placeholder(  DrawableIds.user_icon_placeholder);
            pic24.into(ivUserImage, null);
        }
        else {
            // Cancelling first keeps an earlier Picasso load, started for this recycled image
            // view, from finishing later and replacing the placeholder.
            Picasso.get().cancelRequest(ivUserImage);
            ivUserImage.setImageResource(DrawableIds.user_icon_placeholder);
        }

        tvUserName.setText(chat.getName());
        // A request status of exactly "1" wins over the date: the request marker shows and the
        // date is hidden even when a date exists; with neither, both views are hidden.
        if(!TextUtils.isEmpty(chat.getRequestStatus()) && chat.getRequestStatus().equals("1"))
        {
            ivRequest.setVisibility(View.VISIBLE);
            tvLastMessageDate.setVisibility(View.GONE);
        }
        else if(!TextUtils.isEmpty(chat.getLastMessageDate())) {
            tvLastMessageDate.setText(chat.getLastMessageDate());
            ivRequest.setVisibility(View.GONE);
            tvLastMessageDate.setVisibility(View.VISIBLE);
        }
        else {
            ivRequest.setVisibility(View.GONE);
            tvLastMessageDate.setVisibility(View.GONE);
        }
        return view;
    }

}
