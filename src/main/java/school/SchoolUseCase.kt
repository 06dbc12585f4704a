/*
 * The client's school: over the organizations repository, or over the school data source.
 */
package school

import app.forms.repository.SchoolsRepository
import schooldata.SchoolDataSource

class SchoolUseCase private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    /** Over the organizations repository. */
    constructor(clientId: Long, repository: SchoolsRepository) : this(0, clientId, repository)

    /** Over the school data source (binding id 99). */
    constructor(clientId: Long, source: SchoolDataSource) : this(1, clientId, source)
}
