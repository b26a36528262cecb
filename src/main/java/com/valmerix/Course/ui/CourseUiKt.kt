/*
 * Builds the Compose pieces of a course screen from a CourseViewModeln: a header, a block of
 * course options, an unlock banner and a weekly learner line. Each function reads the view model's
 * current values during composition and uses them to choose what to draw. Taps are not handled
 * here: they go to the ClickCallback with a string key that names the tapped element.
 * renderCourseHeader picks a compact icon row or a full-width image layout depending on whether
 * the course has an image URL, and both layouts end with renderLearnerCount. renderCourseActions
 * builds its rows through sectionHeading and renderAction and changes the set of rows with
 * purchase, certificate, coupon and price state.
 */
package com.valmerix.Course.ui

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonSkippableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.valmerix.ColorRes
import com.valmerix.Course.CourseViewModeln
import com.valmerix.Course.callbacks.ClickCallback
import com.valmerix.DrawableIds
import com.valmerix.StringIds
import android.text.TextUtils

/**
 * Shared spacing values. mediumPadding sets the gap below section headings and the banner card's
 * top inset.
 */
val smallPadding = 15.dp
val mediumPadding = 20.dp


/**
 * Marked non-skippable, so it runs again whenever its caller recomposes, even if the arguments are
 * equal, and reads fresh view-model values through .value each time. It takes the compact row when
 * the course image URL is null or empty and the full-width image layout otherwise.
 */
