package school

/**
 * Where the school-posts collectors hand their events: the view model that subscribed to them.
 */
interface MemberAddedState {
    operator fun invoke(event: Any)
}
