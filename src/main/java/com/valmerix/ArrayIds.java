package com.valmerix;

/**
 * Each field copies an R.array id when this class initializes. The fields are neither final nor
 * constant expressions, so they cannot be used as switch case labels.
 */
public final class ArrayIds {

    public static int hours_array = R.array.hours_array;
    public static int hours_type = R.array.hours_type;
    public static int minute_array = R.array.minute_array;
    public static int streak_toast_heading = R.array.streak_toast_heading;
    public static int streak_toast_icons = R.array.streak_toast_icons;
}
