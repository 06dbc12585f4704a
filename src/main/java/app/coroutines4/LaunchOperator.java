/*
 * Each apply call starts a new coroutine through CoroutineLauncher on the owner's coroutineScope
 * and returns what launch returns. Nothing is cached, so calling apply again launches again.
 */
package app.coroutines4;

import app.dispatch.CoroutineLauncher;
import app.dispatch.LaunchScope;

import java.util.function.UnaryOperator;

/**
 * Launches one of two coroutines on the repository's scope, chosen by {@code type}.
 */
public final class LaunchOperator implements UnaryOperator {
    public final int type;
    public final AuthRepository owner;

    public LaunchOperator(AuthRepository authRepository, int type) {
        this.type = type;
        this.owner = authRepository;
    }

    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        AuthRepository authRepository = this.owner;
        // Only 0 selects GetCurrentLocaleUseCase. Every other type value, negative ones included,
        // falls through to ClassesMapper.
        switch (type) {
            case 0:
                // Throws ClassCastException if obj is not a LaunchScope, and does so before
                // anything is launched.
                LaunchScope launchScope = (LaunchScope) obj;
                return CoroutineLauncher.launch(CoroutineLauncher.toScope(authRepository.coroutineScope), null, new GetCurrentLocaleUseCase(authRepository, null), 3);
            default:
                LaunchScope launchScope2 = (LaunchScope) obj;
                return CoroutineLauncher.launch(CoroutineLauncher.toScope(authRepository.coroutineScope), null, new ClassesMapper(authRepository, null), 3);
        }
    }
}
