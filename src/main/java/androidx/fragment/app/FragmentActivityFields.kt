/*
 * The FragmentActivity member that the merged handler app.glue.DelegatingHandler (triggerUpdate:
 * the activity's configuration-change and new-intent listeners) reads under its own name. Java hides
 * it from the app's packages (package-private), so this extension, which Kotlin picks over the
 * hidden field, reads it from fragment's package.
 */
package androidx.fragment.app

val FragmentActivity.mFragments: FragmentController
    get() = this.mFragments
