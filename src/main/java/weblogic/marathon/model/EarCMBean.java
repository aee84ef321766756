/*
 * Models an enterprise application archive for an editing tool. It keeps the top-level application
 * descriptor with its standard (application.xml) and WebLogic (weblogic-application.xml) parts,
 * opens each listed child module as its own model, and saves everything back into the archive's
 * file system. Descriptor entries and opened models live in two parallel arrays, paired by index
 * and by ModuleMapper objects, and are split by type into EJB, Web and connector views. Callers
 * load the standard descriptor first, then call setup, which builds the classloaders, type views,
 * parent links and mappings that addModule, removeModule, refresh and the performance setting rely
 * on.
 */
package weblogic.marathon.model;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import weblogic.j2ee.dd.EJBModuleDescriptor;
import weblogic.j2ee.dd.ModuleDescriptor;
import weblogic.j2ee.dd.ResourceAdapterModuleDescriptor;
import weblogic.j2ee.dd.WebModuleDescriptor;
import weblogic.j2ee.dd.WeblogicDeploymentDescriptor;
import weblogic.j2ee.dd.xml.DDUtils;
import weblogic.j2ee.descriptors.ApplicationDescriptorMBeanImpl;
import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.descriptors.application.ConnectorModuleMBean;
import weblogic.management.descriptors.application.EJBModuleMBean;
import weblogic.management.descriptors.application.J2EEApplicationDescriptorMBean;
import weblogic.management.descriptors.application.ModuleMBean;
import weblogic.management.descriptors.application.WebModuleMBean;
import weblogic.management.descriptors.application.weblogic.WeblogicApplicationMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.app.nodes.AppNode;
import weblogic.marathon.ddinit.EJBInit;
import weblogic.marathon.ddinit.EarInit;
import weblogic.marathon.ddinit.ModuleInit;
import weblogic.marathon.ddinit.WebInit;
import weblogic.marathon.fs.Entry;
import weblogic.marathon.fs.FS;
import weblogic.marathon.fs.FSFinder;
import weblogic.marathon.fs.FSVJF;
import weblogic.marathon.tasks.OpenModuleTask;
import weblogic.tools.PropStore;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.ComponentTreeNode;
import weblogic.utils.Debug;
import weblogic.utils.Encoding;
import weblogic.utils.StringUtils;
import weblogic.utils.classloaders.ClasspathClassFinder;
import weblogic.utils.classloaders.GenericClassLoader;
import weblogic.utils.classloaders.MultiClassFinder;
import weblogic.utils.jars.VirtualJarFactory;
import weblogic.utils.jars.VirtualJarFile;

public class EarCMBean extends ModuleCMBean {
    /**
     * Source of the localized messages used when inspecting modules and when reporting bad
     * manifest entries.
     */
    private MarathonTextFormatter m_fmt = I18N.getTextFormatter();

    /**
     * Top-level descriptor holding both the standard and the WebLogic descriptor; m_stdDD and
     * m_wlDD below are cached references to its two parts.
     */
    ApplicationDescriptorMBean m_topLevelDD;
    J2EEApplicationDescriptorMBean m_stdDD;
    WeblogicApplicationMBean m_wlDD;

    /**
     * Performance property name
     */
    public static final String ENABLE_PERFORMANCE_SETTINGS =
        "EnablePerformanceSettings";

    /**
     * Navigator root made by getRoot; each call replaces it with a new node.
     */
    AppNode node;
    /**
     * Type-sorted views of m_allCMBeanModules, rebuilt by sortModules; they stay null until
     * sortModules first runs.
     */
    private EJBJarCMBean[] m_jars = null;
    private WebBean[] m_wars = null;
    private JCABean[] m_rars = null;

    /**
     * m_allCMBeanModules[i] is the opened model for the application.xml entry m_allEarModules[i];
     * every method that edits one array edits the other the same way to keep this pairing.
     */
    private ModuleCMBean[] m_allCMBeanModules;
    private ModuleMBean[] m_allEarModules;
    /**
     * Entry/model pairs built by initModuleMappings; removeModule searches them by URI, and
     * setmoduleMappings writes their order into application.xml.
     */
    private ModuleMapper[] m_moduleMappings;

    /**
     * Module URI to mounted nested file system; replaced by the map buildClassLoader returns
     * whenever the classloaders are rebuilt, and closed by close.
     */
    private Map m_moduleFSMap = new HashMap();

    /**
     * Builds the model from already opened modules: the map's keys are descriptor entries and its
     * values are their models. Both arrays come from the same HashMap, whose key and value views
     * iterate in the same order, so index i in each refers to the same entry. Module classloaders
     * are built here; setup still adds the type views, parents and mappings, and skips reopening
     * because both arrays are already set.
     */
    public EarCMBean(FS fs, ApplicationDescriptorMBean topLevelDD, HashMap modulemap) throws IOException {
        this(fs);
        m_topLevelDD = topLevelDD;
        m_stdDD = topLevelDD.getJ2EEApplicationDescriptor();
        m_wlDD = topLevelDD.getWeblogicApplicationDescriptor();

        Collection col = modulemap.values();
        m_allCMBeanModules = new ModuleCMBean[col.size()];
        col.toArray(m_allCMBeanModules);

        col = modulemap.keySet();
        m_allEarModules = new ModuleMBean[col.size()];
        col.toArray(m_allEarModules);
        initAllModulesClassLoader();
    }

