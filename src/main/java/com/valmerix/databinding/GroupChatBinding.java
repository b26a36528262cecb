package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class GroupChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstPost;

  @NonNull
  public final LinearLayout llAsk;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final PlaceholderRetryBinding placeholder;

  @NonNull
  public final RelativeLayout rlShareLayout;

  @NonNull
  public final RecyclerView rvGroupChat;

  public GroupChatBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout firstPost,
      @NonNull LinearLayout llAsk, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llTest, @NonNull LinearLayout llUpload,
      @NonNull PlaceholderRetryBinding placeholder, @NonNull RelativeLayout rlShareLayout,
      @NonNull RecyclerView rvGroupChat) {
    this.rootView = rootView;
    this.firstPost = firstPost;
    this.llAsk = llAsk;
    this.llContent = llContent;
    this.llQuestion = llQuestion;
    this.llShare = llShare;
    this.llTest = llTest;
    this.llUpload = llUpload;
    this.placeholder = placeholder;
    this.rlShareLayout = rlShareLayout;
    this.rvGroupChat = rvGroupChat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.fragment_class_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstPost;
      LinearLayout firstPost = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (firstPost == null) {
        break missingId;
      }

      id = R.id.llAsk;
      LinearLayout llAsk = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llAsk == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llQuestion;
      LinearLayout llQuestion = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.llTest;
      LinearLayout llTest = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.llUpload;
      LinearLayout llUpload = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = androidx.browser.trusted.g.t(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      PlaceholderRetryBinding placeholderBinding = PlaceholderRetryBinding.bind(placeholder);

      id = R.id.rlShareLayout;
      RelativeLayout rlShareLayout = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlShareLayout == null) {
        break missingId;
      }

      id = R.id.rvGroupChat;
      RecyclerView rvGroupChat = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvGroupChat == null) {
        break missingId;
      }

      return new GroupChatBinding((RelativeLayout) rootView, firstPost, llAsk, llContent,
          llQuestion, llShare, llTest, llUpload, placeholderBinding, rlShareLayout, rvGroupChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
