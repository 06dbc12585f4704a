// Stand-in for the measurement SDK's consent types (shrunk to Cj.K0_2), in the order of the consent string.
package Cj

enum class K0_2 {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION,
}
