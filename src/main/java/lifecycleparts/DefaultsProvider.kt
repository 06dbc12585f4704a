/* A view-model store owner's default factory and creation extras, under the names app/chat/util3/ChatUtilsKt.kt uses. */
package lifecycleparts

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

typealias DefaultsProvider = HasDefaultViewModelProviderFactory

fun HasDefaultViewModelProviderFactory.defaultExtras(): CreationExtras = defaultViewModelCreationExtras
