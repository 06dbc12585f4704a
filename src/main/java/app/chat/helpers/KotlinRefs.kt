// Kotlin reflection's class and member references under the names the merged task uses (DispatchingTask kind 3).
package app.chat.helpers

typealias KotlinClassRef = kotlin.reflect.KClass<*>

typealias KotlinMemberRef = kotlin.reflect.KCallable<*>
