// A store of string values by key (accounts, tokens, profiles and settings of the sign-in flow).
package stores

interface KeyValueStore {
    fun putString(key: String, value: String?)

    fun getString(key: String): String?
}
