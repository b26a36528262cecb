/*
 * Holds the views of one of several layouts under shared fields. layoutVariant chooses the cast
 * that getRoot applies to root: 0 RelativeLayout, 1 CoordinatorLayout, 2 CardView, anything else
 * LinearLayout. Two factory methods each inflate a layout with no parent, check required IDs one
 * after another, and throw naming the first whose g.t result is null. inflatePersonalizedPractice
 * builds variant 2 and fills the Object fields with bindings of the included sections.
 * inflatePermissionSheet builds variant 3 and fills the same fields with plain views.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

/**
 * A {@link ViewBinding} shared by several layouts, among them layout_personalizedp.xml and
 * permission_bottom_sheet.xml.
 */
public final class PracticeAndPermissionBinding implements ViewBinding {
  /** Which of the merged layouts this binding was created for; selects the root view's type. */
  public final int layoutVariant;

  public final ViewGroup root;

  /**
   * Variant 2 puts the cvPersonalPractice ConstraintLayout here; variant 3 puts the close
   * ImageView here.
   */
  public final View personalPracticeCard;

  /**
   * The Object fields hold sub-bindings in variant 2 and an ImageView or TextViews in variant 3,
   * so callers must cast by layoutVariant.
   */
  public final Object dynamicTestBinding;

  public final Object easyMediumHardBinding;

  public final Object practiceReviseBinding;

  public final Object titleBinding;

