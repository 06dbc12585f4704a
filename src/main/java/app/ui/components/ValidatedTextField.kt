/*
 * Draws a one-line text field on BasicTextField while the caller keeps the text: each edit goes
 * out through onValueChange, and the field shows whatever value comes back. The text, the cursor
 * and the placeholder share one style, differing only in color. The supporting slot is drawn under
 * the field in the same clipped, padded column.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.RectangleShape
import app.ui2.ThemeValues

/**
 * A one-line text field whose input is checked by its caller: [placeholder] shows while [value] is
 * empty, and [supportingText] (the caller's validation message, if any) shows below the text, in
 * [textColor] with a cursor of that color.
 */
@Composable
fun ValidatedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    shape: Shape = RectangleShape,
    contentPadding: PaddingValues = PaddingValues(),
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    textColor: Color = MaterialTheme.colorScheme.primary,
    supportingText: @Composable () -> Unit = {},
) {
    // Only the color changes, so font, size and weight follow the surrounding LocalTextStyle.
    val textStyle = LocalTextStyle.current.copy(color = textColor)
    // The clip comes before the padding, so the shape cuts the whole column, padding included, and
    // the padding sits inside that shape.
    Column(modifier = modifier.clip(shape).padding(contentPadding)) {
        // singleLine keeps the text on one line, so Enter adds no new line and long text scrolls
        // sideways.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = textStyle,
            singleLine = true,
            keyboardOptions = keyboardOptions,
            cursorBrush = SolidColor(textColor),
            decorationBox = { innerTextField ->
                if (value.isEmpty()) {
                    // The placeholder keeps the text style but takes the theme's hint color, and
                    // it vanishes as soon as value holds one character.
                    Text(text = placeholder, style = textStyle.copy(color = ThemeValues.hint))
                }
                innerTextField()
            },
        )
        // The supporting text sits inside the same clipped, padded column, so the shape cuts it
        // too.
        supportingText()
    }
}
