package androidx.compose.material.ripple;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Course;
import com.valmerix.fragment.LearnFragment;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.CourseNavigationUtil;

import java.util.List;

// Holds the app's outlined code (an R8 lambda of the learn screen parked under this library name).
public final class m implements ItemClickCallback {
    /** The included courses shown. */
    public List<Course> a;
    /** The learn screen showing them. */
    public LearnFragment b;

    public m() {
    }

    /** A tapped included course opens, unless the device is offline. */
    @Override
    public void onItemClick(int position, View view) {
        FragmentActivity activity = b.requireActivity();
        if (!CommonUtil.Companion.isNetworkAvailable(activity)) {
            com.google.android.play.core.appupdate.d.H(activity);
            return;
        }
        if (position > -1 && position < a.size()) {
            CourseNavigationUtil.openCourse(activity, a.get(position).getCourseId());
        }
    }
}
