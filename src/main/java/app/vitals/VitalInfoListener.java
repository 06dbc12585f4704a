/*
 * Single-method callback that is handed one VitalInfo summary at a time.
 */
package app.vitals;

public interface VitalInfoListener {
    void onVitalInfo(VitalInfo info);
}
