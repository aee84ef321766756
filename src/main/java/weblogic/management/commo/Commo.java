package weblogic.management.commo;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;

import javax.management.Descriptor;
import javax.management.InstanceAlreadyExistsException;
import javax.management.InstanceNotFoundException;
import javax.management.JMException;
import javax.management.JMRuntimeException;
import javax.management.MBeanException;
import javax.management.MBeanFeatureInfo;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotificationListener;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;
import javax.management.RuntimeMBeanException;
import javax.management.RuntimeOperationsException;
import javax.management.loading.MLet;
import javax.management.modelmbean.DescriptorSupport;
import com.sun.management.jmx.DescriptorSupportBase;
import javax.management.modelmbean.ModelMBeanAttributeInfo;
import javax.management.modelmbean.ModelMBeanConstructorInfo;
import javax.management.modelmbean.ModelMBeanInfo;
import javax.management.modelmbean.ModelMBeanInfoSupport;
import javax.management.modelmbean.ModelMBeanNotificationInfo;
import javax.management.modelmbean.ModelMBeanOperationInfo;
import javax.management.modelmbean.RequiredModelMBean;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import org.w3c.dom.Document;

import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.RemoteNotificationListener;
import weblogic.management.commo.internal.CommoAttributeChangeFilter;
import weblogic.management.commo.internal.CommoAttributeChangeListener;
import weblogic.management.commo.internal.CommoCommandLineTextFormatter;
import weblogic.management.internal.BootStrap;
import weblogic.utils.Debug;
import weblogic.utils.DebugCategory;
import weblogic.utils.FileUtils;
import weblogic.utils.jars.JarFile;

/**
 * This class provides the entry point to WebLogic Commo. The is just a
 * collection of Java utilities.
 *
 * @see MBeanHome
 */
public final class Commo {

  public static final String NAME_OF_INSTANCES_DIRECTORY = "userConfig";

  // The Custom MBean object for ModelMBeanType type
  static final String mBeanTypeTypeName = "CustomMBeanType";
  static final String mBeanTypeTypeObjectName =
          "WeblogicManagement:Type=" + mBeanTypeTypeName +
          ",Name=" + mBeanTypeTypeName;
  static final String NAME_OF_TYPES_DIRECTORY = "mbeantypes";
  static ModelMBeanTypeMBean mBeanTypeType = null;

  static MLet mletInstance = null;

  static boolean typesInited = false;
  static boolean instancesInited = false;

  static MBeanServer mBeanServer = null;
  static String domainName = null;
  static Hashtable    typeToLoadDataMap = new Hashtable();

  static Vector commoInstances = null;

  static CommoCommandLineTextFormatter fmt =
      new CommoCommandLineTextFormatter();

  // This can be set only programmatically when you want to force the saving
  // of the extents of the types
  static boolean forceExtents = false;
  /* package-local testing */ static boolean debugInit;
  /* package-local testing */ static boolean debug;

  static long savetime = 0;
  static Vector convertMBeans = null;

  private static final DebugCategory debugInitCommo =
    Debug.getCategory("weblogic.initCommo");

  private static final DebugCategory debugCommo =
    Debug.getCategory("weblogic.commo");

  static {
    debugInit = debugInitCommo.isEnabled();
    debug = debugCommo.isEnabled();
  }

  private static Vector loadMap = null;

  // This does a lot of work but only when it needs to
  private static CommoModelMBean dummyModelMbean = null;

  /**
   * This method opens an <CODE>InputStream</CODE> on the resource given by the
   * resource name.
   *
   * @param resourceName A <CODE>String</CODE> containing the name of the
   *     resource.
   * @return the <CODE>InputStream</CODE> on the named resource.
   * @throws <CODE>JMException</CODE> will be thrown if there is a problem
   *    with the named resourced.
   */
  public static final InputStream getResourceAsStream(String resourceName)
        throws JMException {
    try {
      return ModelMBeanTypeMBean.getResourceAsStream(resourceName);
    }
    catch (Exception ex) {
      Exception e = convertException(ex, XCon.System,
             CommoLogger.getExLoadingRes()
            + resourceName);
      if (e instanceof JMException)
        throw (JMException)e;
      else
        throw (JMRuntimeException)e;
    }
  }

  /**
   * This method gets the domain name passed into init.
   *
   * @return A <CODE>String</CODE> containing the domain name.
   */
  public static final String getDomainName() {
    return domainName;
  }

  /**
   * This method gets the object name for the extent MBean of the CustomMbeanType
   * type object.
   *
   * @return An <CODE>ObjectName</CODE> pointing to the CustomMBeanType type's
   *    extent.
   * @throws <CODE>JMException</CODE> will be thrown if the object name can't be loaded. This should not happen.
   */
  public static final ObjectName getTypeTypeObjectName() throws JMException {
    try {
      return getTypeObjectName(mBeanTypeTypeName);
    }
    catch (Exception ex) {
     Exception e = convertException(ex, XCon.System,
            CommoLogger.getExCreatingCommoType());
      if (e instanceof JMException)
        throw (JMException)e;
      else
        throw (JMRuntimeException)e;
    }
  }

  /**
   * This method gets the type name part of the object name of an extent MBean.
   *
   * @param objectName An <CODE>ObjectName</CODE> containing an extent object name.
   * @return A <CODE>String</CODE> containing the type name part of the object name.
   * @throws <CODE>JMException</CODE> will be thrown if the object name can't be
   *    successfully parsed. This <CODE>objectName</CODE> should be the objectName
   *    of an extent MBean.
   */
  public static final String getTypeShortName(ObjectName objectName)
         throws JMException {
    try {
      return objectName.getKeyProperty("Name");
    }
    catch (Exception ex) {
      Exception e = convertException(ex, XCon.System,
         CommoLogger.getExGettingTypeShortName());
      if (e instanceof JMException)
        throw (JMException)e;
      else
        throw (JMRuntimeException)e;
    }
  }

  /**
   * This method gets the extent ObjectName of the specified type.
   *
   * @param typeName A <CODE>String</CODE> containing the name of the type
   *     whose extent object name is to be retrieved.
   * @return An <CODE>ObjectName</CODE> which points to the extent MBean of the
   *     specified type.
   * @throws <CODE>JMException</CODE> will be thrown if there is a problem
   *    loading the type whose name is specified.
   */
  public static final ObjectName getTypeObjectName(String typeName)
         throws JMException {
    try {
      ObjectName objName = null;

      // "*" produces the pattern "WeblogicManagement:Type=CustomMBeanType,*", which matches every
      // type extent. Any other name gives one exact ObjectName.
      if (!typeName.equals("*"))
        objName = new ObjectName("WeblogicManagement:Type=" + Commo.mBeanTypeTypeName +
                                  ",Name=" + typeName.toString());
      else
        objName = new ObjectName("WeblogicManagement:Type=" + Commo.mBeanTypeTypeName + ","
                         + typeName.toString());

      return objName;
    }
    catch (Exception ex) {
      Exception e = convertException(ex, XCon.System,
            CommoLogger.getExCreatingCommoType());
      if (e instanceof JMException)
        throw (JMException)e;
      else
        throw (JMRuntimeException)e;
    }
  }

  /**
   * This method gets the one instance of MLET service that is used to load
   * Commo MBean types.
   *
   * @return An <CODE>MLet</CODE> Service object.
   * @throws <CODE>JMException</CODE> will be thrown if the MLET service cannot be
   *     loaded. This should not happen.
   */
  public static final MLet getMLetService() throws JMException {
    return mletInstance;
  }

  /**
   * This method returns whether a particular CommoModelElementDescriptor is
   * known to be scoped to this Server instance or not.
   *
   * @param descriptor A <CODE>Descriptor</CODE> containing the fields which
   *     which declare that this extent is scoped to a particular server.
   * @param foundOne A <CODE>boolean</CODE>, if <CODE>true</CODE> then we need
   *     to find at least one instance of the specified data. If
   *     <CODE>false</CODE> then so long as this item is not scoped to a server
   *     other than this one then it is considered scoped to this server.
   * @return <CODE>true</CODE> if the descriptor indicates that the item is
   *     known to be scoped to this server instance.
   */
  public static boolean isScopedToThisServer(Descriptor descriptor,
                                             boolean foundOne) {
    boolean foundInstanceScopedToThisServer = false;
    String scope = ((String)descriptor.getFieldValue("Servers"));

    // Two modes, driven by the comma list in the "Servers" field. If foundOne is false, the first
    // name equal to this server's name returns true. If foundOne is true, the first name that is
    // not this server returns false, so every listed name must be this server. For example, with
    // "A,B" on server A: false mode gives true, true mode gives false. With "A" alone, both modes
    // give true.
    if (scope != null && !scope.equals("")) {
      if (scope != null) {
        StringTokenizer strTokenizer = new StringTokenizer(scope, ",");

        while (strTokenizer.hasMoreTokens()) {
          String serverName = strTokenizer.nextToken();
          if (Admin.getInstance().getServerName().equals(serverName)) {
            foundInstanceScopedToThisServer = true;
            if (foundOne == false) // if foundOne is false, we need only one
              return true;
          }
          else {
            if (foundOne == true) // but if false, we need all
              return false;
          }
        }
      }
      return foundInstanceScopedToThisServer;
    }
    else {
      if (foundOne == false) // this is not scoped to any server so it is scoped to this one
        return true;
      else
        return false; // this is not scoped to any server
    }
  }

  /**
   * This method gets the Vector of known Commo instances.
   *
   * @return A <CODE>Vector</CODE> containing all known instances of
   *     Commo MBeans. May be <CODE>null</CODE>.
   */
  public static Vector getCommoInstances() {
    return commoInstances;
  }

  public static String
         getSharedCommoMBeanRepositoryIdentifier(ObjectName commoMBeanName)
         throws MalformedObjectNameException {
    return CommoModelMBean.getMaxFileMBeanDirName(commoMBeanName);
  }

