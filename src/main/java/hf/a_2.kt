@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose text's lock object (androidx.compose.ui.text.platform.SynchronizedObject) under its shrunk package (hf).
package hf

internal typealias a_2 = androidx.compose.ui.text.platform.SynchronizedObject
