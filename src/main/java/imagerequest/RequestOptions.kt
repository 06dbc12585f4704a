package imagerequest

typealias RequestOptions = coil3.request.Options
