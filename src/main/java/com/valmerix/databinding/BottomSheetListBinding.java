/*
 * Binds the list bottom sheet layout, a LinearLayout root holding a ListView and a title TextView,
 * into one holder. inflate creates the view tree and hands it to bind. bind fetches the two
 * children and builds the holder, or throws a NullPointerException that names the first child it
 * could not resolve.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class BottomSheetListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView tvTitle;

  public BottomSheetListBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the sheet's own root. Passing the parent still lets
    // the parent supply layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.bottom_sheet_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: listView first, then tvTitle. If listView is missing, tvTitle is
    // never looked up, and the message names listView.
    missingId: {
      id = R.id.listView;
      ListView listView = (ListView) androidx.browser.trusted.g.t(id, rootView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetListBinding((LinearLayout) rootView, listView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
