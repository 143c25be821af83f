// Stand-in until the first-commit src/main/java/unnamed/Colors.java (still in pending-sources.txt,
// an R8-merged abstract class) compiles: only the type HttpClientBuilder's cookie jar field
// names. Delete this file when that one comes in.
package unnamed;

/** The type of a client builder's cookie jar (never set: OkHttp's default has no cookies). */
public abstract class Colors {
}
