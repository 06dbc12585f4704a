package imagerequest

typealias ImageRequestData = coil3.request.ImageRequest
