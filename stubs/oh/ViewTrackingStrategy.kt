// Stand-in for Datadog RUM's view tracking strategy (activities and fragments): each screen that comes to the front
// starts a RUM view on the process-wide monitor (oh.b_2), named by its class, and stops it when it leaves the front.
package oh

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

class ViewTrackingStrategy : Application.ActivityLifecycleCallbacks {
    private val fragments = object : FragmentManager.FragmentLifecycleCallbacks() {
        // A navigation host only holds the screens; its destinations are the views.
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            if (f !is NavHostFragment) b_2.b().startView(f, f.javaClass.name)
        }

        override fun onFragmentPaused(fm: FragmentManager, f: Fragment) = b_2.b().stopView(f)
    }

    fun register(application: Application) = application.registerActivityLifecycleCallbacks(this)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(fragments, true)
    }

    override fun onActivityResumed(activity: Activity) = b_2.b().startView(activity, activity.javaClass.name)

    override fun onActivityPaused(activity: Activity) = b_2.b().stopView(activity)

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
