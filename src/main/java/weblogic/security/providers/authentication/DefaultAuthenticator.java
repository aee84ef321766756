package weblogic.security.providers.authentication;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.security.auth.login.AppConfigurationEntry;
import javax.security.auth.login.AppConfigurationEntry.LoginModuleControlFlag;

import weblogic.management.Admin;
import weblogic.management.security.ProviderMBean;
import weblogic.management.security.authentication.AuthenticatorMBean;
import weblogic.security.providers.store.PropertiesStore;
import weblogic.security.service.ProviderException;
import weblogic.security.spi.AuthenticationProvider;
import weblogic.security.spi.SecurityServices;

/**
 * The default authenticator: users and groups kept in the domain directory, in
 * security/<provider name>/users.properties (user name = salted PBKDF2 hash of the password) and
 * groups.properties (group name = its members, users or groups, separated by commas).
 *
 * A new user store is made at the first start of the domain, with the groups of the management
 * roles (Administrators, Deployers, Operators, Monitors); the boot user of that start becomes its
 * first user, a member of Administrators.
 */
public class DefaultAuthenticator implements AuthenticationProvider {

  public static final String ADMINISTRATORS = "Administrators";

  private static final String HASH_ALGORITHM = "PBKDF2WithHmacSHA256";
  private static final int HASH_ITERATIONS = 20000;
  private static final SecureRandom random = new SecureRandom();

  private PropertiesStore users;
  private PropertiesStore groups;
  private LoginModuleControlFlag controlFlag = LoginModuleControlFlag.REQUIRED;

  public void initialize(ProviderMBean providerMBean, SecurityServices securityServices) {
    String name = providerMBean.wls_getDisplayName();
    Properties roleGroups = new Properties();
    roleGroups.setProperty(ADMINISTRATORS, "");
    roleGroups.setProperty("Deployers", "");
    roleGroups.setProperty("Operators", "");
    roleGroups.setProperty("Monitors", "");
    groups = new PropertiesStore(name, "groups", roleGroups);
    users = new PropertiesStore(name, "users", new Properties());
    if (users.isCreated()) {
      String bootUser = Admin.getInstance().getTimestamp1();
      String bootPassword = Admin.getInstance().getTimestamp2();
      if (bootUser != null && bootPassword != null) {
        createUser(bootUser, bootPassword);
        addMemberToGroup(ADMINISTRATORS, bootUser);
      }
    }
    if (providerMBean instanceof AuthenticatorMBean) {
      String flag = ((AuthenticatorMBean)providerMBean).getControlFlag();
      if ("REQUISITE".equalsIgnoreCase(flag)) {
        controlFlag = LoginModuleControlFlag.REQUISITE;
      } else if ("SUFFICIENT".equalsIgnoreCase(flag)) {
        controlFlag = LoginModuleControlFlag.SUFFICIENT;
      } else if ("OPTIONAL".equalsIgnoreCase(flag)) {
        controlFlag = LoginModuleControlFlag.OPTIONAL;
      }
    }
  }

  public AppConfigurationEntry getLoginModuleConfiguration() {
    Map options = new HashMap();
    options.put(DefaultLoginModuleImpl.PROVIDER_OPTION, this);
    return new AppConfigurationEntry(DefaultLoginModuleImpl.class.getName(), controlFlag, options);
  }

  public void createUser(String userName, String password) {
    byte[] salt = new byte[16];
    random.nextBytes(salt);
    users.put(userName, HASH_ITERATIONS + "$" + Base64.getEncoder().encodeToString(salt) + "$"
                        + Base64.getEncoder().encodeToString(hash(password.toCharArray(), salt,
                                                                      HASH_ITERATIONS)));
  }

  public void addMemberToGroup(String groupName, String memberName) {
    String members = groups.get(groupName);
    groups.put(groupName, (members == null || members.length() == 0)
                          ? memberName : members + "," + memberName);
  }

  /**
   * @return whether the user exists and the password is his
   */
  boolean isPasswordValid(String userName, char[] password) {
    String stored = users.get(userName);
    if (stored == null || password == null) {
      return false;
    }
    String[] parts = stored.split("\\$");
    byte[] salt = Base64.getDecoder().decode(parts[1]);
    return MessageDigest.isEqual(Base64.getDecoder().decode(parts[2]),
                                 hash(password, salt, Integer.parseInt(parts[0])));
  }

  /**
   * @return the groups the member belongs to, directly or through other groups
   */
  Set getGroups(String memberName) {
    Set found = new HashSet();
    addGroups(memberName, found);
    return found;
  }

  private void addGroups(String memberName, Set found) {
    for (Iterator i = groups.keys().iterator(); i.hasNext();) {
      String group = (String)i.next();
      String members = "," + groups.get(group) + ",";
      if (members.indexOf("," + memberName + ",") >= 0 && found.add(group)) {
        addGroups(group, found);
      }
    }
  }

  private static byte[] hash(char[] password, byte[] salt, int iterations) {
    try {
      return SecretKeyFactory.getInstance(HASH_ALGORITHM)
        .generateSecret(new PBEKeySpec(password, salt, iterations, 256)).getEncoded();
    } catch (GeneralSecurityException e) {
      throw new ProviderException("Cannot hash password", e);
    }
  }
}
