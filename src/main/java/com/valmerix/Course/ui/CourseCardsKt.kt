/*
 * Builds the Compose cards for a course screen: content rows, recently viewed cards, numbered
 * course rows with progress, date-range headers, a placeholder card and a retry card. Every
 * tappable card reports taps through a ClickCallback and passes its list position, and course rows
 * also pass the course, so the caller maps taps back to its data. The shared font families and
 * size numbers at the top keep text styling the same across the cards. CourseListItem shows each
 * date header once by using a caller-owned list of strings, which claimDateHeader changes during
 * composition. formatSerialNumber turns zero-based positions into the numbered labels shown on
 * course rows.
 */
package com.valmerix.Course.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.valmerix.R
import com.valmerix.Course.callbacks.ClickCallback
import com.valmerix.datamodels.Course
import com.valmerix.datamodels.RecentlyViewedItem
import com.valmerix.datamodels.ContentItem2
import com.valmerix.util.DateUtils

import java.util.ArrayList
import java.util.Locale

import kotlin.math.roundToInt

import android.text.TextUtils

/**
 * FontFamily values built once at top level and shared by every card below; each wraps a single
 * Lato font file with the weight it is registered under.
 */
val regularFont = FontFamily(Font(R.font.lato_regular, FontWeight.Normal))
/**
 * Registers the regular file under Medium weight, so text that asks this family for Medium
 * resolves to that file.
 */
val regularFontAlt = FontFamily(Font(R.font.lato_regular, FontWeight.Medium))
val boldFont = FontFamily(Font(R.font.lato_bold, FontWeight.Normal))
val blackFont = FontFamily(Font(R.font.lato_black, FontWeight.Normal))
/**
 * Plain numbers rather than TextUnit values; call sites convert them with .sp, and because
 * titleSize and subtitleSize are Doubles, 18.5.sp keeps the half point.
 */
val titleSize = 18.5
val subtitleSize = 13.5
val bodyTextSize = 15

/**
 * Height in dp of the short vertical dividers that separate segments of a status line (11 becomes
 * 11.dp); every such divider here is 1dp wide.
 */
val dividerThickness = 11


/**
 * Renders one content entry as a tappable row: a 60dp thumbnail or test icon, a title over a
 * status line of divider-separated segments, and a trailing arrow. A tap calls
 * clickCallbackSub.onClick with the position only, so the caller resolves the item itself.
 * isExpired hides the lock segment and lets the viewed or attempted status show for priced items.
 */
