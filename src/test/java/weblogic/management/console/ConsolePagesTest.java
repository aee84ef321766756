package weblogic.management.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Pages and actions the console's pages now name: the restart page after a change to an
 * attribute that is not dynamic, the policy editor's condition dialogs, and the steps of the pool
 * and connector assistants.
 */
public class ConsolePagesTest {

  private static final String DOMAIN = "mydomain%3AName%3Dmydomain%2CType%3DDomain";
  private static ConsoleServer server;

  @BeforeClass
  public static void start() throws Exception {
    server = new ConsoleServer(7981);
    server.start();
    server.login();
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  /** The path under /console of the first form action, link or assistant button with the part. */
  private static String path(String page, String attribute, String part) {
    Matcher m = Pattern.compile(attribute + "=['\"]/console([^'\"]*" + Pattern.quote(part) + "[^'\"]*)['\"]").matcher(page);
    assertTrue(page, m.find());
    return m.group(1).replace("&amp;", "&");
  }

  @Test
  public void aChangeThatTakesEffectAtTheNextStartShowsTheRestartPage() throws Exception {
    String dialog = server.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Dmyserver%2CType%3DServer");
    String applied = server.request(path(dialog, "action", "DoEditMBean"),
                                    "wl_control_weblogic_management_configuration_ServerMBean_ListenPort=7020");
    assertTrue(server.config(), server.config().contains("ListenPort=\"7020\""));
    String restart = server.get(path(applied, "href", "nondynamic_restart.jsp"));
    assertTrue(restart, restart.contains("restart the server"));
    // a control its page marks as not dynamic links the explanation
    server.request("/actions/mbean/DoCreateMBeanAction?parentMBean=" + DOMAIN + "&MBeanClass=weblogic.management.configuration.JMSServerMBean",
                   "wl_control_weblogic_management_configuration_JMSServerMBean_Name=jms1");
    String jms = server.get("/actions/mbean/EditMBeanAction?MBean=mydomain%3AName%3Djms1%2CType%3DJMSServer");
    assertTrue(server.get(path(jms, "href", "nondynamic.jsp")).contains("not dynamic"));
    // a child made under its parent stands under it, and its page opens
    server.request("/actions/mbean/DoCreateMBeanAction?parentMBean=" + DOMAIN + "&MBeanClass=weblogic.management.configuration.ForeignJMSServerMBean",
                   "wl_control_weblogic_management_configuration_ForeignJMSServerMBean_Name=f1");
    String create = server.get("/actions/mbean/CreateMBeanAction?parentMBean=mydomain%3AName%3Df1%2CType%3DForeignJMSServer"
                               + "&MBeanClass=weblogic.management.configuration.ForeignJMSConnectionFactoryMBean");
    String cf = server.request(path(create, "action", "DoCreateMBeanAction"),
                               "wl_control_weblogic_management_configuration_ForeignJMSConnectionFactoryMBean_Name=cf1");
    assertTrue(cf, cf.contains("> cf1>") && server.config().matches("(?s).*Name=\"f1\">\\s*<ForeignJMSConnectionFactory Name=\"cf1\"/>.*"));
  }

  @Test
  public void thePolicyEditorsConditionDialogsAddTermsTheAuthorizerDecidesWith() throws Exception {
    String atz = "realm=Security%3AName%3Dmyrealm&provider=Security%3AName%3DmyrealmDefaultAuthorizer";
    String editor = server.get("/actions/security/CreateResourcesAction?mode=1&component=mydomain%3AName%3Dmyserver%2CType%3DServer&" + atz);
    String[][] dialogs = {{"dlogIdentityContent.jsp", "NAME=\"Identity\""}, {"dlogParamContent.jsp", "NAME='ParamConstraint'"},
                          {"dlogWebSSContent.jsp", "NAME='SignatureForm'"}};
    for (int i = 0; i < dialogs.length; i++) {
      assertTrue(editor, editor.contains("'" + dialogs[i][0] + "'"));
      assertTrue(server.get("/security/" + dialogs[i][0]).contains(dialogs[i][1]));
    }
    assertTrue(server.get("/security/dlogParamContent.jsp").contains(">equal to<"));
    assertTrue(editor, editor.contains("type=&lt;svr&gt;, server=myserver<br>"));
    // the terms as the dialogs hand them back, the form adding its "="
    Matcher ids = Pattern.compile("name='resourceId' value=\"([^\"]*)\"").matcher(editor);
    assertTrue(editor, ids.find());
    String policy = "{Usr(ann) | Usr(bob)} | ? com.bea.entitlenet.rules.ParamPredicate(=,100.00)"
      + " | {? weblogic.security.utils.SignaturePredicate(user,X.509,carl)}";
    String saved = server.request(path(editor, "action", "DoCreatePolicyAction"), "resourceId="
                   + ConsoleServer.enc(ids.group(1).replace("&lt;", "<").replace("&gt;", ">")) + "&Expression=" + ConsoleServer.enc(policy + "="));
    // the policy each resource now has, shown once
    assertTrue(saved, saved.contains("Policy now:</td><td>" + policy + "</td>"));
    System.setProperty("weblogic.RootDirectory", server.dir.getPath());
    weblogic.security.providers.authorization.DefaultAuthorizer authorizer =
      new weblogic.security.providers.authorization.DefaultAuthorizer();
    authorizer.initialize((weblogic.management.security.ProviderMBean) java.lang.reflect.Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class[] {weblogic.management.security.ProviderMBean.class},
      (proxy, method, args) -> "myrealmDefaultAuthorizer"), null);
    weblogic.security.spi.Resource boot = new weblogic.security.service.ServerResource(null, "myserver", "boot");
    assertEquals(weblogic.security.spi.Result.PERMIT, authorizer.isAccessAllowed(subject("bob"), java.util.Collections.EMPTY_SET, boot));
    // the access has no amount; carl is let in once he holds a certificate of the type
    javax.security.auth.Subject carl = subject("carl");
    assertEquals(weblogic.security.spi.Result.DENY, authorizer.isAccessAllowed(carl, java.util.Collections.EMPTY_SET, boot));
    carl.getPublicCredentials().add(new java.security.cert.Certificate("X.509") {
      public byte[] getEncoded() { return new byte[0]; }
      public void verify(java.security.PublicKey key) { }
      public void verify(java.security.PublicKey key, String provider) { }
      public String toString() { return "carl"; }
      public java.security.PublicKey getPublicKey() { return null; }
    });
    assertEquals(weblogic.security.spi.Result.PERMIT, authorizer.isAccessAllowed(carl, java.util.Collections.EMPTY_SET, boot));
  }

