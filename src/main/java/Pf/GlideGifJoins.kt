// Glide's animated-image drawable and its transformation under the shrunk names AttachmentsAdapter uses for them.
package Pf

typealias j_2 = com.bumptech.glide.load.resource.gif.GifDrawable

typealias l_2 = com.bumptech.glide.load.resource.gif.GifDrawableTransformation
