/*
 * A source of locales: the file source of the app's locales with its mapping, or the directory
 * source (directory API and mapper) of the staff screens.
 */
package localesource

import app.intents.LiveFeedMapper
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
}
