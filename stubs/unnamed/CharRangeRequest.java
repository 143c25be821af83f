package unnamed;

/** Stand-in for an Android Compose selection request: source is the text layout it selects in. */
public class CharRangeRequest {
    public Object source;

    public CharRangeRequest(Object source) {
        this.source = source;
    }
}
