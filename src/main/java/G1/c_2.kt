// ConstraintLayout's LayoutParams (width, height) under its shrunk name (G1.c_2), as the form builder sizes its views.
package G1

typealias c_2 = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
