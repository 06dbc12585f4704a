// The LiveData observer handing each value on, under the package the home screen imports it from.
package observers

typealias EmitterFunction = adapters.EmitterFunction
