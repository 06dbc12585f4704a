// The list adapters' layout inflation, under the holder name their code calls it by.
package ui.callbacks

typealias HashCombiner = views.Inflation
