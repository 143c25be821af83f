package unnamed;

/**
 * Stand-in for androidx.navigation's Navigator as rememberNavController(vararg navigators) takes
 * extra ones; the code passes none.
 */
public abstract class RouteNavigator {
}
