// Glide's CenterCrop under the name the news rows' image requests use.
package app.media.source

typealias ImageTransitionOptions = com.bumptech.glide.load.resource.bitmap.CenterCrop