@Composable
fun ContentItemCard(item : ContentItem2, position: Int, isExpired : Boolean, clickCallbackSub: ClickCallback){
    // The bottom padding of 10dp is outside the rounded Surface, so it spaces consecutive cards in
    // the caller's list.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 2.dp, end = 2.dp, bottom = 10.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(R.color.course_card),
        shadowElevation = 3.dp
    ) {
        // remember keeps one MutableInteractionSource across recompositions, so ripple state is
        // not lost, and the white ripple with an unspecified radius covers the whole card.
        Box(modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(radius = Dp.Unspecified, color = Color.White),
                onClick = { clickCallbackSub.onClick(position) }
            )) {
            Row(modifier = Modifier
                .background(colorResource(R.color.course_card), RoundedCornerShape(7.dp))
                .fillMaxWidth(1f)
                .fillMaxHeight()
                .padding(start = 8.dp, top = 6.dp, end = 6.dp, bottom = 6.dp),
                verticalAlignment = Alignment.CenterVertically) {
                //Image
                val imageUrl = if (TextUtils.isEmpty(item.getImageUrl()))
                    // The image source falls back in order: the item's image URL, then a thumbnail
                    // URL built from the video id, then an empty string, which is still passed to
                    // AsyncImage below.
                    if (TextUtils.isEmpty(
                            item.getVideoId()
                        )
                    ) ""
                    else "https://img.youtube.com/vi/" + item.getVideoId() + "/0.jpg"
                else item.getImageUrl()
                Box(modifier = Modifier.size(60.dp), contentAlignment = Alignment.Center) {
                    // Item type 2 always shows the fixed test icon at 45dp inside the 60dp box and
                    // never loads imageUrl.
                    if(item.getItemType() == 2){
                        Image(
                            painterResource(id = R.drawable.ic_recom_tests),
                            contentDescription = "content icon",
                            modifier = Modifier
                                .size(45.dp)
                        )
                    }else {
                        // Other types load imageUrl asynchronously; if the load fails, the
                        // drawable from getContentIcon for the content type is shown, cropped to
                        // fill the box with 5dp rounded corners.
                        AsyncImage(
                            ImageRequest.Builder(LocalContext.current)
                                .data(imageUrl)
                                .error(getContentIcon(item.getContentType()))
                                .crossfade(true)
                                .build(),
                            contentDescription = "content icon",
                            modifier = Modifier
                                .clip(RoundedCornerShape(5.dp))
                                .fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
                // A Spacer with padding(10.dp) and no size takes 20dp on each axis, which gives a
                // 20dp gap between the image and the texts.
                Spacer(modifier = Modifier.padding(10.dp))
                //Texts
                Column(modifier = Modifier.fillMaxSize().weight(1f).padding(top = 8.dp, end = 2.dp, bottom = 8.dp)) {
                    // A null title falls back to the literal text "title"; at most two lines are
                    // shown.
                    val title = item.getTitle() ?: "title"
                    Text(text = title,
                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                        color = colorResource(R.color.almost_black),
                        fontFamily = boldFont,
                        maxLines = 2,
                        fontSize = titleSize.sp,
                        letterSpacing = 0.01.sp,
                        lineHeight = 27.sp)
                    Row(modifier = Modifier.padding(top = 6.dp).wrapContentWidth().wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically) {
                        // The subtitle starts as "Doc" and keeps that value for type 1 with an
                        // unlisted content type and for any type other than 1, 2 or 3. For type 1
                        // the content type is compared in lower case, so "C" or "v" give Video and
                        // "F" gives Flashcard.
                        var subtitle = "Doc"
                        if (item.getItemType() == 1) {
                            if (item.getContentType().lowercase(Locale.ROOT) == "c") {
                                subtitle = "Video"
                            } else if (item.getContentType().lowercase(Locale.ROOT) == "v") {
                                subtitle = "Video"
                            } else if (item.getContentType().lowercase(Locale.ROOT) == "f") {
                                subtitle = "Flashcard"
                            }
                        }else if(item.getItemType() == 2){
                            // For type 2 a scheduled date takes priority over attempt status: a
                            // scheduled item shows "Scheduled for " plus the formatted date,
                            // otherwise an attempted one shows the result string and an
                            // unattempted one shows the test string.
                            if (!TextUtils.isEmpty(item.getScheduledDate())) subtitle =
                                "Scheduled for " + formatScheduledDate(
                                    item.getScheduledDate()
                                ) else if (item.isAttempted()) subtitle =
                                stringResource(R.string.result) else subtitle = stringResource(R.string.test)
                        }else if(item.getItemType() == 3){
                            // Type 3 always shows the dynamic test string, whatever its content
                            // type.
                            subtitle = stringResource(R.string.dynamic_test)
                        }

                        Text(text = subtitle,
                            modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                            color = colorResource(R.color.gray_text2),
                            fontFamily = regularFont,
                            fontSize = 13.sp
                        )

                        // The question-count segment needs a count that is neither null nor the
                        // literal text "null", no scheduled date and no attempt; e.g. a count of
                        // "25" on an unscheduled, unattempted item adds a divider and then "25
                        // ques".
                        val questionCount = item.getQuestionCount()
                        if (questionCount != null && questionCount != "null" && TextUtils.isEmpty(item.getScheduledDate()) && !item.isAttempted()) {
                            // Each segment after the subtitle starts with a 1dp by 11dp divider,
                            // and the 7dp padding on the wrapping Box spaces it from its
                            // neighbours.
                            Box(modifier = Modifier.padding(7.dp)) {
                                Divider(modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                    color = colorResource(R.color.gray_text2))
                            }
                            Text(text = String.format("%s ques", item.getQuestionCount()),
                                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                color = colorResource(R.color.gray_text2),
                                fontFamily = regularFont,
                                fontSize = 13.sp)
                        }

                        // The content-info segment follows the same no-attempt, no-schedule rule
                        // but needs no question count; its text comes from getContentInfo.
                        if (!item.isAttempted() && TextUtils.isEmpty(item.getScheduledDate())) {
                            Box(modifier = Modifier.padding(7.dp)) {
                                Divider(modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                    color = colorResource(R.color.gray_text2))
                            }
                            Text(text = getContentInfo(item),
                                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                color = colorResource(R.color.gray_text2),
                                fontFamily = regularFont,
                                fontSize = 13.sp)
                        }

                        // A price above zero after toInt(), on an item that is not expired, adds a
                        // lock icon. The unlock label is added only when the subtitle is not the
                        // test string, so unattempted, unscheduled tests show the icon alone.
                        if (item.getPrice().toInt() > 0 && !isExpired) {
                            Box(modifier = Modifier.padding(7.dp)) {
                                Divider(modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                    color = colorResource(R.color.gray_text2))
                            }
                            Image(
                                painterResource(id = R.drawable.ic_lock),
                                contentDescription = "lock",
                            )
                            stringResource(R.string.test)
                            if (subtitle != stringResource(R.string.test)) {
                                Text(text = stringResource(R.string.unlock),
                                    modifier = Modifier.wrapContentWidth().padding(start = 2.dp).wrapContentHeight(),
                                    color = colorResource(R.color.golden_light),
                                    fontFamily = regularFont,
                                    fontSize = 13.sp)
                            }
                        }

                        // Status segment: shown for an item whose viewed flag is "1", or for an
                        // attempted, unscheduled item whose question count is not "0", with a null
                        // count treated as "0". It is also limited to free or expired items, so it
                        // never appears together with the lock segment above.
                        val viewedFlag = item.getViewed()
                        if (viewedFlag == "1" || (item.isAttempted() && TextUtils.isEmpty(item.getScheduledDate())
                                    && (item.getQuestionCount() ?: "0") != "0")) {
                            if (item.getPrice().toInt() == 0 || isExpired) {
                                Box(modifier = Modifier.padding(7.dp)) {
                                    Divider(modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                        color = colorResource(R.color.gray_text2))
                                }
                                // Attempted takes priority over viewed when both conditions hold.
                                val status = if (item.isAttempted()) {
                                    stringResource(R.string.attempted)
                                } else {
                                    stringResource(R.string.viewed)
                                }
                                Text(text = status,
                                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                    color = colorResource(R.color.attemoted_clr),
                                    fontFamily = regularFont,
                                    fontSize = 13.sp)
                            }
                        }
                    }
                }
                // The arrow's weight of 0.1 shares the leftover width with the text column's
                // weight of 1. On a 360dp screen: 356dp inside the Surface padding, minus 14dp of
                // row padding, the 60dp image and the 20dp spacer, leaves 262dp, so the texts get
                // about 238.2dp and the arrow about 23.8dp.
                Image(
                    painterResource(id = R.drawable.ic_arrow_next_grey),
                    contentDescription = "arrow",
                    modifier = Modifier.fillMaxSize().weight(.1f)
                        .padding(end = 8.dp),
                    alignment = Alignment.CenterEnd
                )
            }
        }
    }
}

/**
 * Renders a fixed-width card for a recently viewed entry and picks one of three layouts by the
 * exact, case-sensitive value of getType(): "PRACTICE", "Chapter", or any other value. A tap
 * anywhere on the card calls clickCallbackSub.onClick(position). After the card it also emits a
 * Spacer into the caller's layout, so each call adds two children there.
 */
@Composable
fun ChapterItemCard(item :RecentlyViewedItem, position: Int, clickCallbackSub: ClickCallback){
    // Padding comes before width(292.dp), so the card's outer size is 292dp plus 4.5dp of padding,
    // and the border is drawn around the 292dp area only.
    Surface(modifier = Modifier.fillMaxHeight()
        .padding(start = 4.dp, top = 5.dp, bottom = 5.dp, end = .5.dp)
        .width(292.dp)
        .border(width = 1.dp, color = colorResource(id = R.color.rect_stroke_color), shape = RoundedCornerShape(8.dp)),
        color = colorResource(R.color.course_card)) {
        Box(modifier = Modifier.fillMaxHeight()
            .width(292.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(radius = Dp.Unspecified, color = Color.White),
                onClick = { clickCallbackSub.onClick(position) }
            )) {
            // Practice layout: with a 292dp card, 18dp of row padding leaves 274dp, split 0.7 to
            // 0.3, so the text column gets about 191.8dp and the Continue label about 82.2dp.
            if (item.getType() == "PRACTICE") {
                Row(modifier = Modifier
                    .background(colorResource(R.color.course_card), RoundedCornerShape(4.dp))
                    .fillMaxWidth(1f)
                    .wrapContentHeight()
                    .padding(start = 9.dp, top = 7.dp, end = 9.dp, bottom = 7.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    // The fixed 67dp height with bottom arrangement pins the title and the
                    // question line to the bottom of the column.
                    Column(modifier = Modifier.height(67.dp).weight(0.7f),
                        verticalArrangement = Arrangement.Bottom
                    ) {
                        Text(text = item.getTitle() ?: "title",
                            modifier = Modifier.wrapContentWidth()
                                .padding(top = 5.dp, end = 4.dp, bottom = 5.dp)
                                .wrapContentHeight(),
                            color = colorResource(R.color.almost_black),
                            fontFamily = boldFont,
                            fontSize = 15.sp,
                            letterSpacing = 0.2.sp,
                            maxLines = 1)
                        // Reads the questions property directly and appends "+", e.g. 40 gives
                        // "40+ practice questions".
                        Text(text = "${item.questions}+ practice questions",
                            modifier = Modifier.wrapContentWidth().wrapContentHeight().padding(end = 4.dp),
                            color = colorResource(R.color.gray_text2),
                            fontFamily = regularFont,
                            fontSize = 13.sp)
                    }
                    // fillMaxWidth is bounded by the 0.3 weight, so the filled label stays a fixed
                    // share of the row whatever the text length, wrapping to at most two lines.
                    Text(text = "Continue",
                        modifier = Modifier.wrapContentHeight()
                            .fillMaxWidth(1f)
                            .weight(0.3f)
                            .background(colorResource(R.color.blue_white), RoundedCornerShape(13))
                            .padding(start = 4.dp, top = 6.dp, end = 4.dp, bottom = 6.dp),
                        color = colorResource(R.color.white_black),
                        fontFamily = boldFont,
                        fontSize = 12.sp,
                        letterSpacing = 0.2.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 2)
                }
            } else if (item.getType() == "Chapter") {
                // Chapter layout: the same 274dp of content width is split 0.6 to 0.4, giving
                // about 164.4dp for the texts and 109.6dp for the outlined View Chapter label.
                Row(modifier = Modifier
                    .background(colorResource(R.color.course_card), RoundedCornerShape(4.dp))
                    .fillMaxWidth(1f)
                    .wrapContentHeight()
                    .padding(start = 9.dp, top = 7.dp, end = 9.dp, bottom = 7.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.height(65.dp).weight(0.6f),
                        verticalArrangement = Arrangement.Bottom) {
                        // Unlike the practice title, this title ends with an ellipsis when it is
                        // longer than one line.
                        Text(text = item.getTitle() ?: "title",
                            modifier = Modifier.wrapContentWidth()
                                .padding(top = 0.dp, end = 4.dp, bottom = 5.dp)
                                .wrapContentHeight(),
                            color = colorResource(R.color.almost_black),
                            fontFamily = boldFont,
                            fontSize = 15.sp,
                            letterSpacing = 0.2.sp,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis)
                        Spacer(modifier = Modifier.height(1.dp))
                        Row(modifier = Modifier.wrapContentWidth().wrapContentHeight().padding(end = 4.dp),
                            verticalAlignment = Alignment.CenterVertically) {
                            // The percentage goes into the text through its string form, with no
                            // rounding in this function.
                            Text(text = "${item.getPercentage()}% Completed",
                                color = colorResource(R.color.percentage_blue),
                                fontFamily = regularFont,
                                fontSize = 12.sp)
                        }
                    }
                    Text(text = "View Chapter",
                        modifier = Modifier.wrapContentHeight()
                            .weight(0.4f)
                            .border(1.dp, Color(0xFFDADADA), RoundedCornerShape(4.dp))
                            .padding(start = 4.dp, top = 6.dp, end = 4.dp, bottom = 6.dp),
                        color = colorResource(R.color.colorAccent),
                        fontFamily = boldFont,
                        fontSize = 12.sp,
                        letterSpacing = 0.2.sp,
                        textAlign = TextAlign.Center,
                        maxLines = 2)
                }
            } else {
                // Layout for any other type: a 67dp image, a 16dp spacer, then the title and the
                // arrow sharing the rest 1.2 to 0.3. From 274dp that leaves 191dp, about 152.8dp
                // for the title and 38.2dp for the arrow.
                Row(modifier = Modifier
                    .background(colorResource(R.color.course_card), RoundedCornerShape(4.dp))
                    .fillMaxWidth(1f)
                    .fillMaxHeight()
                    .padding(start = 9.dp, top = 6.dp, end = 9.dp, bottom = 6.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    Box(modifier = Modifier.size(67.dp), contentAlignment = Alignment.Center) {
                        // The error drawable comes from passing getType() to getContentIcon, the
                        // same helper ContentItemCard gives a content type; Fit keeps the whole
                        // image visible instead of cropping it.
                        AsyncImage(
                            ImageRequest.Builder(LocalContext.current)
                                .data(item.getImageUrl())
                                .error(getContentIcon(item.getType()))
                                .crossfade(true)
                                .build(),
                            contentDescription = "content icon",
                            modifier = Modifier.clip(RoundedCornerShape(6.dp))
                                .fillMaxSize(),
                            contentScale = ContentScale.Fit
                        )
                    }
                    Spacer(modifier = Modifier.padding(8.dp))
                    Text(text = item.getTitle() ?: "title",
                        modifier = Modifier.fillMaxSize()
                            .weight(1.2f)
                            .padding(top = 5.dp, end = 4.dp, bottom = 5.dp)
                            .wrapContentHeight(),
                        color = colorResource(R.color.almost_black),
                        fontFamily = boldFont,
                        fontSize = 15.sp,
                        letterSpacing = 0.2.sp,
                        maxLines = 2)
                    Image(
                        painterResource(id = R.drawable.ic_arrow_next_grey),
                        contentDescription = "arrow",
                        modifier = Modifier.fillMaxSize().weight(0.3f).padding(end = 6.dp),
                        alignment = Alignment.CenterEnd
                    )
                }
            }
        }
    }
    // A Spacer with padding(12.dp) takes 24dp on each axis and sits outside the Surface, so it
    // separates this card from the next one in the caller's row or column.
    Spacer(modifier = Modifier.padding(12.dp))
}

/**
 * Draws a date-range header in which two dividers of equal weight flank the label, so the label
 * stays centred whatever its width. An empty start label switches to the fixed Additional
 * Resources text; otherwise the start and end labels are joined by " - ". Both kinds of label are
 * padded with three spaces on each side.
 */
@Composable
fun CourseProgressRow(item: Course){
    Row(modifier = Modifier.fillMaxWidth(1f).padding(horizontal = 8.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically) {
        Divider(modifier = Modifier.weight(1f).height(1.dp),
            color = colorResource(id = R.color.seven_day_seprator))
        // Only the exact empty string matches here; any other start label, however short, takes
        // the date-range branch.
        if(item.getStartDateLabel() == ""){
            Text(text = "   Additional Resources   ",
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                color = colorResource(R.color.default_textview),
                fontFamily = regularFont,
                fontSize = subtitleSize.sp,
                letterSpacing = 0.sp)
        }else {
            Text(text = "   ${item.getStartDateLabel()} - ${item.getEndDateLabel()}   ",
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
                color = colorResource(R.color.default_textview),
                fontFamily = regularFont,
                fontSize = subtitleSize.sp,
                letterSpacing = 0.sp)
        }
        Divider(modifier = Modifier.weight(1f).height(1.dp),
            color = colorResource(id = R.color.seven_day_seprator))
    }
}

/**
 * Renders one course row, which may be preceded by its date-range header, with a serial number or
 * completion tick, the title, a status line and an arrow; a tap calls clickCallback.onClick(item,
 * position). Colours and the overdue state are worked out first, and the status line then picks
 * among progress counts, content counts, percentage, marked-complete and score segments. Items
 * that are not first in their category skip the header, the overdue state and both edge bars.
 */
@Composable
fun CourseListItem(item :Course, position: Int, clickCallback: ClickCallback, datesDisplayed:ArrayList<String>, firstInCategory : Boolean){
    // The date header appears once per date range. The key is the start date followed directly by
    // the end date, so start "A" and end "B" give "AB". The caller must pass one list shared by
    // every item. A key already claimed from another position suppresses the header, and this call
    // adds the key and its position during composition.
    if(item.getStartDate() != "" && firstInCategory && claimDateHeader(datesDisplayed, "${item.getStartDate()}${item.getEndDate()}", position)){
        // Only the first item in a category can claim a header, and the header is composed before
        // the card so it sits above it.
        CourseProgressRow(item)
    }else if(item.getStartDate() == "" && firstInCategory && claimDateHeader(datesDisplayed, "AppendedCourses", position)){
        // Every item with an empty start date shares the one key "AppendedCourses", so all such
        // items together get at most one header, labelled by CourseProgressRow from
        // getStartDateLabel.
        CourseProgressRow(item)
    }
    Surface(modifier = Modifier.fillMaxWidth(1f)
        .wrapContentHeight()
        .padding(bottom = 8.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(R.color.white_black),
        shadowElevation = 2.4.dp) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The Row, not the Surface, carries the click, so the ripple follows the Row's 7dp
            // rounded background; the tap passes both the course and its position.
            Row(modifier = Modifier
                .background(colorResource(R.color.course_card), RoundedCornerShape(7.dp))
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(radius = Dp.Unspecified, color = Color.White),
                    onClick = { clickCallback.onClick(item, position) }
                ),
                verticalAlignment = Alignment.CenterVertically) {
                // Percentage colour: for a first-in-category course with a non-empty, started
                // start date it is gray below 80 and green from 80; other first-in-category
                // courses are gray; other courses are blue below 100 and green from 100. E.g. 79.5
                // on a started first item is gray, while 80 is green.
                var percentageColor = if (firstInCategory && DateUtils.hasStarted(item.getStartDate()) && item.getStartDate() != "") {
                    if (item.getPercentage() < 80f) colorResource(R.color.gray_text2) else colorResource(R.color.green_text_percentage)
                } else if (firstInCategory) {
                    colorResource(R.color.gray_text2)
                } else {
                    if (item.getPercentage() < 100f) colorResource(R.color.percentage_blue) else colorResource(R.color.green_text_percentage)
                }
                // The progress colour uses the same started-course threshold of 80 and is gray in
                // every other case; both colours are var because the overdue check below can turn
                // them gray.
                var progressColor = if (firstInCategory && DateUtils.hasStarted(item.getStartDate()) && item.getStartDate() != "") {
                    if (item.getPercentage() < 80f) colorResource(R.color.gray_text2) else colorResource(R.color.green_text_percentage)
                } else {
                    colorResource(R.color.gray_text2)
                }
                // The score colour is green only for first-in-category courses scoring 80 or more;
                // e.g. 79.9 shows as gray, while the score text below truncates it to 79%.
                val scoreColor = if (firstInCategory) {
                    if (item.attemptedScore < 80f) colorResource(R.color.gray_text2) else colorResource(R.color.green_text_percentage)
                } else {
                    colorResource(R.color.gray_text2)
                }
                // isOverdue is set only in the not-complete branch below, so a course at exactly
                // 100 or marked complete is never overdue. The segments in the Column read it, so
                // this branch has to run before them.
                var isOverdue = false
                // The comparison is exact: 99.6 is not 100f, so such a course still shows its
                // serial number here even though later checks round it to 100.
                if (item.getPercentage() == 100f || item.isMarkedCompleted) {
                    Image(
                        painterResource(id = R.drawable.green_tick),
                        contentDescription = "complete",
                        modifier = Modifier.padding(start = 18.dp, top = 7.dp, end = 20.dp, bottom = 7.dp)
                            .wrapContentHeight()
                            .wrapContentWidth()
                    )
                } else {
                    // Overdue needs first in category, a true result from DateUtils.hasEnded for
                    // the end date, and a non-empty end date. It turns both colours gray and draws
                    // the serial number in the red_timer_bg colour.
                    if (firstInCategory && DateUtils.hasEnded(item.getEndDate()) && item.getEndDate() != "") {
                        percentageColor = colorResource(R.color.gray_text2)
                        progressColor = colorResource(R.color.gray_text2)
                        isOverdue = true
                    }
                    // The serial number is the position plus one, with a leading zero below 10:
                    // position 0 shows "01." and position 11 shows "12.".
                    Text(text = formatSerialNumber(position),
                        modifier = Modifier.padding(start = 18.dp, top = 7.dp, end = 15.dp, bottom = 7.dp)
                            .wrapContentHeight()
                            .wrapContentWidth(),
                        color = if (isOverdue) colorResource(R.color.red_timer_bg) else Color.Black,
                        fontFamily = regularFont,
                        fontSize = 24.sp)
                }
                Column(modifier = Modifier.fillMaxSize().weight(1f).padding(top = 17.dp, end = 5.dp, bottom = 17.dp)) {
                    // Whitespace around the title is trimmed before display, and the title wraps
                    // with no line limit.
                    Text(text = item.getTitle().trim(),
                        modifier = Modifier.fillMaxSize().wrapContentHeight(),
                        color = colorResource(R.color.almost_black),
                        fontFamily = boldFont,
                        fontSize = titleSize.sp,
                        lineHeight = 27.sp,
                        style = TextStyle(letterSpacing = 0.sp)
                    )
                    Row(modifier = Modifier.padding(top = 6.dp).wrapContentWidth().wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically) {
                        val percentageTextColor = if (item.getPercentage() < 100f) {
                            colorResource(R.color.percentage_blue)
                        } else {
                            colorResource(R.color.green_text_percentage)
                        }
                        val scoreTextColor = if (item.attemptedScore < 100f) {
                            colorResource(R.color.grey_text2)
                        } else {
                            colorResource(R.color.green_text_percentage)
                        }
                        // Counts segment: shown only while the rounded percentage is under 100 and
                        // the course is not marked complete. From 1% upward it shows done over
                        // total; below 1% it lists the video, doc and test counts instead.
                        if (item.getPercentage().roundToInt() < 100 && !item.isMarkedCompleted) {
                            if (item.getPercentage() >= 1f) {
                                // With no completed or subtopic counts, done is derived from the
                                // percentage: 45% of 2 tests, 3 videos and 4 docs (total 9) gives
                                // 4.05, truncated to "4/9 Done".
                                if (item.getCompletedCount() == 0 && item.getSubtopicCount() == 0
                                    && (item.getVideoCount() != 0 || item.getTestCount() != 0 || item.getDocCount() != 0)) {
                                    val total = item.getTestCount() + (item.getVideoCount() + item.getDocCount())
                                    val done = item.getPercentage() / 100f * total
                                    Text(text = if (isOverdue) "Pending" else "${done.toInt()}/$total Done",
                                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                        color = progressColor,
                                        fontFamily = regularFont,
                                        fontSize = subtitleSize.sp,
                                        letterSpacing = 0.sp)
                                } else if (item.getSubtopicCount() == 0 && item.getCompletedCount() > 0) {
                                    // Otherwise, with no subtopics and some completed items, the
                                    // stored completed and total counts are shown as they are. An
                                    // overdue course shows "Pending" in either case, and a course
                                    // with subtopics gets neither text.
                                    Text(text = if (isOverdue) "Pending" else "${item.getCompletedCount()}/${item.getTotalCount()} Done",
                                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                        color = progressColor,
                                        fontFamily = regularFont,
                                        fontSize = subtitleSize.sp,
                                        letterSpacing = 0.sp)
                                }
                            } else {
                                // Below 1%, each non-zero count is listed, with the singular label
                                // for exactly one and the plural otherwise; a divider follows a
                                // segment only when a later segment will be shown.
                                if (item.getVideoCount() > 0) {
                                    val videoLabel = if (item.getVideoCount() == 1) {
                                        stringResource(R.string.video)
                                    } else {
                                        stringResource(R.string.videos)
                                    }
                                    Text(text = "${item.getVideoCount()} $videoLabel",
                                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                        color = colorResource(R.color.gray_text2),
                                        fontFamily = regularFont,
                                        fontSize = subtitleSize.sp,
                                        letterSpacing = 0.sp)
                                    // A divider after the videos is added only when docs or tests
                                    // follow.
                                    if (item.getDocCount() > 0 || item.getTestCount() > 0) {
                                        Box(modifier = Modifier.padding(start = 5.dp, top = 7.dp, end = 5.dp, bottom = 7.dp)) {
                                            Divider(modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                                color = colorResource(R.color.gray_text2))
                                        }
                                    }
                                }
                                if (item.getDocCount() > 0) {
                                    val docLabel = if (item.getDocCount() == 1) {
                                        stringResource(R.string.doc)
                                    } else {
                                        stringResource(R.string.docs)
                                    }
                                    Text(text = "${item.getDocCount()}  $docLabel",
                                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                        color = colorResource(R.color.gray_text2),
                                        fontFamily = regularFont,
                                        fontSize = subtitleSize.sp,
                                        letterSpacing = 0.sp)
                                    // After the docs a divider is added when tests or subtopics
                                    // follow, because the subtopic segment further down continues
                                    // this same row.
                                    if (item.getTestCount() > 0 || item.getSubtopicCount() > 0) {
                                        Box(modifier = Modifier.padding(start = 5.dp, top = 7.dp, end = 5.dp, bottom = 7.dp)) {
                                            Divider(modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                                color = colorResource(R.color.gray_text2))
                                        }
                                    }
                                }
                                if (item.getTestCount() > 0) {
                                    val testLabel = if (item.getTestCount() == 1) {
                                        stringResource(R.string.test)
                                    } else {
                                        stringResource(R.string.tests)
                                    }
                                    Text(text = "${item.getTestCount()}  $testLabel",
                                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                        color = colorResource(R.color.gray_text2),
                                        fontFamily = regularFont,
                                        fontSize = subtitleSize.sp,
                                        letterSpacing = 0.sp)
                                }
                            }
                            // Checked for any percentage under 100, not only below 1%: with no
                            // subtopics, videos, tests or docs, the row shows the coming-soon
                            // string.
                            if (item.getSubtopicCount() == 0 && item.getVideoCount() == 0 && item.getTestCount() == 0 && item.getDocCount() == 0) {
                                Text(text = stringResource(R.string.coming_soon),
                                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                    color = colorResource(R.color.gray_text2),
                                    fontFamily = regularFont,
                                    fontSize = 11.sp,
                                    letterSpacing = 0.sp)
                            }
                            // Subtopic segment: an overdue course gets "Pending" and a divider
                            // first. The label is singular only for a count of 1, e.g. 3 gives "3
                            // Subtopics".
                            if (item.getSubtopicCount() > 0) {
                                if (isOverdue) {
                                    Text(text = "Pending",
                                        modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                        color = progressColor,
                                        fontFamily = regularFont,
                                        fontSize = subtitleSize.sp,
                                        letterSpacing = 0.sp)
                                    Box(modifier = Modifier.padding(start = 5.dp, top = 7.dp, end = 5.dp, bottom = 7.dp)) {
                                        Divider(modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                            color = colorResource(R.color.gray_text2))
                                    }
                                }
                                val subtopicCount = item.getSubtopicCount()
                                val subtopics = if (subtopicCount > 1) "$subtopicCount Subtopics" else "$subtopicCount Subtopic"
                                Text(text = subtopics,
                                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                    color = colorResource(R.color.gray_text2),
                                    fontFamily = regularFont,
                                    fontSize = subtitleSize.sp,
                                    letterSpacing = 0.sp)
                            }
                        }
                        // Percentage segment: shown for an unmarked course at 1% or more, or for a
                        // marked course whose percentage rounds to 100. && binds tighter than ||,
                        // so a marked course at 40% skips this segment and gets the
                        // marked-as-completed text instead.
                        if (item.getPercentage() >= 1f && !item.isMarkedCompleted
                            || item.isMarkedCompleted && item.getPercentage().roundToInt() == 100) {
                            // The leading divider is drawn only when the rounded percentage is
                            // below 100, which is the case in which the counts segment above comes
                            // before it.
                            if (item.getPercentage().roundToInt() < 100) {
                                Box(modifier = Modifier.padding(start = 5.dp, top = 7.dp, end = 5.dp, bottom = 7.dp)) {
                                    Divider(modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                        color = colorResource(R.color.gray_text2))
                                }
                            }
                            // A course at e.g. 99.6% fails the exact checks above, so it can be
                            // overdue, yet it rounds to 100 and skips the counts segment; this
                            // adds the Pending text that the counts segment would otherwise have
                            // shown.
                            if (isOverdue && item.getPercentage().roundToInt() == 100) {
                                Text(text = "Pending",
                                    modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                    color = progressColor,
                                    fontFamily = regularFont,
                                    fontSize = subtitleSize.sp,
                                    letterSpacing = 0.sp)
                                Box(modifier = Modifier.padding(start = 5.dp, top = 7.dp, end = 5.dp, bottom = 7.dp)) {
                                    Divider(modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                        color = colorResource(R.color.gray_text2))
                                }
                            }
                            // Math.round gives a whole number, and the completed string is
                            // appended with no separator, e.g. 45.5 gives 46 followed directly by
                            // that string.
                            Text(text = "${Math.round(item.getPercentage())}${stringResource(R.string.completed)}",
                                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                color = percentageColor,
                                fontFamily = regularFont,
                                fontSize = subtitleSize.sp,
                                letterSpacing = 0.sp)
                        }
                        // A marked course whose percentage rounds below 100 shows this green text
                        // in place of the percentage.
                        if (item.isMarkedCompleted && item.getPercentage().roundToInt() < 100) {
                            Text(text = "Marked as completed",
                                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                color = colorResource(R.color.green_text_percentage),
                                fontFamily = regularFont,
                                fontSize = subtitleSize.sp,
                                letterSpacing = 0.sp)
                        }
                        // Score segment: the score is truncated with toInt(), so a score under 1
                        // is hidden and 79.9 shows as 79%.
                        if((item.attemptedScore).toInt() > 0) {
                            Box(modifier = Modifier.padding(start = 5.dp, top = 7.dp, end = 5.dp, bottom = 7.dp)) {
                                Divider(modifier = Modifier.width(1.dp).height(dividerThickness.dp),
                                    color = colorResource(R.color.gray_text2))
                            }
                            Text(text = "${(item.attemptedScore).toInt()}% ${stringResource(R.string.score)}",
                                modifier = Modifier.wrapContentWidth().wrapContentHeight(),
                                color = scoreColor,
                                fontFamily = regularFont,
                                fontSize = subtitleSize.sp,
                                letterSpacing = 0.sp)
                        }
                    }
                }
                // The arrow's weight of 0.1 against the column's weight of 1 gives it about one
                // eleventh of the width left after the leading tick or number.
                Image(
                    painterResource(id = R.drawable.ic_arrow_next_grey),
                    contentDescription = "arrow",
                    modifier = Modifier.fillMaxWidth().weight(.1f)
                        .padding(end = 8.dp),
                    alignment = Alignment.CenterEnd
                )
            }
            // Edge bars come after the Row in the Box, so they draw on top of it, and
            // matchParentSize sizes each overlay to the Row without changing the Box's measured
            // size.
            if (item.getPercentage() != 100f && !item.isMarkedCompleted) {
                // Red bar on the left edge for a course whose end date has passed
                if (firstInCategory && DateUtils.hasEnded(item.getEndDate()) && item.getEndDate() != "") {
                    Box(modifier = Modifier.fillMaxWidth().matchParentSize()) {
                        // The 4dp strip is clipped with 8dp top-start and bottom-start corners, so
                        // it follows the card's rounded left edge.
                        Divider(modifier = Modifier.width(4.dp).fillMaxHeight()
                            .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)),
                            color = colorResource(R.color.red_timer_bg))
                    }
                }
            } else {
                // Green bar on the left edge for a completed course
                if (firstInCategory) {
                    // Drawn only for a first-in-category course that is exactly at 100 or marked
                    // complete; a course at 99.6 falls into the branch above instead.
                    Box(modifier = Modifier.fillMaxWidth().matchParentSize()) {
                        Divider(modifier = Modifier.width(4.dp).fillMaxHeight()
                            .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)),
                            color = colorResource(R.color.green_text_percentage))
                    }
                }
            }
        }
    }
}

