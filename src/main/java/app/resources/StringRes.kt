// The string resource [id] read in a raw composer body (app/documents/ui/ComposeContent.kt), as Strings.resolve.
package app.resources

import androidx.compose.runtime.Composer

fun stringRes(composer: Composer, id: Int): String = Strings.resolve(composer, id)
