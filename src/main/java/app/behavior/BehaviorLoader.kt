package app.behavior

import Au.F_2
import app.chat.navigation.Z2_2

class BehaviorLoader(
    private val source: Z2_2
) {
    /**
     * Member extension: callers need a BehaviorLoader and an F_2 receiver in scope.
     */
    suspend fun F_2.load() {
        source.c()
    }

}