@Composable
@NonSkippableComposable
fun renderCourseHeader(
    courseViewModeln: CourseViewModeln,
    clickCallback: ClickCallback,
    learnerCount: Long
) {
    // A null course, null details or null URL becomes "", so TextUtils.isEmpty treats all of them
    // like an empty URL and sends them to the compact header.
    if (TextUtils.isEmpty(courseViewModeln.courseDetails.value?.course?.imageUrl ?: "")) {
        // Show fallback header
        Row(
            modifier = Modifier
                .padding(top = 30.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding on a zero-size Spacer only gives it that padding as its size, so this leaves
            // a 1dp gap before the icon.
            Spacer(modifier = Modifier.padding(start = 1.dp))
            val iconUrl = courseViewModeln.courseIcon
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(
                        // Upgrade plain http URLs to https
                        if (iconUrl != null && !iconUrl.contains("https", ignoreCase = true)) iconUrl.replace("http", "https") else iconUrl
                    )
                    .crossfade(true)
                    .build(),
                contentDescription = "course icon",
                modifier = Modifier
                    .clip(RoundedCornerShape(7.dp))
                    .size(104.dp),
                contentScale = ContentScale.Crop
            )
            // An 8dp padding on every side of an empty Spacer makes a 16dp gap between the icon
            // and the text column.
            Spacer(modifier = Modifier.padding(8.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // The whole tag box is clickable and reports the key "tvCourseTypeTag". The two
                // numeric arguments are passed unchanged for the callback to interpret.
                Box(
                    modifier = Modifier
                        .clickable {
                            clickCallback.onClick(0, -1, "tvCourseTypeTag")
                        }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(
                            color = colorResource(id = ColorRes.background_color_1),
                            shape = RoundedCornerShape(4.dp)
                        )
                ) {
                    // Only one label is shown, checked in this order: purchased, then team access,
                    // then the partner label. A null flag counts as not set, so it falls through
                    // to the next case.
                    if (courseViewModeln.isCoursePurchased.value == true) {
                        // In this compact layout every label is upper-cased with the current
                        // Compose locale. The full-width layout below shows the same labels
                        // without upper-casing.
                        Text(
                            text = "Purchased".toUpperCase(Locale.current),
                            modifier = Modifier.padding(4.dp),
                            color = colorResource(id = ColorRes.dark_dark_grey),
                            fontSize = 10.sp,
                            fontFamily = labelFontFamily,
                            textAlign = TextAlign.Center,
                            maxLines = 2
                        )
                    } else if (courseViewModeln.isTeamUserAccessible.value == true) {
                        Text(
                            text = stringResource(id = StringIds.infinity_course).toUpperCase(Locale.current),
                            modifier = Modifier.padding(4.dp),
                            color = colorResource(id = ColorRes.golden_banner),
                            fontSize = 10.sp,
                            fontFamily = labelFontFamily,
                            textAlign = TextAlign.Center,
                            maxLines = 2
                        )
                    } else {
                        Text(
                            text = stringResource(id = StringIds.partner_course).toUpperCase(Locale.current),
                            modifier = Modifier.padding(4.dp),
                            color = colorResource(id = ColorRes.colorPrimaryOnly),
                            fontSize = 10.sp,
                            fontFamily = labelFontFamily,
                            textAlign = TextAlign.Center,
                            maxLines = 2
                        )
                    }
                }
                // 4dp of padding on each side gives an 8dp vertical gap between the tag and the
                // title.
                Spacer(modifier = Modifier.padding(4.dp))
                // Course Name
                val titleStyle = if (courseViewModeln.courseName.length >= 20) {
                    TextStyle(fontSize = 20.sp, textAlign = TextAlign.Start)
                } else {
                    TextStyle(fontSize = 22.sp, textAlign = TextAlign.Start)
                }
                Text(
                    text = courseViewModeln.courseName ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = ColorRes.almost_black),
                    fontFamily = titleFontFamily,
                    letterSpacing = 0.01.em,
                    lineHeight = 27.sp,
                    maxLines = 3,
                    style = titleStyle
                )
                // The learner line is added only on API level 24 (Android N) and above. Older
                // devices show no count.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    renderLearnerCount(learnerCount)
            }
        }
    } else {
        // Show default header
        Column(
            modifier = Modifier.padding(top = 30.dp)
        ) {
            // This image layout is reached only when the URL is non-empty. It uses the same
            // http-to-https rewrite as the icon and crops the image to fill the full width at a
            // fixed 214dp height.
            val imageUrl = courseViewModeln.courseDetails.value?.course?.imageUrl
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(
                        // Upgrade plain http URLs to https
                        if (imageUrl != null && !imageUrl.contains("https", ignoreCase = true)) imageUrl.replace("http", "https") else imageUrl
                    )
                    .crossfade(true)
                    .build(),
                contentDescription = "course icon",
                modifier = Modifier
                    .clip(RoundedCornerShape(5.dp))
                    .fillMaxWidth()
                    .height(214.dp),
                contentScale = ContentScale.Crop
            )
            // 9dp of padding on each side makes an 18dp gap below the image.
            Spacer(modifier = Modifier.padding(9.dp))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Same tap key and the same label priority as the compact header. Here the labels
                // keep their original case.
                Box(
                    modifier = Modifier
                        .clickable {
                            clickCallback.onClick(0, -1, "tvCourseTypeTag")
                        }
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .background(
                            color = colorResource(id = ColorRes.background_color_1),
                            shape = RoundedCornerShape(4.dp)
                        )
                ) {
                    if (courseViewModeln.isCoursePurchased.value == true) {
                        Text(
                            text = "Purchased",
                            modifier = Modifier.padding(4.dp),
                            color = colorResource(id = ColorRes.dark_dark_grey),
                            fontSize = 10.sp,
                            fontFamily = labelFontFamily,
                            textAlign = TextAlign.Center,
                            maxLines = 2
                        )
                    } else if (courseViewModeln.isTeamUserAccessible.value == true) {
                        Text(
                            text = stringResource(id = StringIds.infinity_course),
                            modifier = Modifier.padding(4.dp),
                            color = colorResource(id = ColorRes.golden_banner),
                            fontSize = 10.sp,
                            fontFamily = labelFontFamily,
                            textAlign = TextAlign.Center,
                            maxLines = 2
                        )
                    } else {
                        Text(
                            text = stringResource(id = StringIds.partner_course),
                            modifier = Modifier.padding(4.dp),
                            color = colorResource(id = ColorRes.colorPrimaryOnly),
                            fontSize = 10.sp,
                            fontFamily = labelFontFamily,
                            textAlign = TextAlign.Center,
                            maxLines = 2
                        )
                    }
                }
                // 5dp of padding on each side gives a 10dp gap above the title. In this layout the
                // title has a fixed 20sp font and is cut off at two lines.
                Spacer(modifier = Modifier.padding(5.dp))
                // Course Name
                Text(
                    text = courseViewModeln.courseName ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(id = ColorRes.almost_black),
                    fontSize = 20.sp,
                    fontFamily = titleFontFamily,
                    textAlign = TextAlign.Start,
                    maxLines = 2
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    renderLearnerCount(learnerCount)
            }
        }
    }
}

/**
 * Draws the "course options" block. Which rows appear depends on purchase, certificate, coupon and
 * open-to-purchase state, and orientation picks one extra section for free courses.
 */
