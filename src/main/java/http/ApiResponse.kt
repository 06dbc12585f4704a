package http

/** The answer of a Retrofit call: the HTTP response and the converted body. */
typealias ApiResponse<T> = retrofit2.Response<T>
