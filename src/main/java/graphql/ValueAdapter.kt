package graphql

import jsonreader.GraphReader

/** Reads one value of type [T] from a GraphQL response. */
interface ValueAdapter<T> {
    fun fromJson(reader: GraphReader, customScalarAdapters: ScalarAdapterSet): T
}
