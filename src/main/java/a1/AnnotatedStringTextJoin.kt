// An AnnotatedString's plain text as the decompiled composables read it off the shrunk field (a1.g_2's C).
package a1

import androidx.compose.ui.text.AnnotatedString

val AnnotatedString.C: String get() = text
