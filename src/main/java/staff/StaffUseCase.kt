/*
 * The staff directory over the directory source; [kind] picks the query.
 */
package staff

import localesource.LocaleSource

class StaffUseCase(
    @JvmField val source: LocaleSource,
    @JvmField val kind: Int,
)
