package kotlin.jvm.internal;

import android.view.View;

import com.valmerix.callback.ItemClickCallback;

// Holds the app's outlined code (an R8 lambda of test revision parked under this library name).
public final class B implements ItemClickCallback {

    public B() {
    }

    /**
     * The revision pager's result callback. In revision every answer is already shown, so a
     * result tap leads nowhere further.
     */
    @Override
    public void onItemClick(int position, View view) {
    }
}
