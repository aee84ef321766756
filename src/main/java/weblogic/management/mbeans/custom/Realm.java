package weblogic.management.mbeans.custom;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import weblogic.management.configuration.Acl;
import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmException;
import weblogic.management.configuration.RealmIterator;
import weblogic.management.configuration.RealmManager;
import weblogic.management.configuration.User;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.security.providers.store.PropertiesStore;

/**
 * The implementation of a Realm MBean of the older security model (the Realm of the domain's
 * Security): its manager keeps the realm's users, groups and access control lists in the domain
 * directory, as the realm of providers keeps its own, in security/<realm name>/:
 * users.properties (user name = salted PBKDF2 hash of the password), groups.properties (group
 * name = its members, users or groups, separated by commas) and acls.properties (list name =
 * its grants, permission:grantee, separated by commas).
 */
public class Realm extends ConfigurationMBeanImpl {

  private static final long serialVersionUID = 1L;

  /** One manager a realm name, made at the first call. */
  private static final Map managers = new HashMap();

  public Realm(String name) {
    super(name);
  }

  public RealmManager manager() {
    synchronized (managers) {
      Manager m = (Manager) managers.get(getName());
      if (m == null) managers.put(getName(), m = new Manager(getName()));
      return m;
    }
  }

  static class Manager implements RealmManager {

    private static final String HASH_ALGORITHM = "PBKDF2WithHmacSHA256";
    private static final int HASH_ITERATIONS = 20000;
    private static final SecureRandom random = new SecureRandom();

    private final PropertiesStore users;
    private final PropertiesStore groups;
    private final PropertiesStore acls;

    Manager(String realmName) {
      users = new PropertiesStore(realmName, "users", new Properties());
      groups = new PropertiesStore(realmName, "groups", new Properties());
      acls = new PropertiesStore(realmName, "acls", new Properties());
    }

    public boolean addUserFailsOver() {
      return false;
    }

    public synchronized User createUser(String name, String password) throws RealmException {
      checkNew(name);
      setPassword(name, password);
      return new UserImpl(name);
    }

    public User getUser(String name) {
      return name != null && users.get(name) != null ? new UserImpl(name) : null;
    }

    public RealmIterator listUsers() {
      List list = new ArrayList();
      String[] names = users.list("*", 0);
      for (int i = 0; i < names.length; i++) list.add(new UserImpl(names[i]));
      return new Iter(list);
    }

    public synchronized void removeUser(User user) {
      if (user == null) return;
      users.remove(user.getName());
      forget(user.getName());
    }

    public Group getGroup(String name) {
      return name != null && groups.get(name) != null ? new GroupImpl(name) : null;
    }

    public synchronized Group createGroup(String name) throws RealmException {
      checkNew(name);
      groups.put(name, "");
      return new GroupImpl(name);
    }

    public synchronized void removeGroup(Group group) {
      if (group == null) return;
      groups.remove(group.getName());
      forget(group.getName());
    }

    public RealmIterator listGroups() {
      List list = new ArrayList();
      String[] names = groups.list("*", 0);
      for (int i = 0; i < names.length; i++) list.add(new GroupImpl(names[i]));
      return new Iter(list);
    }

    public Acl getAcl(String name) {
      return name != null && acls.get(name) != null ? new AclImpl(name) : null;
    }

    public synchronized Acl createAcl(String name) throws RealmException {
      if (name == null || name.length() == 0 || acls.get(name) != null) {
        throw new RealmException("The access control list " + name + " cannot be created.");
      }
      acls.put(name, "");
      return new AclImpl(name);
    }

    public synchronized void removeAcl(Acl acl) {
      if (acl != null) acls.remove(acl.getName());
    }

    public RealmIterator listAcls() {
      List list = new ArrayList();
      String[] names = acls.list("*", 0);
      for (int i = 0; i < names.length; i++) list.add(new AclImpl(names[i]));
      return new Iter(list);
    }

    private void checkNew(String name) throws RealmException {
      if (name == null || name.length() == 0 || users.get(name) != null || groups.get(name) != null) {
        throw new RealmException("The user or group " + name + " cannot be created.");
      }
    }

    /** The user or group of that name, or null. */
    private java.security.Principal principal(String name) {
      java.security.Principal p = getUser(name);
      return p != null ? p : getGroup(name);
    }

    /** Takes a user or group that is gone out of every group and list. */
    private void forget(String name) {
      String[] names = groups.list("*", 0);
      for (int i = 0; i < names.length; i++) change(groups, names[i], name, false);
      names = acls.list("*", 0);
      for (int i = 0; i < names.length; i++) {
        String[] grants = split(acls.get(names[i]));
        for (int k = 0; k < grants.length; k++) {
          if (grants[k].substring(grants[k].indexOf(':') + 1).equals(name)) change(acls, names[i], grants[k], false);
        }
      }
    }

