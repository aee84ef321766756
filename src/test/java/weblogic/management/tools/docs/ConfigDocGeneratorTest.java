/*
 * Runs CodeGenerator with ConfigDocGenerator in a child process from src/main/java, writing
 * config.dtd into a temporary directory, then checks the DTD with patterns: the Domain element,
 * SSL among Server's children, ListenPort defaulting to '7001', SNMPTrapVersion limited to (1|2),
 * and Name as a required Server attribute on a line of its own.
 */
package weblogic.management.tools.docs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import weblogic.management.deploy.DeploymentJobsTest;

/**
 * ConfigDocGenerator, run from the source root with its template config.dtd.template, writes
 * the DTD of config.xml from the configuration MBean interfaces and their .mbi files.
 */
public class ConfigDocGeneratorTest {

  @Test
  public void writesTheDtdOfTheConfigurationMBeans() throws Exception {
    File out = Files.createTempDirectory("configdoc").toFile();
    try {
      StringBuffer log = new StringBuffer();
      // The output directory is given as an absolute path because the child runs in src/main/java.
      Process p = DeploymentJobsTest.start(new File("src/main/java"), log,
          "weblogic.utils.compiler.CodeGenerator", ConfigDocGenerator.class.getName(),
          "-d", out.getAbsolutePath(), "config.dtd.template");
      // The wait's result is asserted first, because exitValue throws while the process is still
      // running.
      assertTrue(log.toString(), p.waitFor(120, TimeUnit.SECONDS));
      assertEquals(log.toString(), 0, p.exitValue());

      String dtd = new String(Files.readAllBytes(new File(out, "config.dtd").toPath()),
                              StandardCharsets.UTF_8);
      assertTrue(dtd, dtd.contains("<!ELEMENT Domain ("));
      assertTrue(dtd, dtd.matches("(?s).*<!ELEMENT Server \\([^>]*\\bSSL\\b[^>]*\\)\\*>.*"));
      assertTrue(dtd, dtd.matches("(?s).*<!ATTLIST Server\\s[^>]*ListenPort +CDATA +'7001'.*"));
      assertTrue(dtd,
                 dtd.matches("(?s).*<!ATTLIST SNMPAgent\\s[^>]*SNMPTrapVersion +\\(1\\|2\\).*"));
      // The pattern requires Name on a new line indented by two spaces and followed by a line
      // break (with or without \r), so it checks the layout of the ATTLIST as well as its content.
      assertTrue(dtd,
                 dtd.matches("(?s).*<!ATTLIST Server\\s[^>]*\\n  Name +CDATA +#REQUIRED\\r?\\n.*"));
    } finally {
      DeploymentJobsTest.delete(out);
    }
  }
}
