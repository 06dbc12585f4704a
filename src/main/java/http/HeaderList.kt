package http

typealias HeaderList = okhttp3.Headers
