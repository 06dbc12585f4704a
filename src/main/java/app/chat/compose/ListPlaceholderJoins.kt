/*
 * ChatComposables' files-list placeholders under the names the list's item contents call them by
 * (app/globalmessages/ui LazyItemsContent.kt, ItemContent.kt): LoadingShimmer is a file row's shimmer
 * (FileItemShimmer), EmptyPlaceholder the empty list's title and subtitle (EmptyFilesPlaceholder), ErrorPlaceholder the
 * one-title placeholder (EmptyFilesTitle).
 */
package app.chat.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

@Composable
fun ChatComposables.Companion.LoadingShimmer() = ChatComposablesClass.FileItemShimmer(currentComposer, 0)

@Composable
fun ChatComposables.Companion.EmptyPlaceholder() = ChatComposablesClass.EmptyFilesPlaceholder(currentComposer, 0)

@Composable
fun ChatComposables.Companion.ErrorPlaceholder() = ChatComposablesClass.EmptyFilesTitle(currentComposer, 0)
