package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valmerix.ColorRes
import com.valmerix.DrawableIds
import com.valmerix.R
import com.valmerix.StringIds
import com.valmerix.Course.callbacks.ClickCallback
import com.valmerix.datamodels.ContentItem2
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

/** Headings of the course screen. */
val titleFontFamily = FontFamily(Font(R.font.lato_black, FontWeight.Black))

/** Labels of the course screen's cards. */
val labelFontFamily = FontFamily(Font(R.font.lato_bold, FontWeight.Bold))

/** Body text of the course screen. */
val bodyFontFamily = FontFamily(Font(R.font.lato_regular, FontWeight.Normal))

/** Learner counts with the locale's grouping, e.g. 12,500. */
val learnerCountFormat: NumberFormat = NumberFormat.getIntegerInstance(Locale.getDefault())

/** Where the course screen's option rows report their taps (by tag), as its other elements do. */
val LocalCourseClick = staticCompositionLocalOf<ClickCallback?> { null }

/** One row of the course options: its icon and title; tag names the option. */
@Composable
fun renderAction(title: String, tag: String, icon: Painter) {
    val click = LocalCourseClick.current
    Row(
        modifier = Modifier.fillMaxWidth().clickable { click?.onClick(0, -1, tag) }.padding(vertical = 12.dp).testTag(tag),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp))
        Spacer(Modifier.width(12.dp))
        Text(
            text = title,
            color = colorResource(id = ColorRes.almost_black),
            fontSize = 15.sp,
            fontFamily = labelFontFamily
        )
    }
}

/** A course option that needs the course bought: shown dimmed while it is not. */
@Composable
fun renderAction(purchased: Boolean, title: String, tag: String, icon: Painter) {
    val click = LocalCourseClick.current
    Row(
        modifier = Modifier.fillMaxWidth().clickable { click?.onClick(0, -1, tag) }.padding(vertical = 12.dp).testTag(tag),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = icon, contentDescription = null, modifier = Modifier.size(24.dp), alpha = if (purchased) 1f else 0.4f)
        Spacer(Modifier.width(12.dp))
        Text(
            text = title,
            color = colorResource(id = ColorRes.almost_black),
            fontSize = 15.sp,
            fontFamily = labelFontFamily
        )
    }
}

/** The options of a free course: its performance so far. */
@Composable
fun renderPerformance() {
    renderAction(stringResource(id = StringIds.view_analysis), "tvPerformance", androidx.compose.ui.res.painterResource(id = DrawableIds.ic_view_analysis_new))
}

/** The options of a free course: the analysis of its tests. */
@Composable
fun renderAnalysis() {
    renderAction(stringResource(id = StringIds.view_analysis), "tvAnalysisFree", androidx.compose.ui.res.painterResource(id = DrawableIds.ic_view_analysis_new))
}

/** The options of a free course: its study group. */
@Composable
fun renderStudyGroup() {
    renderAction("Study group", "tvStudyGroup", androidx.compose.ui.res.painterResource(id = DrawableIds.ic_discuss_this_topic_new))
}

/** The icon shown for a content type when its image can't be loaded. */
fun getContentIcon(type: String?): Int = when {
    type.equals("v", true) || type.equals("c", true) -> DrawableIds.ic_video_icon
    type.equals("f", true) -> DrawableIds.ic_flashcard_icon
    type.equals("q", true) || type.equals("test", true) -> DrawableIds.ic_test
    else -> DrawableIds.ic_doc_icon
}

/** The extra line of a content card: a test's time limit, a video's length, else a document's pages or count text. */
fun getContentInfo(item: ContentItem2): String {
    if (item.getItemType() == 2) return if (item.isUntimed()) "" else "${item.getTimeLimit()} min"
    val duration = item.getDuration()
    return if (!duration.isNullOrEmpty() && duration != "null") duration else ""
}

/** A test's scheduled date ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") as "12 Mar, 10:30 AM". */
fun formatScheduledDate(date: String?): String {
    if (date.isNullOrEmpty()) return ""
    for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
        try {
            val parsed = SimpleDateFormat(pattern, Locale.US).parse(date) ?: continue
            val out = if (pattern.length > 10) "d MMM, h:mm a" else "d MMM"
            return SimpleDateFormat(out, Locale.getDefault()).format(parsed)
        } catch (e: Exception) {
        }
    }
    return date
}
