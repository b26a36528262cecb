/*
 * Groups the dashboard's widgets and nested bindings into one immutable holder. Nothing is looked
 * up here. A caller creates every view and binding elsewhere and passes them all to the
 * constructor, which stores each one in the public final field of the same name. Callers then read
 * those fields directly, and getRoot hands back the RelativeLayout given as rootView. The object
 * has no state that changes after construction, so the only order that matters is to construct it
 * first and then read from it.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * ViewBinding for dashboard layout.
 */
public final class DashboardBinding implements ViewBinding {
  /**
   * Top of the hierarchy: getRoot returns this same reference, widened to View.
   */
  public final RelativeLayout rootView;
  /**
   * The three chart fields use types from the com.github.mikephil.charting library. The binding
   * only keeps the references and sets no data, axes or styling on them.
   */
  public final BarChart barChart;
  public final TextView barChartTitle;
  /**
   * Like several fields below, this holds another binding class rather than a View. Widgets inside
   * it are reached through that object, because they have no fields of their own here.
   */
  public final PlaceholderRetryBinding placeholderLayout;
  public final CardView summaryCard;
  public final LinearLayout summaryLayout;
  public final CardView cardSecond;
  public final CardView cardThird;
  public final CardView cardFourth;
  public final CardView cardFifth;
  public final CardView cardSixth;
  public final CardView cardSeventh;
  public final HorizontalScrollView tabScroll;
  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final ImageView imageThree;
  public final ImageView imageFour;
  public final View rowOne;
  public final LinearLayout sectionOne;
  public final StatsSectionBinding statsSection;
  public final LinearLayout sectionThree;
  public final LinearLayout sectionFour;
  public final LinearLayout sectionFive;
  public final RelativeLayout sectionTwo;
  /**
   * Two fields share the FeedbackBinding type: this one and feedbackLayout further down. They are
   * separate constructor arguments, so they can refer to two different objects.
   */
  public final OverviewCardBinding cardFourthLayout;
  public final FeedbackBinding cardFourthLayout2;
  public final StreakProgressBinding strprogressBar;
  public final LinearLayout bottomOne;
  public final LinearLayout bottomTwo;
  public final LinearLayout bottomThree;
  /**
   * This is the AndroidX NestedScrollView. Holding it here does not configure any scrolling or
   * nested-scroll behaviour.
   */
  public final NestedScrollView scrollContainer;
  public final View dividerOne;
  public final FooterBinding footerLayout;
  public final AttemptTestBinding pieLegendPlaceholder;
  public final LineChart lineChart;
  public final PieChart pieChart;
  public final TextView pieLabel;
  public final CardView pieCard;
  public final TextView pieTotal;
  public final LinearLayout pieContainer;
  public final RelativeLayout detailRowOne;
  public final RelativeLayout detailRowTwo;
  public final RelativeLayout detailRowThree;
  /**
   * The six RecyclerView fields are stored without adapters or layout managers, and a RecyclerView
   * shows no items until both are set.
   */
  public final RecyclerView listOne;
  public final RecyclerView listTwo;
  public final RecyclerView listThree;
  public final RecyclerView listFour;
  public final RecyclerView listFive;
  public final RecyclerView listSix;
  public final View separator;
  public final FilterSheetBinding filterLayout;
  public final FeedbackBinding feedbackLayout;
  public final TextView valueOne;
  public final TextView valueTwo;
  public final TextView valueThree;
  public final TextView valueFour;
  /**
   * Field order does not follow the number words. titleOne is followed by valueEight and
   * valueNine, and valueFive to valueSeven sit between later titles. This mirrors the
   * constructor's parameter order exactly.
   */
  public final TextView titleOne;
  public final TextView valueEight;
  public final TextView valueNine;
  public final TextView titleThree;
  public final TextView valueFive;
  public final TextView valueTen;
  public final TextView titleFour;
  public final TextView valueSix;
  public final TextView valueEleven;
  public final TextView titleFive;
  public final TextView valueSeven;
  public final TextView valueTwelve;
  public final TextView titleSix;
  public final TextView valueFourteen;
  /**
   * The divider fields and separator are plain Views, so only generic View operations are
   * available on them without a cast.
   */
  public final View dividerTwo;
  public final View dividerThree;
  public final View dividerFour;
  public final View dividerFive;
  public final View dividerSix;
  public final View dividerSeven;

