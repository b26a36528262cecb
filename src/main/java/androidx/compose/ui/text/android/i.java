package androidx.compose.ui.text.android;

import com.valmerix.datamodels.Test;

import java.util.Comparator;

// Holds the app's outlined code (an R8 comparator of the test search parked under this library name).
public final class i implements Comparator<Test> {
    public final int kind;

    public i(int kind) {
        this.kind = kind;
    }

    /** Kind 2: orders tests by their number of questions, fewest first. */
    @Override
    public int compare(Test first, Test second) {
        return Integer.compare(first.getQuestionCount(), second.getQuestionCount());
    }
}
