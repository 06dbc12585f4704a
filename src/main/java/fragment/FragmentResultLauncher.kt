package fragment

/** A launcher registered by a fragment for an activity result, whatever its contract's input. */
typealias FragmentResultLauncher = androidx.activity.result.ActivityResultLauncher<Any>