  private static javax.security.auth.Subject subject(String user) {
    javax.security.auth.Subject s = new javax.security.auth.Subject();
    s.getPrincipals().add(new weblogic.security.principal.WLSUserImpl(user));
    return s;
  }

  @Test
  public void thePoolAndConnectorAssistantsStepsRunTheirActions() throws Exception {
    String p = "weblogic.management.configuration.JDBCConnectionPoolMBean";
    String install = server.get("/actions/mbean/MBeanWizardAction?wizardName=JDBCConnectionPoolAssistant&step=Install&parentMBean="
                                + DOMAIN + "&MBeanClass=" + p + "&attributes=" + ConsoleServer.enc("databasedriver=PostgreSQL JDBC Driver")
                                + "&attributes=" + ConsoleServer.enc(p + ".Name=pg1") + "&attributes=" + ConsoleServer.enc(p + ".DatabaseName=db1"));
    server.request(path(install, "formaction", "DoMBeanWizardAction"), "x=1");
    // the pool of the driver chosen
    assertTrue(server.config(), server.config().contains("<JDBCConnectionPool DriverName=\"org.postgresql.Driver\" Name=\"pg1\""));
    // the password of the Configure step is kept when the last step posts its control unchanged
    String save = server.get("/actions/mbean/MBeanWizardAction?wizardName=JDBCConnectionPoolAssistant&step=CreateDeploy&parentMBean="
                             + DOMAIN + "&MBeanClass=" + p + "&attributes=" + ConsoleServer.enc(p + ".Name=pg2")
                             + "&attributes=" + ConsoleServer.enc(p + ".Password=secret"));
    server.request(path(save, "formaction", "JDBCConnectionPoolCreateDeployAction"),
                   "wl_control_weblogic_management_configuration_JDBCConnectionPoolMBean_Password=" + ConsoleServer.enc("%1arbitraryvalue1%"));
    assertTrue(server.config(), server.config().matches("(?s).*<JDBCConnectionPool [^>]*Name=\"pg2\" PasswordEncrypted=.*"));
    String c = "wl_control_weblogic_management_configuration_ConnectorComponentMBean_";
    String start = server.get("/actions/mbean/MBeanWizardAction?wizardName=ConnectorComponentAssistant&step=Start&parentMBean="
                              + DOMAIN + "&MBeanClass=weblogic.management.configuration.ConnectorComponentMBean");
    java.io.File rar = new java.io.File(server.dir, "c1.rar");
    java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(new java.io.FileOutputStream(rar));
    zip.putNextEntry(new java.util.zip.ZipEntry("META-INF/ra.xml"));
    zip.write("<connector><display-name>c1</display-name></connector>".getBytes("UTF-8"));
    zip.close();
    // the only server is the target: the path's step goes on to the last one, named after the archive
    String configure = server.request(path(start, "formaction", "DoMBeanWizardAction"), c + "URI=" + ConsoleServer.enc(rar.getPath()));
    assertTrue(configure, configure.contains("name='" + c + "Name' value=\"c1\""));
    server.request(path(configure, "formaction", "ConnectorComponentDeployAction"), c + "Name=c1");
    assertTrue(server.config(), server.config().contains("<ConnectorComponent Name=\"c1\" Targets=\"myserver\" URI=\"c1.rar\""));
  }
}
