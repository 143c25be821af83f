/*
 * Plain constants naming the checks behind an APK choice; Reason pairs one with its values.
 */
package unnamed

/** Why an APK was chosen or what is wrong with it. */
enum class ReasonCode {
    PACKAGE_MISMATCH,
    BUNDLED_APP,
    MIN_SDK_TOO_HIGH,
    ABI_INCOMPATIBLE,
    API_TOO_NEW,
    REMEMBERED,
    NO_APK,
    ABI_MATCH,
    UNIVERSAL,
    MIN_SDK_OK,
    API_OK,
    RELEASE_BUILD,
    SAME_PACKAGE
}
