package chat.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.ui2.ThemeValues

/**
 * A borderless one-line text field for rows that draw their own outline (the poll option rows):
 * the placeholder shows while [value] is empty, [supportingText] (an error message) below the text.
 */
@Composable
internal fun AppTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "",
    contentPadding: PaddingValues = PaddingValues(16.dp),
    supportingText: @Composable () -> Unit = {},
) {
    val textStyle = LocalTextStyle.current.copy(color = AppTheme.colors.textPrimary)
    Column(modifier = modifier.padding(contentPadding)) {
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = textStyle,
            singleLine = true,
            cursorBrush = SolidColor(AppTheme.colors.textPrimary),
            decorationBox = { innerTextField ->
                if (value.isEmpty()) {
                    Text(text = placeholder, style = textStyle.copy(color = ThemeValues.hint))
                }
                innerTextField()
            },
        )
        supportingText()
    }
}
