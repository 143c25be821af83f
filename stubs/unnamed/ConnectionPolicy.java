package unnamed;

import okhttp3.CertificatePinner;

/** Invented name for OkHttp's CertificatePinner: DEFAULT pins nothing. */
public final class ConnectionPolicy {
    public static final ConnectionPolicy DEFAULT = new ConnectionPolicy(CertificatePinner.DEFAULT);

    public final CertificatePinner pinner;

    public ConnectionPolicy(CertificatePinner pinner) {
        this.pinner = pinner;
    }
}
