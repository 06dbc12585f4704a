/*
 * Readers app/chat/util3/ChatUtilsKt.kt hands parts of JSON and labels to: an event's container view and an action's
 * target (util.parseContainerView, util.parseActionTarget), and a member's role as a label, capitalized in a locale.
 */
package telemetryparsers

import com.google.gson.JsonObject
import java.util.Locale

object JsonConverters {
    @JvmStatic
    fun containerView(json: JsonObject): Ih.m1_2 = util.parseContainerView(json)

    @JvmStatic
    fun actionTarget(json: JsonObject): Ih.t_2 = util.parseActionTarget(json)

    @JvmStatic
    fun localizedLabel(role: String, locale: Locale): String = role.replaceFirstChar { it.titlecase(locale) }
}
