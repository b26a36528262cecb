package com.valmerix.adapter;

import android.app.Activity;

/** The reply list whose web views hand their links to the deep-link handler. */
public class ReplyAdapter {
    public Activity activity;
}
