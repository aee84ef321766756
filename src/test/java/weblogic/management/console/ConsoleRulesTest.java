package weblogic.management.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;

import weblogic.jdbc.utils.JDBCConnectionMetaDataParser;
import weblogic.jdbc.utils.JDBCDriverInfo;
import weblogic.jdbc.utils.JDBCDriverInfoException;
import weblogic.jdbc.utils.JDBCDriverInfoFactory;
import weblogic.jdbc.utils.JDBCURLHelper;
import weblogic.jdbc.utils.JDBCURLHelperFactory;
import weblogic.management.console.actions.ForwardAction;
import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.internal.ActionUtils;
import weblogic.management.console.actions.internal.PageServlet;
import weblogic.management.console.actions.mbean.ApplicationValidateTargetAction;
import weblogic.management.console.actions.mbean.DoMBeanWizardAction;
import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.actions.mbean.MBeanWizardAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.catalog.CatalogManager;
import weblogic.management.console.catalog.CatalogManagerFactory;
import weblogic.management.console.tags.wizard.WizardBranchTag;
import weblogic.management.console.utils.ConsoleUtils;
import weblogic.management.console.utils.ParamConverter;
import weblogic.management.console.webapp._common.__home;

/**
 * The rules the console's jobs rest on: the action scheme (a path and query name an action and
 * its state, and back), the page of a path, a value read as its attribute's type or refused, a
 * text found in the catalog of a locale, an assistant's steps, and the URL the driver catalogue
 * makes of the values given.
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
  public void anAssistantGoesFromStepToStep() throws Exception {
    MBeanWizardAction start = new MBeanWizardAction("ApplicationAssistant", "Target", null, null);
    assertEquals("/domain/ApplicationAssistant_Target.jsp", ((ForwardAction) start.perform(null)).getPath());
    // a step's button posts the values to the check of the step it leads to
    RequestableAction post = WizardBranchTag.getSubmitAction(new ApplicationValidateTargetAction(start));
    assertTrue(post instanceof DoMBeanWizardAction);
    // the modules are targeted one by one, then the assistant goes on to Configure
    start.setAttribute("Modules", "web\nejb");
    start.setAttribute("CurrentModule", "web");
    start.setAttribute("weblogic.management.configuration.ApplicationMBean.Targets", "mydomain:Name=s1,Type=Server");
    MBeanWizardAction next = (MBeanWizardAction) new ApplicationValidateTargetAction(start).prePerform(null, start);
    assertEquals("Target", next.getStep());
    assertEquals("ejb", next.getAttribute("CurrentModule"));
    assertEquals("mydomain:Name=s1,Type=Server", next.getAttribute("web.Targets"));
    next.setAttribute("weblogic.management.configuration.ApplicationMBean.Targets", "mydomain:Name=s2,Type=Server");
    MBeanWizardAction last = (MBeanWizardAction) new ApplicationValidateTargetAction(next).prePerform(null, next);
    assertEquals("Configure", last.getStep());
    assertEquals("mydomain:Name=s2,Type=Server", last.getAttribute("ejb.Targets"));
  }

  @Test
  public void theDriverCatalogueMakesTheURLOfTheValuesGiven() throws Exception {
    JDBCDriverInfoFactory drivers = new JDBCConnectionMetaDataParser(null).getJDBCDriverInfoFactory();
    assertEquals("H2", drivers.getDBMSVendorNames()[0]);
    JDBCDriverInfo tcp = drivers.getDriverInfo("H2 Database Engine (TCP server)");
    tcp.setDbmsName("pooltest");
    tcp.setDbmsHost("localhost");
    tcp.setUserName("sa");
    JDBCURLHelper helper = JDBCURLHelperFactory.newInstance().getJDBCURLHelper(tcp);
    try {
      helper.getURL();
      fail("a URL was made without its port");
    } catch (JDBCDriverInfoException expected) {
    }
    tcp.setDbmsPort("7831");
    assertEquals("jdbc:h2:tcp://localhost:7831/pooltest", helper.getURL());
    assertEquals("sa", helper.getProperties().getProperty("user"));
    assertTrue(tcp.isDriverInClasspath());
    JDBCDriverInfo file = drivers.getDriverInfo("H2 Database Engine (file)");
    file.setDbmsName("./data/db");
    assertEquals("jdbc:h2:./data/db", JDBCURLHelperFactory.newInstance().getJDBCURLHelper(file).getURL());
  }

  @Test
  public void aDriverThatDoesNotTakeTheURLFailsTheConnectionTest() throws Exception {
    try {
      weblogic.management.console.utils.JDBC.testConnection("org.h2.Driver", "jdbc:nosuch:pooltest", "sa", "", null);
      fail("a connection was made");
    } catch (java.sql.SQLException expected) {
      assertTrue(expected.getMessage(), expected.getMessage().contains("jdbc:nosuch:pooltest"));
    }
  }

  @Test
  public void anUploadsLineLongerThanTheBufferIsReadWhole() throws Exception {
    // a character split at the 8 KB buffer's end, then a line (with its end) exactly as long as the buffer
    String split = "a".repeat(8191) + "\u00e9", full = "b".repeat(8190);
    byte[] bytes = (split + "\r\n" + full + "\r\nend\r\n").getBytes(StandardCharsets.UTF_8);
    java.io.ByteArrayInputStream in = new java.io.ByteArrayInputStream(bytes);
    Class<?> c = Class.forName("weblogic.management.console.utils.MultipartInputStreamHandler");
    java.lang.reflect.Constructor<?> make = c.getConstructor(javax.servlet.ServletInputStream.class, Integer.TYPE);
    java.lang.reflect.Method readLine = c.getMethod("readLine");
    make.setAccessible(true);
    readLine.setAccessible(true);
    Object lines = make.newInstance(new javax.servlet.ServletInputStream() {
      public int read() {
        return in.read();
      }
      public boolean isFinished() {
        return in.available() == 0;
      }
      public boolean isReady() {
        return true;
      }
      public void setReadListener(javax.servlet.ReadListener listener) {
      }
    }, bytes.length);
    assertEquals(split, readLine.invoke(lines));
    assertEquals(full, readLine.invoke(lines));
    assertEquals("end", readLine.invoke(lines));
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

  @Test
  public void aCatalogKeepsItsParentOfTheSameNameWhereNoCatalogHasItAsAlternateName() throws Exception {
    // the parent manager's Other and English both cover English; the child's English reads on in the parent's English
    File up = new File(Files.createTempDirectory("up").toFile(), "WEB-INF/catalogs"), child = new File(Files.createTempDirectory("web").toFile(), "WEB-INF/catalogs");
    up.mkdirs();
    child.mkdirs();
    String cat = "<catalog file=\"%s.xml\" name=\"%s\"><locale language=\"en\" country=\"\"/></catalog>";
    Files.write(new File(up, "index.xml").toPath(), ("<index>" + String.format(cat, "other", "Other") + String.format(cat, "en", "English") + "</index>").getBytes(StandardCharsets.UTF_8));
    Files.write(new File(up, "other.xml").toPath(), "<catalog><text id=\"t\">other</text></catalog>".getBytes(StandardCharsets.UTF_8));
    Files.write(new File(up, "en.xml").toPath(), "<catalog><text id=\"t\">english</text></catalog>".getBytes(StandardCharsets.UTF_8));
    Files.write(new File(child, "index.xml").toPath(), ("<index>" + String.format(cat, "en", "English") + "</index>").getBytes(StandardCharsets.UTF_8));
    Files.write(new File(child, "en.xml").toPath(), "<catalog/>".getBytes(StandardCharsets.UTF_8));
    java.util.function.Function<File, CatalogManager> manager = dir -> weblogic.management.console.catalog.XmlCatalogManagerSingleton.getInstance(
      (javax.servlet.ServletContext) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {javax.servlet.ServletContext.class},
        (p, m, a) -> m.getName().equals("getResourceAsStream") ? new java.io.FileInputStream(dir.getParentFile().getParent() + a[0])
          : m.getName().equals("hashCode") ? dir.hashCode() : m.getName().equals("equals") ? p == a[0] : null));
    for (CatalogManager cm : new CatalogManager[] {CatalogManagerFactory.getCatalogManager(child), manager.apply(child)}) {
      cm.setParent(manager.apply(up));
      assertEquals("english", cm.getCatalog("English").getText("t"));
    }
  }

  @Test
  public void everyTextIdThePagesNameIsInTheCatalog() throws Exception {
    Catalog en = CatalogManagerFactory.getCatalogManager(
      new File("src/main/resources/weblogic/management/console/webroot/WEB-INF/catalogs")).getCatalog("English");
    // a literal id given to a tag's text, title, label or help, or looked up in the catalog
    Pattern call = Pattern.compile("\\b(?:set\\w+Id|getText|getFormattedText)\\s*\\((?:[\\s(]|(?:java\\.lang\\.)?String\\s*\\)"
      + "|(?:weblogic\\.utils\\.)?StringUtils\\s*\\.\\s*valueOf\\s*)*\"([^\"]*)\"\\s*[),]");
    List<String> missing = new ArrayList<>();
    try (Stream<Path> files = Files.walk(new File("src/main/java/weblogic/management/console").toPath())) {
      for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
        String page = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        Matcher m = call.matcher(page);
        while (m.find()) if (!en.hasText(m.group(1))) missing.add(m.group(1));
        // a dialog tag's name is its tab's label id, "tab." + the name
        Matcher d = Pattern.compile("\\bDialogTag\\s+(\\w+)").matcher(page);
        while (d.find()) {
          Matcher n = Pattern.compile("\\b" + d.group(1) + "\\s*\\.\\s*setName\\s*\\((?:[\\s(]|(?:java\\.lang\\.)?String\\s*\\)"
            + "|(?:weblogic\\.utils\\.)?StringUtils\\s*\\.\\s*valueOf\\s*)*\"([^\"]*)\"").matcher(page);
          while (n.find()) if (!en.hasText("tab." + n.group(1)) && !missing.contains("tab." + n.group(1))) missing.add("tab." + n.group(1));
        }
      }
    }
    assertEquals(new ArrayList<String>(), missing);
  }

  @Test
  public void noTextThePagesShowIsItsIdMadeReadable() throws Exception {
    File dir = new File("src/main/resources/weblogic/management/console/webroot/WEB-INF/catalogs");
    Catalog en = CatalogManagerFactory.getCatalogManager(dir).getCatalog("English");
    // a sentence (help, info, intro, prompt) that is a part of its id made readable as for a missing text, a plural,
    // short name or error that is the last word of its id, a title or a text of a hyphenated id that is that part with a
    // capital, or a text (or a folder of the domain tree) that runs an abbreviation into a word tells the user nothing
    File none = Files.createTempDirectory("catalogs").toFile();
    Files.copy(new File(dir, "index.xml").toPath(), new File(none, "index.xml").toPath());
    Files.write(new File(none, "en.xml").toPath(), "<catalog/>".getBytes(StandardCharsets.UTF_8));
    Catalog empty = CatalogManagerFactory.getCatalogManager(none).getCatalog("English");
    Pattern sentence = Pattern.compile("\\.help\\.|\\.(info|help|intro)$|prompt");
    Pattern named = Pattern.compile("\\.(plural|short)$|(^|\\.)(error|exception)(\\.|$)");
    List<Object> ids = new ArrayList<Object>(en.getEntryIds());
    for (String[] section : __home.SECTIONS)
      for (int i = 1; i < section.length; i++) ids.add(ConsoleUtils.getTextKeyFor(section[i]) + ".plural");
    List<String> bare = new ArrayList<>();
    for (Object o : ids) {
      String id = (String) o, text = en.getText(id);
      String[] parts = sentence.matcher(id).find() ? id.replaceAll("\\.(info|help|intro)$", "").split("\\.")
        : named.matcher(id).find() ? new String[] {id.substring(id.lastIndexOf('.') + 1)} : new String[0];
      boolean made = Pattern.compile("[A-Z]{3}(?!s\\b)[a-z]").matcher(text).find();
      for (String p : parts) made |= text.equalsIgnoreCase(empty.getText(p).replaceAll("[-_]", " "));
      for (String p : id.split("\\.")) {
        String r = p.replaceAll("[-_]", " ");
        made |= (!r.equals(p) || id.equals(p + ".title")) && !r.isEmpty() && text.equals(r.substring(0, 1).toUpperCase() + r.substring(1));
      }
      if (made) bare.add(id);
    }
    assertEquals(new ArrayList<String>(), bare);
  }

  @Test
  public void aTextHasAPlaceholderForEachArgumentTheCodePassesAndTypeNamesReadAsWords() throws Exception {
    Catalog en = CatalogManagerFactory.getCatalogManager(
      new File("src/main/resources/weblogic/management/console/webroot/WEB-INF/catalogs")).getCatalog("English");
    Pattern call = Pattern.compile("\\b(getText|getFormattedText)\\s*\\(");
    // a tag's text or label id: a text tag or link with a parameter formats it with that one
    Pattern tag = Pattern.compile("\\b([\\w.]+)\\s*\\.\\s*set\\w+Id\\s*\\((?:[\\s(]|(?:java\\.lang\\.)?String\\s*\\)"
      + "|(?:weblogic\\.utils\\.)?StringUtils\\s*\\.\\s*valueOf\\s*)*\"([^\"]*)\"\\s*\\)");
    Pattern type = Pattern.compile("\"weblogic\\.management\\.[\\w.]*?\\.(\\w+)MBean\"|\\b(\\w+)MBean\\.class\\b");
    java.util.Set<String> types = new java.util.TreeSet<>();
    List<String> wrong = new ArrayList<>();
    try (Stream<Path> files = Files.walk(new File("src/main/java/weblogic/management/console").toPath())) {
      for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".java"))::iterator) {
        String src = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
        Matcher m = call.matcher(src);
        while (m.find()) {
          List<String> args = arguments(src, m.end() - 1);
          if (args.isEmpty()) continue;
          String first = args.get(0);
          List<String> ids = new ArrayList<>();
          Matcher constant = Pattern.compile("\\b" + Pattern.quote(first) + "\\s*=\\s*\"([^\"]*)\"").matcher(first.matches("[A-Z_]+") ? src : "");
          if (constant.find()) ids.add(constant.group(1));
          else if (!first.contains("+")) for (Matcher l = Pattern.compile("\"([^\"]*)\"").matcher(first); l.find();) ids.add(l.group(1));
          int n = m.group(1).equals("getText") ? 0 : args.size() - 1;
          if (n == 0) {
            // a text read plainly that the statement, or a later one with its variable, formats
            int from = Math.max(src.lastIndexOf(';', m.start()), Math.max(src.lastIndexOf('{', m.start()), src.lastIndexOf('}', m.start())));
            String statement = src.substring(from + 1, src.indexOf(';', m.end()));
            Matcher v = Pattern.compile("(\\w+)\\s*=[^=]").matcher(statement);
            if (statement.contains("MessageFormat.format(")
                || v.find() && Pattern.compile("MessageFormat\\.format\\(\\s*" + v.group(1) + "\\s*,").matcher(src).find()) continue;
          }
          for (String id : ids) placeholders(en, f.getFileName(), id, n, wrong);
        }
        for (Matcher t = tag.matcher(src); t.find();) {
          int end = src.indexOf(t.group(1) + ".doStartTag", t.end());
          String set = src.substring(t.end(), end < 0 ? t.end() : end);
          placeholders(en, f.getFileName(), t.group(2),
                       Pattern.compile(Pattern.quote(t.group(1)) + "\\s*\\.\\s*setTextParam").matcher(set).find() ? 1 : 0, wrong);
        }
        for (Matcher t = type.matcher(src); t.find();) types.add(t.group(1) != null ? t.group(1) : t.group(2));
      }
    }
    // the name, plural and short plural of each type the code names, as the lists, titles and menus show them
    for (String t : types)
      for (String id : new String[] {t, t + ".plural", t + ".plural.short"})
        if (Pattern.compile("[A-Z]{3}(?!s\\b)[a-z]").matcher(en.getText(id)).find()) wrong.add(id + " = " + en.getText(id));
    assertEquals(new ArrayList<String>(), wrong);
  }

  /** The text of the id, if the catalog has it, must have the placeholders {0} ... {n-1}, no other. */
  private static void placeholders(Catalog en, Path file, String id, int n, List<String> wrong) {
    if (!en.hasText(id)) return;
    java.util.Set<Integer> found = new java.util.TreeSet<>(), expected = new java.util.TreeSet<>();
    for (Matcher p = Pattern.compile("\\{(\\d+)").matcher(en.getText(id)); p.find();) found.add(Integer.valueOf(p.group(1)));
    for (int i = 0; i < n; i++) expected.add(i);
    if (!found.equals(expected)) wrong.add(file + ": " + id + " with " + n + " argument(s): " + en.getText(id));
  }

  /** The arguments of the call whose parenthesis opens at open, split at the commas outside brackets and literals. */
  private static List<String> arguments(String s, int open) {
    List<String> args = new ArrayList<>();
    int depth = 0, from = open + 1;
    for (int i = open; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '"' || c == '\'') {
        for (i++; s.charAt(i) != c; i++) if (s.charAt(i) == '\\') i++;
      } else if ("([{".indexOf(c) >= 0) {
        depth++;
      } else if (")]}".indexOf(c) >= 0 && --depth == 0) {
        args.add(s.substring(from, i).trim());
        break;
      } else if (c == ',' && depth == 1) {
        args.add(s.substring(from, i).trim());
        from = i + 1;
      }
    }
    if (args.size() == 1 && args.get(0).isEmpty()) args.clear();
    return args;
  }

  @Test
  public void aCreatePagesTitleNamesTheTypeItCreates() throws Exception {
    Catalog en = CatalogManagerFactory.getCatalogManager(
      new File("src/main/resources/weblogic/management/console/webroot/WEB-INF/catalogs")).getCatalog("English");
    javax.servlet.jsp.PageContext page = new weblogic.servlet.jsp.PageContextImpl() {
      public Object getAttribute(String name, int scope) {
        return name.endsWith("catalog") ? en : null;
      }
      public void setAttribute(String name, Object value, int scope) {
      }
    };
    weblogic.management.console.actions.mbean.CreateMBeanAction create = new weblogic.management.console.actions.mbean.CreateMBeanAction(
      (javax.management.DynamicMBean) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class[] {javax.management.DynamicMBean.class}, (proxy, method, args) -> null),
      "weblogic.management.configuration.JDBCConnectionPoolMBean");
    create.perform((weblogic.management.console.actions.ActionContext) java.lang.reflect.Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class[] {weblogic.management.console.actions.ActionContext.class},
      (proxy, method, args) -> method.getName().equals("getPageContext") ? page : null));
    assertEquals("Create a new JDBC Connection Pool", create.getTitleText());
  }

  /** The context of an action run on a page of the English catalog, with the request given. */
  private static weblogic.management.console.actions.ActionContext context(Catalog en, javax.servlet.ServletRequest request) {
    javax.servlet.jsp.PageContext page = new weblogic.servlet.jsp.PageContextImpl() {
      public Object getAttribute(String name, int scope) {
        return name.endsWith("catalog") ? en : null;
      }
      public void setAttribute(String name, Object value, int scope) {
      }
      public javax.servlet.ServletRequest getRequest() {
        return request;
      }
    };
    return (weblogic.management.console.actions.ActionContext) java.lang.reflect.Proxy.newProxyInstance(
      ConsoleRulesTest.class.getClassLoader(), new Class[] {weblogic.management.console.actions.ActionContext.class},
      (proxy, method, args) -> method.getName().equals("getPageContext") ? page : null);
  }

  @Test
  public void aRoleCreatedForAResourceIsOfferedTheDefaultName() throws Exception {
    Catalog en = CatalogManagerFactory.getCatalogManager(
      new File("src/main/resources/weblogic/management/console/webroot/WEB-INF/catalogs")).getCatalog("English");
    weblogic.management.console.actions.security.CreateResourcesWrapperAction wrapper =
      new weblogic.management.console.actions.security.CreateResourcesWrapperAction(
        new weblogic.management.console.actions.security.CreateResourcesAction());
    wrapper.perform(context(en, null));
    assertEquals("Default", wrapper.getCreateName());
  }

  @Test
  public void aRoleMapsDeletePromptSubmitsTheContinueActionItWasGiven() throws Exception {
    weblogic.management.console.actions.security.DeleteRoleMapAction delete =
      new weblogic.management.console.actions.security.DeleteRoleMapAction();
    RequestableAction next = new weblogic.management.console.actions.security.DoDeleteRoleAction();
    delete.setContinueAction(next);
    assertTrue(delete.getSubmitAction() == next);
  }

  @Test
  public void aNewUserWhoseRealmCannotBeReadIsAskedForAgain() throws Exception {
    Catalog en = CatalogManagerFactory.getCatalogManager(
      new File("src/main/resources/weblogic/management/console/webroot/WEB-INF/catalogs")).getCatalog("English");
    javax.management.DynamicMBean unread = (javax.management.DynamicMBean) java.lang.reflect.Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class[] {javax.management.DynamicMBean.class}, (proxy, method, args) -> {
        if (method.getName().equals("getAttribute")) throw new javax.management.MBeanException(new Exception("not readable"));
        return null;
      });
    javax.servlet.ServletRequest request = (javax.servlet.ServletRequest) java.lang.reflect.Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class[] {javax.servlet.ServletRequest.class},
      (proxy, method, args) -> method.getName().equals("getParameterNames") ? java.util.Collections.emptyEnumeration() : null);
    weblogic.management.console.actions.security.DoCreateUserAction create =
      new weblogic.management.console.actions.security.DoCreateUserAction();
    create.setRealm(unread);
    create.setProvider(unread);
    Object next = create.perform(context(en, request));
    assertTrue(next instanceof weblogic.management.console.actions.security.SelectProviderAction);
  }

  /** A time of day, H:M:S, as the time span dialog writes it; clamped to the day. */
  private static String time(int seconds) {
    int t = Math.max(0, Math.min(86399, seconds));
    return (t / 3600) + ":" + (t / 60 % 60) + ":" + (t % 60);
  }

  @Test
  public void aPolicyOfThePolicyEditorDecidesWithItsTimeAndRangePredicates() throws Exception {
    System.setProperty("weblogic.RootDirectory", Files.createTempDirectory("policies").toFile().getPath());
    weblogic.security.providers.authorization.DefaultAuthorizer authorizer =
      new weblogic.security.providers.authorization.DefaultAuthorizer();
    authorizer.initialize((weblogic.management.security.ProviderMBean) java.lang.reflect.Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class[] {weblogic.management.security.ProviderMBean.class},
      (proxy, method, args) -> "testAuthorizer"), null);
    java.util.Calendar c = java.util.Calendar.getInstance();
    int now = c.get(java.util.Calendar.HOUR_OF_DAY) * 3600 + c.get(java.util.Calendar.MINUTE) * 60
      + c.get(java.util.Calendar.SECOND);
    int away = now < 43200 ? now + 7200 : now - 10800;
    String within = "{? weblogic.entitlement.rules.TimePredicate(" + time(now - 120) + "," + time(now + 120) + ")}";
    String elsewhen = "{? weblogic.entitlement.rules.TimePredicate(" + time(away) + "," + time(away + 60) + ")}";
    weblogic.security.spi.Resource boot = new weblogic.security.service.ServerResource(null, "myserver", "boot");
    javax.security.auth.Subject ann = new javax.security.auth.Subject();
    ann.getPrincipals().add(new weblogic.security.principal.WLSUserImpl("ann"));
    javax.security.auth.Subject bob = new javax.security.auth.Subject();
    bob.getPrincipals().add(new weblogic.security.principal.WLSUserImpl("bob"));
    java.util.Set noRoles = java.util.Collections.EMPTY_SET;
    // as the editor writes a policy: terms in braces, joined, names escaped where they need it
    authorizer.setPolicyExpression(boot.toString(), weblogic.management.console.utils.Security.encodeExpression(
      "{Usr(ann)} & " + within + " & {? weblogic.entitlement.rules.RangePredicate(5,1,9)}"));
    assertEquals(weblogic.security.spi.Result.PERMIT, authorizer.isAccessAllowed(ann, noRoles, boot));
    assertEquals(weblogic.security.spi.Result.DENY, authorizer.isAccessAllowed(bob, noRoles, boot));
    authorizer.setPolicyExpression(boot.toString(), "{Usr(ann)} & " + elsewhen);
    assertEquals(weblogic.security.spi.Result.DENY, authorizer.isAccessAllowed(ann, noRoles, boot));
    authorizer.setPolicyExpression(boot.toString(), "{Usr(bob)} | !" + elsewhen + " & {? weblogic.entitlement.rules.RangePredicate(5,6,9)}");
    assertEquals(weblogic.security.spi.Result.DENY, authorizer.isAccessAllowed(ann, noRoles, boot));
    // a policy that does not parse lets nobody in
    authorizer.setPolicyExpression(boot.toString(), "{Usr(ann)} & {Grp(");
    assertEquals(weblogic.security.spi.Result.DENY, authorizer.isAccessAllowed(ann, noRoles, boot));
    weblogic.entitlement.parser.Parser.Node node = weblogic.entitlement.parser.Parser.parse(within);
    assertEquals("?", node.getKind());
    assertEquals("weblogic.entitlement.rules.TimePredicate", node.getArguments()[0]);
  }

  @Test
  public void aValueAnExistingMemberRefusesLeavesTheMemberAsItWas() throws Exception {
    ConsoleServer server = new ConsoleServer(7985);
    server.start();
    try {
      server.login();
      String domain = "mydomain:Name=mydomain,Type=Domain";
      create(server, domain, "JMSServer", "Name=js1");
      create(server, "mydomain:Name=js1,Type=JMSServer", "JMSQueue", "Name=q1");
      create(server, domain, "JMSDistributedQueue", "Name=dq1");
      create(server, "mydomain:Name=dq1,Type=JMSDistributedQueue", "JMSDistributedQueueMember",
             "Name=m1&" + CONTROL + "JMSDistributedQueueMemberMBean_JMSQueue=" + ConsoleServer.enc("mydomain:Name=q1,Type=JMSQueue"));
      String m1 = ConsoleServer.enc("mydomain:Name=m1,Type=JMSDistributedQueueMember");
      server.get("/actions/mbean/EditMBeanAction?MBean=" + m1);
      String page = server.request("/actions/mbean/DoEditMBeanTwiceAction?MBean=" + m1, CONTROL + "JMSDistributedQueueMemberMBean_JMSQueue=");
      assertTrue(page, page.contains("JMSQueue of a JMSDistributedQueueMember cannot be null"));
    } finally {
      server.stop();
    }
    assertTrue(server.config(), server.config().contains("<JMSDistributedQueueMember JMSQueue=\"q1\" Name=\"m1\"/>"));
  }

  private static final String CONTROL = "wl_control_weblogic_management_configuration_";

  /** An MBean of the type made under the parent with the console's create form. */
  private static void create(ConsoleServer server, String parent, String type, String form) throws Exception {
    String query = "?parentMBean=" + ConsoleServer.enc(parent) + "&MBeanClass=weblogic.management.configuration." + type + "MBean";
    server.get("/actions/mbean/CreateMBeanAction" + query);
    server.request("/actions/mbean/DoCreateMBeanAction" + query, CONTROL + type + "MBean_" + form);
  }
}