  /**
   * This method will get a list of Commo MBeans that need to be scoped
   * globally for this server.  Called by the admin server to get the MBeans
   * that are scoped to all servers, but not this admin server.
   * @param shouldGetSerializable boolean to indicate whether you want to go to
   *     the effort of getting the serializable form of the MBean or not.
   * @param shouldSetAsAdminServerProxy, if <CODE>true</CODE> then also make this
   *     as administration server proxy.
   * @param serverName a <CODE>String</CODE> name of a server; not used.
   * @return A <CODE>List</CODE> of <CODE>Pair</CODE> objects whose key is the
   *     <CODE>ObjectName</CODE> of a Commo MBean and whose value is a
   *     <CODE>Serializable</CODE> compact form of the MBean.   The value
   *     object may be <CODE>null</CODE> if the passed-in parameter indicated
   *     that serializable form of the MBean was not needed.
   * @throws <CODE>InstanceNotFoundException</CODE> will be thrown if MBean does
   *     not exist in this server's MBeanServer
   * @throws <CODE>MalformedObjectNameException</CODE> will be thrown if a
   *     no key property is specified
   */
  public static List getGlobalCommoMBeans(boolean shouldGetSerializable,
                                          boolean shouldSetAsAdminServerProxy,
                                          String serverName)
                    throws InstanceNotFoundException,
                           MalformedObjectNameException {
    ObjectName searchPattern = null;
    List serializedMBeans = new ArrayList();
    Set               candidateSet     = null;
    try {
      // Every MBean that CommoQueryExp accepts is a candidate. MBeans whose "Servers" list names
      // this server are left out, because they are local here.
      searchPattern = new ObjectName("*:*"); // an admin server can see everything!
      candidateSet = mBeanServer.queryNames(searchPattern, new CommoQueryExp());
      Iterator iter = candidateSet.iterator();

      while (iter.hasNext()) {
        ObjectName commoMBeanName = (ObjectName)iter.next();

        String isScopedTo = (String)mBeanServer.invoke(commoMBeanName,
                                  "getMBeanDescriptorValue",
                                  new Object[] { "Servers" },
                                  new String[] { "java.lang.String" });
        String localServerName = null;

        if (isScopedTo != null) {
           StringTokenizer strTokenizer = new StringTokenizer(isScopedTo, ",");
           while (strTokenizer.hasMoreTokens()) {
             String name =  strTokenizer.nextToken();
             if (Admin.getInstance().getServerName().equals(name))
               localServerName = name;
           }
        }

        if (localServerName != null) // This Commo MBean is scoped to the local server only, don't include
          continue;

        Pair p = null;
        // The compact serializable form is fetched only on request, so without it each Pair's
        // value is null.
        if (shouldGetSerializable) {
          Serializable s = (Serializable)mBeanServer.invoke(commoMBeanName,
                                  "getSerializableCompactForm",
                                  new Object[0], new String[0]);
          p = new Pair(commoMBeanName, s);
        }
        else {
          p = new Pair(commoMBeanName, null);
        }
        serializedMBeans.add(p);
      }
      // This local variable hides the static mBeanServer. NameNotFoundException means there is no
      // Commo server proxy, so there is nothing to mark.
      if (shouldSetAsAdminServerProxy) {
        try {
          CommoMBeanServer mBeanServer = Config.getMBeanServer();
          mBeanServer.setAdminServerProxy(Admin.getInstance().getServerName());
        }
        catch (NameNotFoundException e) {
          // if name is not found, don't need to worry. Commo does't exist.
        }
      }
    }
    catch (MBeanException mBeanE) {
       mBeanE.printStackTrace();
    }
    catch (JMException jme) {
       jme.printStackTrace();
    }
    catch (NamingException namingE) {
       namingE.printStackTrace();
    }

    return serializedMBeans;
  }


  public static List getCommoMBeans(ObjectName commoMBeanName)
         throws InstanceNotFoundException, MalformedObjectNameException,
                JMException {
    // A null name means "all". Global MBeans come first, each paired with this server's name, then
    // the locally scoped pairs unchanged.
    if (commoMBeanName == null) {
      List commoMBeanNames = Config.getLocallyScopedCommoMBeans();
      List globalMBeanNames = getGlobalCommoMBeans(false, false,
                                             Admin.getInstance().getServerName());
      List allMBeanNames = new ArrayList();

      for (int i = 0; i < globalMBeanNames.size(); i++) {
        ObjectName nameOfObj = (ObjectName)((Pair)globalMBeanNames.get(i)).getKey();
        String theServerName = Admin.getInstance().getServerName();
        Pair p = new Pair(nameOfObj, theServerName);
        allMBeanNames.add(p);
      }
      for (int i = 0; i < commoMBeanNames.size(); i++) {
        Pair p = (Pair)commoMBeanNames.get(i);
        allMBeanNames.add(p);
      }
      return allMBeanNames;
    }

    // Patterns are rejected: only an exact ObjectName may be looked up.
    if (commoMBeanName.toString().indexOf("*") != -1)
      throw new JMException(CommoLogger.getWildCardsNotSupported());

    List names = new ArrayList();

    if (mBeanServer.isRegistered(commoMBeanName)) {
      String theServerName = Admin.getInstance().getServerName();
      Pair p = new Pair(commoMBeanName, theServerName);
      names.add(p);
      return names;
    }
    else { // it has to be an MBean that is scoped to only this server so the name may be sent in again
      List commoMBeanNames = Config.getLocallyScopedCommoMBeans();
      Iterator iter = commoMBeanNames.iterator();

      while (iter.hasNext()) {
        Pair p = (Pair)iter.next();
        ObjectName nameOfObj = (ObjectName)p.getKey();
        if (nameOfObj.equals(commoMBeanName)) {
          names.add(p);
        }
      }
    }
    return names;
  }

  /**
   * This method should be used only internally by Commo. It fixes a problem
   * where calling getAttributeInfo on a CommoModelMBeanInfo will cause a clone
   * to be made, which will cause problems if you also hold a pointer to that object.
   * @param infoSupport a <CODE>CommoModelMBeanInfo</CODE> for which we want the
   *     AttributeInfo.
   * @return A <CODE>CommoModelMBeanAttributeInfo</CODE> whose value may be used
   *     but must not be altered.
   */
  public static CommoModelMBeanAttributeInfo getAttributeInfoNoClone(String attributeName,
         CommoModelMBeanInfoSupport infoSupport) throws MBeanException {
    // The result is the live object, not a copy; change it and the MBean info changes too.
    return (CommoModelMBeanAttributeInfo)infoSupport.getAttributeInfoNoClone(attributeName);
  }

  /**
   * This method gets the type object from the type name.
   *
   * @param typeName A <CODE>String</CODE> containing the type name.
   * @return A <CODE>ModelMbeanTypeMBean</CODE> containing the type object.
   */
  public static ModelMBeanTypeMBean getTypeObject(String typeName) {
    return (ModelMBeanTypeMBean)getTypeMap().get(typeName);
  }

 /**
   * This method should be called to see if a particular Object is convertible
   * to a string value.
   *
   * @param value An <CODE>Object</CODE> whose State, if any, is to be
   *     converted.
   * @param type A <CODE>ModelMBeanAttributeInfo</CODE> indicating the type of
   *     the attribute whose value is being checked.
   * @throws JMException An <CODE>Object</CODE> value is not convertible to the
   *     <CODE>String</CODE> type if:
   *     - The String type does not accept that value.
   *     - We know of no conversion from the Object class to String.
   */
  public static boolean isStringConvertible(Object value,
                                            ModelMBeanAttributeInfo type)
         throws JMException {
    return AbstractDumpLoadUtility.isStringConvertible(value, type);
  }

  /**
   * This method gets an attribute value from a String.
   *
   * @param attributeInfo A <CODE>CommoModelMBeanAttributeInfo</CODE>
   *     containing the attribute infomation.
   * @param valueAsString A <CODE>String</CODE> containing the String
   *     value to be converted to the typed value of the MBean for the
   *     named (by attributeName) attribute.
   * @return The <CODE>Object</CODE> created from <CODE>String</CODE>.
   * @throws JMException will be thrown if there is a problem building the
   *    object based on the type value and information passed in.
   */
  public static Object getAttributeValueFromString(
                                 CommoModelMBeanAttributeInfo attributeInfo,
                                 String valueAsString)
                                 throws JMException {
    return AbstractDumpLoadUtility.getTypedValue(attributeInfo, valueAsString);
  }

  /**
   * This method initializes COMMO types and instances from default
   * locations. It loads all Commo MBean types that are in the
   * mbeantypes/ directory off the weblogic lib/ directory and in the
   * alternate types directory.
   *
   * @param mBeanServer The <CODE>MBeanServer</CODE> that is to be used.
   * @throws JMException will be thrown if there is a problem initializing
   *    Commo.
   * @throws JMRuntimeException will be thrown if there is a problem
   *    initializing Commo.
   */
  public static final void init(MBeanServer mBeanServer) throws JMException {
    init(mBeanServer, null);
  }

  /**
   * This method initializes COMMO types and instances from a specified
   * locations. Types are loaded from the locations specified. Instances
   * are only loaded from the main "userConfig/" directory.
   *
   * @param mBeanServer The <CODE>MBeanServer</CODE> that is to be used.
   * @param domainName A <CODE>String</CODE> containing the domain that
   *     COMMO instances are to be loaded.
   * @throws JMException will be thrown if there is a problem initializing
   *    Commo.
   * @throws JMRuntimeException will be thrown if there is a problem
   *    initializing Commo.
   */
  public static final void init(MBeanServer mBeanServer, String domainName)
         throws JMException {
    try {
      if (debugInit) {
        Debug.say("**************************************************************************");
        Debug.say("COMMO Initializing ...");
        Debug.say("**************************************************************************");
      }
      initTypes(mBeanServer, domainName);
      initInstances(mBeanServer, domainName);
      if (debugInit) {
        Debug.say("**************************************************************************");
        Debug.say("COMMO Initialized! ");
        Debug.say("**************************************************************************");
      }
    }
    catch (Exception ex) {
      Exception e = convertException(ex, XCon.System,
            "Exception initializing Commo.");
      if (e instanceof JMException)
        throw (JMException)e;
      else
        throw (JMRuntimeException)e;
    }
  }

  public static final void initTypes(MBeanServer mBeanServer) throws Exception {
    initTypes(mBeanServer, null);
  }

  public static final void initTypes(MBeanServer mBeanServer, String typeLocations) throws Exception {
     // Types are always read from lib/mbeantypes under the WebLogic home; typeLocations is not
     // consulted here.
     String path = weblogic.management.internal.BootStrap.getPathRelativeWebLogicHome("lib");

     File f = new File(path + File.separator + Commo.NAME_OF_TYPES_DIRECTORY);
     String typeLocation = f.getAbsolutePath();
    if (Commo.debugInit)
      Debug.say("Loading the COMMO Type MBeans from " + typeLocation);

    initTypesAtLocation(mBeanServer, typeLocation);
     // Now that we've loaded og our type information, we'll cleanup the memory used by this.
     ModelMBeanTypeMBean.workList= null;


     // Now that we're ready, go through the types and initialize them

     Collection allTypes = ModelMBeanTypeMBean.getTypeMap().values();
     Iterator iter = allTypes.iterator();
     while (iter.hasNext()) {
         ModelMBeanTypeMBean mmbTypeMbean = (ModelMBeanTypeMBean) iter.next();
         if(mmbTypeMbean.isAbstract())
         {
             // Abstract types won't have an extent so no need to restoreDefaultData
             // but let's get rid of any local references to our expanded info
             mmbTypeMbean.expandedInstanceMBeanInfo = null;
         }
         else  // Not an abstract type
         {
             ((CommoModelMBeanInfoSupport)mmbTypeMbean.expandedInstanceMBeanInfo).restoreDefaultData();
         }
     }

  }

  /**
   * This method initializes COMMO instances from the default location.
   * It loads all the commo MBeans from the "userConfig/" directory
   * off the domain directory. If the system property
   * "weblogic.safeCommoBoot" is set then it loads the last booted instances.
   *
   * @param mBeanServer The <CODE>MBeanServer</CODE> that is to be used.
   * @throws JMException will be thrown if there is a problem loading the
   *    instances.
   * @throws JMRuntimeException will be thrown if there is a problem loading
   *    the instances.
   */
  public static final void initInstances(MBeanServer mBeanServer)
         throws JMException {
    initInstances(mBeanServer, null);
  }

