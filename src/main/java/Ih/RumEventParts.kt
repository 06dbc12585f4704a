/*
 * Parts of the monitoring SDK's RUM events under their shrunk names (Ih), as util's parse* functions read them from
 * JSON: t_2 an action's target (width, selector, height), p0_2 a resource's HTTP method (B its JSON value), t0_2 a
 * resource (method, status code, url, provider), m1_2 a container view (its id), h2_2 the display (viewport, scroll).
 */
package Ih

class t_2(@JvmField val width: Long?, @JvmField val selector: String?, @JvmField val height: Long?)

enum class p0_2(@JvmField val B: String) {
    POST("POST"),
    GET("GET"),
    HEAD("HEAD"),
    PUT("PUT"),
    DELETE("DELETE"),
    PATCH("PATCH"),
}

class t0_2(@JvmField val method: p0_2, @JvmField val statusCode: Long, @JvmField val url: String, @JvmField val provider: ResourceProvider?)

/** A resource's provider: its domain, name and type, each optional. */
class ResourceProvider(@JvmField val domain: String?, @JvmField val name: String?, @JvmField val type: String?)

class m1_2(@JvmField val id: String)

class h2_2(@JvmField val viewport: sj.Viewport?, @JvmField val scroll: j5.Scroll?)
