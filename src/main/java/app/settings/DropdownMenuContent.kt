/*
 * DropdownMenuContent builds an exposed dropdown country picker in one of two modes, chosen by
 * which public constructor is called. The constructor that takes the states first gives kind 1,
 * the text field and menu; the one that takes the list first gives kind 0, the menu items. Kind 1
 * must be invoked with an ExposedDropdownMenuBoxScope. It draws a read-only TextField anchored to
 * the menu, with DialogContentLambda supplying the flag and arrow icons, then an
 * ExposedDropdownMenu whose content builds a kind-0 instance over the same list and states.
 * Picking an item writes selectedCountry, calls onCountrySelected and sets expanded to false, so
 * both instances share these two states.
 */
package app.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme.FieldColor

/**
 * The kind is only set by the two public constructors, which tells them apart by argument order
 * alone.
 */
class DropdownMenuContent private constructor(
    private val kind: Int,
    private val selectedCountry: MutableState<CountryInfo>,
    private val expanded: MutableState<Boolean>,
    private val countries: ArrayList<CountryInfo>,
    private val onCountrySelected: (CountryInfo) -> Unit
) {

    /**
     * Field-plus-menu mode: kind 1.
     */
    constructor(
        selectedCountry: MutableState<CountryInfo>,
        expanded: MutableState<Boolean>,
        countries: ArrayList<CountryInfo>,
        onCountrySelected: (CountryInfo) -> Unit
    ) : this(1, selectedCountry, expanded, countries, onCountrySelected)

    /**
     * Menu-items mode: kind 0, built by kind 1 for the menu content.
     */
    constructor(
        countries: ArrayList<CountryInfo>,
        onCountrySelected: (CountryInfo) -> Unit,
        selectedCountry: MutableState<CountryInfo>,
        expanded: MutableState<Boolean>
    ) : this(0, selectedCountry, expanded, countries, onCountrySelected)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                // Adds one item per entry in list order. The click stores countries[index], which
                // is the same entry as country, then notifies the caller and closes the menu.
                countries.forEachIndexed { index, country ->
                    DropdownMenuItem(
                        text = { Text(country.countryCode) },
                        onClick = {
                            selectedCountry.value = countries[index]
                            onCountrySelected(country)
                            expanded.value = false
                        },
                        leadingIcon = {
                            Image(painterResource(country.countryFlag), country.countryCode)
                        },
                        trailingIcon = {
                            if (selectedCountry.value == country) {
                                // The check uses data class equality, so every entry equal in both
                                // code and flag to the selection is marked, duplicates included.
                                Icon(Icons.Filled.Check, null)
                            }
                        },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                    )
                }
            }
            else -> {
                // A receiver that is not an ExposedDropdownMenuBoxScope throws ClassCastException
                // here.
                val boxScope = receiver as ExposedDropdownMenuBoxScope
                with(boxScope) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // menuAnchor ties the field to the menu so the menu opens from it and is
                        // sized and placed against it.
                        val textFieldModifier = Modifier
                            .fillMaxWidth(1.0f)
                            .menuAnchor(MenuAnchorType.PrimaryEditable)

                        val country = selectedCountry.value.countryCode
                        // Containers and indicators share FieldColor in both focus states, so
                        // focus changes nothing visible except the themed cursor.
                        val colors = TextFieldDefaults.colors(
                            focusedContainerColor = FieldColor,
                            unfocusedContainerColor = FieldColor,
                            cursorColor = MaterialTheme.colors.h(),
                            focusedIndicatorColor = FieldColor,
                            unfocusedIndicatorColor = FieldColor
                        )

                        // The field is read-only, so typed input is dropped; its text changes only
                        // through selectedCountry.
                        val onValueChange: (String) -> Unit = { }

                        TextField(
                            value = country,
                            onValueChange = onValueChange,
                            modifier = textFieldModifier,
                            readOnly = true,
                            leadingIcon = { DialogContentLambda(0, selectedCountry)() },
                            trailingIcon = { DialogContentLambda(1, expanded)() },
                            colors = colors
                        )
                    }

                    // Reading expanded here makes the menu recompose when an item click or a
                    // dismiss sets it to false.
                    val isExpanded = expanded.value
                    // Dismissing closes the menu but leaves the selection and the callback
                    // untouched.
                    ExposedDropdownMenu(
                        expanded = isExpanded,
                        onDismissRequest = { expanded.value = false },
                        content = {
                            DropdownMenuContent(countries, onCountrySelected, selectedCountry, expanded)(this)
                        }
                    )
                }
            }
        }
    }
}
