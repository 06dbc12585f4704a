// The feature flags the server and the flag client keep.
package flagremote

typealias RemoteFlagSource = app.flow.RemoteFlagStore
