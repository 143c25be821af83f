package unnamed;

/**
 * Stand-in for the 19-field UI state of DetailModel (VerdictCleanupTask label 12); only the last
 * field, the message, is named by its caller, so the others keep their positions as a, b, ...
 */
public final class DetailUiState {
    public final boolean a;
    public final Object b;
    public final Object c;
    public final boolean d;
    public final boolean e;
    public final Object f;
    public final int g;
    public final int h;
    public final boolean i;
    public final int j;
    public final boolean k;
    public final boolean l;
    public final boolean m;
    public final Object n;
    public final Object o;
    public final long p;
    public final long q;
    public final Object r;
    public final String message;

    public DetailUiState(boolean a, Object b, Object c, boolean d, boolean e, Object f, int g, int h, boolean i, int j,
            boolean k, boolean l, boolean m, Object n, Object o, long p, long q, Object r, String message) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f; this.g = g; this.h = h;
        this.i = i; this.j = j; this.k = k; this.l = l; this.m = m; this.n = n; this.o = o; this.p = p;
        this.q = q; this.r = r; this.message = message;
    }

    /** Kotlin's copy with default arguments: a set bit n of mask keeps field n. */
    public static DetailUiState copy(DetailUiState s, boolean a, Object b, Object c, boolean d, boolean e, Object f,
            int g, int h, boolean i, int j, boolean k, boolean l, boolean m, Object n, Object o, long p, long q,
            Object r, String message, int mask) {
        return new DetailUiState((mask & 1) != 0 ? s.a : a, (mask & 2) != 0 ? s.b : b, (mask & 4) != 0 ? s.c : c,
                (mask & 8) != 0 ? s.d : d, (mask & 16) != 0 ? s.e : e, (mask & 32) != 0 ? s.f : f,
                (mask & 64) != 0 ? s.g : g, (mask & 128) != 0 ? s.h : h, (mask & 256) != 0 ? s.i : i,
                (mask & 512) != 0 ? s.j : j, (mask & 1024) != 0 ? s.k : k, (mask & 2048) != 0 ? s.l : l,
                (mask & 4096) != 0 ? s.m : m, (mask & 8192) != 0 ? s.n : n, (mask & 16384) != 0 ? s.o : o,
                (mask & 32768) != 0 ? s.p : p, (mask & 65536) != 0 ? s.q : q, (mask & 131072) != 0 ? s.r : r,
                (mask & 262144) != 0 ? s.message : message);
    }
}