  /**
   * This method initializes COMMO instances from a specified location.
   *
   * @param mBeanServer The <CODE>MBeanServer</CODE> that is to be used.
   * @param domainName A <CODE>String</CODE> containing the domain name.
   * @throws JMException will be thrown if there is a problem loading the
   *    instances.
   * @throws JMRuntimeException will be thrown if there is a problem loading
   *    the instances.
   */
  public static final void initInstances(MBeanServer mBeanServer, String domainName)
         throws JMException {
    savetime = System.currentTimeMillis();
    String safeCommoBoot = System.getProperty("weblogic.safeCommoBoot");

    if (debugInit)
      Debug.say("INITIALIZING COMMO INSTANCES: " + savetime);

    try {

      // Instances are loaded at most once. The finally block sets instancesInited even when
      // loading fails, so a failed load is not retried by a later call.
      if (instancesInited == true)
        return;

      if (typesInited == false)
        initTypes(mBeanServer, domainName);

      if (debugInit)
        Debug.say("Started Loading the COMMO Instances ...");

      // where the individual MBeans are stored
      String rootDir = getRootDir();

      if (debugInit)
        Debug.say("Will be loading COMMO instances from: " + rootDir);

      File f = new File(rootDir);

      String[] domains = f.list();
      boolean isAdminServer = true;
      if (Kernel.isServer()) {
        isAdminServer = Admin.getInstance().isAdminServer();
      }
      // Directory names under each domain are storage numbers. The highest number seen in a domain
      // is handed to addDomainMaxFileNumber, and it is reset for every domain. For example, dirs
      // "3", "12" and "7X" give 12, because the non-numeric "7X" is skipped here.
      long maxFileNumber = 0;
      if (domains != null) {
        if (safeCommoBoot == null) {
          for (int i = 0; i < domains.length; i++) {
            String domainDirName = rootDir + File.separator + domains[i];
            f = new File(domainDirName);
            String[] instanceFiles = f.list();

            if (debugInit)
              Debug.say("There are " + instanceFiles.length + " COMMO instances in domain " + domains[i]);
            maxFileNumber = 0;
            for (int j = 0; j < instanceFiles.length; j++) {
              String instanceDir = instanceFiles[j];
              long fileN = 0;
              try
              {
                // see if this file is in the right format.
                fileN = Long.parseLong(instanceDir);
              }
              catch(Exception e)
              {
                // if this has an 'X' at the end, it is deleted but not yet cleaned up.
                if (instanceDir.trim().endsWith("X"))
                {
                }

                // either we did not have data to save, or it is corrupt -- try the next dir.
                continue;
              }

              if (fileN > maxFileNumber)
                maxFileNumber = fileN;

              // A throwaway info with only the persistence fields set is enough for load() to find
              // and read the stored MBean. "name" and "descriptorType" are there only so the
              // descriptor passes validity checks; load() replaces them.
              CommoModelMBeanInfoSupport mbi = new CommoModelMBeanInfoSupport();
              CommoModelMBean mbean = new CommoModelMBean(mbi);

              // all we need to do is set the persistence values and call load, and it will
              // do the rest

              Descriptor desc = new DescriptorSupport();
              desc.setField("persistLocation", domainDirName);
              desc.setField("persistName", instanceFiles[j]);

              // also, to satisfy isValid(), set mandatory fields
              desc.setField("name", "temporary");
              desc.setField("descriptorType", "mbean");
              mbi.setMBeanDescriptorNoClone(desc);
              mbean.setMBeanServer(mBeanServer);
              mbean.setModelMBeanInfoNoClone(mbi);

              // XFileGone means the directory holds no readable version of the MBean, so that
              // instance is skipped and loading goes on.
              try {
               mbean.load();
              }
              catch (XFileGone xfg)
              {
                continue;
              }

              // We need to decide if this thing is for this server
              Descriptor mbeanDescriptor = mbean.getMBeanDescriptorNoClone();
              ObjectName objName = mbean.getOName();
              // The strict result (every listed server is this one) decides whether the instance
              // is also recorded as locally scoped. The lenient result (this server is listed, or
              // none is) decides whether the admin server loads it.
              boolean isScopedToThisServer = isScopedToThisServer(mbeanDescriptor, true);
              boolean generallyScopedToThisServer = isScopedToThisServer(mbeanDescriptor,false);

              // Load rule. On the admin server, or outside a server process where isAdminServer
              // stays true, load unless the MBean names only other servers. On a managed server
              // with MSI file replication, load everything. Otherwise, load only MBeans whose
              // "Servers" list names just this server.
              boolean shouldLoadThisMBean = true;
              if (isAdminServer)
                shouldLoadThisMBean = isScopedToThisServer(mbeanDescriptor, false);
              else {
                if (Kernel.isServer()) {
                  shouldLoadThisMBean = Admin.getInstance().getLocalServer().isMSIFileReplicationEnabled();
                }
              }

              if (shouldLoadThisMBean == false) {
                if (isAdminServer)
                   shouldLoadThisMBean = generallyScopedToThisServer;
                else
                  shouldLoadThisMBean = isScopedToThisServer;
              }

              if (shouldLoadThisMBean) {
                try {
                  mBeanServer.registerMBean(mbean, objName);
                  if (isScopedToThisServer == true && Kernel.isServer()) {
                    Pair p = new Pair(objName, Admin.getInstance().getServerName());
                    // also put this in local config
                    Admin.getInstance().getAdminMBeanHome().getMBeanServer().updateLocallyScopedCommoMBeansList(p, true);
                    Admin.getInstance().getMBeanHome().getMBeanServer().updateLocallyScopedCommoMBeansList(p, true);
                  }
                }
                catch (Exception e) {
                  e = null;
                  continue;
                }
                // The storage fields are written only after a successful registration. The stored
                // name ("storageNumber" as a Long, plus location and name) is what later saves use
                // to write back to the same directory.
                Descriptor d = mbean.getMBeanDescriptorNoClone();
                d.setField("storageNumber", new Long(fileN));
                d.setField("persistLocation", domainDirName);
                d.setField("persistName", instanceFiles[j]);
              }
              else // don't include it since it didn't really get persisted in this server
              {
                if (debugInit)
                  Debug.say("This Instance of COMMO is not scoped to this Server: " + objName);
              }

              if (debugInit)
                Debug.say("Loaded the COMMO instance : " + objName);

            }
            CommoModelMBean.addDomainMaxFileNumber(domains[i], maxFileNumber);
          }
        }
        else {
          initLastBootedInstances(mBeanServer, null); // forget the domain name
        }
      }
      else {
        if (debugInit)
          Debug.say("There are NO COMMO Instances saved.");
      }
    } // try
    catch (Exception ex) {
      Exception e = convertException(ex, XCon.System,
                    CommoLogger.logExceptionInitingInstances());
      if (e instanceof JMException)
        throw (JMException)e;
      else
        throw (JMRuntimeException)e;
    }
    finally {
      instancesInited = true;
    }

    if (debugInit)
      Debug.say("TOTAL TIME SPENT: " + ((double)(System.currentTimeMillis() - savetime)) / 1000.0);

  }

    /**
     * This method provides a simple way to load classes, including the
     * primitive types by their names.
     *
     * @param name A <CODE>String</CODE> containing the name of the class to be
     *     loaded.
     * @exception ClassNotFoundException will be thrown if the class specified
     *     in the <CODE>name</CODE> parameter can't be loaded.
     * @return A <CODE>Class</CODE> object containing the class specified by
     *     the <CODE>name</CODE> parameter.
     */
  public static final Class loadClass(String name)
                      throws java.lang.ClassNotFoundException {
    Class result;

    // Primitive names and "void" map to their TYPE objects, which Class.forName cannot return. For
    // example, "int" gives Integer.TYPE.
    if (name.equals("long"))
      result = Long.TYPE;
    else if (name.equals("double"))
      result = Double.TYPE;
    else if (name.equals("float"))
      result = Float.TYPE;
    else if (name.equals("int"))
      result = Integer.TYPE;
    else if (name.equals("char"))
      result = Character.TYPE;
    else if (name.equals("short"))
      result = Short.TYPE;
    else if (name.equals("byte"))
      result = Byte.TYPE;
    else if (name.equals("boolean"))
      result = Boolean.TYPE;
    else if (name.equals("void"))
      result = Void.TYPE;
    else
      result = ModelMBeanTypeMBean.loadClass(name);

    return result;
  }

  /**
   * This method provides a more thorough way to load classes than does
   * the loadClass method that this uses. If the class cannot be loaded using
   * Class.forName() and the MLet service exists, it tries the loadClass
   * method.
   *
   * @param className A <CODE>String</CODE> containing the name of the class
   *     to load.
   * @exception ClassNotFoundException will be thrown if the class can't be
   *     found.
   * @return A <CODE>Class</CODE> matching the className.
   */
  public static final Class loadClassGlobally(String className)
                            throws java.lang.ClassNotFoundException {
    Class clazz = null;

    // A null name gives null, not an exception.
    if (className == null) {
      return null;
    }

    // Classes visible to this class loader win. The MLet path is tried only for classes it cannot
    // find, and only once an MLet service exists. Without one, the result is null rather than an
    // exception.
    try {
      clazz = Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Is this particularly a Type in Commo?? try to load the class using MLET
      try {
        if (Commo.getMLetService() != null) {
          clazz = Commo.loadClass(className);
        }
      }
      catch (Exception e1) {
        throw new ClassNotFoundException(CommoLogger.getCannotLoadClass() +
                                         className, e1);
      }
    }
    return clazz;
  }


  public static final void backupCommoConfiguration(String serverName)
         throws JMException {

    // Files queued for deletion are removed first, so they are gone before the version directories
    // are rewritten.
    try {
      // delete all the mbeans that need to be deleted
      deleteFiles(CommoModelMBean.filesToBeDeleted);
      String safeCommoBoot = System.getProperty("weblogic.safeCommoBoot");
      boolean writeOutConfig = false;

      // With weblogic.safeCommoBoot set to "true", only the booted-config XML is written. Version
      // renaming and cleanup are skipped so the stored instances stay as they were booted.
      if (safeCommoBoot != null)
        writeOutConfig = (safeCommoBoot.equalsIgnoreCase("true"));

      if (writeOutConfig) {
        writeOutConfigToXML();
      }
      else {

        File newDir = null;


        String rootDir = getRootDir();
        String[] domains = new File(rootDir).list();
        Vector staleVector = new Vector();

        int domainDeleteCount = 0;
        if (domains != null) {
           for (int i = 0; i < domains.length; i++) {

             int instancesDeleted = 0;
             String domainName = domains[i];
             String domainDirPath = rootDir + File.separator + domains[i];

             File domainDir = new File(domainDirPath);// where the individual MBeans are stored
             String[] instanceFiles = domainDir.list();
             for (int j = 0; j < instanceFiles.length; j++) {
               // each dir is stored in a dir named for its storage number
               String instanceDirPath = domainDirPath + File.separator + instanceFiles[j];
               newDir = new File(instanceDirPath);
               String[] versions = newDir.list();

               // A dir ending in "X" has every file in it deleted, then the dir itself, and it
               // counts toward emptying the domain.
               if (instanceFiles[j].endsWith("X")) // a dir that is marked for deletion
               {
                 // it is marked for deletion so we'll delete it from the old filenames
                 for (int k = 0; k < versions.length; k++) {
                   String filePath = instanceDirPath + File.separator + versions[k];
                   File  dir = new File(filePath);
                   dir.delete();
                 }
                 newDir.delete();
                 instancesDeleted++;
               }
               else {
                  // Each instance dir must hold one or two files. Zero files, or more than two,
                  // aborts the whole backup with a RuntimeOperationsException.
                  switch (versions.length) {
                    case 0: {
                       throw new RuntimeOperationsException(null, "No files in dir");
                    }
                    // A single unversioned file "f" is renamed to "f.0", so it becomes the first
                    // version.
                    case 1: // Just one there, so it is the latest version
                    {
                       if (versions[0].indexOf('.') == -1) // didn't have a '.' in name, so never versioned
                       {
                         String fileName = domainDirPath + File.separator + instanceFiles[j] + File.separator + versions[0];
                         fileRename(fileName,fileName + "." + 0);
                       }
                    }
                    break;
                    // Of two files, the unversioned one is the newest write. It takes the other
                    // file's version plus one, and the older file is queued as stale. For example,
                    // "f" and "f.3" become "f.4", and "f.3" is deleted later. If versions[0] has a
                    // dot, versions[1] is taken to be the unversioned file.
                    case 2: // There are two, which is the latest?
                    {
                      if (versions[0].indexOf('.') == -1)
                      {
                         String fileName = domainDirPath + File.separator + instanceFiles[j] + File.separator + versions[0];
                         int dot = versions[1].indexOf('.');
                         String newVersion = String.valueOf(Integer.parseInt(versions[1].substring(dot+1)) + 1);
                         fileRename(fileName,fileName + "." + newVersion);
                         // marked for deletion
                         staleVector.add(domainName + File.separator + instanceFiles[j] + File.separator + versions[1]);
                      }
                      else
                      {
                         String fileName = domainDirPath + File.separator + instanceFiles[j] + File.separator + versions[1];
                         int dot = versions[0].indexOf('.');
                         String newVersion = String.valueOf(Integer.parseInt(versions[0].substring(dot+1)) + 1);
                         fileRename(fileName,fileName + "." + newVersion);
                         // marked for deletion
                         staleVector.add(domainName + File.separator + instanceFiles[j] + File.separator + versions[0]);
                      }
                    }
                   break;
                   default: {
                     throw new RuntimeOperationsException(null, CommoLogger.getTooManyFiles(domainDirPath + File.separator + instanceFiles[j]));
                   }
                  }
               }
               }
            // A domain dir is removed only when every entry in it was marked for deletion. An
            // empty domain dir (0 == 0) is removed as well.
            if (instancesDeleted == instanceFiles.length) {
              // delete this dir too
              domainDir.delete();
              domainDeleteCount++;
            }
          }

          // delete stale-FIles now.
          Enumeration e = staleVector.elements();
          while (e.hasMoreElements())
          {
            String fileName = rootDir + File.separator + e.nextElement();
            File  deletableFile = new File(fileName);
            deletableFile.delete();
          }
        }
        // The root instances dir is removed only if it ends up with no entries at all.
        if (domainDeleteCount > 0) {
          File file = new File(getRootDir());
          String[] files = file.list();
          if (files == null || files.length == 0)
            file.delete();
        }

        // write out what config this was booted from
        writeOutConfigToXML();
        // The proxy cache is dropped so it is rebuilt against the renamed files.
        CommoProxy.commoProxyCache = null;
      }
    }
    catch (Exception ex) {
      Exception e = convertException(ex, XCon.System,
            CommoLogger.getExBackingCommoConfig());
      if (e instanceof JMException)
        throw (JMException)e;
      else
        throw (JMRuntimeException)e;
    }
  }

