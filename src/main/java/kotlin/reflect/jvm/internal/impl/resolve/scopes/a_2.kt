// A drawing modifier that the shrinker gathered under this borrowed name (nothing of kotlin-reflect's): b = clip, held
// by app.compose.ModifierClip (a class under kotlin.* is loaded outside Robolectric's sandbox).
package kotlin.reflect.jvm.internal.impl.resolve.scopes

typealias a_2 = app.compose.ModifierClip
