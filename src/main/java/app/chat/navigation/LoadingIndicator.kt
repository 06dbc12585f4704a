/*
 * The thread screens' loading spinner under the name the first commit's thread info imports
 * (app.chat.navigation.LoadingIndicator): the app's spinner a row's height high, as a thread shows it.
 */
package app.chat.navigation

import androidx.compose.runtime.Composable

@Composable
fun LoadingIndicator() = app.ui.common.LoadingIndicator(inline = true)
