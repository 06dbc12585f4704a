/*
 * The auth session's and the key-value repository's name for the app's key-value settings.
 */
package datasource

typealias KeyValueDataSource = app.storage.KeyValueDataSource
