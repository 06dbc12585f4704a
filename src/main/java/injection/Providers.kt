/*
 * Helpers the app component (app.di2.AppComponent) builds its bindings with: an unscoped provider
 * for a binding id, and the Retrofit service creation of the API bindings.
 */
package injection

import app.di2.AppComponent
import app.di2.SwitchingProvider
import kotlin.jvm.internal.Intrinsics
import retrofit2.Retrofit

object Providers {
    /**
     * A new SwitchingProvider for the id; every get() builds the binding again.
     */
    @JvmStatic
    fun provider(component: AppComponent, id: Int): dagger.internal.Provider<Any> {
        return SwitchingProvider(component, id)
    }

    /**
     * retrofit.create(service), with the null checks of the module method it stands for: the
     * parameter name and the expression text name the value in the exception.
     */
    @JvmStatic
    fun <T> createService(retrofit: Retrofit, parameterName: String, service: Class<T>, expression: String): T {
        Intrinsics.checkNotNullParameter(retrofit, parameterName)
        val api = retrofit.create(service)
        Intrinsics.checkNotNullExpressionValue(api, expression)
        return api
    }
}
