/*
 * Model keeps one EJB deployment descriptor in memory, together with the name of the jar it was
 * loaded from, and hands out a single shared instance through getInstance. setJarFile (or init)
 * loads the descriptor from a jar. Most query and edit methods then read or change that descriptor
 * in place; several of them dereference it without a null check, so a load must succeed before
 * they are called. Each load, edit, rename and save calls the registered listeners with optional
 * type, file and bean-name hints. saveArchive writes a new jar from the source archive's
 * non-META-INF entries and then persists the edited descriptor into it.
 */
package weblogic.marathon.old.model;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;

import javax.management.InvalidAttributeValueException;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.ejb20.deployer.EJBDescriptorMBeanUtils;
import weblogic.management.ManagementException;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBeanImpl;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBeanImpl;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.MethodPermissionMBean;
import weblogic.management.descriptors.ejb20.EJBJarMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBeanImpl;
import weblogic.management.descriptors.ejb20.EntityMBean;
import weblogic.management.descriptors.ejb20.RelationshipsMBeanImpl;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.marathon.ejb.utils.MBeanUtils;
import weblogic.utils.StackTraceUtils;
import weblogic.utils.jars.VirtualJarFactory;
import weblogic.utils.jars.VirtualJarFile;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

public class Model {
    
    /**
     * Created on the first getInstance call; every later caller shares this object and its loaded
     * descriptor.
     */
    private static Model m_instance = null;

    /**
     * Delegates to setJarFile, so a failed load here is also only printed and leaves the earlier
     * state in place.
     */
    public void init(String jarName) {
        setJarFile(jarName);
    }

    //////////////////////////////////////////////////////////////////////////
    // Navigation
    //////////////////////////////////////////////////////////////////////////
    public EJBDescriptorMBean getEJBDescriptor(String beanType,
                                               String beanName) {

        // Return the full description
        // (NO ONLY the portino for the bean we are looking)
        return m_ejbDescriptor;
    }

