// Stand-in: a collaborator type that ModuleCache's second (R8-merged) constructor names; nothing
// builds that wiring, so the type has no members.
package unnamed;

public class Notifier {
}
