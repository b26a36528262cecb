package com.valmerix.Course

import com.valmerix.customViews.ProgressDialogHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Sets the study planner of the course to spread it over the chosen number of days ("days" of
 * the request map): the plan is kept with the course and shown at once. The continuation is the
 * slot a compiled suspend lambda takes; it is always null here.
 */
class UpdateCourseScheduleTask(
    private val viewModel: CourseViewModeln,
    private val params: Map<String, String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val days = params["days"] ?: return
        val courseId = params["courseId"] ?: viewModel.courseId
        viewModel.courseSchedulerPreferences.edit().putString("courseSchedule$courseId", days).apply()
        viewModel.courseSchedule.postValue(days)
        // The planner sheet showed the loader before asking.
        withContext(Dispatchers.Main) { ProgressDialogHelper.dismiss() }
    }
}
