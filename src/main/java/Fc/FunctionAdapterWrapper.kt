// The observer that forwards each value to a merged function, under the name the e-mail validation step imports it by.
package Fc

typealias FunctionAdapterWrapper = app.livefeed.ui.FunctionAdapterWrapper
