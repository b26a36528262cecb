package com.valmerix.ui.activities

import android.content.ComponentName
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.valmerix.R
import com.valmerix.fragment.UnAttemptedTestFragment

/**
 * "Discuss your tests": pick a course, then one of its tests, then discuss the test's questions.
 * The steps are the destinations of a navigation graph: the courses (start), the course's tests
 * (chapterWiseTestsFragment) and the test's questions (testDiscussionFragment, the forum screen).
 * The header shows where the user is.
 */
class DiscusQuestionsActivity : AppCompatActivity() {

    private lateinit var header: TextView

    /** The course picked on the first step, and its title. */
    var selectedCourse: Any? = null
    var selectedCourseTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The course's tests show with the fragment's own unattempted and attempted toggles.
        UnAttemptedTestFragment.sourceScreen = "DOCSCREEN"
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        header = TextView(this)
        header.textSize = 20f
        header.setPadding(32, 32, 32, 32)
        header.text = "Discuss your questions"
        header.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val container = FrameLayout(this)
        container.id = R.id.discussNavHost
        root.addView(header)
        root.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)

        val navHost = supportFragmentManager.findFragmentById(R.id.discussNavHost) as NavHostFragment?
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction().replace(R.id.discussNavHost, it)
                    .setPrimaryNavigationFragment(it).commitNow()
            }
        val controller = navHost.navController
        val provider = controller.navigatorProvider
        val graph = NavGraph(provider.getNavigator(NavGraphNavigator::class.java))
        val fragments = provider.getNavigator(FragmentNavigator::class.java)
        graph.addDestination(FragmentNavigator.Destination(fragments).apply {
            id = R.id.coursesForTestFragment
            setClassName("com.valmerix.fragment.CoursesForTestFragment")
        })
        graph.addDestination(FragmentNavigator.Destination(fragments).apply {
            id = R.id.chapterWiseTestsFragment
            setClassName("com.valmerix.fragment.UnAttemptedTestFragment")
        })
        graph.addDestination(ActivityNavigator.Destination(provider.getNavigator(ActivityNavigator::class.java)).apply {
            id = R.id.testDiscussionFragment
            setComponentName(ComponentName(this@DiscusQuestionsActivity, "com.valmerix.activity.ForumActivity1"))
        })
        graph.setStartDestination(R.id.coursesForTestFragment)
        controller.setGraph(graph, intent.extras)
    }

    /** Shows title in the header; icon, when given, is not shown by this header. */
    fun updateHeader(icon: Any?, title: String?) {
        header.text = title
        header.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** The user picked a course: it is kept for the next steps and named in the header. */
    fun onCourseSelected(course: Any?, title: String?) {
        selectedCourse = course
        selectedCourseTitle = title
        updateHeader(null, title)
    }
}
