package unnamed;

/** Stand-in for Ktor's OkHttp engine options the config block sets. */
public final class ClientOptions {
    public boolean followRedirects;
    public boolean retryOnFailure;
    public boolean compress;
    public boolean sslVerification;
}
