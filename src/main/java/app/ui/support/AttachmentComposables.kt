/*
 * Holds Compose pieces for an item's attachment section, a placeholder chip, icon buttons and
 * action chips, plus helpers used alongside them. AttachmentContent keeps expansion and
 * translation flags in local state and passes them, with the link and translation states derived
 * from them, into the section content. createAnnotationInstance builds an annotation as a dynamic
 * proxy: it prepares lazy toString and hashCode values, formatted by EntryToStringMapper and
 * memberValueHashCode, and hands them with the member values to AnnotationInvocationHandler. The
 * other helpers copy header values, collect a StateFlow with lifecycle awareness and test an
 * attachment's type string.
 */
@file:JvmName("AttachmentComposablesFirstKt")

package app.ui.support

import stream.ui.AnnouncementUI2
import app.attachments.ui.AttachmentSectionContent
import app.glue.ComposeLayoutInfo
import app.links.rememberLinkState
import app.ui.theme.AppColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import io.getstream.chat.android.models.Attachment
import io.ktor.util.StringValuesBuilder
import kotlinx.coroutines.flow.StateFlow
import java.lang.reflect.Method
import java.lang.reflect.Proxy

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AttachmentPlaceholder(
    modifier: Modifier,
) {
    // Background and leading icon share one color while content is transparent, so only the filled
    // chip shape is visible.
    val chipColor = AppColors.chipBackground
    PlaceholderChip(
        ChipDefaults.filterChipColors(
            backgroundColor = chipColor,
            contentColor = Color.Transparent,
            leadingIconColor = chipColor,
            disabledBackgroundColor = MaterialTheme.colors.g(),
            disabledContentColor = Color.Transparent,
            disabledLeadingIconColor = Color.Transparent,
        ),
        modifier,
        {},
        {},
    )
}

@Composable
fun AttachmentContent(
    item: AnnouncementUI2,
    onLinkClick: (String) -> Unit,
    onDownloadAttachments: (List<Attachment>) -> Unit,
    onOpenAttachment: (Attachment, Int) -> Unit,
    modifier: Modifier,
    isPreview: Boolean = false,
) {
    // Feeds both the translation state and the link state, and is flipped by the three effects
    // below.
    var isTranslated by remember { mutableStateOf(false) }
    var isExpanded by remember { mutableStateOf(false) }
    val translationState = com.bumptech.glide.d_2.L(isTranslated)
    // Collapsed long items show their short text.
    val linkState = rememberLinkState(
        if (item.isLongText && !isExpanded) item.shortText else item.text,
        isTranslated,
        onLinkClick,
    )
    // Keyed on the attachments, so a later `item` with different attachments is picked up.
    val attachments by remember(item.attachments) { mutableStateOf(item.attachments) }
    // Runs whenever isTranslated changes. Trace: translationState becomes ready, the effect below
    // sets isTranslated to true, this effect relaunches and, if linkState is also ready, sets it
    // back to false.
    LaunchedEffect(isTranslated) {
        if (isTranslated && translationState.isReady && linkState.isReady) {
            isTranslated = false
        }
    }
    // Turns the flag on once translation is ready; the isTranslated effect above may then turn it
    // off again.
    LaunchedEffect(translationState.isReady) {
        if (translationState.isReady) {
            isTranslated = true
        }
    }
    LaunchedEffect(linkState.isReady) {
        if (linkState.isReady) {
            isTranslated = true
        }
    }
    // onExpandedChange writes the local flag, which switches the link state's text between
    // shortText and text on the next recomposition.
    AttachmentCard(modifier = modifier) {
        AttachmentSectionContent(
            item = item,
            linkState = linkState,
            translationState = translationState,
            attachments = attachments,
            isExpanded = isExpanded,
            isPreview = isPreview,
            onExpandedChange = { isExpanded = it },
            onDownloadAttachments = onDownloadAttachments,
            onOpenAttachment = onOpenAttachment,
        )
    }
}

@Composable
internal fun ActionIconButton(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    icon: @Composable () -> Unit,
) {
    // Keeps the icon's state while it moves between the two layouts below.
    val movableIcon = remember { movableContentOf { icon() } }
    IconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    ) {
        // Only a selected button adds a centered Box around the icon; when unselected, the icon
        // sits directly in the button's content.
        if (selected) {
            Box(contentAlignment = Alignment.Center) { movableIcon() }
        } else {
            movableIcon()
        }
    }
}


/**
 * Builds a new ComposeLayoutInfo from 1f and 1f on every call.
 */
fun defaultScale(): ComposeLayoutInfo = ComposeLayoutInfo(1f, 1f)

