// Stand-in for the chat SDK's compose theme: colors, typography, shapes, date formatting and component styles on foundation/material3.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor
import io.getstream.chat.android.compose.ui.util.MessagePreviewFormatter
import io.getstream.chat.android.ui.common.helper.DateFormatter
import io.getstream.chat.android.ui.common.images.resizing.StreamCdnImageResizing

data class StreamColors(
    val textHighEmphasis: Color,
    val textLowEmphasis: Color,
    val disabled: Color,
    val borders: Color,
    val inputBackground: Color,
    val appBackground: Color,
    val barsBackground: Color,
    val linkBackground: Color,
    val overlay: Color,
    val primaryAccent: Color,
    val errorAccent: Color,
    val highlight: Color,
    val ownMessagesBackground: Color,
    val otherMessagesBackground: Color,
    val mediaThumbnailBackground: Color,
    val fileThumbnailBackground: Color,
) {
    /**
     * The SDK's 35 positional colors, each a packed Color value. Positions without a field here (2, 11, 14 and
     * 18 to 35) are not kept; the media and file thumbnail backgrounds take the borders and input colors.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        textHighEmphasis: Long, textHighEmphasisInverse: Long, textLowEmphasis: Long, disabled: Long, borders: Long,
        inputBackground: Long, appBackground: Long, barsBackground: Long, linkBackground: Long, overlay: Long,
        overlayDark: Long, primaryAccent: Long, errorAccent: Long, infoAccent: Long, highlight: Long,
        ownMessagesBackground: Long, otherMessagesBackground: Long, deletedMessagesBackground: Long,
        c19: Long, c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long,
        c28: Long, c29: Long, c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long,
    ) : this(
        Color(textHighEmphasis.toULong()), Color(textLowEmphasis.toULong()), Color(disabled.toULong()),
        Color(borders.toULong()), Color(inputBackground.toULong()), Color(appBackground.toULong()),
        Color(barsBackground.toULong()), Color(linkBackground.toULong()), Color(overlay.toULong()),
        Color(primaryAccent.toULong()), Color(errorAccent.toULong()), Color(highlight.toULong()),
        Color(ownMessagesBackground.toULong()), Color(otherMessagesBackground.toULong()),
        Color(borders.toULong()), Color(inputBackground.toULong()),
    )

    /** [primaryAccent] as a packed Color value, the form Java callers read it in. */
    @get:JvmName("getPrimaryAccent")
    val primaryAccentPacked: Long get() = primaryAccent.value.toLong()

    companion object {
        fun defaultColors(): StreamColors = StreamColors(
            textHighEmphasis = Color(0xFF000000),
            textLowEmphasis = Color(0xFF7A7A7A),
            disabled = Color(0xFFB4B7BB),
            borders = Color(0xFFDBDDE1),
            inputBackground = Color(0xFFE9EAED),
            appBackground = Color(0xFFF7F7F8),
            barsBackground = Color(0xFFFFFFFF),
            linkBackground = Color(0xFFE9F2FF),
            overlay = Color(0x80000000),
            primaryAccent = Color(0xFF005FFF),
            errorAccent = Color(0xFFFF3742),
            highlight = Color(0xFFFBF4DD),
            ownMessagesBackground = Color(0xFFDBDDE1),
            otherMessagesBackground = Color(0xFFFFFFFF),
            mediaThumbnailBackground = Color(0xFFDBDDE1),
            fileThumbnailBackground = Color(0xFFE9EAED),
        )
    }
}

data class StreamTypography(
    val title1: TextStyle,
    val title3: TextStyle,
    val title3Bold: TextStyle,
    val body: TextStyle,
    val bodyBold: TextStyle,
    val footnote: TextStyle,
    val footnoteBold: TextStyle,
    val captionBold: TextStyle,
) {
    companion object {
        fun defaultTypography(): StreamTypography = StreamTypography(
            title1 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Medium),
            title3 = TextStyle(fontSize = 18.sp),
            title3Bold = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium),
            body = TextStyle(fontSize = 14.sp),
            bodyBold = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium),
            footnote = TextStyle(fontSize = 12.sp),
            footnoteBold = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Medium),
            captionBold = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Bold),
        )
    }
}

