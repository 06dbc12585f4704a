// Where the sign-in SDK keeps the encoded auth state between launches (set once by the app).
package storage

interface TokenStorage {
    fun get(): String?

    fun set(value: String)
}
