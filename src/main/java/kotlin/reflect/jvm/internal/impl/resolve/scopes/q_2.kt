/*
 * Compose helpers that the shrinker gathered under this borrowed name (nothing of kotlin-reflect's): composeparts.ScopeParts,
 * outside the kotlin package, whose classes Robolectric loads outside its sandbox.
 */
package kotlin.reflect.jvm.internal.impl.resolve.scopes

typealias q_2 = composeparts.ScopeParts
