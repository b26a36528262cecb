/*
 * Holds the views of a group chat screen: a RelativeLayout root, two included layouts kept as
 * their binding objects, several LinearLayout sections and a RecyclerView. Instances come only
 * from the public constructor, which stores the given references without any null check, so the
 * caller must find and supply each view.
 */
package com.valmerix.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GroupChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds a PlayStoreThankYouBinding rather than a View; placeholder below likewise holds a
   * PlaceholderRetryBinding.
   */
  @NonNull
  public final PlayStoreThankYouBinding firstPost;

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

  public GroupChatBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayStoreThankYouBinding firstPost, @NonNull LinearLayout llAsk,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llTest, @NonNull LinearLayout llUpload,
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
}
