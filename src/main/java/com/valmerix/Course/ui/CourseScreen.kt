package com.valmerix.Course.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.valmerix.Course.CourseUiCallbacks
import com.valmerix.Course.CourseViewModeln

/**
 * The course screen: its header with progress, then each chapter with its contents. A tap on a
 * content opens it; while loading a spinner shows, and a failed load offers a retry.
 */
@Composable
fun CourseScreen(viewModel: CourseViewModeln, callbacks: CourseUiCallbacks) {
    val details = viewModel.courseDetails.observed(null)
    val chapters = viewModel.chapters.observed(ArrayList())
    val loading = viewModel.loading.observed(false)
    val failed = viewModel.loadFailed.observed(false)
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        val course = details.value?.course
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (!course?.imageUrl.isNullOrEmpty()) {
                AsyncImage(model = course!!.imageUrl, contentDescription = null, modifier = Modifier.size(56.dp))
                Spacer(Modifier.size(12.dp))
            }
            Text(
                text = course?.title?.ifEmpty { null } ?: viewModel.courseName,
                fontSize = 20.sp, fontWeight = FontWeight.Bold
            )
        }
        if (course != null && course.percentage > 0f) {
            Spacer(Modifier.height(8.dp))
            LinearProgressIndicator(progress = { course.percentage / 100f }, modifier = Modifier.fillMaxWidth())
            Text(text = "${course.percentage.toInt()}% completed", fontSize = 12.sp)
        }
        Spacer(Modifier.height(12.dp))
        when {
            loading.value -> CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
            failed.value -> TextButton(onClick = { callbacks.onRetry() }) { Text("Couldn't load the course. Retry") }
            else -> LazyColumn {
                itemsIndexed(chapters.value) { index, chapter ->
                    Text(
                        text = chapter.getTitle() ?: "",
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.fillMaxWidth().clickable { callbacks.onClick(index) }.padding(vertical = 10.dp)
                    )
                    for (content in chapter.getContents() ?: ArrayList()) {
                        val price = content.getPrice()?.toFloatOrNull() ?: 0f
                        Text(
                            text = (content.getTitle() ?: "") +
                                    if (price > 0f && viewModel.isCoursePurchased.value != true) "  🔒" else "",
                            modifier = Modifier.fillMaxWidth().clickable { callbacks.openContent(content) }
                                .padding(start = 12.dp, top = 6.dp, bottom = 6.dp)
                        )
                    }
                }
            }
        }
    }
}

/** The live data's value as Compose state, following it while the screen is shown. */
@Composable
private fun <T> LiveData<T>.observed(initial: T): State<T> {
    val owner = LocalLifecycleOwner.current
    val state = remember { mutableStateOf(value ?: initial) }
    DisposableEffect(this, owner) {
        val observer = Observer<T> { state.value = it ?: initial }
        observe(owner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
