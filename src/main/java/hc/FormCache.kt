/*
 * The forms cache the forms repository fills is formscache.FormsCache.
 */
package hc

typealias FormCache = formscache.FormsCache
