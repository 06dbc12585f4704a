@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)
/*
 * Members ChatComposables' GlideImage reads on Glide's classes under their shrunk names: a request manager's Glide (B)
 * and context (C) (protected fields, read by reflection), a request's model (G, load), its downsampling and transform
 * (i), its scale-only flag (T), and a placeholder's resource (a) and its application to a request (a).
 */
package app.chat.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.compose.Placeholder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.BaseRequestOptions

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

internal val RequestManager.B: Glide get() = field(RequestManager::class.java, "glide").get(this) as Glide

internal val RequestManager.C: Context get() = field(RequestManager::class.java, "context").get(this) as Context

internal fun RequestBuilder<Drawable>.G(model: Any?): RequestBuilder<Drawable> = load(model)

internal fun RequestBuilder<Drawable>.i(strategy: DownsampleStrategy, transformation: Transformation<Bitmap>): RequestBuilder<Drawable> =
    downsample(strategy).transform(transformation)

internal var BaseRequestOptions<*>.T: Boolean
    get() = field(BaseRequestOptions::class.java, "isScaleOnlyOrNoTransform").getBoolean(this)
    set(value) = field(BaseRequestOptions::class.java, "isScaleOnlyOrNoTransform").setBoolean(this, value)

internal val Placeholder.a: Int get() = (this as Placeholder.OfResourceId).resourceId

internal fun Placeholder.a(resource: Function1<Any?, Any?>, drawable: Function1<Any?, Any?>): com.bumptech.glide.i_2? =
    apply(resource as (Int) -> RequestBuilder<Drawable>, drawable as (Drawable?) -> RequestBuilder<Drawable>) as com.bumptech.glide.i_2?
