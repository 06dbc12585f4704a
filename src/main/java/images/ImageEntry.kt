package images

typealias ImageEntry = coil3.Image
