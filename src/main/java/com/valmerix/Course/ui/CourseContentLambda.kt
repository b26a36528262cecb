/*
 * Holds the arguments of one CourseScreen call and replays it with the given composer, always
 * setting bit 0 of the changed flags first.
 */
package com.valmerix.Course.ui

import android.view.LayoutInflater
import androidx.compose.runtime.Composer
import com.valmerix.Course.CourseViewModeln
import com.payu.gpay.utils.c

/**
 * Recomposition lambda that re-invokes the course screen composable with updated changed flags.
 */
internal class CourseContentLambda(
    private val contentSelector: Int,
    private val changedBits: Int,
    private val inflater: LayoutInflater,
    private val viewModel: CourseViewModeln
) : (Composer, Int) -> Unit {
    /**
     * The Int argument is ignored; only the stored values reach CourseScreen.
     */
    override fun invoke(composer: Composer, value: Int) {
        // For example, changedBits 4 becomes 5 before c.V receives it.
        val updatedFlags = c.V(changedBits or 1)
        CourseScreen(contentSelector, updatedFlags, inflater, composer, viewModel)
    }
}
