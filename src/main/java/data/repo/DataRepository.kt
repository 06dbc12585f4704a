/*
 * Groups a TelemetryAdapter local source with a RemoteDataSource remote source.
 */
package data.repo

import app.remote3.RemoteDataSource
import app.telemetry.TelemetryAdapter

class DataRepository(
    val localDataSource: TelemetryAdapter,
    val remoteDataSource: RemoteDataSource
    )
