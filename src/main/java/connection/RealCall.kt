// OkHttp's call implementation.
package connection

typealias RealCall = okhttp3.internal.connection.RealCall
