// The list adapters' layout inflation, under the holder name ContentAdapter calls it by.
package views

typealias HashCombiner = Inflation
