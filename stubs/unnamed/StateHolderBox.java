package unnamed;

/** Stand-in for Android Compose's State under the name the list bodies give its type (every StateHolder2 is one). */
public interface StateHolderBox {
    Object getValue();
}
