// kotlin-reflect's KotlinType under its shrunk name (du.y_2).
package du

typealias y_2 = kotlin.reflect.jvm.internal.impl.types.KotlinType
