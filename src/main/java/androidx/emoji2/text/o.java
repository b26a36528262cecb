package androidx.emoji2.text;

import android.text.TextUtils;

import com.valmerix.fragment.AllCoursesFragment;

// Holds the app's outlined code (an R8 lambda of the explore screen parked under this library name).
public final class o implements Runnable {
    public final AllCoursesFragment fragment;
    public final int kind;

    public o(AllCoursesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    /**
     * Kind 2: proceed was tapped before the session token arrived; two seconds later the chosen
     * courses are joined if the token is there by then.
     */
    @Override
    public void run() {
        if (fragment.isAdded() && !TextUtils.isEmpty(fragment.userCacheManager.getToken())) {
            fragment.enrollSelectedCourses("Setting up your courses...");
        }
    }
}
