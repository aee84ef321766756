/*
 * Copies the example GreeterMBean source into a temporary package tree and compiles it, runs
 * MBeanSourceParser in a child JVM to write GreeterMBean.mbi under out, and reads that file back
 * as a serialized ExtendedInfo to check the defaults, legal values and dynamic flag taken from the
 * source's tags. Info then runs in a second child JVM and writes attributeNames.properties. The
 * steps depend on each other: the class must be compiled before the parser runs, and the .mbi must
 * exist before Info runs.
 */
package weblogic.management.tools;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.tools.ToolProvider;

import org.junit.Test;

import weblogic.management.deploy.DeploymentJobsTest;
import weblogic.management.info.ExtendedInfo;

/**
 * The MBean source parser turns the sample MBean interface into its .mbi file, with the defaults
 * and legal values of its tags, and Info reads the .mbi back and writes the attribute order of
 * the MBean.
 */
public class ManagementToolsTest {

  @Test
  public void parsesTheMBeanSourceAndListsItsAttributes() throws Exception {
    File dir = Files.createTempDirectory("mbeans").toFile();
    try {
      File src = new File(dir, "weblogic/management/example/GreeterMBean.java");
      src.getParentFile().mkdirs();
      Files.copy(new File("src/test/resources/examples/management/GreeterMBean.java").toPath(),
                 src.toPath());
      // The compiler returns 0 on success; the class goes into dir, which is put first on the
      // children's class path below.
      assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp",
          System.getProperty("java.class.path"), "-d", dir.getPath(), src.getPath()));
      File out = new File(dir, "out");
      new File(out, "weblogic/management/example").mkdirs();
      String cp = dir.getPath() + File.pathSeparator + System.getProperty("java.class.path");

      // The child runs with dir as its working directory, so "out" and the package path given here
      // resolve inside it.
      run(dir, cp, "weblogic.management.tools.MBeanSourceParser", "-d", "out",
          "weblogic/management/example");
      File mbi = new File(out, "weblogic/management/example/GreeterMBean.mbi");
      ExtendedInfo info;
      // The .mbi is a Java-serialized ExtendedInfo, and Repeat's default comes back as an Integer
      // while its legal values are strings.
      try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(mbi))) {
        info = (ExtendedInfo) in.readObject();
      }
      assertEquals("Hello", info.getAttribute("Greeting").getDefaultValue());
      assertEquals(Integer.valueOf(1), info.getAttribute("Repeat").getDefaultValue());
      assertArrayEquals(new Object[] {"1", "2", "3"}, info.getAttribute("Repeat").getLegalValues());
      assertTrue(info.getAttribute("Repeat").isDynamic());

      // For this run out is put ahead of the other entries on the class path.
      run(dir, out.getPath() + File.pathSeparator + cp, "weblogic.management.tools.Info",
          "out/attributeNames.properties");
      String names = new String(Files.readAllBytes(new File(out, "attributeNames.properties")
          .toPath()), StandardCharsets.UTF_8);
      assertTrue(names, names.contains("weblogic.management.example.GreeterMBean="));
      assertTrue(names, names.contains("Greeting") && names.contains("Repeat"));
    } finally {
      DeploymentJobsTest.delete(dir);
    }
  }

  private static void run(File dir, String cp, String... args) throws Exception {
    // The command is this JVM's java, -cp with the given path, then the arguments; the output is
    // read in full before waitFor so the child cannot block on a full pipe, and a timeout or
    // non-zero exit fails the test with that output as the message.
    String[] cmd = new String[args.length + 3];
    cmd[0] = new File(System.getProperty("java.home"), "bin/java").getPath();
    cmd[1] = "-cp";
    cmd[2] = cp;
    System.arraycopy(args, 0, cmd, 3, args.length);
    Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    assertTrue(out, p.waitFor(60, TimeUnit.SECONDS));
    assertEquals(out, 0, p.exitValue());
  }
}
