package chat.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ValidatedTextField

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
) = ValidatedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    placeholder = placeholder,
    contentPadding = contentPadding,
    textColor = AppTheme.colors.textPrimary,
    supportingText = supportingText,
)
