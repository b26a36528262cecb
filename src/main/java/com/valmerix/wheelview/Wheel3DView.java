package com.valmerix.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Wheel3DView extends View {

    public Wheel3DView(Context context) {
        super(context);
    }

    public Wheel3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
