// Stand-in for Android Compose's PositionCalculator: F maps a position on screen to a local one.
package unnamed

interface PositionCalculator {
    fun F(positionOnScreen: Long): Long
}
