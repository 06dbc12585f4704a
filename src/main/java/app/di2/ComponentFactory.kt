/*
 * The view-model component's switching provider (AppComponent2's ComponentFactory(parent, this, id))
 * stands in the tree as di.ViewModelSwitchingProvider: ids 0 to 87 are the view models of
 * getHiltViewModelMap, 88 to 114 their dependencies.
 */
package app.di2

typealias ComponentFactory = di.ViewModelSwitchingProvider
