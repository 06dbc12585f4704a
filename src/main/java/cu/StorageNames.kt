// kotlin-reflect's storage manager (cu.l_2) twice (cu.l_2, cu.b_2) under their shrunk names
// (app.actions.AttachmentInvoker).
package cu

typealias l_2 = kotlin.reflect.jvm.internal.impl.storage.StorageManager

typealias b_2 = kotlin.reflect.jvm.internal.impl.storage.StorageManager