data class StreamShapes(
    val avatar: Shape,
    val myMessageBubble: Shape,
    val otherMessageBubble: Shape,
    val inputField: Shape,
    val attachment: Shape,
    val imageThumbnail: Shape,
    val bottomSheet: Shape,
    val header: Shape,
) {
    companion object {
        fun defaultShapes(): StreamShapes = StreamShapes(
            avatar = RoundedCornerShape(50),
            myMessageBubble = RoundedCornerShape(16.dp),
            otherMessageBubble = RoundedCornerShape(16.dp),
            inputField = RoundedCornerShape(24.dp),
            attachment = RoundedCornerShape(16.dp),
            imageThumbnail = RoundedCornerShape(8.dp),
            bottomSheet = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            header = RoundedCornerShape(0.dp),
        )
    }
}

/** Sizes and paddings (in dp) of list rows and attachment thumbnails. */
data class StreamDimens(
    val channelItemVerticalPadding: Float,
    val channelAvatarSize: Float,
    val fileThumbnailSize: Float,
    val fileThumbnailTopPadding: Float,
    val fileThumbnailBottomPadding: Float,
    val fileThumbnailStartPadding: Float,
    val fileThumbnailEndPadding: Float,
) {
    companion object {
        fun defaultDimens(): StreamDimens = StreamDimens(
            channelItemVerticalPadding = 12f,
            channelAvatarSize = 40f,
            fileThumbnailSize = 40f,
            fileThumbnailTopPadding = 8f,
            fileThumbnailBottomPadding = 8f,
            fileThumbnailStartPadding = 8f,
            fileThumbnailEndPadding = 0f,
        )
    }
}

data class ComponentSize(val width: Dp, val height: Dp)

data class ComponentPadding(val start: Dp = 0.dp, val top: Dp = 0.dp, val end: Dp = 0.dp, val bottom: Dp = 0.dp) {
    companion object {
        val Zero = ComponentPadding()
    }
}

data class IconStyle(val painter: Painter?, val tint: Color, val size: ComponentSize)

data class IconContainerStyle(val size: ComponentSize, val padding: ComponentPadding, val icon: IconStyle)

data class InputFieldTheme(
    val textStyle: TextStyle,
    val backgroundColor: Color,
    val cursorColor: Color,
    val borderShape: Shape,
) {
    companion object {
        fun defaultTheme(colors: StreamColors = StreamColors.defaultColors(), typography: StreamTypography = StreamTypography.defaultTypography()): InputFieldTheme =
            InputFieldTheme(typography.body.copy(color = colors.textHighEmphasis), colors.inputBackground, colors.primaryAccent, RoundedCornerShape(24.dp))
    }
}

data class MessageTheme(
    val textStyle: TextStyle,
    val backgroundColor: Color,
    val linkColor: Color,
    /** The space between the bubble's edge and its content. */
    val padding: ComponentPadding = ComponentPadding(12.dp, 8.dp, 12.dp, 8.dp),
    /** The bubble's outline; none by default. */
    val border: androidx.compose.foundation.BorderStroke? = null,
) {
    companion object {
        fun defaultOwnTheme(
            isInDarkMode: Boolean = false,
            typography: StreamTypography = StreamTypography.defaultTypography(),
            colors: StreamColors = StreamColors.defaultColors(),
        ): MessageTheme = MessageTheme(typography.body.copy(color = colors.textHighEmphasis), colors.ownMessagesBackground, colors.primaryAccent)

        fun defaultOtherTheme(
            isInDarkMode: Boolean = false,
            typography: StreamTypography = StreamTypography.defaultTypography(),
            colors: StreamColors = StreamColors.defaultColors(),
        ): MessageTheme = MessageTheme(typography.body.copy(color = colors.textHighEmphasis), colors.otherMessagesBackground, colors.primaryAccent)
    }
}

