/*
 * Starts the phone (PhoneSession) with JUnit, as Robolectric needs, keeping the app's own log
 * lines off the phone's output.
 */
package phone;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public class PhoneMain {
    /** The real standard output, also where Robolectric loads this class again in its sandbox. */
    static final PrintStream OUT = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);

    public static void main(String[] args) {
        System.setOut(System.err);
        Result result = JUnitCore.runClasses(PhoneSession.class);
        for (Failure f : result.getFailures()) {
            OUT.println("(phone stopped: " + f.getMessage() + ")");
            f.getException().printStackTrace();
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
