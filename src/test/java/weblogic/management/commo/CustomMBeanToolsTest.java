/*
 * Tests the MBean maker and loader end to end, starting from the MDF text. setUp writes
 * Greeter.xml into a fresh temporary directory, and tearDown deletes the directory through
 * DeploymentJobsTest.delete. The first test runs WebLogicMBeanMaker.main and reads back
 * Greeter.mlt, Greeter.mbi and Greeter.jar from the output folder. The second test also writes the
 * jar into home/lib/mbeantypes and runs WebLogicMBeanLoader in a separate process through
 * DeploymentJobsTest.start. It then reads the instance the loader stored.
 */
package weblogic.management.commo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarFile;

import javax.management.Descriptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import weblogic.management.deploy.DeploymentJobsTest;

/**
 * The MBean maker turns an MBean definition file into a custom MBean type (its .mbi, and the MLet
 * file that MLetCodeGenerator writes, in the MBean jar file), and WebLogicMBeanLoader makes
 * instances of that type, found in lib/mbeantypes under the home, from an XML file.
 */
public class CustomMBeanToolsTest {

  /**
   * Defines a String attribute with a default and accessor names, an int attribute defaulting to
   * 1, and a read-only String[] attribute whose default "console,log" comes back as two elements.
   * It also defines one operation taking a single String argument.
   */
  private static final String MDF = "<MBeanType Name=\"Greeter\" Package=\"examples.greeting\""
      + " PersistPolicy=\"OnUpdate\">\n"
      + "  <MBeanAttribute Name=\"Greeting\" Type=\"String\" Default=\"Hello\""
      + " GetMethod=\"getGreeting\" SetMethod=\"setGreeting\"/>\n"
      + "  <MBeanAttribute Name=\"Repeat\" Type=\"int\" Default=\"1\"/>\n"
      + "  <MBeanAttribute Name=\"Listeners\" Type=\"String[]\" Default=\"console,log\""
      + " Writeable=\"false\"/>\n"
      + "  <MBeanOperation Name=\"greet\" ReturnType=\"String\">\n"
      + "    <MBeanOperationArg Name=\"who\" Type=\"String\"/>\n"
      + "  </MBeanOperation>\n"
      + "</MBeanType>\n";

  private File dir;

  @Before
  public void setUp() throws Exception {
    // Each test gets its own directory, so outputs of one test never meet the other's.
    dir = Files.createTempDirectory("mbeantypes").toFile();
    write(new File(dir, "Greeter.xml"), MDF);
  }

  @After
  public void tearDown() {
    DeploymentJobsTest.delete(dir);
  }

  @Test
  public void makesTheTypeWithItsMLetFile() throws Exception {
    File files = new File(dir, "out");
    // -MDF names the definition file and -files the folder the generated files go to.
    WebLogicMBeanMaker.main(new String[] { "-MDF", new File(dir, "Greeter.xml").getPath(),
                                           "-files", files.getPath() });

    String mlet = new String(Files.readAllBytes(new File(files, "Greeter.mlt").toPath()),
                             StandardCharsets.UTF_8);
    // The MLet file names the jar as its archive, registers the type under the CustomMBeanType
    // object name with the full class name, and passes the class and the .mbi as values.
    assertTrue(mlet, mlet.contains("ARCHIVE=\"Greeter.jar\""));
    assertTrue(mlet, mlet.contains(
        "NAME=\"WeblogicManagement:Type=CustomMBeanType,Name=examples.greeting.Greeter\""));
    assertTrue(mlet, mlet.contains("VALUE=\"examples.greeting.Greeter\""));
    assertTrue(mlet, mlet.contains("VALUE=\"Greeter.mbi\""));

    CommoModelMBeanInfoSupport info;
    // The .mbi is a Java-serialized CommoModelMBeanInfoSupport, so readObject needs that class on
    // the test's class path.
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(files,
                                                                          "Greeter.mbi")))) {
      info = (CommoModelMBeanInfoSupport) in.readObject();
    }
    assertEquals("examples.greeting", info.getMBeanDescriptorNoClone().getFieldValue("package"));
    Descriptor repeat = info.getDescriptor("Repeat", "attribute");
    // The default "1" from the MDF comes back as an Integer, converted to the attribute's int
    // type.
    assertEquals(Integer.valueOf(1), repeat.getFieldValue("default"));
    // Type="String" in the MDF is stored as the full class name.
    assertEquals("java.lang.String", info.getAttributeInfoNoClone("Greeting").getType());
    assertEquals(1, info.getOperationInfoNoClone("greet").getSignature().length);

    try (JarFile jar = new JarFile(new File(files, "Greeter.jar"))) {
      assertNotNull(jar.getEntry("Greeter.mbi"));
      assertNotNull(jar.getEntry("Greeter.mlt"));
    }
  }

  @Test
  public void loadsInstancesOfATypeInLibMbeantypes() throws Exception {
    File types = new File(dir, "home/lib/mbeantypes");
    // -MJF writes the jar into lib/mbeantypes under "home", the weblogic.home the loader is given,
    // which is where the loader looks for the type.
    WebLogicMBeanMaker.main(new String[] { "-MDF", new File(dir, "Greeter.xml").getPath(),
        "-files", new File(dir, "out").getPath(),
        "-MJF", new File(types, "greeter.jar").getPath() });
    // Defines one instance "morning" in domain mydomain with two attributes set; Listeners is not
    // set, so it keeps its default.
    write(new File(dir, "greeters.xml"), "<MBeans>\n"
        + "  <SetMBean ObjectName=\"mydomain:Name=morning\" Type=\"examples.greeting.Greeter\">\n"
        + "    <Attributes Greeting=\"Good morning\" Repeat=\"3\"/>\n"
        + "  </SetMBean>\n</MBeans>\n");

    StringBuffer out = new StringBuffer();
    // The loader runs in its own JVM; the test expects the relative paths home and greeters.xml,
    // and the userConfig folder read below, to be taken from dir.
    Process p = DeploymentJobsTest.start(dir, out, "-Dweblogic.home=home",
        "-Dweblogic.Name=myserver", WebLogicMBeanLoader.class.getName(), "greeters.xml");
    // Waits up to 60 seconds for the process to exit; the collected output becomes the failure
    // message.
    assertTrue(out.toString(), p.waitFor(60, TimeUnit.SECONDS));
    Thread.sleep(200);
    assertTrue(out.toString(), out.toString().contains("Loading of COMMO instances is complete"));

    TypedMBeanData stored;
    try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(dir,
                                                                   "userConfig/mydomain/1/1")))) {
      // Expected to hold the type name and a table of attribute values.
      stored = (TypedMBeanData) in.readObject();
    }
    assertEquals("examples.greeting.Greeter", stored.getTypeName());
    Hashtable values = stored.getValues();
    assertEquals("Good morning", values.get("Greeting"));
    assertEquals(Integer.valueOf(3), values.get("Repeat"));
    // The Listeners default "console,log" is split at the comma into two elements.
    assertArrayEquals(new String[] { "console", "log" }, (String[]) values.get("Listeners"));
  }

  /**
   * Creates missing parent folders first, then writes the text as UTF-8, replacing any existing
   * file.
   */
  private static void write(File f, String text) throws Exception {
    f.getParentFile().mkdirs();
    Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }
}