    /** Adds the item to, or removes it from, the comma separated list of the key. */
    private synchronized boolean change(PropertiesStore store, String key, String item, boolean add) {
      Set items = new LinkedHashSet(java.util.Arrays.asList(split(store.get(key))));
      if (!(add ? items.add(item) : items.remove(item))) return false;
      StringBuffer value = new StringBuffer();
      for (Iterator i = items.iterator(); i.hasNext();) {
        value.append(value.length() > 0 ? "," : "").append(i.next());
      }
      store.put(key, value.toString());
      return true;
    }

    private static String[] split(String list) {
      return list == null || list.length() == 0 ? new String[0] : list.split(",");
    }

    private void setPassword(String name, String password) {
      byte[] salt = new byte[16];
      random.nextBytes(salt);
      users.put(name, HASH_ITERATIONS + "$" + Base64.getEncoder().encodeToString(salt) + "$"
                      + Base64.getEncoder().encodeToString(hash(password, salt, HASH_ITERATIONS)));
    }

    private boolean isPassword(String name, String password) {
      String stored = users.get(name);
      if (stored == null || password == null) return false;
      String[] parts = stored.split("\\$");
      return MessageDigest.isEqual(Base64.getDecoder().decode(parts[2]),
                                   hash(password, Base64.getDecoder().decode(parts[1]), Integer.parseInt(parts[0])));
    }

    private static byte[] hash(String password, byte[] salt, int iterations) {
      try {
        return SecretKeyFactory.getInstance(HASH_ALGORITHM)
          .generateSecret(new PBEKeySpec(password.toCharArray(), salt, iterations, 256)).getEncoded();
      } catch (GeneralSecurityException e) {
        throw new IllegalStateException("Cannot hash password: " + e);
      }
    }

    /** A user or group, by its name. */
    abstract class Entity implements weblogic.management.configuration.Principal {
      final String name;

      Entity(String name) {
        this.name = name;
      }

      public String getName() {
        return name;
      }

      public String toString() {
        return name;
      }
    }

    class UserImpl extends Entity implements User {
      UserImpl(String name) {
        super(name);
      }

      public boolean changeCredential(String oldCredential, String newCredential) {
        synchronized (Manager.this) {
          if (newCredential == null || !isPassword(name, oldCredential)) return false;
          setPassword(name, newCredential);
          return true;
        }
      }
    }

    class GroupImpl extends Entity implements Group {
      GroupImpl(String name) {
        super(name);
      }

      public RealmIterator getMembers() {
        List list = new ArrayList();
        String[] names = split(groups.get(name));
        for (int i = 0; i < names.length; i++) {
          java.security.Principal p = principal(names[i]);
          if (p != null) list.add(p);
        }
        return new Iter(list);
      }

      public boolean addMember(java.security.Principal member) {
        return member != null && groups.get(name) != null && change(groups, name, member.getName(), true);
      }

      public boolean removeMember(java.security.Principal member) {
        return member != null && change(groups, name, member.getName(), false);
      }
    }

    class AclImpl implements Acl {
      private final String name;

      AclImpl(String name) {
        this.name = name;
      }

      public String getName() {
        return name;
      }

      /** The permissions that someone holds, in the order they were first granted. */
      public String[] getPermissions() {
        Set permissions = new LinkedHashSet();
        String[] grants = split(acls.get(name));
        for (int i = 0; i < grants.length; i++) permissions.add(grants[i].substring(0, grants[i].indexOf(':')));
        return (String[]) permissions.toArray(new String[permissions.size()]);
      }

      public RealmIterator getGrantees(String permission) {
        List list = new ArrayList();
        String[] grants = split(acls.get(name));
        for (int i = 0; i < grants.length; i++) {
          if (!grants[i].startsWith(permission + ":")) continue;
          java.security.Principal p = principal(grants[i].substring(permission.length() + 1));
          if (p != null) list.add(p);
        }
        return new Iter(list);
      }

      public void grant(String permission, java.security.Principal grantee) {
        if (grantee != null && acls.get(name) != null) change(acls, name, permission + ":" + grantee.getName(), true);
      }

      public void revoke(String permission, java.security.Principal grantee) {
        if (grantee != null) change(acls, name, permission + ":" + grantee.getName(), false);
      }
    }
  }

  static class Iter implements RealmIterator {
    private final Iterator i;

    Iter(List list) {
      i = list.iterator();
    }

    public boolean hasNext() {
      return i.hasNext();
    }

    public Object next() {
      return i.next();
    }
  }
}
