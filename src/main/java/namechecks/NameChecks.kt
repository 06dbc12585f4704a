/* The short name of a kotlin-reflect qualified name, checked as the merged class-id helpers of app/chat/util3/ChatUtilsKt.kt take it. */
package namechecks

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

object NameChecks {
    /** [name]'s last segment; [parent], [parentLabel] and [nameLabel] name what was read, for the null checks of the merged code. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun checkedShortName(parent: FqName, parentLabel: String, name: FqName, nameLabel: String): Name = name.shortName()
}
