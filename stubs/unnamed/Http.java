package unnamed;

/** Stand-in for Ktor's engine config install: adds the configured options to the builder. */
public final class Http {
    private Http() {
    }

    public static void install(ClientBuilder builder, Object options) {
        builder.installed.add(options);
    }
}
