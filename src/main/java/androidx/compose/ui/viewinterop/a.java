package androidx.compose.ui.viewinterop;

import android.view.View;

import com.valmerix.databinding.ItemQuizBinding;

// Holds the app's outlined code (an R8 lambda of the quiz pager parked under this library name).
public final class a implements Runnable {
    public final ItemQuizBinding binding;
    public final int kind;

    public a(ItemQuizBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    /** Kind 9: the "E" label comes back once the marked answer has shown for a while. */
    @Override
    public void run() {
        binding.tvOptionELabel.setVisibility(View.VISIBLE);
    }
}
