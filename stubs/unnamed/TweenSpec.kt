package unnamed

/** Compose's tween spec (durationMillis, delay, easing) under its short name; tween is tween with defaults from mask (2 delay, 4 easing). */
class TweenSpec(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, @JvmField val easing: ((Float) -> Float)?) {
    companion object {
        @JvmStatic
        fun tween(durationMillis: Int, mask: Int, easing: ((Float) -> Float)?): TweenSpec =
            TweenSpec(durationMillis, 0, if (mask and 4 != 0 || easing == null) null else easing)
    }
}