data class MessageDateSeparatorTheme(val textStyle: TextStyle, val backgroundColor: Color)

data class WaveformTrackerStyle(val color: Color, val width: Dp = 4.dp)

data class WaveformSliderStyle(val trackerStyle: WaveformTrackerStyle, val passedColor: Color, val futureColor: Color)

data class AudioRecordingPlaybackTheme(
    val micIndicator: IconContainerStyle,
    val playButton: IconContainerStyle,
    val pauseButton: IconContainerStyle,
    val waveformSliderStyle: WaveformSliderStyle,
    val waveformSliderPadding: ComponentPadding,
)

data class AudioRecordingControlsTheme(
    val deleteButton: IconContainerStyle,
    val stopButton: IconContainerStyle,
    val completeButton: IconContainerStyle,
)

data class AudioRecordingTheme(
    val enabled: Boolean,
    val recordButton: IconContainerStyle,
    /** The floating hold/lock hints; the stand-in draws none of its own, so any value is kept as given. */
    val floatingIcons: Any?,
    val playback: AudioRecordingPlaybackTheme,
    val controls: AudioRecordingControlsTheme,
)

data class MessageComposerTheme(
    val inputField: InputFieldTheme,
    val audioRecording: AudioRecordingTheme,
) {
    companion object {
        fun defaultTheme(
            isInDarkMode: Boolean = false,
            typography: StreamTypography = StreamTypography.defaultTypography(),
            colors: StreamColors = StreamColors.defaultColors(),
        ): MessageComposerTheme {
            fun button(size: Dp, tint: Color) =
                IconContainerStyle(ComponentSize(size, size), ComponentPadding.Zero, IconStyle(null, tint, ComponentSize(24.dp, 24.dp)))
            val accent = colors.primaryAccent
            return MessageComposerTheme(
                inputField = InputFieldTheme.defaultTheme(colors, typography),
                audioRecording = AudioRecordingTheme(
                    enabled = false,
                    recordButton = button(48.dp, colors.textLowEmphasis),
                    floatingIcons = null,
                    playback = AudioRecordingPlaybackTheme(
                        micIndicator = button(24.dp, colors.errorAccent),
                        playButton = button(32.dp, accent),
                        pauseButton = button(32.dp, accent),
                        waveformSliderStyle = WaveformSliderStyle(WaveformTrackerStyle(accent), accent, colors.borders),
                        waveformSliderPadding = ComponentPadding(start = 16.dp, end = 16.dp),
                    ),
                    controls = AudioRecordingControlsTheme(
                        deleteButton = button(48.dp, accent),
                        stopButton = button(48.dp, colors.errorAccent),
                        completeButton = button(48.dp, accent),
                    ),
                ),
            )
        }
    }
}

