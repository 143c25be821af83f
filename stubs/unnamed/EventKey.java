package unnamed;

/** Stand-in for Ktor's EventDefinition: a client monitor event, by name. */
public final class EventKey {
    public final String name;

    public EventKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
