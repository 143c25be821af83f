package unnamed;

/** Stand-in for a one-argument function under the name the code gives its type (a Converter). */
public interface LambdaHolder extends Converter {
}
