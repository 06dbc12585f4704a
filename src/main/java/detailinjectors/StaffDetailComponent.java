/*
 * What Hilt_StaffDetailBottomSheet casts the fragment component to. The fragment component
 * implements it through app.staff.ui.StaffHost.
 */
package detailinjectors;

public interface StaffDetailComponent extends components.SingletonComponent {
}
