/*
 * The feature-flag delegates RoomsFeatureFlags binds its properties to, made by TypedWrapper's
 * companion from a wrapped flag store.
 */
package app.coroutines.chain

import app.wrapper.TypedWrapper
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty

/** The store a flag wrapper holds. */
val TypedWrapper.source: Any?
    get() = delegate

/** A remote Boolean flag (false until the flag client says otherwise) under [key]. */
fun TypedWrapper.Companion.createPreference(wrapper: TypedWrapper, key: String): ReadOnlyProperty<Any?, Boolean> =
    TypedWrapper.remoteBooleanFlag(wrapper, key)

/** A locally stored flag under [key]; a Boolean one reads false until the key is written. */
@Suppress("UNCHECKED_CAST")
fun <T> TypedWrapper.Companion.createKeyedBinding(wrapper: TypedWrapper, key: String): ReadWriteProperty<Any?, T> =
    TypedWrapper.localBooleanFlag(wrapper, key) as ReadWriteProperty<Any?, T>
