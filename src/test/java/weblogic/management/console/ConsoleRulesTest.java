package weblogic.management.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Test;

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.actions.internal.PageServlet;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.catalog.CatalogManager;
import weblogic.management.console.catalog.CatalogManagerFactory;
import weblogic.management.console.utils.ParamConverter;

/**
 * The rules the console's jobs rest on: the action scheme (a path and query name an action and
 * its state, and back), the page of a path, a value read as its attribute's type or refused, and
 * a text found in the catalog of a locale.
 */
public class ConsoleRulesTest {

  @Test
  public void actionPathsNameTheActionAndItsState() throws Exception {
    RequestableAction a = ActionUtils.pathToAction(
      "/actions/mbean/ListMBeansAction?MBeanClassName=weblogic.management.configuration.MachineMBean");
    assertTrue(a instanceof ListMBeansAction);
    assertEquals("weblogic.management.configuration.MachineMBean", ((ListMBeansAction) a).getMBeanClassName());
    assertEquals("/actions/mbean/ListMBeansAction?MBeanClassName=weblogic.management.configuration.MachineMBean",
                 ActionUtils.actionToPath(a));
    try {
      ActionUtils.pathToAction("/actions/mbean/NoSuchAction");
      fail("an unknown action was made");
    } catch (ClassNotFoundException expected) {
    }
  }

  @Test
  public void eachPagePathHasItsCompiledClass() throws Exception {
    assertEquals("weblogic.management.console.webapp._domain.__jmsqueue",
                 PageServlet.getPageClassName("/domain/JMSQueue.jsp"));
    assertEquals("weblogic.management.console.webapp._domain._jms_dd_target_wizard.__confirm",
                 PageServlet.getPageClassName("/domain/jms_dd_target_wizard/confirm.jsp"));
    Class.forName(PageServlet.getPageClassName("/login/LoginForm.jsp"));
    Class.forName(PageServlet.getPageClassName("/common/SimpleFormTag_javascript.jsp"));
  }

  @Test
  public void aValueIsReadAsItsTypeOrRefused() throws Exception {
    assertEquals(Integer.valueOf(7005), ParamConverter.paramsToValue(new String[] {" 7005 "}, Integer.TYPE));
    assertEquals(Boolean.TRUE, ParamConverter.paramsToValue(new String[] {"true", "false"}, Boolean.TYPE));
    String[] lines = (String[]) ParamConverter.paramsToValue(new String[] {"a"}, String[].class);
    assertEquals(1, lines.length);
    try {
      ParamConverter.paramsToValue(new String[] {"7x7"}, Integer.TYPE);
      fail("a letter in a number was taken");
    } catch (NumberFormatException expected) {
    }
  }

  @Test
  public void textsAreFoundInTheCatalogOfTheLocale() throws Exception {
    File dir = Files.createTempDirectory("catalogs").toFile();
    Files.write(new File(dir, "index.xml").toPath(), ("<?xml version=\"1.0\"?>\n<index defaultcatalog=\"en.xml\">\n"
      + "<catalog file=\"en.xml\" name=\"English\" charset=\"UTF-8\"><locale language=\"en\" country=\"\"/></catalog>\n"
      + "<catalog file=\"de.xml\" name=\"Deutsch\" charset=\"UTF-8\"><locale language=\"de\" country=\"\"/></catalog>\n"
      + "</index>\n").getBytes(StandardCharsets.UTF_8));
    Files.write(new File(dir, "en.xml").toPath(), ("<?xml version=\"1.0\"?>\n<catalog>\n"
      + "<text id=\"delete.confirm\">Delete {0}?</text>\n</catalog>\n").getBytes(StandardCharsets.UTF_8));
    Files.write(new File(dir, "de.xml").toPath(), ("<?xml version=\"1.0\"?>\n<catalog>\n"
      + "<text id=\"delete.confirm\">{0} l\u00f6schen?</text>\n</catalog>\n").getBytes(StandardCharsets.UTF_8));
    CatalogManager cm = CatalogManagerFactory.getCatalogManager(dir);
    Catalog en = cm.getCatalog(new Locale("en", "US"));
    assertNull(en);
    en = cm.getCatalog(new Locale("en"));
    assertEquals("Delete machine1?", en.getFormattedText("delete.confirm", "machine1"));
    Catalog de = cm.getCatalog("Deutsch");
    assertEquals("machine1 l\u00f6schen?", de.getFormattedText("delete.confirm", "machine1"));
    assertEquals("Listen Port", en.getText("Server.label.ListenPort"));
  }
}