  /**
   * This method initializes COMMO instances from the last booted location.
   * It makes a backup copy of the "userConfig/" directory under
   * "userConfig.backup" and then loads all the commo MBeans from the
   * "userConfig/" directory, including those marked for deletion.
   *
   * @param mBeanServer The <CODE>MBeanServer</CODE> that is to be used.
   * @param domainName A <CODE>String</CODE> containing the domain to be loaded.
   * @throws JMException will be thrown if there is a problem loading the
   *    instances.
   * @throws JMRuntimeException will be thrown if there is a problem loading
   *    the instances.
   */
  public static final void initLastBootedInstances(MBeanServer mBeanServer, String domainName)
         throws JMException {

    if (debugInit) {
      Debug.say("Booting from last booted instances ...");
      Debug.say("All the original/latest instances will be deleted, to get back to the original instances a backup copy of the whole userConfig directory is made under userConfig.backup");
    }

    try {

      // where the individual MBeans are stored
      String rootDir = getRootDir();
      String parentDir = rootDir;
      File  parent = new File(parentDir);
      String[] domains = parent.list();
      String domainDirName = null;
      // isAdminServer is never changed here, so the lenient admin-server scoping rule is always
      // the one applied in this mode.
      boolean isAdminServer = true;
      // The whole instances tree is copied to "<root>.backup" before anything is loaded, because
      // this mode also brings back deleted ("X") instances.
      FileUtils.copy(parent, new File(rootDir + ".backup"));
      if (domains != null) {
        for (int i = 0; i < domains.length; i++) {
          long maxFileNumber = 0;
          String domainDir = parentDir + File.separator + domains[i];
          domainDirName = rootDir + File.separator + domains[i];
          File f = new File(domainDir);
          String[] instanceFiles = f.list();
          for (int j = 0; j < instanceFiles.length; j++) {
            String instanceDir = instanceFiles[j];
            long fileN = 0;
            try
            {
              // see if this file is in the right format.
              fileN = Long.parseLong(instanceDir);
            }
            catch(Exception e)
            {
              // if this has an 'X' at the end, it is deleted but not yet cleaned up.
              if (instanceDir.trim().endsWith("X"))
              {
                String storageVar = instanceDir.substring(0,instanceDir.indexOf('X'));
                fileN = Long.parseLong(storageVar);
              }
              else
              {
                // either we did not have data to save, or it is corrupt -- try the next dir.
                continue;
              }
            }

            if (fileN > maxFileNumber)
              maxFileNumber = fileN;

            CommoModelMBeanInfoSupport mbi = new CommoModelMBeanInfoSupport();
            CommoModelMBean mbean = new CommoModelMBean(mbi);

            // all we need to do is set the persistence values and call load, and it will
            // do the rest
            Descriptor desc = new DescriptorSupport();
            desc.setField("persistLocation", domainDir);
            desc.setField("persistName", instanceFiles[j]);

            // also, to satisfy isValid(), set mandatory fields
            desc.setField("name", "temporary");
            desc.setField("descriptorType", "mbean");
            mbi.setMBeanDescriptorNoClone(desc);
            mbean.setMBeanServer(mBeanServer);
            mbean.setModelMBeanInfoNoClone(mbi);

            try {
             mbean.load();
            }
            catch (XFileGone xfg)
            {
              continue;
            }

            // We need to decide if this thing is for this server
            Descriptor mbeanDescriptor = mbean.getMBeanDescriptorNoClone();
            ObjectName objName = mbean.getOName();
            boolean isScopedToThisServer = isScopedToThisServer(mbeanDescriptor, true);
            boolean generallyScopedToThisServer = isScopedToThisServer(mbeanDescriptor,false);

            boolean shouldLoadThisMBean = true;
            if (isAdminServer)
              shouldLoadThisMBean = isScopedToThisServer(mbeanDescriptor, false);
            else {
              if (Kernel.isServer()) {
                shouldLoadThisMBean = Admin.getInstance().getLocalServer().isMSIFileReplicationEnabled();
              }
            }

            if (shouldLoadThisMBean == false) {
              if (isAdminServer)
                 shouldLoadThisMBean = generallyScopedToThisServer;
              else
                shouldLoadThisMBean = isScopedToThisServer;
            }

            if (shouldLoadThisMBean) {
              try {
                mBeanServer.registerMBean(mbean, objName);
                if (isScopedToThisServer == true && Kernel.isServer()) {
                  Pair p = new Pair(objName, Admin.getInstance().getServerName());
                  // also put this in local config
                  Admin.getInstance().getAdminMBeanHome().getMBeanServer().updateLocallyScopedCommoMBeansList(p, true);
                  Admin.getInstance().getMBeanHome().getMBeanServer().updateLocallyScopedCommoMBeansList(p, true);
                }
              }
              catch (Exception e) {
                e = null;
                continue;
              }
              Descriptor d = mbean.getMBeanDescriptorNoClone();
              d.setField("storageNumber", new Long(fileN));
              d.setField("persistLocation", domainDirName);
              d.setField("persistName", instanceFiles[j]);
            }
            else // don't include it since it didn't really get persisted in this server
            {
              if (debugInit)
                Debug.say("This Instance of COMMO is not scoped to this Server: " + objName);
            }
            // This is called after each instance with the running maximum, so after the loop the
            // domain holds its highest storage number.
            CommoModelMBean.addDomainMaxFileNumber(domains[i], maxFileNumber);
            if (debugInit)
              Debug.say("Loaded the COMMO instance : " + objName);

          } // for each MBean name within a dir
        } // for each dir
      } // if any dirs exist
    }
    catch (IOException e)
    {
       throw new JMException(e.getMessage());
    }
    finally {
      instancesInited = true;
    }
  }

