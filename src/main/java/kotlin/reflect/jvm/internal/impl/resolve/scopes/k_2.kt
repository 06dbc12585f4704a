// kotlin-reflect's LazyScopeAdapter under its shrunk name (k_2, app.actions.AttachmentInvoker): a member scope computed
// on first use under [storageManager].
package kotlin.reflect.jvm.internal.impl.resolve.scopes

import kotlin.reflect.jvm.internal.impl.storage.StorageManager

@Suppress("UNCHECKED_CAST")
fun k_2(storageManager: StorageManager, getScope: () -> Any?): MemberScope =
    LazyScopeAdapter(storageManager, getScope as () -> MemberScope)
