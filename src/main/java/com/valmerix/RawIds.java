package com.valmerix;

/**
 * Each field copies an R.raw id when this class initializes. The fields are neither final nor
 * constant expressions, so they cannot be used as switch case labels.
 */
public final class RawIds {

    public static int correct_1 = R.raw.correct_1;
}
