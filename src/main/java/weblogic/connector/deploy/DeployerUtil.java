/*
 * Static helpers used while deploying connector resource adapters: they copy native libraries out
 * of a RAR archive into a configured directory, merge a base adapter's descriptor into a linked
 * adapter's descriptor, and read descriptor values into Hashtables and sets. Other helpers
 * register the archive with a class loader and search tables of deployed and late-deployed
 * adapters. Those tables hold DeploymentInfo values, and the lookups match either by object
 * identity or by JNDI name or link reference. Several helpers read the WeblogicRAMBean without a
 * null check, so callers must pass descriptors that have one.
 */
package weblogic.connector.deploy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.zip.ZipEntry;

import weblogic.connector.deploy.dd.xml.DDUtil;
import weblogic.connector.descriptor.RAMBeanImpl;
import weblogic.management.DeploymentException;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.descriptors.connector.AuthenticationMechanismMBean;
import weblogic.management.descriptors.connector.ConfigPropertyMBean;
import weblogic.management.descriptors.connector.ConnectorDescriptorMBean;
import weblogic.management.descriptors.connector.MapConfigPropertyMBean;
import weblogic.management.descriptors.connector.RAMBean;
import weblogic.management.descriptors.connector.WeblogicRAMBean;
import weblogic.utils.classloaders.ClasspathClassFinder;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.classloaders.MultiClassFinder;
import weblogic.utils.classloaders.RAClassFinder;
import weblogic.utils.jars.VirtualJarFile;

/**
 * Every member is static and no instance state is kept; the only class field is the debug switch.
 */
public class DeployerUtil
{
    /**
     * Constant false, so debug() prints nothing unless this value is changed and the class is
     * recompiled.
     */
    private static final boolean DEBUG = false;

    /**
     * Create native library directory if appropriate
     *
     * @param vjar            Virtual representation of the RAR.  This can
     *                        exist in a ZIP file, or unzipped on the file system.
     * @param rarBean         ConnectorDescriptorMBean that already contains a
     *                        WeblogicRAMBean
     */
    public static void createNativeLibDir(VirtualJarFile vjar,
            ConnectorDescriptorMBean rarBean)
        throws DeploymentException
    {

        // A null native lib dir means the adapter asks for no native library handling, so nothing
        // is created or copied.
        if(getNativeLibDir(rarBean) == null)
        {
            return;
        }
        // a new directory if it doesn't exist yet
        File f = new File(getNativeLibDir(rarBean));

        // && binds tighter than ||, so this fails when the path is missing and mkdirs fails, or
        // when the path exists but is not a directory, for example a regular file already sitting
        // at that name.
        if (!f.exists() && !f.mkdirs() || (!f.isDirectory())
        )
        {
            // couldn't create dir
            Exception nested = new IOException(
                "error.create.dir "
                    + f.getPath()
            );

            throw new DeploymentException(nested.toString(), nested);
        }
        // Iterate over the entries, ignoring any that are not a
        // library. Open an InputStream and copy it into the native lib dir.
        Iterator it = vjar.entries();
        // Every archive entry is visited, but only those ending in .dll, .so or .sl are copied;
        // each lands at its own entry name under the directory, subfolders included.
        while (it.hasNext())
        {
            ZipEntry ze = (ZipEntry) it.next();
            String ze_name = ze.getName();

            if (ze_name.endsWith(".dll")
                || ze_name.endsWith(".so")
                || ze_name.endsWith(".sl")
            )
            {
                try
                {
                    File target = new File(
                            getNativeLibDir(rarBean)
                            + File.separator
                            + ze.getName()
                        );
                    // An entry such as ../x.dll would resolve above the native directory; the
                    // canonical comparison in isInsideDir rejects it before any file is opened.
                    if (!isInsideDir(f, target))
                    {
                        throw new IOException(
                            "error.entry.outside.dir "
                                + ze_name
                        );
                    }
                    InputStream is = vjar.getInputStream(ze);
                    FileOutputStream os =
                        new FileOutputStream(target);

                    // Copies in 512-byte chunks until read reports -1 at end of stream, writing
                    // only the rlen bytes actually read each time.
                    byte[] buf = new byte[512];
                    int rlen;

                    while ((rlen = is.read(buf, 0, buf.length)) != -1)
                        os.write(buf, 0, rlen);

                    is.close();
                    os.close();

                } catch (FileNotFoundException fnf)
                {
                    // Both failures are rethrown as DeploymentException, labelled with the
                    // adapter's JNDI name, which may be null when the descriptor lacks a
                    // WeblogicRAMBean.
                    throw new DeploymentException("FileNotFoundException when creating native lib dir for "+tryToGetJndiName(rarBean) , fnf);

                } catch (IOException ioe)
                {
                    throw new DeploymentException("IOException when creating native lib dir for "+tryToGetJndiName(rarBean) , ioe);

                }
            }
        }

    }
    
