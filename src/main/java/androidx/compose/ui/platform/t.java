package androidx.compose.ui.platform;

import android.content.Context;
import android.view.View;

import androidx.profileinstaller.ProfileInstaller;

import com.valmerix.activity.HomeActivity_Depriicated;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.ItemQuizBinding;

// Holds the app's outlined code (an R8 lambda group parked under this library name); kind picks
// the task and target is cast to what that task needs.
public final class t implements Runnable {
    public final Object target;
    public final int kind;

    public t(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // The start-up profile is written on the single background thread of the caller.
                ProfileInstaller.writeProfile((Context) target);
                break;
            case 6: {
                // The "back online" banner goes away a few seconds after it showed.
                HomeActivity_Depriicated activity = (HomeActivity_Depriicated) target;
                ((ContentHomeBinding) activity.binding.primaryText).tvNetworkStatus.setVisibility(View.GONE);
                break;
            }
            default: {
                // Kind 10: after the answer is revealed the page scrolls down to the solution.
                ItemQuizBinding binding = (ItemQuizBinding) target;
                binding.scrollView.smoothScrollTo(0, binding.solutionLayout.getTop());
                break;
            }
        }
    }
}
