/*
 * Keeps a custom MBean's state in descriptors and on disk. Attribute reads and writes go through
 * the in-place attribute descriptors of the information object, falling back to RequiredModelMBean
 * only when a getMethod or setMethod field is present. Each write sends an
 * AttributeChangeNotification and, once the MBean has a storage location, rewrites its file.
 * Registration records the MBean in a static name map and stores it the first time; deregistration
 * removes it and renames its directory. Storage numbers come from a per-domain counter map shared
 * by all instances, and store and load both move data through the TypedMBeanData compact form.
 */
package weblogic.management.commo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.management.Attribute;
import javax.management.AttributeChangeNotification;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.Descriptor;
import javax.management.InvalidAttributeValueException;
import javax.management.JMException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.RuntimeOperationsException;
import javax.management.modelmbean.ModelMBeanInfo;

/**
 * A custom MBean: a model MBean whose attributes are kept in its attribute descriptors (field
 * "value") and which is stored in the domain directory, in userConfig/&lt;domain&gt;/&lt;n&gt;/,
 * where n is its storage number. The newest stored version is the file named n; older ones are
 * n.0, n.1 ... A deleted MBean's directory is renamed nX.
 */
public class CommoModelMBean extends BaseModelMBean {

  /** Files to delete at the next backup of the custom MBeans. */
  static Vector filesToBeDeleted = new Vector();

  /**
   * Per object-name domain, the highest storage number handed out or reported as in use. Every
   * read and write holds this map's lock.
   */
  private static final Map maxFileNumbers = new HashMap();

  /**
   * Registered MBeans by object name, filled in postRegister and emptied in postDeregister. Every
   * access holds this map's lock.
   */
  private static final Map registered = new HashMap();

  /**
   * The information object used in place. Attribute values and the MBean descriptor are read from
   * it, not from the superclass.
   */
  private CommoModelMBeanInfoSupport info;

  private transient MBeanServer server;

  /**
   * Null until preRegister or apply sets it. It is used as the notification source and in error
   * messages.
   */
  private ObjectName oName;

  /**
   * The last notification sequence number. setAttribute increments it under this object's lock, so
   * each change gets a new, rising number.
   */
  private long sequence = 0;

  public CommoModelMBean() throws MBeanException {
    // Starts from a fresh information object named for this class, with no features.
    this(new CommoModelMBeanInfoSupport());
  }

  public CommoModelMBean(CommoModelMBeanInfoSupport info) throws MBeanException {
    super();
    // The given information is kept in place rather than copied, so the caller's object and this
    // MBean share descriptors.
    setModelMBeanInfoNoClone(info);
  }

  ////////////////////////////////////////////////////////////////////////////
  // Information
  ////////////////////////////////////////////////////////////////////////////

  public ModelMBeanInfo getModelMBeanInfoNoClone() {
    return info;
  }

  public void setModelMBeanInfoNoClone(ModelMBeanInfo newInfo) {
    try {
      // Information of any other class is first copied into a CommoModelMBeanInfoSupport, so the
      // NoClone methods are available. A failed copy surfaces as an unchecked
      // RuntimeOperationsException.
      info = newInfo instanceof CommoModelMBeanInfoSupport
          ? (CommoModelMBeanInfoSupport) newInfo : new CommoModelMBeanInfoSupport(newInfo);
    } catch (MBeanException e) {
      throw new RuntimeOperationsException(new IllegalArgumentException(e.toString()));
    }
    try {
      // The field is set before this call, so even when the superclass refuses the new
      // information, attribute access through this class already uses it.
      super.setModelMBeanInfo(info);
    } catch (Exception e) {
      // registered already: the operations keep the information they had
    }
  }

  public void setModelMBeanInfo(ModelMBeanInfo newInfo) throws MBeanException {
    // Unlike the NoClone form, this copies first, so later changes to the caller's information do
    // not reach this MBean.
    setModelMBeanInfoNoClone(new CommoModelMBeanInfoSupport(newInfo));
  }

  public MBeanInfo getMBeanInfo() {
    // The clone goes through the copy constructor, so callers get features with descriptors of
    // their own.
    return (MBeanInfo) info.clone();
  }

  public Descriptor getMBeanDescriptorNoClone() {
    return info.getMBeanDescriptorNoClone();
  }

