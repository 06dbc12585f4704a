package typography

import androidx.compose.ui.text.TextStyle

/** A message's body text: app.typography.TextStyles.Body. */
val BodyTextStyle: TextStyle get() = app.typography.TextStyles.Body

/** A button's label: theme.TextStyles.button. */
val ButtonTextStyle: TextStyle get() = theme.TextStyles.button
