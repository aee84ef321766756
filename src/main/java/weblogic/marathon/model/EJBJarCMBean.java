package weblogic.marathon.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.ejb20.deployer.EJBDescriptorMBeanUtils;
import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.management.descriptors.cmp20.WeblogicQueryMBean;
import weblogic.management.descriptors.cmp20.WeblogicQueryMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBean;
import weblogic.management.descriptors.ejb11.EJBJarMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeansMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.ejb20.CMRFieldMBean;
import weblogic.management.descriptors.ejb20.EJBJarMBeanImpl;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.management.descriptors.ejb20.MethodParamsMBean;
import weblogic.management.descriptors.ejb20.MethodParamsMBeanImpl;
import weblogic.management.descriptors.ejb20.QueryMethodMBean;
import weblogic.management.descriptors.ejb20.QueryMethodMBeanImpl;
import weblogic.management.descriptors.ejb20.RelationshipsMBean;
import weblogic.management.descriptors.ejb20.RelationshipsMBeanImpl;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBeanImpl;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;
import weblogic.marathon.I18N;
import weblogic.marathon.MainApp;
import weblogic.marathon.ddinit.EJBInit;
import weblogic.marathon.ejb.model.BaseEJBCMBean;
import weblogic.marathon.ejb.model.EJBLocalRefCMBean;
import weblogic.marathon.ejb.model.EJBRefCMBean;
import weblogic.marathon.ejb.model.EntityCMBean;
import weblogic.marathon.ejb.model.FinderCMBean;
import weblogic.marathon.ejb.model.IRelationBean;
import weblogic.marathon.ejb.model.MessageDrivenCMBean;
import weblogic.marathon.ejb.model.RelationCMBean;
import weblogic.marathon.ejb.model.SecurityCMBean;
import weblogic.marathon.ejb.model.SessionCMBean;
import weblogic.marathon.ejb.utils.RelationUtils;
import weblogic.marathon.fs.FS;
import weblogic.marathon.fs.FSVJF;
import weblogic.tools.marathon.i18n.MarathonTextFormatter;
import weblogic.tools.ui.Cleanable;
import weblogic.utils.Debug;

/**
 * Model of an EJB jar module and its descriptors
 */
