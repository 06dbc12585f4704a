/*
 * R8 merged three source-and-mapper pairs into this class: the directory API, the content pages,
 * and the current school over the organizations.
 */
package usecases

import app.forms.repository.SchoolsRepository
import contentapi.ContentPagingSource
import contentmodel.ContentPagingMapper
import core.CompositeSource
import directory.DirectoryApi
import directory.DirectoryMapper

class PairedUseCase private constructor(
    /** Which of the shapes below built this object. */
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) {
    /** The directory API with its mapper. */
    constructor(api: DirectoryApi, mapper: DirectoryMapper) : this(0, api, mapper)

    /** The content pages with their mapper. */
    constructor(source: ContentPagingSource, mapper: ContentPagingMapper) : this(1, source, mapper)

    /** The current school over the organizations. */
    constructor(currentSchool: CompositeSource, repository: SchoolsRepository) : this(2, currentSchool, repository)
}
