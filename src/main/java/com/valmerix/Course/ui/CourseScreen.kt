/*
 * Draws the course or chapter screen in Compose from the view model's LiveData, which observed
 * turns into state that follows the lifecycle owner and detaches when the composable leaves. Taps
 * go out as tags through CourseUiCallbacks, both directly and through LocalCourseClick for option
 * rows deeper in the tree. Chapters and contents are converted for the shared cards by building a
 * JSON object that Gson reads into ContentItem2 or Course, so the property names must match those
 * classes' fields. onPosition adapts a position handler to the four-method ClickCallback the cards
 * take.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.Course.CourseUiCallbacks
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.callbacks.ClickCallback
import com.valmerix.R
import com.valmerix.datamodels.Chapter2
import com.valmerix.datamodels.Content
import com.valmerix.datamodels.ContentItem2
import com.valmerix.datamodels.Course
import com.google.gson.Gson
import com.google.gson.JsonObject

/**
 * The course screen: its header, progress, the join, share, planner and rating controls, the
 * user's plan card while it is expiring or has expired (else the unlock banner while paid items
 * are locked), the search card, the contents opened last (continue learning), each chapter's card
 * with its contents and tests (filtered by attempted or not; placeholders while loading), and the
 * course options. A chapter's card opens the chapter alone (the sub-course screen, which shows the
 * same without the whole course's controls, search and options).
 */
@Composable
fun CourseScreen(viewModel: CourseViewModeln, callbacks: CourseUiCallbacks) {
    // Each observed call supplies a default for a null value, so the screen draws before the first
    // load.
    val details = viewModel.courseDetails.observed(null)
    val chapters = viewModel.chapters.observed(ArrayList())
    val loading = viewModel.loading.observed(false)
    val failed = viewModel.loadFailed.observed(false)
    val purchased = viewModel.isCoursePurchased.observed(false).value == true
    val enrolled = viewModel.isEnrolled.observed(null)
    val schedule = viewModel.courseSchedule.observed(null)
    val plan = viewModel.planState.observed(null).value
    val recent = viewModel.recentlyViewed.observed(emptyList()).value
    val attempted = viewModel.showAttempted.observed(false).value == true
    val unattempted = viewModel.showUnattempted.observed(false).value == true
    // The outer holder is remembered once, so the toggles keep one inner state object across
    // recompositions; the next two lines copy the latest LiveData values into it on every
    // composition.
    val attemptedState = remember { mutableStateOf(mutableStateOf<Boolean?>(false)) }
    val unattemptedState = remember { mutableStateOf(mutableStateOf<Boolean?>(false)) }
    attemptedState.value.value = attempted
    unattemptedState.value.value = unattempted
    // Option rows read LocalCourseClick rather than taking the callbacks as a parameter.
    CompositionLocalProvider(LocalCourseClick provides callbacks) {
        Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
            val course = details.value?.course
            renderCourseHeader(viewModel, callbacks, course?.learners ?: 0L)
            if (course != null) {
                Spacer(Modifier.height(8.dp))
                // percentage is on a 0 to 100 scale: 62.9 fills about five eighths of the bar and
                // reads "62% completed", since toInt truncates.
                LinearProgressIndicator(progress = { course.percentage / 100f }, modifier = Modifier.fillMaxWidth())
                Text(text = "${course.percentage.toInt()}% completed", fontSize = 12.sp)
            }
            // isCourse true shows share, planner, join, rating, search and options; false shows
            // the tests tab button instead.
            if (callbacks.isCourse) Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedButton(onClick = { callbacks.onClick(0, -1, "share") }) { Text("Share") }
                Spacer(Modifier.width(8.dp))
                OutlinedButton(onClick = { callbacks.onClick(0, -1, "planner") }) { Text("Study planner") }
                Spacer(Modifier.width(8.dp))
                // Join shows only when enrolment is known to be false; null, before loading, hides
                // it just as true does.
                if (enrolled.value == false) Button(onClick = { callbacks.onClick(0, -1, "enrol") }) { Text("Join course") }
            }
            if (!callbacks.isCourse) OutlinedButton(onClick = { callbacks.onClick(0, -1, "testsTab") }) { Text("Tests and practice") }
            schedule.value?.let { Text(text = "Study plan: finish in $it days", fontSize = 13.sp) }
            if (callbacks.isCourse) Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "Rate this course", fontSize = 15.sp)
                for (stars in 1..5) {
                    // Each star sends its count as the position with tag "rating"; tapping the
                    // third star sends 3.
                    Text(text = "☆", fontSize = 26.sp, modifier = Modifier.clickable { callbacks.onClick(stars, -1, "rating") }.padding(6.dp))
                }
            }
            // A chapter is locked when any content's price parses above 0; a missing or
            // non-numeric price counts as free.
            val locked = chapters.value.any { chapter -> chapter.getContents().orEmpty().any { (it.getPrice()?.toFloatOrNull() ?: 0f) > 0f } }
            when {
                // Plan states come first: an expired or expiring plan hides the unlock banner even
                // while paid items are locked.
                plan == "expired" -> Card(onClick = { callbacks.onClick(0, -1, "planExpired") }, content = ComposableSingletons.expiredPlanCard)
                plan == "expiring" -> Card(onClick = { callbacks.onClick(0, -1, "planExpiring") }, content = ComposableSingletons.expiringPlanCard)
                !purchased && locked -> renderUnlockBanner(viewModel, callbacks)
            }
            if (callbacks.isCourse) Card(onClick = { callbacks.onClick(0, -1, "search") }, modifier = Modifier.padding(vertical = 8.dp),
                content = ComposableSingletons.searchCard)
            if (recent.isNotEmpty()) {
                sectionHeading(stringResource(R.string.continue_learning))
                // The card's reported position indexes recent again, so it must stay within that
                // list.
                LazyRow { itemsIndexed(recent) { i, item -> ChapterItemCard(item, i, onPosition { callbacks.openRecent(recent[it]) }) } }
            }
            when {
                // Loading is checked before failure, and a failed load shows only the retry button
                // in place of the chapters.
                loading.value -> ShimmerPlaceholder(stringResource(R.string.loading))
                failed.value -> RetryButton(callbacks)
                else -> {
                    // The filter chips appear only when some chapter has tests.
                    if (chapters.value.any { !it.getTests().isNullOrEmpty() }) Row {
                        FilterChip(selected = attempted, onClick = AttemptedToggle(viewModel, attemptedState), label = { Text("Attempted") })
                        Spacer(Modifier.width(8.dp))
                        FilterChip(selected = unattempted, onClick = UnAttemptedToggle(viewModel, unattemptedState), label = { Text("Unattempted") })
                    }
                    // Remembered, so one list survives recompositions and is shared by every
                    // chapter's CourseListItem.
                    val datesDisplayed = remember { ArrayList<String>() }
                    chapters.value.forEachIndexed { index, chapter ->
                        CourseListItem(chapter.asCourse(), index, callbacks, datesDisplayed, false)
                        val contents = chapter.getContents().orEmpty()
                        contents.forEachIndexed { i, content ->
                            ContentItemCard(content.asItem(), i, purchased, onPosition { callbacks.openContent(contents[it]) })
                        }
                        // Attempted on keeps only attempted tests; otherwise Unattempted on keeps
                        // only unattempted ones; both off keep all, and with both on Attempted
                        // wins.
                        val tests = chapter.getTests().orEmpty().filter { if (attempted) it.isAttempted() else !unattempted || !it.isAttempted() }
                        // tests is the filtered list, so the card's position maps back to the test
                        // it shows.
                        tests.forEachIndexed { i, test -> ContentItemCard(test, i, purchased, onPosition { callbacks.openTest(tests[it]) }) }
                    }
                }
            }
            if (callbacks.isCourse) renderCourseActions(viewModel, 0, callbacks)
        }
    }
}

