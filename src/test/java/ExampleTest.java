/*
 * Launches TrainMap as a single source file, using the JDK that runs the test and the compiled
 * library classes on the class path, then checks the exit code and the shape of the merged output.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ExampleTest {

  /** Runs the README's example command and reads what it prints. */
  @Test
  public void exampleTrainsAndPrintsTheMap() throws Exception {
    Process process = new ProcessBuilder(
      new File(System.getProperty("java.home"), "bin/java").getPath(),
      "-cp", "target/classes", "example/TrainMap.java", "example/clusters.txt")
      .redirectErrorStream(true).start();
    String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertEquals(output, 0, process.waitFor());
    String[] lines = output.split("\n");
    // Seventeen lines: a "finished" line, then one line for each node of the 4 × 4 map.
    assertEquals(output, 17, lines.length);
    assertEquals("finished", lines[0]);
    assertTrue(lines[1], lines[1].matches("\\[0\\.0, 0\\.0\\] -> \\[[^,]+, [^,]+, [^,]+\\]"));
    assertTrue(lines[16], lines[16].startsWith("[3.0, 3.0] -> "));
  }
}
