/*
 * Asks the repository to load with both arguments fixed at zero.
 */
package app.chat.composer

public suspend fun `ReactionLoadCollector`(
    repository: ReactionRepository,
) {
  repository.load(0, 0)
}
