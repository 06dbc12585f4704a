/*
 * The text of a string resource inside a composition: the composable form, and the form the
 * decompiled composables call with their Composer passed explicitly.
 */
package app.ui.text

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

@Composable
fun resolveText(@StringRes labelRes: Int): String = stringResource(labelRes)

@OptIn(InternalComposeApi::class)
fun resolveText(composer: Composer, @StringRes labelRes: Int): String =
    composer.consume(LocalContext).getString(labelRes)