  public ObjectName getOName() {
    return oName;
  }

  public void setMBeanServer(MBeanServer server) {
    this.server = server;
  }

  /**
   * The full name of the MBean's type, package.name of its descriptor.
   */
  public String getTypeName() {
    // Both fields are looked up through the descriptor's delegates. For package a.b and name Pool
    // this gives a.b.Pool. With no package it is just the name, or the text null if the name is
    // missing too.
    Descriptor d = getMBeanDescriptorNoClone();
    Object pkg = fieldValue(d, "package");
    Object name = fieldValue(d, "name");
    return pkg == null ? String.valueOf(name) : pkg + "." + name;
  }

  public ModelMBeanTypeMBean getTypeObject() {
    return (ModelMBeanTypeMBean) ModelMBeanTypeMBean.getTypeMap().get(getTypeName());
  }

  /**
   * The class whose object carries out the MBean's operations, or null.
   */
  public Class getDelegateClass(ModelMBeanTypeMBean type) throws ClassNotFoundException {
    // The type's class name takes precedence. The descriptor's delegateClassName field is read
    // only when there is no type or the type gives no name.
    String name = type == null ? null : type.getDelegateClassName();
    if (name == null) name = (String) fieldValue(getMBeanDescriptorNoClone(), "delegateClassName");
    // An empty name and the literal text null both mean there is no delegate class.
    if (name == null || name.length() == 0 || name.equals("null")) return null;
    return ModelMBeanTypeMBean.loadClass(name);
  }

  ////////////////////////////////////////////////////////////////////////////
  // Attributes and operations
  ////////////////////////////////////////////////////////////////////////////

  private Descriptor attributeDescriptor(String name) throws AttributeNotFoundException {
    MBeanAttributeInfo a = info.getAttributeInfoNoClone(name);
    if (a == null) throw new AttributeNotFoundException(name + " in " + oName);
    // Returns the descriptor kept in place, so changes made through it change the MBean.
    return descriptorOf(a);
  }

  public Object getAttribute(String name)
      throws AttributeNotFoundException, MBeanException, ReflectionException {
    Descriptor d = attributeDescriptor(name);
    // An attribute with a getMethod field, whether its own or delegated, is read by
    // RequiredModelMBean; any other attribute is read from its descriptor.
    if (fieldValue(d, "getMethod") != null) return super.getAttribute(name);
    Object v = fieldValue(d, "value");
    // Falls back to the default field: an attribute with no value but default 10 reads as 10. The
    // result is null when neither field is set.
    return v != null ? v : fieldValue(d, "default");
  }

  public void setAttribute(Attribute attribute) throws AttributeNotFoundException,
      InvalidAttributeValueException, MBeanException, ReflectionException {
    String name = attribute.getName();
    MBeanAttributeInfo a = info.getAttributeInfoNoClone(name);
    // Read-only attributes are refused with the same exception as unknown ones.
    if (a == null || !a.isWritable()) {
      throw new AttributeNotFoundException("no writable " + name + " in " + oName);
    }
    Descriptor d = descriptorOf(a);
    // The old value is read before anything changes, so the notification can carry both the old
    // and the new value.
    Object old = getAttribute(name);
    // With a setMethod field the superclass also invokes the setter. The value is then recorded in
    // the descriptor as well, so later reads without a getMethod see it.
    if (fieldValue(d, "setMethod") != null) super.setAttribute(attribute);
    d.setField("value", attribute.getValue());
    d.setField("lastUpdatedTimeStamp", String.valueOf(System.currentTimeMillis()));
    long seq;
    synchronized (this) {
      seq = ++sequence;
    }
    // The source is the object name once the MBean is registered, and this object otherwise.
    sendNotification(new AttributeChangeNotification(oName == null ? (Object) this : oName, seq,
        System.currentTimeMillis(), name + " changed", name, a.getType(), old,
        attribute.getValue()));
    // A missing persistPolicy counts as not Never. Only MBeans that already have a
    // persistLocation, that is, ones stored before, are rewritten here.
    if (!"Never".equalsIgnoreCase((String) fieldValue(getMBeanDescriptorNoClone(),
                                                      "persistPolicy"))
        && fieldValue(getMBeanDescriptorNoClone(), "persistLocation") != null) {
      try {
        // This runs after the descriptor change and the notification. A failed store therefore
        // leaves the new value in memory with the notification already sent.
        store(false);
      } catch (MBeanException e) {
        // MBeanException passes through unchanged. Other JMException subtypes are wrapped so that
        // only the declared exceptions escape.
        throw e;
      } catch (JMException e) {
        throw new MBeanException(e, e.getMessage());
      }
    }
  }

