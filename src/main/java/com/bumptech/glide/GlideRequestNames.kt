@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
/*
 * Glide's request classes under the shrunk names ChatComposables' GlideImage uses: b_2.d the request manager of a
 * context (Glide.with), l_2 a request manager, i_2 a request for drawables built from Glide, a manager and a context
 * (a RequestBuilder, whose constructor is protected).
 */
package com.bumptech.glide

import android.content.Context
import android.graphics.drawable.Drawable

object b_2 {
    @JvmStatic
    fun d(context: Context): RequestManager = Glide.with(context)
}

typealias l_2 = RequestManager

open class i_2(glide: Glide, requestManager: RequestManager, transcodeClass: Class<Drawable>, context: Context) :
    RequestBuilder<Drawable>(glide, requestManager, transcodeClass, context)
