/*
 * Inflates LayoutIds.fragment_test_inner_leaderboard and binds its LinearLayout root to a
 * RecyclerView and a TextView under it. bind resolves the two ids in order through g.t and throws
 * with the missing resource name if either yields null. Otherwise it builds the binding with
 * variant set to 0.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class InnerLeaderboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLeaderBoard;

  @NonNull
  public final TextView tvResultType;

  /**
   * bind always passes 0; other values arrive only through direct constructor calls.
   */
  public final int variant;

  /**
   * This is always the same object as rootView, because the constructor assigns both from one
   * argument.
   */
  @NonNull
  public final LinearLayout root;

  public InnerLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLeaderBoard, @NonNull TextView tvResultType, int variant) {
    this.rootView = rootView;
    this.rvLeaderBoard = rvLeaderBoard;
    this.tvResultType = tvResultType;
    this.variant = variant;
    this.root = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InnerLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_test_inner_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id whose result was null.
    // Example: if rvLeaderBoard resolves but tvResultType does not, the exception names
    // R.id.tvResultType.
    missingId: {
      id = R.id.rvLeaderBoard;
      RecyclerView rvLeaderBoard = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tvResultType;
      TextView tvResultType = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvResultType == null) {
        break missingId;
      }

      return new InnerLeaderboardBinding((LinearLayout) rootView, rvLeaderBoard, tvResultType, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