    public EarCMBean(FS fs) {
        super(fs);
    }

    public String getExtension() {
        return ".ear";
    }

    public TopLevelDescriptorMBean getDescriptor() {
        return m_topLevelDD;
    }

    public void setDescriptor(TopLevelDescriptorMBean td) {
        // Only application descriptors are accepted; m_stdDD and m_wlDD are not re-read from the
        // new descriptor here.
        Debug.assertion(td instanceof ApplicationDescriptorMBean);
        m_topLevelDD = (ApplicationDescriptorMBean) td;
        super.setModified(true);
    }

    /**
     * Close the file system handle for each descriptor
     */
    public void close()
        throws IOException
    {
        // Each child model is closed and detached from this parent, then every mounted nested file
        // system in m_moduleFSMap is closed and the map emptied.
        super.close();
        if(m_allCMBeanModules != null) {
            for(int i =0; i < m_allCMBeanModules.length; i++) {
                m_allCMBeanModules[i].close();
                m_allCMBeanModules[i].setParentModule(null);
            }
        }
        m_wars = null;
        m_jars = null;
        m_rars = null;

        for(Iterator it = m_moduleFSMap.values().iterator(); it.hasNext();) {
            FS fs = (FS) it.next();
            fs.close();
        }

        m_moduleFSMap.clear();
        m_moduleMappings = null;
        m_allCMBeanModules = null;
    }

    /**
     * Return the model node to be displayed in the Navigator as the root
     */
    public ComponentTreeNode getRoot(MainAppTree navigator) {
        // The node is given the top-level descriptor, so it reflects whatever m_topLevelDD holds
        // at this call.
        node = new AppNode(navigator, this, m_topLevelDD);
        return node;
    }

    protected List getChildModules(FS fs) {
        // Lists web modules first, then EJB jars, then connectors, taken from the type views
        // rather than from the given file system; views that are unset or empty add nothing.
        ArrayList results = new ArrayList();

        for (int i = 0; m_wars != null && i < m_wars.length; i++) {
            results.add(m_wars[i]);
        }

        for (int i = 0; m_jars != null && i < m_jars.length; i++) {
            results.add(m_jars[i]);
        }

        for (int i = 0; m_rars != null && i < m_rars.length; i++) {
            results.add(m_rars[i]);
        }

        return results;
    }

    /**
     * Provides access to the EJB "children" of this model.
     */
    public EJBJarCMBean[] getJars() {
        return m_jars;
    }

    /**
     * Provides access to the Web "children" of this model.
     */
    public WebBean[] getWars() {
        return m_wars;
    }

    /**
     * Provides access to the JCA "children" of this model.
     */
    public JCABean[] getRars() {
        return m_rars;
    }

    /**
     * Flushes the model to disk
     */
    public void save()
        throws IOException
    {
        // Descriptors are written into the file system before the children save and before the
        // file system itself is saved, so the archive holds the current XML. The modified flag is
        // cleared and "module-saved" fired with the module name only after every step succeeds; an
        // IOException leaves the model marked modified.
        writeDescriptors();
        saveChildModules();
        getFS().save();
        super.setModified(false);
        super.firePropertyChange("module-saved", null, getName());
    }

    private void saveChildModules() throws IOException {
        EJBJarCMBean jars[] = getJars();
        for (int i = 0; jars != null && i < jars.length; i++) {
            jars[i].save();
        }

        WebBean wars[] = getWars();
        for (int i = 0; wars != null && i < wars.length; i++) { 
            wars[i].save();
        }

        JCABean rars[] = getRars();
        for (int i = 0; rars != null && i < rars.length; i++) {  
            rars[i].save();
        }
    }

    public void writeDescriptors()
        throws IOException
    {
        // Each descriptor is encoded with the charset named by its own encoding, and a descriptor
        // without one is written as UTF8 (see mime2java). Both m_stdDD and m_wlDD must be set,
        // which setup ensures for the WebLogic one.
        String stddoc = m_stdDD.toXML(0);

        String s = mime2java(m_stdDD.getEncoding());
        byte raw[] = stddoc.getBytes(s);
        getFS().put("META-INF/application.xml", raw);

        s = mime2java(m_wlDD.getEncoding());
        raw = m_wlDD.toXML(0).getBytes(s);
        getFS().put("META-INF/weblogic-application.xml", raw);
    }

    /**
     * Returns true only when application.xml was read during this call. If the top-level
     * descriptor already carries a standard descriptor, nothing is read and false is returned. A
     * missing top-level descriptor is first created empty, so m_topLevelDD is non-null afterwards
     * even when loading fails.
     */
    public boolean loadStdDescriptor() {
        boolean result = false;
        FSVJF in = new FSVJF(getFS());

        if (m_topLevelDD == null) {
            m_topLevelDD = new ApplicationDescriptorMBeanImpl();
        }

        m_stdDD = m_topLevelDD.getJ2EEApplicationDescriptor();

        if(m_stdDD == null) {
            try {
                m_stdDD = DDUtils.loadStdDescriptor(null, in, null);
                result = true;
                // The loaded descriptor is attached to the top-level descriptor only after parsing
                // succeeds, so a failed load leaves it without a standard part.
                m_topLevelDD.setJ2EEApplicationDescriptor(m_stdDD);
                verbose("Loaded application.xml");
            } catch(Exception doh) {
                // a missing or unreadable application.xml leaves m_stdDD null
            }
        }
        return result;
    }

