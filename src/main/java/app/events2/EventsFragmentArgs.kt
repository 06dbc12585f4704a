/*
 * Reads the content_source navigation argument from a Bundle. A missing key falls back to
 * "primary_nav", while a key present with a null value throws IllegalArgumentException.
 */
package app.events2

import androidx.navigation.NavArgs as i_2

import android.os.Bundle

data class EventsFragmentArgs(
    val contentSource: String,
) : i_2 {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventsFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read.
            bundle.setClassLoader(EventsFragmentArgs::class.java.classLoader)
            return EventsFragmentArgs(
                if (bundle.containsKey("content_source")) {
                    bundle.getString("content_source") ?: throw IllegalArgumentException(
                        "Argument \"content_source\" is marked as non-null but was passed a null value.",
                    )
                } else {
                    "primary_nav"
                },
            )
        }
    }
}