    /**
     * Compares canonical paths, so "." and ".." segments and links are resolved before the prefix
     * test.
     */
    private static boolean isInsideDir(File dir, File file) throws IOException
    {
        String dirPath = dir.getCanonicalPath();
        // The trailing separator keeps a sibling from matching: with dir /lib/native, the file
        // /lib/native2/a.so fails the test, while /lib/native/a.so passes.
        if (!dirPath.endsWith(File.separator))
            dirPath += File.separator;
        return file.getCanonicalPath().startsWith(dirPath);
    }

    /**
     * Unlike getJndiName, this returns null instead of throwing when the bean or its
     * WeblogicRAMBean is null, which suits building error messages.
     */
    public static String tryToGetJndiName(ConnectorDescriptorMBean cdMBean)
    {
        //the WeblogicRAMBean might be null so handle a null pointer exception silently
        String name = null;
        try
        {
            name = cdMBean.getWeblogicRAMBean().getJndiName();
        }
        catch(NullPointerException e)
        {
            
        }
        return name;
    }

    /**
     * The parent's RAMBean is replaced with a clone of the base's, then DDUtil.updateConfig runs
     * on the parent; the base RAMBean must be a RAMBeanImpl or the cast throws ClassCastException.
     */
    public static void updateLinkRefDescriptorbean(ConnectorDescriptorMBean baseRarDescriptorBean, ConnectorDescriptorMBean parentRarDescriptorBean) throws DeploymentException
    {
                parentRarDescriptorBean.setRAMBean(((RAMBeanImpl)baseRarDescriptorBean.getRAMBean()).cloneMBean());
        DDUtil.updateConfig(parentRarDescriptorBean);

    }

