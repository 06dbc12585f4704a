package res

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The string resource [id] in the current configuration, read inside a composition. */
@Composable
fun stringRes(@StringRes id: Int): String = stringResource(id)
