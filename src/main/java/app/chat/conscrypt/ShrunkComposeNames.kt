@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * The members ChatComposeUtils reads under their shrunk names on Compose classes it meets in their real form:
 * Color (androidx.compose.ui.graphics.Color) as a packed value: its companion's copy-with-alpha (b) and white (e), and the packed value of a
 * color read from a composition local (a).
 */
package app.chat.conscrypt

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.platform.LocalContext

/** The packed [color] with its alpha set to [alpha] (Color.copy(alpha)). */
internal fun Color.Companion.b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

internal val Color.Companion.e: Long get() = White.value.toLong()

internal val Color.a: Long get() = value.toLong()

/** Compose ui's Android composition locals under the facade name the compiled callers use: a configuration, b context. */
internal object AndroidCompositionLocals_androidKt {
    @JvmField val a = androidx.compose.ui.platform.LocalConfiguration
    @JvmField val b = LocalContext
}

/** The message of a list item (MessageItemState.message). */
internal val io.getstream.chat.android.ui.common.state.messages.list.MessageItemState.a: io.getstream.chat.android.models.Message
    get() = message

/** A modifier the caller may have left null: the default modifier stands in for it. */
internal fun androidx.compose.ui.Modifier?.fillMaxWidth(fraction: Float): androidx.compose.ui.Modifier =
    (this ?: androidx.compose.ui.Modifier).fillMaxWidth(fraction)

internal fun androidx.compose.ui.Modifier?.fillMaxSize(fraction: Float): androidx.compose.ui.Modifier =
    (this ?: androidx.compose.ui.Modifier).fillMaxSize(fraction)


/** Firebase Component members under their shrunk names: b the provided interfaces, c the dependencies, e the type (0 value, 1 set). */
internal val com.google.firebase.components.Component<*>.b: Set<com.google.firebase.components.Qualified<*>>
    get() = providedInterfaces

internal val com.google.firebase.components.Component<*>.c: Set<com.google.firebase.components.Dependency>
    get() = dependencies

internal val com.google.firebase.components.Component<*>.e: Int
    get() = if (isValue) 0 else 1

/** Firebase Dependency members under their shrunk names: a the interface, b the kind (0 optional, 1 required, 2 set), c the injection (0 direct, 1 provider, 2 deferred). */
internal val com.google.firebase.components.Dependency.a: com.google.firebase.components.Qualified<*>
    get() = `interface`

internal val com.google.firebase.components.Dependency.b: Int
    get() = if (isSet) 2 else if (isRequired) 1 else 0

internal val com.google.firebase.components.Dependency.c: Int
    get() = if (isDirectInjection) 0 else if (isDeferred) 2 else 1

/** OkHttp task members under their shrunk names: a task's name (a), its queue's name (b). */
internal val okhttp3.internal.concurrent.Task.a: String get() = name

internal val okhttp3.internal.concurrent.TaskQueue.b: String get() = name

/** Modifier.then under its shrunk name. */
internal fun androidx.compose.ui.Modifier.e(other: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = then(other)

/** The chat theme's media-thumbnail values under their shrunk names: colors B (file) and z (media) as packed values, dimens J size and K/L/M/N top/bottom/start/end padding, shape j. */
internal val io.getstream.chat.android.compose.ui.theme.StreamColors.B: Long get() = fileThumbnailBackground.value.toLong()

internal val io.getstream.chat.android.compose.ui.theme.StreamColors.z: Long get() = mediaThumbnailBackground.value.toLong()

internal val io.getstream.chat.android.compose.ui.theme.StreamDimens.J: Float get() = fileThumbnailSize

internal val io.getstream.chat.android.compose.ui.theme.StreamDimens.K: Float get() = fileThumbnailTopPadding

internal val io.getstream.chat.android.compose.ui.theme.StreamDimens.L: Float get() = fileThumbnailBottomPadding

internal val io.getstream.chat.android.compose.ui.theme.StreamDimens.M: Float get() = fileThumbnailStartPadding

internal val io.getstream.chat.android.compose.ui.theme.StreamDimens.N: Float get() = fileThumbnailEndPadding

internal val io.getstream.chat.android.compose.ui.theme.StreamShapes.j: androidx.compose.ui.graphics.Shape get() = imageThumbnail

/** Padding on a modifier the caller may have left null: the default modifier stands in for it. */
internal fun androidx.compose.ui.Modifier?.padding(
    start: androidx.compose.ui.unit.Dp,
    top: androidx.compose.ui.unit.Dp,
    end: androidx.compose.ui.unit.Dp,
    bottom: androidx.compose.ui.unit.Dp,
): androidx.compose.ui.Modifier = (this ?: androidx.compose.ui.Modifier).padding(start, top, end, bottom)

/** Chat attachment kinds under their shrunk names on kt.f_2: l image, m video, k giphy (loaded as it is, never resized). */
internal fun kt.f_2.l(attachment: io.getstream.chat.android.models.Attachment): Boolean = attachment.type == "image"

internal fun kt.f_2.m(attachment: io.getstream.chat.android.models.Attachment): Boolean = attachment.type == "video"

internal fun kt.f_2.k(attachment: io.getstream.chat.android.models.Attachment): Boolean = attachment.type == "giphy"

/** Regex.replace(input, replacement) under its shrunk name. */
internal fun Regex.f(input: CharSequence, replacement: String): String = replace(input, replacement)

/** The insets a Scaffold's content keeps clear of by default (the system bars), under their shrunk name. */
internal val androidx.compose.foundation.layout.WindowInsetsHolder.k: androidx.compose.foundation.layout.WindowInsets
    get() = systemBars

/** A border of [width] dp in the packed [color], following [shape], on a modifier the caller may have left null. */
internal fun androidx.compose.ui.Modifier?.border(width: androidx.compose.ui.unit.Dp, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
    (this ?: androidx.compose.ui.Modifier).border(width, Color(color.toULong()), shape)

/** A text field value's text under its shrunk names: a the annotated string, C its text. */
internal val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString

internal val androidx.compose.ui.text.AnnotatedString.C: String get() = text

/** Clip (kotlin.reflect...scopes.a_2.b) of a modifier the caller may have left null. */
internal fun kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(modifier: androidx.compose.ui.Modifier?, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
    b(modifier ?: androidx.compose.ui.Modifier, shape)

/** A layout's modifier materialized in the composer, when the caller may have left it null. */
internal fun androidx.compose.runtime.Composer.materialize(modifier: androidx.compose.ui.Modifier?): androidx.compose.ui.Modifier =
    materializeModifier(modifier ?: androidx.compose.ui.Modifier)

/** Whether the attachments picker is showing (AttachmentsPickerViewModel.isShowingAttachments), under its shrunk name. */
internal val io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel.h: kotlinx.coroutines.flow.StateFlow<Boolean>
    get() = isShowingAttachments

