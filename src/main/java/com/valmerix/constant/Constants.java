package com.valmerix.constant;

/** Flags shared between the home tabs for the life of the process. */
public final class Constants {

    /** Set when the home tabs decide the eMoney popup is due; it then shows on the learn tab. */
    public static boolean showEmoneyPopup = false;

    private Constants() {
    }
}
