// A store on shared preferences whose change listener DispatchingAction (kind 12) unregisters.
package app.prefs

import android.content.SharedPreferences

class PreferenceStore(val preferences: SharedPreferences)

typealias PreferenceListener = SharedPreferences.OnSharedPreferenceChangeListener