    public boolean loadWLDescriptor() {
        boolean result = false;
        FSVJF in = new FSVJF(getFS());

        // loadStdDescriptor always leaves a top-level descriptor in place, so the WebLogic file is
        // looked for in every case. The result is true if either descriptor was loaded in this
        // call. A missing or unreadable weblogic-application.xml is only reported, and m_wlDD
        // keeps its previous value.
        if (m_topLevelDD == null) {
            result = loadStdDescriptor();
        }

        if (m_topLevelDD != null) {
            if (getFS().exists("META-INF/weblogic-application.xml")) {
                try {
                    m_wlDD = DDUtils.loadWlsDescriptor(m_topLevelDD, in, null);
                    result = true;
                    verbose("Loaded weblogic-application.xml");
                } catch(Exception doh) {
                    inform("Error loading WL App descriptor: " + doh.getMessage());
                }
            } else {
                inform("No weblogic-application.xml found");
            }
        }
        return result;
    }

    public boolean createWLAppDesc() {
        boolean result = false;

        // A new empty WebLogic descriptor always replaces m_wlDD. It is attached to the top-level
        // descriptor, and the model marked modified, only when a top-level descriptor exists; the
        // return value tells which happened.
        m_wlDD = new WeblogicDeploymentDescriptor();

        if (m_topLevelDD != null) {
            m_topLevelDD.setWeblogicApplicationDescriptor(m_wlDD);
            inform("created weblogic-application.xml descriptor");
            result = true;
            super.setModified(true);
        }
        return result;
    }

    /**
     * Inspects file system for new modules to add which are
     * not already described in application.xml
     */
    public boolean refresh() {
        boolean result = false;
        // Lists module candidates on disk and compares their URIs with application.xml. Entries
        // whose module is gone are dropped, and modules found only on disk are added; then each
        // EJB jar and each web module is refreshed. The names of beans removed from the jars go to
        // each web module's refreshEJBRefs. Returns true, and marks the model modified, if
        // anything changed. Needs setup to have run, since m_jars and m_wars are read directly.
        EarInit init  = new EarInit(getFS());
        init.setVerbose(false);
        init.setProgressListener(getProgressListener());
        // Candidate listing runs quietly but reports through this model's progress listener.
        init.setSilentMode(true);

        Collection coll = new ArrayList();
        boolean listed = true;
        try {
            coll = init.getPossibleModules(getFS());
        } catch (IOException ioe) {
            verbose("Error retrieving possible modules from " + this);
            listed = false;
        }

        Iterator it = coll.iterator();
        List list = new ArrayList();
        while (it.hasNext()) {
            Entry e = (Entry) it.next();
            String uri = e.getPath();
            // A path containing '/' is cut at the first one, so an entry
            // "shop.war/WEB-INF/web.xml" yields "shop.war", while "lib.jar" stays as is.
            if (uri != null && uri.length() > 0 && uri.indexOf('/') > -1) {
                uri = uri.substring(0, uri.indexOf('/'));
            }
            // The EJB descriptor type only carries the URI for getMissingModules to compare;
            // addModule later decides the real module type.
            list.add(new EJBModuleDescriptor(uri));
        }

        ModuleMBean[] moduleList = m_stdDD.getModules();
        int oldsize = moduleList.length;
        int newsize = list.size();

        Collection onlyInEar = null;
        Collection onlyOnFS = null;

        List fs = Arrays.asList(moduleList);
        // Modules listed in application.xml but no longer found on disk; none when the disk
        // could not be listed.
        onlyInEar = listed ? getMissingModules(fs, list) : new ArrayList();

        // Disk candidates without an application.xml entry; each is handed to addModule.
        onlyOnFS = getMissingModules(list, fs);

        Vector ear_vec = new Vector(fs);
        ear_vec.removeAll(onlyInEar);

        // removeModule matches by URI, closes the module's model and rebuilds the classloaders for
        // each entry removed here.
        for (Iterator i = onlyInEar.iterator(); i.hasNext();) {
            ModuleMBean mod = (ModuleMBean) i.next();
            inform("removing module " + mod.getModuleURI() +
                    " from application.xml as it is no " +
                    "longer present");
            removeModule(mod);
            setModified(true);
            result = true;
        }

        for (Iterator i = onlyOnFS.iterator(); i.hasNext();) {
            ModuleMBean mod = (ModuleMBean) i.next();
            verbose("try to add new module " + mod.getModuleURI() + " to application.xml");
            // addModule returns false when the path cannot be opened as a module; such a candidate
            // is skipped and only logged verbosely.
            boolean x = addModule(mod.getModuleURI());
            if(x) {
                inform("added new module " + mod.getModuleURI() + " to application.xml");
                setModified(true);
                result = true;
            }
        }

        // Jar modules
        Collection removedBeans = new ArrayList();
        // EJB jars are refreshed before web modules, so the full list of removed bean names is
        // known when the web modules check their EJB references.
        for (int i = 0; i < m_jars.length; i++) {
            boolean ejb_res = m_jars[i].refresh();
            if(ejb_res) {
                setModified(true);
                result = true;
                removedBeans.addAll(Arrays.asList(m_jars[i].getRemovedBeans()));
            }
        }

        String[] removed_str = new String[removedBeans.size()];
        int j=0;
        for (Iterator i = removedBeans.iterator(); i.hasNext(); j++) {
            removed_str[j] = ((EnterpriseBeanMBean) i.next()).getEJBName();
        }

        // Web Modules
        for (int i = 0; i < m_wars.length; i++) {
            boolean war_res = m_wars[i].refresh();
            if(war_res) {
                setModified(true);
                result = true;
            }
            if(m_wars[i].refreshEJBRefs(removed_str)) {
                setModified(true);
                result = true;
            }
        }

        return result;
    }

