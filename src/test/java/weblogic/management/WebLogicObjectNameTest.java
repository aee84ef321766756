/*
 * Tests WebLogicObjectName: the string form built from a name, a type, a domain and a chain of
 * parents, and parsing that string back into equal objects with the same parents. It also covers
 * dropping a Domain parent, quoting special characters, and the config, runtime and admin kind
 * checks.
 */
package weblogic.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.junit.Test;

/**
 * The object names of the server's MBeans: how they are built, read back and compared.
 */
public class WebLogicObjectNameTest {

  @Test
  public void theParentChainIsReadBackFromTheStringForm() throws Exception {
    WebLogicObjectName server = new WebLogicObjectName("s1", "JMSServer", "d");
    WebLogicObjectName queue = new WebLogicObjectName("q1", "JMSQueue", "d", server);
    WebLogicObjectName template = new WebLogicObjectName("t1", "JMSTemplate", "d", queue);
    // After Name and Type, each ancestor becomes a key named by its type, the nearest parent
    // first.
    assertEquals("d:Name=t1,Type=JMSTemplate,JMSQueue=q1,JMSServer=s1", template.toString());

    WebLogicObjectName parsed = new WebLogicObjectName(template.toString());
    // A name parsed from the string form equals the one that was built.
    assertEquals(template, parsed);
    assertEquals(queue, parsed.getParent());
    assertEquals(server, parsed.getParent().getParent());
    // The chain ends after the server, which was built without a parent.
    assertNull(parsed.getParent().getParent().getParent());
  }

  @Test
  public void aDomainIsNeverAParent() throws Exception {
    WebLogicObjectName domain = new WebLogicObjectName("d", "Domain", "d");
    WebLogicObjectName top = new WebLogicObjectName("myserver", "Server", "d", domain);
    // A Domain parent is not kept: getParent is null, and the name equals one built without any
    // parent.
    assertNull(top.getParent());
    assertEquals(new WebLogicObjectName("myserver", "Server", "d"), top);
  }

  @Test
  public void namesWithSpecialCharactersAreQuotedAndComeBackAsGiven() throws Exception {
    // With a string as the fourth argument, it is read as a location, not a parent.
    WebLogicObjectName on = new WebLogicObjectName("a,b=c", "Server", "d", "loc:1");
    assertEquals("a,b=c", on.getName());
    assertEquals("loc:1", on.getLocation());
    // The name is quoted in the string form, so ',' and '=' survive parsing.
    assertEquals(on, new WebLogicObjectName(on.toString()));
  }

  @Test
  public void theKindFollowsTheTypeAndLocation() throws Exception {
    WebLogicObjectName config = new WebLogicObjectName("s", "ServerConfig", "d", "s");
    WebLogicObjectName runtime = new WebLogicObjectName("s", "ServerRuntime", "d", "s");
    WebLogicObjectName admin = new WebLogicObjectName("s", "Server", "d");
    assertTrue(WebLogicObjectName.isConfig(config));
    assertFalse(WebLogicObjectName.isConfig(admin));
    assertTrue(runtime.isRuntime());
    assertTrue(admin.isAdmin());
    assertFalse(config.isAdmin());
    // Keys in another order still give an equal name.
    assertEquals(admin, new WebLogicObjectName(new ObjectName("d:Type=Server,Name=s")));
  }

  @Test(expected = MalformedObjectNameException.class)
  public void aNameWithoutTypeIsRefused() throws Exception {
    // A name with no Type key is refused.
    new WebLogicObjectName("d:Name=s");
  }
}
