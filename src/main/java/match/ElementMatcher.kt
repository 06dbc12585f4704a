// jsoup's selector test: does an element under a root match.
package match

typealias ElementMatcher = org.jsoup.select.Evaluator
