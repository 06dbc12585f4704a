package http

/** The body of an HTTP response. */
typealias ResponseBody = okhttp3.ResponseBody
