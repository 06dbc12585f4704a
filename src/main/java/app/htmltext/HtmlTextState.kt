/*
 * Wraps a single AnnotatedString as an immutable value with data-class equality.
 */
package app.htmltext

import androidx.compose.ui.text.AnnotatedString

data class HtmlTextState(val text: AnnotatedString)
