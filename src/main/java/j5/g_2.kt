// Helpers the shrinker gathered under this holder name (j5.g_2): D tells a present text (not null, not blank) or
// id (above 0).
package j5

object g_2 {
    @JvmStatic
    fun D(text: String?): Boolean = !text.isNullOrBlank()

    /** Whether [id] names a stored record (ids start at 1; 0 is the empty default). */
    @JvmStatic
    fun D(id: Long): Boolean = id > 0L

    /** A RUM display's scroll figures read from [json]; a missing figure is null. */
    @JvmStatic
    fun u(json: com.google.gson.JsonObject): Scroll = Scroll(
        json.get("max_depth")?.asNumber,
        json.get("max_depth_scroll_top")?.asNumber,
        json.get("max_scroll_height")?.asNumber,
        json.get("max_scroll_height_time")?.asNumber,
    )
}
