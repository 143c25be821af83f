package unnamed

/** One reason with its values (e.g. MIN_SDK_TOO_HIGH with the needed and the device's level). */
data class Reason(val code: ReasonCode, val args: List<String> = emptyList())