    /**
     * Get's a list of modules which are missing in c2
     */
    private Collection getMissingModules(Collection c1, Collection c2) {
        // Returns the elements of c1 that have no URI match in c2, counting duplicates: each match
        // consumes one element of a copy of c2. For c1 = [a.jar, a.jar, b.war] and c2 = [a.jar],
        // the first a.jar matches and removes a.jar from the copy, so the result is [a.jar,
        // b.war]. Neither argument is modified, and a null URI on a c1 element fails at equals.
        Collection result = new ArrayList();
        ArrayList one = new ArrayList(c1);
        ArrayList two = new ArrayList(c2);
        for (Iterator it = one.iterator(); it.hasNext();) {
            boolean found = false;
            ModuleMBean e = (ModuleMBean) it.next();
            ModuleMBean f = null;
            for (Iterator it2 = two.iterator(); it2.hasNext();) {
                f = (ModuleMBean) it2.next();
                if (e.getModuleURI().equals(f.getModuleURI())) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                result.add(e);
            } else {
                int index = two.indexOf(f);
                if (index > -1) {
                    two.remove(index);
                }
            }
        }
        return result;
    }

    /**
     * Add a new module to the this module
     * @param uri the module to add
     * @return returns true if the module was added
     */
    public boolean addModule(String uri) {
        // Returns false without change unless the URI exists in the EAR file system and opens as a
        // module. The new application.xml entry's type follows the opened model's class, and any
        // other model class throws. Model and entry are appended at the same index of the parallel
        // arrays. Then the classloaders, type views, parent link and mapping are updated, which
        // needs setup to have built m_moduleMappings.
        boolean result = false;
        if(getFS().exists(uri)) {
            ModuleCMBean md = openModuleFromURI(uri);
            if(md != null) {
                md.addPropertyChangeListener(this);
                ModuleMBean modMBean = null;
                if(md instanceof EJBJarCMBean) {
                    EJBModuleDescriptor ejb_mbean = new EJBModuleDescriptor(uri);
                    m_stdDD.addEJBModule(ejb_mbean);
                    modMBean = ejb_mbean;
                } else if (md instanceof WebBean) {
                    WebModuleDescriptor web_mbean = new WebModuleDescriptor(uri, null);
                    m_stdDD.addWebModule(web_mbean);
                    modMBean = web_mbean;
                } else if (md instanceof JCABean) {
                    ResourceAdapterModuleDescriptor rar_mbean = new ResourceAdapterModuleDescriptor(uri);
                    m_stdDD.addConnectorModule(rar_mbean);
                    modMBean = rar_mbean;
                } else {
                    throw new RuntimeException("unsupported module type " + md);
                }

                Vector vec1 = new Vector(Arrays.asList(m_allCMBeanModules));
                Vector vec2 = new Vector(Arrays.asList(m_allEarModules));

                vec1.add(md);
                vec2.add(modMBean);

                m_allEarModules = new ModuleMBean[vec2.size()];
                vec2.copyInto(m_allEarModules);

                m_allCMBeanModules = new ModuleCMBean[vec1.size()];
                vec1.copyInto(m_allCMBeanModules);

                // Rebuilding the classloaders also replaces m_moduleFSMap; sortModules must follow
                // so getJars, getWars and getRars include the new model.
                initAllModulesClassLoader();
                sortModules();
                md.setParentModule(this);

                // The mapping is appended last, so its position matches the entry just added to
                // application.xml.
                Vector vec3 = new Vector(Arrays.asList(m_moduleMappings));
                vec3.add(new ModuleMapper(modMBean, md));
                m_moduleMappings = new ModuleMapper[vec3.size()];
                vec3.copyInto(m_moduleMappings);
                result = true;
            }
        }
        return result;
    }

    /**
     *
     * @param uri uri to open
     * @return ModuleCMBean
     */
    private ModuleCMBean openModuleFromURI(String uri) {
        // Mounts the URI as a nested file system, records it under the URI, and lets
        // OpenModuleTask detect and open the module. If no model results but the path exists,
        // descriptors are generated, first as a web application and then as an EJB jar, ignoring
        // any error from either attempt. Returns null, after logging an error, when every attempt
        // fails; connectors get no generated descriptors.
        FS tmp = null;
        OpenModuleTask task = null;

        ModuleCMBean md = null;
        try {
            tmp = getFS().mountNested(uri);
            m_moduleFSMap.put(uri, tmp);
            task = new OpenModuleTask(tmp, getProgressListener());
            task.runBackground();
            md = task.getModule();

        } catch (IOException doh) {
            verbose("Error opening module " + uri + " : " + doh.getMessage());
        }

        if(md == null && getFS().exists(uri)) {
            inform("WARNING: Unable to open module \"" + uri +
                "\" attempting to create descriptors ");
            // Generation needs the nested mount, so nothing is generated when mounting itself
            // threw.
            if(tmp != null) {
                ModuleInit ddinit = new WebInit(tmp);
                ddinit.setVerbose(false);
                ddinit.setProgressListener(getProgressListener());
                try {
                    ddinit.execute();
                    md = ddinit.getModule();
                    if(md != null) {
                        inform("** Created new descriptors for Webapp module \"" + uri + "\"");
                    }
                } catch (Throwable t) {
                }

                if(md == null) {
                    ddinit = new EJBInit(tmp);
                    ddinit.setVerbose(false);
                    ddinit.setProgressListener(getProgressListener());
                    try {
                        ddinit.execute();
                        md = ddinit.getModule();
                        if(md != null) {
                            inform(" ** Created new descriptors for EJB module " + uri);
                        }
                    } catch (Throwable t) {
                    }
                }
            }

            if(md == null) {
                error(" ** Unable to create descriptors for module " + uri);
            }
        }
        return md;
    }

