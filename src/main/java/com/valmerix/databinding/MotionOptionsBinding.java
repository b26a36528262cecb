/*
 * Checks a MotionLayout screen for its scrollable content, header and other-option children, and
 * passes each child it finds to that child's own binding's bind. The child bindings that come back
 * are not kept, so this binding holds only the MotionLayout root.
 */
package com.valmerix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class MotionOptionsBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  public MotionOptionsBinding(@NonNull MotionLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static MotionOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentScrollable;
      // A null result here, or for header or otherOption, ends in the NullPointerException below,
      // which names that id.
      View contentScrollable = androidx.browser.trusted.g.t(id, rootView);
      if (contentScrollable == null) {
        break missingId;
      }
      ContentPdfViewerBinding.bind(contentScrollable);

      id = R.id.header;
      View header = androidx.browser.trusted.g.t(id, rootView);
      if (header == null) {
        break missingId;
      }
      ToolbarMotionBinding.bind(header);

      // The cast sits between the header and otherOption checks, so a root that is not a
      // MotionLayout throws ClassCastException only after the first two ids are found.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.otherOption;
      View otherOption = androidx.browser.trusted.g.t(id, rootView);
      if (otherOption == null) {
        break missingId;
      }
      // Its result is dropped, like the results of the two bind calls above.
      OptionsBinding.bind(otherOption);

      return new MotionOptionsBinding(motionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
