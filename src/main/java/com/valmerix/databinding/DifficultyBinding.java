/*
 * Holds typed references to the icons of a small layout, with variant recording which root type
 * the instance wraps. bind checks a fixed sequence of view IDs under a given root and builds
 * variant 1, the second constructor always sets variant 2, and the first constructor takes any
 * variant. getRoot casts rootView back to the type that matches the variant.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class DifficultyBinding implements ViewBinding {
  // Selects which layout this shared binding wraps.
  public final int variant;
  public final ViewGroup rootView;
  public final View easyIcon;
  /**
   * Typed Object because bind stores an ImageView here while the variant 2 constructor accepts any
   * View.
   */
  public final Object hardIcon;
  public final View mediumIcon;

  public DifficultyBinding(ViewGroup rootView, View easyIcon, Object hardIcon, View mediumIcon,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.easyIcon = easyIcon;
    this.hardIcon = hardIcon;
    this.mediumIcon = mediumIcon;
  }

  /**
   * id always holds the ID checked last, so on failure the exception names the first missing view;
   * tv1 and tv2 must be present but are not kept. A root that is not a CardView fails its cast
   * instead of being returned.
   */
  public static DifficultyBinding bind(View root) {
    int id = ViewIds.ivEasy;
    ImageView ivEasy = (ImageView) g.t(id, root);
    if (ivEasy != null) {
      id = ViewIds.ivHard;
      ImageView ivHard = (ImageView) g.t(id, root);
      if (ivHard != null) {
        id = ViewIds.ivMedium;
        ImageView ivMedium = (ImageView) g.t(id, root);
        if (ivMedium != null) {
          id = ViewIds.tv1;
          if ((TextView) g.t(id, root) != null) {
            id = ViewIds.tv2;
            if ((TextView) g.t(id, root) != null) {
              return new DifficultyBinding((CardView) root, ivEasy, ivHard, ivMedium, 1);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    // Variant 0 is reachable only through the first constructor; any value other than 0 or 1,
    // including the 2 set below, is read as a ConstraintLayout root.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (CardView) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public DifficultyBinding(ConstraintLayout rootView, ImageView easyIcon, RecyclerView mediumIcon,
      View hardIcon) {
    this.variant = 2;
    this.rootView = rootView;
    this.easyIcon = easyIcon;
    this.mediumIcon = mediumIcon;
    this.hardIcon = hardIcon;
  }
}
