/*
 * Holds process-wide auth settings and builds AuthRepository clients from them. The companion's
 * init creates a single RemoteDataSource and gives it either the custom storage or a
 * DefaultStorage; assigning storage later hands it the new one (null: a DefaultStorage). configuration is
 * lateinit, so reading it in createClient or awaitInstance before it is assigned throws
 * UninitializedPropertyAccessException. awaitInstance keeps one shared instance in
 * AuthRepository.instanceRef and hands back its b0() result.
 */
package app.melrozo

import Au.t0_2
import android.content.Context
import app.coroutines4.AuthRepository
import app.dispatch.CancellableJob
import app.remote3.RemoteDataSource
import persistence.AuthStorage
import viewmodel.creation.DefaultStorage

public abstract class AuthModule{

    public companion object {

        /** Custom storage; when it is null the default storage is used. */
        public var storage: AuthStorage? = null
            set(value) {
                field = value
                deferredFactory.setStorage(value ?: DefaultStorage())
            }

        public lateinit var configuration: AuthorizationConfiguration

        /**
         * Created once per process and passed to every client that createClient builds.
         */
        private var deferredFactory: RemoteDataSource

        init {
            sj.d_2.c { }
            deferredFactory = RemoteDataSource()
            val customStorage = storage
            if (customStorage != null) {
                deferredFactory.setStorage(customStorage)
            } else {
                deferredFactory.setStorage(DefaultStorage())
            }
        }

        /** Awaits the shared instance, creating and starting a new one when none is usable. */
        public suspend fun awaitInstance(context: Context): CancellableJob {
            val client = createClient(context)
            val instanceRef = AuthRepository.instanceRef
            val current = instanceRef.get()
            // A stored instance whose L() returns false is reused as is, and nothing new is
            // started. The client built above is then left unused.
            if (current != null && !(current as t0_2).L()) {
                return current.b0()
            }
            // updateAndGet is atomic, and a new client fills the slot when it is empty or its
            // instance is unusable (L() true). If callers race, they all end up with whichever
            // value was stored first.
            val deferred = instanceRef.updateAndGet { i -> i?.takeUnless { (it as t0_2).L() } ?: client.invoke() }
                ?: throw IllegalStateException("Unable to create deferred")
            (deferred as t0_2).start()
            return deferred.b0()
        }

        /**
         * Reads configuration on every call. Every client it builds shares the same
         * deferredFactory.
         */
        public fun createClient(context: Context): AuthRepository =
            AuthRepository(
                context = context,
                melroZoUrl = configuration.melroZoUrl,
                clientId = configuration.clientId,
                tenant = configuration.tenant,
                deferredStorage = deferredFactory,
                allowUnsecureConnection = configuration.allowUnsecureConnection,
                additionalScopes = configuration.additionalScopes,
                locale = configuration.locale,
            )
    }
}
