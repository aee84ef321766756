/*
 * Builds the default security realm from an empty Security element, with weblogic.RootDirectory
 * pointed at a fresh temporary directory for the providers' stores. The authenticator, role mapper
 * and authorizer are set up once for the class. Tests log in through JAAS with a configuration
 * that returns the authenticator's login module, map roles for the resulting Subject and ask the
 * authorizer for PERMIT. The three providers are static and shared, so users, groups and roles
 * made by one test remain for the others; each test uses its own names.
 */
package weblogic.security.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Set;

import javax.security.auth.Subject;
import javax.security.auth.login.LoginContext;
import javax.security.auth.login.LoginException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

import weblogic.management.internal.xml.DomPersistObject;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.internal.CustomSecurityMBean;
import weblogic.security.SimpleCallbackHandler;
import weblogic.security.principal.WLSGroupImpl;
import weblogic.security.principal.WLSUserImpl;
import weblogic.security.providers.authentication.DefaultAuthenticator;
import weblogic.security.providers.authorization.DefaultAuthorizer;
import weblogic.security.providers.authorization.DefaultRoleMapper;
import weblogic.security.service.AdminResource;
import weblogic.security.service.ApplicationResource;
import weblogic.security.service.MBeanResource;
import weblogic.security.service.ServerResource;
import weblogic.security.service.URLResource;
import weblogic.security.spi.Resource;
import weblogic.security.spi.Result;

/**
 * The default realm of a new domain, as its Security element describes it, with its stores in a
 * new domain directory: who may do what, and the roles applications deploy.
 */
public class DefaultRealmTest {

  private static DefaultAuthenticator authenticator;
  private static DefaultRoleMapper roleMapper;
  private static DefaultAuthorizer authorizer;

  @BeforeClass
  public static void createRealm() throws Exception {
    File domain = Files.createTempDirectory("security-realm").toFile();
    System.setProperty("weblogic.RootDirectory", domain.getAbsolutePath());
    Document config = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    config.appendChild(config.createElement("Security"));
    // The realm is looked up afterwards rather than returned, so createDefaultRealm must run
    // first.
    CustomSecurityMBean.createDefaultRealm(new DomPersistObject(config.getDocumentElement(), null));
    RealmMBean realm = CustomSecurityMBean.findDefaultRealm();
    realm.validate();

    authenticator = new DefaultAuthenticator();
    // Index 0 takes the first provider of each kind, so the default realm must have at least one
    // of each.
    authenticator.initialize(realm.getAuthenticationProviders()[0], null);
    roleMapper = new DefaultRoleMapper();
    roleMapper.initialize(realm.getRoleMappers()[0], null);
    authorizer = new DefaultAuthorizer();
    authorizer.initialize(realm.getAuthorizers()[0], null);
  }

  private static Subject login(String user, String password) throws LoginException {
    Subject subject = new Subject();
    // The Configuration returns the authenticator's one entry for any name, so the "test" name
    // needs no JAAS configuration file; SimpleCallbackHandler answers the module's callbacks with
    // user and password.
    LoginContext context = new LoginContext("test", subject, new SimpleCallbackHandler(user, password),
                                            new javax.security.auth.login.Configuration() {
      public javax.security.auth.login.AppConfigurationEntry[] getAppConfigurationEntry(String n) {
        return new javax.security.auth.login.AppConfigurationEntry[] {
          authenticator.getLoginModuleConfiguration() };
      }
    });
    // On success the principals go into the subject given to the LoginContext; a wrong password
    // throws LoginException.
    context.login();
    return subject;
  }

  private static boolean allowed(Subject subject, Resource resource) {
    // Roles depend on both subject and resource, so they are mapped on every check. Only
    // Result.PERMIT counts as allowed; any other result counts as denied.
    Set roles = roleMapper.getRoles(subject, resource);
    return authorizer.isAccessAllowed(subject, roles, resource) == Result.PERMIT;
  }

