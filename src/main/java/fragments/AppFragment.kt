package fragments

typealias AppFragment = androidx.fragment.app.Fragment
