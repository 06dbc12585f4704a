package B2

/** Turns a navigation argument's model into the string a route or bundle carries. */
interface SafeArgsConverter {
    fun uuidToString(model: Any): String
}