/**
 * Shows a card whose only content is the given string, in gray regular text with 24dp padding, on
 * the single-shade card colour.
 */
@Composable
fun ShimmerPlaceholder(s: String){
    Surface(modifier = Modifier.fillMaxWidth(1f).wrapContentHeight().padding(6.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(R.color.white_Card_SIngleSHade),
        shadowElevation = 3.2.dp){
        Text(text = s, modifier = Modifier.padding(24.dp), color = colorResource(R.color.gray_text2), fontFamily = regularFont)
    }
}

/**
 * Shows a Retry label in a card; a tap on it calls clickCallbackSub.onRetry(). padding(20.dp)
 * comes before clickable, so the 20dp margin around the label does not respond to taps.
 */
@Composable
fun RetryButton(clickCallbackSub: ClickCallback){
    Surface(modifier = Modifier.fillMaxWidth(1f).fillMaxHeight().padding(6.dp),
        shape = RoundedCornerShape(8.dp),
        color = colorResource(R.color.white_Card_SIngleSHade),
        shadowElevation = 3.2.dp){
        Box(modifier = Modifier.padding(20.dp)
            .clickable(
                onClick = { clickCallbackSub.onRetry() }
            )) {
            Text(text = "Retry",
                modifier = Modifier.border(1.dp, colorResource(R.color.black_white), RectangleShape).padding(15.dp),
                fontFamily = regularFont,
                fontSize = 14.sp,
                color = colorResource(R.color.blue_white))
        }
    }
}

/**
 * Returns true when the header key is free or was already taken by this position.
 */
private fun claimDateHeader(datesDisplayed: ArrayList<String>, key: String, position: Int): Boolean {
    // Owner marker for the key, e.g. key "AB" claimed by position 3 is stored as "AB#3".
    val owner = "$key#$position"
    // When the owning position recomposes, it finds its own marker and keeps showing the header.
    if (datesDisplayed.contains(owner)) return true
    // Any other position finds the bare key already present and gets no header, e.g. position 5
    // with key "AB" gets false.
    if (datesDisplayed.contains(key)) return false
    // The first claim stores both entries, so the list grows by two for each distinct key and this
    // function never removes entries.
    datesDisplayed.add(key)
    datesDisplayed.add(owner)
    return true
}

/**
 * Turns a zero-based position into a one-based label with a trailing dot.
 */
fun formatSerialNumber(number: Int): String {
    val serialNumber = number + 1
    // Any value up to 9 gets a leading zero: position 0 gives "01.", position 8 gives "09." and
    // position 9 gives "10.".
    return if (serialNumber <= 9) {
        "0$serialNumber."
    } else {
        "$serialNumber."
    }
}
