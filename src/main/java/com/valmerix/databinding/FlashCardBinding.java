/*
 * Binds the flash_card layout, a LinearLayout root holding ivMenu and a ViewPager2, to final
 * fields. inflate inflates without attaching, adds the root to parent only on request, then calls
 * bind. bind checks both children in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class FlashCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ViewPager2 vPagerFlashCard;

  public FlashCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenu,
      @NonNull ViewPager2 vPagerFlashCard) {
    this.rootView = rootView;
    this.ivMenu = ivMenu;
    this.vPagerFlashCard = vPagerFlashCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent shape the layout params while the returned view stays
    // the layout root. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.flash_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashCardBinding bind(@NonNull View rootView) {
    int id;
    // The checks stop at the first null. If ivMenu is absent, vPagerFlashCard is never looked up
    // and the message names ivMenu.
    missingId: {
      id = R.id.ivMenu;
      ImageView ivMenu = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.vPagerFlashCard;
      ViewPager2 vPagerFlashCard = (ViewPager2) androidx.browser.trusted.g.t(id, rootView);
      if (vPagerFlashCard == null) {
        break missingId;
      }

      return new FlashCardBinding((LinearLayout) rootView, ivMenu, vPagerFlashCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