  public AttributeList getAttributes(String[] names) {
    AttributeList list = new AttributeList();
    for (int i = 0; i < names.length; i++) {
      try {
        // A name that cannot be read is skipped without an error, so the list can be shorter than
        // the names asked for.
        list.add(new Attribute(names[i], getAttribute(names[i])));
      } catch (Exception e) {
        // left out, as JMX does with attributes that cannot be read
      }
    }
    return list;
  }

  public AttributeList setAttributes(AttributeList attributes) {
    AttributeList done = new AttributeList();
    for (int i = 0; i < attributes.size(); i++) {
      Attribute a = (Attribute) attributes.get(i);
      try {
        // Only attributes that were set are returned, and a failure on one does not stop the
        // others.
        setAttribute(a);
        done.add(a);
      } catch (Exception e) {
        // left out
      }
    }
    return done;
  }

  public Object invoke(String operation, Object[] params, String[] signature)
      throws MBeanException, ReflectionException {
    // Handled here without an operation descriptor. The single parameter is cast to String and
    // that field is looked up through the delegates.
    if (operation.equals("getMBeanDescriptorValue") && params != null && params.length == 1) {
      return fieldValue(getMBeanDescriptorNoClone(), (String) params[0]);
    }
    if (operation.equals("getSerializableCompactForm")) {
      return getSerializableCompactForm();
    }
    return super.invoke(operation, params, signature);
  }

  /**
   * The MBean in the form it is stored and sent in.
   */
  public TypedMBeanData getSerializableCompactForm() {
    Hashtable values = new Hashtable();
    MBeanAttributeInfo[] attrs = info.getAttributesNoClone();
    for (int i = 0; i < attrs.length; i++) {
      // Only the value field held on the attribute's own descriptor is taken, not delegated values
      // or defaults. Attributes without a value are left out, as Hashtable refuses null.
      Object v = descriptorOf(attrs[i]).getFieldValue("value");
      if (v != null) values.put(attrs[i].getName(), v);
    }
    // The mbean descriptor is cloned so that later changes to this MBean do not alter the
    // snapshot.
    return new TypedMBeanData(oName, getTypeName(),
                              (Descriptor) getMBeanDescriptorNoClone().clone(), values);
  }

  /**
   * A custom MBean made from its compact form, not registered; a copy from another server
   * keeps no storage of its own.
   */
  public static CommoModelMBean createFromSerializableForm(TypedMBeanData data, boolean copy)
      throws JMException {
    ModelMBeanTypeMBean type =
        (ModelMBeanTypeMBean) ModelMBeanTypeMBean.getTypeMap().get(data.getTypeName());
    // With no known type, or no expanded information for it, the MBean starts with no attributes,
    // so apply keeps none of the stored values.
    CommoModelMBeanInfoSupport info = type == null || type.expandedInstanceMBeanInfo == null
        ? new CommoModelMBeanInfoSupport()
        : new CommoModelMBeanInfoSupport(type.expandedInstanceMBeanInfo);
    CommoModelMBean mbean = new CommoModelMBean(info);
    mbean.apply(data);
    // A copy loses its storage fields. When it is registered here, postRegister stores it under a
    // new number in this server's directory, unless its policy is Never.
    if (copy) {
      Descriptor d = mbean.getMBeanDescriptorNoClone();
      d.removeField("persistLocation");
      d.removeField("persistName");
      d.removeField("storageNumber");
    }
    return mbean;
  }