    /**
     * The name is stored once its descriptor is loaded, so a failed load keeps the earlier name
     * and descriptor. A null name changes nothing.
     */
    public void setJarFile(String jarFileName) {
        // Declared outside the try so the finally block can close whatever was opened before a
        // failure.
        JarFile jarFile = null;
        VirtualJarFile vjar = null;

        try {
            // Open the JAR file
            if (null != jarFileName) {
                // Every failure below is printed and swallowed. The caller sees no error, and the
                // name and descriptor from an earlier load stay current.
                jarFile = new JarFile(jarFileName);

                // Open the VJF
                vjar = VirtualJarFactory.createVirtualJar(jarFile);

                // Load the ejb jar deployment descriptor
                m_ejbDescriptor =
                    EJBDescriptorMBeanUtils.createDescriptorFromJarFile(vjar);
                // Assigned only after the descriptor parses, so the name always matches the
                // descriptor last loaded successfully.
                m_jarFileName = jarFileName;

                // Notify model listeners
                callModelModifiedListeners(null, jarFile.getName(), null);

                // Close the VJF
                vjar.close();

                // Close the JAR VJF
                jarFile.close();
            }
        } catch (IOException e) {
            // The four catch blocks handle failures the same way; the more specific ones only
            // separate the cases.
            e.printStackTrace();
        } catch (XMLProcessingException e) {
            e.printStackTrace();
        } catch (XMLParsingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // Closing jar file
            try {
                // Runs on every path, so a failure after the jar is opened still closes both
                // handles.
                if (null != vjar) {
                    vjar.close();
                }

                if (null != jarFile) {
                    jarFile.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Navigation
    ////////////////////////////////////////////////////////////////////////////
    public Collection getReferences(String m_type, String name) {
        LinkedList list = new LinkedList();

        // Return a List
        EJBDescriptorMBean descriptor = getEJBDescriptor(m_type, name);

        return list;
    }

    /**
     * Needs a loaded descriptor, because getEJBJarMBean is called on it directly.
     */
    public String[] getEntityBeanNames() {
        Vector beanNames = new Vector();
        EJBDescriptorMBean descriptor = getEJBDescriptor(null, null);
        EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(descriptor.getEJBJarMBean());

        for (int i = 0; i < beans.length; i++) {
            // Keeps only entity beans, in descriptor order; for beans [session A, entity B, entity
            // C] the result is {"B", "C"}.
            if (beans[i] instanceof EntityMBean) {
                beanNames.add(((EntityMBean) (beans[i])).getEJBName());
            }
        }

        // The array is sized exactly to the matches, so no beans yields a zero-length array rather
        // than null.
        String[] strings = new String[beanNames.size()];

        beanNames.copyInto(strings);

        return strings;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Method
    ////////////////////////////////////////////////////////////////////////////
    public void addOrReplaceTransactionalMethod(CompositeMBeanDescriptor parameter,
                                                BeanMethod m) {
        // The cast requires an EJB 2.0 jar descriptor; any other jar type fails here with a
        // ClassCastException before anything is changed.
        EJBJarMBean jar = ((EJBJarMBean) (getEJBDescriptor(null, null)
                                                                     .getEJBJarMBean()));
        // The method descriptor is tagged with the bean's EJB name, so the entry applies to that
        // bean only.
        MethodMBean newMethodDescriptor = m.toMethodMBean(parameter.getEJBName());
        AssemblyDescriptorMBean descriptor = jar.getAssemblyDescriptor();

        // A jar without an assembly-descriptor section gets an empty one, so the add-or-replace
        // call below always has a target.
        if (null == descriptor) {
            descriptor = new AssemblyDescriptorMBeanImpl();
            jar.setAssemblyDescriptor(descriptor);
            jar.setAssemblyDescriptor(descriptor);
        }

        // add or replace the method for the given bean
        MBeanUtils.addOrReplaceMethodMBean(descriptor, newMethodDescriptor,
                                           m.getTransactionAttribute());

        // Notify model listeners
        callModelModifiedListeners(null, null, null);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Relation
    ////////////////////////////////////////////////////////////////////////////
    private WeblogicRDBMSRelationMBean findOrCreateWLRelationMBean(String name,
                                                                   EJBDescriptorMBean descriptor)
                                                            throws ManagementException,
                                                                   InvalidAttributeValueException {
        // Holds the matching relation; it stays null when no RDBMS jar has a relation with the
        // given name.
        WeblogicRDBMSRelationMBean myWLRelation = null;
        WeblogicRDBMSJarMBean wlRelations_e = null;

        WeblogicRDBMSRelationMBean[] relations_i;

        // Scans every RDBMS 2.0 jar; the break below leaves only the inner loop, so a match in a
        // later jar replaces one found earlier.
        for (int i = 0;
                i < descriptor.getWeblogicRDBMSJar20MBeans().length; i++) {
            relations_i = descriptor.getWeblogicRDBMSJar20MBeans()[i]
                .getWeblogicRDBMSRelations();

            // Ends up as the last jar scanned, not necessarily the jar that held the match.
            wlRelations_e = descriptor.getWeblogicRDBMSJar20MBeans()[i];

            for (int k = 0; k < relations_i.length; k++) {
                if (relations_i[k].getRelationName().equals(name)) {
                    myWLRelation = relations_i[k];
                    break;
                }
            }
        }

        // With no match, a new relation is created under the requested name.
        if (null == myWLRelation) {
            myWLRelation = new WeblogicRDBMSRelationMBeanImpl();
            myWLRelation.setRelationName(name);

            // Check if we have already a weblogiclRelation
            if (null == wlRelations_e) {
                // When the descriptor has no RDBMS jar at all, one is created and attached so the
                // relation has a container.
                wlRelations_e = new WeblogicRDBMSJarMBeanImpl();
                descriptor.addWeblogicRDBMSJar20MBean(wlRelations_e);
            }
        }

        // Added the relation to the weblogic relations
        wlRelations_e.addWeblogicRDBMSRelation(myWLRelation);

        return myWLRelation;
    }

    private EJBRelationMBean findOrCreateRelationMBean(String name,
                                                       EJBDescriptorMBean descriptor)
                                                throws ManagementException,
                                                       InvalidAttributeValueException {
        EJBRelationMBean myEJBRelation = null;
        EJBRelationMBean[] allRelations;
        EJBRelationMBean[] newEJBRelations;

        // Create the new Relationship MBean Or get one if one existing
        EJBJarMBean jar = ((EJBJarMBean) (descriptor.getEJBJarMBean()));

        // An empty relationships section is created first so the lookup below never runs on a
        // missing container.
        if (null == jar.getRelationships()) {
            jar.setRelationships(new RelationshipsMBeanImpl());
        }

        allRelations = jar.getRelationships().getEJBRelations();

        // Linear search by relation name; the first match wins.
        for (int i = 0; i < allRelations.length; i++) {
            if (allRelations[i].getEJBRelationName().equals(name)) {
                myEJBRelation = allRelations[i];
                break;
            }
        }

        // Not found: the relation is created and appended, because the array returned by
        // getEJBRelations has a fixed length.
        if (null == myEJBRelation) {
            logMessage("Didn't find existing relation, creating one:" + name);

            myEJBRelation = new EJBRelationMBeanImpl();
            myEJBRelation.setName(name);

            // Build a new Array
            newEJBRelations = new EJBRelationMBean[allRelations.length + 1];

            // Declared outside the loop so that after copying it equals the old length, which is
            // the free last slot. With two existing relations the new array has three slots and
            // the new relation goes to index 2.
            int i = 0;

            // Copy other relations
            for (i = 0; i < allRelations.length; i++) {
                newEJBRelations[i] = allRelations[i];
            }

            // Add the new relation
            newEJBRelations[i] = myEJBRelation;

            // Set the new biatch
            jar.getRelationships().setEJBRelations(newEJBRelations);
        }

        return myEJBRelation;
    }

    /**
     * Returns null until a load succeeds, and afterwards the name from the last successful load.
     */
    public String getJarFile() {
        return m_jarFileName;
    }

    /**
     * Lazy creation; the object is built on first use, not at class load.
     */
    public static Model getInstance() {
        if (null == m_instance) {
            m_instance = new Model();
        }

        return m_instance;
    }

    public CompositeMBeanDescriptor getBean(String m_type, String numero,
                                            String name) {
        CompositeMBeanDescriptor bean = null;
        EJBDescriptorMBean descriptor = getEJBDescriptor(null, null);

        // Without a loaded descriptor the method returns null instead of failing.
        if (null != descriptor) {
            EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(descriptor.getEJBJarMBean());

            // The loop does not stop at a match, so if two beans share the name, the later one is
            // returned.
            for (int i = 0; i < beans.length; i++) {
                if (beans[i].getEJBName().equals(name)) {
                    try {
                        bean = new CompositeMBeanDescriptor(beans[i],
                                                            descriptor);
                    } catch (WLDeploymentException e) {
                        // The checked deployment exception becomes an unchecked error that carries
                        // the full stack trace text, so callers need not declare it.
                        throw new weblogic.utils.AssertionError(StackTraceUtils.throwable2StackTrace(e));
                    }
                }
            }
        }

        return bean;
    }

    public Collection getBeans(String m_type, String numero) {
        Collection collection = new LinkedList();

        EJBDescriptorMBean descriptor = getEJBDescriptor(null, null);

        // Without a loaded descriptor the collection comes back empty.
        if (null != descriptor) {
            // Get the beans type
            if (descriptor.getEJBJarMBean() instanceof EJBJarMBean) {

                EJBJarMBean jar = ((EJBJarMBean) (descriptor.getEJBJarMBean()));
                EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(descriptor.getEJBJarMBean());

                // One composite wrapper per bean, in descriptor order, with construction failures
                // converted as in getBean.
                for (int i = 0; i < beans.length; i++) {
                    CompositeMBeanDescriptor bean = null;

                    try {
                        bean = new CompositeMBeanDescriptor(beans[i],
                                                            descriptor);
                    } catch (WLDeploymentException e) {
                        throw new weblogic.utils.AssertionError(StackTraceUtils.throwable2StackTrace(e));
                    }

                    collection.add(bean);
                }
            } else
            {

                descriptor.getEJBJarMBean();

                EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(descriptor.getEJBJarMBean());

                for (int i = 0; i < beans.length; i++) {
                    CompositeMBeanDescriptor bean = null;

                    try {
                        bean = new CompositeMBeanDescriptor(beans[i],
                                                            descriptor);
                    } catch (WLDeploymentException e) {
                        throw new weblogic.utils.AssertionError(StackTraceUtils.throwable2StackTrace(e));
                    }

                    collection.add(bean);
                }
            }
        }

        return collection;
    }

    /**
     * Diagnostic output goes to standard out with a fixed prefix so these lines stand out.
     */
    private static void logMessage(String string) {
        System.out.println("[Model] " + string);
    }

    private void callModelModifiedListeners(String type, String file,
                                            String beanName) {
        Iterator iterator;

        // Listeners run in registration order. A listener must not register another listener from
        // inside onModelModified, because this LinkedList iterator fails fast on such a change.
        iterator = m_modelListeners.iterator();
        while (iterator.hasNext()) {
            ModelListener l = ((ModelListener) (iterator.next()));

            // Null arguments mean that hint was not given; setJarFile passes only the file, edits
            // often pass nothing.
            l.onModelModified(type, file, beanName);
        }
    }

    public void addModelListener(ModelListener l) {
        // No duplicate check: a listener added twice is notified twice per change.
        m_modelListeners.add(l);
    }

    public void saveArchive(String outputJar) throws IOException {
        String ejbJar;
        EJBDescriptorMBean descriptor;
        JarOutputStream jarOut;
        JarInputStream jarIn;
        JarEntry jarEntry;
        FileOutputStream fos = null;
        FileInputStream fis = null;

        descriptor = getEJBDescriptor(null, null);
        // The source path is read before setJarFileName can change it, because the copy below must
        // read the old archive.
        ejbJar = descriptor.getJarFileName();

        // A null target means the source archive itself is overwritten, since outputJar then takes
        // the unchanged jar name.
        if (null != outputJar) {
            descriptor.setJarFileName(outputJar);

            // We are saving to the given destination
            descriptor.usePersistenceDestination(outputJar);
        } else {
            // Overwrite the original source
            outputJar = descriptor.getJarFileName();
        }

        logMessage("Saving " + outputJar);

        try {
            fos = null;
            fis = null;
            // The source is read into memory first, because the target may be the same file and
            // opening the output stream truncates it.
            fis = new FileInputStream(ejbJar);
            ByteArrayOutputStream sourceBytes = new ByteArrayOutputStream();
            byte[] readBuffer = new byte[1024];
            int n;

            // read returns -1 at end of stream, so the greater-than-zero test ends the loop there.
            while ((n = fis.read(readBuffer)) > 0) {
                sourceBytes.write(readBuffer, 0, n);
            }

            // The input is closed before the output stream is opened, so the file handle is
            // released before the same path may be truncated.
            fis.close();

            // Opened only after the whole source is in memory, so overwriting the source cannot
            // corrupt the data still to be copied.
            fos = new FileOutputStream(outputJar);
            jarOut = new JarOutputStream(fos);

            // Copy original jar except META-INF
            jarIn = new JarInputStream(new ByteArrayInputStream(sourceBytes.toByteArray()));

            jarEntry = jarIn.getNextJarEntry();

            while (null != jarEntry) {
                // filter META-INF
                if (!jarEntry.getName().startsWith("META-INF")) {
                    // Only the entry name is carried over; other attributes such as the
                    // modification time take the output stream's defaults.
                    jarOut.putNextEntry(new JarEntry(jarEntry.getName()));

                    byte[] buffer = new byte[1024];
                    int r;

                    // Reads only the current entry's data; the stream reports end of entry before
                    // getNextJarEntry moves on.
                    while ((r = jarIn.read(buffer)) > 0) {
                        jarOut.write(buffer, 0, r);
                    }

                    jarOut.closeEntry();
                }

                jarEntry = jarIn.getNextJarEntry();
            }

            // The jar stream is finished and closed before persist runs, so the descriptor is
            // written into a complete archive.
            jarOut.close();
            fos.close();

            jarIn.close();
            fis.close();

            // Force saveAs
            descriptor.usePersistenceDestination(outputJar);

            // Save the ejb jar deployment descriptor
            descriptor.persist();
        } catch (IOException e) {
            // I/O failures are printed and passed on to the caller; listeners are not notified.
            e.printStackTrace();
            // Rethrown after printing; the listener call at the end is skipped, so listeners hear
            // only of successful saves.
            throw e;
        } finally {
            // Closing again here is quiet; close errors are ignored so they cannot hide the
            // original exception.
            try {
                if (null != fos) {
                    fos.close();
                }

                if (null != fis) {
                    fis.close();
                }
            } catch (IOException e) {
            }
        }

        // The notification carries the path actually written, which is the source path when no
        // target was given.
        callModelModifiedListeners(null, outputJar, null);
    }

    //////////////////////////////////////////////////////////////////////////
    // Transaction
    //////////////////////////////////////////////////////////////////////////
    public BeanMethod getTransactionBySignature(final EJBDescriptorMBean descriptor,
                                                final String signature) {
        HashMap map;
        BeanMethod m;

        m = null;
        // The whole map is rebuilt from the descriptor on each call, so the result always reflects
        // the current assembly descriptor.
        map = getTransactions(descriptor);
        // Null when no container-transaction method has this short signature.
        m = (BeanMethod) map.get(signature);

        return m;
    }

    public Collection getMethodPermissions(EJBDescriptorMBean descriptor) {
        Collection permissions = new LinkedList();
        // Needs a non-null descriptor; a missing assembly descriptor gives an empty collection.
        AssemblyDescriptorMBean assemblyDescriptor = descriptor.getEJBJarMBean()
                                                               .getAssemblyDescriptor();

        if (null != assemblyDescriptor) {
            for (int i = 0; i < assemblyDescriptor.getMethodPermissions().length;
                    i++) {
                MethodPermissionMBean permission = assemblyDescriptor.getMethodPermissions()[i];

                // One entry per listed method, each carrying the full role array of its permission
                // element. A permission with two methods and roles [admin, user] yields two
                // entries that share both roles.
                for (int j = 0; j < permission.getMethods().length; j++) {
                    BeanMethod method = new BeanMethod(permission.getMethods()[j]);
                    permissions.add(new MethodPermission(method,
                                                         permission.getRoleNames()));
                }
            }
        }

        return permissions;
    }

    public HashMap getTransactions(EJBDescriptorMBean descriptor) {
        HashMap map = new HashMap();
        ContainerTransactionMBean[] transactions;
        AssemblyDescriptorMBean assemblyDescriptor = descriptor.getEJBJarMBean()
                                                               .getAssemblyDescriptor();

        if (null != assemblyDescriptor) {
            transactions = assemblyDescriptor.getContainerTransactions();

            for (int i = 0; i < transactions.length; i++) {
                // Null transaction elements and elements without methods are skipped instead of
                // failing.
                if ((null != transactions[i]) &&
                        (null != transactions[i].getMethods())) {
                    for (int j = 0; j < transactions[i].getMethods().length;
                            j++) {
                        BeanMethod method = new BeanMethod(transactions[i].getMethods()[j]);

                        // Each method takes the transaction attribute of the element that lists
                        // it.
                        method.setTransactionAttribute(transactions[i].getTransAttribute());
                        // Keyed by short signature, so when two elements list the same signature,
                        // the later element's method and attribute replace the earlier ones.
                        map.put(method.getShortSignature(), method);
                    }
                }
            }
        }

        return map;
    }

    //////////////////////////////////////////////////////////////////////////
    // Rename
    //////////////////////////////////////////////////////////////////////////
    public void renameEntityBean(EJBDescriptorMBean descriptor, String oldName,
                                 String newName) {
        // The three-argument form always notifies listeners.
        renameEntityBean(descriptor, oldName, newName, true);
    }

    public void renameEntityBean(EJBDescriptorMBean descriptor, String oldName,
                                 String newName, boolean force) {
        MBeanUtils.renameEntityBean(descriptor, oldName, newName);

        // Passing false lets a caller rename without notifying, then call
        // callModelModifiedListeners itself when it chooses.
        if (force) {
            callModelModifiedListeners(null, getJarFile(), newName);
        }
    }

    /**
     * Notifies with the current jar name and the given bean, leaving the type hint empty.
     */
    public void callModelModifiedListeners(String beanName) {
        callModelModifiedListeners(null, getJarFile(), beanName);
    }

    //////////////////////////////////////////////////////////////////////////
    // Private
    //////////////////////////////////////////////////////////////////////////
    private HashMap m_beans = new HashMap();
    /**
     * Kept in registration order, which is the order listeners are notified.
     */
    private LinkedList m_modelListeners = new LinkedList();
    /**
     * Null until setJarFile succeeds; edits change this object in place and saveArchive persists
     * it.
     */
    private EJBDescriptorMBean m_ejbDescriptor = null;
    /**
     * Written only together with a successfully loaded descriptor.
     */
    private String m_jarFileName = null;
}
