// The forms screen's view binding under the name the form builder imports it by.
package formsui

typealias EmailBinding = com.branelor.media.forms.databinding.EmailBinding