@Composable
@NonSkippableComposable
fun renderCourseActions(courseViewModeln: CourseViewModeln, orientation: Int, clickCallback: ClickCallback){
    // Each flag is a State wrapped in rememberUpdatedState, so .value.value reads the inner value.
    // The two LiveData-backed flags can be null before their first emission, and the comparisons
    // below treat null as neither true nor false. The flow-backed certificate flag is read as a
    // plain Boolean.
    val isCouponCodeApplied = rememberUpdatedState(courseViewModeln.isCouponCodeApplied.observeAsState())
    val isCertificateAvailable = rememberUpdatedState(courseViewModeln.isCertificateAvailable.collectAsState())
    val isOpenToPurchase = rememberUpdatedState(courseViewModeln.isOpenToPurchase.observeAsState())
    Column {
        sectionHeading(stringResource(id = StringIds.course_options))
        // The pricing row needs an explicit false. A null purchase flag hides it, just as true
        // does.
        if (courseViewModeln.isCoursePurchased.value == false) {
            renderAction(
                "Course pricing plans",
                "pricingPlan",
                painterResource(id = DrawableIds.ic_pricing_plans)
            )
        }
        renderAction(
            stringResource(id = StringIds.view_analysis),
            "tvAnalysis",
            painterResource(id = DrawableIds.ic_view_analysis_new)
        )
        renderAction("About this course", "tvAbtTheCourse", painterResource(id = DrawableIds.ic_info_book_small))
        // Certificate rows appear only when the course has certificates enabled. An available
        // certificate shows the download row. Otherwise the get-certificate row is passed the
        // purchase flag, with null treated as false.
        if (courseViewModeln.courseDetails.value?.course?.isCertificateEnabled == true) {
            courseViewModeln.courseDetails.value?.course
            if (isCertificateAvailable.value.value) {
                renderAction(
                    "Download certificate",
                    "tvDownloadCertificat",
                    painterResource(id = DrawableIds.mmmm)
                )
            } else {
                renderAction(
                    courseViewModeln.isCoursePurchased.value ?: false,
                    stringResource(id = StringIds.get_certificate),
                    "tvGetCertificat",
                    painterResource(id = DrawableIds.mmmm)
                )
            }
        }
        // "View more" appears only when open-to-purchase is exactly false and either a coupon is
        // applied or contentCount is above 0. For example, open false, coupon null and
        // contentCount 3 shows it. A null contentCount counts as 0.
        if (isOpenToPurchase.value.value == false && (isCouponCodeApplied.value.value == true || (courseViewModeln.courseDetails.value?.course?.contentCount ?: 0) > 0)) {
            Row(
                modifier = Modifier
                    .clickable {
                        // Because the row fills the width, a tap anywhere across it, including its
                        // 12dp padding, reports "tvViewMore".
                        clickCallback.onClick(0, -1, "tvViewMore")
                    }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
                    .padding(12.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = StringIds.view_more),
                    color = colorResource(id = ColorRes.almost_black_blue),
                    fontSize = 14.sp,
                    fontFamily = titleFontFamily,
                    letterSpacing = 0.sp,
                    textAlign = TextAlign.Center
                )

                Image(
                    painter = painterResource(id = DrawableIds.ic_keyboard_arrow_down_black),
                    contentDescription = "arr",
                    modifier = Modifier
                        .padding(5.dp)
                        .wrapContentSize()
                        .wrapContentWidth()
                )
            }
        }
        // The rows below need open-to-purchase to be exactly true. Null hides them all, the same
        // as false does.
        if (isOpenToPurchase.value.value == true) {
            // The practice row is added only when hasIncorrectQuestions is true. The demand and
            // study-group rows that follow are always added in this branch.
            if (courseViewModeln.hasIncorrectQuestions.value == true) renderAction(
                "Practice your incorrect questions",
                "tvCreateDynamic",
                painterResource(id = DrawableIds.ic_practice_incorrect_big)
            )
            renderAction(
                stringResource(id = StringIds.raise_a_demand),
                "tvRaisedemand",
                painterResource(id = DrawableIds.ic_raise_demand_new)
            )
            renderAction(
                "${courseViewModeln.courseShortName} study group",
                "tvrelatedForum",
                painterResource(id = DrawableIds.ic_discuss_this_topic_new)
            )
            // A null coupon flag counts as false, so the leave-course row needs a confirmed
            // applied coupon.
            if (isCouponCodeApplied.value.value ?: false) renderAction(
                stringResource(id = StringIds.leave_course),
                "tvLeaveCourse",
                painterResource(id = DrawableIds.ic_leave_course_new)
            )
            // A missing price becomes 0f, so a course without a price counts as free. Then
            // orientation 1 adds performance, 2 adds analysis and 3 adds the study group. Any
            // other value adds nothing. For example, a null price with orientation 2 renders
            // renderAnalysis.
            if ((courseViewModeln.courseDetails.value?.course?.price ?: 0f) <= 0f) {
                when (orientation) {
                    1 -> {
                        renderPerformance()
                    }
                    2 -> {
                        renderAnalysis()
                    }
                    3 -> {
                        renderStudyGroup()
                    }
                }
            }
        }
    }
}