  /**
   * This method initializes COMMO types from a specified locations.
   *
   * @param mBeanServer The <CODE>MBeanServer</CODE> that is to be used.
   * @param typeLocations A <CODE>String</CODE> containing the locations to be
   *    loaded from.
   * @throws JMException will be thrown if there is a problem loading the
   *    types.
   * @throws JMRuntimeException will be thrown if there is a problem loading
   *    the types.
   */
  public static final void initTypesAtLocation(MBeanServer mBeanServer,
                                               String typeLocations)
                           throws Exception {
    savetime = System.currentTimeMillis();

    if (debugInit)
      Debug.say("INITIALIZING COMMO TYPES: " + savetime);

    // typesInited is set before any work is done, so a failure later in this method still leaves
    // types marked as initialised, and later calls return at once.
    if (typesInited)
      return;

    Commo.mBeanServer = mBeanServer;
    Commo.domainName = domainName;
    typesInited = true;

    // Make the MLet Service
      if (Commo.debugInit)
        Debug.say("Making MLet Service ...");

    Commo.mletInstance = new MLet();
    ObjectName mletObjectName =
      new ObjectName("WeblogicManagement:Name=MLet,Type=Service");

    if (Commo.debugInit)
      Debug.say("The MLET Object name is " + mletObjectName.toString());

    try {
      mBeanServer.registerMBean(Commo.mletInstance, mletObjectName);

      if (Commo.debugInit)
        Debug.say("MLET object name is registered with the mbean server");

    }
    catch (InstanceAlreadyExistsException ex) {
      ex.printStackTrace();
    }

    // make the Type MBeans of the Custom MBeans

    if (mBeanTypeType != null)
      return;

    if (Commo.debugInit)
      Debug.say("Making ModelMBeanTypeTypeMBean ...");

    mBeanTypeType = new ModelMBeanTypeMBean(
                            Commo.mBeanTypeTypeName,
                            "weblogic.management.commo.ModelMBeanTypeMBean",
                            (ModelMBeanInfo)null, (String)null,
                            "weblogic.management.commo.ModelMBeanTypeMBean",
                            (Descriptor)null); // of commo

    if (Commo.debugInit)
      Debug.say("ModelMBeanTypeMBean's object name is " +
              Commo.mBeanTypeTypeObjectName);

    Commo.mBeanServer.registerMBean(Commo.mBeanTypeType,
        new ObjectName(Commo.mBeanTypeTypeObjectName));

    if (Commo.debugInit)
      Debug.say("Registered and created the ModelMBeanTypeMBean");

    //Format: dir1,dir2,dir3, etc
    ////     jar.jar, jar2.jar, etc in a directory

    String[] dirLocations = { typeLocations,
                              BootStrap.getAlternateTypesDirectory() };

    StringTokenizer strTokenizer = null;

    for (int i = 0; i < dirLocations.length; i++) {
      if (dirLocations[i] != null) {

        if (Commo.debugInit)
          Debug.say("Loading Commo MBean types from " + dirLocations[i] + "...");

        strTokenizer =
             new StringTokenizer(dirLocations[i], ",");

        while (strTokenizer.hasMoreTokens()) {

          //load types from the directory

          String aLocation = (new File(strTokenizer.nextToken())).getAbsolutePath();

          if (Commo.debugInit)
            Debug.say("Loading Commo MBean Types from directory,"
                      + aLocation);

          File typeDir = new File(aLocation);
          String[] jarFiles = typeDir.list();

          // A location that is not a readable directory (list() gives null) is skipped, not
          // treated as an error.
          if (jarFiles == null)
            continue;

          for (int jarIndex = 0; jarIndex < jarFiles.length; jarIndex++) {
            //don't want to attempt to open files that aren't jars
            if (jarFiles[jarIndex].toLowerCase().endsWith(".zip")
                    || jarFiles[jarIndex].toLowerCase().endsWith(".jar")) {

              String absJarName = aLocation + File.separator + jarFiles[jarIndex];

              if (Commo.debugInit)
                Debug.say("Loading the COMMO Type MBean from " + absJarName);

              JarFile jf = null;

              try {
                jf = new JarFile(new File(absJarName));
              }
              catch (IOException ioe) {
                CommoLogger.logNotMJF(ioe, absJarName);
              }

              if (jf != null) {
                Enumeration entries = jf.getEntries();

                while (entries.hasMoreElements()) {
                  ZipEntry ze = (ZipEntry)entries.nextElement();
                  // Each ".mbi" entry is a serialized CommoModelMBeanInfoSupport. Its descriptor
                  // must have both "name" and "package", and the map key is "package.name". A
                  // later jar with the same key replaces an earlier one.
                  if (ze.getName().endsWith(".mbi")) {
                    InputStream entryInputStream = jf.getEntryStream(ze.getName());
                    ObjectInputStream ois = new ObjectInputStream(entryInputStream);
                    CommoModelMBeanInfoSupport info =
                        (CommoModelMBeanInfoSupport)ois.readObject();
                    ois.close();
                    entryInputStream.close();

                    Descriptor desc = info.getMBeanDescriptorNoClone();
                    String name = ((String)desc.getFieldValue("name")).trim();
                    String packageName = ((String)desc.getFieldValue("package")).trim();

                    String shortName = packageName + "." + name;

                    if (Commo.debugInit)
                      Debug.say("MBean Info for " + shortName + " is Loaded.");

                    Commo.typeToLoadDataMap.put(shortName, new TypeInfo(aLocation,
                        jarFiles[jarIndex], ze.getName(), desc, info));
                  }
                }
              }
            }
          }

          String mletDocument = "";
          File tempMLetFile;

          if (Commo.debugInit)
            Debug.say("Generating the MLET Spec ...");

          // The MLet document is rebuilt after each location token, but typeToLoadDataMap keeps
          // growing across tokens. Types written for an earlier location are already marked
          // isHandled, so they return empty text here and are not loaded twice.
          Enumeration typeInfos = Commo.typeToLoadDataMap.elements();

          while (typeInfos.hasMoreElements()) {
            TypeInfo typeInfo =
             (TypeInfo)typeInfos.nextElement();
             mletDocument = mletDocument + typeInfo.expandMletTag(Commo.typeToLoadDataMap);
          }

          if (Commo.debugInit)
            Debug.say("Done with Generating the MLET Spec");

          Set resultSet = null;

          if (mletDocument.length() > 0) {
            if (Commo.debugInit)
              Debug.say("Writing the MLET Spec to a file, load.mlet");

            // make sure the directory exists where the load.mlet file will be written
            File mletdir =
                new File(BootStrap.getPathRelativeRootDirectory(BootStrap.getServerName()));

            if (Commo.debugInit)
              Debug.say("Directory to which the load.mlet file will be written is " +
                        mletdir.getAbsolutePath());

            // The load.mlet directory is created if it is missing, and the whole directory is
            // removed again after loading. If it already existed, only load.mlet is deleted.
            boolean exists = true;
            if (!mletdir.exists()) {
              mletdir.mkdirs();
              exists = false;
            }
            String fileName = mletdir + File.separator + "load.mlet";

            FileOutputStream out = new FileOutputStream(fileName);
            BufferedOutputStream bout = new BufferedOutputStream(out);
            DataOutputStream dout = new DataOutputStream(bout);
            dout.writeBytes(mletDocument);
            dout.flush();
            dout.close();
            bout.flush();
            bout.close();
            out.flush();
            out.close();
            tempMLetFile = new File(fileName);

            // convert the file to a URL
            String urlAsString = tempMLetFile.toURL().toExternalForm();

            if (Commo.debugInit)
              Debug.say("Loading the type from the MLET ");

            resultSet = (Set)mBeanServer.invoke(mletObjectName,
                                                "getMBeansFromURL",
                                                new Object[]{urlAsString},
                                                new String[]{"java.lang.String"});

            if (Commo.debugInit)
              Debug.say("Loaded the Types from MLET");

            // Make sure all types were loaded properly
            int errorsInLoadingTypes = 0;
            Iterator iterat = resultSet.iterator();

            while (iterat.hasNext()) {
              Object ret = iterat.next();

              // getMBeansFromURL puts an Exception in the result set for each MLet entry that
              // failed. Any single failure fails type loading as a whole, after every failure has
              // been printed.
              if (ret instanceof java.lang.Exception) {
                errorsInLoadingTypes++;
                ((Exception)ret).printStackTrace();
              }
              else {
                if (Commo.debugInit)
                  Debug.say("Loaded MBean Type : " + ((ObjectInstance)ret).getObjectName());
              }

            }

            if (errorsInLoadingTypes > 0)
              throw new MBeanException(null, "Errors loading Commo MBean types");

            if (Commo.debugInit)
              Debug.say("Completed Loading all the COMMO MBean Types.");

            if (exists == false)  //the directory did not exist so delete it
              deleteDirectory(mletdir);
            else {
            // only delete the load.mlet document, don't delete the complete directory
            tempMLetFile.delete();
          }
          }
        }
      }
    }

    if (Commo.debugInit)
      Debug.say("TOTAL TIME SPENT: " + ((double)(System.currentTimeMillis() - savetime)) / 1000.0);
    // The load data is only valid while this method runs. After this, getMBeanInfo has no map to
    // read from.
    Commo.typeToLoadDataMap = null;
  }

  public static void convertMBeansIfNeeded() throws JMException {
    if (convertMBeans != null) {
      Enumeration e = convertMBeans.elements();

      while (e.hasMoreElements()) {
         CommoModelMBean mBean = (CommoModelMBean)e.nextElement();
         mBean.store(true);
         mBean.deleteFiles(); // finally it can be deleted
      }
    }
  }

  /**
   * This method is a safety check to make sure that an attribute change listener
   * is registered for every Commo instance owned by this administration server.
   */
  public static void registerForAdminCommoChanges(
         List globallyScopedCommoMBeanNames) {
    try {
      MBeanHome localMBeanHome = Admin.getInstance().getMBeanHome();
      List commoInstanceNames = null;

      // if this has not been initialized, then do a broadcast to get the info from other servers
      if (globallyScopedCommoMBeanNames == null) {
        commoInstanceNames =
             localMBeanHome.getMBeanServer().getGlobalCommoMBeans(true,
                          true,  null);

      }
      else {
        commoInstanceNames = globallyScopedCommoMBeanNames;
      }
      List locallyScopedCommoMBeanIds = localMBeanHome.getMBeanServer().getLocallyScopedCommoMBeans();

      CommoAttributeChangeListener attListener = new CommoAttributeChangeListener();
      Admin.getInstance().getAdminMBeanHome().getMBeanServer().updateCommoNotifications(commoInstanceNames, localMBeanHome, ((CustomMBeanServerProxy)Config.getMBeanServer()).getListeners(), attListener);
      // Every locally scoped pair is re-added to the local Config, so that list matches the home
      // server after the sync.
      if (!locallyScopedCommoMBeanIds.isEmpty())
      {
        for (Iterator i = locallyScopedCommoMBeanIds.iterator(); i.hasNext();)
        {
          Pair pair = (Pair)i.next();
          Config.updateLocallyScopedCommoMBeans(pair, true);
        }
      }

      CommoProxy.commoProxyCache = null;
    }
    catch (MalformedObjectNameException mone) {
      CommoLogger.logExceptionSynchingCommo(mone);
    }
    catch (InstanceNotFoundException infe) {
      CommoLogger.logExceptionSynchingCommo(infe);
    }
    catch (JMException jme) {
      CommoLogger.logExceptionSynchingCommo(jme);
    }
  }

  public static void updateCommoNotifications(List commoMBeanNames,
                                              MBeanHome home,
                                              Hashtable listeners,
                                              RemoteNotificationListener attListener)
                       throws InstanceNotFoundException, JMException {
    CommoAttributeChangeFilter attFilter = new CommoAttributeChangeFilter();

    for (int i = 0; i < commoMBeanNames.size(); i++) {
      Pair mBeanNamePlusInfo = (Pair) commoMBeanNames.get(i);
      ObjectName mBeanName = (ObjectName) mBeanNamePlusInfo.getKey();
      try {
        Commo.mBeanServer.addNotificationListener(mBeanName, attListener,
                                                  attFilter, home);
        registerRemoteListeners(mBeanName, Commo.mBeanServer, listeners);
      }
      catch (InstanceNotFoundException infe) {
        Commo.createMBean(mBeanName, mBeanNamePlusInfo.getValue());
        CommoAttributeChangeListener nattListener = new CommoAttributeChangeListener();
        CommoAttributeChangeFilter nattFilter = new CommoAttributeChangeFilter();
        Commo.mBeanServer.addNotificationListener(mBeanName, nattListener, nattFilter, home);
        registerRemoteListeners(mBeanName, Commo.mBeanServer, listeners);
      }
    }
  }

  public static ObjectInstance createMBean(ObjectName objName,
                          ModelMBeanInfo info) throws JMException {
    Object newMBean = null;

    try {
      CommoModelMBean newMbean = new CommoModelMBean();
      newMbean.setModelMBeanInfo(info);

      Descriptor desc = ((CommoModelMBeanInfoSupport)newMbean.getModelMBeanInfoNoClone()).getMBeanDescriptorNoClone();
      // The persistence fields are removed so the new MBean does not share, or overwrite, the
      // stored directory of the MBean it was copied from. Descriptor field names are matched
      // case-insensitively.
      desc.removeField("persistlocation");
      desc.removeField("persistname");

      // The delegate has to be set as the managed resource before registration, so operations can
      // be invoked right away. The MBean itself is registered, not the delegate.
      newMBean = Commo.makeADelegate(newMbean);
      return Commo.mBeanServer.registerMBean(newMbean, objName);
    }
    catch (Exception e) {
      Exception ex = convertException(e, XCon.System,
            CommoLogger.getExceptionCreatingMBean() + objName);
      if (ex instanceof JMException)
        throw (JMException)ex;
      else
        throw (JMRuntimeException)ex;
    }
  }

  public static void createMBean(ObjectName objName, Object objectInfo)
         throws JMException {
    // A TypedMBeanData value is rebuilt as a whole MBean. Any other value must be a
    // ModelMBeanInfo, or the cast fails.
    if (objectInfo instanceof TypedMBeanData) {
      CommoModelMBean newMbean = CommoModelMBean.createFromSerializableForm((TypedMBeanData)objectInfo, true);
      Commo.mBeanServer.registerMBean(newMbean, objName);
    }
    else {
      Commo.createMBean(objName, (ModelMBeanInfo)objectInfo);
    }
  }

  public static boolean booleanValue(Descriptor desc, String tag) {
    String value = (String)desc.getFieldValue(tag);
    // Only the first letter counts, and case is ignored. "true", "T" and "Tuesday" are all true;
    // "yes", "1" and a missing field are false.
    if (value != null && value.toLowerCase().startsWith("t"))
      return true;
    return false;
  }