/**
 * Shows two small chips for [message], tinted with a faint theme color.
 *
 * @param message The item shown in the first chip.
 * @param modifier Modifier for styling.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun AttachmentActions(
    message: AnnouncementUI2,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both chips are 24dp squares filled with MaterialTheme.colors.h() at 10% alpha; this one
        // shows message.text.
        FilterChip(
            selected = false,
            onClick = {},
            modifier = Modifier.size(24.dp),
            colors = ChipDefaults.filterChipColors(
                backgroundColor = MaterialTheme.colors.h().copy(alpha = 0.1f),
                contentColor = Color.Transparent,
                leadingIconColor = MaterialTheme.colors.h().copy(alpha = 0.1f),
                disabledBackgroundColor = MaterialTheme.colors.h().copy(alpha = 0.1f),
                disabledContentColor = Color.Transparent,
                disabledLeadingIconColor = Color.Transparent,
            ),
        ) {
            BasicText(text = message.text)
        }
        // Padding follows size, so it is taken from inside the 24dp box: 4dp on each side leaves
        // 16dp of width. This chip has no content.
        FilterChip(
            selected = false,
            onClick = {},
            modifier = Modifier.size(24.dp).padding(horizontal = 4.dp),
            colors = ChipDefaults.filterChipColors(
                backgroundColor = MaterialTheme.colors.h().copy(alpha = 0.1f),
                contentColor = Color.Transparent,
                leadingIconColor = MaterialTheme.colors.h().copy(alpha = 0.1f),
                disabledBackgroundColor = MaterialTheme.colors.h().copy(alpha = 0.1f),
                disabledContentColor = Color.Transparent,
                disabledLeadingIconColor = Color.Transparent,
            ),
        ) {}
    }
}

/**
 * Appends every value of every entry in builder onto the receiver; existing values under a key are
 * kept, and an empty builder changes nothing.
 */
internal fun StringValuesBuilder.appendHeaders(
    builder: StringValuesBuilder,
) {
    for ((key, values) in builder.entries()) {
        appendAll(key, values)
    }
}

/**
 * By default, collects the flow only while the lifecycle is at least STARTED, starting from the
 * flow's current value.
 */
@Composable
internal fun <T> StateFlow<T>.rememberLifecycleAwareState(): State<T> {
    return collectAsStateWithLifecycle()
}

/**
 * equals compares only the members in methods, reading each one from the other object.
 */
internal fun <T : Any> createAnnotationInstance(
    annotationClass: Class<T>,
    values: Map<String, Any>,
    methods: List<Method>,
): T {
    // For example, values x=3 on annotation class a.B give "@a.B(x=3)"; entries appear in the
    // map's iteration order.
    val toStringValue = lazy {
        "@${annotationClass.canonicalName}(${values.entries.joinToString(", ", transform = EntryToStringMapper)})"
    }
    // Computed once, on the first `hashCode`, following the `Annotation.hashCode` contract.
    val hashCodeValue = lazy {
        // Example: member "x" with value 3 gives 127 * 120 = 15240, and 15240 xor 3 = 15243. Terms
        // are summed with Int overflow wrapping, and empty values give 0.
        values.entries.sumOf { (name, value) -> (127 * name.hashCode()) xor memberValueHashCode(value) }
    }
    // The proxy implements only the annotation interface and is created in that interface's class
    // loader. newProxyInstance returns Object, hence the unchecked cast.
    @Suppress("UNCHECKED_CAST")
    return Proxy.newProxyInstance(
        annotationClass.classLoader, arrayOf(annotationClass),
        AnnotationInvocationHandler(annotationClass, values, toStringValue, hashCodeValue, methods)
    ) as T
}

/**
 * Hashes arrays by content, matching the content comparison in equals, so equal annotations get
 * equal hashes.
 */
private fun memberValueHashCode(value: Any): Int = when (value) {
    is BooleanArray -> value.contentHashCode()
    is ByteArray -> value.contentHashCode()
    is CharArray -> value.contentHashCode()
    is ShortArray -> value.contentHashCode()
    is IntArray -> value.contentHashCode()
    is LongArray -> value.contentHashCode()
    is FloatArray -> value.contentHashCode()
    is DoubleArray -> value.contentHashCode()
    is Array<*> -> value.contentHashCode()
    else -> value.hashCode()
}


/**
 * Each of these checks is an exact, case-sensitive match on the type string; any other value gives
 * false.
 */
internal inline val Attachment.isVoiceRecording: Boolean
    get() {
        return type == "voiceRecording"
    }

internal inline val Attachment.isFile: Boolean
    get() {
        return type == "file"
    }

internal inline val Attachment.isGiphy: Boolean
    get() {
        return type == "giphy"
    }

internal inline val Attachment.isImage: Boolean
    get() {
        return type == "image"
    }

internal inline val Attachment.isVideo: Boolean
    get() {
        return type == "video"
    }