  /**
   * Copies every field of the given mbean descriptor over this one, keeping any fields the given
   * one lacks. It then sets the value of each known attribute that has one in the data; attributes
   * absent from the data keep their values.
   */
  private void apply(TypedMBeanData data) {
    oName = data.getObjectName();
    Descriptor mine = getMBeanDescriptorNoClone();
    Descriptor theirs = data.getMBeanDescriptor();
    if (theirs != null) {
      String[] names = theirs.getFieldNames();
      for (int i = 0; i < names.length; i++) {
        mine.setField(names[i], theirs.getFieldValue(names[i]));
      }
    }
    Hashtable values = data.getValues();
    MBeanAttributeInfo[] attrs = info.getAttributesNoClone();
    for (int i = 0; i < attrs.length; i++) {
      Object v = values.get(attrs[i].getName());
      if (v != null) descriptorOf(attrs[i]).setField("value", v);
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // Registration
  ////////////////////////////////////////////////////////////////////////////

  public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception {
    this.server = server;
    // The superclass may choose the name when none is given, and oName takes whatever it returns.
    ObjectName n = super.preRegister(server, name);
    oName = n;
    return n;
  }

  public void postRegister(Boolean registrationDone) {
    super.postRegister(registrationDone);
    // Nothing is recorded or stored when registration failed.
    if (!Boolean.TRUE.equals(registrationDone)) return;
    synchronized (registered) {
      registered.put(oName, this);
    }
    // Stores only an MBean that has no storage yet and whose policy is not Never. A failure
    // becomes an unchecked exception, since postRegister cannot throw checked ones.
    if (fieldValue(getMBeanDescriptorNoClone(), "persistName") == null
        && !"Never".equalsIgnoreCase((String) fieldValue(getMBeanDescriptorNoClone(),
                                                         "persistPolicy"))) {
      try {
        store(false);
      } catch (JMException e) {
        throw new RuntimeOperationsException(new IllegalStateException(e.toString()));
      }
    }
  }

  /**
   * A deleted MBean's storage is marked deleted; the next backup removes it.
   */
  public void postDeregister() {
    super.postDeregister();
    synchronized (registered) {
      registered.remove(oName);
    }
    // Storage root/d/5 becomes root/d/5X. With no storage fields nothing is renamed.
    File dir = storageDir();
    if (dir != null && dir.isDirectory()) {
      dir.renameTo(new File(dir.getPath() + "X"));
    }
  }

  ////////////////////////////////////////////////////////////////////////////
  // Storage
  ////////////////////////////////////////////////////////////////////////////

  private File storageDir() {
    Descriptor d = getMBeanDescriptorNoClone();
    Object location = fieldValue(d, "persistLocation");
    Object name = fieldValue(d, "persistName");
    // Null unless both fields are set. Otherwise the directory is persistLocation/persistName.
    return location == null || name == null ? null : new File((String) location, (String) name);
  }

  /**
   * Writes the MBean as the newest version in its storage directory, given one on first store.
   */
  public void store(boolean force) throws JMException {
    Descriptor d = getMBeanDescriptorNoClone();
    // On the first store, for domain d with 4 as the recorded maximum, the MBean gets number 5,
    // location root/d and name 5. An MBean with no object name uses the domain default.
    if (fieldValue(d, "persistName") == null) {
      String domain = oName == null ? "default" : oName.getDomain();
      long n = nextFileNumber(domain);
      d.setField("persistLocation", Commo.getRootDir() + File.separator + domain);
      d.setField("persistName", String.valueOf(n));
      d.setField("storageNumber", new Long(n));
    }
    File dir = storageDir();
    dir.mkdirs();
    // The newest-version file bears the directory's own name, here root/d/5/5, and each store
    // overwrites it.
    File file = new File(dir, dir.getName());
    try {
      ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file));
      try {
        out.writeObject(getSerializableCompactForm());
      } finally {
        out.close();
      }
    } catch (IOException e) {
      // I/O failures, including failure to open the file, become CommoOperationsException naming
      // the MBean and the file.
      throw new CommoOperationsException(e, "cannot store " + oName + " in " + file);
    }
  }