/**
 * Full-width section title with 20dp above it and mediumPadding below it.
 */
@Composable
fun sectionHeading(heading: String){
    Text(
        text = heading,
        modifier = Modifier
            .padding(top = 20.dp, bottom = mediumPadding)
            .fillMaxWidth()
            .wrapContentHeight(),
        color = colorResource(id = ColorRes.almost_black),
        fontSize = 21.sp,
        fontFamily = titleFontFamily,
        letterSpacing = 0.sp
    )
}
/**
 * Non-skippable banner card. Its background, text colour and artwork all depend on the team-access
 * flag, where null counts as false. A tap anywhere on it reports "InfinityAd".
 */
@Composable
@NonSkippableComposable
fun renderUnlockBanner(courseViewModeln: CourseViewModeln, clickCallback: ClickCallback) {
    // All three choices read the same flag, so the colours and the image always match each other.
    val backgroundColor = if (courseViewModeln.isTeamUserAccessible.value ?: false) {
        colorResource(id = ColorRes.banner_ad_color_1)
    } else {
        colorResource(id = ColorRes.banner_ad_course_bg)
    }

    val textColor = if (courseViewModeln.isTeamUserAccessible.value ?: false) {
        colorResource(id = ColorRes.banner_ad_text_color_1)
    } else {
        colorResource(id = ColorRes.banner_ad_course_text_color)
    }

    val drawable = if (courseViewModeln.isTeamUserAccessible.value ?: false) {
        painterResource(id = DrawableIds.ic_banner_access_paas)
    } else {
     painterResource(id = DrawableIds.ic_unlock_all_common )
    }

    // The clickable modifier comes before padding, so the padding area around the card also takes
    // taps. A null indication means a press shows no ripple.
    Card(
        modifier = Modifier
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) {
                clickCallback.onClick(0, -1, "InfinityAd")
            }
            .padding(
                start = 10.dp,
                top = mediumPadding,
                end = 10.dp,
                bottom = 20.dp
            ),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Row(modifier = Modifier.padding(23.dp)) {
            Column {
                Text(
                    text = "Unlock this Course",
                    color = textColor,
                    fontSize = 13.sp,
                    fontFamily = labelFontFamily,
                    lineHeight = 27.sp
                )
                // fillMaxWidth(0.65f) limits the subtitle to 65% of the width offered to the
                // column. Together with two lines and ellipsis, this keeps a long course short
                // name from pushing into the artwork.
                Text(
                    text = "Tests, Videos and Notes\nfor ${courseViewModeln.courseShortName}",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(0.65f)
                        .wrapContentWidth()
                        .wrapContentSize(),
                    color = colorResource(id = ColorRes.pure_black_only),
                    fontSize = 15.sp,
                    fontFamily = titleFontFamily,
                    lineHeight = 27.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // The "Unlock all" look-alike button is decoration only. Taps on it reach the
                // card's click handler.
                Box(
                    modifier = Modifier
                        .padding(top = 18.dp)
                        .background(
                            color = colorResource(id = ColorRes.pure_black_only),
                            shape = RoundedCornerShape(5.dp)
                        )
                        .height(36.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Unlock all",
                        modifier = Modifier.padding(start = 26.dp, end = 26.dp),
                        color = colorResource(id = ColorRes.white_white),
                        fontSize = 14.sp,
                        fontFamily = labelFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
            // The image is the only weighted child in the row, so after the text column is
            // measured it gets all the remaining width. The 0.38 value does not set its share by
            // itself. The artwork sits at the bottom-right of that space.
            Image(
                painter = drawable,
                contentDescription = "Ad",
                modifier = Modifier
                    .weight(0.38f)
                    .fillMaxWidth(),
                alignment = Alignment.BottomEnd
            )
        }
    }
}

/**
 * Shows "<count> students learning this week", using learnerCountFormat for the number.
 */
@Composable
fun renderLearnerCount(learnerCount:Long){
    // The string is built even for zero. String.format only inserts the already formatted number
    // into the sentence.
    val learnersText = String.format("%s students learning this week", learnerCountFormat.format(learnerCount))
    // A count of 0 or below shows empty text, but the Text still takes up its 8dp top padding, so
    // the header keeps the same spacing either way.
    Text(
        text = if (learnerCount <= 0L) "" else learnersText,
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        color = colorResource(id = ColorRes.almost_black),
        fontSize = 12.sp,
        fontFamily = bodyFontFamily,
        letterSpacing = 0.01.em,
        textAlign = TextAlign.Start,
        maxLines = 2
    )
}
