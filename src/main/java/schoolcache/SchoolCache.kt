/*
 * The cache over the school data source (binding id 99) that the school data use case reads. The
 * app component builds it as `SchoolCache(source)` beside the organizations' own SchoolCache
 * (app.school.cache), so it is made through this function of that name.
 */
package schoolcache

import schooldata.SchoolDataSource

class SchoolDataCache(@JvmField val source: SchoolDataSource)

fun SchoolCache(source: SchoolDataSource): SchoolDataCache = SchoolDataCache(source)
