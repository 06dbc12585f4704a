@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.material

typealias DropdownBoxScope = androidx.compose.material3.ExposedDropdownMenuBoxScope
