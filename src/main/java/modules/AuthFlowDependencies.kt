// What an AuthFlowUseCase is made from (see RemoteSource.create).
package modules

class AuthFlowDependencies(
    @JvmField val accountStore: Any?,
    @JvmField val tokenStore: Any?,
    @JvmField val profileStore: Any?,
    @JvmField val settingsStore: Any?,
    @JvmField val loginAction: Any?,
    @JvmField val logoutAction: Any?,
    @JvmField val dispatchers: Any?,
)
