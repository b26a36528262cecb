/*
 * Keeps either of its layouts in eleven shared fields whose meaning changes with layoutType, with
 * both rooted at a NestedScrollView. bind and bindContinue each take an already inflated view and
 * null-check every required child in a fixed order. They throw NullPointerException naming the
 * first child that is absent, then call the constructor for their layout. Many children are only
 * checked and not stored, so after binding only the views passed to a constructor can be reached
 * through the binding.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

// One binding class serves two layouts: the payment card form (type 0) and the continue learning screen (type 1).
public final class PaymentCardBinding implements ViewBinding {

  /**
   * 0 from the form constructor and 1 from the continue constructor; getRoot gives the same result
   * for both.
   */
  public final int layoutType;

  /**
   * Shared by both layouts, so unlike the other bindings the root needs no cast per type.
   */
  public final NestedScrollView rootView;

  /**
   * Type 0 holds the card number TextInputEditText here and type 1 the continue Button; both are
   * TextView subclasses, which is why the field is typed TextView.
   */
  public final TextView cardNumberOrContinueButton;

  /**
   * Type 0: the CVV input; type 1: the courses card.
   */
  public final View cvvOrCoursesCard;

  /**
   * Type 0: the name input; type 1: the include-course LinearLayout.
   */
  public final View nameOrIncludeCourse;

  /**
   * Type 0: the date input; type 1: the view-all LinearLayout.
   */
  public final View dateOrViewAllLayout;

  /**
   * Type 0: the card type ImageView; type 1: the category courses RecyclerView.
   */
  public final View cardTypeOrCategoryCourses;

  /**
   * Type 0: the pay-now view; type 1: the category title.
   */
  public final TextView payNowOrCategoryTitle;

  /**
   * This field and the three below pair type 0's amount label, order total, promotion and
   * promotion label with type 1's continue-learning text, success message, success statement and
   * view-all text, in that order.
   */
  public final TextView actualAmountOrContinueLearning;

  public final TextView orderTotalOrSuccessMessage;

  public final TextView promotionOrSuccessStatement;

  public final TextView promotionLabelOrViewAll;

  /**
   * Most arguments share the TextView type, so the compiler cannot catch swapped positions; keep
   * them in the order bindContinue uses.
   */
  public PaymentCardBinding(NestedScrollView rootView, Button continueButton, CardView coursesCard,
      LinearLayout includeCourseLayout, LinearLayout viewAllLayout, RecyclerView categoryCourses,
      TextView categoryTitle, TextView continueLearning, TextView successMessage,
      TextView successStatement, TextView viewAll) {
    this.layoutType = 1;
    this.rootView = rootView;
    this.cardNumberOrContinueButton = continueButton;
    this.cvvOrCoursesCard = coursesCard;
    this.nameOrIncludeCourse = includeCourseLayout;
    this.dateOrViewAllLayout = viewAllLayout;
    this.cardTypeOrCategoryCourses = categoryCourses;
    this.payNowOrCategoryTitle = categoryTitle;
    this.actualAmountOrContinueLearning = continueLearning;
    this.orderTotalOrSuccessMessage = successMessage;
    this.promotionOrSuccessStatement = successStatement;
    this.promotionLabelOrViewAll = viewAll;
  }

  /**
   * Checks 25 ids and keeps 10 child views; the other 15 only have to be present.
   */
  public static PaymentCardBinding bind(View view) {
    int id = ViewIds.button_pay_now;
    TextView payNowButton = (TextView) androidx.browser.trusted.g.t(id, view);
    if (payNowButton != null) {
      id = ViewIds.check_box_enable_oneclick_payment;
      // A presence-only check casts and tests the result without storing it; removing one would
      // let a layout without that view bind without error.
      if ((CheckBox) androidx.browser.trusted.g.t(id, view) != null) {
        id = ViewIds.check_box_save_card;
        if ((CheckBox) androidx.browser.trusted.g.t(id, view) != null) {
          id = ViewIds.clCard;
          if ((ConstraintLayout) androidx.browser.trusted.g.t(id, view) != null) {
            id = ViewIds.edit_text_card_label;
            if ((EditText) androidx.browser.trusted.g.t(id, view) != null) {
              id = ViewIds.edit_text_card_number;
              // Cast to TextInputEditText: a view of another class under this id throws
              // ClassCastException instead of the missing-view exception.
              TextInputEditText cardNumberInput = (TextInputEditText) androidx.browser.trusted.g.t(id, view);
              if (cardNumberInput != null) {
                id = ViewIds.header_container;
                if ((LinearLayout) androidx.browser.trusted.g.t(id, view) != null) {
                  id = ViewIds.image_card_type;
                  ImageView cardTypeImage = (ImageView) androidx.browser.trusted.g.t(id, view);
                  if (cardTypeImage != null) {
                    id = ViewIds.llLabel;
                    if ((LinearLayout) androidx.browser.trusted.g.t(id, view) != null) {
                      id = ViewIds.llSaveCard;
                      if ((LinearLayout) androidx.browser.trusted.g.t(id, view) != null) {
                        id = ViewIds.tILCvv;
                        if ((TextInputLayout) androidx.browser.trusted.g.t(id, view) != null) {
                          id = ViewIds.tILName;
                          if ((TextInputLayout) androidx.browser.trusted.g.t(id, view) != null) {
                            id = ViewIds.text_view_issuing_bank_down_error;
                            if ((TextView) androidx.browser.trusted.g.t(id, view) != null) {
                              id = ViewIds.tiECvv;
                              TextInputEditText cvvInput = (TextInputEditText) androidx.browser.trusted.g.t(id, view);
                              if (cvvInput != null) {
                                id = ViewIds.tiEName;
                                TextInputEditText nameInput = (TextInputEditText) androidx.browser.trusted.g.t(id, view);
                                if (nameInput != null) {
                                  id = ViewIds.tieDateR;
                                  TextInputEditText dateInput = (TextInputEditText) androidx.browser.trusted.g.t(id, view);
                                  if (dateInput != null) {
                                    id = ViewIds.tilDate;
                                    if ((TextInputLayout) androidx.browser.trusted.g.t(id, view) != null) {
                                      id = ViewIds.tvActualAmountLabel;
                                      TextView actualAmountLabel = (TextView) androidx.browser.trusted.g.t(id, view);
                                      if (actualAmountLabel != null) {
                                        id = ViewIds.tvCardNumberLabel;
                                        // tvCardNumberLabel is cast to TextInputLayout, not
                                        // TextView, so the layout must use that class for it.
                                        if ((TextInputLayout) androidx.browser.trusted.g.t(id, view) != null) {
                                          id = ViewIds.tvOrderSummary;
                                          if ((TextView) androidx.browser.trusted.g.t(id, view) != null) {
                                            id = ViewIds.tvOrderTotal;
                                            TextView orderTotal = (TextView) androidx.browser.trusted.g.t(id, view);
                                            if (orderTotal != null) {
                                              id = ViewIds.tvOrderTotalLabel;
                                              if ((TextView) androidx.browser.trusted.g.t(id, view) != null) {
                                                id = ViewIds.tvPromotion;
                                                TextView promotion = (TextView) androidx.browser.trusted.g.t(id, view);
                                                if (promotion != null) {
                                                  id = ViewIds.tvPromotionLabel;
                                                  TextView promotionLabel = (TextView) androidx.browser.trusted.g.t(id, view);
                                                  if (promotionLabel != null) {
                                                    id = ViewIds.tvTitle;
                                                    if ((TextView) androidx.browser.trusted.g.t(id, view) != null) {
                                                      // The whole view is cast to NestedScrollView, so the
                                                      // form must be rooted at one. The argument order
                                                      // here follows the form constructor, not the field
                                                      // order: the pay-now view comes before the card
                                                      // number.
                                                      return new PaymentCardBinding((NestedScrollView) view, payNowButton,
                                                          cardNumberInput, cardTypeImage, cvvInput, nameInput, dateInput,
                                                          actualAmountLabel, orderTotal, promotion, promotionLabel);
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
    // Reached after any failed check, with id naming the missing view. For example, if tILName is
    // absent after tILCvv passes, the message ends with tILName's resource name.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Checks 16 ids and keeps 10 child views plus the root; the other 6 only have to be present.
   */
  public static PaymentCardBinding bindContinue(View view) {
    int id = ViewIds.btnContinue;
    Button continueButton = (Button) androidx.browser.trusted.g.t(id, view);
    if (continueButton != null) {
      id = ViewIds.cvViewLesssCourses;
      CardView coursesCard = (CardView) androidx.browser.trusted.g.t(id, view);
      if (coursesCard != null) {
        id = ViewIds.llCategoryCourses1;
        if ((LinearLayout) androidx.browser.trusted.g.t(id, view) != null) {
          id = ViewIds.llGetWithPackage;
          if ((LinearLayout) androidx.browser.trusted.g.t(id, view) != null) {
            id = ViewIds.llIncludeCourse;
            LinearLayout includeCourseLayout = (LinearLayout) androidx.browser.trusted.g.t(id, view);
            if (includeCourseLayout != null) {
              // The root cast happens midway through the checks, so a root that is not a
              // NestedScrollView throws ClassCastException even when later views are missing.
              NestedScrollView scrollView = (NestedScrollView) view;
              id = ViewIds.llPackageView;
              if ((LinearLayout) androidx.browser.trusted.g.t(id, view) != null) {
                id = ViewIds.llViewAll;
                LinearLayout viewAllLayout = (LinearLayout) androidx.browser.trusted.g.t(id, view);
                if (viewAllLayout != null) {
                  id = ViewIds.llWhatYouGet;
                  if ((LinearLayout) androidx.browser.trusted.g.t(id, view) != null) {
                    id = ViewIds.rvCategoryCourses1;
                    RecyclerView categoryCourses = (RecyclerView) androidx.browser.trusted.g.t(id, view);
                    if (categoryCourses != null) {
                      id = ViewIds.tvCategoryTitle;
                      TextView categoryTitle = (TextView) androidx.browser.trusted.g.t(id, view);
                      if (categoryTitle != null) {
                        id = ViewIds.tvContinueLearning;
                        TextView continueLearning = (TextView) androidx.browser.trusted.g.t(id, view);
                        if (continueLearning != null) {
                          id = ViewIds.tvGetWithPackage;
                          if ((TextView) androidx.browser.trusted.g.t(id, view) != null) {
                            id = ViewIds.tvSuccessMessage;
                            TextView successMessage = (TextView) androidx.browser.trusted.g.t(id, view);
                            if (successMessage != null) {
                              id = ViewIds.tvSuccessStatement;
                              TextView successStatement = (TextView) androidx.browser.trusted.g.t(id, view);
                              if (successStatement != null) {
                                id = ViewIds.tvViewAll;
                                TextView viewAll = (TextView) androidx.browser.trusted.g.t(id, view);
                                if (viewAll != null) {
                                  id = ViewIds.tvViewAllCourses;
                                  if ((TextView) androidx.browser.trusted.g.t(id, view) != null) {
                                    // The arguments follow the continue constructor's order, which
                                    // matches the field order below rootView.
                                    return new PaymentCardBinding(scrollView, continueButton, coursesCard,
                                        includeCourseLayout, viewAllLayout, categoryCourses, categoryTitle,
                                        continueLearning, successMessage, successStatement, viewAll);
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
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    // Every layoutType value, unknown ones included, returns rootView.
    switch (layoutType) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * The pay-now view is the second argument but goes to payNowOrCategoryTitle, while
   * cardNumberInput fills the first shared field; bind must pass its views in this same order.
   */
  public PaymentCardBinding(NestedScrollView rootView, TextView payNowButton, TextInputEditText cardNumberInput,
      ImageView cardTypeImage, TextInputEditText cvvInput, TextInputEditText nameInput,
      TextInputEditText dateInput, TextView actualAmountLabel, TextView orderTotal, TextView promotion,
      TextView promotionLabel) {
    this.layoutType = 0;
    this.rootView = rootView;
    this.payNowOrCategoryTitle = payNowButton;
    this.cardNumberOrContinueButton = cardNumberInput;
    this.cardTypeOrCategoryCourses = cardTypeImage;
    this.cvvOrCoursesCard = cvvInput;
    this.nameOrIncludeCourse = nameInput;
    this.dateOrViewAllLayout = dateInput;
    this.actualAmountOrContinueLearning = actualAmountLabel;
    this.orderTotalOrSuccessMessage = orderTotal;
    this.promotionOrSuccessStatement = promotion;
    this.promotionLabelOrViewAll = promotionLabel;
  }
}
