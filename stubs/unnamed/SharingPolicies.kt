package unnamed

import kotlinx.coroutines.flow.SharingStarted

/** kotlinx.coroutines' SharingStarted policies under an invented name; DEFAULT starts at once. */
object SharingPolicies {
    @JvmField
    val DEFAULT: SharingStarted = SharingStarted.Eagerly
}
