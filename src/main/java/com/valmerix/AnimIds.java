package com.valmerix;

/**
 * Each field copies an R.anim id when this class initializes. The fields are neither final nor
 * constant expressions, so they cannot be used as switch case labels.
 */
public final class AnimIds {

    public static int anim_depth_effect = R.anim.anim_depth_effect;
    public static int anim_slide_up = R.anim.anim_slide_up;
    public static int fade_in = R.anim.fade_in;
    public static int fade_out = R.anim.fade_out;
}
