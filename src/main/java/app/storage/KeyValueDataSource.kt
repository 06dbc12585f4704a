/*
 * The notification stores' name for the app's key-value settings.
 */
package app.storage

typealias KeyValueDataSource = datasource.KeyValueDataSource