    /**
     * Merges the base adapter's descriptors into the parent's: every listed RAMBean field is
     * overwritten, while WeblogicRAMBean settings and config properties come from the base only
     * where the parent left them unset.
     */
    public static void cloneMBean(ConnectorComponentMBean base, ConnectorComponentMBean parent)  throws DeploymentException
    {
            RAMBean baseRAMBean = base.getConnectorDescriptor().getRAMBean();
            RAMBean parentRAMBean = parent.getConnectorDescriptor().getRAMBean();

            WeblogicRAMBean baseWeblogicRAMBean = base.getConnectorDescriptor().getWeblogicRAMBean();
            WeblogicRAMBean parentWeblogicRAMBean = parent.getConnectorDescriptor().getWeblogicRAMBean();

            //Just override everything in RAMBean
            parentRAMBean.setConnectorDisplayName(baseRAMBean.getConnectorDisplayName());
            parentRAMBean.setConnectorDescription(baseRAMBean.getConnectorDescription());
            parentRAMBean.setSmallIcon(baseRAMBean.getSmallIcon());
            parentRAMBean.setLargeIcon(baseRAMBean.getLargeIcon());
            parentRAMBean.setConnectorVendorName(baseRAMBean.getConnectorVendorName());
            parentRAMBean.setConnectorSpecVersion(baseRAMBean.getConnectorSpecVersion());
            parentRAMBean.setConnectorEisType(baseRAMBean.getConnectorEisType());
            parentRAMBean.setConnectorVersion(baseRAMBean.getConnectorVersion());
            parentRAMBean.setLicenseDescription(baseRAMBean.getLicenseDescription());
            parentRAMBean.setLicenseRequired(baseRAMBean.getLicenseRequired());
            parentRAMBean.setResourceadapterManagedconnectionfactoryClass(baseRAMBean.getResourceadapterManagedconnectionfactoryClass());
            parentRAMBean.setResourceadapterConnectionfactoryInterface(baseRAMBean.getResourceadapterConnectionfactoryInterface());
            parentRAMBean.setResourceadapterConnectionfactoryImplClass(baseRAMBean.getResourceadapterConnectionfactoryImplClass());
            parentRAMBean.setResourceadapterConnectionInterface(baseRAMBean.getResourceadapterConnectionInterface());
            parentRAMBean.setResourceadapterConnectionImplClass(baseRAMBean.getResourceadapterConnectionImplClass());
            parentRAMBean.setTransactionSupport(baseRAMBean.getTransactionSupport());
            parentRAMBean.setReauthenticationSupport(baseRAMBean.getReauthenticationSupport());
            parentRAMBean.setAuthenticationMechanisms(baseRAMBean.getAuthenticationMechanisms());
            parentRAMBean.setSecurityPermissions(baseRAMBean.getSecurityPermissions());

            //Now just take parent values if they aren't empty.
            if(parentWeblogicRAMBean.getNativeLibDir() == null)
                parentWeblogicRAMBean.setNativeLibDir(baseWeblogicRAMBean.getNativeLibDir());
            // Logging uses an explicit "was set" flag rather than a null test, so a parent that
            // deliberately set logging to false keeps that value.
            if( !parentWeblogicRAMBean.isLoggingEnabledSet() )
                parentWeblogicRAMBean.setLoggingEnabled(baseWeblogicRAMBean.getLoggingEnabled());
            if(parentWeblogicRAMBean.getLogFilename() == null)
                parentWeblogicRAMBean.setLogFilename(baseWeblogicRAMBean.getLogFilename());
            if(parentWeblogicRAMBean.getSecurityPrincipalMapEntries() == null) //TODO: should this check be here?
                parentWeblogicRAMBean.setSecurityPrincipalMapEntries(baseWeblogicRAMBean.getSecurityPrincipalMapEntries());
            //Just override everything if parent is empty for this next pool params.

            if(parentWeblogicRAMBean.getMaxCapacity() == 0)
                    overridePoolParams(baseWeblogicRAMBean, parentWeblogicRAMBean);

            //Take parent values if they aren't empty.
             if(parentRAMBean.getConfigProperties() == null)
                parentRAMBean.setConfigProperties(baseRAMBean.getConfigProperties());
             if(parentWeblogicRAMBean.getMapConfigProperties() == null)
                 parentWeblogicRAMBean.setMapConfigProperties(baseWeblogicRAMBean.getMapConfigProperties());

    }

    /**
     * Makes the adapter's classes loadable: the loader's finder must be a MultiClassFinder or the
     * cast throws, and two finders are added for the same archive.
     */
    public static void updateClassFinder(
        GenericClassLoader gcl,
        VirtualJarFile vjar
    )
    {
        //
        // Add the resourceAdapter to the ClassLoader
        //

        MultiClassFinder mcf = (MultiClassFinder) gcl.getClassFinder();
        mcf.addFinder(new RAClassFinder(vjar));

        String file;
        // An exploded archive is put on the classpath by its directory path, a packed one by its
        // file name.
        if (vjar.isDirectory())
            file = vjar.getDirectory().toString();
        else
            file = vjar.getName();

        mcf.addFinder(new ClasspathClassFinder(file));
    }

    /**
     * Returns true if any DeploymentInfo in the vector holds this exact descriptor object; the
     * test is identity, not equals, and the scan stops at the first match.
     */
    public static boolean checkIfAlreadyLateDeployed(Vector v, ConnectorDescriptorMBean linkrefRarDescriptorBean)
    {
        debug("Checking to see if the linkref has already been listed for a late deploy.");
        boolean result = false;
        Enumeration e = v.elements();
        DeploymentInfo deploymentInfo;
        while(e.hasMoreElements()&&result == false)
        {
            deploymentInfo = (DeploymentInfo) e.nextElement();
            if(deploymentInfo.getConnectorDescriptorBean() == linkrefRarDescriptorBean)
            {
                result = true;
                debug("The linkref has already been listed for a late deploy.");
            }
        }
        if(!result)
        {
            debug("The linkref has not been listed for a late deploy.");
        }
        return result;
    } 

