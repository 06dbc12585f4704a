// A TextFieldValue's annotated text as the decompiled composables read it off the shrunk field (g1.w_2's a).
package g1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

val TextFieldValue.a: AnnotatedString get() = annotatedString