object ChatTheme {
    val localColors: ProvidableCompositionLocal<StreamColors> = staticCompositionLocalOf { StreamColors.defaultColors() }
    val localTypography: ProvidableCompositionLocal<StreamTypography> = staticCompositionLocalOf { StreamTypography.defaultTypography() }
    val localShapes: ProvidableCompositionLocal<StreamShapes> = staticCompositionLocalOf { StreamShapes.defaultShapes() }
    val localDateFormatter: ProvidableCompositionLocal<DateFormatter> = staticCompositionLocalOf { DateFormatter.from() }
    val localDownloadAttachmentUriGenerator: ProvidableCompositionLocal<DownloadAttachmentUriGenerator> =
        staticCompositionLocalOf { DownloadAttachmentUriGenerator.Default }
    val localDownloadRequestInterceptor: ProvidableCompositionLocal<DownloadRequestInterceptor> =
        staticCompositionLocalOf { DownloadRequestInterceptor.None }
    val localDimens: ProvidableCompositionLocal<StreamDimens> = staticCompositionLocalOf { StreamDimens.defaultDimens() }
    val localMessagePreviewFormatter: ProvidableCompositionLocal<MessagePreviewFormatter> =
        staticCompositionLocalOf { MessagePreviewFormatter.defaultFormatter() }
    val localStreamCdnImageResizing: ProvidableCompositionLocal<StreamCdnImageResizing> =
        staticCompositionLocalOf { StreamCdnImageResizing.defaultStreamCdnImageResizing() }
    val localVideoThumbnailsEnabled: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }
    val localAutoTranslationEnabled: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
    val localMessageTextFormatter: ProvidableCompositionLocal<io.getstream.chat.android.compose.ui.util.MessageTextFormatter?> =
        staticCompositionLocalOf { null }
    internal val localComposerTheme = staticCompositionLocalOf { MessageComposerTheme.defaultTheme() }
    internal val localOwnMessageTheme = staticCompositionLocalOf { MessageTheme.defaultOwnTheme() }
    internal val localOtherMessageTheme = staticCompositionLocalOf { MessageTheme.defaultOtherTheme() }

    val colors: StreamColors @Composable get() = localColors.current
    val typography: StreamTypography @Composable get() = localTypography.current
    val shapes: StreamShapes @Composable get() = localShapes.current
    val dimens: StreamDimens @Composable get() = localDimens.current
    val dateFormatter: DateFormatter @Composable get() = localDateFormatter.current
    val downloadAttachmentUriGenerator: DownloadAttachmentUriGenerator @Composable get() = localDownloadAttachmentUriGenerator.current
    val downloadRequestInterceptor: DownloadRequestInterceptor @Composable get() = localDownloadRequestInterceptor.current
    val messageComposerTheme: MessageComposerTheme @Composable get() = localComposerTheme.current
    val ownMessageTheme: MessageTheme @Composable get() = localOwnMessageTheme.current
    val otherMessageTheme: MessageTheme @Composable get() = localOtherMessageTheme.current
    /** The text a message bubble shows (its translation, mentions, links); null: the message's own text. */
    val messageTextFormatter: io.getstream.chat.android.compose.ui.util.MessageTextFormatter? @Composable get() = localMessageTextFormatter.current
    /**
     * Built afresh on each read from typography.body with white text on colors.overlay, so it
     * changes only with those two; the SDK's ChatTheme takes this theme as a parameter of its own.
     */
    val messageDateSeparatorTheme: MessageDateSeparatorTheme
        @Composable get() = MessageDateSeparatorTheme(typography.body.copy(color = Color.White), colors.overlay)
}

/**
 * Provides the chat colors, typography, shapes, date formatter, channel-name formatter and message/composer themes to
 * [content], over a material3 theme built from the same colors. The factories the screens pass are
 * taken as given: the stand-in's own composables draw the chat with plain foundation pieces.
 */
