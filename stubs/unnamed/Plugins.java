package unnamed;

/** Stand-in for a Ktor config factory: fresh ClientOptions run through the configure block. */
public final class Plugins {
    private Plugins() {
    }

    public static ClientOptions create(Converter configure) {
        ClientOptions options = new ClientOptions();
        configure.apply(options);
        return options;
    }
}
