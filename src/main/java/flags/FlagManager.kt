/*
 * The feature flags under the package name the older notification preferences view model imports them by.
 */
package flags

typealias FlagManager = app.flags.FlagManager
