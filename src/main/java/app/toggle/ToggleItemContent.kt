package app.toggle

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The toggle's content in app.account.ItemContentLambda's captioned row: an arrow to the row's details. */
val ToggleItemContent: @Composable () -> Unit = { Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null) }