    /**
     * Remove a module from this module
     * @param md the module to remove
     * @return true if the module was removed
     */
    public boolean removeModule(ModuleMBean md) {

        // Matches by URI, so the argument may be any descriptor with the same URI, such as the
        // application.xml entry refresh passes. For the matching mapping it stops listening to the
        // model and removes the entry from application.xml by type. It then drops entry and model
        // from the parallel arrays and closes the model, where a close failure is only reported.
        // Finally it rebuilds the classloaders, type views and mapping array. Returns false when
        // no mapping has that URI.
        boolean result = false;

        for (int i = 0; i < m_moduleMappings.length; i++) {

        ModuleMBean earmod = m_moduleMappings[i].getEARModule();

            if (md.getModuleURI().equals(earmod.getModuleURI())) {
                ModuleCMBean cmBean = m_moduleMappings[i].getComponentModule();
                cmBean.removePropertyChangeListener(this);
                if (earmod instanceof EJBModuleMBean) {
                    m_stdDD.removeEJBModule((EJBModuleMBean) earmod);
                } else if (earmod instanceof WebModuleMBean) {
                    m_stdDD.removeWebModule((WebModuleMBean) earmod);
                } else if (earmod instanceof ConnectorModuleMBean) {
                    m_stdDD.removeConnectorModule((ConnectorModuleMBean) earmod);
                }

                Vector vec1 = new Vector(Arrays.asList(
                        m_allCMBeanModules));
                Vector vec2 = new Vector(Arrays.asList(
                        m_allEarModules));

                // Entry and model are taken out of their arrays separately; one that is not found
                // is skipped.
                int cmidx = vec1.indexOf(cmBean);
                if(cmidx > -1) {
                    vec1.remove(cmidx);
                }

                int earmodidx = vec2.indexOf(earmod);
                if(earmodidx > -1) {
                    vec2.remove(earmodidx);
                }
                try {
                    cmBean.close();
                } catch (IOException ioe) {
                    this.inform("Error closing module " + cmBean + " " + ioe.getMessage());
                }

                m_allEarModules = new ModuleMBean[vec2.size()];
                vec2.copyInto(m_allEarModules);

                m_allCMBeanModules = new ModuleCMBean[vec1.size()];
                vec1.copyInto(m_allCMBeanModules);
                initAllModulesClassLoader();
                sortModules();

                Vector vec3 = new Vector(Arrays.asList(m_moduleMappings));
                int vec3idx = vec3.indexOf(m_moduleMappings[i]);
                vec3.remove(vec3idx);
                m_moduleMappings = new ModuleMapper[vec3.size()];
                vec3.copyInto(m_moduleMappings);
                result = true;
            }
        }
        return result;
    }

    //-------------------------------------------------------------------------
    //  initialization
    //-------------------------------------------------------------------------

    /**
     * Performs the initial model setup: creates the WebLogic application
     * descriptor if missing, opens the child modules listed in
     * application.xml, and builds the classloaders and module mappings.
     */
    public void setup() throws LoadFailureException {
        // Requires the standard descriptor; a missing WebLogic descriptor is created so
        // writeDescriptors has both. Modules are opened from application.xml only when neither
        // array was supplied by the constructor. Classloaders come next so EJB models get their
        // loaders, then the type views, parent links and the index-paired mappings.
        Debug.assertion(m_stdDD != null);
        if(m_wlDD == null) {
            createWLAppDesc();
        }

        if(m_allEarModules == null && m_allCMBeanModules == null) {
            initAllModulesInDesc();
        }

        // Add the module to the classloader
        initAllModulesClassLoader();
        sortModules();
        initAllModulesParent();
        initModuleMappings();
    }

