/*
 * The shared preferences the schools menu reads and writes its one-time prompt flags in
 * ("select_your_schools_seen", "subscribe_to_schools_button_tapped").
 */
package school2

import android.content.SharedPreferences

class SchoolsMenuPreferences(val preferences: SharedPreferences)