  public static DescriptorSupport makeMBeanDescriptorSupport()
         throws MBeanException {
    return CommoModelMBeanInfoSupport.makeMBeanDescriptorSupport();
  }

  /**
   * This method gets the load map, a Vector of Triple objects. Each Triple
   * holds the full type name, the path of its jar and the name of its mbi
   * file.
   */
  final static Vector getLoadMap() {
    return loadMap;
  }

  /**
   * This method should be used only inside a package.
   */
  final static Map getTypeMap() {
    return ModelMBeanTypeMBean.getTypeMap();
  }

  /**
   * This method finds the MBeanInfo for the specified object by looking it up
   * in the hashtable that is built during layout.
   */
  final static CommoModelMBeanInfoSupport getMBeanInfo(String typeName){
    TypeInfo typeInfo = (TypeInfo) typeToLoadDataMap.get(typeName);
    if(typeInfo != null) return typeInfo.info;
    return null;
  }

  final static ModelMBeanInfo getMBeanInfoEfficiently(RequiredModelMBean mbean)
                              throws JMException {
    if (mbean instanceof CommoModelMBean) {
      return ((CommoModelMBean)mbean).getModelMBeanInfoNoClone();
    }
    else if (mbean instanceof ModelMBeanTypeMBean) {
      return ((ModelMBeanTypeMBean)mbean).getMBeanInfoNoClone();
    }
    else {
      return (ModelMBeanInfo)mbean.getMBeanInfo();
    }
  }

  final static Descriptor getMBeanDescriptorEfficiently(RequiredModelMBean mbean)
                         throws JMException {
    if (mbean instanceof CommoModelMBean) {
      return getMBeanDescriptorEfficiently(
         ((CommoModelMBean)mbean).getModelMBeanInfoNoClone());
    }
    else if (mbean instanceof ModelMBeanTypeMBean) {
      return getMBeanDescriptorEfficiently(
         ((ModelMBeanTypeMBean)mbean).getMBeanInfoNoClone());
    }
    else {
      return getMBeanDescriptorEfficiently(
         (ModelMBeanInfo)mbean.getMBeanInfo());
    }

  }

  final static Descriptor getMBeanDescriptorEfficiently(ModelMBeanInfo info)
                        throws MBeanException {
    // Commo infos hand back their own descriptor, so changes to it are live. Other infos return a
    // copy.
    if (info instanceof CommoModelMBeanInfoSupport)
      return ((CommoModelMBeanInfoSupport)info).getMBeanDescriptorNoClone();
    return info.getMBeanDescriptor();
  }

  final static Descriptor getMBeanDescriptorNoClone(CommoModelMBeanInfoSupport info)
                        throws MBeanException {
    return info.getMBeanDescriptorNoClone();
  }

  /*package*/ static ModelMBeanAttributeInfo getAttributeInfoEfficiently(
                      String         attributeName,
                      ModelMBeanInfo modelMBeanInfo)
                      throws MBeanException {
    if (modelMBeanInfo instanceof CommoModelMBeanInfoSupport)
      return (ModelMBeanAttributeInfo)
          ((CommoModelMBeanInfoSupport)modelMBeanInfo).getAttributeInfoNoClone(attributeName);
    return modelMBeanInfo.getAttribute(attributeName);
  }

  /*package*/ static Descriptor getAttributeDescriptorEfficiently(
                      String         attributeName,
                      ModelMBeanInfo modelMBeanInfo)
                      throws MBeanException {
    return CommoUtil.getAttributeDescriptorEfficiently(getDummyModelMbean(), attributeName, modelMBeanInfo);
  }

  /*package*/ static ModelMBeanNotificationInfo getNotificationInfoEfficiently(
                      String         notificationName,
                      ModelMBeanInfo modelMBeanInfo)
                      throws MBeanException {
    if (modelMBeanInfo instanceof CommoModelMBeanInfoSupport)
      return (ModelMBeanNotificationInfo)
          ((CommoModelMBeanInfoSupport)modelMBeanInfo).getNotificationInfoNoClone(notificationName);
    return modelMBeanInfo.getNotification(notificationName);
  }

  /*package*/ static Descriptor getNotificationDescriptorEfficiently(
                      String         notificationName,
                      ModelMBeanInfo modelMBeanInfo)
                      throws MBeanException {
    Descriptor retVal = null;
    ModelMBeanNotificationInfo tmp  =
         getNotificationInfoEfficiently(notificationName, modelMBeanInfo);
    if (tmp != null)
      retVal = getFeatureDescriptorNoClone(tmp);
    return retVal;
  }

  /*package*/ static ModelMBeanOperationInfo getOperationInfoEfficiently(
                      String         operationName,
                      ModelMBeanInfo modelMBeanInfo)
                      throws MBeanException {
    if (modelMBeanInfo instanceof CommoModelMBeanInfoSupport)
      return (ModelMBeanOperationInfo)
          ((CommoModelMBeanInfoSupport)modelMBeanInfo).getOperationInfoNoClone(operationName);
    return modelMBeanInfo.getOperation(operationName);
  }

  /*package*/ static Descriptor getOperationDescriptorEfficiently(
                            String         operationName,
                            ModelMBeanInfo modelMBeanInfo)
                            throws MBeanException {
    Descriptor retVal = null;
    ModelMBeanOperationInfo tmp =
          getOperationInfoEfficiently(operationName,modelMBeanInfo);
    if (tmp != null)
      retVal = getFeatureDescriptorNoClone(tmp);
    return retVal;
  }

  /*package*/ static ModelMBeanAttributeInfo[] getAttributesEfficiently(
                      BaseModelMBean mbean)
                      throws MBeanException, JMException {
    ModelMBeanInfo modelMBeanInfo = getMBeanInfoEfficiently(mbean);
    if (modelMBeanInfo instanceof CommoModelMBeanInfoSupport)
      return (ModelMBeanAttributeInfo[])((CommoModelMBeanInfoSupport)modelMBeanInfo).getAttributesNoClone();
    else
      return (ModelMBeanAttributeInfo[])modelMBeanInfo.getAttributes();
  }


  static ModelMBeanAttributeInfo[] getAttributesNoClone(CommoModelMBeanInfoSupport info)
                      throws MBeanException, JMException {
    return (ModelMBeanAttributeInfo[])info.getAttributesNoClone();
  }

  /*package*/ static ModelMBeanNotificationInfo[] getNotificationsEfficiently(
                      BaseModelMBean mbean)
                      throws MBeanException, JMException {
    ModelMBeanInfo modelMBeanInfo = getMBeanInfoEfficiently(mbean);
    if (modelMBeanInfo instanceof CommoModelMBeanInfoSupport)
      return (ModelMBeanNotificationInfo[])((CommoModelMBeanInfoSupport)modelMBeanInfo).getNotificationsNoClone();
    else
      return (ModelMBeanNotificationInfo[])modelMBeanInfo.getNotifications();
  }


  static ModelMBeanNotificationInfo[] getNotificationsNoClone(CommoModelMBeanInfoSupport info)
                     throws MBeanException, JMException {
     return (ModelMBeanNotificationInfo[])info.getNotificationsNoClone();
  }

  /*package*/ static ModelMBeanConstructorInfo[] getConstructorsEfficiently(
                      BaseModelMBean mbean)
                      throws MBeanException, JMException {
    ModelMBeanInfo modelMBeanInfo = getMBeanInfoEfficiently(mbean);
    if (modelMBeanInfo instanceof CommoModelMBeanInfoSupport)
      return (ModelMBeanConstructorInfo[])((CommoModelMBeanInfoSupport)modelMBeanInfo).getConstructorsNoClone();
    else
      return (ModelMBeanConstructorInfo[])modelMBeanInfo.getConstructors();
  }


  static ModelMBeanConstructorInfo[] getConstructorsNoClone(CommoModelMBeanInfoSupport info)
                      throws MBeanException, JMException {
    return (ModelMBeanConstructorInfo[])info.getConstructorsNoClone();
  }


  /*package*/ static ModelMBeanOperationInfo[] getOperationsEfficiently(
                      BaseModelMBean mbean)
                      throws MBeanException, JMException {
    ModelMBeanInfo modelMBeanInfo = getMBeanInfoEfficiently(mbean);
    if (modelMBeanInfo instanceof CommoModelMBeanInfoSupport)
      return (ModelMBeanOperationInfo[])((CommoModelMBeanInfoSupport)modelMBeanInfo).getOperationsNoClone();
    else
      return (ModelMBeanOperationInfo[])modelMBeanInfo.getOperations();
  }


  static ModelMBeanOperationInfo[] getOperationsNoClone(CommoModelMBeanInfoSupport info)
                      throws MBeanException, JMException {
    return (ModelMBeanOperationInfo[])info.getOperationsNoClone();
  }


  /*package*/ static Descriptor getFeatureDescriptorNoClone(MBeanFeatureInfo featureInfo)
                        throws MBeanException {
    return getDummyModelMbean().getFeatureDescriptorNoClone(featureInfo);
  }

  /*package*/ static boolean isBaseDelegate(Descriptor desc)
                        throws MBeanException {
    DescriptorSupport delDesc    =
        getDummyModelMbean().getDelegate((DescriptorSupport)desc);
    if ( delDesc == null )
      return true;
    else
      return (delDesc instanceof DescriptorSupportBase);
  }

  /*package*/ static DescriptorSupport getDelegate(DescriptorSupport desc)
                        throws MBeanException {
    return getDummyModelMbean().getDelegate(desc);
  }

  /*package*/ static String getAttributeStringFromValue(Object val)
                     throws MBeanException {
    return AbstractDumpLoadUtility.getAttributeStringFromValue(val);
  }

  static String getRootDir() {
    return BootStrap.getPathRelativeDomainDir(Commo.NAME_OF_INSTANCES_DIRECTORY);
  }

  /*package*/ static final void setMBeanInfoEfficiently(
                      RequiredModelMBean mbean,
                      ModelMBeanInfo modelMBeanInfo)
                      throws MBeanException {
    if (mbean instanceof CommoModelMBean) {
      ((CommoModelMBean)mbean).setModelMBeanInfoNoClone(modelMBeanInfo);
    }
    else if (mbean instanceof ModelMBeanTypeMBean) {
      ((ModelMBeanTypeMBean)mbean).setMBeanInfoNoClone(modelMBeanInfo);
    }
    else {
      mbean.setModelMBeanInfo(modelMBeanInfo);
    }
  }

  /*package*/ static final void setMBeanDescriptorEfficiently(
                      RequiredModelMBean mbean,
                      Descriptor         desc)
                      throws MBeanException {
    if (mbean instanceof CommoModelMBean) {
      setMBeanDescriptorEfficiently(
         ((CommoModelMBean)mbean).getModelMBeanInfoNoClone(),desc);
    }
    else if (mbean instanceof ModelMBeanTypeMBean) {
      setMBeanDescriptorEfficiently(
         ((ModelMBeanTypeMBean)mbean).getMBeanInfoNoClone(),desc);
    }
    else {
      setMBeanDescriptorEfficiently((ModelMBeanInfo)mbean.getMBeanInfo(),desc);
    }
  }

  /*package*/ static final void setMBeanDescriptorEfficiently(
                      ModelMBeanInfo info,
                      Descriptor     desc)
                      throws MBeanException {
    if (info instanceof CommoModelMBeanInfoSupport)
      ((CommoModelMBeanInfoSupport)info).setMBeanDescriptorNoClone(desc);
    else
      info.setMBeanDescriptor(desc);
  }

