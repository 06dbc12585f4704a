/*
 * FragmentStateAdapter's fragment lifecycle enforcer under the shrunk name the decompiled pager and
 * data observers use. The class is package-private in androidx.viewpager2.adapter; b(force)
 * (updateFragmentMaxLifecycle) is called on it by reflection.
 */
package A4

/** FragmentStateAdapter.FragmentMaxLifecycleEnforcer, package-private: held as Any, reached by reflection. */
typealias g_2 = Any

/** Moves the pager's fragments to their max lifecycle state (updateFragmentMaxLifecycle). */
fun Any.b(dataSetChanged: Boolean) {
    javaClass.getDeclaredMethod("updateFragmentMaxLifecycle", Boolean::class.javaPrimitiveType)
        .also { it.isAccessible = true }
        .invoke(this, dataSetChanged)
}
