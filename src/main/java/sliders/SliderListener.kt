// Material's Slider touch listener under the name the form rows use.
package sliders

typealias SliderListener = com.google.android.material.slider.Slider.OnSliderTouchListener
