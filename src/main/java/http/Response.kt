package http

/** An HTTP response. */
typealias Response = okhttp3.Response
