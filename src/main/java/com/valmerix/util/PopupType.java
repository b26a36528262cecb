package com.valmerix.util;

/** The popup the home screen is showing; only one shows at a time. */
public enum PopupType {
    INFINITY,
    NOTIFICATION_PERMISSION_SYSTEM,
    NOTIFICATION_PERMISSION_USER,
    SWITCH_OR_DOWNLOAD_APP,
    PAYMENT_FAILURE,
    SEVEN_DAY_CHALLENGE
}
