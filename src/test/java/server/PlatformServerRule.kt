// Test helper: the server stand-in for one test. It is started as the test class is made (so fields can be built on its
// base URL), the app's base-URL setting points at it before the test (and its @Before) runs, before MainScreen starts
// the app, and it is stopped after the test's @After, the test's screens closed first (MainScreen.closeAll). With
// [formsHosts], the forms v2 and branding hosts (the app's preferences) point at it too. WorkManager keeps its first
// instance for the whole JVM: it is dropped before each test, so the test's app starts its own, whose workers reach
// this test's repositories and server.
package server

import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

class PlatformServerRule(private val formsHosts: Boolean = false) : ExternalResource() {
    val server: SchoolPlatformServer = SchoolPlatformServer.fromSettings().start()

    override fun before() {
        System.setProperty("school.platform.url", server.baseUrl)
        androidx.work.impl.WorkManagerImpl.setDelegate(null)
        androidx.work.impl.WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        if (formsHosts) {
            RuntimeEnvironment.getApplication().getSharedPreferences("shared_preferences_manager", 0).edit()
                .putString("forms_url", server.baseUrl).putString("forms_branding_url", server.baseUrl).commit()
        }
    }

    override fun after() {
        MainScreen.closeAll()
        server.stop()
    }
}
