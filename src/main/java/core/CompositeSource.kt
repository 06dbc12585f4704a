/*
 * A two-part source. R8 merged three into this class: the locale (its store and source), the
 * current school (school use case and organizations) and the HTTP source (base URL and client).
 */
package core

import app.forms.repository.SchoolsRepository
import localedata.LocaleStore
import localesource.LocaleSource
import okhttp3.OkHttpClient
import school.SchoolUseCase

class CompositeSource private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    /** The locale: its store (binding id 25) and its source. */
    constructor(store: LocaleStore, source: LocaleSource) : this(0, store, source)

    /** The current school: the school use case and the organizations. */
    constructor(school: SchoolUseCase, repository: SchoolsRepository) : this(1, school, repository)

    /** The HTTP source: the base URL (binding id 47) and the client (binding id 0). */
    constructor(baseUrl: String, client: OkHttpClient) : this(2, baseUrl, client)

    /** The locale's source (a LocaleSource), which the locale use cases read through their repository. */
    val source: Any?
        get() = second
}
