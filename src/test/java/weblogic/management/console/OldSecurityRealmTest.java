package weblogic.management.console;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static weblogic.management.console.ConsoleServer.enc;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The console's pages of the older security model on a domain whose Security names a Realm
 * (config.xml written with the server stopped): the user table, a group and its members, an
 * access control list and its permissions, and what they hold after a restart.
 */
public class OldSecurityRealmTest {

  private static final String ACTIONS = "/actions/realm/";
  private static final String CLASS = "weblogic.management.configuration.";

  private static ConsoleServer server;
  private static String realm;

  @BeforeClass
  public static void start() throws Exception {
    server = new ConsoleServer(8011);
    server.start();
    server.stop();
    File config = new File(server.dir, "config.xml");
    Files.write(config.toPath(), server.config().replace("<Security Name=\"mydomain\">",
      "<Realm Name=\"oldrealm\"/><Security Name=\"mydomain\" Realm=\"oldrealm\">").getBytes(StandardCharsets.UTF_8));
    server.start();
    realm = "realm=" + enc("mydomain:Name=oldrealm,Type=Realm");
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  private static String users(String form) throws Exception {
    return server.request("/domain/UserTable.jsp", form);
  }

  private static String list(String type) throws Exception {
    return server.get(ACTIONS + "ListRealmEntitiesAction?entityClass=" + CLASS + type + "&" + realm);
  }

  private static String newUser(String name) throws Exception {
    return users("Name=" + name + "&Password=Secret11&ConfirmPassword=Secret11&create=Create");
  }

  private static String newGroup(String name, String members) throws Exception {
    return server.request(ACTIONS + "DoGroupFormAction?entityClass=" + CLASS + "Group&" + realm,
                          "NewName=" + name + "&AddUsers=" + enc(members) + "&AddGroups=");
  }

  /** An ACL made, then a permission of it granted to a user and a group. */
  private static String newAcl(String name, String permission, String user, String group) throws Exception {
    server.request(ACTIONS + "DoAclFormAction?entityClass=" + CLASS + "Acl&" + realm, "NewName=" + name);
    return server.request(ACTIONS + "DoAclPermissionFormAction?aclName=" + name + "&entityClass=" + CLASS + "Acl&"
                          + realm, "PermissionName=" + permission + "&GrantUsers=" + user + "&GrantGroups=" + group);
  }

  private static String change(String name, String oldPassword, String newPassword) throws Exception {
    return users("ChangeName=" + name + "&ChangeOldPassword=" + oldPassword + "&ChangeNewPassword=" + newPassword
                 + "&ChangeNewPasswordConfirm=" + newPassword + "&change=Change");
  }

  @Test
  public void aUserIsAddedListedGivenANewPasswordAndDeleted() throws Exception {
    server.login();
    String page = newUser("ann");
    assertTrue(page, page.contains("User ann was added.") && page.contains("entityName=ann&"));
    page = users("Name=bob&Password=Secret11&ConfirmPassword=Other11&create=Create");
    assertTrue(page, page.contains("The two passwords differ.") && !page.contains("entityName=bob&"));
    page = users("Name=&Password=Secret11&ConfirmPassword=Secret11&create=Create");
    assertTrue(page, page.contains("Enter both a user name and a password."));
    page = change("ann", "Secret11", "Secret22");
    assertTrue(page, page.contains("The password of ann was changed."));
    // the old password no longer is hers
    page = change("ann", "Secret11", "Secret33");
    assertTrue(page, page.contains("could not be changed</b>: Passwords cannot be changed in this realm."));
    // her link in the list opens the user table
    page = server.get(ACTIONS + "EditRealmEntityAction?entityClass=" + CLASS + "User&entityName=ann&" + realm);
    assertTrue(page, page.contains("Change a password"));
    page = users("DeleteUsers=ann&delete=Delete");
    assertTrue(page, page.contains("User ann was deleted.") && !page.contains("entityName=ann&"));
  }

  @Test
  public void aGroupMadeWithTwoMembersShowsThemAndOneIsRemoved() throws Exception {
    server.login();
    newUser("gus");
    newUser("gwen");
    String page = newGroup("staff", "gus,gwen");
    assertTrue(page, page.contains("name='RemoveUser' value=\"gus\"") && page.contains("name='RemoveUser' value=\"gwen\""));
    page = server.request(ACTIONS + "DoGroupFormAction?entityClass=" + CLASS + "Group&entityName=staff&" + realm,
                          "RemoveUser=gwen&AddUsers=&AddGroups=");
    assertTrue(page, page.contains("value=\"gus\"") && !page.contains("value=\"gwen\""));
    page = list("Group");
    assertTrue(page, page.contains("entityName=staff&") && page.contains("entityName=gus&") && !page.contains("entityName=gwen&"));
  }

  @Test
  public void anAclGrantsAPermissionToAUserAndAGroup() throws Exception {
    server.login();
    newUser("amy");
    newGroup("auditors", "");
    String page = newAcl("weblogic.admin", "modify", "amy", "auditors");
    assertTrue(page, page.contains("modify") && page.contains("entityName=amy&") && page.contains("entityName=auditors&"));
    page = list("Acl");
    assertTrue(page, page.contains("entityName=weblogic.admin&"));
  }

  @Test
  public void usersGroupsAndAclsAreThereAfterARestart() throws Exception {
    server.login();
    newUser("rita");
    newGroup("keepers", "rita");
    newAcl("kept", "read", "rita", "keepers");
    server.stop();
    server.start();
    server.login();
    assertTrue(users(null).contains("entityName=rita&"));
    String page = list("Group");
    assertTrue(page, page.contains("entityName=keepers&") && page.contains("entityName=rita&"));
    page = server.get(ACTIONS + "EditRealmEntityAction?entityClass=" + CLASS + "Acl&entityName=kept&" + realm);
    assertTrue(page, page.contains("read") && page.contains("entityName=rita&") && page.contains("entityName=keepers&"));
    assertFalse(change("rita", "Secret11", "Secret22").contains("could not"));
  }
}
