/*
 * Copies movable content into the current slot writer. Arguments 0 to 3 are the state, the
 * ComposerOwner, the reference and the target. A missing state is looked up by reference, and if
 * that also fails it reports and stops. The writer's t, i and j are saved before the copy and
 * restored afterwards. The copied list then goes to iw0.h with target.c.
 */
package unnamed;

import java.util.List;

public final class MovableContentCopy extends ComposerBase
{
	public static final MovableContentCopy INSTANCE;
	
	static {
		INSTANCE = new MovableContentCopy(0, 4, 1);
	}
	
	@Override
	public void composeMovable(final gv arguments, final ve applier, final pi3 writer, final tz2 remembered, final pj2 context) {
		final d72 reference = (d72)arguments.f(2);
		final d72 target = (d72)arguments.f(3);
		final ComposerOwner composerOwner = (ComposerOwner)arguments.f(1);
		MovableState state = (MovableState)arguments.f(0);
		if (state == null) {
			state = composerOwner.p(reference);
			if (state == null) {
				Diagnostics.b("Could not resolve state for movable content");
				Logger.o();
				return;
			}
		}
		final mi3 table = state.a;
		if (writer.n > 0 || writer.t(writer.t + 1) != 1) {
			Diagnostics.a("Check failed");
		}
		final int savedT = writer.t;
		final int savedI = writer.i;
		final int savedJ = writer.j;
		writer.a(1);
		writer.Q();
		writer.d();
		final pi3 sourceWriter = table.e();
		List copied;
		try {
			copied = Icons2.E(sourceWriter, 2, writer, false, true, true);
		}
		catch (final Throwable e) {
			sourceWriter.e(false);
			throw e;
		}
		sourceWriter.e(true);
		writer.j();
		writer.i();
		writer.t = savedT;
		writer.i = savedI;
		writer.j = savedJ;
		iw0.h(writer, copied, target.c);
	}
	
	public MovableContentCopy(final int first, final int second, final int third) {
		super(first, second, third);
	}
}
