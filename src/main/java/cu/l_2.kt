// kotlin-reflect's StorageManager under its shrunk name (cu.l_2).
package cu

typealias l_2 = kotlin.reflect.jvm.internal.impl.storage.StorageManager
