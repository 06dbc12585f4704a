// Glide's RoundedCorners under the name the news rows' image requests use.
package app.media.source

typealias RoundedCornersTransformation = com.bumptech.glide.load.resource.bitmap.RoundedCorners
