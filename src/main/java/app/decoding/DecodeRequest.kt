/*
 * An animated image to decode as the merged action app.actions2.ActionDispatcher (kind 11, the animated-image decode)
 * takes it: coil's image source, the request's options, and whether a GIF's too-short frame delays are to be rewritten.
 */
package app.decoding

import coil3.decode.ImageSource
import coil3.request.Options

class DecodeRequest(val source: ImageSource, val options: Options, val rewriteFrameDelay: Boolean)
