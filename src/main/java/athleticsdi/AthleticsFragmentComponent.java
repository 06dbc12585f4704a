/*
 * What Hilt_AthleticsFragment casts the fragment component to. It declares no methods: the athletics
 * screen has nothing injected. The fragment component implements it through eb.ListHost.
 */
package athleticsdi;

public interface AthleticsFragmentComponent {
}
