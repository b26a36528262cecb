/*
 * Gathers a fixed set of the app's color resource ids into public static int fields, read by field
 * name. Since the fields are writable, any assignment changes the id that every later reader of
 * that field sees, while the R.color value stays as it was.
 */
package com.valmerix;

/**
 * Each field copies an R.color id when this class initializes. The fields are neither final nor
 * constant expressions, so they cannot be used as switch case labels.
 */
public final class ColorRes {

    /**
     * ColorIds.almost_black copies the same R.color id, but it is a separate field, so a write to
     * one does not change the other; red and text_Blue are held twice the same way.
     */
    public static int almost_black = R.color.almost_black;
    public static int almost_black_blue = R.color.almost_black_blue;
    public static int background_color_1 = R.color.background_color_1;
    public static int banner_ad_color_1 = R.color.banner_ad_color_1;
    public static int banner_ad_course_bg = R.color.banner_ad_course_bg;
    public static int banner_ad_course_text_color = R.color.banner_ad_course_text_color;
    public static int banner_ad_text_color_1 = R.color.banner_ad_text_color_1;
    public static int bar_xaxisline_color = R.color.bar_xaxisline_color;
    public static int barchart_blue_selected = R.color.barchart_blue_selected;
    public static int barchrt_red = R.color.barchrt_red;
    public static int barchrt_red_selected = R.color.barchrt_red_selected;
    public static int black_white = R.color.black_white;
    public static int btn_blue = R.color.btn_blue;
    /**
     * colorPrimary and colorPrimaryOnly name two separate resources, so their ids differ even if
     * the colors match.
     */
    public static int colorPrimary = R.color.colorPrimary;
    public static int colorPrimaryOnly = R.color.colorPrimaryOnly;
    public static int correct_green = R.color.correct_green;
    public static int course_card = R.color.course_card;
    public static int dark_dark_grey = R.color.dark_dark_grey;
    public static int default_textview = R.color.default_textview;
    public static int goldeb_text = R.color.goldeb_text;
    public static int golden_banner = R.color.golden_banner;
    public static int gray_dark = R.color.gray_dark;
    public static int green = R.color.green;
    public static int grey = R.color.grey;
    public static int grey_daker = R.color.grey_daker;
    public static int grey_new666 = R.color.grey_new666;
    public static int grey_new_1 = R.color.grey_new_1;
    public static int incorrect_red = R.color.incorrect_red;
    public static int infinityColor1 = R.color.infinityColor1;
    public static int infinityColor2 = R.color.infinityColor2;
    public static int infinityColor3 = R.color.infinityColor3;
    public static int learn_blue = R.color.learn_blue;
    public static int orange_new = R.color.orange_new;
    /**
     * pure_black and pure_black_only are distinct resource names, so their ids never coincide.
     */
    public static int pure_black = R.color.pure_black;
    public static int pure_black_only = R.color.pure_black_only;
    public static int red = R.color.red;
    public static int screen_bg_white = R.color.screen_bg_white;
    public static int text_Blue = R.color.text_Blue;
    public static int white_black = R.color.white_black;
    /**
     * white_white, white_black and black_white are three separate resources with three distinct
     * ids, whatever colors they resolve to.
     */
    public static int white_white = R.color.white_white;
}