    private void initAllModulesInDesc() {
        Debug.assertion(m_stdDD != null);

        // Opens every module listed in application.xml. An entry that cannot be opened is removed
        // from application.xml, and opened ones are kept in the two parallel arrays in descriptor
        // order. Listeners are registered so the models' property changes reach this model.
        List eardesc = Arrays.asList(m_stdDD.getModules());
        Vector moddesc = new Vector();

        Vector modfs = new Vector();
        for (ListIterator li=eardesc.listIterator(); li.hasNext(); ) {
            ModuleMBean mod = (ModuleMBean)li.next();
            String uri = mod.getModuleURI();
            verbose(m_fmt.getInspectInputModule(uri));

            ModuleCMBean mcm = openModuleFromURI(uri);
            if (mcm == null) {

                if (mod instanceof WebModuleMBean) {
                error("Unable to open Web " + uri + " removing from application.xml");
                m_stdDD.removeWebModule((WebModuleMBean)mod);

                } else if (mod instanceof EJBModuleMBean) {
                error("Unable to open EJB " + uri + " removing from application.xml");
                m_stdDD.removeEJBModule((EJBModuleMBean)mod);

                } else if (mod instanceof ConnectorModuleMBean) {
                error("Unable to open JCA " + uri + " removing from application.xml");
                m_stdDD.removeConnectorModule((ConnectorModuleMBean)mod);

                }
            } else {
                // A web model is given its application.xml element only when the entry is also a
                // web module entry.
                if(mcm instanceof WebBean) {
                    if((mod instanceof WebModuleMBean)) {
                        WebModuleMBean wmod = (WebModuleMBean)mod;
                        WebBean web = (WebBean) mcm;
                        web.setApplicationElement(wmod);
                    }
                }

                // A model already marked modified after opening marks the whole EAR modified, so
                // its changes are saved with it.
                if(mcm.isModified()) {
                    setModified(true);
                }

                mcm.addPropertyChangeListener(this);
                moddesc.add(mod);
                modfs.add(mcm);
            }
        }

        m_allEarModules = new ModuleMBean[moddesc.size()];
        moddesc.copyInto(m_allEarModules);

        m_allCMBeanModules = new ModuleCMBean[modfs.size()];
        modfs.copyInto(m_allCMBeanModules);
    }

    /**
     * Alternative opening routine: it picks the descriptor generator from the application.xml
     * entry type instead of trying both, and gives connectors no fallback. It marks the EAR
     * modified whenever a module failed to open directly, even if generation then succeeded. It
     * also does not record mounted file systems in m_moduleFSMap.
     */
    private void old_initAllModulesInDesc() {
        Debug.assertion(m_stdDD != null);

        List eardesc = Arrays.asList(m_stdDD.getModules());
        Vector moddesc = new Vector();

        Vector modfs = new Vector();
        for (ListIterator li=eardesc.listIterator(); li.hasNext(); ) {
            ModuleMBean mod = (ModuleMBean)li.next();

            String uri = mod.getModuleURI();
            inform("\n" + m_fmt.getInspectInputModule(uri));

            FS tmp = null;
            OpenModuleTask task = null;
            ModuleCMBean module=null;
            try {
                tmp = getFS().mountNested(uri);
                task = new OpenModuleTask(tmp, getProgressListener());
                task.runBackground();
                module = task.getModule();
            } catch (IOException doh) {
                inform("Error opening module " + uri + " : " + doh.getMessage());
            }

            if (mod instanceof WebModuleMBean) {
                if(module == null) {
                    if(task != null && tmp != null) {
                        ModuleInit ddinit = new WebInit(tmp);
                        try {
                            ddinit.execute();
                            module = ddinit.getModule();
                        } catch (Throwable t) {
                            inform("Unable to ddinit webapp " + uri);
                        }
                    }

                    if (module == null) {
                        inform("Unable to open Web " + uri + " removing from application.xml");
                        m_stdDD.removeWebModule((WebModuleMBean)mod);
                    }
                    setModified(true);
                }
            } else if (mod instanceof EJBModuleMBean) {
                if (module == null) {
                    if(task != null && tmp != null) {
                        ModuleInit ddinit = new EJBInit(tmp);
                        try {
                            ddinit.execute();
                            module = ddinit.getModule();
                        } catch (Throwable t) {
                            inform("Unable to ddinit ejb " + uri);
                        }
                    }

                    if (module == null) {
                        inform("Unable to open EJB " + uri + " removing from application.xml");
                        m_stdDD.removeEJBModule((EJBModuleMBean)mod);
                    }
                    setModified(true);
                }
            } else if (mod instanceof ConnectorModuleMBean) {
                if (module == null) {
                    inform("Unable to open JCA " + uri + " removing from application.xml");
                    m_stdDD.removeConnectorModule((ConnectorModuleMBean)mod);
                    setModified(true);
                }
            }

            if(module != null) {
                module.addPropertyChangeListener(this);
                moddesc.add(mod);
                modfs.add(module);
            }
        }

        m_allEarModules = new ModuleMBean[moddesc.size()];
        moddesc.copyInto(m_allEarModules);

        m_allCMBeanModules = new ModuleCMBean[modfs.size()];
        modfs.copyInto(m_allCMBeanModules);
    }

    /**
     * Add all the child modules to the classloader of this module
     */
    private void initAllModulesClassLoader() {
        // Rebuilds the EAR classloader and replaces m_moduleFSMap with the file systems
        // buildClassLoader mounted; clearing the map first means buildClassLoader starts from an
        // empty copy. Each EJB model then gets its own loader that searches its module file system
        // and has the EAR loader as parent. A failed build is only reported, leaving the map
        // empty.
        Debug.assertion(m_stdDD != null);

        try {
            if(this.m_moduleFSMap != null) {
                m_moduleFSMap.clear();
            }
            m_moduleFSMap = buildClassLoader(m_stdDD);
        } catch (IOException ioe) {
            inform("Error while building classloader: " + ioe.getMessage());
        }

        for(int i=0; i<m_allEarModules.length; ++i) {
            ModuleMBean mod = m_allEarModules[i];

            if(mod instanceof EJBModuleMBean) {
                // The shared index i relies on the pairing between m_allEarModules and
                // m_allCMBeanModules.
                FS fs = (FS)m_moduleFSMap.get(mod.getModuleURI());
                ClassLoader loader = new GenericClassLoader(new FSFinder(fs), getClassLoader());
                ModuleCMBean bean = m_allCMBeanModules[i];
                bean.setClassLoader(loader);
            }
        }
    }

