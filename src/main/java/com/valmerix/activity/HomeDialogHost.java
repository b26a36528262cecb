package com.valmerix.activity;

/** Ties a dialog of the old home to that home, for the click that opens the reminder picker. */
public final class HomeDialogHost {
    public final HomeActivity_Depriicated activity;

    public HomeDialogHost(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }
}
