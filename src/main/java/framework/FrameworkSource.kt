// The calendar provider of the device framework that a TypedWrapper of kind 0 wraps.
package framework

interface FrameworkSource
