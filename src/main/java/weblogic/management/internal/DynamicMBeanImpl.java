/*
 * Implements the JMX DynamicMBean contract for management beans by keeping each attribute value in
 * an array slot indexed by the attribute's position in the bean's ExtendedInfo, with a parallel
 * bitmap recording which slots were explicitly modified. Reads, writes and operation calls go
 * through a per-class XInfo cache that maps attribute names to slot indices and to public getters
 * and setters found by reflection; a matching method is invoked when present, otherwise the slot
 * is used. setAttribute, add and remove validate and localize values, maintain reverse references
 * in the local MBean home, push deployment and migratable-target membership to related beans, and
 * then send change, add or remove notifications. The server calls preRegister and then
 * postRegister to set the object name, server, bean kind and parent link. Public accessors first
 * ask SecurityHelper for the matching READ, WRITE, EXECUTE or FIND permission.
 */
package weblogic.management.internal;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InstanceNotFoundException;
import javax.management.IntrospectionException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.MBeanParameterInfo;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.OperationsException;
import javax.management.ReflectionException;
import javax.management.RuntimeErrorException;
import javax.management.RuntimeOperationsException;

import weblogic.kernel.Kernel;
import weblogic.logging.Loggable;
import weblogic.management.Admin;
import weblogic.management.AttributeAddNotification;
import weblogic.management.AttributeRemoveNotification;
import weblogic.management.DistributedManagementException;
import weblogic.management.EncryptionHelper;
import weblogic.management.MBeanHome;
import weblogic.management.ManagementError;
import weblogic.management.ManagementException;
import weblogic.management.NoAccessRuntimeException;
import weblogic.management.RemoteMBeanServer;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ConfigurationError;
import weblogic.management.configuration.ConfigurationException;
import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.configuration.MigratableTargetMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.configuration.VirtualHostMBean;
import weblogic.management.configuration.WebDeploymentMBean;
import weblogic.management.configuration.WebServerMBean;
import weblogic.management.info.ExtendedAttributeInfo;
import weblogic.management.info.ExtendedInfo;
import weblogic.management.info.ExtendedOperationInfo;
import weblogic.management.tools.AttributeInfo;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.MBeanResource;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;
import weblogic.utils.StackTraceUtils;
import weblogic.utils.reflect.UniqueMethod;

/**
 * <p>
 * A DynamicMBean implementation for WebLogic Management Server.
 *
 * <p>
 * This class is extended by "Config" and "Admin" MBeans to provide a
 * DynamicMBean implementation that implements the specification of
 * WLS management.
 *
 */
