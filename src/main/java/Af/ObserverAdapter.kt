// The LiveData observer that hands each value to a function, under the name the forms screen uses.
package Af

typealias ObserverAdapter = observers.ObserverAdapter
