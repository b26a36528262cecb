package androidx.room;

import android.view.View;

import com.valmerix.fragment.QuizScoreFragment;

// Holds the app's outlined code (an R8 lambda of the quiz result screen parked under this library
// name): the result is taking too long, so the retry button is offered.
public final class k implements Runnable {
    public final QuizScoreFragment fragment;

    public k(QuizScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isAdded() && fragment.binding.resultLayout.getVisibility() != View.VISIBLE) {
            fragment.binding.loadingLayout.retryView.setVisibility(View.VISIBLE);
        }
    }
}
