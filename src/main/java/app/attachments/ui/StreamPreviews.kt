/*
 * Preview composables for the stream screen: two empty background boxes, two labeled icons, an
 * announcement card and an assignment card filled with sample data, a shimmer skeleton of a post,
 * and a full-width Placeholder. None takes parameters or holds state, and the cards get empty
 * callbacks, so each can be rendered alone.
 */
package app.attachments.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.notes.LoadingIndicator
import app.ui.icons.IconWithLabel
import app.ui.support.AnnouncementCard
import app.ui.support.AssignmentCard
import app.ui.support.Placeholder
import app.ui.theme.ScreenBackground
import app.ui.theme.ShimmerColor
import app.ui2.AttachmentKind
import com.branelor.attachments.ui.models.AttachmentUI
import stream.ui.AnnouncementUI2
import stream.ui.AssignmentSubmissionUI
import stream.ui.AssignmentUI2
import stream.ui.AuthorUI2
import stream.ui.SubmissionStatus

/**
 * Draws nothing but the screen background across all available space, as a plain rectangle.
 */
@Composable
fun spinnerBox() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackground, RectangleShape)
    )
}

/**
 * Shows only the add-circle drawable through IconWithLabel, with no label passed.
 */
@Composable
fun spinnerIcon() {
    IconWithLabel(icon = R.drawable.ic_add_circle)
}

@Composable
fun streamWithAttachments() {
    // Positional arguments follow the AnnouncementUI2 constructor order; the four attachments are
    // an image whose thumbnail string is made from a drawable id, an image without one, and two
    // named files.
    val sampleStream = AnnouncementUI2(
        "",
        0,
        "",
        AuthorUI2("Casey Rowan"),
        "Hello World!",
        "Just Now",
        "time",
        listOf(
            AttachmentUI(
                thumbnailUrl = R.drawable.img_3.toString(),
                kind = AttachmentKind.IMAGE.value.first().name
            ),
            AttachmentUI(
                kind = AttachmentKind.IMAGE.value.first().name
            ),
            AttachmentUI(
                fileName = "attachment_1.zip",
                kind = AttachmentKind.FILE.value.first().name
            ),
            AttachmentUI(
                fileName = "attachment_2.zip", kind = AttachmentKind.FILE.value.first().name
            )
        ),
        true,
        "Class A",
        "",
        null,
        emptyList(),
        false
    )
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    // The three callbacks are empty, so the card renders with no behavior attached.
    AnnouncementCard(sampleStream, {}, {}, { _, _ -> }, modifier)
}

/**
 * Same output as spinnerBox: an empty box filled with ScreenBackground.
 */
@Composable
fun placeholderBox() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackground, RectangleShape)
    )
}

/**
 * Same as spinnerIcon but with the profile-information drawable.
 */
@Composable
fun placeholderIcon() {
    IconWithLabel(icon = R.drawable.ic_profile_information)
}

@Composable
fun streamWithFiles() {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp)
    // Same attachment mix as streamWithAttachments minus the thumbnail, with a not-submitted
    // submission and positional strings for the other fields.
    val sampleStream = AssignmentUI2(
        "streamId",
        0,
        "id",
        AuthorUI2("Casey Rowan"),
        "Some content here",
        "Hola",
        "Just now",
        "time",
        listOf(
            AttachmentUI(
                kind = AttachmentKind.IMAGE.value.first().name
            ),
            AttachmentUI(
                kind = AttachmentKind.IMAGE.value.first().name
            ),
            AttachmentUI(
                fileName = "attachment_1.zip",
                kind = AttachmentKind.FILE.value.first().name
            ),
            AttachmentUI(
                fileName = "attachment_2.zip",
                kind = AttachmentKind.FILE.value.first().name
            )
        ),
        true,
        "Hola",
        "Title",
        "25",
        "2024-04-25T11:59:30.123Z\"",
        true,
        AssignmentSubmissionUI("", SubmissionStatus.NOT_SUBMITTED),
        "classroomId",
        null,
        false
    )
    // Both boolean arguments are false and all four callbacks are empty.
    AssignmentCard(sampleStream, false, false, {}, {}, { _, _ -> }, {}, modifier)
}


/**
 * Skeleton of a post: a title bar, an avatar circle beside two short lines, then three body lines
 * that get shorter.
 */
@Composable
fun streamLayout() {
    Column(
        modifier = Modifier.padding(vertical = 16.dp)
    ) {

        // A 120 by 20dp bar, inset 16dp from the start, painted with ShimmerColor in the theme's
        // small shape.
        LoadingIndicator(
            Modifier
                .padding(start = 16.dp)
                .size(120.dp, 20.dp)
                .background(ShimmerColor, MaterialTheme.shapes.small)
        )
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            // RoundedCornerShape(50) rounds each corner by half the side, so the 32dp square
            // becomes a circle.
            LoadingIndicator(
                Modifier
                    .size(32.dp)
                    .background(ShimmerColor, RoundedCornerShape(50))
            )
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 4.dp)
            ) {
                LoadingIndicator(
                    Modifier
                        .size(120.dp, 12.dp)
                        .background(ShimmerColor, MaterialTheme.shapes.medium)
                )
                Spacer(Modifier.height(2.dp))
                LoadingIndicator(
                    Modifier
                        .size(48.dp, 12.dp)
                        .background(ShimmerColor, MaterialTheme.shapes.medium)
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // Full-width line: the padding comes before fillMaxWidth, so the bar spans the available
        // width minus 32dp, for example 328dp when 360dp is available.
        LoadingIndicator(
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .height(14.dp)
                .background(ShimmerColor, MaterialTheme.shapes.medium)
        )
        Spacer(Modifier.height(4.dp))
        // The end padding applied after the height but before the background shrinks only the
        // painted area, so with 360dp available this bar is 328 − 120 = 208dp wide.
        LoadingIndicator(
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .height(14.dp)
                .padding(end = 120.dp)
                .background(ShimmerColor, MaterialTheme.shapes.medium)
        )
        Spacer(Modifier.height(4.dp))
        // Same layout with 240dp removed, so the last line is 88dp wide when 360dp is available.
        LoadingIndicator(
            Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .height(14.dp)
                .padding(end = 240.dp)
                .background(ShimmerColor, MaterialTheme.shapes.medium)
        )

    }
}

/**
 * A single full-width Placeholder with 16dp padding on every side.
 */
@Composable
fun progressBar() {
    Placeholder(
        Modifier
            .padding(16.dp)
            .fillMaxWidth()
    )
}
