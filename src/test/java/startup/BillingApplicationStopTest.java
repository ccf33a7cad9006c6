package startup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

class BillingApplicationStopTest {

    /** Run in a JVM of its own: it ends after main returns only if stop() ended every worker thread. */
    public static void main(String[] args) {
        BillingApplication.start();
        BillingApplication.stop();
    }

    @Test
    void stopEndsEveryWorker() throws Exception {
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path")));
        for (String key : System.getProperties().stringPropertyNames()) {
            if (key.startsWith("db.")) {
                command.add("-D" + key + "=" + System.getProperty(key));
            }
        }
        command.add(BillingApplicationStopTest.class.getName());
        Process process = new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        boolean ended = process.waitFor(60, TimeUnit.SECONDS);
        process.destroyForcibly();
        assertTrue(ended, "the program still runs after stop()");
        assertEquals(0, process.exitValue());
    }
}
