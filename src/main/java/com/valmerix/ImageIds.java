package com.valmerix;

/**
 * Each field copies an R.drawable id when this class initializes. The fields are neither final nor
 * constant expressions, so they cannot be used as switch case labels.
 */
public final class ImageIds {

    public static int ic_infinity_newer = R.drawable.ic_infinity_newer;
    public static int no_image_icon = R.drawable.no_image_icon;
    public static int user_icon_placeholder = R.drawable.user_icon_placeholder;
}
