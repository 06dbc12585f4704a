/*
 * Packs many unrelated pieces of UI into one two-argument function object, chosen by an integer
 * fixed at construction together with the single value it works on. When invoked, it either
 * forwards an attachment's progress to a handler or, for every other id, runs its content inside
 * the composition whose Composer arrives as the first argument. The content step casts the stored
 * value to whatever type the chosen block expects, so pairing an id with the wrong value type
 * fails with a ClassCastException at render time. Three private composables lay out incentive
 * entries, incentive details and lists of incentive detail rows for the blocks that need them.
 */
package app.actions

import android.os.Build
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text as M3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import attachmentpreview.AttachmentPreviewStyle
import avatars.AvatarModel
import cards.CardStyle
import chatscreen.ChatScreenContent
import com.branelor.app.navigation.OrganizationFeedPageNavigation
import com.branelor.global.messages.ui.media.MediaFilesDisplayFragment
import com.branelor.global.messages.ui.media.MediaGalleryFragment
import com.branelor.global.messages.ui.media.MediaPlayerActivity
import com.branelor.global.messages.ui.messagethread.MessageThreadFragment
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.branelor.media.settings.ui.compose.AccountSettingsPage
import common.RemoteImage
import common.TrailingIcon
import components.DetailRow
import components.cardBorder
import designsystem.BodyTextStyles
import designsystem.BorderColors
import designsystem.LabelTextStyles
import designsystem.TextColors
import emptystate.EmptyStateContent
import feed.FeedNavigationState
import html.HtmlText
import illustrations.Illustration
import incentives.IncentiveDetailRow
import incentives.IncentiveDetails
import incentives.IncentiveEntry
import info.InfoSection
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.common.state.messages.list.DateSeparatorItemState
import links.LinkPreviewItem
import navigationrows.LinkItem
import organizations.OrganizationItem
import profile.AccountProfile
import selection.SelectableOption
import settings.AccountSettingsUiState
import settings.ActionButtonState
import status.ItemStatus
import theme.AppTheme
import titles.TitleItem
import toggles.LabeledToggle
import topbar.ScreenNavigator
import uploads.AttachmentProgressHandler
import kotlin.math.abs

/**
 * Compose content blocks merged into one function object: [blockId] selects the block and
 * [captured] holds the value that block works on. Block 0 reports attachment progress; all
 * other blocks are composable content invoked with a composer and its change flags.
 */
