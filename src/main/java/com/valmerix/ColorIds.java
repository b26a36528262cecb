package com.valmerix;

/**
 * Each field copies an R.color id when this class initializes. The fields are neither final nor
 * constant expressions, so they cannot be used as switch case labels.
 */
public final class ColorIds {

    public static int almost_black = R.color.almost_black;
    public static int gray_text2 = R.color.gray_text2;
    public static int red = R.color.red;
    public static int tag_text = R.color.tag_text;
    public static int text_Blue = R.color.text_Blue;
}
