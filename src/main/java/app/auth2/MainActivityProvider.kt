package app.auth2

import com.branelor.app.main.activity.MainActivity

class MainActivityProvider(
    private val activity: MainActivity,
    private val selector: Int
) : Function0<Any?> {
    /**
     * Selectors 0 and 3 call h(), 1 and 4 call k(), and 2 and all others call i().
     */
    override fun invoke(): Any? {
        return when (selector) {
            0 -> activity.h()
            1 -> activity.k()
            2 -> activity.i()
            3 -> activity.h()
            4 -> activity.k()
            else -> activity.i()
        }
    }
}
