/*
 * The LazySaveableStateHolder member that app.chat.ui.TypedDisposable (kind 2, the holder's own
 * onDispose) reads: the keys composed before, whose state is kept while they are off screen.
 * foundation keeps it private, so it is reached by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:JvmName("LazySaveableStateHolderFields")

package androidx.compose.foundation.lazy.layout

import androidx.collection.MutableScatterSet

/** [holder] is a LazySaveableStateHolder, which Java code outside this package cannot name. */
@Suppress("UNCHECKED_CAST")
fun previouslyComposedKeys(holder: Any): MutableScatterSet<Any> =
    LazySaveableStateHolder::class.java.getDeclaredField("previouslyComposedKeys")
        .also { it.isAccessible = true }.get(holder) as MutableScatterSet<Any>
