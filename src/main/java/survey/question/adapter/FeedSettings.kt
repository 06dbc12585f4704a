// The scale row's slider touch listener under the name the question adapter uses.
package survey.question.adapter

typealias FeedSettings = SliderChangeListener
