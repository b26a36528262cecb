package com.valmerix.util;

/** A user's picture as the answer lists show it: a circle (see {@link CircleCropTransform}). */
public class UserImageTransformation extends CircleCropTransform {

    public UserImageTransformation(int borderWidth) {
        super(borderWidth);
    }

    @Override
    public String key() {
        return "user-" + super.key();
    }
}
