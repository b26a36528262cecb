/*
 * Keeps one of three layouts in shared fields whose names give each field's role per layout.
 * inflate builds the partner-course dialog with no parent, checks ten children in a fixed order
 * and calls the eleven-argument LinearLayout constructor (type 1). The CardView-rooted constructor
 * (type 2) and the RelativeLayout-rooted one (type 0) receive views that have already been found.
 * Each type stores its root in a different field, so a field's runtime class depends on which
 * constructor built the binding, and getRoot reads a different field and cast per type.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.util.CustomTabLayout;

// One binding class serves three layouts; layoutType tells which one the fields belong to.
public final class PartnerCourseBinding implements ViewBinding {

  /**
   * 1 after inflate; 0 and 2 come from the other two constructors, and getRoot treats any value
   * other than 0 or 1 as a CardView root.
   */
  public final int layoutType;

  /**
   * The root for types 1 and 2; in type 0 it holds the inner content layout, while the root sits
   * in imageThreeOrRelativeLayout.
   */
  public final ViewGroup rootOrContentLayout;

  public final View imageThreeOrRelativeLayout;

  public final View iconImageOrInnerLayout;

  /**
   * Object because type 0 stores a nested binding here rather than a View; type 1 stores an
   * ImageView and type 2 a CardView.
   */
  public final Object imageOneOrNestedView;

  /**
   * Also Object: an ImageView in types 1 and 2, and a PaymentCardBinding in type 0.
   */
  public final Object imageTwoOrNestedView;

  /**
   * The dialog title in type 1 and the first text in types 0 and 2.
   */
  public final TextView titleText;

  public final TextView okayText;

  public final View subheadingOrWebView;

  public final View titleOneOrAnimation;

  public final View titleThreeOrTabs;

  public final View titleTwoOrPager;

  public PartnerCourseBinding(LinearLayout rootLayout, ImageView imageThree, ImageView iconImage,
      ImageView imageOne, ImageView imageTwo, TextView dialogTitle, TextView okay, TextView subheading,
      TextView titleOne, TextView titleThree, TextView titleTwo) {
    this.layoutType = 1;
    this.rootOrContentLayout = rootLayout;
    this.imageThreeOrRelativeLayout = imageThree;
    this.iconImageOrInnerLayout = iconImage;
    this.imageOneOrNestedView = imageOne;
    this.imageTwoOrNestedView = imageTwo;
    this.titleText = dialogTitle;
    this.okayText = okay;
    this.subheadingOrWebView = subheading;
    this.titleOneOrAnimation = titleOne;
    this.titleThreeOrTabs = titleThree;
    this.titleTwoOrPager = titleTwo;
  }

  public static PartnerCourseBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(LayoutIds.dialog_partner_course, null, false);
    // The checks stop at the first null, and id is updated before each one, so the exception names
    // that view. For example, if ivIm1 is absent after ivIM3 and ivIconImage pass, the message
    // ends with ivIm1's resource name.
    int id = ViewIds.ivIM3;
    ImageView imageThree = (ImageView) androidx.browser.trusted.g.t(id, view);
    if (imageThree != null) {
      id = ViewIds.ivIconImage;
      ImageView iconImage = (ImageView) androidx.browser.trusted.g.t(id, view);
      if (iconImage != null) {
        id = ViewIds.ivIm1;
        ImageView imageOne = (ImageView) androidx.browser.trusted.g.t(id, view);
        if (imageOne != null) {
          id = ViewIds.ivIm2;
          ImageView imageTwo = (ImageView) androidx.browser.trusted.g.t(id, view);
          if (imageTwo != null) {
            id = ViewIds.tvDialogTitle;
            TextView dialogTitle = (TextView) androidx.browser.trusted.g.t(id, view);
            if (dialogTitle != null) {
              id = ViewIds.tvOkay;
              TextView okay = (TextView) androidx.browser.trusted.g.t(id, view);
              if (okay != null) {
                id = ViewIds.tvSubheading;
                TextView subheading = (TextView) androidx.browser.trusted.g.t(id, view);
                if (subheading != null) {
                  id = ViewIds.tvTitle1;
                  TextView titleOne = (TextView) androidx.browser.trusted.g.t(id, view);
                  if (titleOne != null) {
                    id = ViewIds.tvTitle3;
                    TextView titleThree = (TextView) androidx.browser.trusted.g.t(id, view);
                    if (titleThree != null) {
                      id = ViewIds.tvtile2;
                      TextView titleTwo = (TextView) androidx.browser.trusted.g.t(id, view);
                      if (titleTwo != null) {
                        // The root cast requires the inflated layout's top element to be a
                        // LinearLayout.
                        return new PartnerCourseBinding((LinearLayout) view, imageThree, iconImage, imageOne,
                            imageTwo, dialogTitle, okay, subheading, titleOne, titleThree, titleTwo);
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
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    switch (layoutType) {
      case 0:
        return (RelativeLayout) imageThreeOrRelativeLayout;
      case 1:
        return (LinearLayout) rootOrContentLayout;
      default:
        // Any value besides 0 and 1 lands here, so a type 1 binding with a LinearLayout root never
        // reaches this cast.
        return (CardView) rootOrContentLayout;
    }
  }

  /**
   * Type 2 maps by position: the outer card becomes the root, the relative and first constraint
   * layouts fill the two layout fields, and the inner card and image fill the Object fields. The
   * three texts go to titleText, okayText and titleTwoOrPager, and the web view goes to
   * subheadingOrWebView.
   */
  public PartnerCourseBinding(CardView rootCard, RelativeLayout relativeLayout, ConstraintLayout contentLayout,
      CardView innerCard, ImageView imageView, LottieAnimationView animationView,
      ConstraintLayout secondConstraintLayout, TextView firstText, TextView secondText, TextView thirdText,
      WebView webView) {
    this.layoutType = 2;
    this.rootOrContentLayout = rootCard;
    this.imageThreeOrRelativeLayout = relativeLayout;
    this.iconImageOrInnerLayout = contentLayout;
    this.imageOneOrNestedView = innerCard;
    this.imageTwoOrNestedView = imageView;
    this.titleOneOrAnimation = animationView;
    this.titleThreeOrTabs = secondConstraintLayout;
    this.titleText = firstText;
    this.okayText = secondText;
    this.titleTwoOrPager = thirdText;
    this.subheadingOrWebView = webView;
  }

  /**
   * In type 0 the included and payment-card bindings go into the two Object fields, the tab layout
   * into titleThreeOrTabs and the pager into titleTwoOrPager. getRoot then returns the
   * RelativeLayout from imageThreeOrRelativeLayout.
   */
  public PartnerCourseBinding(RelativeLayout rootLayout, LinearLayout contentLayout,
      IncludedLayoutBinding includedBinding, LinearLayout innerLayout, PaymentCardBinding paymentCardBinding,
      WebView webView, View otherView, CustomTabLayout tabLayout, TextView firstText, TextView secondText,
      ViewPager2 pager) {
    this.layoutType = 0;
    this.imageThreeOrRelativeLayout = rootLayout;
    this.rootOrContentLayout = contentLayout;
    this.imageOneOrNestedView = includedBinding;
    this.iconImageOrInnerLayout = innerLayout;
    this.imageTwoOrNestedView = paymentCardBinding;
    this.subheadingOrWebView = webView;
    this.titleOneOrAnimation = otherView;
    this.titleThreeOrTabs = tabLayout;
    this.titleText = firstText;
    this.okayText = secondText;
    this.titleTwoOrPager = pager;
  }
}
