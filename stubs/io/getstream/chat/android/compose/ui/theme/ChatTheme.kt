// Stand-in for the chat SDK's compose theme: colors, typography, shapes, date formatting and component styles on foundation/material3.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.getstream.chat.android.ui.common.helper.DownloadAttachmentUriGenerator
import io.getstream.chat.android.ui.common.helper.DownloadRequestInterceptor
import java.text.DateFormat
import java.util.Date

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
) {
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

/** Formats the dates the chat screens show. */
interface DateFormatter {
    fun formatDate(date: Date?): String
    fun formatTime(date: Date?): String

    companion object {
        fun from(): DateFormatter = object : DateFormatter {
            override fun formatDate(date: Date?): String = date?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(it) } ?: ""
            override fun formatTime(date: Date?): String = date?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(it) } ?: ""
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
    internal val localComposerTheme = staticCompositionLocalOf { MessageComposerTheme.defaultTheme() }
    internal val localOwnMessageTheme = staticCompositionLocalOf { MessageTheme.defaultOwnTheme() }
    internal val localOtherMessageTheme = staticCompositionLocalOf { MessageTheme.defaultOtherTheme() }

    val colors: StreamColors @Composable get() = localColors.current
    val typography: StreamTypography @Composable get() = localTypography.current
    val shapes: StreamShapes @Composable get() = localShapes.current
    val dateFormatter: DateFormatter @Composable get() = localDateFormatter.current
    val downloadAttachmentUriGenerator: DownloadAttachmentUriGenerator @Composable get() = localDownloadAttachmentUriGenerator.current
    val downloadRequestInterceptor: DownloadRequestInterceptor @Composable get() = localDownloadRequestInterceptor.current
    val messageComposerTheme: MessageComposerTheme @Composable get() = localComposerTheme.current
    val ownMessageTheme: MessageTheme @Composable get() = localOwnMessageTheme.current
    val otherMessageTheme: MessageTheme @Composable get() = localOtherMessageTheme.current
    val messageDateSeparatorTheme: MessageDateSeparatorTheme
        @Composable get() = MessageDateSeparatorTheme(typography.body.copy(color = Color.White), colors.overlay)
}

/**
 * Provides the chat colors, typography, shapes, date formatter and message/composer themes to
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
    componentFactory: Any? = null,
    attachmentFactories: Any? = null,
    reactionIconFactory: Any? = null,
    dateFormatter: DateFormatter = DateFormatter.from(),
    attachmentsPickerTabFactories: Any? = null,
    ownMessageTheme: MessageTheme = MessageTheme.defaultOwnTheme(isInDarkMode, typography, colors),
    otherMessageTheme: MessageTheme = MessageTheme.defaultOtherTheme(isInDarkMode, typography, colors),
    messageComposerTheme: MessageComposerTheme = MessageComposerTheme.defaultTheme(isInDarkMode, typography, colors),
    messageTextFormatter: Any? = null,
    downloadAttachmentUriGenerator: DownloadAttachmentUriGenerator = DownloadAttachmentUriGenerator.Default,
    downloadRequestInterceptor: DownloadRequestInterceptor = DownloadRequestInterceptor.None,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        ChatTheme.localColors provides colors,
        ChatTheme.localTypography provides typography,
        ChatTheme.localShapes provides shapes,
        ChatTheme.localDateFormatter provides dateFormatter,
        ChatTheme.localDownloadAttachmentUriGenerator provides downloadAttachmentUriGenerator,
        ChatTheme.localDownloadRequestInterceptor provides downloadRequestInterceptor,
        ChatTheme.localComposerTheme provides messageComposerTheme,
        ChatTheme.localOwnMessageTheme provides ownMessageTheme,
        ChatTheme.localOtherMessageTheme provides otherMessageTheme,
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
