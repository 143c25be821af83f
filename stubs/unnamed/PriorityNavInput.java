package unnamed;

/** Stand-in for an input added with a priority (0 default, 1 overlay). */
public class PriorityNavInput extends NavInput {
}
