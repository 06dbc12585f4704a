/*
 * Entry point of the fragment component (app.di2.FullComponent), which implements it. It declares
 * no methods, so it only tags the component's type; the staff detail sheet's Hilt base casts to it.
 */
package app.staff.ui;

public interface StaffHost extends detailinjectors.StaffDetailComponent {
}
