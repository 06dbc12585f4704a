@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
// Compose ui's content-capture manager under its shrunk name (t0.c_2), with the semantics nodes on screen by id (d)
// and the lookup of one of them (b), as the translation step of app.notes.ViewUtils reads them.
package t0

import androidx.collection.IntObjectMap

typealias c_2 = androidx.compose.ui.contentcapture.AndroidContentCaptureManager

fun c_2.d(): IntObjectMap<androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds> = currentSemanticsNodes

fun <V> IntObjectMap<V>.b(key: Int): V? = get(key)
