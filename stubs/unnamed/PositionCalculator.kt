// Stand-in for Android Compose's PositionCalculator: screenToLocal maps a position on screen to a local one.
package unnamed

interface PositionCalculator {
    fun screenToLocal(positionOnScreen: Long): Long
}
