// The DI graph's component factory, under the package DispatchingAction (kind 28) names it in.
package app.components

typealias ComponentFactory = app.di2.ComponentFactory
