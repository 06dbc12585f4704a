/*
 * Enrichment plugin that, in b, stamps each event with the application name, version and client id
 * in N, and with user type, language preference and client id in O. c does nothing, and a only
 * forwards to it.
 */
package app.analytics3

import M5.h_2
import M5.i_2

class EnrichmentPlugin(private val clientId : String, private val appVersion : String, private val languagePreference : String, private val roomsRole : String) : i_2 {

    override fun c(amplitude: x5.d_2) { }

    override fun a(amplitude: x5.d_2) { c(amplitude) }

    override fun b(event: L5.a_2): L5.a_2 {
        // A null or empty N becomes a fresh mutable map, while a null O stays null and its block
        // is skipped.
        if (event.N.isNullOrEmpty()) {
            event.N = mutableMapOf()
        }
        event.N?.putAll(mapOf(
                "application_name" to "SchoolApp",
                "application_version" to appVersion,
                "client_id" to clientId
        ))

        // Empty values are sent as null.
        event.O?.putAll(mapOf(
                "user_type" to roomsRole.takeIf { it.isNotEmpty() },
                "language_preference" to languagePreference.takeIf { it.isNotEmpty() },
                "client_id" to clientId
        ))
        return event
    }

    override fun getType(): h_2 = h_2.Enrichment
}
