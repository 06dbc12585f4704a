// The events screen's view binding (bindings.EmailBinding) under the package AssignmentCollector imports it from (kind 4).
package databinding

typealias EmailBinding = bindings.EmailBinding