/** A content as the content lists read it: item type 1, with its kind's code ("v", "p"). */
fun Content.asItem(): ContentItem2 = Gson().fromJson(JsonObject().apply {
    // Every type other than "video" is coded as a document, "p".
    val code = if (getType() == "video") "v" else "p"
    // A price of "49.99" becomes 49; a null or non-numeric price becomes 0.
    val price = getPrice()?.toFloatOrNull()?.toInt() ?: 0
    addProperty("itemType", 1)
    addProperty("contentId", getConId())
    addProperty("title", getTitle())
    addProperty("type", code)
    addProperty("contentType", code)
    addProperty("price", price)
    // Locked exactly when the truncated price is above 0, so "0.5" truncates to 0 and stays
    // unlocked.
    addProperty("lockStatus", if (price > 0) 1 else 0)
    addProperty("imageUrl", getImageUrl())
    addProperty("duration", getCountText())
    addProperty("viewed", if (completionPercentage >= 100) "1" else "0")
}, ContentItem2::class.java)

/** A chapter as a course list shows it: its videos, docs and tests, and how many of them are done. */
fun Chapter2.asCourse(): Course {
    val contents = getContents().orEmpty()
    val tests = getTests().orEmpty()
    val videos = contents.count { it.getType() == "video" }
    // Contents count once completed to 100 and tests once attempted: 3 of 4 contents and 1 of 2
    // tests give 4 done of 6.
    val done = contents.count { it.completionPercentage >= 100 } + tests.count { it.isAttempted() }
    val total = contents.size + tests.size
    return Gson().fromJson(JsonObject().apply {
        addProperty("courseId", getId())
        addProperty("title", getTitle() ?: "")
        addProperty("videoCount", videos)
        addProperty("docCount", contents.size - videos)
        addProperty("testCount", tests.size)
        addProperty("completedCount", done)
        addProperty("totalCount", total)
        // The zero guard keeps an empty chapter at 0 rather than NaN; the 4 of 6 case gives about
        // 66.7.
        addProperty("percentage", if (total == 0) 0f else 100f * done / total)
    }, Course::class.java)
}

/** A card's taps, which name only the card's position. */
private fun onPosition(open: (Int) -> Unit) = object : ClickCallback {
    // Only the single-position tap is forwarded; the other three callbacks do nothing.
    override fun onClick(position: Int) = open(position)
    override fun onClick(course: Course, position: Int) {}
    override fun onClick(position: Int, subPosition: Int, tag: String) {}
    override fun onRetry() {}
}

/** The live data's value as Compose state, following it while the screen is shown. */
@Composable
private fun <T> LiveData<T>.observed(initial: T): State<T> {
    val owner = LocalLifecycleOwner.current
    // Starts from the current value, so data already held is drawn on the first frame without
    // waiting for the observer.
    val state = remember { mutableStateOf(value ?: initial) }
    // Keyed on the LiveData and owner, so a change of either removes the old observer and adds a
    // new one.
    DisposableEffect(this, owner) {
        // Null emissions map to the initial value, so the state holds null only when initial is
        // null.
        val observer = Observer<T> { state.value = it ?: initial }
        observe(owner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
