// A view model's creation extras (androidx.lifecycle.viewmodel.CreationExtras) under its shrunk name (B2.c_2).
package B2

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