    /**
     * connectionFactoryLateDeployedLinkrefs maps a connection factory name to a Vector of waiting
     * DeploymentInfo entries; lateDeployedLinkrefs is keyed by descriptor bean. At most one entry,
     * matched by MBean identity, is removed from both.
     */
    public static void removeLateDeployedLinkref(ConnectorComponentMBean linkrefMBean, Hashtable connectionFactoryLateDeployedLinkrefs, Hashtable lateDeployedLinkrefs)
    {
        debug("Attempting to remove a late deployed linkref.");
        Enumeration e1 = connectionFactoryLateDeployedLinkrefs.keys();
        String factoryName;
        Vector linkrefs;
        DeploymentInfo linkref;
        Enumeration e2;
        boolean done = false;
        while(e1.hasMoreElements()&&done == false)
        {
            factoryName = (String)e1.nextElement();
            linkrefs = (Vector) connectionFactoryLateDeployedLinkrefs.get(factoryName);
            e2 = linkrefs.elements();
            while(e2.hasMoreElements()&&done == false)
            {
                linkref = (DeploymentInfo) e2.nextElement();
                if(linkref.getMBean() == linkrefMBean)
                {
                    debug("Match for a late deploy linkref found with  connection factory name : "+factoryName);
                    debug("Removing the latedeploy linkref.");
                    linkrefs.remove(linkref);
                    lateDeployedLinkrefs.remove(linkref.getConnectorDescriptorBean());
                    // An emptied vector is dropped so the factory name no longer appears as having
                    // pending linkrefs.
                    if(linkrefs.size()==0)
                    {
                        debug("No more late deploy linkrefs associated with the connection factory name. Removing the vector.");
                        connectionFactoryLateDeployedLinkrefs.remove(factoryName);
                    }
                    // Setting done ends both loops right after the removals, so neither
                    // enumeration is advanced after its collection has changed.
                    done = true;
                }
            }
        }
        if(!done)
            debug("No matching late deploy linkrefs found.");

    }

    /**
     * Copies the whole pool group from base to parent, overwriting each of the parent's values,
     * including shrink, timeout, testing and connection-matching settings.
     */
    private static void overridePoolParams(WeblogicRAMBean baseWeblogicRAMBean, WeblogicRAMBean parentWeblogicRAMBean) 
    {
        parentWeblogicRAMBean.setInitialCapacity(baseWeblogicRAMBean.getInitialCapacity());
        parentWeblogicRAMBean.setMaxCapacity(baseWeblogicRAMBean.getMaxCapacity());
        parentWeblogicRAMBean.setCapacityIncrement(baseWeblogicRAMBean.getCapacityIncrement());              
        parentWeblogicRAMBean.setShrinkingEnabled(baseWeblogicRAMBean.isShrinkingEnabled());
        parentWeblogicRAMBean.setShrinkPeriodMinutes(baseWeblogicRAMBean.getShrinkPeriodMinutes()); 
        parentWeblogicRAMBean.setConnectionMaxIdleTime(baseWeblogicRAMBean.getConnectionMaxIdleTime());
        parentWeblogicRAMBean.setConnectionProfilingEnabled(baseWeblogicRAMBean.getConnectionProfilingEnabled());
        parentWeblogicRAMBean.setShrinkFrequencySeconds(baseWeblogicRAMBean.getShrinkFrequencySeconds());
        parentWeblogicRAMBean.setInactiveConnectionTimeoutSeconds(baseWeblogicRAMBean.getInactiveConnectionTimeoutSeconds());
        parentWeblogicRAMBean.setHighestNumWaiters(baseWeblogicRAMBean.getHighestNumWaiters());
        parentWeblogicRAMBean.setHighestNumUnavailable(baseWeblogicRAMBean.getHighestNumUnavailable());
        parentWeblogicRAMBean.setConnectionCreationRetryFrequencySeconds(baseWeblogicRAMBean.getConnectionCreationRetryFrequencySeconds());
        parentWeblogicRAMBean.setConnectionReserveTimeoutSeconds(baseWeblogicRAMBean.getConnectionReserveTimeoutSeconds());
        parentWeblogicRAMBean.setTestFrequencySeconds(baseWeblogicRAMBean.getTestFrequencySeconds());
        parentWeblogicRAMBean.setMatchConnectionsSupported(baseWeblogicRAMBean.isMatchConnectionsSupported());

    }

