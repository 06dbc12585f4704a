/*
 * Pairs an integer version code with stored data of any type, possibly null.
 */
package app.datastore

data class DataStoreContent(
    val versionCode: Int,
    val data: Any?,
)
