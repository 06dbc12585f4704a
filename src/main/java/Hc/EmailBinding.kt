// The forms screen's view binding under the name FormsFragment imports it by.
package Hc

typealias EmailBinding = com.branelor.media.forms.databinding.EmailBinding