    private static void debug(String msg) {
        
        if (DeployerUtil.DEBUG)
        {   
            System.out.println( "[DeployerUtil]: >>> " +  msg);
        }
        
        }

    /**
     * Strict form of tryToGetJndiName: throws DeploymentException for a null descriptor or a
     * missing WeblogicRAMBean; the JNDI name it returns may still be null.
     */
    public static String getJndiName(ConnectorDescriptorMBean rarBean)
        throws DeploymentException
    {
        
        if (rarBean == null) { 
            throw new DeploymentException("DeployerUtil.getJndiName() was called with a null ConnectorDescriptorMBean");
        }
        
        WeblogicRAMBean weblogicRAMBean = rarBean.getWeblogicRAMBean();
        
        if (weblogicRAMBean != null) { 
            return weblogicRAMBean.getJndiName();        
        } else { 
            throw new DeploymentException("DeployerUtil.getJndiName() called ConnectorDescriptorMBean.getWeblogicRAMBean() and was returned a null WeblogicRAMBean");
        }
    }
     
    /**
     * Returns the name of the base adapter this one links to, or whatever null the bean holds; a
     * missing WeblogicRAMBean throws NullPointerException.
     */
    public static String getRALinkRef(ConnectorDescriptorMBean rarBean)
    {

       return rarBean.getWeblogicRAMBean().getRaLinkRef();
    }

    /**
     * Returns null when the descriptor has no config property array, otherwise a table keyed by
     * property name whose values are per-property Hashtables. Name and Type are always put, and
     * Hashtable rejects null, so every property needs both; description and Value are added only
     * when present. Two properties sharing a name leave only the later one.
     */
    public static Hashtable getConfigProperties(ConnectorDescriptorMBean rarBean)
    {
        ConfigPropertyMBean[] configproperties = rarBean.getRAMBean().getConfigProperties();
        Hashtable configPropsHash = null;
        if(configproperties!=null)
            configPropsHash = new Hashtable();
        else
            return configPropsHash;

        String key;
        for(int i = 0; i < configproperties.length; i++)
        {
            key = configproperties[i].getConfigPropertyName();
            Hashtable props = new Hashtable();
            if(configproperties[i].getDescription()!=null)
                props.put("description", configproperties[i].getDescription());
            props.put("Name", key);
            props.put("Type",configproperties[i].getConfigPropertyType());
            if(configproperties[i].getConfigPropertyValue()!=null)
                props.put("Value",configproperties[i].getConfigPropertyValue());

            configPropsHash.put(key, props);
        }
        return configPropsHash;
    }

    /**
     * Maps each property name to its value, or returns null when the array is absent; both must be
     * non-null for Hashtable, and a repeated name keeps the last value.
     */
    public static Hashtable getMapConfigProperties(ConnectorDescriptorMBean rarBean)
    {
        MapConfigPropertyMBean[] mapconfigproperties = rarBean.getWeblogicRAMBean().getMapConfigProperties();
        Hashtable mapConfigPropsHash = null;
        if(mapconfigproperties!=null)
            mapConfigPropsHash = new Hashtable();
        else
            return mapConfigPropsHash;
        String key;
        for(int i = 0; i < mapconfigproperties.length; i++)
        {
            key = mapconfigproperties[i].getConfigPropertyName();
            mapConfigPropsHash.put(key, mapconfigproperties[i].getConfigPropertyValue());
        }
        return mapConfigPropsHash;
    }

