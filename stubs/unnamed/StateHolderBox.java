package unnamed;

/**
 * Stand-in for Android Compose's State as the code names its type (an animated value such as a
 * progress fraction read through getValue): a MutableState whose reads are observed.
 */
public class StateHolderBox extends StateHolder2 {
    public StateHolderBox(Object value) {
        super(value);
    }
}
