/*
 * Renders payment option names as radio rows, each with an icon chosen from the option's text.
 * selectedIndex is final and set to -1, so setChecked receives false on every row. useRegularFont
 * is final and true, so the bold branch never runs. When the host activity is a
 * PaymentBaseActivity, rows get a 40 dp minimum height, a fixed-width radio button, and 16 sp
 * regular text.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valmerix.DrawableIds;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.util.DpUtil;

import java.util.ArrayList;

public final class PaymentOptionAdapter extends BaseAdapter {
  public final Activity activity;
  
  public final ArrayList<String> options;
  
  public final int selectedIndex;
  
  public final boolean useRegularFont;
  
  public final Typeface regularTypeface;
  
  public final Typeface boldTypeface;
  
  public PaymentOptionAdapter(Activity activity, ArrayList<String> options) {
    this.selectedIndex = -1;
    this.activity = activity;
    this.options = options;
    this.useRegularFont = true;
    // Both typefaces are loaded from assets once here and shared by all rows rather than created
    // per row.
    this.regularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_regular.ttf");
    this.boldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/lato_bold.ttf");
  }
  
  @Override
  public final int getCount() {
    ArrayList<String> arrayList = this.options;
    // A null options list reports zero rows.
    return (arrayList == null) ? 0 : arrayList.size();
  }
  
  @Override
  public final Object getItem(int position) {
    return this.options.get(position);
  }
  
  @Override
  public final long getItemId(int position) {
    return position;
  }
  
  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    if (convertView == null)
      view = LayoutInflater.from(this.activity).inflate(LayoutIds.item_view_radio_dialog, parent, false); 
    RadioButton radioButton = view.findViewById(ViewIds.rbOption);
    TextView textView = view.findViewById(ViewIds.tvOption);
    LinearLayout linearLayout = view.findViewById(ViewIds.llRadio);
    String str = this.options.get(position);
    textView.setText(str);
    // The first five names are compared whole and case-insensitively, then "Tez" and "UPI" are
    // tested case-sensitively as substrings, and 0 means no start icon. The order matters: "Google
    // Pay/Tez (UPI)" gets the Tez icon because that test comes first.
    textView.setCompoundDrawablesRelativeWithIntrinsicBounds(str.equalsIgnoreCase("Debit/Credit Card") ? DrawableIds.ic_debit_card : (str.equalsIgnoreCase("NetBanking") ? DrawableIds.ic_netbanking : (str.equalsIgnoreCase("PayPal/International Cards") ? DrawableIds.ic_paypal : (str.equalsIgnoreCase("Paytm") ? DrawableIds.ic_paytm : (str.equalsIgnoreCase("PhonePe") ? DrawableIds.ic_phonepe : (str.contains("Tez") ? DrawableIds.ic_google_pay_or_tez : (str.contains("UPI") ? DrawableIds.ic_upi : 0)))))), 0, 0, 0);
    radioButton.setChecked((position == this.selectedIndex));
    if (this.useRegularFont) {
      textView.setTypeface(this.regularTypeface, 0);
      // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so this gives 14 sp; style 0 is normal and style 1
      // is bold.
      textView.setTextSize(2, 14.0F);
    } else {
      textView.setTypeface(this.boldTypeface, 1);
      textView.setTextSize(2, 16.0F);
    } 
    // For payment screens this block overrides the font size set just above.
    if (this.activity instanceof PaymentBaseActivity) {
      linearLayout.setMinimumHeight(DpUtil.dpToPx(40));
      textView.setTypeface(this.regularTypeface, 0);
      textView.setTextSize(2, 16.0F);
      // The radio button is 35 dp wide, with height -1 (MATCH_PARENT) and a 4 dp right margin.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DpUtil.dpToPx(35), -1);
      layoutParams.setMargins(0, 0, DpUtil.dpToPx(4), 0);
      radioButton.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
    } 
    return view;
  }
}