public class EJBJarCMBean
        extends ModuleCMBean
        implements PropertyChangeListener {
    private MarathonTextFormatter m_fmt = I18N.getTextFormatter();

    private EJBDescriptorMBean m_desc;
    private EntityCMBean[] m_entityBeans = new EntityCMBean[0];
    private SessionCMBean[] m_sessionBeans = new SessionCMBean[0];
    private MessageDrivenCMBean[] m_messageDrivenBeans = new MessageDrivenCMBean[0];
    private RelationCMBean[] m_relations = new RelationCMBean[0];
    private SecurityCMBean m_security = null;
    private Collection m_removedBeans = new ArrayList(); // a list of removed beans
    private boolean m_enablePerformanceSettings = false;


    private static final String STD_DD = "META-INF/ejb-jar.xml";
    private static final String WLS_DD = "META-INF/weblogic-ejb-jar.xml";
    private static final String CMP_DD = "META-INF/weblogic-cmp-rdbms-jar.xml";

    //todo make these private
    public static final String CREATE_DEFAULT_DBMS_TABLES = "<create-default-dbms-tables>";
    public static final String EJB_CLIENT_JAR = "<ejb-client-jar>";
    public static final String ENABLE_BATCH_OPERATIONS = "EnableBatchOperations";
    public static final String ORDER_DATABASE_OPERATIONS = "OrderDatabaseOperations";
    public static final String DDL_FILE_NAME = "DDLFileName";

    EJBJarMBean m_stdDesc;
    weblogic.management.descriptors.ejb20.EJBJarMBean m_stdDesc20;
    WeblogicEJBJarMBean m_wlDesc;
    WeblogicRDBMSJarMBean[] m_cmpJars;


    /**
     * Constructor, no classloader or descriptor
     *
     * @param fs    the module's file system
     */
    public EJBJarCMBean(FS fs) {
        super(fs);
        init();
    }

    /**
     * Constructor, with classloader, no descriptor
     *
     * @param fs    the module's file system
     * @param loader    the class loader to use
     */
    public EJBJarCMBean(FS fs, ClassLoader loader) {
        // this(fs) already runs init, so init runs twice and the first SecurityCMBean is dropped
        // while still listened to.
        this(fs);
        setClassLoader(loader);
        init();
    }

    /**
     * Constructor, with descriptor
     *
     * @param fs    the module's file system
     * @param descriptor    the EJB descriptor, must not be null
     */
    public EJBJarCMBean(FS fs, EJBDescriptorMBean descriptor) {
        // A null descriptor fails the assertion; init runs twice here as well.
        this(fs);
        Debug.assertion(descriptor != null);
        m_desc = descriptor;
        init();
    }

    /**
     * Creates the security model and listens to its changes
     *
     */
    private void init() {
        m_security = new SecurityCMBean(this);
        m_security.addPropertyChangeListener(this);
    }
    /**
     * Frees any resources held by this object
     *
     */
    public void cleanup() {
        super.cleanup();
        // The four model arrays are cleaned and then nulled; later calls that read their lengths
        // will throw.
        Cleanable[][] cleanables =
             new Cleanable[][] { m_entityBeans, m_sessionBeans, m_messageDrivenBeans, m_relations };

        for (int i = 0; i < cleanables.length; i++) {
            if (null != cleanables[i]) {
                for (int j = 0; j < cleanables[i].length; j++) {
                    cleanables[i][j].cleanup();
                    cleanables[i][j] = null;
                }
                cleanables[i] = null;
            }
        }
        m_entityBeans = null;
        m_sessionBeans = null;
        m_messageDrivenBeans = null;
        m_relations = null;
        // The security model may be null if cleanup already ran, so it is checked.
        if (null != m_security) {
            m_security.cleanup();
            m_security = null;
        }
    }
    /**
     * @return Boolean.TRUE if any 2.0 CMP jar enables batch operations
     */
    public Boolean getEnableBatchOperations() {
        // True if any 2.0 CMP jar has it set; with no jars the result is false.
        WeblogicRDBMSJarMBean[] jars = m_desc.getWeblogicRDBMSJar20MBeans();
        for (int i = 0; i < jars.length; i++) {
            if (jars[i].getEnableBatchOperations()) {
                return Boolean.TRUE;
            }
        }

        return Boolean.FALSE;
    }
    /**
     * @param b
     */
    public void setEnableBatchOperations(Boolean b) {
        // The old value is the combined one from the getter, taken before every jar is set to the
        // same value.
        Boolean orig = getEnableBatchOperations();

        WeblogicRDBMSJarMBean[] jars = m_desc.getWeblogicRDBMSJar20MBeans();
        for (int i = 0; i < jars.length; i++) {
            // A null b unboxes here and throws NullPointerException on the first jar, but with no
            // jars the event still fires.
            jars[i].setEnableBatchOperations(b);
        }

        firePropertyChange(ENABLE_BATCH_OPERATIONS, orig, b);
    }
    /**
     * @return Boolean.TRUE if any 2.0 CMP jar orders database operations
     */
    public Boolean getOrderDatabaseOperations() {
        WeblogicRDBMSJarMBean[] jars = m_desc.getWeblogicRDBMSJar20MBeans();
        for (int i = 0; i < jars.length; i++) {
            if (jars[i].getOrderDatabaseOperations())
                return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }
    /**
     * @param b
     */
    public void setOrderDatabaseOperations(Boolean b) {
        Boolean orig = getOrderDatabaseOperations();

        WeblogicRDBMSJarMBean[] jars = m_desc.getWeblogicRDBMSJar20MBeans();
        for (int i = 0; i < jars.length; i++)
            jars[i].setOrderDatabaseOperations(b);

        firePropertyChange(ORDER_DATABASE_OPERATIONS, orig, b);
    }
    /**
     * @return String the first non-null setting, or null
     */
    public String getCreateDefaultDBMSTables() {
        WeblogicRDBMSJarMBean[] jars = m_desc.getWeblogicRDBMSJar20MBeans();
        for (int i = 0; i < jars.length; i++) {
            String s = jars[i].getCreateDefaultDBMSTables();
            if (s != null)
                return s;
        }

        return null;
    }
    /**
     * @param s
     */
    public void setCreateDefaultDBMSTables(String s) {
        String orig = getCreateDefaultDBMSTables();

        WeblogicRDBMSJarMBean[] jars = m_desc.getWeblogicRDBMSJar20MBeans();
        for (int i = 0; i < jars.length; i++)
            jars[i].setCreateDefaultDBMSTables(s);

        firePropertyChange(CREATE_DEFAULT_DBMS_TABLES, orig, s);
    }

    /**
     * Saves the descriptor files
     *
     * @exception IOException    if writing fails
     */
    public void save() throws IOException {
        // Descriptors are serialized into the file system before its save, so the save writes
        // their current form.
        writeDescriptors();

        // If there is no parent module, this save is responsible for calling
        // FS save() to store information down to disk. If there is a
        // parent module/application, then the owning application will
        // call FS save(), so we skip it here.
        if (getParentModule() == null) {
            getFS().save();
        }

        // Cleared after writing, so a failed write leaves the module marked modified.
        setModified(false);
        firePropertyChange("module-saved", null, getName());
    }

    /**
     * Write the descriptor (Java) objects into the appropriate XML
     * DD files.
     *
     * @exception IOException    if writing fails
     */
    public void writeDescriptors()
            throws IOException {
        FS fs = getFS();
        Map dDMap;

        // Store the standard descriptor elements.
        //
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Requires the implementation class for its persist methods; another descriptor type
        // throws ClassCastException.
        EJBDescriptorMBeanImpl d = (EJBDescriptorMBeanImpl) m_desc;
        d.persistEJBJarDescriptor(os, false);
        fs.put(STD_DD, (os.toByteArray()));
        // The stream is reused for each file, so it is reset after every put to keep files from
        // piling into one another.
        os.reset();

        d.persistWLEJBJarDescriptor(os, false);
        fs.put(WLS_DD, (os.toByteArray()));
        os.reset();

        // Store the 1.1/1.0 (cmp11) WLS cmp elements.
        //
        Map cmpDDMap = d.get11RDBMSDescriptorMap();
        // Each 1.1 CMP descriptor is written to the path its map records, so several CMP files may
        // be stored.
        for (weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean bean
                : (Set<weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean>) cmpDDMap.keySet()) {
            String beanDDPath = (String) cmpDDMap.get(bean);
            // persist the DD to the stream
            d.persist11RDBMSJarDescriptor(os, bean, true);

            // now write the stream out to our JAR in the right place
            logMessage(
                "WriteDD(): would put 1.1 CMP filename '" + beanDDPath + "'");
            fs.put(beanDDPath, os.toByteArray());
            os.reset();
        }

        // Store the 2.0 WLS cmp elements.
        //
        dDMap = d.get20RDBMSDescriptorMap();
        for (WeblogicRDBMSJarMBean bean : (Set<WeblogicRDBMSJarMBean>) dDMap.keySet()) {
            String beanDDPath = (String) dDMap.get(bean);
            // persist the DD to the stream
            d.persist20RDBMSJarDescriptor(os, bean, true);

            // now write the stream out to our JAR in the right place
            fs.put(beanDDPath, os.toByteArray());
            os.reset();
        }
    }

    /**
     * Loads ejb-jar.xml standard descriptor
     *
     * @exception LoadFailureException    if the descriptor is missing or cannot be read
     */
    public void loadStdDescriptor()
            throws LoadFailureException {
        if (m_desc == null) {
            m_desc = new EJBDescriptorMBeanImpl();
        }

        try {
            EJBDescriptorMBeanUtils.createStdDescriptorFromJarFile(m_desc,
                    new FSVJF(getFS()), true /* validate */);
            verbose("Loaded ejb-jar.xml");
        } catch (FileNotFoundException fnfe) {
            throw new LoadFailureException("Unable to locate " + STD_DD,
                    getFS(), STD_DD);
        } catch (Exception e) {
            throw new LoadFailureException(e, getFS(), STD_DD);
        }
    }

    /**
     * Loads weblogic-ejb-jar.xml WebLogic descriptor
     *
     * @exception LoadFailureException    if the descriptor is missing or cannot be read
     */
    public void loadWLDescriptor()
            throws LoadFailureException {
        if (m_desc == null) {
            m_desc = new EJBDescriptorMBeanImpl();
        }

        try {
            EJBDescriptorMBeanUtils.createWLDescriptorFromJarFile(m_desc,
                    new FSVJF(getFS()), true /* validate */);
            verbose("Loaded weblogic-ejb-jar.xml");
        } catch (FileNotFoundException fnfe) {
            throw new LoadFailureException("Unable to locate " + WLS_DD,
                    getFS(), WLS_DD);
        } catch (Exception e) {
            throw new LoadFailureException(e, getFS(), WLS_DD);
        }
    }

    /**
     * Loads the WebLogic CMP descriptor file(s)
     *
     * @exception LoadFailureException    if the descriptor is missing or cannot be read
     */
    public void loadWLCMPDescriptor()
            throws LoadFailureException {
        if (m_desc == null) {
            m_desc = new EJBDescriptorMBeanImpl();
        }

        try {
            EJBDescriptorMBeanUtils.createCMPDescriptorFromJarFile(m_desc,
                    new FSVJF(getFS()), true /* validate */);
            verbose("Loaded CMP descriptor file(s)");
        } catch (FileNotFoundException fnfe) {
            throw new LoadFailureException("Unable to locate " + CMP_DD, getFS(),
                    CMP_DD);
        } catch (Exception e) {
            throw new LoadFailureException(e, getFS(), CMP_DD);
        }
    }

    /**
     * Gets the beans that were removed
     *
     * @return The removedBeans value
     */
    public EnterpriseBeanMBean[] getRemovedBeans() {
        EnterpriseBeanMBean[] beans =
                new EnterpriseBeanMBean[m_removedBeans.size()];
        // A copy of the list, so callers cannot change the stored removed beans.
        return (EnterpriseBeanMBean[])m_removedBeans.toArray(beans);
    }

    /**
     * Refreshs the beans in a particular moduleCMBean, Used when the user
     * adds / removes beans through text editing
     *
     * @return     true if it refreshed
     */
    public boolean refresh() {
        boolean refreshed = false;
        m_stdDesc = m_desc.getEJBJarMBean();
        // Only 2.0 descriptors can be refreshed; a 1.1 jar returns false before any state changes.
        if (m_stdDesc instanceof weblogic.management.descriptors.ejb20.EJBJarMBean) {
            m_stdDesc20 = (weblogic.management.descriptors.ejb20.EJBJarMBean) m_stdDesc;
        } else {
            verbose("Cannot refresh 1.1 EJBs");
            return false;
        }

        m_wlDesc = m_desc.getWeblogicEJBJarMBean();
        // A missing WebLogic descriptor is created here so new beans can add their WebLogic
        // entries later on.
        if (m_wlDesc == null) {
            m_wlDesc = new WeblogicEJBJarMBeanImpl();
            m_desc.setWeblogicEJBJarMBean(m_wlDesc);
        }
        // m_cmpJars is set by refresh (or addBean) and is needed by initNewEntities and
        // initRelationsXMLBeans; it must be set before either runs.
        m_cmpJars = m_desc.getWeblogicRDBMSJar20MBeans();

        EJBInit init = new EJBInit(getFS());

        init.setProgressListener(getProgressListener());

        // The debug option both enables verbose output and turns off silent mode; an absent
        // property parses as false.
        init.setVerbose(Boolean.valueOf(
                MainApp.getInstance().getOptions().getProperty("debug")
                ).booleanValue());

        init.setSilentMode(!(Boolean.valueOf(
                MainApp.getInstance().getOptions().getProperty("debug")
                ).booleanValue()
                ));

        // first, remove any beans that have been removed
        //
        m_stdDesc.getEnterpriseBeans();
        // Beans currently in the descriptor are matched against the classes EJBInit finds on the
        // file system by EJB class name.
        EnterpriseBeanMBean[] descBeans = CompositeMBeanDescriptor.getEnterpriseBeans(m_stdDesc);
        EnterpriseBeansMBean stdBeans = init.getStdBeans();
        weblogic.management.descriptors.ejb20.EJBJarMBean beanJar = new EJBJarMBeanImpl();
        beanJar.setEnterpriseBeans(stdBeans);
        EnterpriseBeanMBean[] stdBeanArray =
                CompositeMBeanDescriptor.getEnterpriseBeans(beanJar);

        for (int i = 0; i < descBeans.length; i++) {
            boolean wasFound = false;
            EnterpriseBeanMBean descBean = descBeans[i];
            EnterpriseBeanMBean stdBean = null;
            for (int j = 0; j < stdBeanArray.length; j++) {
                if (stdBeanArray[j].getEJBClass().equals(descBean.
                        getEJBClass())) {
                    wasFound = true;
                    stdBean = stdBeanArray[j];
                    break;
                }
            }
            if (!wasFound) {
                // A bean is removed only when its class cannot be found at all, not merely when
                // EJBInit did not build a descriptor for it.
                Object moduleClass = init.getModuleClass(descBean.getEJBClass());
                if (moduleClass == null) {
                    if (removeBean(descBean)) {

                        inform("removing " + descBean.getEJBName() +
                                " from descriptors as it is no " +
                                "longer present");
                        refreshed = true;
                        // Marks the module modified without firing an event, so one refresh does
                        // not send a change for every bean.
                        this.setModifiedNoEvent(true);
                    }

                }
            }
        }

        // secondly, add any new beans to the descriptors and tree
        //
        EnterpriseBeansMBean enterpriseBeans3 = m_stdDesc.getEnterpriseBeans();
        EntityMBean[] _stdEntities = new EntityMBean[0];

        // New beans are looked for only when EJBInit finds more of a kind than the descriptor
        // holds; if one is added and another removed, the counts may match and the new one is
        // missed.
        if (stdBeans.getEntities().length >
                enterpriseBeans3.getEntities().length) {
            initNewEntities(stdBeans.getEntities(), init, m_stdDesc);
            refreshed = true;
            this.setModifiedNoEvent(true);
        }

        if (stdBeans.getSessions().length >
                enterpriseBeans3.getSessions().length) {
            initNewSessions(stdBeans.getSessions(), init, m_stdDesc);
            refreshed = true;
            this.setModifiedNoEvent(true);
        }

        // Message-driven beans exist only in the 2.0 descriptor, so the cast to 2.0 bean sets is
        // guarded by this check.
        if (enterpriseBeans3 instanceof weblogic.management.descriptors.ejb20.EnterpriseBeansMBean) {
            weblogic.management.descriptors.ejb20.EnterpriseBeansMBean org =
                    (weblogic.management.descriptors.ejb20.EnterpriseBeansMBean) enterpriseBeans3;
            weblogic.management.descriptors.ejb20.EnterpriseBeansMBean newBeans =
                    (weblogic.management.descriptors.ejb20.EnterpriseBeansMBean) stdBeans;

            if (newBeans.getMessageDrivens().length >
                    org.getMessageDrivens().length) {
                initNewMessageDrivens(newBeans.getMessageDrivens(), init,
                        (weblogic.management.descriptors.ejb20.EJBJarMBean) m_stdDesc);
                refreshed = true;
                this.setModifiedNoEvent(true);
            }
        }

        // other MBean property changes
        //
        if (m_stdDesc20 != null) {
            EntityMBean[] entities = enterpriseBeans3.getEntities();
            weblogic.management.descriptors.ejb20.EntityMBean[] entity20s =
                    new weblogic.management.descriptors.ejb20.EntityMBean[entities.length];
            // The entities are copied into a 2.0 array for refreshRelations; each element must be
            // a 2.0 entity or the copy throws ArrayStoreException.
            System.arraycopy(entities, 0, entity20s, 0, entities.length);
            if (refreshRelations(entity20s, m_stdDesc20, init)) {
                refreshed = true;
                this.setModifiedNoEvent(true);
            }
        }

        for (int i = 0; i < m_entityBeans.length; i++) {
            m_entityBeans[i].setProgressListener(getProgressListener());
            if (m_entityBeans[i].refresh()) {
                refreshed = true;
                this.setModifiedNoEvent(true);
            }
        }

        return refreshed;
    }

    /**
     * Removes relations whose CMR fields are gone and adds relations for
     * new CMR fields.
     *
     * @param entities
     * @param desc20
     * @param init
     * @return true if any relation was removed or added
     */
    private boolean refreshRelations(weblogic.management.descriptors.ejb20.EntityMBean[] entities,
            weblogic.management.descriptors.ejb20.EJBJarMBean desc20, EJBInit init) {

        boolean modified = false;
        RelationshipsMBean relations = desc20.getRelationships();
        EJBRelationMBean[] relArray = new EJBRelationMBean[0];
        if (relations != null) {
            relArray = relations.getEJBRelations();
        }

        List existingRelations = Arrays.asList(relArray);
        // A copy, since entities are removed from this list as the outer loop goes on and the
        // array must stay unchanged.
        Collection entityList = new ArrayList(Arrays.asList(entities));

        // Possibility: bean has CMR field removed.
        //
        for (int i = 0; i < entities.length; i++) {
            weblogic.management.descriptors.ejb20.EntityMBean entity = entities[i];

            // Pairs each entity with every entity not yet processed, including itself, to find
            // relations between the two.
            for (Iterator iter = entityList.iterator(); iter.hasNext(); ) {
                weblogic.management.descriptors.ejb20.EntityMBean entity2 =
                        (weblogic.management.descriptors.ejb20.EntityMBean) iter.next();

                EJBRelationMBean[] relations1 = init.getExistingRelations(
                        existingRelations, entity, entity2);
                CMRFieldMBean[] newCMRFields = new CMRFieldMBean[0];

                // newCMRFields is the array of CMR fields found on
                // this relationship.
                //
                if (relations1.length > 0) {
                    // CMR fields are gathered in both directions, since either side of the
                    // relation may declare the field.
                    Collection cmrList = new ArrayList();

                    cmrList.addAll(Arrays.asList(init.findCMRFields(
                            entity, entity2, false /* populate */)));
                    cmrList.addAll(Arrays.asList(init.findCMRFields(
                            entity2, entity, false /* populate */)));
                    newCMRFields = (CMRFieldMBean[]) cmrList
                            .toArray(new CMRFieldMBean[cmrList.size()]);
                }

                // This is an N*M iteration over the CMR fields in the old
                // relation vs. the new relations.
                //
                for (int j = 0; j < relations1.length; j++) {
                    EJBRelationMBean relation = relations1[j];
                    EJBRelationshipRoleMBean[] roles = relation
                            .getEJBRelationshipRoles();

                    for (int k = 0; k < roles.length; k++) {
                        CMRFieldMBean field = roles[k].getCMRField();

                        // Only CMR fields without a type are checked.
                        //
                        if ((field != null)
                                && (field.getCMRFieldType() == null)) {

                            boolean wasFound = false;
                            String name2 =(field)
                                    .getCMRFieldName();

                            // Now check that CMR field to see if it
                            // still exists in the new CMR field array.
                            //
                            for (int l = 0; l < newCMRFields.length; l++) {
                                // Typed CMR fields on the new side are ignored, mirroring the
                                // check on the existing role, so only untyped fields are compared
                                // by name.
                                if (newCMRFields[l]
                                        .getCMRFieldType() != null) {
                                    continue;
                                }

                                if (newCMRFields[l]
                                        .getCMRFieldName().equals(name2)) {
                                    wasFound = true;
                                    break;
                                }
                            }
                            // A relation is dropped as soon as one of its roles names an untyped
                            // CMR field that neither entity still declares.
                            if (!wasFound) {
                                // The relationship role has a CMR field
                                // that the bean no longer has, so the
                                // relation is no longer valid.
                                removeRelation(relation.getEJBRelationName());
                                inform("Removed relation " +
                                        relation.getEJBRelationName());
                                modified = true;

                                // The list is reread after removal so later pairs do not match a
                                // relation that is already gone.
                                if (desc20.getRelationships() != null) {
                                    existingRelations =
                                            Arrays.asList(desc20.
                                            getRelationships().
                                            getEJBRelations());
                                }
                                else {
                                    existingRelations =
                                            Arrays.asList(new EJBRelationMBean[0]);
                                }

                                // The relation is already removed, so its remaining roles are not
                                // checked.
                                break;
                            }
                        }
                    }

                }

                // Possibility: bean has CMR field added.
                //
                List allRelations = new ArrayList();
                // New relations are computed against relArray, which is refreshed only when
                // relations are added here, not after a removal.
                EJBRelationMBean[] newRelations =
                        init.getNewRelations(entity, entity2,
                        relArray, false);

                // relations with fewer than two named CMR fields are left out
                //
                Collection extraRelations = new ArrayList();

                for (int j = 0; j < newRelations.length; j++) {
                    EJBRelationshipRoleMBean[] roles = newRelations[j]
                            .getEJBRelationshipRoles();
                    int validRelations = 0;

                    for (int k = 0; k < roles.length; k++) {
                        CMRFieldMBean f = roles[k].getCMRField();

                        if ((f != null) && (f.getCMRFieldName() != null)) {
                        validRelations++;
                        }
                    }
                    // A relation needs at least two roles with named CMR fields to be kept; fewer
                    // are filtered out before anything is stored.
                    if (validRelations < 2) {
                        extraRelations.add(newRelations[j]);
                    }
                }

                Collection temp = new ArrayList(Arrays
                        .asList(newRelations));

                temp.removeAll(extraRelations);
                EJBRelationMBean[] realNewRelations =
                        (EJBRelationMBean[]) temp.toArray(
                        new EJBRelationMBean[temp.size()]);

                if (realNewRelations.length > 0) {
                    initRelationsXMLBeans(
                            realNewRelations, entities, init);
                    // initRelationsXMLBeans may have created the relationships element, so it is
                    // reread here rather than reused.
                    relations = desc20.getRelationships();
                    relArray = relations.getEJBRelations();

                    this.addRelations(realNewRelations);

                    inform("added " + realNewRelations.length +
                            " new relation(s) for entity bean " +
                            entity.getEJBName());

                    modified = true;
                }

            }

            // Removing the entity after its pass makes each unordered pair checked once; an entity
            // is still paired with itself while it remains in the list.
            entityList.remove(entity);
        }
        return modified;
    }

    /**
     * Adds the session beans that are not yet in the descriptor
     *
     * @param beans    candidate session beans
     * @param init    EJBInit object
     * @param desc    the standard descriptor
     */
    private void initNewSessions(SessionMBean[] beans, EJBInit init,
            EJBJarMBean desc) {
        EnterpriseBeansMBean eBeans = desc.getEnterpriseBeans();
        SessionMBean[] sBeans = eBeans.getSessions();
        SessionMBean[] sessionBeans = new SessionMBean[sBeans.length];
        System.arraycopy(sBeans, 0, sessionBeans, 0, sBeans.length);

        for (int i = 0; i < beans.length; i++) {
            SessionMBean sBean = beans[i];
            boolean wasFound = false;
            for (int j = 0; j < sessionBeans.length; j++) {
                SessionMBean sessionBean = sessionBeans[j];
                if (sBean.getEJBClass().equals(sessionBean.getEJBClass())) {
                    wasFound = true;
                    break;
                }
            }

            if (!wasFound) {
                eBeans.addSession(sBean);
                WeblogicEnterpriseBeanMBean wlBean = init.getWLDesc(sBean);
                m_wlDesc.addWeblogicEnterpriseBean(wlBean);

                addSessionCMBean(sBean);

                inform("added new session bean " + sBean.getEJBName());
            }
        }
    }

    /**
     * Adds the message-driven beans that are not yet in the descriptor
     *
     * @param beans    candidate message-driven beans
     * @param init    EJBInit object
     * @param desc    the standard 2.0 descriptor
     */
    private void initNewMessageDrivens(MessageDrivenMBean[] beans,
            EJBInit init, weblogic.management.descriptors.ejb20.EJBJarMBean desc) {
        weblogic.management.descriptors.ejb20.EnterpriseBeansMBean eBeans20 =
                (weblogic.management.descriptors.ejb20.EnterpriseBeansMBean) desc
                .getEnterpriseBeans();
        MessageDrivenMBean[] md20s = eBeans20.getMessageDrivens();

        for (int i = 0; i < beans.length; i++) {
            MessageDrivenMBean mdBean = beans[i];
            boolean wasFound = false;
            for (int j = 0; j < md20s.length; j++) {
                MessageDrivenMBean md20 = md20s[j];
                if (mdBean.getEJBClass().equals(md20.getEJBClass())) {
                    wasFound = true;
                    break;
                }
            }

            if (!wasFound) {
                eBeans20.addMessageDriven(mdBean);
                WeblogicEnterpriseBeanMBean wlBean = init.getWLDesc(mdBean);
                m_wlDesc.addWeblogicEnterpriseBean(wlBean);

                addMessageDrivenCMBean(mdBean);

                inform("added new message driven bean " +
                        mdBean.getEJBName());
            }
        }
    }

    /**
     * Refreshs the beans in a particular moduleCMBean, Used when the user
     * adds new beans through text editing
     *
     * @param newBeans    Array of new entity beans
     * @param init    EJBInit object
     * @param desc
     */
    private void initNewEntities(EntityMBean[] newBeans, EJBInit init,
            EJBJarMBean desc) {

        EnterpriseBeansMBean ebStd = desc.getEnterpriseBeans();
        EntityMBean[] entityBeans = ebStd.getEntities();

        // If there are no weblogic-cmp-rdbms DDs at all, create one
        // now.
        //
        if (m_cmpJars.length == 0) {
            m_cmpJars = new WeblogicRDBMSJarMBeanImpl[1];
            m_cmpJars[0] = new WeblogicRDBMSJarMBeanImpl();
            m_desc.setWeblogicRDBMSJar20MBeans(m_cmpJars);
        }

        // Are there new entity beans?
        //
        for (int i = 0; i < newBeans.length; i++) {
            EntityMBean newEntity = newBeans[i];

            boolean wasFound = false;
            for (int ii = 0; ii < entityBeans.length; ii++) {
                EntityMBean oldEntity = entityBeans[ii];
                if (newEntity.getEJBClass().equals(oldEntity.getEJBClass())) {
                    wasFound = true;
                    break;
                }
            }

            if (!wasFound) {
                initNewEntity(newEntity, init);
            }
        }
    }

    /**
     * Adds a new entity bean and its relations to the descriptors
     *
     * @param newEntity    the entity bean to add
     * @param init    EJBInit object
     */
    private void initNewEntity(EntityMBean newEntity, EJBInit init) {
        // Uses m_stdDesc, which refresh or addBean sets before calling this.
        EnterpriseBeansMBean ebStd = m_stdDesc.getEnterpriseBeans();

        ebStd.addEntity(newEntity);
        WeblogicEnterpriseBeanMBean wlBean = init.getWLDesc(newEntity);
        m_wlDesc.addWeblogicEnterpriseBean(wlBean);
        EJBRelationMBean[] newRelations = new EJBRelationMBean[0];

        // Only 2.0 entities get a CMP RDBMS entry and relations; a 1.1 entity gets only its model
        // bean.
        if (newEntity instanceof weblogic.management.descriptors.ejb20.EntityMBean) {
            weblogic.management.descriptors.ejb20.EntityMBean entity =
                    (weblogic.management.descriptors.ejb20.EntityMBean) newEntity;
            WeblogicRDBMSBeanMBean rdbmsBean = init.getWLRDBMSBean(entity);
            m_cmpJars[0].addWeblogicRDBMSBean(rdbmsBean);

            weblogic.management.descriptors.ejb20.EntityMBean[] entityBeans =
                    init.get20Entities(ebStd.getEntities());
            newRelations = init.getRelations(
                    entityBeans, entity, true);

            initRelationsXMLBeans(newRelations,
                    init.get20Entities(ebStd.getEntities()), init);
        }

        // addEntityCMBean is called here for each new entity; addBean does not call it again
        // for the same bean.
        addEntityCMBean(newEntity);
        inform("added new entity bean " + newEntity.getEJBName());

        if (newRelations.length > 0) {
            addRelations(newRelations);
            inform("added " + newRelations.length +
                    " new relation(s) for entity bean " +
                    newEntity.getEJBName());
        }
    }

    /**
     * Stores new relations in the standard and WebLogic CMP descriptors
     *
     * @param relationBeans    the new relations
     * @param entities    the 2.0 entity beans
     * @param init    EJBInit object
     */
    private void initRelationsXMLBeans(EJBRelationMBean[] relationBeans,
            weblogic.management.descriptors.ejb20.EntityMBean[] entities, EJBInit init) {
        // Requires a 2.0 standard descriptor; m_stdDesc20 is set by refresh or addBean.
        Debug.assertion(m_stdDesc20 != null);

        RelationshipsMBean ebRelationships = m_stdDesc20.getRelationships();
        if (ebRelationships == null) {
            // The relationships element is created only when there is something to add; with zero
            // relations and no element, the loop does not run.
            if (relationBeans.length > 0) {
                ebRelationships = new RelationshipsMBeanImpl();
                m_stdDesc20.setRelationships(ebRelationships);
            }
        }

        // Store each new relation from ejb-jar.xml in that DD.
        //
        for (int i = 0; i < relationBeans.length; i++) {
            ebRelationships.addEJBRelation(relationBeans[i]);
        }

        // For each new relation, store a WLS relation in the first
        // WLS RDBMS DD.
        //
        Collection temp = new ArrayList();
        // The WebLogic beans of all CMP jars are gathered so relations can resolve beans held in
        // any jar.
        for (int i = 0; i < m_cmpJars.length; i++) {
            temp.addAll(Arrays.asList(m_cmpJars[i]
                    .getWeblogicRDBMSBeans()));
        }
        WeblogicRDBMSBeanMBean[] wlBeans = new WeblogicRDBMSBeanMBean[temp.size()];

        WeblogicRDBMSRelationMBean[] wlRelations = init.getWeblogicRelations(
                relationBeans, (WeblogicRDBMSBeanMBean[])
                temp.toArray(wlBeans), entities);

        for (int i = 0; i < wlRelations.length; i++) {
            m_cmpJars[0].addWeblogicRDBMSRelation(wlRelations[i]);
        }
    }

    /**
     * Add a new bean dynamically
     *
     * @param bean    the bean to add
     * @return        true if a model bean was created
     */
    public boolean addBean(EnterpriseBeanMBean bean) {
        boolean addFlag = false;
        EJBInit init = new EJBInit(getFS());
        init.setVerbose(false);

        if (m_stdDesc == null) {
            m_stdDesc = m_desc.getEJBJarMBean();
            if (m_stdDesc instanceof weblogic.management.descriptors.ejb20.EJBJarMBean) {
                m_stdDesc20 = (weblogic.management.descriptors.ejb20.EJBJarMBean) m_stdDesc;
            }
            m_wlDesc = m_desc.getWeblogicEJBJarMBean();
            m_cmpJars = m_desc.getWeblogicRDBMSJar20MBeans();
        }

        if (bean instanceof EntityMBean) {
            int count = m_entityBeans.length;
            initNewEntities(new EntityMBean[] {(EntityMBean) bean}, init,
                    m_stdDesc);
            addFlag = m_entityBeans.length > count
                    || addEntityCMBean((EntityMBean) bean);
        }
        else if (bean instanceof SessionMBean) {
            int count = m_sessionBeans.length;
            initNewSessions(new SessionMBean[] {(SessionMBean) bean}, init,
                    m_stdDesc);
            addFlag = m_sessionBeans.length > count
                    || addSessionCMBean((SessionMBean) bean);
        }
        else if (bean instanceof MessageDrivenMBean) {
            int count = m_messageDrivenBeans.length;
            initNewMessageDrivens(new MessageDrivenMBean[] {(MessageDrivenMBean)
                    bean}, init, (weblogic.management.descriptors.ejb20.EJBJarMBean) m_stdDesc);
            addFlag = m_messageDrivenBeans.length > count
                    || addMessageDrivenCMBean((MessageDrivenMBean) bean);
        }

        return addFlag;
    }

    /**
     * Creates an EntityCMBean for the bean
     *
     * @param bean    the entity bean
     * @return        true if it was added
     */
    private boolean addEntityCMBean(EntityMBean bean) {
        CompositeMBeanDescriptor cmBean = getCMBean(bean);
        boolean addFlag = cmBean != null;
        if (addFlag) {
            EntityCMBean entityBean = new EntityCMBean(cmBean, this);
            entityBean.addPropertyChangeListener(this);
            Vector entities = new Vector(Arrays.asList(m_entityBeans));
            entities.add(entityBean);
            m_entityBeans = new EntityCMBean[entities.size()];
            entities.copyInto(m_entityBeans);
        }
        return addFlag;
    }

    /**
     * Creates a SessionCMBean for the bean
     *
     * @param bean    the session bean
     * @return        true if it was added
     */
    private boolean addSessionCMBean(SessionMBean bean) {
        CompositeMBeanDescriptor cmBean = getCMBean(bean);
        boolean addFlag = cmBean != null;
        if (addFlag) {
            SessionCMBean sessionBean = new SessionCMBean(cmBean, this);
            sessionBean.addPropertyChangeListener(this);
            Vector sessions = new Vector(Arrays.asList(m_sessionBeans));
            sessions.add(sessionBean);
            m_sessionBeans = new SessionCMBean[sessions.size()];
            sessions.copyInto(m_sessionBeans);
        }
        return addFlag;
    }

    /**
     * Creates a MessageDrivenCMBean for the bean
     *
     * @param bean    the message-driven bean
     * @return        true if it was added
     */
    private boolean addMessageDrivenCMBean(MessageDrivenMBean bean) {
        CompositeMBeanDescriptor cmBean = getCMBean(bean);
        boolean addFlag = cmBean != null;
        if (addFlag) {
            MessageDrivenCMBean messageDrivenBean =
                    new MessageDrivenCMBean(cmBean, this);
            messageDrivenBean.addPropertyChangeListener(this);
            Vector mds = new Vector(Arrays.asList(m_messageDrivenBeans));
            mds.add(messageDrivenBean);
            m_messageDrivenBeans = new MessageDrivenCMBean[mds.size()];
            mds.copyInto(m_messageDrivenBeans);
        }
        return addFlag;
    }

    /**
     * Remove a bean from the module dynamically
     *
     * @param bean    the bean to remove
     * @return        true if it was removed
     */
    public boolean removeBean(EnterpriseBeanMBean bean) {
        // Entity, session and message-driven beans are merged in that order into one array for a
        // search by EJB name.
        BaseEJBCMBean[] allBeans = new BaseEJBCMBean[m_entityBeans.length +
                m_sessionBeans.length + m_messageDrivenBeans.length];
        Vector beans = new Vector();
        beans.addAll(Arrays.asList(m_entityBeans));
        beans.addAll(Arrays.asList(m_sessionBeans));
        beans.addAll(Arrays.asList(m_messageDrivenBeans));
        beans.copyInto(allBeans);
        String name = bean.getEJBName();

        boolean removeFlag = false;
        BaseEJBCMBean removedBean = null;
        for (int i = 0; i < allBeans.length; i++) {
            String beanName = allBeans[i].getEJBName();
            if (name.equals(beanName)) {
                allBeans[i].delete();
                allBeans[i].removePropertyChangeListener(this);
                removedBean = allBeans[i];
                // Runs after the bean is deleted but before it leaves its array, so its own
                // references to itself are also deleted.
                removeReferences(beanName);
                // The descriptor bean is remembered so getRemovedBeans can report it; nothing ever
                // clears this list.
                m_removedBeans.add(bean);
                removeFlag = true;
                break;
            }
        }

        // The model arrays are rebuilt without the removed bean; if no name matched, removedBean
        // is null and no branch runs.
        if (removedBean instanceof EntityCMBean) {
            Object[] entBeanArray = removeObjectFromArray(removedBean,
                    m_entityBeans);
            m_entityBeans = new EntityCMBean[entBeanArray.length];
            System.arraycopy(entBeanArray, 0, m_entityBeans, 0,
                    entBeanArray.length);
        }
        else if (removedBean instanceof SessionCMBean) {
            Object[] sesBeanArray = removeObjectFromArray(
                    removedBean, m_sessionBeans);
            m_sessionBeans = new SessionCMBean[sesBeanArray.length];
            System.arraycopy(sesBeanArray, 0, m_sessionBeans, 0,
                    sesBeanArray.length);
        }
        else if (removedBean instanceof MessageDrivenCMBean) {
            Object[] mBeanArray = removeObjectFromArray(
                    removedBean, m_messageDrivenBeans);
            m_messageDrivenBeans = new MessageDrivenCMBean[mBeanArray.length];
            System.arraycopy(mBeanArray, 0, m_messageDrivenBeans, 0,
                    mBeanArray.length);
        }

        return removeFlag;
    }

    /**
     * Deletes the EJB references that link to the named bean
     *
     * @param beanName
     */
    private void removeReferences(String beanName) {
        // Same merged order as removeBean; references to the bean are deleted in every bean,
        // including the removed one.
        BaseEJBCMBean[] allBeans = new BaseEJBCMBean[m_entityBeans.length +
                m_sessionBeans.length + m_messageDrivenBeans.length];

        Vector beans = new Vector();
        beans.addAll(Arrays.asList(m_entityBeans));
        beans.addAll(Arrays.asList(m_sessionBeans));
        beans.addAll(Arrays.asList(m_messageDrivenBeans));
        beans.copyInto(allBeans);

        for (int i = 0; i < allBeans.length; i++) {
            EJBRefCMBean[] refs = allBeans[i].getEJBRefs();
            for (int j = 0; j < refs.length; j++) {
                String link = refs[j].getEJBLink();
                if (null != link) {
                    if (link.equals(beanName)) {
                        refs[j].onDelete();
                    }
                }
            }

            EJBLocalRefCMBean[] localRefs = allBeans[i].getEJBLocalRefs();
            for (int j = 0; j < localRefs.length; j++) {
                String link = localRefs[j].getEJBLink();
                if (null != link) {
                    if (link.equals(beanName)) {
                        localRefs[j].onDelete();
                    }
                }
            }
        }
    }

    /**
     * Creates the composite descriptor for a bean
     *
     * @param bean    the bean
     * @return        the composite descriptor, or null on failure
     */
    private CompositeMBeanDescriptor getCMBean(EnterpriseBeanMBean bean) {
        CompositeMBeanDescriptor desc = null;
        try {
            // A deployment error is printed and null is returned, which callers treat as failure
            // to add.
            desc = new CompositeMBeanDescriptor(bean, m_desc);
        } catch (WLDeploymentException we) {
            we.printStackTrace();
        }
        return desc;
    }

    /**
     * Initialize nodes
     *
     * @exception LoadFailureException    if a bean cannot be found
     */
    public void initBeans()
            throws LoadFailureException {
        EJBJarMBean stdDesc = m_desc.getEJBJarMBean();
        EnterpriseBeansMBean ebs = stdDesc.getEnterpriseBeans();

        EntityMBean[] entities = ebs.getEntities();
        if (entities.length > 0) {
            verbose(m_fmt.getProcessingEntities());
            // Relations are built before entity model beans, so entities can look them up as they
            // are created.
            initRelations();

            for (int i = 0; i < entities.length; i++) {
                // A bean without a composite descriptor stops the whole load; beans already added
                // stay in the arrays.
                if (addEntityCMBean(entities[i]) == false) {
                    String beanName = entities[i].getEJBName();
                    throw new LoadFailureException(
                            "cannot find entity bean: " + beanName, getFS(),
                            STD_DD);
                }
            }
        }

        SessionMBean[] sessions = ebs.getSessions();
        if (sessions.length > 0) {
            verbose(m_fmt.getProcessingSessions());

            for (int i = 0; i < sessions.length; i++) {
                if (addSessionCMBean(sessions[i]) == false) {
                    String beanName = sessions[i].getEJBName();
                    throw new LoadFailureException(
                            "cannot find session bean: " + beanName, getFS(),
                            STD_DD);
                }
            }
        }
        if (ebs instanceof weblogic.management.descriptors.ejb20.EnterpriseBeansMBean) {
            MessageDrivenMBean[] messageDrivens =
                    ((weblogic.management.descriptors.ejb20.EnterpriseBeansMBean) ebs)
                    .getMessageDrivens();
            if (messageDrivens.length > 0) {
                verbose(m_fmt.getProcessingMDBs());
                for (int i = 0; i < messageDrivens.length; i++) {
                    if (addMessageDrivenCMBean(messageDrivens[i]) == false) {
                        String beanName = messageDrivens[i].getEJBName();
                        throw new LoadFailureException(
                                "cannot find message-driven bean: " + beanName,
                                getFS(), STD_DD);
                    }
                }
            }
        }

    }

    /**
     * Initiates descriptors
     *
     * @exception LoadFailureException    if loading fails
     */
    public void setup()
            throws LoadFailureException {
        // The three descriptor files are read only when no descriptor was passed in; a given
        // descriptor is used as it is.
        if (m_desc == null) {
            loadStdDescriptor();
            loadWLDescriptor();
            loadWLCMPDescriptor();
        }

        initBeans();
    }

    /**
     * Stops listening to the relations and drops them
     *
     */
    private void disposeRelations() {
        if (null != m_relations) {
            for (int i = 0; i < m_relations.length; i++) {
                m_relations[i].removePropertyChangeListener(this);
            }

            m_relations = null;
        }
    }

    /**
     * Adds RelationCMBeans for the new relations
     *
     * @param newRelations    the new relations
     */
    private void addRelations(EJBRelationMBean[] newRelations) {
        weblogic.management.descriptors.ejb20.EJBJarMBean ejbJar =
                (weblogic.management.descriptors.ejb20.EJBJarMBean)m_desc.getEJBJarMBean();
        // m_relations may be null after cleanup or disposeRelations; Arrays.asList then throws
        // NullPointerException.
        Vector relations = new Vector(Arrays.asList(m_relations));

        // Model beans are added only when the descriptor has relationships; otherwise the array is
        // only copied again.
        if (null != ejbJar.getRelationships()) {
            for (int i = 0; i < newRelations.length; i++) {
                RelationCMBean rel = new RelationCMBean(this,
                        (newRelations[i]).getEJBRelationName());
                rel.addPropertyChangeListener(this);
                inform("adding relation: " +
                        (newRelations[i]).getEJBRelationName());
                relations.add(rel);
            }
        }
        m_relations = new RelationCMBean[relations.size()];
        relations.copyInto(m_relations);
    }

    /**
     * Refreshes/ creates a list of the RelationCMBeans
     *
     */
    public void initRelations() {
        disposeRelations();
        List temp = new LinkedList();

        // For a 1.1 descriptor m_relations stays null after disposeRelations, and getRelations
        // returns null.
        if (m_desc.getEJBJarMBean() instanceof weblogic.management.descriptors.ejb20.EJBJarMBean) {
            weblogic.management.descriptors.ejb20.EJBJarMBean ejbJar =
                    (weblogic.management.descriptors.ejb20.EJBJarMBean)m_desc.getEJBJarMBean();
            RelationshipsMBean ebRelationships = ejbJar.getRelationships();
            if (null != ebRelationships) {
                verbose(m_fmt.getProcessingRelations());

                for (int i = 0; i < ebRelationships.getEJBRelations().length; i++) {
                    RelationCMBean rel = new RelationCMBean(this,
                            (ebRelationships.getEJBRelations()[i]).getEJBRelationName());
                    rel.addPropertyChangeListener(this);
                    temp.add(rel);
                }
            }

            m_relations = new RelationCMBean[temp.size()];
            Iterator iter = temp.iterator();
            for (int i = 0; i < m_relations.length; i++) {
                m_relations[i] = (RelationCMBean) iter.next();
            }
        }

        if (m_relations != null) {
            // Kept sorted by the relation comparator; getRelations sorts again, since findRelation
            // and addRelations append at the end.
            Arrays.sort(m_relations, RelationCMBean.getComparator());
        }
    }

    /**
     * Gets the filename attribute of the EJBJarCMBean Marathon object
     *
     * @return The filename value
     */
    public String getJarFileName() {
        // The file system path comes first, then the descriptor's jar name, with the literal label
        // only when both are absent.
        String filename = "EJB Jar";
        FS fs = getFS();
        if (fs != null) {
            filename = fs.getPath();
        }
        else if (m_desc != null) {
            filename = m_desc.getJarFileName();
        }
        return filename;
    }

    /**
     * Returns array of CMP EntityCMBeans from the JAR
     *
     * @return    the CMP entity beans
     */
    public EntityCMBean[] getCMPEntityBeans() {

        List cmpEntities = new ArrayList();
        // Only beans whose isCMP is true are kept, in their existing order.
        for (int i = 0; i < m_entityBeans.length; i++) {
            if (m_entityBeans[i].isCMP()) {
                cmpEntities.add(m_entityBeans[i]);
            }
        }

        EntityCMBean[] beans = new EntityCMBean[cmpEntities.size()];
        int i = 0;
        for (Iterator iter = cmpEntities.iterator(); iter.hasNext(); ) {
            beans[i++] = (EntityCMBean) iter.next();
        }

        return beans;
    }

    /**
     * Gets the entityBeans attribute of the EJBJarCMBean Marathon object
     *
     * @return The entityBeans value
     */
    public EntityCMBean[] getEntityBeans() {
        return m_entityBeans;
    }

    /**
     * Gets the sessionBeans attribute of the EJBJarCMBean Marathon object
     *
     * @return The sessionBeans value
     */
    public SessionCMBean[] getSessionBeans() {
        return m_sessionBeans;
    }

    /**
     * Gets the messageDrivenBeans attribute of the EJBJarCMBean Marathon object
     *
     * @return The messageDrivenBeans value
     */
    public MessageDrivenCMBean[] getMessageDrivenBeans() {
        return m_messageDrivenBeans;
    }

    /**
     * Gets the eJBDescriptor attribute of the EJBJarCMBean Marathon object
     *
     * @return The eJBDescriptor value
     */
    public EJBDescriptorMBean getEJBDescriptor() {
        return m_desc;
    }

    /**
     * Finds an EntityCMBean for an EJB name
     *
     * @param name    EJB name
     * @return        EntityCMBean found or null
     */
    public EntityCMBean findEntity(String name) {
        for (int i = 0; i < m_entityBeans.length; i++) {
            if (m_entityBeans[i].getEJBName().equals(name))
                return m_entityBeans[i];
        }
        return null;
    }

    /**
     * Returns a combined list of all EJBs in the JAR
     *
     * @return    BaseEJBCMBean[]
     */
    public BaseEJBCMBean[] getBeans() {
        BaseEJBCMBean[] allBeans =
                new BaseEJBCMBean[m_entityBeans.length + m_sessionBeans.length +
                m_messageDrivenBeans.length];

        int index = 0;
        for (int i = 0; i < m_entityBeans.length; i++) {
            allBeans[index++] = m_entityBeans[i];
        }

        for (int i = 0; i < m_sessionBeans.length; i++) {
            allBeans[index++] = m_sessionBeans[i];
        }

        for (int i = 0; i < m_messageDrivenBeans.length; i++) {
            allBeans[index++] = m_messageDrivenBeans[i];
        }

        return allBeans;
    }

    /**
     * Sets the Descriptor attribute of the EJBJarCMBean object
     *
     * @param desc    The new Descriptor value
     */
    public void setDescriptor(TopLevelDescriptorMBean desc) {
        // Only EJB descriptors are accepted; other types fail the assertion before the cast.
        Debug.assertion(desc instanceof EJBDescriptorMBean);
        m_desc = (EJBDescriptorMBean) desc;
        setModified(true);
        m_entityBeans = new EntityCMBean[0];
        m_sessionBeans = new SessionCMBean[0];
        m_messageDrivenBeans = new MessageDrivenCMBean[0];
        try {
            // The existing bean arrays are cleared first, so each bean is rebuilt once.
            initBeans();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Getter for Descriptor var
     *
     * @return    The Descriptor value
     */
    public TopLevelDescriptorMBean getDescriptor() {
        return getEJBDescriptor();
    }

    /**
     * Returns all relations
     *
     * @return    RelationCMBean[]
     */
    public RelationCMBean[] getRelations() {
        if (m_relations != null) {
            Arrays.sort(m_relations, RelationCMBean.getComparator());
        }

        return m_relations;
    }

    /**
     * @param relations    The new Relations value
     */
    public void setRelations(RelationCMBean[] relations) {
    }

    /**
     * Returns SecurityCMBean
     *
     * @return    SecurityCMBean
     */
    public SecurityCMBean getSecurity() {
        return m_security;
    }

    /**
     * @return map of descriptor file names to descriptor beans
     */
    public Map getXMLMap() {
        HashMap map = new HashMap();
        map.put("ejb-jar.xml", m_desc.getEJBJarMBean());
        map.put("weblogic-ejb-jar.xml", m_desc.getWeblogicEJBJarMBean());
        WeblogicRDBMSJarMBean[] weblogicRDBMSJar20MBeans =
                m_desc.getWeblogicRDBMSJar20MBeans();
        weblogic.management.descriptors.cmp11.WeblogicRDBMSJarMBean[] cmp11Jars = null;

        if ((weblogicRDBMSJar20MBeans != null)) {
            for (int i = 0; i < weblogicRDBMSJar20MBeans.length; i++) {
                // An index suffix is added only when there are several jars of a kind, so a single
                // jar keeps the plain file name as its key.
                String num = (weblogicRDBMSJar20MBeans.length > 1 ?
                        "[" + i + "]"
                        : "");
                map.put("weblogic-cmp20-rdbms-jar.xml" + num,
                        weblogicRDBMSJar20MBeans[i]);
            }
        }

        // Unlike the 2.0 array, this one is not checked for null.
        cmp11Jars = m_desc.getWeblogicRDBMSJarMBeans();
        for (int i = 0; i < cmp11Jars.length; i++) {
            String num = (cmp11Jars.length > 1 ? "[" + i + "]" : "");
            map.put("weblogic-cmp11-rdbms-jar.xml" + num, cmp11Jars[i]);
        }

        return map;
    }

    /**
     * Property Change Handler
     *
     * @param ev    the change event
     */
    public void propertyChange(PropertyChangeEvent ev) {
        // A deleted relation rebuilds the relation list from the descriptor before the event goes
        // on to the parent class.
        if ("RelationDeleted".equals(ev.getPropertyName())) {
            initRelations();
        }
        super.propertyChange(ev);
    }

    /**
     * Prints a message to standard output
     *
     * @param message    the message
     */
    private static void logMessage(String message) {
        System.out.println("[EJBJarCMBean] " + message);
    }


    /**
     * Finds relation with a given name
     *
     * @param name    Relation name
     * @param create    whether to create the relation if it is missing
     * @return        RelationCMBean or null
     */
    public RelationCMBean findRelation(String name, boolean create) {
        RelationCMBean rel = null;
        RelationCMBean[] relations = getRelations();

        for (int i = 0; i < relations.length; i++) {
            if (relations[i]
                    .getRelationName()
                    .equals(name)) {
                rel = relations[i];
                break;
            }
        }

        // The created relation is appended unsorted and only in the model; no descriptor entry is
        // made here.
        if (rel == null && create) {
            rel = new RelationCMBean(this, name);
            rel.addPropertyChangeListener(this);

            // m_relations must be non-null here, which it is only after initRelations ran on a 2.0
            // descriptor.
            RelationCMBean[] newRelations =
                    new RelationCMBean[m_relations.length + 1];

            System.arraycopy(m_relations, 0, newRelations, 0,
                    m_relations.length);

            newRelations[m_relations.length] = rel;

            m_relations = newRelations;

            firePropertyChange("RelationAdded", null, name);
        }
        return rel;
    }

    /**
     * Delete a relation with a given name.
     * @param relName    Relation name.
     */
    public void removeRelation(String relName) {
        IRelationBean relBean = findRelation(relName, false);
        removeRelation(relBean);
    }

    /**
     * Delete a relation with a given name.
     * @param relationBean    The Relation to delete
     */
    public void removeRelation(IRelationBean relationBean) {
        String relName = relationBean.getRelationName();
        weblogic.management.descriptors.ejb20.EJBJarMBean ejbJarBean =
                (weblogic.management.descriptors.ejb20.EJBJarMBean)getEJBDescriptor().getEJBJarMBean();

        //First remove the EJBRelation entry from the ejbJarBean.
        EJBRelationMBean[] ejbRelations = ejbJarBean.getRelationships().getEJBRelations();
        // The new array is sized one shorter than the current relations, so the named relation
        // must exist and relationships must be non-null; zero current relations gives a negative
        // size and throws.
        EJBRelationMBean[] newEJBRelations = new EJBRelationMBean[ejbRelations.length - 1];
        int i = 0;
        boolean found = false;
        // Entries before the match keep their index; i stops at the match, so the second loop
        // shifts every later entry down by one. With relations [A,B,C] and relName B, the result
        // is [A,C].
        while (i < ejbRelations.length && !found) {
            if (!ejbRelations[i].getEJBRelationName()
                    .equals(relName))
                newEJBRelations[i] = ejbRelations[i++];
            else
                found = true;
        }
        Debug.assertion(found, "Couldn't find relation named " + relName);
        // The pre-increment reads the entry after i, skipping the matched one; if the name was
        // absent, i reaches the end in the first loop and the last copy writes past the shorter
        // array.
        while (i < ejbRelations.length - 1)
            newEJBRelations[i] = ejbRelations[++i];

        // An empty relationships element is replaced by null so no empty relationships block is
        // kept once the last relation is gone.
        if (newEJBRelations.length > 0) {
            ejbJarBean.setRelationships(new RelationshipsMBeanImpl());
            ejbJarBean.getRelationships().setEJBRelations(newEJBRelations);
        }
        else {
            ejbJarBean.setRelationships(null);
        }

        //Now remove the WeblogicRDBMSRelation entry from the correct cmp jar
        WeblogicRDBMSJarMBean wlRdbmsJar = RelationUtils.findJarThatContainsRelation(
                relName, getEJBDescriptor());
        WeblogicRDBMSRelationMBean wlrdbmsRelationBean = RelationUtils.findWlRelationMBean(
                relName, getEJBDescriptor(), false);
        // The WebLogic relation is removed from whichever CMP jar holds it, not always the first
        // jar where new relations are added.
        wlRdbmsJar.removeWeblogicRDBMSRelation(wlrdbmsRelationBean);

        // The model array must contain the relation too; it is sized one shorter in the same way
        // as the descriptor array.
        RelationCMBean[] newRelations = new RelationCMBean[m_relations.length - 1];

        i = 0;
        found = false;
        while (i < m_relations.length && !found) {
            if (!m_relations[i].getRelationName().equals(relName))
                newRelations[i] = m_relations[i++];
            else
                found = true;
        }
        Debug.assertion(found);
        while (i < m_relations.length - 1) {
            newRelations[i] = m_relations[i + 1];
            i++;
        }
        m_relations = newRelations;

        // Listeners react to this event; this class's own propertyChange rebuilds the relation
        // list from the descriptor when it sees it.
        this.firePropertyChange("RelationDeleted", relName, null);
    }

    /**
     * @param s    the ejb-client-jar value
     */
    public void setEJBClientJar(String s) {
        String orig = getEJBClientJar();
        m_desc.getEJBJarMBean().setEJBClientJar(s);
        firePropertyChange(EJB_CLIENT_JAR, orig, s);
    }
    /**
     * @return the ejb-client-jar value
     */
    public String getEJBClientJar() {
        return m_desc.getEJBJarMBean().getEJBClientJar();
    }
    /**
     * @return whether performance settings are enabled
     */
    public boolean getEnablePerformanceSettings() {
        return m_enablePerformanceSettings;
    }
    /**
     * Applies the performance settings to all entity beans
     *
     * @param performanceSettingsEnabled
     */
    public void setEnablePerformanceSettings(boolean performanceSettingsEnabled) {
        boolean oldVal = getEnablePerformanceSettings();
        m_enablePerformanceSettings = performanceSettingsEnabled;

        // The StringBuffer collects a report of every setting changed and becomes the event's new
        // value and toString text.
        final StringBuffer sb =
                new StringBuffer("\n" + m_fmt.getEnablePerformanceSettings() + "\n");

        EntityCMBean[] entities = getEntityBeans();
        for (int i = 0; i < entities.length; i++) {
            String s = "  [" + entities[i].getEJBName() +
                "] enable-call-by-reference = " + m_enablePerformanceSettings + "\n";
            sb.append(s);
            logMessage(s);
            // Performance mode turns on call-by-reference and turns off check-exists-on-method;
            // the two always take opposite values.
            entities[i].setCallByReference(m_enablePerformanceSettings);

            s = "  [" + entities[i].getEJBName() +
                "] check-exists-on-methods = " + !m_enablePerformanceSettings +
                "\n";
            sb.append(s);
            logMessage(s);
            entities[i].setCheckExistsOnMethod(!m_enablePerformanceSettings);

            FinderCMBean findByPK = null;
            FinderCMBean[] finders = entities[i].getFinders();
            for (int j = 0; j < finders.length; j++) {

                String method = finders[j].getEJBMethod().getMethodName();
                if ("findByPrimaryKey".equals(method)) {
                    findByPK = finders[j];
                }

                s = "     " + method + "()" +
                        " include-updates = " + !m_enablePerformanceSettings +
                        "\n";
                sb.append(s);
                logMessage(s);

                // Every finder has include-updates set opposite to performance mode, so updates
                // are not flushed before finders when it is on.
                finders[j].setIncludeUpdates(new Boolean(
                        !m_enablePerformanceSettings));
            }

            // Look for an existing findByPrimaryKey query in the
            // weblogic-cmp-rdbms DD.
            if (entities[i].getCMPBean20() == null) {
                continue;
            }
            WeblogicQueryMBean findByPKq = null;
            // The WebLogic CMP descriptor may not list findByPrimaryKey, since it is implicit, so
            // a query entry is matched by method name or created.
            final String findByPK_ = "findByPrimaryKey";
            WeblogicQueryMBean[] queries =
                    entities[i].getCMPBean20().getWeblogicQueries();
            for (int j = 0; j < queries.length; j++) {
                String method = queries[j].getQueryMethod().getMethodName();

                if (findByPK_.equals(method)) {
                    findByPKq = queries[j];
                    break;
                }
            }

            // No findByPrimaryKey element exists in the weblogic-cmp-rdbms DD.
            // Create one now.
            //
            if (null == findByPKq) {
                findByPKq = new WeblogicQueryMBeanImpl();
                QueryMethodMBean queryMethod = new QueryMethodMBeanImpl();
                queryMethod.setMethodName(findByPK_);
                findByPKq.setQueryMethod(queryMethod);
                MethodParamsMBean findMethodParams =
                        new MethodParamsMBeanImpl();
                // The single parameter is the primary key class, matching the findByPrimaryKey
                // signature.
                findMethodParams.setMethodParams(
                    new String[] { entities[i].getPrimKeyClass() });
                queryMethod.setMethodParams(findMethodParams);
                // getCMPBean20 is non-null here, since entities without a 2.0 CMP bean were
                // skipped above.
                entities[i].getCMPBean20().addWeblogicQuery(findByPKq);
            }
            findByPKq.setIncludeUpdates(!m_enablePerformanceSettings);

            s = "     findByPrimaryKey()" +
                " include-updates = " + !m_enablePerformanceSettings + "\n";
            sb.append(s);
            logMessage(s);
        }

        SessionCMBean[] sessions = getSessionBeans();
        for (int i = 0; i < sessions.length; i++) {
        }

        MessageDrivenCMBean[] mdbs = getMessageDrivenBeans();
        for (int i = 0; i < mdbs.length; i++) {
        }

        // The event's new value is the report text, not a Boolean, and its toString returns the
        // same report.
        firePropertyChange(
            new PropertyChangeEvent(this, "EnablePerformanceSettings",
            new Boolean(oldVal), sb.toString()) {
                public String toString() {
                    return sb.toString();
                }
            });
    }
    /**
     * @return the first non-null default DBMS tables DDL, or null
     */
    public String getDefaultDBMSTablesDDL() {
        WeblogicRDBMSJarMBean[] jars = m_desc.getWeblogicRDBMSJar20MBeans();
        for (int i = 0; i < jars.length; i++) {
            String ddl = jars[i].getDefaultDbmsTablesDdl();
            if (null != ddl) {
                return ddl;
            }
        }

        return null;
    }
    /**
     * @param ddl    the default DBMS tables DDL file name
     */
    public void setDefaultDBMSTablesDDL(String ddl) {
        String orig = getDefaultDBMSTablesDDL();
        WeblogicRDBMSJarMBean[] jars = m_desc.getWeblogicRDBMSJar20MBeans();
        for (int i = 0; i < jars.length; i++) {
            jars[i].setDefaultDbmsTablesDdl(ddl);
        }
        firePropertyChange(DDL_FILE_NAME, orig, ddl);
    }
}