    /**
     * Builds one Hashtable per mechanism and collects them in a set, or returns null when no array
     * exists. Hashtable equality compares contents, so two mechanisms with identical entries
     * become a single set element.
     */
    public static HashSet getAuthenticationMechanism(ConnectorDescriptorMBean rarBean)
    {
        AuthenticationMechanismMBean[] authenticationmechanisms = rarBean.getRAMBean().getAuthenticationMechanisms();
        HashSet authenticationMechanismHashSet = null;
        if(authenticationmechanisms!=null)
            authenticationMechanismHashSet = new HashSet();
        else
            return authenticationMechanismHashSet;

        Hashtable authMechProps;

        for(int i = 0; i < authenticationmechanisms.length; i++)
        {
            authMechProps = new Hashtable();
            if(authenticationmechanisms[i].getDescription()!=null)
                authMechProps.put("description", authenticationmechanisms[i].getDescription());
            // Type and credential interface are stored without null checks, so each mechanism must
            // define both.
            authMechProps.put("authentication-mechanism-type", authenticationmechanisms[i].getAuthenticationMechanismType());
            authMechProps.put("credential-interface", authenticationmechanisms[i].getCredentialInterface());
            authenticationMechanismHashSet.add(authMechProps);
        }
        return authenticationMechanismHashSet;
    }

    /**
     * Scans every deployed descriptor and collects the DeploymentInfo of those whose link
     * reference equals jndiName; keys must be ConnectorDescriptorMBean. An empty vector, never
     * null, is returned when none match.
     */
    public static List getAllDeployedLinkrefs(String jndiName, Hashtable reverseJndiName)
    {
            debug("Getting all deployed linkrefs for connection factory name: "+jndiName);
            Vector v = new Vector();
            Enumeration e = reverseJndiName.keys();
            Object obj;
            String tempJndiName;
            debug("Number of deployed rars: "+reverseJndiName.size());
            while(e.hasMoreElements())
            {
                obj = (ConnectorDescriptorMBean) e.nextElement();

                tempJndiName = getRALinkRef((ConnectorDescriptorMBean)obj);
                debug("LinkRef: "+tempJndiName);
                // Descriptors without a link reference are base adapters and are skipped.
                if(tempJndiName != null)
                    if(tempJndiName.equals(jndiName))
                        v.add(reverseJndiName.get(obj));
            }

            return v;
    }
    /**
     * Return the DeploymentInfo for a deployed RAR. Note: this method will work
     * with either a base resourceadapter or a linkref resourceadapter.
     *
     * @param jndiName      the jndi name for the base
     *                                        resourceadapter.
     * @param deploymentTable                 the table of deployed rars.
     * @return the DeploymentInfo for the deployed RAR, or null if none matches
     */
    public static DeploymentInfo getDeployedRAR(String jndiName, Hashtable deploymentTable)
    {
            // Keys are matched by JNDI name through tryToGetJndiName, so descriptors without a
            // WeblogicRAMBean are passed over instead of failing the search.
            debug("Getting a deployed rar using the jndi name: "+jndiName);
            Enumeration e = deploymentTable.keys();
            boolean done = false;
            DeploymentInfo deploymentInfo = null;
            Object obj;
            String tempJndiName;
            debug("Number of deployed rars: "+deploymentTable.size());
            // The loop stops at the first match; Hashtable key order is unspecified, so if two
            // descriptors share a JNDI name, which one is returned is not fixed.
            while(e.hasMoreElements()&&!done)
            {
                obj = (ConnectorDescriptorMBean) e.nextElement();

                tempJndiName = tryToGetJndiName((ConnectorDescriptorMBean)obj);
                debug("-->rar jndi name: "+tempJndiName);
                if(tempJndiName != null)
                    if(tempJndiName.equals(jndiName))
                    {        
                        deploymentInfo = (DeploymentInfo)deploymentTable.get(obj);
                        done = true;
                        debug("found rar!");
                    }
            }
            return deploymentInfo;
    }

  /**
    * Returns the nativeLibDir of the rar bean
    */
    private static String getNativeLibDir(ConnectorDescriptorMBean rarBean)
    {
        // Called up to three times per copied entry in createNativeLibDir; it needs a non-null
        // WeblogicRAMBean.
        return rarBean.getWeblogicRAMBean().getNativeLibDir();
    }
}
