// Material's single date selector under the shrunk name the survey question adapter builds it by.
package com.google.android.material.datepicker

typealias t_2 = SingleDateSelector
