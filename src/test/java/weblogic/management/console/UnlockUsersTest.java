package weblogic.management.console;

import static org.junit.Assert.assertTrue;
import static weblogic.management.console.ConsoleServer.enc;

import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The console's Unlock Users (/domain/unlock_users.jsp) on a new domain: the running server's
 * security runtime is offered; a user locked out by failed logins is unlocked there. And a
 * user's password change whose two entries differ is asked for again.
 */
public class UnlockUsersTest {

  private static ConsoleServer server;

  @BeforeClass
  public static void start() throws Exception {
    server = new ConsoleServer(8021);
    server.start();
  }

  @AfterClass
  public static void stop() throws Exception {
    server.stop();
  }

  /** A login in a browser of its own. */
  private static String loginAs(String user, String password) throws IOException {
    CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
    server.get("/");
    return server.request("/j_security_check", "j_username=" + user + "&j_password=" + password);
  }

  @Test
  public void aUserLockedOutByFailedLoginsIsUnlockedOnTheServerChosen() throws Exception {
    server.login();
    CookieHandler admin = CookieHandler.getDefault();
    String page = server.get("/domain/unlock_users.jsp");
    Matcher option = Pattern.compile("<option value=\"([^\"]*Type=ServerSecurityRuntime[^\"]*)\">myserver</option>").matcher(page);
    assertTrue(page, option.find());
    String u = "wl_control_weblogic_management_security_User_";
    server.request("/actions/security/DoCreateUserAction?realm=" + enc("Security:Name=myrealm") + "&provider="
                   + enc("Security:Name=myrealmDefaultAuthenticator"), u + "Name=ann&" + u + "Description=x&" + u
                   + "Password=Secret123&dependentPassword_" + u + "Password=Secret123");
    // five failed logins in a row lock her out: her right password is refused then
    for (int i = 0; i < 5; i++) {
      assertTrue(loginAs("ann", "wrong" + i).contains("Authentication denied"));
    }
    assertTrue(loginAs("ann", "Secret123").contains("Authentication denied"));
    CookieHandler.setDefault(admin);
    String told = server.request("/domain/unlock_users.jsp", "users=" + enc("ann;system")
      + "&wl_control_weblogic_management_configuration_ServerMBean_Servers=" + enc(option.group(1)) + "&UnlockButton=Unlock");
    assertTrue(told, told.contains("User ann was unlocked on server myserver.")
               && told.contains("The user system is not locked out on myserver."));
    String in = loginAs("ann", "Secret123");
    assertTrue(in, in.contains("<frameset"));
  }

  @Test
  public void aPasswordChangeWhoseTwoEntriesDifferIsAskedForAgain() throws Exception {
    server.login();
    String u = "wl_control_weblogic_management_security_User_";
    String realm = enc("Security:Name=myrealm"), provider = enc("Security:Name=myrealmDefaultAuthenticator");
    server.request("/actions/security/DoCreateUserAction?realm=" + realm + "&provider=" + provider, u + "Name=cal&" + u
                   + "Description=x&" + u + "Password=Secret123&dependentPassword_" + u + "Password=Secret123");
    String form = server.get("/actions/security/ChangeSecurityPasswordAction?object="
      + enc("Security:Name=myrealmDefaultAuthenticator\ncal\n") + "&passwordAttribute=Password&provider=" + provider + "&realm=" + realm);
    String told = server.request(link(form, "form action='"), "NewPassword=Secret456&ConfirmPassword=Other456");
    assertTrue(told, told.contains("The two passwords differ."));
    // its link leads back to the password form, not to the user
    String again = server.get(link(told, "<a href='"));
    assertTrue(again, again.contains("name='NewPassword'"));
  }

  /** The URL that follows the text in the page, up to its closing quote. */
  private static String link(String page, String before) {
    int from = page.indexOf(before) + before.length();
    return "http://localhost:" + server.port + page.substring(from, page.indexOf('\'', from));
  }
}
