package androidx.window.layout;

import com.valmerix.callback.ResultListener;
import com.valmerix.datamodels.Course;
import com.valmerix.fragment.AllCoursesFragment;

import java.util.Iterator;

// Holds the app's outlined code (an R8 lambda of the explore screen parked under this library name).
public final class x implements ResultListener {
    public final AllCoursesFragment fragment;

    public x(AllCoursesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A course in the strip of chosen courses was tapped: it is taken out of the courses to join
     * (the id comes first); proceed hides once none is left.
     */
    @Override
    public void onResult(String courseId, int position, String title, String extra) {
        fragment.selectedCourseIds.remove(courseId);
        for (Iterator<Course> it = fragment.suggestedCourses.iterator(); it.hasNext(); ) {
            Course course = it.next();
            if (courseId != null && courseId.equals(course.getCourseId())) {
                it.remove();
            }
        }
        for (int i = 0; i < fragment.exploreItems.size(); i++) {
            if (courseId != null && courseId.equals(fragment.exploreItems.get(i).getCourseId())) {
                fragment.exploreItems.get(i).setSelected(false);
                fragment.enrolledCoursesAdapter.notifyItemChanged(i);
            }
        }
        fragment.suggestedCoursesAdapter.notifyDataSetChanged();
        if (fragment.selectedCourseIds.isEmpty()) {
            ((android.view.View) fragment.binding.tvProceed).setVisibility(android.view.View.GONE);
        }
    }
}