public abstract class DynamicMBeanImpl extends NotificationBroadcasterSupport
    implements WebLogicMBean, Serializable, Cloneable, Comparable {

  /**
   * Instances are written with default serialization plus an extended-info marker added in
   * writeObject, so this identifier must stay stable for streams written earlier to be read back.
   */
  private static final long serialVersionUID = -961875565176307758L;

  /**
   * Gates the extra Debug.say and stack-trace output in the exception paths below; the exceptions
   * are rethrown whether or not this category is enabled.
   */
  private static final DebugCategory debugDMI
      = Debug.getCategory("weblogic.management.DynamicMBeanImpl");

  private static final String ATTRIBUTE_NAME_PROP =
      "weblogic.mangement.attributeName";
  private static String attributeName =
      System.getProperty(ATTRIBUTE_NAME_PROP, null);

  // Flag to disable sending of notifications
  private boolean notificationEnabled = true;

  /**
   * setAttribute refuses to change the attribute with this name once the kernel is initialized.
   */
  public static final String NAME_ATTRIBUTE = "Name";

  /**
   * Substituted by invoke when the caller passes a null signature, so the later loops and method
   * lookup always get an array.
   */
  private static final String[] EMPTY_SIGNATURE = new String[0];
  /**
   * Passed to getters, and to no-argument operations whose caller supplied null arguments, so
   * reflection always receives an array.
   */
  private static final Object[] EMPTY_PARAMS = new Object[0];
  private static final Class[] EMPTY_PARAM_TYPES = new Class[0];

  /**
   * Returned by getAttribute instead of null for attributes declared as arrays of WebLogicMBean,
   * so callers get a zero-length array; its runtime type is WebLogicObjectName[].
   */
  private static final ObjectName[] EMPTY_OBJECT_NAME_ARRAY
      = new WebLogicObjectName[0];

  /**
   * Set by private_setObjectName during preRegister and replaced by setParent when the parent
   * changes; copyFrom leaves it alone so a copy keeps its own identity.
   */
  protected WebLogicObjectName objectName;
  /**
   * Object name of the parent bean; setParentWithoutRegistering mirrors it into the Parent value
   * slot, and getAttribute("Parent") returns this field directly.
   */
  protected WebLogicObjectName parent;
  /**
   * The bean instance looked up from the local MBean home in postRegister; it is the object handed
   * to the ExtendedInfo validators and cast to DeploymentMBean, MigratableTargetMBean and similar
   * when membership is propagated, so it is null until registration completes.
   */
  protected WebLogicMBean mbean;

  /**
   * Transient, so it is null after deserialization until the next preRegister; setParent,
   * addDeployment and preDeregister use it directly.
   */
  protected transient MBeanServer mbeanServer;

  // contains attribute info and standard accessor methods
  private transient XInfo info;

  // cached attributes
  protected String name;
  /**
   * Never null after construction: the constructor derives it from the class when none is given,
   * and setType always throws.
   */
  protected String type;

  /**
   * Bean kinds reported by getMBeanType; setMBeanType assigns one during preRegister, so before
   * registration mbeanType is 0 and isAdmin, isConfig and isRuntime all return false.
   */
  protected static final int ADMIN = -1;
  protected static final int CONFIG = 1;
  protected static final int RUNTIME = 2;

  protected int mbeanType;

  // one bit per attribute, set once the attribute has been modified
  private byte[] setFields;

  // values of attributes corresponding to the bits in setFields above
  private Object[] values;

  /**
   * Filled only for admin beans on a server that is not the admin server, so that preDeregister
   * can remove those listeners through the MBean server.
   */
  private ArrayList notificationListenerList = new ArrayList();

  /**
   * When true, setAttribute, add and remove skip value validation, locality import, reverse
   * references and notifications, and getAttribute skips the local-import step for config beans.
   */
  protected boolean localizing = false;

  /**
   * True between a postRegister that reports completed registration and the following
   * postDeregister.
   */
  protected boolean registered = false;

  /**
   * Kernel identity obtained once under doPrivileged; it decrypts encrypted attribute values in
   * getAttribute and is the runAs identity in updateDeployments.
   */
  private static final AuthenticatedSubject kernelId = (AuthenticatedSubject)
      AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());

  /**
   * Transient cache filled lazily by getLocalMBeanHome from Admin, and replaceable through
   * setLocalMBeanHome.
   */
  private transient MBeanHome localMbeanHome;

  /**
   * Delegates with all nulls, so the name stays null, the type is derived from the class and the
   * MBean info is looked up for the class.
   */
  protected DynamicMBeanImpl() {
    this(null, null, null);
  }

  /**
   * Create a new instance of a DynamicMBean.
   *
   * <p>
   * <b>Note:</b> Attributes like Name and Type in subclasses are
   * cached locally. If no type is given it is derived from the class,
   * and if no info is given it is looked up for the MBean class.
   */
  protected DynamicMBeanImpl(String name, String type, ExtendedInfo info) {
    super();

    this.name = name; // name might be null

    // The MBean interface class of this implementation class is resolved first, and its name is
    // passed through the String overload of TypesHelper.mbeanType to get the type string.
    if (type == null) {
      type = TypesHelper.mbeanType(TypesHelper.mbeanType(getClass()).getName());
    }
    this.type = type; // type must be non-null

    // A missing MBean info is turned into the unchecked ConfigurationError, so construction fails
    // instead of leaving a bean without attribute slots.
    if (info == null) {
      Class mbeanClass = TypesHelper.mbeanType(getClass());
      try {
        info = TypesHelper.getMBeanInfo(mbeanClass);
      } catch (ConfigurationException e) {
        throw new ConfigurationError("No MBeanInfo found for MBean with"
            + " name = " + name + ", type = " + type
            + ", Class = " + getClass().getName(), e);
      }
    }

    Debug.assertion(info != null, "info must be non-null");

    // XInfo instances are cached by MBean class name; see XInfo.get().
    this.info = XInfo.get(info, getClass());

    // XInfo.get returns null only for a null ExtendedInfo, so after the assertion above this block
    // normally runs and sizes the arrays.
    if (this.info != null) {
      /**
       * We initialize the set fields, which by default have none of
       * the bits set except the Name field. As we call setAttribute, we
       * set these fields to true.
       */
      int numAttributes = info.getAttributes().length;

      // One slot per attribute in the order of info.getAttributes(), which is also the index
      // stored in each XAttributeInfo; the bitmap rounds up to whole bytes, so 10 attributes give
      // 10 slots and (10+7)/8 = 2 bytes.
      values = new Object[numAttributes];

      // for each attribute value, one bit to determine
      // whether the attribute value has been set or not
      setFields = new byte[(numAttributes+7)/8];

      // Name starts out marked, so isSet("Name") and getSetAttributes include it from the start;
      // the MBean info must declare a Name attribute because getIndex looks it up.
      markAttributeModified("Name");
    }
  }

  /**
   * Copy all the values from another <code>DynamicMBeanImpl</code>.
   */
  protected void copyFrom(DynamicMBeanImpl impl) {
    // Do NOT set objectName!
    parent = impl.parent;

    // Copy lengths come from this instance, so the source must have at least as many attributes;
    // the slots then share the source's objects.
    System.arraycopy(impl.setFields, 0, setFields, 0, setFields.length);
    System.arraycopy(impl.values, 0, values, 0, values.length);

    // Stored lists are replaced by fresh ArrayLists so later edits on one bean do not alter the
    // other's list; arrays and other values stay shared.
    for (int i = 0; i < values.length; i++)
      if (values[i] instanceof List)
        values[i] = new ArrayList((List)values[i]);
  }

  /**
   * Disables broadcasts of notifications.
   */
  public void disableNotifications() {
    // Checked as an EXECUTE on an operation named disableNotifications; the flag only affects this
    // bean's sendNotification.
    SecurityHelper.isAccessAllowed(getObjectName(), MBeanResource.ActionType.EXECUTE, "disableNotifications", "disableNotifications");
    notificationEnabled = false;
  }

  /**
   * Enables broadcasts of notifications.
   */
  public void enableNotifications() {
    SecurityHelper.isAccessAllowed(getObjectName(), MBeanResource.ActionType.EXECUTE, "enableNotifications", "enableNotifications");
    notificationEnabled = true;
  }

  /**
   * Returns the cached object name associated with this mbean.
   */
  public WebLogicObjectName getObjectName() {
    return objectName;
  }

  /**
   * Resolves the stored parent name through the local MBean home each time; a name no longer
   * registered yields null instead of an exception.
   */
  public WebLogicMBean getParent() {
    try {
      return parent == null
          ? null
          : getLocalMBeanHome().getMBean(parent);
    } catch (InstanceNotFoundException e) {
      return null;
    }
  }

  /**
   * Sets the parent of this MBean. The purpose is to establish
   * an ObjectName namespace for this MBean. The Type and Name attributes
   * of the ObjectName of this MBean do not change.
   * <p>
   * setParent(ObjectName) only exists in our implementation, not in
   * the JMX spec.
   *
   * @param name the ObjectName of the new parent
   */
  public void setParent(WebLogicObjectName name) throws ConfigurationException {
    // A parent whose type starts with Domain, such as DomainConfig, is ignored: the object name,
    // registration and parent field stay as they are.
    if (name != null && name.getType().startsWith("Domain")) return;
    try {
      // The new name combines this bean's name with the given parent; when it equals the current
      // name nothing is re-registered or linked.
      WebLogicObjectName newName
          = new WebLogicObjectName(objectName, name);
      if (newName.equals(objectName)) return;

      // With a server attached, the bean is unregistered under its old name before being
      // registered under the new one; without a server only the fields change.
      if (mbeanServer != null) {
        mbeanServer.unregisterMBean(objectName);
        mbeanServer.registerMBean(this, newName);
      }
      objectName = newName;
      // After the name change the bean is linked into the parent through its adder and setter, if
      // both are registered.
      setParentWithoutRegistering(name);
    } catch (Exception e) {
      // Every failure, including registration errors from the server, reaches the caller as a
      // ConfigurationException.
      throw new ConfigurationException(e);
    }
  }

  /**
   * Stores the parent in the field and the Parent slot, and, once both beans are registered
   * locally, calls the parent's adder and then its setter for this bean's type; postRegister calls
   * it again so the link is made even when setParent ran before registration.
   */
  private void setParentWithoutRegistering(WebLogicObjectName parent)
      throws ConfigurationException
  {
    if (parent != null && parent.getType().startsWith("Domain")) return;

    this.parent = parent;
    if (this.parent == null) return;

    // Config beans, unless localizing, require the parent to be local and imported through Helper
    // before it is recorded in the slot.
    if (isConfig() && !localizing)
      Helper.ensureLocalAndImported(this.parent);

    // Requires a Parent attribute in the MBean info; the slot copy makes the parent visible to
    // toString and copyFrom.
    int index = getIndex("Parent");
    values[index] = this.parent;
    // The adder and setter are only called when both names are already registered in the local
    // server, since both are invoked through it.
    if (getLocalMBeanHome().getMBeanServer().isRegistered(this.parent)
        && getLocalMBeanHome().getMBeanServer().isRegistered(objectName)) {
      try {
        // Both the adder and the setter may apply; their checked JMX exceptions are all converted
        // to ConfigurationException.
        addToParent();
        setOnParent();
      } catch (IntrospectionException e) {
        throw new ConfigurationException(e);
      } catch (InstanceNotFoundException e) {
        throw new ConfigurationException(e);
      } catch (ReflectionException e) {
        throw new ConfigurationException(e);
      } catch (MBeanException e) {
        throw new ConfigurationException(e);
      }
    }
  }

  /**
   * Sets the parent of this MBean. The purpose is to establish
   * an ObjectName namespace for this MBean. The name attribute and type
   * of the ObjectName of this MBean do not change.
   * <p>
   * setParent(ObjectName) only exists in our implementation, not in
   * the JMX spec.
   *
   * @param bean the new parent
   */
  public void setParent(WebLogicMBean bean) throws ConfigurationException {
    // A null bean is ignored and the current parent is kept.
    if (bean == null) return;

    WebLogicObjectName objectName = bean.getObjectName();
    // The parent must already be registered locally; otherwise an AssertionError is thrown before
    // anything changes.
    if (!(getLocalMBeanHome().getMBeanServer().isRegistered(objectName))) {
      throw new weblogic.utils.AssertionError("Parent not registered: "+objectName);
    }

    setParent(objectName);
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getType() {
    return type;
  }

  /**
   * Always throws: the type is fixed at construction.
   */
  public String setType() {
    throw new weblogic.utils.AssertionError("trying to set type");
  }

  /**
   * @return true if this is an MBean that only exists in the admin sm
   */
  public boolean isAdmin() { return mbeanType == ADMIN; }

  /**
   * @return true if this MBean provides access to SM configuration data
   *         that can be remotely accessed from servers other than the admin.
   */
  public boolean isConfig() { return mbeanType == CONFIG; }

  /**
   * @return true if this MBean only exists in a server.
   */
  public boolean isRuntime() { return mbeanType == RUNTIME; }

  /**
   * Always true for this base class.
   */
  public boolean isCachingDisabled() { return true; }

  /**
   * @return true if this MBean is registered in the MBeanServer
   */
  public boolean isRegistered() { return registered;  }

  /**
   * @exception Exception if the preDeregister fails.
   */
  public void preDeregister() throws Exception {
    // unregister listeners of admin MBeans outside the admin server
    if(isAdmin()) {
      // Listener cleanup runs only for admin beans on a server that is not the admin server, which
      // is where addNotificationListener recorded them.
      if(! Admin.getInstance().isLocalAdminServer()) {
        // clone my list for iteration to prevent concurrent mods
        ArrayList nlCopy= (ArrayList) notificationListenerList.clone();
        Iterator iter= nlCopy.iterator();

        while( iter.hasNext() ) {
          try {
            NotificationListener nl = (NotificationListener) iter.next();
            try {
              // Removal through the MBean server goes back to this bean and edits
              // notificationListenerList, hence the copy; if the server call fails, the
              // broadcaster's own removal is tried, and a missing listener is ignored.
              mbeanServer.removeNotificationListener(objectName,nl);
            } catch(Exception e) {
              super.removeNotificationListener(nl);
            }
          } catch(ListenerNotFoundException e) {
            // nothing
          }
        }
      }
    }
  }

  /**
   * Marks this mbean as no longer registered.
   */
  public void postDeregister() {
    // The bean's other fields, including mbean and objectName, are left as they are.
    registered = false;
  }

  public void postRegister(Boolean registrationDone) {
    // registrationDone = false implies mbean was already registered
    try {
      // A false value leaves registered and mbean untouched; any failure in this method, including
      // unboxing, is rewrapped by the outer catch.
      if (!registrationDone) return;
      registered = true;

      try {
        // The registered bean is fetched back by name; a null home leaves mbean null, which
        // disables the deployment propagation that checks mbean.
        MBeanHome localMBeanHome = getLocalMBeanHome();
        if (localMBeanHome !=null) {
          mbean = localMBeanHome.getMBean(objectName);
        }
      } catch (InstanceNotFoundException e) {
        if (debugDMI.isEnabled()) {
          Debug.say("InstanceNotFoundException, will rethrow,"
                    +" but here it is : ");
          e.printStackTrace();
        }
        // A bean missing right after its own registration is reported as an AssertionError, which
        // the outer catch wraps in a ConfigurationError.
        throw new weblogic.utils.AssertionError(objectName+" not found in post-register", e);
      } catch (RuntimeErrorException e) {
        if (debugDMI.isEnabled()) {
          Debug.say("RuntimeErrorException, will rethrow,"
                    +" but here it is : ");
          e.getTargetError().printStackTrace();
        }
        throw new ConfigurationError(e.getTargetError());
      }

      try {
        if (parent != null) {
          // preRegister took the parent from the object name; now that this bean is registered,
          // the adder and setter on the parent can be called.
          setParentWithoutRegistering(parent);
        }
      } catch (ConfigurationException e) {
        if (debugDMI.isEnabled()) {
          Debug.say("ConfigurationException, will rethrow,"
                    +" but here it is : ");
          e.printStackTrace();
        }
        throw new ConfigurationError(e);
      }
    } catch (Throwable e) {
      if (debugDMI.isEnabled()) {
        Debug.say("Throwable, will rethrow, but here it is : ");
        e.printStackTrace();
      }
      throw new ConfigurationError(e);
    }
  }

  public ObjectName preRegister(MBeanServer mbeanServer, ObjectName name)
      throws Exception
  {
    // A missing name is rejected before any field changes.
    if (name == null) {
      throw new InvalidAttributeValueException("Object name" +
          " for " + getClass().getName() +  " MBean is missing.");
    }

    try {
      // Only WebLogicObjectName is accepted, since parent, type and location are read from it
      // later.
      if (!(name instanceof WebLogicObjectName)) {
        throw new weblogic.utils.AssertionError("Not WebLogicObjectName: "+objectName);
      }

      // Order matters: the object name and cached name are set first, then the server, then the
      // bean kind, then the parent read from the name.
      private_setObjectName((WebLogicObjectName) name);

      this.mbeanServer = mbeanServer;

      setMBeanType();

      parent = objectName.getParent();

      // Force an analysis here
      ExtendedInfo info = (ExtendedInfo) getMBeanInfo();
    } catch (Throwable e) {
      throw new ConfigurationException(e);
    }

    // The name handed back to the server is the one given, now stored in objectName.
    return objectName;
  }

  /**
   * Scans the parent's operations for the first one-argument operation named set... whose
   * parameter type is assignable from this bean's MBean class, and invokes it with this object
   * name; returns whether such a setter was found.
   */
  private boolean setOnParent() throws IntrospectionException,
    InstanceNotFoundException, ReflectionException, MBeanException {


    Class mBeanClass;
    try {
      // The bean's interface class is resolved with this class's loader from its MBean info; a
      // missing class becomes an MBeanException.
      mBeanClass = Helper.getMBeanClass(
            getClass().getClassLoader(), getMBeanInfo());
    }
    catch (ClassNotFoundException e) {
      throw new MBeanException(e);
    }

    // search for the setter
    MBeanOperationInfo setter = null;
    RemoteMBeanServer mBeanServer
        = getLocalMBeanHome().getMBeanServer();
    MBeanOperationInfo[] operations
        = mBeanServer.getMBeanInfo(parent).getOperations();

    for (int i = 0; i < operations.length; i++) {
      MBeanOperationInfo operation = operations[i];
      if (!operation.getName().startsWith("set")) continue;

      MBeanParameterInfo[] signature = operation.getSignature();
      if(signature.length == 1) {
        try {
          // Class.forName resolves the parameter type by name; a type that cannot be loaded ends
          // the search with a ConfigurationError.
          if(Class.forName(signature[0].getType()).
              isAssignableFrom(mBeanClass)) {
            setter = operation;
            break;
          }
        }
        catch (ClassNotFoundException e) {
          throw new ConfigurationError(e);
        }
      }
    }

    // we found the setter, invoke it on the parent
    if (setter != null) {
      String methodName = setter.getName();
      // The argument is this object name, sent with the setter's own declared signature.
      Object[] args = new Object[] { objectName };
      MBeanParameterInfo[] signature = setter.getSignature();
      String[] methodSig = new String[signature.length];
      for(int i = 0; i < methodSig.length; i++) {
        methodSig[i] = signature[i].getType();
      }
      mBeanServer.invoke(parent, methodName, args, methodSig);

      return true;
    }
    return false;
  }

  /**
   * Adds the MBean to its parent through the adder the parent offers
   * for this MBean's type.
   * @return true if addition is successful.
   */
  private boolean addToParent() throws IntrospectionException,
    InstanceNotFoundException, ReflectionException, MBeanException {

    // Domain parents are top level and take no adder, so nothing is invoked and false is returned.
    if (parent.getType().startsWith("Domain"))
        return false; // top-level

    try {
      RemoteMBeanServer mBeanServer =
          getLocalMBeanHome().getMBeanServer();
      // Helper.getAdder selects the parent's add operation for this bean; when none exists false
      // is returned and nothing is invoked.
      MBeanOperationInfo adder =
          Helper.getAdder(mBeanServer, objectName, parent, getClass().getClassLoader());
      if (adder == null) {
        return false;
      }

      String methodName = adder.getName();
      Object[] args = new Object[] { objectName };
      MBeanParameterInfo[] signature = adder.getSignature();
      String[] methodSig = new String[signature.length];
      for(int i = 0; i < methodSig.length; i++) {
        methodSig[i] = signature[i].getType();
      }
      mBeanServer.invoke(parent, methodName, args, methodSig);

      return true;
    }
    catch (ClassNotFoundException e) {
      throw new MBeanException(e);
    }
    catch (RuntimeErrorException e) {
      // A RuntimeErrorException from the server is unwrapped and its Error rethrown as is.
      throw e.getTargetError();
    }
  }

  /**
   * Sets the ObjectName associated with this mbean.
   * It is primarily used when registering the mbean with the mbean server
   */
  private void private_setObjectName(WebLogicObjectName objectName) {
    // The cached name always follows the object name's Name key after registration.
    this.objectName = objectName;
    this.name = objectName.getName();
  }

  /**
   * Compares the keyproperty list of this objectname to that of another.
   *
   * @param other The object this MBean is compared against. It can
   *              be another MBean implementation or any other object,
   *              whose string form is then compared.
   * @return an int less than, equal to, or greater than zero corresponding
   *         as this is less than, equal to, or greater than the passed object.
   */
  public int compareTo(Object other) {
    // The ordering key is domain followed by the canonical key property list; another bean of this
    // class is keyed the same way, any other object by its toString, and null by the empty string,
    // so this bean compares greater than null unless its own key is empty.
    String domain = objectName.getDomain();
    String kplstring = objectName.getCanonicalKeyPropertyListString();
    String thisPart1Part2 = domain + kplstring;
    String otherPart1Part2 = "";

    if (other instanceof DynamicMBeanImpl) {
      ObjectName otherName = ((DynamicMBeanImpl) other).objectName;
      String otherDomain = otherName.getDomain();
      String otherKplString = otherName.getCanonicalKeyPropertyListString();
      otherPart1Part2 = otherDomain + otherKplString;
    }
    else if (other != null)
      otherPart1Part2 = other.toString();

    return thisPart1Part2.compareTo(otherPart1Part2);
  }

  /**
   * Obtains the attribute value supplied by the MBean Info.  This
   * method is used when the attribute value was not set on this MBean
   * Instance.  Default impl just returns attInfo.getDefaultValue(),
   * but subclasses might override it.
   *
   * @param attInfo - a AttributeInfo instance for an attribute.
   */
  protected Object getDefaultAttributeValue(AttributeInfo attInfo)
      throws AttributeNotFoundException, MBeanException, ReflectionException {
    // Used by getAttribute only when the slot is null and the attribute was never marked modified.
    return attInfo.getDefaultValue();
  }

  public Object getAttribute(String attrName) throws
      AttributeNotFoundException, MBeanException, ReflectionException
  {
    // Check for READ permission to the attribute
    SecurityHelper.isAccessAllowed(getObjectName(), MBeanResource.ActionType.READ, attrName, "getAttribute");

    // answered directly, not through the attribute info
    if (attrName.equals("MBeanInfo")) return getMBeanInfo();
    // Returns the field itself, bypassing the attribute info, defaults and cloning.
    if (attrName.equals("Parent")) return parent;

    Object result = null;
    Method getter = null;
    boolean isEncrypted = false;

    try {
      // getXAttributeInfo throws for unknown names; a known but unreadable attribute also ends in
      // AttributeNotFoundException.
      XAttributeInfo xattrInfo = getXAttributeInfo(attrName);
      if (xattrInfo == null || !xattrInfo.info.isReadable()) {
        throw new AttributeNotFoundException("no readable "
                                             +attrName+" attribute in "
                                             +getMBeanInfo().getClassName());
      }
      // For an attribute flagged encrypted, say X, the getter or slot of the companion attribute
      // XEncrypted is read instead, and a byte[] found there is decrypted below; asking for
      // XEncrypted itself returns the stored form.
      if (getAttributeInfo(attrName).isEncrypted() && !attrName.endsWith("Encrypted")) {
          // read the value from the companion encrypted attribute
          isEncrypted = true;
          String encryptedName = attrName + "Encrypted";
          xattrInfo = getXAttributeInfo(encryptedName);
          if (xattrInfo == null || !xattrInfo.info.isReadable()) {
            throw new AttributeNotFoundException("no readable "
                                                 +encryptedName+" attribute in "
                                                 +getMBeanInfo().getClassName());
          }
      }

      getter = xattrInfo.getter;

      // A public getter takes precedence: its unwrapped result is used, and the slot, default
      // value and decryption steps are skipped.
      if (getter != null) {
          result = Helper.unwrap(getter.invoke(this, EMPTY_PARAMS));
      } else {
          result = values[xattrInfo.index];

          // Lists from add or remove are turned into WebLogicObjectName arrays when the attribute
          // holds an array of MBeans; otherwise the list is returned as is.
          if (result instanceof List) {
            result = listToArray(xattrInfo, (List) result);
          }

          // If we haven't seen a setter nor explicit caller
          if (result == null && !isSet(xattrInfo.index)) {
            // Only a value never marked modified falls back to the default; one explicitly set to
            // null keeps reading as null because its bit is set.
            result = Helper.unwrap(getDefaultAttributeValue(xattrInfo.info));
          }

          // encrypted values are stored as bytes and returned decrypted
          if (result instanceof byte[] && isEncrypted) {
              // Decryption runs as the kernel identity and applies only to byte[] values of
              // encrypted attributes.
              result  = EncryptionHelper.decryptString((byte[])result, kernelId);
          }
      }

      // this mbean should not return information from remote mbeans.
      if (mbeanType == CONFIG && !localizing) {
        // Config beans, unless localizing, pass the result through Helper.ensureLocalAndImported
        // so it refers to local beans.
        result = Helper.ensureLocalAndImported(attrName, result);
      }

      // Helper.cloneIfNeeded keeps callers from editing the stored value through the returned one.
      if (result != null) {
        // we return clones to ensure our private data is not accessed
        result = Helper.cloneIfNeeded(result);
      }
      else {
        // A null result for an attribute typed as an array of WebLogicMBean, for example
        // ServerMBean[], becomes the shared zero-length name array; other types stay null.
        Class paramType = xattrInfo.info.getTypeClass();

        if (paramType.isArray() &&
            WebLogicMBean.class.isAssignableFrom(paramType.getComponentType())) {
          result = EMPTY_OBJECT_NAME_ARRAY;
        }
      }

      return result;
    } catch (Throwable e) {
      /*
       * Unwrap InvocationTargetExceptions and wrapped errors so that the
       * log shows the real cause together with the getter.
       */
      final Throwable cause = ManagementException.unWrapExceptions(e);
      // AttributeNotFoundException is rethrown even when it arrived wrapped; other causes are
      // logged with the getter, then Exceptions go out as MBeanException and Errors as
      // ManagementError.
      if (cause instanceof AttributeNotFoundException) {
          throw (AttributeNotFoundException) cause;
      }

      ManagementLogger
         .logMBeanGetAttributeThrowableLoggable(objectName, attrName, String.valueOf(getter), cause)
         .log();
      if (cause instanceof Exception) {
        throw new MBeanException((Exception) cause);
      }
       throw new ManagementError(cause);
    }
  }

  /**
   * The info is shared through XInfo by every bean whose MBean info has the same class name.
   */
  public MBeanInfo getMBeanInfo() {
    // Check for FIND permission on the MBean itself, i.e. targetName is null
    SecurityHelper.isAccessAllowed(getObjectName(), MBeanResource.ActionType.FIND, null, "getMBeanInfo");

    return info.extendedInfo;
  }

  public AttributeList getAttributes(String[] names) {
    // A null array is rejected; null entries inside it are skipped.
    if (names == null) {
      throw new RuntimeOperationsException(new IllegalArgumentException(
            "Attributes cannot be null"),
            "Exception occured trying to invoke "
            + "getAttributes on the MBean " + this.getObjectName().toString());
    }
    AttributeList attributeList = new AttributeList(names.length);
    String name = null;
    Object value = null;
    for (int i = 0; i < names.length; i++) {
      try {
        name = names[i];
        if (name != null) {
          value = getAttribute(name);
          // Each readable value is paired with its name in a WebLogicAttribute.
          attributeList.add(new WebLogicAttribute(name, value));
        }
      } catch (NoAccessRuntimeException nare) {
        // We just want to skip exceptions
      } catch (AttributeNotFoundException anfe) {
        // We just want to skip exceptions
      } catch (MBeanException mbe) {
          // Denied or unknown attributes are dropped silently and MBean or reflection failures are
          // logged and dropped, so the result can be shorter than the request and callers must
          // match entries by name.
          ManagementLogger.logMBeanException(
              getObjectName(), name, MBeanResource.ActionType.READ.toString(), "getAttributes", mbe.getTargetException());
      } catch (ReflectionException ref) {
          ManagementLogger.logReflectionException(
              this.getObjectName(), name, MBeanResource.ActionType.READ.toString(), "getAttributes", ref.getTargetException());
      }
    }
    return attributeList;
  }

  public Object invoke(String action, Object[] args, String[] argTypes)
      throws ReflectionException, MBeanException
  {
    // A null signature becomes an empty one so the loop and the method lookup always have an
    // array.
    if(argTypes  == null) argTypes = EMPTY_SIGNATURE;


    // Null types are replaced in the caller's own array with java.lang.Object.
    for(int i=0; i<argTypes.length; i++) {
      // We just set a generic object type
      if (argTypes[i] == null) {
        argTypes[i] = Object.class.getName();
      }
    }

    try {
      // Object names among the arguments, including those inside nested arrays, are checked or
      // localized in place; a failure becomes an MBeanException.
      args = (Object[]) ensureArgumentLocality(args);
    } catch(InvalidAttributeValueException e) {
      throw new MBeanException(e, "argument locality exception");
    }

    // invokeLocally expects a signature without nulls, which is what the steps above produce.
    return invokeLocally(action, args, argTypes);
  }

  // Separate invoke() from invokeLocally() since invoke() will change
  // args types.
  public Object invokeLocally(String action, Object[] args, String[] argTypes)
      throws ReflectionException, MBeanException
  {
    // Check for EXECUTE permission on the target
    SecurityHelper.isAccessAllowed(getObjectName(), MBeanResource.ActionType.EXECUTE, action, "invokeLocally");

    Method method;

    try {
      // The method is found through the XInfo cache by name and signature; a signature class that
      // cannot be loaded is treated as no method.
      method = info.getMethod(action, argTypes);
    }
    catch (ClassNotFoundException e) {
       method = null;
    }

    // finally, execute the method using reflection
    try {
      if (method != null) {
        //
        // if args is null and argTypes is empty, pass an empty
        // array for the args.
        //
        if (args == null && argTypes.length == 0) {
          // With a null argument array and an empty signature, the reflective call gets an empty
          // array instead of null.
          args = EMPTY_PARAMS;
        }

        // Helper.getMBeanImpl converts the arguments to the declared parameter types through the
        // local home before the call.
        Object[] impls = Helper.getMBeanImpl(
            method.getParameterTypes(), args, getLocalMBeanHome());
        return method.invoke(this, impls);
      }
      // anything not found goes here
      // next, standard add/remove
      if (action.startsWith("add") && args.length == 1) {
        // Without a matching method, a one-argument action starting with add or remove edits a
        // list attribute; addTarget, for example, addresses the attribute named by
        // makePlural("Target"), which add then compares against names such as Targets.
        return add(action, args[0]);
      }
      if (action.startsWith("remove") && args.length == 1) {
        return remove(action, args[0]);
      }
    } catch (Throwable e) {
      // The unwrapped cause is logged with the action, object name, method, signature and
      // arguments; Exceptions go out as MBeanException and Errors as ManagementError.
      final Throwable cause = ManagementException.unWrapExceptions(e);
      ManagementLogger.logDynamicInvocationErrorLoggable(action, objectName.toString(),
              method != null ? method.getName() : "null",
              argTypes != null ? Arrays.asList(argTypes).toString() : "null",
              args != null ? Arrays.asList(args).toString() : "null",
              cause
      ).log();
      if (cause instanceof Exception) {
        throw new MBeanException((Exception) cause);
      }
      throw new ManagementError(cause);
    }

    // The message lists each argument as index, value and class; for foo called with a String "x"
    // it reads "No such method: foo" then "0\tx (java.lang.String)".
    String msg = "No such method: " + action;
    if (args != null) {
      for (int ii = 0; ii < args.length; ii++) {
        String argType = (args[ii] == null) ?
            "<null>" : args[ii].getClass().getName();
        msg += "\n" + ii + "\t" + args[ii] + " (" + argType +  ")";
      }
    } else {
      msg += ", null params.";
    }

    throw new ReflectionException(new NoSuchMethodException(msg), msg);
  }

  public AttributeList setAttributes(AttributeList list) {
    // A null list is rejected; the result holds only the attributes set successfully, with denied
    // writes skipped silently and every other failure logged.
    if(list == null) {
      throw new RuntimeOperationsException(new IllegalArgumentException(
            "Attributes cannot be null"),
            "Exception occured trying to invoke"
            + " setAttributes on the MBean " + this.getObjectName().toString());
    }
    AttributeList returnList = new AttributeList(list.size());
    Iterator iter = list.iterator();
    while(iter.hasNext()) {
      Attribute attr = (Attribute)iter.next();
      try {
        setAttribute(attr);
        returnList.add(attr);
      } catch (NoAccessRuntimeException nare) {
        // We just want to skip exceptions
      } catch(AttributeNotFoundException anfe) {
        ManagementLogger.logAttributeNotFoundException(
            getObjectName(), attr.getName(), "setAttributes", anfe);
      } catch(InvalidAttributeValueException iave) {
        String attrValue = null;
        if (attr.getValue() != null) {
          attrValue = attr.getValue().toString();
        }
        ManagementLogger.logInvalidAttributeValueException(
            getObjectName(), attr.getName(), attrValue, "setAttributes", iave);
      } catch(MBeanException mbe) {
        String attrValue = null;
        if (attr.getValue() != null) {
          attrValue = attr.getValue().toString();
        }
        ManagementLogger.logSetFailed(objectName.toString(), attr.getName(), attrValue, mbe.getTargetException().getMessage(), mbe.getTargetException());
      } catch(ReflectionException ref) {
        String attrValue = null;
        if (attr.getValue() != null) {
          attrValue = attr.getValue().toString();
        }
        ManagementLogger.logSetFailed(objectName.toString(), attr.getName(), attrValue, ref.getTargetException().getMessage(), ref.getTargetException());
      }
    }
    return returnList;
  }

  /**
   * Returns the type of the bean
   * @return one of -1, 1 and 2 corresponding to ADMIN, CONFIG and RUNTIME resp.
   */
  public int getMBeanType() {
    // The value is 0 before preRegister has run.
    return mbeanType;
  }

  private void setMBeanType() {
    // Subclasses of ConfigurationMBeanImpl are CONFIG when their type ends in Config, such as
    // ServerConfig, and ADMIN otherwise, such as Server; every other subclass is RUNTIME.
    if (this instanceof ConfigurationMBeanImpl) {
      String type = getType();
      if(type.endsWith("Config"))
        mbeanType = CONFIG;
      else mbeanType = ADMIN;
    }
    else mbeanType = RUNTIME;
  }

  /**
   * Linear search with equals; a null name is never found, and the array must not be null.
   */
  private boolean isIn(ObjectName name, ObjectName[] array) {
    if (name == null) return false;

    for (int i = 0; i < array.length; i++) {
      if (name.equals(array[i])) return true;
    }
    return false;
  }

  /**
   * return the number of Notifications that we sent
   */
  private int notifyAddOrRemoveAttribute(String attr, Object oldValue,
      Object newValue) {
    // Acts only when both values are ObjectName arrays; with old {A,B} and new {B,C} it sends a
    // remove for A and then an add for C, and returns 2.
    int notificationsSent = 0;

    if(oldValue instanceof ObjectName[]
        && newValue instanceof ObjectName[]) {
      Set added = new HashSet();
      Set removed = new HashSet();
      ObjectName[] oldnames = (ObjectName[]) oldValue;
      ObjectName[] newnames = (ObjectName[]) newValue;
      int oldCount = (oldnames != null) ?
        oldnames.length : 0;
      int newCount = (newnames != null) ?
        newnames.length : 0;

      for(int i = 0; i < oldCount; i++) {
        if(! isIn(oldnames[i], newnames)) {
          removed.add(oldnames[i]);
        }
      }
      for(int i = 0; i < newCount; i++) {
        if(! isIn(newnames[i], oldnames)) {
          added.add(newnames[i]);
        }
      }

      Iterator iter = removed.iterator();
      while(iter.hasNext()) {
        notifyAttributeRemove(attr, iter.next());
        notificationsSent++;
      }
      iter = added.iterator();
      while(iter.hasNext()) {
        notifyAttributeAdd(attr, iter.next());
        notificationsSent++;
      }
    }
    return notificationsSent;
  }

  /**
   * Element-level add and remove notifications go out first, then one change notification carrying
   * cloned old and new values and the writable attribute's type, or UNKNOWN TYPE when none is
   * found.
   */
  private void notifyAttributeChange(String attr, Object oldValue,
      Object newValue) {
    notifyAddOrRemoveAttribute(attr, oldValue, newValue);

    // send an attribute change notification

    String realType = null;
    MBeanAttributeInfo info = TypesHelper.getWriteAttribute(attr, getMBeanInfo());
    if (null != info) {
      realType = info.getType();
    }
    if (null == realType) {
      realType = "UNKNOWN TYPE";
    }
    AttributeChangeNotification notification =
      new AttributeChangeNotification(objectName, attr, realType,
          Helper.cloneIfNeeded(oldValue),
          Helper.cloneIfNeeded(newValue));

    sendNotification(notification);
  }

  /**
   * Reports one added element with a cloned value and the writable attribute's type.
   */
  private void notifyAttributeAdd(String attr, Object newValue) {
    String realType = null;
    MBeanAttributeInfo info = TypesHelper.getWriteAttribute(attr, getMBeanInfo());
    if (null != info) {
      realType = info.getType();
    }
    if (null == realType) {
      realType = "UNKNOWN TYPE";
    }
    AttributeAddNotification notification =
      new AttributeAddNotification(objectName, attr, realType,
          Helper.cloneIfNeeded(newValue));

    sendNotification(notification);
  }

  /**
   * Reports one removed element with a cloned value and the writable attribute's type.
   */
  private void notifyAttributeRemove(String attr, Object oldValue) {
    String realType = null;
    MBeanAttributeInfo info = TypesHelper.getWriteAttribute(attr, getMBeanInfo());
    if (null != info) {
      realType = info.getType();
    }
    if (null == realType) {
      realType = "UNKNOWN TYPE";
    }
    AttributeRemoveNotification notification =
      new AttributeRemoveNotification(objectName, attr, realType,
          Helper.cloneIfNeeded(oldValue));

    sendNotification(notification);
  }

  /**
   * Sends the notification unless notifications are disabled.
   */
  public void sendNotification(Notification notification) {
    // With notifications disabled the notification is dropped without a permission check;
    // otherwise an EXECUTE check comes before the broadcast.
    if (notificationEnabled) {
      // Check for EXECUTE permission to send notification
      SecurityHelper.isAccessAllowed(getObjectName(), MBeanResource.ActionType.EXECUTE, "sendNotification", "sendNotification");
      super.sendNotification(notification);
    }
  }

  private void validateAttribute(Attribute attribute)
      throws InvalidAttributeValueException
  {
    // Only Name, Type and Location are checked: a trial WebLogicObjectName is built with the new
    // value in its place, and a value that would make a malformed name becomes an
    // InvalidAttributeValueException.
    String attrName = attribute.getName(); // The actual attribute name! not the default.
    boolean isNamed = attrName.equals("Name");
    boolean isTyped = attrName.equals("Type");
    boolean isLocated = attrName.equals("Location");

    if (!(isNamed || isTyped || isLocated)) return;

    String attrValue = attribute.getValue().toString();
    WebLogicObjectName objectName = getObjectName();
    try {
        new WebLogicObjectName(
        isNamed? attrValue : objectName.getName(),
        isTyped? attrValue : objectName.getType(),
        objectName.getDomain(),
        isLocated? attrValue : objectName.getLocation()
      );
    }
    // catch MalformedObjectNameExceptions from the ObjectName constructor
    catch (MalformedObjectNameException e) {
      throw new InvalidAttributeValueException(
        "Invalid value for attribute " + attribute.getName() + ": " + attrValue
      );
    }
  }

  public void setAttribute(Attribute attribute) throws
      ReflectionException, MBeanException, AttributeNotFoundException,
      InvalidAttributeValueException
  {
    if (attribute == null) {
      throw new IllegalArgumentException("Attribute cannot be null");
    }

    String attrName = attribute.getName();

    if (attrName == null) {
      throw new IllegalArgumentException("Name of this attribute cannot be null");
    }

    // the Name attribute is read-only once the kernel is initialized
    if (attrName.equals(NAME_ATTRIBUTE) && Kernel.isInitialized()) {
      Loggable l = ManagementLogger.logNameAttributeIsReadOnlyLoggable(this.objectName.toString());
      l.log();
      throw new InvalidAttributeValueException(l.getMessageText());
    }

    // The value is validated before the WRITE permission check runs.
    validateAttribute(attribute);

    // Check for WRITE permission on the target attribute
    SecurityHelper.isAccessAllowed(
      this.getObjectName(),
      MBeanResource.ActionType.WRITE,
      attrName,
      "setAttribute"
    );

    Object newValue = attribute.getValue();

    // WebLogicAttribute.NULL_VALUE stands for null
    if ((newValue != null) && newValue.equals(WebLogicAttribute.NULL_VALUE)) {
      newValue = null;
    }

    // Object names in the new value, including those inside arrays, are localized or rejected
    // before any state changes.
    newValue = ensureArgumentLocality(newValue);

    // prepareForModification checks writability, validates unless localizing, clones, and turns an
    // empty string into null.
    XAttributeInfo xattrInfo = getXAttributeInfo(attrName);
    newValue = prepareForModification(attrName, newValue, xattrInfo.info, true);

    Object oldValue = null;
    Method getter = null;

    getter = xattrInfo.getter;

    // before the config is loaded, read the stored value directly
    // when the attribute has a getter
    if (Admin.isConfigLoaded() || (getter == null)) {
        // Reading the old value through getAttribute applies its READ check, default value and
        // decryption, so a writer also needs read permission.
        oldValue = getAttribute(attrName);
    } else {
         oldValue = values[xattrInfo.index];
    }

    Method setter = xattrInfo.setter;

    // With a public setter the value goes to it, and MBean-typed setters first get object names
    // converted to beans; the slot is not written here.
    if (setter != null)  {
      try {
        invokeSetter(setter,
            xattrInfo.isMbeanSetter
                ? beanify(xattrInfo, newValue, getLocalMBeanHome())
                : newValue,
            attrName);
      }
      catch (InstanceNotFoundException e) {
        throw new MBeanException(e,
            "MBean server could not locate MBean " + e.getMessage());
      }
    } else  {
        // Without a setter, unless localizing, the local home's reverse references are updated
        // from the old and new object names before the slot is overwritten.
        if (!localizing)      {
            if (newValue instanceof ObjectName)           {
                MBeanHomeImpl hostMbh =
                    (MBeanHomeImpl)getLocalMBeanHome();
                hostMbh.addOrRemoveReverseRefernces(
                    objectName,
                    (ObjectName)newValue, (ObjectName)oldValue,
                    xattrInfo.info);
            }

            if (newValue instanceof ObjectName[])
            {
                MBeanHomeImpl hostMbh =
                    (MBeanHomeImpl)getLocalMBeanHome();
                hostMbh.addOrRemoveReverseRefernces(
                    objectName,
                    (ObjectName[])newValue, (ObjectName[])oldValue,
                    xattrInfo.info);
            }
        }
        // Slot storage is the only write for attributes without a setter; getAttribute reads it
        // back.
        values[xattrInfo.index] = newValue;

        // On admin deployment beans, changes to WebServers or VirtualHosts are pushed as web
        // deployments and changes to Targets as deployments; on admin migratable targets, a
        // Cluster change moves the target between clusters.
        if (isAdmin() && mbean instanceof DeploymentMBean) {
            try {
                if (attrName.equals("WebServers")
                || attrName.equals("VirtualHosts")) {
                    updateDeployments(
                        (ObjectName[])oldValue, (ObjectName[])newValue, true);
                } else if (attrName.equals("Targets")) {
                    updateDeployments(
                        (ObjectName[])oldValue, (ObjectName[])newValue, false);
                }
            }
            catch (InstanceNotFoundException e) {
                throw new MBeanException(
                    e, "Failed to update deployment " + e.getMessage());
            }
            catch (DistributedManagementException e) {
                throw new MBeanException(
                    e, "Failed to update deployment " + e.getMessage());
            }
        }
        else if (isAdmin() && mbean instanceof MigratableTargetMBean && attrName.equals("Cluster")) {
           updateMigratableTargets((ObjectName)oldValue, (ObjectName)newValue);
        }
    }

    // a ServerStart Password is always marked modified
    if (oldValue != null) {
      // The bit is set only when the value changes by equals, so a fresh array always counts as
      // changed; a ServerStart Password is always marked, and null replaced by null is not marked.
      if (!oldValue.equals(newValue)
          || ((type.equals("ServerStart"))
              && (attrName.equals("Password")))) {
        markAttributeModified(attrName);
      }
    } else if (newValue != null) {
      markAttributeModified(attrName);
    }

    if (!localizing) {
      // Notification comes after the state change and is skipped while localizing.
      notifyAttributeChange(attrName, oldValue, newValue);
    }
  }
  // END OF SET ATTRIBUTE

  private static Object beanify(XAttributeInfo xattrInfo, Object newValue,
      MBeanHome mbeanHome) throws InstanceNotFoundException
  {
    // An ObjectName array becomes an array of the setter's component type filled with the beans
    // each name resolves to; a single name becomes one bean, and null stays null.
    if (newValue instanceof ObjectName[]) {
      Class componentType = xattrInfo.setterParamType.getComponentType();
      ObjectName[] objectNames = (ObjectName[]) newValue;
      Object[] result = (Object[]) Array.newInstance(componentType,
          objectNames.length);
      for (int i = 0; i < result.length; i++) {
        result[i] = Helper.getMBeanImpl(
          componentType, objectNames[i], mbeanHome);
      }

      newValue = result;
    } else { // ObjectName
      newValue = (newValue == null) ? null :
          Helper.getMBeanImpl(xattrInfo.setterParamType,
          (ObjectName) newValue, mbeanHome);
    }

    return newValue;
  }

  protected Boolean add(String action, Object arg)
      throws AttributeNotFoundException, InvalidAttributeValueException,
        MBeanException
  {
    // A null argument changes nothing and returns FALSE.
    if(arg == null) return Boolean.FALSE;

    Boolean result = Boolean.FALSE;
    // The attribute name is the action without its add prefix, made plural by
    // TypesHelper.makePlural.
    String attrName = TypesHelper.makePlural(action.substring(3));
    XAttributeInfo info = getXAttributeInfo(attrName);

    if (isAdmin() && !localizing) {
      // Admin beans, unless localizing, have the addition validated by the ExtendedInfo and
      // cloned, with an empty string turned into null.
      arg = prepareForAddOperation(attrName, arg, info.info, false);
    }

    // The slot is read directly, not through a getter, and must hold an Object array or null.
    Object[] array = (Object[]) values[info.index];
    List l = getList(array);

    // An element already present changes nothing, and no notification or bit follows.
    if (!l.contains(arg)) {
      l.add(arg);

      // The list is stored back as a typed array, validated as a whole for admin beans.
      setFromList(info, l);

      result = Boolean.TRUE;

      // A reverse reference from the added bean back to this one is recorded in the local home.
      if (!localizing && (arg instanceof ObjectName)) {
        MBeanHomeImpl hostMbh =
            (MBeanHomeImpl) getLocalMBeanHome();
        hostMbh.addOrRemoveReverseRefernces(objectName,
            (ObjectName)arg, null, info.info);
      }

      // Admin deployment beans push the new Targets, WebServers or VirtualHosts member to that
      // bean; admin migratable targets push a new Cluster member.
      if (isAdmin() && mbean instanceof DeploymentMBean) {
        if (attrName.equals("Targets")) {
          addDeployment((ObjectName)arg, objectName);
        } else if (attrName.equals("WebServers")) {
          addWebServer((ObjectName)arg, objectName);
        } else if (attrName.equals("VirtualHosts")) {
          addVirtualHost((ObjectName)arg, objectName);
        }
      }
      if (isAdmin() && mbean instanceof MigratableTargetMBean) {
        if(attrName.equals("Cluster")) {
          addMigratableTarget((ObjectName) arg, objectName);
        }
      }
    }

    // Notification and the modified bit follow only an addition that happened.
    if (!localizing && result.booleanValue() == true) {
      notifyAttributeAdd(attrName, arg);
      markAttributeModified(attrName);
    }

    return result;
  }

  // the target is the one that has had the '+' side effect on
  // target from the add(deploymentMBean) to the targets attr
  private void addDeployment(ObjectName target, ObjectName deployment)
      throws MBeanException
  {
    // Adds this deployment to an ordinary target.
    addDeployment("addDeployment", target, deployment);
  }

  private void addWebServer(ObjectName target, ObjectName deployment)
      throws MBeanException
  {
    // Web servers and virtual hosts both take the web-deployment operation.
    addDeployment("addWebDeployment", target, deployment);
  }

  private void addVirtualHost(ObjectName target, ObjectName deployment)
      throws MBeanException
  {
    addDeployment("addWebDeployment", target, deployment);
  }

  /**
   * Invokes the named operation on the target with this object name; when the target is a cluster,
   * every server in it also gets this bean as a deployment.
   */
  private void addDeployment(String method, ObjectName target,
      ObjectName deployment) throws MBeanException
  {
    try {
      Object[] params = { deployment };
      String[] signature = {
        "weblogic.management.WebLogicObjectName"
      };

      // Uses the server stored by preRegister, so this requires a registered bean.
      mbeanServer.invoke(target, method, params, signature);

      // When this DeploymentMBean is assigned to a cluster, add it
      // to each server of the cluster as well.
      MBeanHome localHome   = getLocalMBeanHome();
      WebLogicMBean mbean   = localHome.getMBean(target);

      if( mbean instanceof ClusterMBean ) {
        ServerMBean[] itargets   = ((ClusterMBean)mbean).getServers();

        if(itargets != null) {
          for(int i =0; i< itargets.length; i++) {
            TargetMBean ds = (TargetMBean)
                                  localHome.getMBean(itargets[i].getObjectName());
            // Each cluster member is fetched through the local home and given this bean through
            // TargetMBean.addDeployment.
            ds.addDeployment((DeploymentMBean) this.mbean);
          }
        }
      }
    } catch (InstanceNotFoundException e) {
      if (debugDMI.isEnabled()) {
        Debug.say("InstanceNotFoundException, will rethrow,"
                  +" but here it is : ");
        e.printStackTrace();
      }
      throw new MBeanException(e);
    } catch (MBeanException mbe)  {
      /*
        * This is the wrapper exception thrown by JMX.
        * Rethrow the nested target exception so
        * that our own client gets a meaningful message.
        */

      throw new DeploymentMBeanException(mbe.getTargetException());
    } catch (ReflectionException e) {
      if (debugDMI.isEnabled()) {
        Debug.say("ReflectionException, will rethrow,"
                  +" but here it is : ");
        e.printStackTrace();
      }
      // Reflection failures are wrapped in MBeanException, like missing instances.
      throw new MBeanException(e);
    }
    catch ( Exception e) {
      if (debugDMI.isEnabled()) {
        Debug.say("Exception, will rethrow, but here it is : ");
        Debug.say(StackTraceUtils.throwable2StackTrace(e));
      } // end if - debugDMI Enabled
      // For other exceptions the logged message names the target and deployment and, for a
      // RuntimeOperationsException, adds the nested exception and its stack trace before wrapping.
      StringBuffer pitstop = new StringBuffer();
      pitstop.append
          ( "DynamicMBeanImpl.addDeployment caught Exception" );
      pitstop.append (
          ( "Target: " + (target == null ? "null" : target.toString()  ) )
          + " Deployment: " + (deployment == null ? "null" : deployment.toString())
          );
      if(e instanceof RuntimeOperationsException) {
        RuntimeException rtx = ((RuntimeOperationsException)e).getTargetException();
        pitstop.append("Real Exception from Sun's code: " + rtx + "\n");
        pitstop.append(
          StackTraceUtils.throwable2StackTrace(rtx));
      }

      ManagementLogger.logInternalDebugMessage( pitstop.toString(), e );
      throw new MBeanException(e);
    }
  } // end of  addDeployment

  /*
   * Purpose -
   * @param:  ObjectName target.
   * @param:  ObjectName deployment.
   * @returns:  void.
   * Note:  Don't forget to pass your MigratableTarget ObjectName.
   */

  private void addMigratableTarget(ObjectName target, ObjectName deployment) throws MBeanException {
    // Invokes addMigratableTarget on the target, normally a cluster, with this object name; any
    // failure becomes an MBeanException.
    try {
      Object[] params = { deployment };
      String[] signature = { "weblogic.management.WebLogicObjectName" };
      mbeanServer.invoke(target, "addMigratableTarget", params, signature);
    } catch (Exception e) {
        if (debugDMI.isEnabled()) {
          Debug.say("Exception, will rethrow, but here it is : ");
          e.printStackTrace();
        }
        throw new MBeanException(e);
    }
  }

  /**
   * Element class of an array attribute; arrays of WebLogicMBean use WebLogicObjectName elements
   * because slots store names, so ServerMBean[] yields WebLogicObjectName while String[] yields
   * String.
   */
  private static Class getComponentType(MBeanAttributeInfo attrInfo) {
    try {
      Class componentType
          = TypesHelper.findClass(attrInfo.getType()).getComponentType();
      if (WebLogicMBean.class.isAssignableFrom(componentType)) {
        componentType = WebLogicObjectName.class; // force forwardable
      }

      Debug.assertion(componentType != null,
          "null component type for " + attrInfo.getType());

      return componentType;
    } catch (ClassNotFoundException e) {
      throw new ConfigurationError("error finding class for "
          + attrInfo.getType(), e);
    }
  }

  /**
   * return a List version of the supplied array
   */
  private static List getList(Object[] array) {
    // Builds a new list so edits never touch the stored array; a null slot gives an empty list.
    List l = null;
    if(array == null) {
      l = new ArrayList();
    } else {
      l = new ArrayList(array.length + 1); // leave room for 1 change
      for(int i = 0; i < array.length; i++) {
        l.add(array[i]);
      }
    }
    return l;
  }

  /**
   * set the value for the supplied list
   */
  private void setFromList(XAttributeInfo xinfo, List l)
      throws InvalidAttributeValueException
  {
    // The list becomes an array of the attribute's element type, so three names become a
    // WebLogicObjectName[3]; admin beans not localizing may have it replaced by the validator's
    // result.
    Class componentType = getComponentType(xinfo.info);
    Object[] array = l.toArray((Object[])
        Array.newInstance(componentType, l.size()));

    if (isAdmin() && !localizing) {
      array = (Object[]) checkAttributeValueIsLegal(xinfo.info, array);
    }

    values[xinfo.index] = array;
  }

  protected Boolean remove(String operation, Object arg)
      throws MBeanException, InvalidAttributeValueException,
      AttributeNotFoundException
  {
    // A null argument changes nothing and returns FALSE.
    if(arg == null) return Boolean.FALSE;

    Boolean result = Boolean.FALSE;
    // The attribute name is the operation without its remove prefix, made plural by
    // TypesHelper.makePlural.
    String attrName = TypesHelper.makePlural(operation.substring(6));
    XAttributeInfo info = getXAttributeInfo(attrName);

    if (isAdmin() && !localizing) {
      // Admin beans, unless localizing, have the removal validated by the ExtendedInfo and cloned.
      arg = prepareForRemoveOperation(attrName, arg, info.info, false);
    }

    Object[] array = (Object[]) values[info.index];
    List l = getList(array);

    // A missing element changes nothing; List.remove drops the first equal element.
    if (l.contains(arg)) {
      l.remove(arg);

      setFromList(info, l);
      result = Boolean.TRUE;

      // The reverse reference from the removed bean back to this one is cleared in the local home.
      if (!localizing && (arg instanceof ObjectName)) {
        MBeanHomeImpl hostMbh =
          (MBeanHomeImpl) getLocalMBeanHome();
        hostMbh.addOrRemoveReverseRefernces(objectName,
            null, (ObjectName)arg, info.info);
      }

      // Admin deployment beans push a removal only for Targets and WebServers; admin migratable
      // targets push one for ConstrainedCandidateServers.
      if (isAdmin() && mbean instanceof DeploymentMBean) {
        if (attrName.equals("Targets")) {
          removeDeployment((ObjectName)arg, objectName);
        } else if (attrName.equals("WebServers")) {
          removeWebServer((ObjectName)arg, objectName);
        }
      }

      if (isAdmin() && mbean instanceof MigratableTargetMBean) {
        if(attrName.equals("ConstrainedCandidateServers")) {
          removeMigratableTarget((ObjectName)arg, objectName);
        }
      }

    }

    // Notification and the modified bit follow only a removal that happened.
    if (!localizing && (result.booleanValue() == true)) {
      notifyAttributeRemove(attrName, arg);
      markAttributeModified(attrName);
    }

    return result;
  }

  private void removeDeployment(ObjectName target, ObjectName deployment)
      throws MBeanException
  {
    // Removes this deployment from an ordinary target.
    removeDeployment("removeDeployment", target, deployment);
  }

  private void removeWebServer(ObjectName target, ObjectName deployment)
      throws MBeanException
  {
    // Removes this web deployment from a web server.
    removeDeployment("removeWebDeployment", target, deployment);
  }

  /**
   * Unlike addDeployment this goes through the local home's server and does not walk cluster
   * members; any failure becomes an MBeanException.
   */
  private void removeDeployment(String method, ObjectName target, ObjectName deployment)
      throws MBeanException
  {
    try {
      Object[] params = { deployment };
      String[] signature = { "weblogic.management.WebLogicObjectName" };
      RemoteMBeanServer mBeanServer = getLocalMBeanHome().getMBeanServer();
      mBeanServer.invoke(target, method, params, signature);
    } catch (Exception e) {
        if (debugDMI.isEnabled()) {
          Debug.say("Exception, will rethrow, but here it is : ");
          e.printStackTrace();
        }
        throw new MBeanException(e);
    }
  }

  /*
   * Purpose: remove migratable target.
   *
   * @param: ObjectName target.
   * @param ObjectName deployment.
   * @returns void.
   * Note:  Remember to pass MigratableTarget (the deployment) ObjectName.
   */

  private void removeMigratableTarget(ObjectName target, ObjectName deployment) throws MBeanException {
    // Invokes removeMigratableTarget on the target with this object name; any failure becomes an
    // MBeanException.
    try {
      Object[] params = { deployment };
      String[] signature = { "weblogic.management.WebLogicObjectName" };
      RemoteMBeanServer mBeanServer = getLocalMBeanHome().getMBeanServer();
      mBeanServer.invoke(target, "removeMigratableTarget", params, signature);
    } catch (Exception e) {
        if (debugDMI.isEnabled()) {
          Debug.say("Exception, will rethrow, but here it is : ");
          e.printStackTrace();
        }
        throw new MBeanException(e);
    }
  }

  /*
   * Converts a stored list to an ObjectName array when the attribute
   * holds an array of MBeans; otherwise returns the list itself.
   */
  private static Object listToArray(XAttributeInfo xinfo, List list) {
    // If the attribute's declared type cannot be loaded, the failure is logged and the list is
    // returned unchanged.
    Class attrType=null;

    try    {
      attrType = TypesHelper.findClass( xinfo.info.getType() );
    }
    catch (ClassNotFoundException e)    {
        ManagementLogger.logCNFE(e);
        return list;
    }
    // Only arrays of WebLogicMBean, such as ServerMBean[], become WebLogicObjectName arrays.
    if (attrType.getComponentType() != null  &&    WebLogicMBean.class.isAssignableFrom(attrType.getComponentType()) )    {
      return (ObjectName[]) list.toArray(new WebLogicObjectName[list.size()]);
    } else    {
      return list;
    }
  }

  /**
   * @return legitimatized value
   */
  private Object prepareForModification(String attrName, Object arg,
                                        ExtendedAttributeInfo info,
                                        boolean checkAttributeIsWritable)
      throws AttributeNotFoundException, InvalidAttributeValueException,
        MBeanException
  {
    // Order: writability, then validation unless localizing, then cloning, then an empty string
    // becomes null; setAttribute asks for the writability check and add and remove do not.
    if (checkAttributeIsWritable) checkAttributeIsWritable(attrName, info);

    if (!localizing) {
      arg = checkAttributeValueIsLegal(info, arg);
    }

    Object val = Helper.cloneIfNeeded(arg);

    /*
     * When the attribute value is an empty string, set its value to null.
     */
    if (val instanceof String && null != val &&
        ((String) val).equals("")) {
      val = null;
    }

    return val;

  } // end of prepareForModification


  /**
   * @return legitimatized Value
   */
  private Object prepareForAddOperation(String attrName, Object arg,
      ExtendedAttributeInfo info, boolean checkAttributeIsWritable)
      throws AttributeNotFoundException, InvalidAttributeValueException,
        MBeanException
  {
    // Same steps as prepareForModification, but validation checks one added element, not a whole
    // value.
    if (checkAttributeIsWritable) checkAttributeIsWritable(attrName, info);

    if (!localizing) arg = checkAddOperationIsLegal(info, arg);

    Object val = Helper.cloneIfNeeded(arg);

    /*
     * When the attribute value is an empty string, set its value to null.
     */
    if (val instanceof String && null != val &&
        ((String) val).equals("")) {
      val = null;
    }

    return val;
  }

  private Object prepareForRemoveOperation(String attrName, Object arg,
      ExtendedAttributeInfo info, boolean checkAttributeIsWritable)
      throws AttributeNotFoundException, InvalidAttributeValueException,
        MBeanException
  {
    // Same steps, with validation of one removed element.
    if (checkAttributeIsWritable) checkAttributeIsWritable(attrName, info);

    if (!localizing) arg = checkRemoveOperationIsLegal(info, arg);

    Object val = Helper.cloneIfNeeded(arg);

    /*
     * When the attribute value is an empty string, set its value to null.
     */
    if (val instanceof String && null != val
        && ((String) val).equals("")) {
      val = null;
    }

    return val;
  }

  private final void checkAttributeIsWritable(String attrName,
                                              ExtendedAttributeInfo info)
      throws AttributeNotFoundException
  {
    // A non-writable attribute is reported as not found, following the JMX convention used for
    // unreadable ones.
    if (!info.isWritable()) {
      throw new AttributeNotFoundException("no writable "
                                           +attrName+" attribute in "
                                           +getMBeanInfo().getClassName());
    }
  }

  private Object checkAttributeValueIsLegal(ExtendedAttributeInfo attrInfo,
                                            Object attrVal)
      throws InvalidAttributeValueException
  {
    // The validator receives the bean instance and the attribute name with the value; the value
    // handed back is read from that Attribute.
    Attribute attr = new Attribute(attrInfo.getName(), attrVal);

    info.extendedInfo.validateAttribute(mbean, attr);

    return attr.getValue();
  }

  private Object checkAddOperationIsLegal(ExtendedAttributeInfo attrInfo,
      Object attrVal) throws InvalidAttributeValueException
  {
    // The validator throws for an illegal addition; the value itself is returned unchanged.
    info.extendedInfo.validateAddOperation(mbean,
        attrInfo.getName(), attrVal);
    return attrVal;
  }

  private Object checkRemoveOperationIsLegal(ExtendedAttributeInfo attrInfo,
      Object attrVal) throws InvalidAttributeValueException
  {
    // The validator throws for an illegal removal; the value itself is returned unchanged.
    info.extendedInfo.validateRemoveOperation(mbean,
            attrInfo.getName(), attrVal);
    return attrVal;
  }

  private void invokeSetter(Method setter, Object newValue, String attrName)
      throws MBeanException, ReflectionException,
        InvalidAttributeValueException
  {
    // Setters take exactly one argument, as fillMethodMaps and constrainedSetter ensure.
    Object[] args = new Object[1];
    args[0] = newValue;
    try {
      setter.invoke(this, args);
    } catch (InvocationTargetException e) {
        // The setter's own failure is unwrapped and logged; standard JMX exceptions are rethrown
        // as they are, other Exceptions wrapped in MBeanException with the log message, and Errors
        // reported as InvalidAttributeValueException.
        final Throwable cause = ManagementException.unWrapExceptions(e);
        Loggable loggy = ManagementLogger.logMBeanSetAttributeInvocationTargetExceptionLoggable(objectName,
                attrName, newValue, setter.toString(), cause);

        loggy.log();

        // rethrow the standard JMX exceptions as they are
        if (cause instanceof InvalidAttributeValueException) {
          throw (InvalidAttributeValueException) cause;
        }

        if (cause instanceof MBeanException) {
          throw (MBeanException) cause;
        }

        if (cause instanceof ReflectionException) {
          throw (ReflectionException) cause;
        }

        if (cause instanceof Exception) {
          throw new MBeanException((Exception) cause, loggy.getMessage());
        }
        throw new InvalidAttributeValueException(loggy.getMessage());

      } catch (IllegalAccessException e) {
        // Access-control failures become ReflectionException with the setter and attribute named.
        throw new ReflectionException(e, e.getMessage()
              + " This " + setter.getName() + " method on " + attrName + " attribute enforces Java language access control and the underlying method is inaccessible. ");
      } catch (IllegalArgumentException e) {
        // The message names the setter, its declaring class, the attribute and the value, appended
        // to the original message when there is one.
        String baseMessage = e.getMessage();
        String extendedInfo =
            " Method: "
            + setter.getName() + "(Class="
            + setter.getDeclaringClass().getName() + ") has been passed an illegal or inappropriate "
            + "argument " + attrName + " with value " + newValue.toString();
        String newMessage;
        if (baseMessage != null) {
          newMessage = baseMessage + extendedInfo;
        }
        else {
          newMessage = extendedInfo;
        }
        throw new ReflectionException(e, newMessage);
      } catch (NullPointerException e) {
        // A NullPointerException from the reflective call becomes an MBeanException naming the
        // setter.
        throw new MBeanException(e,
            "The specified object is null and the method "
            + setter.getName() + "(Class="
            + setter.getDeclaringClass().getName() + ") is an instance method. " + e.getMessage()
            );
      }
  }

  /*
   * Updates the deployments on the targets (or web servers) that were
   * added to or removed from this deployment.
   */
  private void updateDeployments(ObjectName[] oldValue, ObjectName[] newValue,
      final boolean webServers) throws InstanceNotFoundException,
      DistributedManagementException {

    // The deployer role is checked as the caller first; the update itself then runs as the kernel
    // identity.
    SecurityHelper.checkForDeployerRole();

    // runAs with kernelid
    final ObjectName[] oldValue1 = oldValue;
    final ObjectName[] newValue1 = newValue;
    PrivilegedAction action = new PrivilegedAction() {

      public Object run() {
        try {
          unprotectedUpdateDeployments(oldValue1, newValue1, webServers);
        } catch (Exception e) {
          return e;
        }
        return null;
      }

    };

    // The action returns its exception instead of throwing, and only InstanceNotFoundException,
    // DistributedManagementException and RuntimeException are rethrown here.
    Exception e = (Exception) SecurityServiceManager.runAs(kernelId, kernelId, action);
    if (e == null) return;
    if (e instanceof InstanceNotFoundException)
      throw (InstanceNotFoundException) e;
    if (e instanceof DistributedManagementException)
      throw (DistributedManagementException) e;
    if (e instanceof RuntimeException)
      throw (RuntimeException) e;
  }

  private void unprotectedUpdateDeployments(ObjectName[] oldValue,
                                     ObjectName[] newValue, boolean webServers)
      throws InstanceNotFoundException, DistributedManagementException
  {
    // generate ONLY the deltas in order to send one
    // notifications per mbean on the attribute..
    MBeanHome localHome = getLocalMBeanHome();

    // Old and new names are resolved to beans so the differences are between bean objects;
    // Helper.subset yields the sets the loops act on, and removals are sent before additions.
    Set newSet = new HashSet();
    Set oldSet = new HashSet();

    try {
      if (newValue != null) {
        for (int i = 0; i < newValue.length; i++) {
          newSet.add(localHome.getMBean(newValue[i]));
        }
      }

      if (oldValue != null) {
        for (int i = 0; i < oldValue.length; i++) {
          oldSet.add(localHome.getMBean(oldValue[i]));
        }
      }
    } catch (InstanceNotFoundException e) {
      // we have an exception in retrieving an mbean that
      // we just created. Should not happen
      throw new weblogic.utils.AssertionError(e);
    }

    Set changed = Helper.subset(newSet, oldSet);
    Set removed = Helper.subset(oldSet, newSet);

    // notify the servers or webservers in the remove list
    for (Iterator i = removed.iterator(); i.hasNext();) {
      // For web servers each removed bean is treated as a VirtualHostMBean when it is one and as a
      // WebServerMBean otherwise; for other targets a TargetMBean removal is used.
      if (webServers) {
          WebLogicMBean w = ((WebLogicMBean) i.next());
            if (w instanceof VirtualHostMBean) {
                 ((VirtualHostMBean) w).removeWebDeployment(
           (WebDeploymentMBean) this.mbean);
            }
            else {
                 ((WebServerMBean) w).removeWebDeployment(
           (WebDeploymentMBean) this.mbean);
            }
      } else {
        TargetMBean tmbean = (TargetMBean) i.next();
        ObjectName on = tmbean.getObjectName();
        tmbean.removeDeployment((DeploymentMBean) this.mbean);
      }
    }

    // notify the servers or webservers in the add list
    for (Iterator i = changed.iterator(); i.hasNext();) {
      // Added beans mirror the removal loop, receiving this bean through addWebDeployment or
      // addDeployment.
      if (webServers) {
          WebLogicMBean w = ((WebLogicMBean) i.next());
            if (w instanceof VirtualHostMBean) {
             VirtualHostMBean m = (VirtualHostMBean) w;
             m.addWebDeployment((WebDeploymentMBean) this.mbean);
             m.getObjectName();
            }
            else {
             WebServerMBean m = (WebServerMBean) w;
             m.addWebDeployment((WebDeploymentMBean) this.mbean);
             m.getObjectName();
            }
      } else {
        TargetMBean tmbean = (TargetMBean) i.next();
        ObjectName on = tmbean.getObjectName();
        tmbean.addDeployment((DeploymentMBean) this.mbean);
      }
    }
  }

  /*
   * Purpose: Adds this migratable target to the new cluster and removes
   *          it from the old one.
   *
   */
  private void updateMigratableTargets(ObjectName oldValue, ObjectName newValue) throws MBeanException {
      // Each side holds at most one cluster; when old and new resolve to the same cluster neither
      // loop runs, otherwise the new cluster gets addMigratableTarget and the old one
      // removeMigratableTarget.
      try {
        Set changed = new HashSet(); // new items
        Set removed = new HashSet();
        Set newSet = new HashSet();
        Set oldSet = new HashSet();
        MBeanHome localHome = getLocalMBeanHome();

        if (newValue != null) {
            newSet.add(localHome.getMBean(newValue));
        }

        if (oldValue != null) {
            oldSet.add(localHome.getMBean(oldValue));
        }

        changed = Helper.subset(newSet, oldSet); // to add
        removed = Helper.subset (oldSet, newSet); // to take out of

        for (Iterator i = changed.iterator(); i.hasNext();) {
            ClusterMBean cmbean = (ClusterMBean) i.next();
            cmbean.addMigratableTarget((MigratableTargetMBean) this.mbean);
        }

        for (Iterator i = removed.iterator(); i.hasNext();) {
            ClusterMBean cmbean = (ClusterMBean) i.next();
            cmbean.removeMigratableTarget((MigratableTargetMBean) this.mbean);
        }
      } catch (InstanceNotFoundException e) {
          // Failures are logged with this object name and rethrown as MBeanException.
          ManagementLogger.logMigratableTargetErrorLoggable(objectName.toString(), e);

          throw new MBeanException(e, " Error while setting Cluster on Migratable Target " + objectName);

      } catch (DistributedManagementException dme) {
          ManagementLogger.logMigratableTargetErrorLoggable(objectName.toString(), dme);

          throw new MBeanException(dme, " Error while setting Cluster on Migratable Target " + objectName);
      }
  }

  /////////////////////////////////////////////////////////////////////////////
  // Helper methods
  /////////////////////////////////////////////////////////////////////////////

  protected void markAttributeModified(String attrName) {
    // The name must be declared in the MBean info, since getIndex looks it up.
    markAttributeModified(getIndex(attrName));
  }

  protected void markAttributeModified(int index) {
    // Byte index/8 and bit index&7: attribute 10 sets bit 2 of byte 1, mask 0x04.
    setFields[index/8] |= (1 << (index&7));
  }

  /**
   * Throws AttributeNotFoundException for names the MBean info does not declare.
   */
  protected ExtendedAttributeInfo getAttributeInfo(String attrName)
      throws AttributeNotFoundException
  {
    return getXAttributeInfo(attrName).info;
  }

  protected ExtendedAttributeInfo getExtendedAttributeInfo(String attrName)
    throws AttributeNotFoundException {
      return getXAttributeInfo(attrName).info;
  }

  /**
   * Returns the first operation with this name whose signature matches: both empty or null, or the
   * same length with equal type names in order; an empty and a non-empty signature never match,
   * and no match raises a ReflectionException.
   */
  protected ExtendedOperationInfo
      getExtendedOperationInfo(String methodName, String[] methodSig)
      throws ReflectionException
  {
    String msg = null;

    ExtendedOperationInfo[] methodInfos =
        (ExtendedOperationInfo[]) info.extendedInfo.getOperations();

    for (int i = 0; i < methodInfos.length; i++) {
      if (methodInfos[i].getName().equals(methodName)) {
        MBeanParameterInfo[] params = methodInfos[i].getSignature();
        boolean checkSig = params == null || params.length == 0;
        boolean checkArgs = methodSig == null || methodSig.length == 0;

        //check to see if the signature or the method sig are empty arrays or nulls.
        if (checkSig && checkArgs) {
          return methodInfos[i];
        }
        else if (!checkSig && !checkArgs) {
          //compare the arg names
          if (params.length == methodSig.length)
          {
            boolean found = true;
            for (int j=0; j < params.length; j ++) {
              if (! params[j].getType().equals(methodSig[j])) {
                found = false;
                break;
              }
            }
            if (found) {
              return methodInfos[i];
            }
          }
        }
      }
    }

    msg = "operation not found for " + methodName + " and signature "
        + methodSig;
    throw new ReflectionException(new OperationsException(msg), msg);
  }

  /**
   * Reports the modified bit, not whether the value is non-null.
   */
  public boolean isSet(String attrName)  throws AttributeNotFoundException  {
    return isSet(getXAttributeInfo(attrName).index);
  }

  protected XAttributeInfo getXAttributeInfo(String attrName)
      throws AttributeNotFoundException
  {
    // Unknown names become AttributeNotFoundException instead of a null result.
    XAttributeInfo xinfo = info.getAttribute(attrName);
    if (xinfo == null) {
      // attribute info is null
      throw new AttributeNotFoundException("Attribute "+attrName
                                           +" not found for MBean "
                                           +getObjectName().toString());
    }
    return xinfo;
  }

  private boolean isSet(int index) {
    // Reads the same bit markAttributeModified sets; index 10 tests mask 0x04 in byte 1.
    return (setFields[index/8] & (1 << (index&7))) != 0;
  }

  public boolean unSet(String attrName) throws AttributeNotFoundException {
    // Check for WRITE permission
    SecurityHelper.isAccessAllowed(this.getObjectName(), MBeanResource.ActionType.WRITE, attrName, "unSet");
    // A WRITE check guards clearing the bit.
    return unSet(getXAttributeInfo(attrName).index);
  }

  private boolean unSet(int index) {
    // Returns the previous state; the slot keeps its value, so getAttribute falls back to the
    // default only when that slot is null.
    boolean result = isSet(index);
    setFields[index/8] &= ~(1 << (index&7));
    return result;
  }

  /**
   * Returns the names whose bit is set and which the caller may read; denied names are left out
   * without an error.
   */
  public Set getSetAttributes() {
    String name = null;

    Set collection = new HashSet();

    // Without info an empty set is returned, and it is not wrapped as unmodifiable.
    if (info == null) return collection;

    // Positions in info.attributes match bit positions, so index i names bit i.
    XAttributeInfo[] attrInfos = info.attributes;

    for (int i = 0; i < attrInfos.length; i++)  {
      if (isSet(i)) {
        try {
            name = attrInfos[i].info.getName();
            // Check for READ permission
            SecurityHelper.isAccessAllowed(this.getObjectName(), MBeanResource.ActionType.READ, name, "getSetAttributes");
            collection.add(name);
        } catch (NoAccessRuntimeException nare) {
            // We just want to skip exceptions
        }
      }
    }

    return Collections.unmodifiableSet(collection);
  }

  private void debug(String msg) {
    Debug.say(hashCode() + ">" + getClass().getName() + ">" + msg);
  }

  /**
   * Prints the object name, the readable set attributes, then every slot that is non-null or
   * marked, in attribute order.
   */
  public String toString() {
    String nlString = "\n";

    StringBuffer buf = new StringBuffer();
    buf.append(getClass().getName() + ": " + objectName);
    buf.append(nlString);

    buf.append("Set fields: " + getSetAttributes());
    buf.append(nlString);

    if(info == null) {
      return buf.toString();
    }

    XAttributeInfo[] ainfos = info.attributes;

    for (int i = 0; i < ainfos.length; i++)  {
      if (values[i] != null || isSet(i)) {
        buf.append("\t");
        buf.append(ainfos[i].info.getName());
        buf.append(" -> ");
        buf.append(Helper.prettyPrint(values[i]));
        buf.append(nlString);
      }
    }

    return buf.toString();
  }

  /*
   * Localizes the object names in the argument, including those
   * nested in arrays.
   */
  protected final Object ensureArgumentLocality(Object arg)
      throws InvalidAttributeValueException
  {
    // Object names are checked or replaced; arrays, including nested ones, are rewritten in place,
    // and other values pass through unchanged.
    if (arg instanceof ObjectName) {
        arg = ensureObjectNameLocality((ObjectName)arg);
    } else if (arg instanceof Object[]){
      Object[] args = (Object[]) arg;
      for (int i = 0; i < args.length; i++) {
        args[i] = ensureArgumentLocality(args[i]);
      }
    }

    return arg;
  }

  private ObjectName ensureObjectNameLocality(ObjectName value)
      throws InvalidAttributeValueException
  {
    // Admin beans reject names with a Location key; config beans not localizing import
    // WebLogicObjectNames through Helper; runtime beans and plain ObjectNames are left alone;
    // every remaining case, such as a config bean while localizing, needs a Location key.
    if (isAdmin()) {
      if (value.getKeyProperty("Location") != null) {
        throw new InvalidAttributeValueException("argument "+value
            +" invalid for ADMIN MBean "+ objectName);
      }
    } else if (isConfig() && !localizing) {
      try {
        if (value instanceof WebLogicObjectName) {
          value = Helper.ensureObjectNameLocalAndImported(value);
        }
      }
      catch (ConfigurationException e) {
        // Import failures are logged with this server's name and reported as an invalid value.
        ManagementLogger.logErrorImportingAdminMBean(
                              value,
                              Admin.getInstance().getServerName(),
                              e);

        throw new InvalidAttributeValueException("error importing " + value
            + " to server " + Admin.getInstance().getServerName()
            + ". See server log for more details.");
      }
    } else if (!(value instanceof WebLogicObjectName) || isRuntime()) {
        // Leave it.  Sub-runtimes are allowed.
    } else if (value.getKeyProperty("Location") == null) {
      // other local MBeans must reference object names with a Location key
      throw new InvalidAttributeValueException("argument "+value
                                               +" invalid for LOCAL MBean "+ objectName);
    }
    return value;
  }

  /**
   * Raw slot access without permission checks, defaults, modified bits or notifications.
   */
  protected Object valuesGet(String name) {
    return values[getIndex(name)];
  }

  protected void valuesPut(String name, Object value)  {
    // MBeanInfo is never stored in a slot; the identity test and equals both match that name.
    if ("MBeanInfo" == name || "MBeanInfo".equals(name)) return; // can't set MBeanInfo
    values[getIndex(name)] = value;
  }

  private int getIndex(String name) {
    // The name must be declared in the MBean info; otherwise the lookup result is null.
    return info.getAttribute(name).index;
  }

  /**
   * The transient XInfo is rebuilt from the ExtendedInfo that writeObject recorded; when none is
   * found, info stays null.
   */
  private void readObject(ObjectInputStream ois)
      throws IOException, ClassNotFoundException
  {
    ois.defaultReadObject();

    // possibly update the extendedInfo.
    ExtendedInfo einfo = Helper.findExtendedInfo(ois);
    if (einfo == null) return;
    info = XInfo.get(einfo, getClass());

    AttributeInfo[] ainfo = (AttributeInfo[])einfo.getAttributes();
    // When the current info declares more attributes than were stored, new slots get their
    // defaults with bits clear: 10 stored and 12 declared fill slots 10 and 11.
    if (ainfo.length > values.length)  {
      Object[] old = values;
      values = new Object[ainfo.length];
      System.arraycopy(old, 0, values, 0, old.length);

      for (int i=old.length; i < values.length; i++)  {
         values[i] = ainfo[i].getDefaultValue();
      }
    }

    // The bitmap grows to whole bytes for the new slot count, as (12+7)/8 = 2; existing bits keep
    // their positions.
    if (((values.length + 7) / 8) > setFields.length)  {
      byte[] old = setFields;
      setFields = new byte[(values.length + 7) / 8];
      System.arraycopy(old, 0, setFields, 0, old.length);
    }
  }

  /**
   * The extended-info marker follows the default fields so readObject can read it in the same
   * order.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    oos.defaultWriteObject();

    // record which extended info this MBean uses
    Helper.identifyExtendedInfo(objectName,
       info.extendedInfo, oos);
  }

  /**
   * The home is taken from Admin on first use and cached in this transient field.
   */
  protected MBeanHome getLocalMBeanHome() {
    if(localMbeanHome == null) {
      localMbeanHome = Admin.getInstance().getMBeanHome();
    }
    return localMbeanHome;
  }
  protected void setLocalMBeanHome(MBeanHome localHome) {
    localMbeanHome = localHome;
  }

  /**
   * Listener tracking mirrors addNotificationListener; a listener unknown to the broadcaster is
   * ignored, so this method does not throw ListenerNotFoundException.
   */
  public synchronized void removeNotificationListener
      (NotificationListener listener) throws ListenerNotFoundException
  {
      // admin MBeans outside the admin server track their listeners
      if(isAdmin()) {
        if(! Admin.getInstance().isLocalAdminServer()) {
          notificationListenerList.remove(listener);
        }
      }
      try {
        super.removeNotificationListener(listener);
      }
      catch (ListenerNotFoundException whatever) {
           // do nothing
      }
  }

  /**
   * Listeners are tracked only for admin beans away from the admin server before registering with
   * the broadcaster.
   */
  public synchronized void addNotificationListener
      (NotificationListener listener,
          NotificationFilter filter,
          java.lang.Object handback)
  {
    // admin MBeans outside the admin server track their listeners
    // so that preDeregister can remove them
    if(isAdmin()) {
      if(! Admin.getInstance().isLocalAdminServer()) {
        notificationListenerList.add(listener);
      }

    }
    super.addNotificationListener(listener, filter, handback);
  }

  /**
   * Per-attribute record: slot index, getter, accepted setter, the setter's parameter type and
   * whether that parameter is a DynamicMBean or an array of them, which makes setAttribute convert
   * names to beans first.
   */
  static class XAttributeInfo {
    final int index;
    final Method getter;
    final Method setter;
    final Class setterParamType;
    final boolean isMbeanSetter;

    final AttributeInfo info;

    XAttributeInfo(AttributeInfo info, int index, Method getter,
        Method setter)
    {
      this.info = info;
      this.index = index;
      this.getter = getter;
      // A setter is kept only when constrainedSetter accepts its parameter type for this attribute
      // type.
      this.setter = constrainedSetter( this.info.getTypeClass(), setter );
      this.setterParamType = (setter == null)
          ? null
          : setter.getParameterTypes()[0];
      isMbeanSetter = setter != null &&
          (DynamicMBean.class.isAssignableFrom(setterParamType)
            || (setterParamType.isArray() &&
                DynamicMBean.class.isAssignableFrom(
                    setterParamType.getComponentType())));
    }

    // shallow clone, sufficient for our needs
    XAttributeInfo(XAttributeInfo info) {
      // Rebuilds from the same parts, so the setter constraint is applied again.
      this(info.info, info.index, info.getter, info.setter);
    }

    private static String collectionType(AttributeInfo info) {
      Class t = info.getCollectionTypeClass();
      return (t == null) ? null : t.getName();
    }

    // returns null for setters that should not be associated with attributes:
    // the parameter must be the attribute type, or a WebLogicObjectName
    // when the attribute type is a DynamicMBean.
    private static Method constrainedSetter(Class attrType, Method setter)  {
      // Keeps a setter whose parameter is exactly the attribute type, or WebLogicObjectName for an
      // attribute whose type is a DynamicMBean; any other setter is dropped and the slot is
      // written instead.
      if (setter == null) return null;

      Class param = setter.getParameterTypes()[0];

      if ((param == attrType) ||
           (param == WebLogicObjectName.class
            && DynamicMBean.class.isAssignableFrom(attrType))) {
        return setter;
      }
      return null;
    }

    public Object clone()  {
      return new XAttributeInfo(this);
    }

    public String toString()  {
      StringBuffer b = new StringBuffer();
      b.append(super.toString());
      b.append(", index=");
      b.append(index);
      b.append(", getter=");
      b.append(getter);
      b.append(", setter=");
      b.append(setter);
      return b.toString();
    }
  }

  /**
   * Attribute and method lookup tables shared by every bean whose MBean info has the same class
   * name; instances are created only through get.
   */
  static final class XInfo {
    private static final Map xinfoByName = new HashMap(37);

    static XInfo get(ExtendedInfo einfo, Class subClass)  {
      XInfo info = null;

      if (einfo != null) {
        // The cache is keyed by the MBean info class name, not by subClass. The first subclass
        // seen for a given info decides which getters and setters are found. Access to the HashMap
        // is synchronized on the map.
        synchronized (xinfoByName) {
        // The cache key is the info class name, so the first subclass seen for an info decides
        // which methods are found.
        info = (XInfo)xinfoByName.get(einfo.getClassName());
        if (info == null)  {
           // getMethods gives the subclass's public methods, inherited ones included, interned
           // through UniqueMethod.
           Method[] m = UniqueMethod.internAll(subClass.getMethods());
          info = new XInfo(einfo, analyze(einfo, m), m);
          xinfoByName.put(einfo.getClassName(), info);
        }
        }
      }

      return info;
    }

    /**
     * Each attribute's index is its position in einfo.getAttributes(), matching the slot and bit
     * positions.
     */
    private static XAttributeInfo[] analyze(ExtendedInfo einfo,
        Method[] methods)
    {
      Map getters = new HashMap();
      Map setters = new HashMap();
      fillMethodMaps(methods, getters, setters);

      AttributeInfo[] attrs = (AttributeInfo[])einfo.getAttributes();

      XAttributeInfo[] xattrs = new XAttributeInfo[attrs.length];
      for (int i = 0; i < attrs.length; i++) {
        String s = attrs[i].getName();
        xattrs[i] = new XAttributeInfo(
            attrs[i], i,
            (Method)getters.get(s),
            (Method)setters.get(s));
      }

      return xattrs;
    }

    /**
     * Stored in the signature maps for failed lookups so a search is not repeated; getMethod turns
     * it back into null.
     */
    private static final Method ABSENT = getABSENT();
    private static Method getABSENT() {
      try {
        return Object.class.getMethod("getClass", new Class[] {});
      }
      catch (Exception ex) {
        throw new weblogic.utils.AssertionError(ex);
      }
    }

    /**
     * getX with no parameters and isX returning boolean map to X as getters; void setX with one
     * parameter maps to X as a setter, where a DynamicMBean-typed setter never replaces one
     * already found; otherwise later methods overwrite earlier ones.
     */
    private static void fillMethodMaps(Method[] methods, Map getters,
        Map setters)
    {
      for (int i = 0; i < methods.length; i++)  {
        Method method = methods[i];
        String methodName = method.getName();

        Class[] paramTypes = method.getParameterTypes();
        switch (paramTypes.length)  {
          default:
            break;
          case 0:
            if (methodName.startsWith("get"))  {
              getters.put(methodName.substring(3), method);
            }
            if (methodName.startsWith("is") &&
                method.getReturnType() == boolean.class)  {
              getters.put(methodName.substring(2), method);
            }
            break;
          case 1:
            if (methodName.startsWith("set") &&
                method.getReturnType() == void.class)  {
              String attrName = methodName.substring(3);
              Method canonicalSetter = (Method) setters.get(attrName);
              if(canonicalSetter != null) {
                // don't replace canonical with another dynamic mbean
                if( DynamicMBean.class.isAssignableFrom( paramTypes[0] )) {
                  break;
                }
              }
              setters.put(attrName, method);
            }
            break;
        }
      }
    }

    final ExtendedInfo extendedInfo;
    final XAttributeInfo[] attributes;
    /**
     * Attribute name to XAttributeInfo, filled once in the constructor.
     */
    private final Map attrByName = new HashMap(37);

    private final Method[] methods;
    /**
     * Per action a TreeMap keyed by signature arrays, compared with bySignature because arrays
     * have no value equality.
     */
    private final Map signatureMapByAction = new HashMap(37);

    /**
     * Orders by length first and then element by element, so {"int"} sorts before {"a","b"}.
     */
    private static final Comparator bySignature = new Comparator() {
      public int compare(Object o1, Object o2) {
        String[] sig1 = (String[]) o1;
        String[] sig2 = (String[]) o2;

        int result = sig1.length - sig2.length;
        if (result != 0) return result;

        for (int i = 0; i < sig1.length; i++) {
          result = sig1[i].compareTo(sig2[i]);
          if (result != 0) return result;
        }

        return 0;
      }
    };

    private XInfo(ExtendedInfo extendedInfo, XAttributeInfo[] attributes,
        Method[] m) {
      this.extendedInfo = extendedInfo;
      this.attributes = attributes;
      for (int i = 0; i < attributes.length; i++) {
        attrByName.put(attributes[i].info.getName(), attributes[i]);
      }
      methods = m;
    }

    XAttributeInfo getAttribute(String name) {
      return (XAttributeInfo)attrByName.get(name);
    }

    /**
     * Cached results, including ABSENT, are returned directly; a miss searches and caches the
     * result.
     */
    Method getMethod(String action, String[] sig)
        throws ClassNotFoundException
    {
      Map sigMap = (Map)signatureMapByAction.get(action);
      if (sigMap == null) {
        sigMap = new TreeMap(bySignature);
        signatureMapByAction.put(action, sigMap);
      }

      Method m = (Method)sigMap.get(sig);
      if (m == null) {
        m = searchMethod(action, sig, sigMap);
      }

      return (m == ABSENT) ? null : m;
    }

    /**
     * Searches once with DynamicMBean types replaced by WebLogicObjectName and again with the
     * original classes, caching the result under the string signature; a type that cannot be
     * loaded raises ClassNotFoundException and nothing is cached.
     */
    private Method searchMethod(String action, String[] sig, Map sigMap)
        throws ClassNotFoundException
    {
      Class[] sigClasses        = new Class[sig.length];
      Class[] fallBackClasses 	= new Class[sig.length];

      for (int i = 0; i < sig.length; i++)  {
        sigClasses[i] = fallBackClasses[i] = TypesHelper.findClass(sig[i]);

        /*
         * Substitute DynamicMBean-derived method parameters
         * with WebLogicObjectName; the original classes are
         * tried if that finds no method.
         */
        if (DynamicMBean.class.isAssignableFrom(sigClasses[i]))
          sigClasses[i] = WebLogicObjectName.class;
      }

      Method m = searchMethod(action, sigClasses);
      if (m == ABSENT) {
        m = searchMethod(action, fallBackClasses);
      }
      sigMap.put(sig, m);
      return m;
    }

    /**
     * Returns the first method with the given name whose parameters
     * accept the given classes, or ABSENT.
     */
    private Method searchMethod(String action, Class[] sig)  {
      // The first method in getMethods order that matches wins.
      for (int i = 0; i < methods.length; i++)  {
        if (match(methods[i], action, sig))  return methods[i];
      }

      return ABSENT;
    }

    /**
     * Names must be equal, counts equal, and each declared parameter must accept the requested
     * class, so an Object parameter matches a String request.
     */
    private boolean match(Method m, String action, Class[] sig)  {
      if (!m.getName().equals(action) ) return false;

      Class[] types = m.getParameterTypes();
      if (types.length != sig.length) return false;

      for (int i = 0; i < sig.length; i++)  {
        if (types[i] != sig[i]  && !types[i].isAssignableFrom(sig[i]))  {
          return false;
        }
      }

      return true;
    }
  }

  /**
   * Thrown by addDeployment to carry the target bean's own exception out of the server's
   * MBeanException wrapper.
   */
  private static class DeploymentMBeanException extends MBeanException {
    private static final long serialVersionUID = -1196669425346061456L;

    public DeploymentMBeanException( Exception e ) {
      super( e );
    }

    public DeploymentMBeanException( Exception e, String m ) {
      super( e, m );
    }
  }

}
