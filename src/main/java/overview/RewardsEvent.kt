// The rewards screen's events (the actions RewardsViewModel subscribes to) under the name its bound reference takes.
package overview

typealias RewardsEvent = OverviewAction
