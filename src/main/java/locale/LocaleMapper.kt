/*
 * Maps the locales of the locale sources; [kind] picks which.
 */
package locale

class LocaleMapper(
    @JvmField val kind: Int,
)
