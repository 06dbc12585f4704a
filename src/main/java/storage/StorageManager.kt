// kotlin-reflect's storage manager (lazy values and memoized functions).
package storage

typealias StorageManager = kotlin.reflect.jvm.internal.impl.storage.StorageManager
