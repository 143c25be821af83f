/*
 * Declares a subclass of sb2 that adds no members.
 */
package unnamed;

public final class ApiFailure extends sb2
{
}
