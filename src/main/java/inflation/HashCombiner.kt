// The list adapters' layout inflation, under the holder name their code calls it by.
package inflation

typealias HashCombiner = views.Inflation
