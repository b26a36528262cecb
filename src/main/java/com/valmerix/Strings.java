package com.valmerix;

/**
 * Each field copies an R.string id when this class initializes. The fields are neither final nor
 * constant expressions, so they cannot be used as switch case labels.
 */
public final class Strings {

    public static int something_went_wrong = R.string.something_went_wrong;
}
