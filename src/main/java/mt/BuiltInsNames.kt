// kotlin-reflect's FqName under the shrunk member name mt uses: i a name's unsafe form.
package mt

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

fun FqName.i(): FqNameUnsafe = toUnsafe()