  /*package*/ static final void setMBeanDescriptorNoClone(
                      CommoModelMBeanInfoSupport info,
                      Descriptor     desc)
                      throws MBeanException {
      info.setMBeanDescriptorNoClone(desc);
  }

  /*package*/ static void setFeatureDescriptorNoClone(MBeanFeatureInfo featureInfo, Descriptor desc)
         throws MBeanException {
    getDummyModelMbean().setFeatureDescriptorNoClone(featureInfo, desc);
  }

  static void setDelegate(DescriptorSupport origDesc,
                          DescriptorSupport newDesc)
                          throws MBeanException {
    getDummyModelMbean().setDelegate(origDesc,newDesc);
  }

  final static void activateLoadMap() {
    if (loadMap == null)
      loadMap = new Vector();
  }

  /**
   * This method initializes the types from the given locations and then
   * the instances.
   */
  /*package*/ final static void initFromLocation(MBeanServer mBeanServer, String typeLocations)
               throws JMException, JMRuntimeException {
     try {
       initTypesAtLocation(mBeanServer, typeLocations);
       initInstances(mBeanServer, domainName);
     }
     catch (Exception ex) {
       Exception e = convertException(ex, XCon.System,
             CommoLogger.getInitCommo());
       if (e instanceof JMException)
         throw (JMException)e;
       else
         throw (JMRuntimeException)e;
     }
    }


  /*package*/ final static Exception convertException(Exception ex,int excType, String message){
    // JMX exceptions pass through unchanged. Others are wrapped by category. User:
    // RuntimeMBeanException or MBeanException. Reflection: ReflectionException. Anything else:
    // RuntimeOperationsException for runtime exceptions, CommoOperationsException otherwise.
    // Callers rely on the result always being either a JMException or a JMRuntimeException, so
    // their casts never fail.
    if(ex instanceof JMException) return (JMException) ex;
    if(ex instanceof JMRuntimeException) return (JMRuntimeException) ex;
    switch(excType){
    case XCon.User:
      if (ex instanceof RuntimeException )
        return new RuntimeMBeanException((RuntimeException)ex,message);
      return new MBeanException(ex,message);
    case XCon.Reflection:
      return new ReflectionException(ex,message);
    default:
      if(ex instanceof RuntimeException)
        return new RuntimeOperationsException((RuntimeException)ex,message);
      else
        return new CommoOperationsException(ex,message);
    }
  }

  /*package*/ static void registerRemoteListeners(ObjectName mBeanName,
                                                  MBeanServer mBeanServer,
                                                  Hashtable listeners)
                          throws InstanceNotFoundException {
    if (listeners != null) {
      Vector attListeners = (Vector)listeners.get(mBeanName);
      if (attListeners != null) {
        Enumeration listenerEnum = attListeners.elements();
        while (listenerEnum.hasMoreElements()) {
          NotificationListener listener = (NotificationListener)listenerEnum.nextElement();
          mBeanServer.addNotificationListener(mBeanName, listener, null, null);
        }
      }
    }
  }

  /*package*/ static Object makeADelegate(CommoModelMBean mbean)
         throws JMException {
    return makeADelegate(mbean, mbean.getTypeObject());
  }

  /**
   * This method makes a delegate object if it can.
   * @param mbean The mbean to be created.
   * @throws JMException if there is a problem during the creation process.
   */
  static Object makeADelegate(CommoModelMBean mbean,
                              ModelMBeanTypeMBean typeObject)
         throws JMException {

    try {
      // First we get the name of the delegate class
      Object delegateObj = null;
      Class delegateClass = mbean.getDelegateClass(typeObject);
      if (delegateClass != null) {
        Constructor delegateCtor = null;
        try {
          // Delegate construction prefers a constructor taking CommoModelMBean, then one taking
          // RequiredModelMBean, then the no-arg constructor. The Class objects for the parameter
          // types are looked up once and cached in static fields.
          delegateCtor = delegateClass.getConstructor(
              Commo.commoModelMBeanClass==null ?
                 Commo.commoModelMBeanClass =
                   classForName("weblogic.management.commo.CommoModelMBean") :
                 Commo.commoModelMBeanClass);
        }
        catch (NoSuchMethodException e) {
        }
        if (delegateCtor == null) {
          try {
            delegateCtor = delegateClass.getConstructor(
                Commo.requiredModelMBeanClass == null ?
                    Commo.requiredModelMBeanClass =
                      classForName("javax.management.modelmbean.RequiredModelMBean") :
                    Commo.requiredModelMBeanClass);
          }
          catch (NoSuchMethodException e) {
          }
        }
        if (delegateCtor != null) {
          delegateObj = delegateCtor.newInstance( new Object[] { mbean });
        }
        else {
          delegateObj = delegateClass.newInstance();
        }
      }

      // When the type names no delegate class, null is returned and no managed resource is set.
      if (delegateObj != null) {
        mbean.setManagedResource(delegateObj,"objectReference");
      }
      return delegateObj;
    }
    catch (Exception ex) {
      Exception e = convertException(ex, XCon.System,
                    "Exception making a delegate object during load");
      if (e instanceof JMException)
        throw (JMException)e;
      else
        throw (JMRuntimeException)e;
    }
  }

  static DescriptorSupport makeAttributeDescriptorSupport()
   throws MBeanException {
   return CommoModelMBeanAttributeInfo.makeAttributeDescriptorSupport();
  }

  static DescriptorSupport makeNotificationDescriptorSupport()
   throws MBeanException {
      return CommoModelMBeanNotificationInfo.makeNotificationDescriptorSupport();
  }

  static DescriptorSupport makeOperationDescriptorSupport()
   throws MBeanException {
    return CommoModelMBeanOperationInfo.makeOperationDescriptorSupport();
  }

  static DescriptorSupport makeConstructorDescriptorSupport()
  throws MBeanException {
    return CommoModelMBeanConstructorInfo.makeConstructorDescriptorSupport();
  }

  /**
   * This private method allows us to only lazily create the model mbean instance used for getting
   * MBean information.
   */
  private static CommoModelMBean getDummyModelMbean() throws MBeanException {
    // Created lazily, on first use, and then shared by all descriptor helper calls.
    if (dummyModelMbean == null)
      dummyModelMbean = new CommoModelMBean();
    return dummyModelMbean;
  }


  private final static ModelMBeanInfo makeModelMBeanTypeTypeMBeanInfo(Object impl)
                                      throws Exception {

    //get the methods
    Class cTemp = impl.getClass();
    Method    createMethod           = null;

    // Code to create an MBeanoperationinfo of createMBean,
    // so that I can add parameter infos inside it
    // This is the createMBean in ModelMBeanTypeTypeMBean
    createMethod = cTemp.getMethod("createMBean", classForName("java.lang.String"), classForName("java.lang.String"), classForName("javax.management.modelmbean.ModelMBeanInfo"), classForName("java.lang.String"));
    // The descriptor built here describes createMBean(String, String, ModelMBeanInfo, String). The
    // "class" field is removed so the operation is not tied to the impl class. A
    // "currencyTimeLimit" of -1 means values are never cached.
    CommoModelMBeanOperationInfo mbeanOpInfo = new CommoModelMBeanOperationInfo("", createMethod);
    Descriptor desc = mbeanOpInfo.getDescriptor();

    desc.setField("name","createMBean");
    desc.setField("descriptorType","operation");
    desc.setField("role", "operation");
    desc.setField("currencyTimeLimit","-1");
    desc.setField("returnType", "RequiredModelMBean");
    desc.setField("visibility", "1");

    desc.removeField("class");

    mbeanOpInfo.setDescriptor(desc);
    CommoModelMBeanOperationInfo[] ops = new CommoModelMBeanOperationInfo[1];
    ops[0] = mbeanOpInfo;
    ModelMBeanInfoSupport mbi = new ModelMBeanInfoSupport(
                                            "weblogic.management.commo.ModelMBeanTypeMBean",
                                            "", (ModelMBeanAttributeInfo[])null,
                                            (ModelMBeanConstructorInfo[])null, ops,
                                            (ModelMBeanNotificationInfo[])null);

    // add a default decsriptor
    Descriptor modelDescr = new DescriptorSupport();
    modelDescr.setField("name","ModelMBeanTypeTypeMBean");
    modelDescr.setField("descriptorType","mbean");
    modelDescr.setField("persistPolicy", "Never");
    mbi.setDescriptor(modelDescr, "mbean");


    return (ModelMBeanInfo)mbi;
  }
  private final static void fileRename(String name1,
                                       String name2)
    throws Exception
    {
        new File(name1).renameTo(new File(name2));
    }

    private final static void deleteFiles(Vector files)
    {
      // An empty vector returns at once; a null vector is not accepted. Failed deletes are
      // ignored.
      if (files.isEmpty())
        return;
      Enumeration fileNames = files.elements();
      while (fileNames.hasMoreElements())
      {
        String f = (String)fileNames.nextElement();
        new File(f).delete();
      }
    }

    private static void writeOutConfigToXML()
    {
      // write the Commo configuration this server was booted with to CommoConfig.xml.booted
      String masterConfig = BootStrap.getRootDirectory() + File.separator + "CommoConfig.xml.booted";

      WebLogicMBeanDumper dumper = new WebLogicMBeanDumper();
      Document doc = null;

      try
      {
        // The dump covers every MBean ("*:*") and is written as CommoConfig.xml.booted in the root
        // directory. Failures are only logged.
        doc = dumper.dump( masterConfig, null /* masterPrivateConfig */, "*:*", Commo.mBeanServer, false, getCommoInstances());
        if (doc != null)
        {
          dumper.writeXML(doc);
        }
        // The known instances vector is dropped after the dump, so getCommoInstances returns null
        // from then on.
        commoInstances = null;
       }
       catch (Exception e)
       {
         CommoLogger.logUnableToWriteCommoConfigBooted(e);
       }
    }

    private static void deleteDirectory(File dir)
    {
      // Children are deleted before their parent, because File.delete only removes empty
      // directories.
      if(dir.isDirectory()) {
        String[] children = dir.list();
        for (int i=0; i<children.length; i++) {
           deleteDirectory(new File(dir, children[i]));
        }
      }
      // The directory is now empty so delete it
      dir.delete();
    }

    public static Byte[] convertToByteArray(String str)
    {
      // Uses the platform default charset. An empty string gives null, not an empty array.
      byte[] bytes = str.getBytes();
      if (bytes.length == 0)
        return null;

      Byte[] retVal = new Byte[bytes.length];

      for(int i= 0; i < bytes.length; i++)
        retVal[i] = new Byte(bytes[i]);

      return retVal;

    }