    private void initModuleMappings() {
        // Pairs entry i with model i, so it must run after both arrays are final.
        m_moduleMappings = new ModuleMapper[m_allEarModules.length];
        for(int i=0; i<m_moduleMappings.length; ++i) {
            m_moduleMappings[i] = new ModuleMapper(m_allEarModules[i],
                m_allCMBeanModules[i]);
        }
    }

    private void initAllModulesParent() {
        // Makes this EAR the parent of every opened model.
        for(int i=0; i<m_allCMBeanModules.length; ++i) {
            ModuleCMBean cm = m_allCMBeanModules[i];
            cm.setParentModule(this);
        }
    }

    /**
     * Sort modules based on type.
     */
    private void sortModules() {
        // Splits models by class into the three views, keeping array order within each view; a
        // model of any other class appears in no view but stays in m_allCMBeanModules.
        Collection ejbModuleFSs = new ArrayList();
        Collection webModuleFSs = new ArrayList();
        Collection jcaModuleFSs = new ArrayList();

        for (int i=0; i<m_allCMBeanModules.length; ++i) {
            if (m_allCMBeanModules[i] instanceof EJBJarCMBean) {
                ejbModuleFSs.add(m_allCMBeanModules[i]);
            } else if (m_allCMBeanModules[i] instanceof WebBean) {
                webModuleFSs.add(m_allCMBeanModules[i]);
            } else if (m_allCMBeanModules[i] instanceof JCABean) {
                jcaModuleFSs.add(m_allCMBeanModules[i]);
            }
        }

        m_wars = new WebBean[webModuleFSs.size()];
        webModuleFSs.toArray(m_wars);

        m_jars = new EJBJarCMBean[ejbModuleFSs.size()];
        ejbModuleFSs.toArray(m_jars);

        m_rars = new JCABean[jcaModuleFSs.size()];
        jcaModuleFSs.toArray(m_rars);
    }

    /**
     * Returns the mappings between application.xml modules and their models.
     */
    public ModuleMapper[] getmoduleMappings() {
        return m_moduleMappings;
    }

    /**
     * sets the new ordering for the modules
     */
    public void setmoduleMappings(ModuleMapper[] mapper) {
        // The given order becomes the order of application.xml's modules and the model is marked
        // modified. The parallel arrays and type views keep their previous order, and the given
        // array is stored as is.
        m_moduleMappings = mapper;
        ModuleMBean[] moduleList = new ModuleMBean[m_moduleMappings.length];
        for(int i=0; i<m_moduleMappings.length; i++) {
            moduleList[i] = m_moduleMappings[i].getEARModule();
        }
        m_stdDD.setModules(moduleList);
        setModified(true);
    }

    /**
     * Build a new instance of a GenericClassLoader for this module.
     */
    public Map buildClassLoader(J2EEApplicationDescriptorMBean stdDD) throws IOException {

        // Starts from the currently known mounts and adds a fresh mount for each EJB module URI in
        // the descriptor, replacing an earlier mount under the same URI. The search path is the
        // EAR file system, then each module followed by the archives its manifest Class-Path
        // names, then user.classpath if set, then the temporary directory. HashMap iteration order
        // is unspecified, so the relative order of module file systems is not fixed.
        Map tmpFSMap = new HashMap();
        if(m_moduleFSMap != null) {
            tmpFSMap = new HashMap(m_moduleFSMap);
        }

        ModuleMBean[] modMBeans = stdDD.getEJBModules();
        // A null EJB module list is treated as empty, leaving only the EAR root and earlier
        // mounts.
        if(modMBeans == null) {
            modMBeans = new ModuleMBean[0];
        }

        for(int i=0; i<modMBeans.length; ++i) {
            String uri = modMBeans[i].getModuleURI();
            FS fs = getFS().mountNested(uri);
            tmpFSMap.put(uri, fs);
        }

        List delegates = new ArrayList();
        delegates.add(this.getFS());
        for (Iterator it2 = tmpFSMap.values().iterator(); it2.hasNext(); ) {
            FS fs = (FS)it2.next();
            delegates.add(fs);
            getManifestClasspath(fs,delegates);
        }

        FS[] fs = new FS[delegates.size()];
        delegates.toArray(fs);

        FSFinder fsfinder = new FSFinder(fs);
        MultiClassFinder multiCF = new MultiClassFinder(fsfinder);

        String cp = PropStore.get("user.classpath");
        if(cp != null) {
            multiCF.addFinder(new ClasspathClassFinder(cp));
        }

        multiCF.addFinder(new ClasspathClassFinder(getTempDir()));

        // The new loader becomes this model's classloader; the returned map is what
        // initAllModulesClassLoader stores as m_moduleFSMap.
        setClassLoader(new GenericClassLoader(multiCF));
        delegates.clear();
        return tmpFSMap;
    }

