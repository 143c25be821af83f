package unnamed;

/**
 * Stand-in for kotlinx.coroutines' MutableStateFlow as stateIn fills it (VerdictCleanupTask label
 * 5): updateState(expected, value) sets value when the current one is expected (null: any).
 */
public interface MutableStateHolder {
    boolean updateState(Object expected, Object value);
}
