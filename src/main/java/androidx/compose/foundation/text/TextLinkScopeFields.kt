/*
 * The TextLinkScope member that app.chat.ui.TypedDisposable (kind 5, StyleAnnotation's onDispose)
 * reads: the annotators applied to the text. foundation keeps it private, so it is reached by
 * reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:JvmName("TextLinkScopeFields")

package androidx.compose.foundation.text

import androidx.compose.runtime.snapshots.SnapshotStateList

@Suppress("UNCHECKED_CAST")
val TextLinkScope.annotators: SnapshotStateList<(TextAnnotatorScope) -> Unit>
    get() = TextLinkScope::class.java.getDeclaredField("annotators")
        .also { it.isAccessible = true }.get(this) as SnapshotStateList<(TextAnnotatorScope) -> Unit>
