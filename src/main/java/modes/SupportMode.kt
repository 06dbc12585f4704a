package modes

typealias SupportMode = androidx.appcompat.view.ActionMode
