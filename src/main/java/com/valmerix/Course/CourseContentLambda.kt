/*
 * Builds the composable content for the course activity. It skips itself when the changed flags
 * and the composer allow it, and otherwise hands a CourseScreenLambda for this activity, together
 * with the composer, to the surrounding calls.
 */
package com.valmerix.Course

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class CourseContentLambda(private val activity: CourseActivity) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            androidx.compose.runtime.L.a(
                arrayOf(androidx.compose.foundation.g0.a_4.b(null))

            , androidx.compose.runtime.internal.b.b(composer, 811024369, CourseScreenLambda(activity)), composer, 56)
        }

    }
}