class ComposeBlockLambda(
    val captured: Any?,
    val blockId: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Builds the block that lists incentive detail rows: id 27 casts the given list to
     * IncentiveDetailRow elements and renders it through IncentiveDetailRows.
     */
    constructor(rows: List<*>) : this(rows, 27)

    /**
     * The meaning of the two arguments depends on the block: for id 0 they are an Attachment and a
     * progress number, otherwise a Composer and the change flags. Either way the result is Unit.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // Returns early, so Content never sees id 0. A progress of 50 reaches the handler as
        // 50.0f, because any Number type is accepted and converted to Float.
        if (blockId == 0) {
            val attachment = first as Attachment
            val progress = (second as Number).toFloat()
            (captured as AttachmentProgressHandler).onProgress(attachment, progress)
            return Unit
        }
        // Runs the composable content with the composer and change flags this was invoked with.
        val content: @Composable () -> Unit = { Content() }
        // A parameterless composable lambda takes a Composer and an Int of change flags at
        // runtime, so casting it to that plain function type lets it be called directly with the
        // arguments this object received.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(first as Composer, (second as Number).toInt())
        return Unit
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    @Composable
    private fun Content() {
        // Any id that matches no branch, such as a negative one or one above 28, falls through to
        // the last branch and is treated as a link item.
        when (blockId) {
            1 -> RemoteImage((captured as AvatarModel).image, Modifier.size(38.dp), null)
            2 -> Icon(
                painter = captured as Painter,
                contentDescription = null,
                tint = ChatTheme.colors.textHighEmphasis,
            )
            3 -> {
                val state = captured as ActionButtonState
                // When the button is disabled, takeIf yields null and the text falls back to the
                // primary colour at the disabled alpha.
                val enabledColor = MaterialTheme.colors.primary.takeIf { state.enabled }
                val disabledColor = MaterialTheme.colors.primary.copy(alpha = ContentAlpha.disabled)
                Text(
                    stringResource(2132017779),
                    color = enabledColor ?: disabledColor,
                    style = MaterialTheme.typography.caption,
                )
            }
            4 -> OrganizationFeedPageNavigation(captured as FeedNavigationState)
            5 -> Snackbar(captured as SnackbarData)
            6 -> {
                // The settings page gets a fresh default profile, the stored list as its entries,
                // a fixed HTML help text and a true flag. The click callback passed below does
                // nothing.
                val state = AccountSettingsUiState(
                    AccountProfile(),
                    captured as ArrayList<*>,
                    "<p>If you need assistance with your account information, please call the administrator\u2019s office at <a href=\"tel:+123-456-7890\">123-456-7890</a>,or email <a href=\"mailto:support@district.example\">support@district.example</a>.</p>",
                    true,
                )
                AccountSettingsPage(state, {})
            }
            7 -> {
                // The cancel icon's painter, background colour, shape and tint all come from the
                // preview style. The test tag lets UI tests find this icon.
                val cancelIcon = (captured as AttachmentPreviewStyle).cancelIcon
                Icon(
                    painter = cancelIcon.painter,
                    contentDescription = stringResource(2132018260),
                    modifier = Modifier
                        .background(cancelIcon.backgroundColor, cancelIcon.shape)
                        .testTag("Stream_AttachmentCancelIcon"),
                    tint = cancelIcon.tint,
                )
            }
            8 -> {
                val fragment = captured as MediaFilesDisplayFragment
                // On API 33 and above the typed getParcelable overload is used. Older releases
                // read an untyped Parcelable and use a safe cast, so a value of another type
                // becomes null instead of throwing. Missing fragment arguments also give null, and
                // that null is passed on to the screen.
                val attachment: BranelorAttachment? = fragment.arguments?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable("attachment", BranelorAttachment::class.java)
                    } else {
                        bundle.getParcelable<Parcelable>("attachment") as? BranelorAttachment
                    }
                }
                AppTheme { MediaFilesDisplayScreen(fragment, attachment) }
            }
            9 -> {
                val fragment = captured as MediaGalleryFragment
                val attachments: Array<BranelorAttachment>? = fragment.arguments?.let { bundle ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelableArray("attachments", BranelorAttachment::class.java)
                    } else {
                        // Before API 33, elements that are not BranelorAttachment are silently
                        // dropped rather than failing the whole array. Missing arguments or a
                        // missing key give null.
                        bundle.getParcelableArray("attachments")
                            ?.filterIsInstance<BranelorAttachment>()
                            ?.toTypedArray()
                    }
                }
                AppTheme { MediaGalleryScreen(fragment, attachments) }
            }
            10 -> {
                // A missing "url" extra is replaced with an empty string, so the player screen
                // always gets a non-null value.
                val url = (captured as MediaPlayerActivity).intent.getStringExtra("url")
                MediaPlayerScreen(url ?: "", null)
            }
            11 -> Text(
                (captured as OrganizationItem).organization.name,
                maxLines = 1,
                style = MaterialTheme.typography.h2,
            )
            // The link preview sits in a box that wraps its content, with a 16 dp rounded
            // background drawn in the chat theme's link colour and the content aligned to the
            // bottom centre.
            12 -> Box(
                modifier = Modifier
                    .wrapContentSize()
                    .background(ChatTheme.colors.linkBackground, RoundedCornerShape(16.dp)),
                contentAlignment = Alignment.BottomCenter,
            ) {
                links.LinkPreview(captured as LinkPreviewItem, null)
            }
            13 -> M3Text(
                (captured as SnackbarData).visuals.message,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            14 -> {
                // If no ViewModelStoreOwner is provided in the composition, the store is null and
                // the thread screen gets null.
                val viewModelStore = LocalViewModelStoreOwner.current?.viewModelStore
                AppTheme { MessageThreadScreen(captured as MessageThreadFragment, viewModelStore) }
            }
            // The background comes before the padding in the modifier chain, so it fills the whole
            // screen while only the chat content is inset by the stored padding values.
            15 -> ChatScreenContent(
                Modifier
                    .fillMaxSize()
                    .background(ChatTheme.colors.barsBackground)
                    .padding(captured as PaddingValues),
            )
            // Draws a 24 dp filled circle that is white when the option is selected and uses the
            // chat theme's border colour otherwise.
            16 -> Box(
                Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(
                        if ((captured as SelectableOption).selected) Color.White else ChatTheme.colors.borders,
                    ),
            )
            17 -> SnackbarHost(captured as SnackbarHostState)
            18 -> {
                val section = captured as InfoSection
                // Padding is applied before fillMaxWidth, so the title and HTML body sit 16 dp in
                // from each side and 24 dp from the top and bottom, with 12 dp between them.
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Text(section.title, style = MaterialTheme.typography.h4)
                    HtmlText(section.html, null, 0, MaterialTheme.typography.body1, 0, null, null)
                }
            }
            19 -> {
                val style = captured as CardStyle
                // Border, shape, container colour and elevation all come from the stored style,
                // and the same style is handed to CardContent for the inner layout.
                Card(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight().cardBorder(style.border),
                    shape = style.shape,
                    colors = CardDefaults.cardColors(containerColor = style.containerColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = style.elevation),
                ) {
                    CardContent(style)
                }
            }
            // The separator's date is formatted by the chat theme's date formatter, not by a local
            // format.
            20 -> M3Text(
                ChatTheme.dateFormatter.formatDate((captured as DateSeparatorItemState).date),
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 2.dp)
                    .testTag("Stream_MessageDateSeparator"),
                style = ChatTheme.messageDateSeparatorTheme.textStyle,
            )
            21 -> Illustration(
                (captured as EmptyStateContent).image,
                Modifier.padding(bottom = 32.dp),
            )
            22 -> {
                val navigator = captured as ScreenNavigator
                Row(
                    modifier = Modifier.height(56.dp).fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The back arrow only calls navigateUp on the stored navigator. The title
                    // beside it is a fixed string resource.
                    IconButton(onClick = { navigator.navigateUp() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                    M3Text(
                        stringResource(2132017615),
                        modifier = Modifier.padding(start = 8.dp),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            23 -> {
                // Chooses the label by the status constant's position. Any constant past the third
                // throws NoWhenBranchMatchedException, so a new ItemStatus constant needs its own
                // branch here.
                val labelRes = when ((captured as ItemStatus).ordinal) {
                    0 -> 2132018469
                    1 -> 2132018062
                    2 -> 2132017185
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(
                    stringResource(labelRes),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LabelTextStyles.small,
                )
            }
            24 -> IncentiveEntryContent(captured as IncentiveEntry)
            25 -> IncentiveDetailsCard(captured as IncentiveDetails)
            26 -> Text(
                (captured as TitleItem).title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.h2,
            )
            27 -> IncentiveDetailRows(captured as List<IncentiveDetailRow>)
            // The h5 text switches between two string resources depending on whether the toggle is
            // checked.
            28 -> Text(
                stringResource(if ((captured as LabeledToggle).checked) 2132017288 else 2132017277),
                style = MaterialTheme.typography.h5,
            )
            else -> {
                // Fallback branch: a one-line link title cut off with an ellipsis, followed by a
                // trailing icon called with null and 0L.
                Text(
                    (captured as LinkItem).title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                TrailingIcon(null, 0L)
            }
        }
    }

    /**
     * Shows a one-line header built from the entry's date and giver, then a row with the formatted
     * points next to the reason.
     */
    @Composable
    private fun IncentiveEntryContent(entry: IncentiveEntry) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        ) {
            M3Text(
                stringResource(2132018525, entry.date, entry.givenBy),
                color = TextColors.secondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = BodyTextStyles.small,
            )
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start)) {
                val points = entry.points
                // Negative and reward entries use the absolute value both as the plural count and
                // as the format argument, so -3 points reads as 3. Positive entries use points
                // unchanged. Any other type shows an empty string.
                val pointsText = when (entry.type) {
                    "INCENTIVE_NEGATIVE" -> pluralStringResource(2131886102, abs(points), abs(points))
                    "INCENTIVE_POSITIVE" -> pluralStringResource(2131886106, points, points)
                    "INCENTIVE_REWARD" -> pluralStringResource(2131886110, abs(points), abs(points))
                    else -> ""
                }
                M3Text(pointsText, style = MaterialTheme.typography.h5)
                M3Text(entry.reason, style = MaterialTheme.typography.h6)
            }
        }
    }

    /**
     * Puts the title above a bordered box that holds the date and giver line and a description
     * capped at three lines.
     */
    @Composable
    private fun IncentiveDetailsCard(details: IncentiveDetails) {
        Column(
            modifier = Modifier.padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(details.title, style = MaterialTheme.typography.body1)
            // The border is applied before the padding, so it outlines the box and the two texts
            // sit 16 dp inside it.
            Column(
                modifier = Modifier
                    .border(1.dp, BorderColors.subtle, MaterialTheme.shapes.small)
                    .padding(16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    stringResource(2132018525, details.date, details.givenBy),
                    style = MaterialTheme.typography.body1,
                )
                Text(
                    details.description,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.caption,
                )
            }
        }
    }

    /**
     * Shows a heading inside a bordered column, followed by either a fallback message or one
     * DetailRow per row in list order.
     */
    @Composable
    private fun IncentiveDetailRows(rows: List<IncentiveDetailRow>) {
        Column(
            modifier = Modifier
                .border(1.dp, BorderColors.subtle, MaterialTheme.shapes.small)
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.Top),
        ) {
            Text(
                stringResource(2132018139),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                style = MaterialTheme.typography.body2,
            )
            // An empty list shows a single message instead of rows, so the box never appears with
            // only its heading.
            if (rows.isEmpty()) {
                Text(
                    stringResource(2132018505),
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    style = MaterialTheme.typography.body1,
                )
            } else {
                for (row in rows) {
                    // Each row passes its label, value, detail and highlight flag, with null as
                    // the third argument.
                    DetailRow(row.label, row.value, null, row.detail, row.highlighted)
                }
            }
        }
    }
}
