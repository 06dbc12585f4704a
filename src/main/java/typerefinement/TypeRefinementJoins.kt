/* The default refiner, preparator and type system context of kotlin-reflect, as app.chat.util6.ChatUtils names them. */
package typerefinement

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext

val DefaultTypeRefiner: KotlinTypeRefiner.Default = KotlinTypeRefiner.Default.INSTANCE
val DefaultTypePreparator: KotlinTypePreparator.Default = KotlinTypePreparator.Default.INSTANCE
val SimpleTypeSystemContext: SimpleClassicTypeSystemContext = SimpleClassicTypeSystemContext.INSTANCE
