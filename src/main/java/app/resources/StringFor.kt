package app.resources

import androidx.compose.runtime.Composer

/** The string resource [id], resolved in the composition of [composer]. */
fun stringFor(composer: Composer, id: Int): String = Strings.resolve(composer, id)
