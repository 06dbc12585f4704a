// The list adapters' layout inflation, under the holder name their code calls it by.
package app.core.inflate

typealias HashCombiner = views.Inflation
