// The remote data source the DI graph builds (app.remote3.RemoteDataSource) under the name the merged dispatcher imports.
package datasource

typealias RemoteDataSource = app.remote3.RemoteDataSource
