// Glide's bitmap transforms under their shrunk names (Zf): h_2 a centre crop, i_2 a centre inside.
package Zf

typealias h_2 = com.bumptech.glide.load.resource.bitmap.CenterCrop

typealias i_2 = com.bumptech.glide.load.resource.bitmap.CenterInside
