/*
 * A source of locales: the file source of the app's locales with its mapping, or the directory
 * source (directory API and mapper) of the staff screens.
 */
package localesource

import app.intents.LiveFeedMapper
import app.locale2.Locale2
import kotlinx.coroutines.flow.Flow
import localefile.LocaleFileSource
import usecases.PairedUseCase

class LocaleSource private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    /** The app's locales from their files. */
    constructor(fileSource: LocaleFileSource, mapping: LiveFeedMapper) : this(0, fileSource, mapping)

    /** The staff directory's source; [variant] picks the query. */
    constructor(pairedUseCase: PairedUseCase, variant: Byte) : this(1, pairedUseCase, variant)

    /** The locales a user can pick for the app, from the file source (only the app's locale source has one). */
    val supportedLocales: Flow<List<Locale2>>
        get() = (first as LocaleFileSource).supportedLocales
}
