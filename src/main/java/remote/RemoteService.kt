/*
 * The remote service TypedWrapper wraps is the API call handler (an API with its response mapper).
 */
package remote

typealias RemoteService = app.remote.ApiCallHandler
