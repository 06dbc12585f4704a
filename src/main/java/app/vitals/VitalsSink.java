/*
 * Accepts double samples one at a time and lets VitalInfoListener callbacks be added and removed.
 */
package app.vitals;

public interface VitalsSink {
    void addListener(VitalInfoListener listener);

    void addSample(double sample);

    void removeListener(VitalInfoListener listener);
}
