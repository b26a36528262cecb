package com.valmerix;

/**
 * Each field copies an R.mipmap id when this class initializes. The fields are neither final nor
 * constant expressions, so they cannot be used as switch case labels.
 */
public final class MipmapIds {

    public static int user_icon_placeholder = R.mipmap.user_icon_placeholder;
}
