/*
 * Keeps password hashes, group memberships and descriptions in three PropertiesStore instances
 * named after the provider, and serves both login checks and console edits from them. initialize
 * must run first: it opens the stores, may seed a new user store with a first user in
 * Administrators, and picks the JAAS control flag. getLoginModuleConfiguration passes this object
 * to DefaultLoginModuleImpl, which calls isPasswordValid at login and getGroups at commit. Users
 * and groups share one name space, because a group's members are stored as bare names in one
 * comma-separated string.
 */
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
import weblogic.management.utils.AlreadyExistsException;
import weblogic.management.utils.InvalidParameterException;
import weblogic.management.utils.NotFoundException;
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
  /**
   * The count is written into each stored hash, so a new value affects only passwords set
   * afterwards; older entries still verify with their own count.
   */
  private static final int HASH_ITERATIONS = 20000;
  private static final SecureRandom random = new SecureRandom();

  private PropertiesStore users;
  private PropertiesStore groups;
  private PropertiesStore descriptions;
  /**
   * Stays REQUIRED unless initialize finds another recognized flag.
   */
  private LoginModuleControlFlag controlFlag = LoginModuleControlFlag.REQUIRED;

  public void initialize(ProviderMBean providerMBean, SecurityServices securityServices) {
    String name = providerMBean.wls_getDisplayName();
    Properties roleGroups = new Properties();
    roleGroups.setProperty(ADMINISTRATORS, "");
    roleGroups.setProperty("Deployers", "");
    roleGroups.setProperty("Operators", "");
    roleGroups.setProperty("Monitors", "");
    // The four management groups are given to the groups store as its defaults, each with an empty
    // member list.
    groups = new PropertiesStore(name, "groups", roleGroups);
    users = new PropertiesStore(name, "users", new Properties());
    descriptions = new PropertiesStore(name, "descriptions", new Properties());
    // Runs only when the users store reports it was just made. The values of getTimestamp1 and
    // getTimestamp2 become the first user's name and password, and the step is skipped if either
    // is null.
    if (users.isCreated()) {
      String bootUser = Admin.getInstance().getTimestamp1();
      String bootPassword = Admin.getInstance().getTimestamp2();
      if (bootUser != null && bootPassword != null) {
        createUser(bootUser, bootPassword);
        addMemberToGroup(ADMINISTRATORS, bootUser);
      }
    }
    // Flags are matched ignoring case; a null or unrecognized value leaves REQUIRED in place.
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
    // The login module's initialize reads this entry back under the same key and casts it to
    // DefaultAuthenticator.
    options.put(DefaultLoginModuleImpl.PROVIDER_OPTION, this);
    return new AppConfigurationEntry(DefaultLoginModuleImpl.class.getName(), controlFlag, options);
  }

  /**
   * Stores "iterations$salt$hash" with a fresh 16-byte salt, for example "20000$" followed by 24
   * Base64 characters, "$", and 44 Base64 characters for the 32-byte hash. Any existing entry of
   * the name is replaced, which is how the password changes reuse this method; existence is not
   * checked here.
   */
  public void createUser(String userName, String password) {
    byte[] salt = new byte[16];
    random.nextBytes(salt);
    users.put(userName, HASH_ITERATIONS + "$" + Base64.getEncoder().encodeToString(salt) + "$"
                        + Base64.getEncoder().encodeToString(hash(password.toCharArray(), salt,
                                                                      HASH_ITERATIONS)));
  }

  /**
   * Appends without checking for duplicates; a missing or empty group gets memberName as its only
   * member, so a missing group is created by this call.
   */
  public void addMemberToGroup(String groupName, String memberName) {
    String members = groups.get(groupName);
    groups.put(groupName, (members == null || members.length() == 0)
                          ? memberName : members + "," + memberName);
  }

  // The operations of the authenticator's MBean (users and groups, as the console edits them).

  public boolean userExists(String userName) {
    return users.get(userName) != null;
  }

  public void createUser(String userName, String password, String description)
    throws AlreadyExistsException {
    // Both stores are checked, because a member list cannot tell a user from a group of the same
    // name.
    if (userExists(userName) || groupExists(userName)) {
      throw new AlreadyExistsException("The user or group " + userName + " exists.");
    }
    createUser(userName, password);
    setDescription(userName, description);
  }

  public void removeUser(String userName) throws NotFoundException {
    if (!userExists(userName)) throw new NotFoundException("No user " + userName);
    users.remove(userName);
    descriptions.remove(userName);
    // Drops the name from each group that lists it directly, so a later user or group of that name
    // inherits no memberships.
    removeMember(userName);
  }

  public String getUserDescription(String userName) throws NotFoundException {
    if (!userExists(userName)) throw new NotFoundException("No user " + userName);
    return descriptions.get(userName);
  }

  public void setUserDescription(String userName, String description) throws NotFoundException {
    if (!userExists(userName)) throw new NotFoundException("No user " + userName);
    setDescription(userName, description);
  }

  public void changeUserPassword(String userName, String oldPassword, String newPassword)
    throws NotFoundException, InvalidParameterException {
    if (!userExists(userName)) throw new NotFoundException("No user " + userName);
    // A null old password makes isPasswordValid return false, so it is reported as wrong.
    if (!isPasswordValid(userName, (oldPassword == null) ? null : oldPassword.toCharArray())) {
      throw new InvalidParameterException("The old password of " + userName + " is wrong.");
    }
    // A new salt and hash replace the old entry.
    createUser(userName, newPassword);
  }

  public void resetUserPassword(String userName, String newPassword) throws NotFoundException {
    if (!userExists(userName)) throw new NotFoundException("No user " + userName);
    createUser(userName, newPassword);
  }

  public String[] listUsers(String wildcard, int maximum) {
    return users.list(wildcard, maximum);
  }

  public boolean groupExists(String groupName) {
    return groups.get(groupName) != null;
  }

  public void createGroup(String groupName, String description) throws AlreadyExistsException {
    if (userExists(groupName) || groupExists(groupName)) {
      throw new AlreadyExistsException("The user or group " + groupName + " exists.");
    }
    // The empty member list is what makes the group exist, since groupExists only tests for a
    // non-null value.
    groups.put(groupName, "");
    setDescription(groupName, description);
  }

  public void removeGroup(String groupName) throws NotFoundException {
    if (!groupExists(groupName)) throw new NotFoundException("No group " + groupName);
    groups.remove(groupName);
    descriptions.remove(groupName);
    removeMember(groupName);
  }

  public String getGroupDescription(String groupName) throws NotFoundException {
    if (!groupExists(groupName)) throw new NotFoundException("No group " + groupName);
    return descriptions.get(groupName);
  }

  public void setGroupDescription(String groupName, String description) throws NotFoundException {
    if (!groupExists(groupName)) throw new NotFoundException("No group " + groupName);
    setDescription(groupName, description);
  }

  public void removeMemberFromGroup(String groupName, String memberName) throws NotFoundException {
    if (!groupExists(groupName)) throw new NotFoundException("No group " + groupName);
    // without drops every occurrence of the member, not just the first.
    groups.put(groupName, without(groups.get(groupName), memberName));
  }

  /**
   * @param recursive whether a member of a group that is a member counts
   */
  public boolean isMember(String groupName, String memberName, boolean recursive) {
    // The recursive case asks getGroups for the full transitive set, which scans every group.
    if (recursive) return getGroups(memberName).contains(groupName);
    String members = groups.get(groupName);
    // Commas are added at both ends so only whole names match: ",ann," is not found in
    // ",joanne,bob,".
    return members != null && ("," + members + ",").indexOf("," + memberName + ",") >= 0;
  }

  public String[] listGroups(String wildcard, int maximum) {
    return groups.list(wildcard, maximum);
  }

  /** The groups the user or group is a direct member of. */
  public String[] listMemberGroups(String memberName) {
    // Each group name from list("*", 0) is tested for direct membership only.
    String[] all = groups.list("*", 0);
    java.util.List found = new java.util.ArrayList();
    for (int i = 0; i < all.length; i++) {
      if (isMember(all[i], memberName, false)) found.add(all[i]);
    }
    return (String[])found.toArray(new String[found.size()]);
  }

  private void setDescription(String name, String description) {
    // A null or empty description removes the entry, so the description getters then return null.
    if (description == null || description.length() == 0) descriptions.remove(name);
    else descriptions.put(name, description);
  }

  /** Takes the member out of every group. */
  private void removeMember(String memberName) {
    String[] all = groups.list("*", 0);
    for (int i = 0; i < all.length; i++) {
      if (isMember(all[i], memberName, false)) {
        groups.put(all[i], without(groups.get(all[i]), memberName));
      }
    }
  }

  /**
   * For example, without("a,,b,a", "a") gives "b": empty names from doubled commas are dropped as
   * well. A null list gives "".
   */
  private static String without(String members, String memberName) {
    StringBuffer kept = new StringBuffer();
    String[] names = (members == null) ? new String[0] : members.split(",");
    for (int i = 0; i < names.length; i++) {
      if (names[i].length() == 0 || names[i].equals(memberName)) continue;
      if (kept.length() > 0) kept.append(',');
      kept.append(names[i]);
    }
    return kept.toString();
  }

  /**
   * @return whether the user exists and the password is his
   */
  boolean isPasswordValid(String userName, char[] password) {
    String stored = users.get(userName);
    if (stored == null || password == null) {
      return false;
    }
    // The parts are the iteration count, the salt and the hash. The hash is recomputed with the
    // stored count and salt, so entries written with a different iteration count still verify.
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
      // found.add returns false for a group already reached, which stops the recursion. If A is in
      // B and B is in A, each is added once and the walk ends.
      if (members.indexOf("," + memberName + ",") >= 0 && found.add(group)) {
        addGroups(group, found);
      }
    }
  }

  private static byte[] hash(char[] password, byte[] salt, int iterations) {
    try {
      // The 256-bit key length gives the 32-byte hash that is stored and compared.
      return SecretKeyFactory.getInstance(HASH_ALGORITHM)
        .generateSecret(new PBEKeySpec(password, salt, iterations, 256)).getEncoded();
    } catch (GeneralSecurityException e) {
      // A failed algorithm lookup or key derivation is rethrown as ProviderException.
      throw new ProviderException("Cannot hash password", e);
    }
  }
}
