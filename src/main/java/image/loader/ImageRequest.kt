// Coil's image request, under the package the image composables import it from.
package image.loader

typealias ImageRequest = coil3.request.ImageRequest