  /**
   * Reads the newest stored version from the storage directory the descriptor names.
   */
  public void load() throws MBeanException {
    File dir = storageDir();
    File newest = newestVersion(dir);
    // A missing directory, or one with no version file, is reported as a gone file.
    if (newest == null) throw new Commo.XFileGone(null, String.valueOf(dir));
    try {
      ObjectInputStream in = new ObjectInputStream(new FileInputStream(newest));
      try {
        TypedMBeanData data = (TypedMBeanData) in.readObject();
        ModelMBeanTypeMBean type =
            (ModelMBeanTypeMBean) ModelMBeanTypeMBean.getTypeMap().get(data.getTypeName());
        // A known type replaces the information with a fresh copy of the type's. The old
        // descriptor, still held in location, supplies the storage fields the new one lacks, and
        // apply then lays the stored fields over them.
        if (type != null && type.expandedInstanceMBeanInfo != null) {
          Descriptor location = getMBeanDescriptorNoClone();
          setModelMBeanInfoNoClone(new CommoModelMBeanInfoSupport(type.expandedInstanceMBeanInfo));
          getMBeanDescriptorNoClone().setField("persistLocation",
                                               location.getFieldValue("persistLocation"));
          getMBeanDescriptorNoClone().setField("persistName",
                                               location.getFieldValue("persistName"));
        }
        apply(data);
      } finally {
        in.close();
      }
    } catch (IOException e) {
      // Read failures and class-resolution failures are both reported as a gone file, with the
      // cause attached.
      throw new Commo.XFileGone(e, String.valueOf(dir));
    } catch (ClassNotFoundException e) {
      throw new Commo.XFileGone(e, String.valueOf(dir));
    }
  }

  /**
   * A file name without a dot is the newest version and is returned at once. Otherwise the highest
   * numeric suffix wins: among 5.0, 5.2 and 5.1 it picks 5.2, and suffixes that are not numbers
   * are ignored. Returns null for a null or unlistable directory.
   */
  private static File newestVersion(File dir) {
    if (dir == null) return null;
    String[] files = dir.list();
    if (files == null) return null;
    File best = null;
    int bestVersion = -1;
    for (int i = 0; i < files.length; i++) {
      int dot = files[i].lastIndexOf('.');
      if (dot < 0) return new File(dir, files[i]);
      try {
        int v = Integer.parseInt(files[i].substring(dot + 1));
        if (v > bestVersion) {
          bestVersion = v;
          best = new File(dir, files[i]);
        }
      } catch (NumberFormatException e) {
        // not a version
      }
    }
    return best;
  }

  /**
   * Deletes the older stored versions, keeping the newest.
   */
  public void deleteFiles() {
    // Every entry other than the newest version is deleted, whatever its name.
    File dir = storageDir();
    File newest = newestVersion(dir);
    String[] files = dir == null ? null : dir.list();
    if (files == null) return;
    for (int i = 0; i < files.length; i++) {
      File f = new File(dir, files[i]);
      if (!f.equals(newest)) f.delete();
    }
  }

  public static void addDomainMaxFileNumber(String domain, long max) {
    synchronized (maxFileNumbers) {
      Long old = (Long) maxFileNumbers.get(domain);
      // Only raises the recorded number: reporting 3 when 7 is recorded changes nothing.
      if (old == null || old.longValue() < max) maxFileNumbers.put(domain, new Long(max));
    }
  }

  private static long nextFileNumber(String domain) {
    synchronized (maxFileNumbers) {
      Long old = (Long) maxFileNumbers.get(domain);
      // A domain's first number is 1, and each call reserves the next.
      long next = old == null ? 1 : old.longValue() + 1;
      maxFileNumbers.put(domain, new Long(next));
      return next;
    }
  }

  /**
   * Where the named MBean is stored, domain/storage number under the instances directory.
   */
  public static String getMaxFileMBeanDirName(ObjectName name)
      throws MalformedObjectNameException {
    if (name == null) throw new MalformedObjectNameException("no object name");
    CommoModelMBean mbean;
    synchronized (registered) {
      mbean = (CommoModelMBean) registered.get(name);
    }
    // A registered MBean answers with its own storage number.
    Object n = mbean == null ? null : fieldValue(mbean.getMBeanDescriptorNoClone(), "persistName");
    if (n == null) {
      synchronized (maxFileNumbers) {
        Long max = (Long) maxFileNumbers.get(name.getDomain());
        // Otherwise the number the next store would get is predicted but not reserved: with 7
        // recorded for domain d, the result is d/8.
        n = String.valueOf(max == null ? 1 : max.longValue() + 1);
      }
    }
    return name.getDomain() + File.separator + n;
  }
}