@Composable
fun ChatTheme(
    isInDarkMode: Boolean = false,
    autoTranslationEnabled: Boolean = false,
    isComposerLinkPreviewEnabled: Boolean = false,
    colors: StreamColors = StreamColors.defaultColors(),
    typography: StreamTypography = StreamTypography.defaultTypography(),
    shapes: StreamShapes = StreamShapes.defaultShapes(),
    dimens: StreamDimens = StreamDimens.defaultDimens(),
    componentFactory: Any? = null,
    attachmentFactories: Any? = null,
    reactionIconFactory: Any? = null,
    dateFormatter: DateFormatter = DateFormatter.from(),
    attachmentsPickerTabFactories: Any? = null,
    ownMessageTheme: MessageTheme = MessageTheme.defaultOwnTheme(isInDarkMode, typography, colors),
    otherMessageTheme: MessageTheme = MessageTheme.defaultOtherTheme(isInDarkMode, typography, colors),
    messageComposerTheme: MessageComposerTheme = MessageComposerTheme.defaultTheme(isInDarkMode, typography, colors),
    messageTextFormatter: Any? = null,
    messagePreviewFormatter: MessagePreviewFormatter = MessagePreviewFormatter.defaultFormatter(),
    streamCdnImageResizing: StreamCdnImageResizing = StreamCdnImageResizing.defaultStreamCdnImageResizing(),
    videoThumbnailsEnabled: Boolean = true,
    downloadAttachmentUriGenerator: DownloadAttachmentUriGenerator = DownloadAttachmentUriGenerator.Default,
    downloadRequestInterceptor: DownloadRequestInterceptor = DownloadRequestInterceptor.None,
    content: @Composable () -> Unit,
) {
    // isInDarkMode and isComposerLinkPreviewEnabled are never read and the four factory parameters
    // are dropped, whereas the SDK's ChatTheme defaults isInDarkMode to the system setting,
    // derives dark colors and themes from it and provides the factories to its components; a
    // messageTextFormatter of another type, or the default null, is provided as null here instead
    // of the SDK's default formatter.
    CompositionLocalProvider(
        ChatTheme.localColors provides colors,
        ChatTheme.localTypography provides typography,
        ChatTheme.localShapes provides shapes,
        ChatTheme.localDimens provides dimens,
        ChatTheme.localMessagePreviewFormatter provides messagePreviewFormatter,
        ChatTheme.localStreamCdnImageResizing provides streamCdnImageResizing,
        ChatTheme.localVideoThumbnailsEnabled provides videoThumbnailsEnabled,
        ChatTheme.localAutoTranslationEnabled provides autoTranslationEnabled,
        ChatTheme.localMessageTextFormatter provides (messageTextFormatter as? io.getstream.chat.android.compose.ui.util.MessageTextFormatter),
        ChatTheme.localDateFormatter provides dateFormatter,
        ChatTheme.localDownloadAttachmentUriGenerator provides downloadAttachmentUriGenerator,
        ChatTheme.localDownloadRequestInterceptor provides downloadRequestInterceptor,
        ChatTheme.localComposerTheme provides messageComposerTheme,
        ChatTheme.localOwnMessageTheme provides ownMessageTheme,
        ChatTheme.localOtherMessageTheme provides otherMessageTheme,
        // The channel titles of the chat screens: the program's formatter (app.theme), as the SDK's default one.
        chatstyle.ChatStyleLocals.LocalChannelNameFormatter provides app.theme.ChannelNameFormatter(LocalContext.current),
    ) {
        MaterialTheme(
            colorScheme = lightColorScheme(
                primary = colors.primaryAccent,
                background = colors.appBackground,
                surface = colors.barsBackground,
                error = colors.errorAccent,
            ),
            content = content,
        )
    }
}

/**
 * ChatTheme in the SDK's compiled call form with its full parameter list, as Java callers call it: the three
 * leading flags and [content] are handed on, every other parameter (passed null or false) takes its default.
 */
@Suppress("UNUSED_PARAMETER")
fun ChatTheme(
    isInDarkMode: Boolean, autoTranslationEnabled: Boolean, isComposerLinkPreviewEnabled: Boolean,
    a4: Any?, a5: Any?, a6: Any?, a7: Any?, a8: Any?, a9: Any?, a10: Any?, a11: Any?, a12: Any?,
    a13: Any?, a14: Any?, a15: Any?, a16: Any?, a17: Any?, a18: Any?, a19: Any?, a20: Any?, a21: Any?,
    a22: Any?, a23: Any?, a24: Any?, a25: Any?, a26: Any?, a27: Any?, a28: Any?, a29: Any?, a30: Any?,
    a31: Any?, a32: Any?, a33: Any?, a34: Any?, flag35: Boolean, a36: Any?, flag37: Boolean, a38: Any?, a39: Any?,
    a40: Any?, a41: Any?, a42: Any?, a43: Any?, a44: Any?, a45: Any?, a46: Any?, a47: Any?, a48: Any?,
    content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, changed1: Int, defaults: Int, defaults1: Int,
) {
    val body: @Composable () -> Unit = {
        ChatTheme(
            isInDarkMode = isInDarkMode,
            autoTranslationEnabled = autoTranslationEnabled,
            isComposerLinkPreviewEnabled = isComposerLinkPreviewEnabled,
        ) {
            content(currentComposer, 0)
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
}
