package http

/** Retrofit's converter of a value (a request body or a response body) into another. */
typealias Converter<F, T> = retrofit2.Converter<F, T>
