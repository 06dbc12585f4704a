/*
 * The data of the client's school: its source, the local school and the cache over the source.
 */
package school

import schoolcache.SchoolDataCache
import schooldata.SchoolDataSource

class SchoolDataUseCase(
    @JvmField val clientId: Long,
    @JvmField val source: SchoolDataSource,
    @JvmField val localSchool: SchoolUseCase,
    @JvmField val cache: SchoolDataCache,
)
