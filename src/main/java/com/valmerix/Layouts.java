package com.valmerix;

/**
 * Each field copies an R.layout id when this class initializes. The fields are neither final nor
 * constant expressions, so they cannot be used as switch case labels.
 */
public final class Layouts {

    public static int bottomsheet_support_dailog = R.layout.bottomsheet_support_dailog;
    public static int dialog_dynamic_test_demo = R.layout.dialog_dynamic_test_demo;
    public static int dialog_incorrect_test = R.layout.dialog_incorrect_test;
    public static int dialog_no_referral_code = R.layout.dialog_no_referral_code;
    public static int dialog_onetime_count = R.layout.dialog_onetime_count;
    public static int dialog_phone_number = R.layout.dialog_phone_number;
}
