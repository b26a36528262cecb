/*
 * Draws CourseScreen from the activity's view model, with a fresh CourseUiCallbacks for the
 * activity, and skips drawing when the changed flags and the composer say it may.
 */
package com.valmerix.Course

import androidx.compose.runtime.Composer
import com.valmerix.Course.ui.CourseScreen
import kotlin.jvm.internal.Lambda

class CourseScreenLambda(private val activity: CourseActivity) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            CourseScreen(activity.viewModel, CourseUiCallbacks(activity), composer, 8)
        }
    }
}
