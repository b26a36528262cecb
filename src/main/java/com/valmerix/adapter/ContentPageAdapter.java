/*
 * Shows one row per ContentPageList in pages, with a title, a type label, and a duration and
 * question count when present. getCount treats a null list as empty. getItem and getView index
 * pages directly, so pages and context must be set before any row is drawn. Rows are recycled
 * through convertView, so every branch of getView resets the type label and the visibility of both
 * optional fields, and no stale value survives from an earlier row.
 */
package com.valmerix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valmerix.ViewIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.datamodels.contentPage.ContentPageList;

import java.util.ArrayList;

public final class ContentPageAdapter extends BaseAdapter {
  /**
   * Neither field is set by a constructor, so callers assign them directly before the adapter is
   * attached.
   */
  public Context context;
  public ArrayList<ContentPageList> pages;
  
  @Override
  public final int getCount() {
    ArrayList arrayList = this.pages;
    // A null pages list reports zero rows, so the list draws empty instead of throwing.
    return (arrayList == null) ? 0 : arrayList.size();
  }
  
  @Override
  public final Object getItem(int position) {
    return this.pages.get(position);
  }
  
  @Override
  public final long getItemId(int position) {
    // The position doubles as the id, so ids are not stable if pages is reordered.
    return position;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    // The row is inflated only when there is no view to recycle; attachToRoot is false because the
    // AdapterView adds the returned view itself.
    if (convertView == null)
      view = LayoutInflater.from(this.context).inflate(LayoutIds.item_view_content_page, parent, false); 
    ContentPageList contentPageList = this.pages.get(position);
    TextView tvContentTitle = view.findViewById(ViewIds.tvContentTitle);
    TextView tvContentType = view.findViewById(ViewIds.tvContentType);
    TextView tvQuestionCount = view.findViewById(ViewIds.tvQuestionCount);
    TextView tvDuration = view.findViewById(ViewIds.tvDuration);
    tvContentTitle.setText(contentPageList.getTitle());
    // "q" is Test, "c" and "v" are Video, and "p" and "t" fall through to Doc. Any other code
    // clears the type label and hides duration and question count. A null type throws.
    switch (contentPageList.getType()) {
      default:
        tvDuration.setVisibility(View.GONE);
        tvQuestionCount.setVisibility(View.GONE);
        tvContentType.setText("");
        return view;
      case "q":
        if (! TextUtils.isEmpty(contentPageList.getDuration())) {
          tvDuration.setVisibility(View.VISIBLE);
          // Only the exact string "518400" shows the no_time_limit text; any other non-empty value
          // gets a unit, so "30" shows as "30 min".
          if (contentPageList.getDuration().equals("518400")) {
            tvDuration.setText(StringIds.no_time_limit);
          } else {
            tvDuration.setText(contentPageList.getDuration() + " min");
          } 
        } else {
          tvDuration.setVisibility(View.GONE);
        } 
        if (! TextUtils.isEmpty(contentPageList.getQuestionCount())) {
          // A count of "20" shows as "20 ques".
          tvQuestionCount.setText(contentPageList.getQuestionCount() + " ques");
          tvQuestionCount.setVisibility(View.VISIBLE);
        } else {
          tvQuestionCount.setVisibility(View.GONE);
        } 
        tvContentType.setText("Test");
        return view;
      case "c":
      case "v":
        if (! TextUtils.isEmpty(contentPageList.getDuration())) {
          // Video durations are shown as stored, with no unit added.
          tvDuration.setText(contentPageList.getDuration());
          tvDuration.setVisibility(View.VISIBLE);
        } else {
          tvDuration.setVisibility(View.GONE);
        } 
        tvQuestionCount.setVisibility(View.GONE);
        tvContentType.setText("Video");
        return view;
      case "p":
      case "t":
        // This break leads to the Doc rendering after the switch, which is shared by both codes.
        break;
    } 
    // Doc rows show a raw duration like video rows, but with a different label.
    if (! TextUtils.isEmpty(contentPageList.getDuration())) {
      tvDuration.setText(contentPageList.getDuration());
      tvDuration.setVisibility(View.VISIBLE);
    } else {
      tvDuration.setVisibility(View.GONE);
    } 
    tvQuestionCount.setVisibility(View.GONE);
    tvContentType.setText("Doc");
    return view;
  }
}
