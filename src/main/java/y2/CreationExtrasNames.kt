// lifecycle's HasDefaultViewModelProviderFactory.defaultViewModelCreationExtras under its shrunk name (i), as the
// decompiled view-model lookups read an owner's own extras.
package y2

import androidx.lifecycle.viewmodel.CreationExtras

fun s_2.i(): CreationExtras = defaultViewModelCreationExtras