  public DashboardBinding(RelativeLayout rootView, BarChart barChart, TextView barChartTitle,
      PlaceholderRetryBinding placeholderLayout, CardView summaryCard, LinearLayout summaryLayout,
      CardView cardSecond, CardView cardThird, CardView cardFourth, CardView cardFifth,
      CardView cardSixth, CardView cardSeventh, HorizontalScrollView tabScroll, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ImageView imageFour, View rowOne,
      LinearLayout sectionOne, StatsSectionBinding statsSection, LinearLayout sectionThree,
      LinearLayout sectionFour, LinearLayout sectionFive, RelativeLayout sectionTwo,
      OverviewCardBinding cardFourthLayout, FeedbackBinding cardFourthLayout2,
      StreakProgressBinding strprogressBar, LinearLayout bottomOne, LinearLayout bottomTwo,
      LinearLayout bottomThree, NestedScrollView scrollContainer, View dividerOne,
      FooterBinding footerLayout, AttemptTestBinding pieLegendPlaceholder, LineChart lineChart,
      PieChart pieChart, TextView pieLabel, CardView pieCard, TextView pieTotal,
      LinearLayout pieContainer, RelativeLayout detailRowOne, RelativeLayout detailRowTwo,
      RelativeLayout detailRowThree, RecyclerView listOne, RecyclerView listTwo,
      RecyclerView listThree, RecyclerView listFour, RecyclerView listFive, RecyclerView listSix,
      View separator, FilterSheetBinding filterLayout, FeedbackBinding feedbackLayout,
      TextView valueOne, TextView valueTwo, TextView valueThree, TextView valueFour,
      TextView titleOne, TextView valueEight, TextView valueNine, TextView titleThree,
      TextView valueFive, TextView valueTen, TextView titleFour, TextView valueSix,
      TextView valueEleven, TextView titleFive, TextView valueSeven, TextView valueTwelve,
      TextView titleSix, TextView valueFourteen, View dividerTwo, View dividerThree,
      View dividerFour, View dividerFive, View dividerSix, View dividerSeven) {
    // The constructor takes dozens of parameters, many of the same type, such as the long run of
    // TextViews. Swapping two arguments therefore still compiles, so callers must follow the
    // declared order; for example, the argument after titleOne lands in valueEight, not valueTwo.
    // There are no null checks, so a null argument simply leaves that field null. Each final field
    // is written exactly once, as Java requires before the constructor returns, and the order of
    // these assignments has no effect.
    this.rootView = rootView;
    this.barChart = barChart;
    this.barChartTitle = barChartTitle;
    this.placeholderLayout = placeholderLayout;
    this.summaryCard = summaryCard;
    this.summaryLayout = summaryLayout;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.cardFifth = cardFifth;
    this.cardSixth = cardSixth;
    this.cardSeventh = cardSeventh;
    this.tabScroll = tabScroll;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.rowOne = rowOne;
    this.sectionOne = sectionOne;
    this.statsSection = statsSection;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionTwo = sectionTwo;
    this.cardFourthLayout = cardFourthLayout;
    this.cardFourthLayout2 = cardFourthLayout2;
    this.strprogressBar = strprogressBar;
    this.bottomOne = bottomOne;
    this.bottomTwo = bottomTwo;
    this.bottomThree = bottomThree;
    this.scrollContainer = scrollContainer;
    this.dividerOne = dividerOne;
    this.footerLayout = footerLayout;
    this.pieLegendPlaceholder = pieLegendPlaceholder;
    this.lineChart = lineChart;
    this.pieChart = pieChart;
    this.pieLabel = pieLabel;
    this.pieCard = pieCard;
    this.pieTotal = pieTotal;
    this.pieContainer = pieContainer;
    this.detailRowOne = detailRowOne;
    this.detailRowTwo = detailRowTwo;
    this.detailRowThree = detailRowThree;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.listThree = listThree;
    this.listFour = listFour;
    this.listFive = listFive;
    this.listSix = listSix;
    this.separator = separator;
    this.filterLayout = filterLayout;
    this.feedbackLayout = feedbackLayout;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.titleOne = titleOne;
    this.valueEight = valueEight;
    this.valueNine = valueNine;
    this.titleThree = titleThree;
    this.valueFive = valueFive;
    this.valueTen = valueTen;
    this.titleFour = titleFour;
    this.valueSix = valueSix;
    this.valueEleven = valueEleven;
    this.titleFive = titleFive;
    this.valueSeven = valueSeven;
    this.valueTwelve = valueTwelve;
    this.titleSix = titleSix;
    this.valueFourteen = valueFourteen;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
  }

  /**
   * Implements ViewBinding by returning the stored rootView as a View. It does no lookup and
   * returns whatever reference was passed in, null included.
   */
  @Override
  public final View getRoot() {
    return rootView;
  }
}
