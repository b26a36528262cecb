package com.valmerix;

/**
 * Each field copies an R.menu id when this class initializes. The fields are neither final nor
 * constant expressions, so they cannot be used as switch case labels.
 */
public final class MenuRes {

    public static int menu_class_blocked_user_options = R.menu.menu_class_blocked_user_options;
    public static int menu_class_member_options = R.menu.menu_class_member_options;
    public static int menu_profile = R.menu.menu_profile;
    public static int menu_sortby_search_content = R.menu.menu_sortby_search_content;
    public static int menu_sortby_search_test = R.menu.menu_sortby_search_test;
}
