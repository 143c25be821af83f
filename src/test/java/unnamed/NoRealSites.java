/*
 * Before each test, the app's HTTP clients are pointed at a closed local port unless a test has
 * already set the redirect property. Tests that set a server clear the property afterwards, so the
 * next test start sets the port again.
 */
package unnamed;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Surefire listener: before each test, while no test has pointed the app's clients at a StubServer,
 * they go to a closed local port. A test's app then never reaches the real module site or
 * translation services (whose answers, or whether they answer at all, depend on the machine), and
 * the start-up tasks fail at once the same way everywhere.
 */
public class NoRealSites extends RunListener {
    @Override
    public void testStarted(Description description) {
        if (System.getProperty(StubRedirect.PROPERTY) == null) {
            System.setProperty(StubRedirect.PROPERTY, "http://localhost:1");
        }
    }
}
