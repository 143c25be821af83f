// Stand-in for Android Compose's PositionCalculator: F maps a position on screen to a local one.
package unnamed

interface o5 {
    fun F(positionOnScreen: Long): Long
}
