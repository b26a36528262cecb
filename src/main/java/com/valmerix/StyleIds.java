package com.valmerix;

/**
 * Each field copies an R.style id when this class initializes. The fields are neither final nor
 * constant expressions, so they cannot be used as switch case labels.
 */
public final class StyleIds {

    public static int AppBottomSheetDialogTheme = R.style.AppBottomSheetDialogTheme;
    public static int AppBottomSheetDialogTheme2 = R.style.AppBottomSheetDialogTheme2;
    public static int AppBottomSheetDialogTheme3 = R.style.AppBottomSheetDialogTheme3;
    public static int DynamicColTheme = R.style.DynamicColTheme;
    public static int DynamicColThemeDark = R.style.DynamicColThemeDark;
    public static int MyPopupMenu = R.style.MyPopupMenu;
}
