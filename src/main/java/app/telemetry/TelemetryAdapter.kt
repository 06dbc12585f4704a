/*
 * The forms brand, at two levels the view-model component stacks: the repository over the brand's
 * remote data source, and the use case over the repository.
 */
package app.telemetry

import app.remote3.RemoteDataSource

class TelemetryAdapter(@JvmField val source: Any) {

    /** The brand with the given id, as a Success with the Brand or a Failure. */
    suspend fun getBrand(brandId: String): Any = when (val inner = source) {
        is TelemetryAdapter -> inner.getBrand(brandId)
        else -> (inner as RemoteDataSource).fetchBrandInfo(brandId)
    }
}