    /**
     * Get the ClassLoader for this module.
     */
    public ClassLoader getClassLoader() {
        // Built lazily on first use; if building fails the stack trace is printed and null may be
        // returned. Only the loader is kept, since the mount map built here is discarded.
        if (m_classloader == null) {
            try {
                buildClassLoader(m_stdDD);
            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return m_classloader;
    }

    /**
     * This represents all XML (Deployment) Descriptors used
     * by this module.
     */
    public Map getXMLMap() {
        // Keys are the descriptor file names inside META-INF; the WebLogic value is null when none
        // was loaded or created.
        Map xmlmap = new HashMap();
        xmlmap.put("application.xml", m_stdDD);
        xmlmap.put("weblogic-application.xml", m_wlDD);
        return xmlmap;
    }

    public WeblogicApplicationMBean getWebLogicApplicationMBean() {
        return m_wlDD;
    }

    private static void logMessage(String msg) {
        // Writes to standard output with a class prefix, independent of the verbose and inform
        // logging.
        System.out.println("[EarCMBean] " + msg);
    }

    /**
     * Appends to fsvec a mounted file system for each Class-Path entry in the module's manifest.
     * Entries are resolved against the EAR root, not the module, and missing ones are reported and
     * skipped. A module without a manifest, or without the attribute, adds nothing. The manifest
     * stream is closed even when parsing fails.
     */
    private void getManifestClasspath(FS fs, List fsvec) throws IOException {
        if(!fs.exists("META-INF/MANIFEST.MF")) {
            return;
        }

        InputStream in = fs.getEntry("META-INF/MANIFEST.MF").getInputStream();
        Attributes mainAttr = null;
        Manifest manifest = null;

        try {
            manifest = new Manifest(in);
        } finally {
            in.close();
        }

        mainAttr = manifest.getMainAttributes();
        String manClasspath = null;

        if(mainAttr != null) {
            // Manifest attribute names match case-insensitively, so this finds the standard
            // "Class-Path" header.
            manClasspath = mainAttr.getValue("class-path");
        }

        if(manClasspath == null) {
            return;
        }

        String[] cps = StringUtils.splitCompletely(manClasspath);
        for (int j = 0; j < cps.length; j++) {
            cps[j] = cps[j].trim();

            // Entries are trimmed first, so surrounding whitespace does not stop an archive path
            // from matching.
            if (this.getFS().exists(cps[j])) {
                fsvec.add(getFS().mountNested(cps[j]));
            } else {
           		error("  ** " + fs.getPath() +  ": " +
                    m_fmt.getInvalidManifestEntry(cps[j]));
            }
        }
    }

    /**
     * Maps a descriptor's IANA encoding name to the Java charset name used by String.getBytes; a
     * null encoding gives "UTF8".
     */
    private String mime2java(String mime) {
        String result = null;
        result = mime;
        if(mime != null) {
            result = Encoding.getIANA2JavaMapping(mime);
        } else {
            result = "UTF8";
        }

        return result;
    }

    //-------------------------------------------------------------------------
    //  main
    //-------------------------------------------------------------------------

    public static void main(String[] args) throws Exception {
        // Diagnostic entry point: prints the WebLogic descriptor bytes of a fixed archive to
        // standard error, then parses that descriptor into a new application descriptor.
        VirtualJarFile jf = VirtualJarFactory.createVirtualJar(new File("C:/weblogic/dev/sandbox/devuser/broken/broken.ear"));
        ZipEntry ze = jf.getEntry("META-INF/weblogic-application.xml");
        Reader er = null;
        InputStream in = null;

        in = jf.getInputStream(ze);
        System.err.println("----XML---");
        int c;
        // Copying stops at end of stream (-1) and also at any zero byte.
        while ((c = in.read()) > 0) {
            System.err.write(c);
        }
        System.err.println("---XML---");
        in = jf.getInputStream(ze);

        er = new InputStreamReader(in);
        ApplicationDescriptorMBean amb = new ApplicationDescriptorMBeanImpl();

        DDUtils.loadWlsDescriptor(amb, jf, null);
    }


    //-------------------------------------------------------------------------
    //  private types
    //-------------------------------------------------------------------------

    //-- ModuleMapper ---------------------------------------------------------
    private class ModuleMapper {
    /**
     * Pairs an application.xml entry with its opened model; toString returns the model's name, so
     * a list of mappers shows module names.
     */
    ModuleMBean earModule;
    ModuleCMBean componentModule;

        public ModuleMapper(ModuleMBean earModule, ModuleCMBean componentModule) {
        this.earModule = earModule;
        this.componentModule = componentModule;
    }
        public String toString() {
            return componentModule.getName();
    }
    public ModuleMBean getEARModule() {
        return this.earModule;
    }
    public ModuleCMBean getComponentModule() {
        return this.componentModule;
    }
    } //-- ModuleMapper ----------------------------------------------------


    //-- using performance prop ----------------------------------------------
    private boolean m_enablePerformanceSettings = false;

    /**
     * Get the setting for enablePerformanceSettings.
     * @return enablePerformanceSettings
     */
    public boolean getEnablePerformanceSettings() {
        return m_enablePerformanceSettings;
    }

    /**
     * Passes the enablePerformanceSettings value on to all EJB and Web modules.
     */
    public void setEnablePerformanceSettings(boolean enablePerformanceSettings) {
        // Stores the flag and passes it to every EJB jar and web module, but not to connectors.
        // The type views from setup must exist, because getJars and getWars return null before
        // sortModules runs.
        m_enablePerformanceSettings = enablePerformanceSettings;
        EJBJarCMBean[] jars = getJars();
        int i = 0;
        for (i = 0; i < jars.length; i++) {
            jars[i].setEnablePerformanceSettings(enablePerformanceSettings);
        }

        WebBean[] webs = getWars();
        for (i = 0; i < webs.length; i++) {
            webs[i].setEnablePerformanceSettings(enablePerformanceSettings);
        }
    }
} // end of class
