package com.payu.payuui.Widget;

// Holds the app's outlined code (an R8-merged class parked under this PayU name). The home and
// course screens build one and keep nothing in it: it has no state and no behaviour of its own.
public final class a {
    public a() {
    }
}
