/*
 * One of the locale use cases over the locale repository; [kind] picks which (0 reads the current
 * locale, 1 the supported ones).
 */
package app.locale3

import core.CompositeSource

class LocaleUseCase(
    @JvmField val repository: CompositeSource,
    @JvmField val kind: Int,
)
