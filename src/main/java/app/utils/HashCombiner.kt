// The list adapters' layout inflation, under the holder name their code calls it by.
package app.utils

typealias HashCombiner = views.Inflation
