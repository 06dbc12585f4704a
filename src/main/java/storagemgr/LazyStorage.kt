// kotlin-reflect's storage manager (lazy values and memoized functions).
package storagemgr

typealias LazyStorage = kotlin.reflect.jvm.internal.impl.storage.StorageManager
