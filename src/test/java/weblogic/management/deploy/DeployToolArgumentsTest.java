/*
 * Runs the deploy tool as its own Java process, once per case, and checks the text it prints. The
 * cases are a wrong action, wrong argument counts, a component given with the list action, and a
 * URL with nothing listening. The process helper in DeploymentJobsTest starts each run and copies
 * its output into a buffer, so none of these cases needs a running server.
 */
package weblogic.management.deploy;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The deploy tool's checks of its arguments, which it makes before it contacts a server; and the
 * tool facing no server at the URL.
 */
public class DeployToolArgumentsTest {

  /**
   * Puts the tool's main class name in front of the arguments, so each call becomes one JVM run in
   * the current directory. A tool still running after 60 seconds fails the test.
   */
  private static String run(String... args) throws Exception {
    String[] all = new String[args.length + 1];
    all[0] = "weblogic.deploy";
    System.arraycopy(args, 0, all, 1, args.length);
    StringBuffer out = new StringBuffer();
    Process p = DeploymentJobsTest.start(new File("."), out, all);
    assertTrue(out.toString(), p.waitFor(60, TimeUnit.SECONDS));
    // A separate reader thread copies the output, so a short pause gives it time to append the
    // last lines before the buffer is read.
    Thread.sleep(200);
    return out.toString();
  }

  @Test
  public void refusesWrongActionsAndArgumentCounts() throws Exception {
    String out = run("-username", "system", "install", "pw");
    assertTrue(out, out.contains("install is not a valid action. Valid actions are: "
                                 + "list|deploy|undeploy|update|delete|refresh"));
    out = run("-username", "system", "deploy", "pw", "app");
    assertTrue(out, out.contains("You must specify at least a name and a source when deploying"));
    out = run("-username", "system", "list");
    assertTrue(out, out.contains("You must specify an action and a password."));
    out = run("-username", "system", "undeploy", "pw");
    assertTrue(out, out.contains("You must specify a name only when undeploying"));
    out = run("-username", "system", "delete", "pw", "app", "src");
    assertTrue(out, out.contains("You must specify the application name, and not the source"));
    out = run("-username", "system", "refresh", "pw", "app");
    assertTrue(out, out.contains("You must specify an application name, component name, and list of jsps"));
  }

  @Test
  public void refusesComponentsWithoutTargets() throws Exception {
    String out = run("-username", "system", "-component", "shop", "list", "pw");
    assertTrue(out, out.contains("Invalid syntax: -components shop"));
  }

  @Test
  public void saysWhenNoServerAnswers() throws Exception {
    // No test shown here starts a server on port 7719, so the connection is expected to fail.
    String out = run("-url", "t3://localhost:7719", "-username", "system", "list", "pw");
    assertTrue(out, out.contains("Failed to contact t3://localhost:7719"));
    assertTrue(out, out.contains("Is there a server running at this address?"));
  }
}