  @Test
  public void loginGivesUserAndGroups() throws Exception {
    authenticator.createUser("ann", "ann-pw");
    // Groups nest: ann is in ops and ops is in Operators, so finding the Operators principal shows
    // membership is followed through ops.
    authenticator.addMemberToGroup("Operators", "ops");
    authenticator.addMemberToGroup("ops", "ann");
    Subject ann = login("ann", "ann-pw");
    assertTrue(ann.getPrincipals().contains(new WLSUserImpl("ann")));
    assertTrue(ann.getPrincipals().contains(new WLSGroupImpl("Operators")));
    try {
      login("ann", "not-ann-pw");
      assertTrue("wrong password accepted", false);
    } catch (LoginException expected) {
    }
  }

  @Test
  public void managementRights() throws Exception {
    authenticator.createUser("root", "root-pw");
    authenticator.addMemberToGroup(DefaultAuthenticator.ADMINISTRATORS, "root");
    authenticator.createUser("watcher", "watcher-pw");
    authenticator.addMemberToGroup("Monitors", "watcher");
    Subject root = login("root", "root-pw");
    Subject watcher = login("watcher", "watcher-pw");
    Subject anonymous = new Subject();

    // root is in the administrators group and watcher only in Monitors; the asserts expect
    // Monitors to read an MBean attribute but neither write it nor boot.
    Resource boot = new ServerResource(null, "myserver", "boot");
    assertTrue(allowed(root, boot));
    assertFalse(allowed(watcher, boot));
    assertTrue(allowed(watcher, new MBeanResource(null, MBeanResource.ActionType.READ, "Server", "ListenPort")));
    assertFalse(allowed(watcher, new MBeanResource(null, MBeanResource.ActionType.WRITE, "Server", "ListenPort")));
    // A subject with no principals is refused the ViewLog admin resource but allowed a GET of an
    // application page.
    assertFalse(allowed(anonymous, new AdminResource("ViewLog", null, null)));
    assertTrue(allowed(anonymous, new URLResource("shop", "/shop", "/index.html", "GET", null)));
  }

  @Test
  public void applicationRolesFollowTheApplication() throws Exception {
    // Built by hand without login, since role mapping takes the subject's principals.
    Subject bob = new Subject();
    bob.getPrincipals().add(new WLSUserImpl("bob"));
    Resource shopPage = new URLResource("shop", "/shop", "/cart", "GET", null);
    Resource otherPage = new URLResource("other", "/other", "/cart", "GET", null);

    // Roles deployed for application shop must apply only to shop's URLs, not to the same path in
    // another application.
    roleMapper.deployRole(new ApplicationResource("shop"), "buyer", new String[] { "bob" });
    roleMapper.deployRole(new ApplicationResource("shop"), "seller", new String[] { "bob" });
    assertTrue(roleMapper.getRoles(bob, shopPage).contains("buyer"));
    assertFalse(roleMapper.getRoles(bob, otherPage).contains("buyer"));

    // redeployed without the seller role: it is gone once the deployment ends
    roleMapper.applicationDeployBegun("shop", 0, null);
    roleMapper.deployRole(new ApplicationResource("shop"), "buyer", new String[] { "bob" });
    roleMapper.applicationDeployEnded("shop", 0, null);
    // stripGlobal drops Anonymous, which getRoles also returns, so the set left must be buyer
    // alone.
    assertEquals(Collections.singleton("buyer"), stripGlobal(roleMapper.getRoles(bob, shopPage)));

    // Deleting the application removes the roles deployed for it.
    roleMapper.applicationDeleted("shop", 0, null);
    assertFalse(roleMapper.getRoles(bob, shopPage).contains("buyer"));
  }

  /**
   * Changes and returns the very set getRoles returned; removing an absent role changes nothing.
   */
  private static Set stripGlobal(Set roles) {
    roles.remove("Anonymous");
    return roles;
  }
}
