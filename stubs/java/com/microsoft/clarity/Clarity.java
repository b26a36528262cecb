// Stand-in for the Microsoft Clarity SDK (analytics), which no registry serves.
package com.microsoft.clarity;

import android.content.Context;

/** Session analytics. Nothing is recorded or sent here. */
public final class Clarity {

    private Clarity() {
    }

    /** Answers false: no session recording is started. */
    public static Boolean initialize(Context context, ClarityConfig config) {
        return false;
    }
}