  /**
   * Stores arguments as given; layoutVariant must match the real type of rootView because getRoot
   * casts on it.
   */
  public PracticeAndPermissionBinding(@NonNull ViewGroup rootView, @NonNull View firstChild,
      @NonNull Object secondChild, @NonNull Object thirdChild, @NonNull Object fourthChild,
      @NonNull Object fifthChild, int layoutVariant) {
    this.layoutVariant = layoutVariant;
    this.root = rootView;
    this.personalPracticeCard = firstChild;
    this.dynamicTestBinding = secondChild;
    this.easyMediumHardBinding = thirdChild;
    this.practiceReviseBinding = fourthChild;
    this.titleBinding = fifthChild;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // A variant whose cast does not fit the stored root throws ClassCastException here.
    switch (layoutVariant) {
      case 0:
       return (RelativeLayout) root;
      case 1:
       return (CoordinatorLayout) root;
      case 2:
       return (CardView) root;
      default:
       return (LinearLayout) root;
    }
  }
  /** Inflates the layout_personalizedp layout without a parent and binds its views. */
  @NonNull
  public static PracticeAndPermissionBinding inflatePersonalizedPractice(
      @NonNull LayoutInflater inflater) {
  // Inflated with no parent and attachToRoot false, so the caller must attach the returned root.
  View rootView = inflater.inflate(LayoutIds.layout_personalizedp, null, false);
    int id;
    missingId: {
      id = ViewIds.cvPersonalPractice;
      ConstraintLayout cvPersonalPractice = androidx.browser.trusted.g.t(id, rootView);
      if (cvPersonalPractice != null) {
        id = ViewIds.dynamicTest;
        View dynamicTest = androidx.browser.trusted.g.t(id, rootView);
        if (dynamicTest != null) {
          // From here g.t gets dynamicTest instead of rootView as its view argument, which lets
          // the same five IDs be checked again against easyMediumHard below.
          id = ViewIds.ivArrow;
          ImageView ivArrow = androidx.browser.trusted.g.t(id, dynamicTest);
          if (ivArrow != null) {
            id = ViewIds.ivTarget;
            ImageView ivTarget = androidx.browser.trusted.g.t(id, dynamicTest);
            if (ivTarget != null) {
              id = ViewIds.tv1;
              TextView tv1 = androidx.browser.trusted.g.t(id, dynamicTest);
              if (tv1 != null) {
                id = ViewIds.tv2;
                TextView tv2 = androidx.browser.trusted.g.t(id, dynamicTest);
                if (tv2 != null) {
                  id = ViewIds.tvAttempt;
                  TextView tvAttempt = androidx.browser.trusted.g.t(id, dynamicTest);
                  if (tvAttempt != null) {
                    // dynamicTest is cast to CardView and passed with the two images and the
                    // number 1; tv1, tv2 and tvAttempt still had to be found for the call to go
                    // on.
                    DynamicTestBinding dynamicTestBinding = new DynamicTestBinding((CardView) dynamicTest,
                      ivArrow, ivTarget, 1);
                    id = ViewIds.easyMediumHard;
                    View easyMediumHard = androidx.browser.trusted.g.t(id, rootView);
                    if (easyMediumHard != null) {
                      // Same five IDs again, now under easyMediumHard. A miss here throws with the
                      // same ID name as a miss in dynamicTest, so the message alone does not say
                      // which include lacked the view.
                      id = ViewIds.ivArrow;
                      ImageView ivArrow2 = androidx.browser.trusted.g.t(id, easyMediumHard);
                      if (ivArrow2 != null) {
                        id = ViewIds.ivTarget;
                        ImageView ivTarget2 = androidx.browser.trusted.g.t(id, easyMediumHard);
                        if (ivTarget2 != null) {
                          id = ViewIds.tv1;
                          TextView tv12 = androidx.browser.trusted.g.t(id, easyMediumHard);
                          if (tv12 != null) {
                            id = ViewIds.tv2;
                            TextView tv22 = androidx.browser.trusted.g.t(id, easyMediumHard);
                            if (tv22 != null) {
                              id = ViewIds.tvAttempt;
                              TextView tvAttempt2 = androidx.browser.trusted.g.t(id, easyMediumHard);
                              if (tvAttempt2 != null) {
                                DialogIncorrectTestBinding easyMediumHardBinding = new DialogIncorrectTestBinding((CardView) easyMediumHard,
                                  ivArrow2, ivTarget2, 2);
                                id = ViewIds.practiceRevise;
                                View practiceRevise = androidx.browser.trusted.g.t(id, rootView);
                                if (practiceRevise != null) {
                                  // practiceRevise and title are each handed whole to the bind
                                  // method of their own binding class.
                                  ErrorDialogBinding practiceReviseBinding = ErrorDialogBinding.bind(practiceRevise);
                                  id = ViewIds.title;
                                  View title = androidx.browser.trusted.g.t(id, rootView);
                                  if (title != null) {
                                    TwoTextBinding titleBinding = TwoTextBinding.bind(title);
                                    // Variant 2 makes getRoot cast root to CardView, matching the
                                    // cast of rootView here; a layout whose top view is not a
                                    // CardView fails with ClassCastException.
                                    return new PracticeAndPermissionBinding((CardView) rootView, cvPersonalPractice,
                                      dynamicTestBinding, easyMediumHardBinding, practiceReviseBinding, titleBinding, 2);
                                  }
                                } else {
                                  // Only this miss breaks explicitly; every other null falls
                                  // through the nested ifs to the same throw.
                                  break missingId;
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Worked case: every check through practiceRevise passes and title gives null, so id is
    // ViewIds.title and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** Inflates the permission_bottom_sheet layout without a parent and binds its views. */
  @NonNull
  public static PracticeAndPermissionBinding inflatePermissionSheet(
      @NonNull LayoutInflater inflater) {
  View root = inflater.inflate(LayoutIds.permission_bottom_sheet, null, false);
    int id;
    missingId: {
      id = ViewIds.ivClose;
      // Each of the five checks breaks out on null, leaving id at the ID that failed.
      ImageView ivClose = androidx.browser.trusted.g.t(id, root);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.ivImage;
      ImageView ivImage = androidx.browser.trusted.g.t(id, root);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.tvAllow;
      TextView tvAllow = androidx.browser.trusted.g.t(id, root);
      if (tvAllow == null) {
        break missingId;
      }

      id = ViewIds.tvPermissionText;
      TextView tvPermissionText = androidx.browser.trusted.g.t(id, root);
      if (tvPermissionText == null) {
        break missingId;
      }

      id = ViewIds.tvPermissionTitle;
      TextView tvPermissionTitle = androidx.browser.trusted.g.t(id, root);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // Variant 3 falls to getRoot's default LinearLayout cast. The five views fill the fields in
      // argument order, from the close icon in personalPracticeCard to the title text in
      // titleBinding.
      return new PracticeAndPermissionBinding((LinearLayout) root, ivClose, ivImage, tvAllow,
          tvPermissionText, tvPermissionTitle, 3);
    }
    // getResourceName gives the full resource name of the failed ID for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