 /**
  * Loads a class by name, turning a ClassNotFoundException into a
  * NoClassDefFoundError.
  */
  /* package-local */
  static Class classForName(String className) {
    // A missing class here is taken as an installation error, so it is thrown as an Error and not
    // a checked exception.
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  //        Commo Query Expression Class
  //* *********************************************************

  private final static class CommoQueryExp implements QueryExp {

    private static final long serialVersionUID = -607290763027233729L;

    public CommoQueryExp() {}

    public void setMBeanServer(MBeanServer server) {}

    public boolean apply(ObjectName objName) {
      try {
        // Only MBeans whose class is CommoModelMBean, or a subclass of it, pass. An MBean that is
        // unregistered between the query and the test is rejected.
        if (!mBeanServer.isInstanceOf(objName, "weblogic.management.commo.CommoModelMBean")) {
          return false;
        }
        return true;
      }
      catch (InstanceNotFoundException infe) {
        infe.printStackTrace();
        return false;
      }
    }

  }

      /*package-local*/ static final class ModelMBeanTypeTypeMBeanImpl{
        ModelMBeanTypeMBean requiredModelMBean     = null;

        ModelMBeanTypeTypeMBeanImpl(ModelMBeanTypeMBean myModelBeanTypeMBean)
        {
          requiredModelMBean = myModelBeanTypeMBean;
        }

        public RequiredModelMBean createMBean(String Name, String TypeName, ModelMBeanInfo info, String Class) throws JMException, JMRuntimeException {
          try {
            ModelMBeanTypeMBean mmb = null;
            mmb = new ModelMBeanTypeMBean(Name, TypeName, info, Class, "weblogic.management.commo.ModelMBeanTypeMBean", (Descriptor)null);
            // The new type is registered under the same naming pattern as every type extent, so
            // getTypeObjectName(Name) finds it.
            ObjectName objName = new ObjectName("WeblogicManagement:Type=" + Commo.mBeanTypeTypeName + ",Name=" + Name);
            requiredModelMBean.getMBeanServer().registerMBean(mmb, objName);
            return mmb;

          } catch (Exception e) {
            Exception ex = Commo.convertException(e,XCon.System, CommoLogger.getExCreatingCommoType());
            if (ex instanceof JMException)
              throw (JMException)ex;
            else
              throw (JMRuntimeException)ex;
          }
        }
      }


  //Inner Class TypeInfo
  //= = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = =
  private final static class TypeInfo {
    String   baseDir;
    String   jarName;
    String   mbiFileName;
    CommoModelMBeanInfoSupport   info;
    Descriptor               descriptor;

    boolean isHandled = false;

    String mBeanPackagePrefix = "";

    String mBeanTypeName = null;

    String packageName = null;
    String mBeanTypeIntfName = null;
    String mBeanTypeImplName = null;
    String mBeanClassName = null;
    Vector superTypes = null;

    TypeInfo(String baseDir, String jarName, String mbiFileName,
                                 Descriptor descriptor, CommoModelMBeanInfoSupport info) {
       this.baseDir    = baseDir;
       this.jarName    = jarName;
       this.mbiFileName   = mbiFileName;
       this.descriptor = descriptor;
       this.info       = info;

       mBeanTypeName = (String)descriptor.getFieldValue("name");

       packageName = (String)descriptor.getFieldValue("package");
       // A null package gives the empty string and no prefix. Note that the NAME and type name
       // written to the MLet text still get a leading ".".
       if (packageName != null) {
         mBeanPackagePrefix = packageName.trim() + ".";
       }
       else
         packageName = "";

       mBeanTypeIntfName =
           (String)descriptor.getFieldValue("interfaceClassName");
       mBeanTypeImplName =
           (String)descriptor.getFieldValue("delegateClassName");

      // With no "mbeanclassname", instances use CommoModelMBean.
      mBeanClassName = (String)descriptor.getFieldValue("mbeanclassname");
      if (mBeanClassName == null)
      {
        mBeanClassName = "weblogic.management.commo.CommoModelMBean";
      }
    }

    final Vector getSuperTypes() {
      if (superTypes == null) {
        Vector newSuperTypes = new Vector();

        // Does the class extend something?
        String superTypeName = (String)descriptor.getFieldValue("extends");
        if (superTypeName != null) {
          superTypeName = superTypeName.trim();
          // Need to add the package? (No "." in name means we do)
          if (superTypeName.indexOf(".") == -1)
            superTypeName = mBeanPackagePrefix + superTypeName;

          newSuperTypes.addElement(superTypeName);
        }

        // Does the class implement anything?
        String implClassNames =
            (String)descriptor.getFieldValue("implements");
        if (implClassNames != null) {
          int starter = 0;
          int index = -1;
          while ((index = implClassNames.indexOf(",", starter)) != -1) {
            superTypeName = implClassNames.substring(starter, index).trim();
            // Need to add the package? (No "." in name means we do)
            if (superTypeName.indexOf(".") == -1)
              superTypeName = mBeanPackagePrefix + superTypeName;

            newSuperTypes.addElement(superTypeName);
            starter = index + 1;
          }
          //   get the last one
          superTypeName = implClassNames.substring(starter).trim();
          // Need to add the package? (No "." in name means we do)
          if (superTypeName.indexOf(".") == -1)
            superTypeName = mBeanPackagePrefix + superTypeName;

          newSuperTypes.addElement(superTypeName);
        }
        superTypes = newSuperTypes;
      }
      // Super type names are worked out once per TypeInfo and cached, so later changes to the
      // "extends" or "implements" descriptor fields are not seen. For example, package "com.x"
      // with extends "Base" and implements "A, b.C" gives [com.x.Base, com.x.A, b.C]. A name with
      // no "." gets the package prefix; a name that already has a dot is kept as written.
      return superTypes;
    }

    /**
     * This method generates the MLET text corresponding to the type
     * information.
     *
     * @return A <CODE>String</CODE> containing the MLET text corresponding to
     *    the type information.
     */
    String getMLetText() {

      // If the URL cannot be built, the plain path is used as the codebase.
      String baseDir = this.baseDir;
      try {
        baseDir = (new File(this.baseDir)).toURL().toExternalForm();
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }

      String mletText = "<MLET\n";

      mletText = mletText + "   CODE=\""+
                 "weblogic.management.commo.ModelMBeanTypeMBean\"\n" ;

      mletText = mletText + "   ARCHIVE=\""+ jarName +"\"\n";

      mletText = mletText + "   CODEBASE=\""+ baseDir +"\"\n";

      // The MLet NAME is "package.name", the same key used in typeToLoadDataMap. The ARG order
      // (type name, delegate, mbi file, interface, MBean class, descriptor) has to match the
      // ModelMBeanTypeMBean constructor.
      mletText = mletText + "   NAME=\""+
                 "WeblogicManagement:Type=" + Commo.mBeanTypeTypeName + ",Name=" + packageName + "."
                 + mBeanTypeName + "\">\n";

      mletText = mletText + "\n" ;

      // The type name
      mletText = mletText + "   <ARG TYPE=\"java.lang.String\" VALUE=\"" ;
      mletText = mletText + packageName + "." + mBeanTypeName + "\">\n" ;

      // The delegate
      mletText = mletText + "   <ARG TYPE=\"java.lang.String\" VALUE=\"" ;
      mletText = mletText + mBeanTypeImplName + "\">\n" ;

      // The mbi file name
      mletText = mletText + "   <ARG TYPE=\"java.lang.String\" VALUE=\"" ;
      mletText = mletText + mbiFileName + "\">\n";

      //The type interface name
      mletText = mletText + "   <ARG TYPE=\"java.lang.String\" VALUE=\"" ;
      mletText = mletText + mBeanTypeIntfName + "\">\n" ;

      //The mbean class name that you want to use
      mletText = mletText + "   <ARG TYPE=\"java.lang.String\" VALUE=\"" ;
      mletText = mletText + mBeanClassName + "\">\n" ;

      mletText = mletText + "   <ARG TYPE=\"java.lang.String\" VALUE=null\">\n"; //Not using Descriptor as yet

      mletText = mletText + "</MLET>\n" ;

      // If the load map is active, record the type name, the jar path and
      // the mbi file name of this type in it.

      Vector loadMap = Commo.getLoadMap();

      // The load map is filled only after activateLoadMap has been called. Each Triple is
      // (package.name, jar path, mbi entry name).
      if (loadMap != null) {
        String pathAndFilename = this.baseDir + java.io.File.separatorChar +
                                  jarName ;

        String pckg = packageName;
        pckg.replace('.', File.separatorChar);
        String dpath = pckg + File.separatorChar + mbiFileName;
        String fullName = packageName + "." + mBeanTypeName;

        loadMap.add(new Triple(fullName,pathAndFilename,mbiFileName));
      }

      return mletText;
    }

    final String expandMletTag(Hashtable typeToLoadDataMap) {
      // get the parent types first
      String typeMLetText = "";

      // Super types are emitted before this type, so the MLet document creates a parent type MBean
      // before any child that extends it. isHandled makes sure each type is written only once,
      // even when it is shared by several children or reached again from a later location. Every
      // super type name must be a key in typeToLoadDataMap, or the lookup below yields null.
      if (!isHandled) {
        Enumeration typeNamesEnum = getSuperTypes().elements();
        while (typeNamesEnum.hasMoreElements()) {
          String superTypeName = (String)typeNamesEnum.nextElement();
          TypeInfo superTypeInfo = (TypeInfo)typeToLoadDataMap.get(superTypeName);
          // text for parent class
          typeMLetText = typeMLetText + superTypeInfo.expandMletTag(typeToLoadDataMap);
        }
        typeMLetText = typeMLetText + this.getMLetText();
        isHandled = true;
      }
      return typeMLetText;
    }
  }



  static final class Triple {
    public Object val1, val2, val3;
    public Triple(Object left, Object middle, Object right) {
      val1 = left; val2 = middle; val3 = right;
    }
  }

  /**
   * This class holds information about a valid Commo conversion: the class
   * converted from, the class converted to and the method doing it.
   */
  public final static class Conversion {
    Class from;
    Class to;
    String method;

    public Conversion(Class from, Class to, String method) {
      this.from = from;
      this.to = to;
      this.method = method;
    }

    public final Class getFrom() {
      return from;
    }
    public final Class getTo() {
      return to;
    }
    public final String getMethod() {
      return method;
    }
  }

  // Inner Static Class "XCon"
  // = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = =

  static final class XCon {
    public static final int User       = 0;
    public static final int System     = 1;
    public static final int Reflection = 2;
  }

  /**
   * Thrown by load() when an instance dir has no usable version. The init loops skip such
   * instances.
   */
  public static final class XFileGone extends MBeanException
  {
    public XFileGone(Exception ex,String which)
    {
      super(ex,CommoLogger.getNoVersion() + which + ".");
    }
  }

  public static final class Pair implements java.io.Serializable
  {
    static final long serialVersionUID = 1;
    Object key;
    Object value;

    public Pair(Object key, Object value) {
      this.key = key;
      this.value = value;
    }

    /**
     * getName needs a non-null key.
     */
    public final String getName() {
      return key.toString();
    }
    public final Object getKey() {
      return key;
    }
    public final Object getValue() {
      return value;
    }


    private int hashCode = 0;

    public int hashCode() {
      // The hash is cached on first use, so key and value must not change after a Pair has been
      // placed in a hashed collection. A hash that works out to 0 is recomputed on every call. For
      // example, a key and value with equal hashes XOR to 0.
      if (hashCode != 0) return hashCode;
        return (hashCode =
                ( ((value == null)?0:value.hashCode()) ^
                  ((key == null)?0:key.hashCode()) )
          );
    }

    public boolean equals(Object obj) {
      if (obj == this) return true;
      if (!(obj instanceof Pair)) return false;
      Pair p = (Pair) obj;

      // Null key and null value are allowed, and a null only equals a null in the other Pair.
      // Pairs with the same key and different values are not equal.
      if (value != null && key != null) {
        return (value.equals(p.value) && key.equals(p.key));
      }
      else if (value == null && key != null) {
        return (p.value == null && key.equals(p.key));
      }
      else if (value != null && key == null) {
        return (p.key == null && value.equals(p.value));
      }
      else if (value == null && key == null) {
        return (p.key == null && p.value == null);
      }
      else {
        return false;
      }

    }

  }

 static Class   commoModelMBeanClass  = null;
 static Class   requiredModelMBeanClass = null;
 static Class   stringClass   = null;
 static Class   modelMBeanInfoClass = null;

}
