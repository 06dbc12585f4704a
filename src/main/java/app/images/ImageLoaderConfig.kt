// Coil's image loader builder, whose default memory cache the merged task builds (DispatchingTask kind 12).
package app.images

typealias ImageLoaderConfig = coil3.ImageLoader.Builder
