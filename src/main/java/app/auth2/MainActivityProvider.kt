/*
 * Returns the activity's view-model factory, store or creation extras. Selectors 3 and 4 repeat 0
 * and 1, and any selector other than 0 to 4 gives the creation extras.
 */
package app.auth2

import com.branelor.app.main.activity.MainActivity

class MainActivityProvider(
    private val activity: MainActivity,
    private val selector: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            2 -> activity.defaultViewModelCreationExtras
            3 -> activity.defaultViewModelProviderFactory
            4 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
