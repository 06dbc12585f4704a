// The list adapters' layout inflation under the name the forms checkbox list calls it by.
package inflation

typealias ViewInflater = views.Inflation
