package app.theme

import androidx.compose.ui.graphics.Color

/** The background of an input field (the country picker's field, DropdownMenuContent): the chat input's colour. */
val FieldColor: Color = app.chat.colors.AppColors.inputBackground
