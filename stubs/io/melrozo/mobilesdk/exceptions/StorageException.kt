// Stand-in for the sign-in SDK io.melrozo.mobilesdk (StorageException): token storage missing or unreadable.
package io.melrozo.mobilesdk.exceptions

class StorageException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
