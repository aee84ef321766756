/*
 * Models an entity bean across three descriptors. The entity element of the standard bean holds
 * persistence type, CMP version, key, fields and queries. The weblogic entry holds persistence
 * options, invalidation target and call by reference. The RDBMS bean of the CMP descriptor holds
 * data source, tables and field groups. Getters read these elements directly and fall back to
 * defaults when one is missing; setters write, then fire an event, mostly named by the element
 * tag. Field models are cached by name in m_fields and rebuilt by getCMPFields, which setCMPFields
 * relies on. New fields come in as CMPFieldBeanImpl objects and are written through addCMPField,
 * which refresh also uses for getters found on the bean class.
 */
package weblogic.marathon.ejb.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.cmp11.BaseWeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.cmp20.FieldGroupMBean;
import weblogic.management.descriptors.cmp20.TableMapMBean;
import weblogic.management.descriptors.cmp20.TableMapMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.ejb11.CMPFieldMBean;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.QueryMBean;
import weblogic.management.descriptors.ejb20.RelationshipsMBean;
import weblogic.management.descriptors.weblogic.EntityDescriptorMBean;
import weblogic.management.descriptors.weblogic.InvalidationTargetMBean;
import weblogic.management.descriptors.weblogic.InvalidationTargetMBeanImpl;
import weblogic.management.descriptors.weblogic.PersistenceMBean;
import weblogic.management.descriptors.weblogic.PersistenceMBeanImpl;
import weblogic.marathon.ejb.utils.EJBUtils;
import weblogic.marathon.ejb.utils.MBeanUtils;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.tools.ui.progress.ProgressListener;

/**
 * An entity bean of the jar: its entity element of ejb-jar.xml, its entry of
 * weblogic-ejb-jar.xml and, for container-managed persistence, its weblogic-rdbms-bean of the
 * CMP descriptor (tables, field maps, field groups, queries). Its container-managed fields and
 * finders are model beans of their own.
 */
public class EntityCMBean extends BaseEntitySessionCMBean {

    /**
     * Event names for the persistence type and table changes.
     */
    public static final String CMP = "CMP";
    public static final String TABLE_NAME = "TableName";

    /**
     * Field models by field name, so repeated getCMPFields calls give the same model for a field.
     * The map is replaced on every such call.
     */
    private Map m_fields = new HashMap();
    /**
     * Only refresh reports to it, with one message for each field added; null means no reports.
     */
    private ProgressListener m_listener;

    public EntityCMBean(CompositeMBeanDescriptor cmbd, EJBJarCMBean jar) {
        super(cmbd, jar);
    }

    private EntityMBean entity() {
        // The cast expects the standard bean to be an entity; any other type throws
        // ClassCastException.
        return (EntityMBean) getDescriptor().getBean();
    }

    public void setProgressListener(ProgressListener l) {
        m_listener = l;
    }

    public String getEJBClass() {
        return entity().getEJBClass();
    }

    // -------------------------------------------------------------- persistence

    /** True for container-managed persistence. */
    public boolean isCMP() {
        // Compared ignoring case, so "container" counts as well; a null type counts as
        // bean-managed.
        return "Container".equalsIgnoreCase(entity().getPersistenceType());
    }

    public void setCMP(boolean cmp) {
        boolean old = isCMP();
        entity().setPersistenceType(cmp ? "Container" : "Bean");
        firePropertyChange(CMP, Boolean.valueOf(old), Boolean.valueOf(cmp));
    }

    /** 20 for a CMP 2.x bean, 11 for CMP 1.x (and every bean of a 1.1 jar). */
    public int getCMPVersion() {
        if (entity() instanceof weblogic.management.descriptors.ejb20.EntityMBean) {
            String v = ((weblogic.management.descriptors.ejb20.EntityMBean) entity()).getCMPVersion();
            // Example: "1.x" gives 11, while "2.x", any other text, or null give 20.
            return v != null && v.startsWith("1") ? 11 : 20;
        }
        // Beans of the 1.1 entity type always count as 11.
        return 11;
    }

    /** The bean's weblogic-rdbms-bean of a CMP 2.0 descriptor, or null. */
    public WeblogicRDBMSBeanMBean getCMPBean20() {
        BaseWeblogicRDBMSBeanMBean b = getDescriptor().getRDBMSBean();
        // A 1.1 RDBMS bean, or none, gives null; the CMP 2.0 setters below then write nothing.
        return b instanceof WeblogicRDBMSBeanMBean ? (WeblogicRDBMSBeanMBean) b : null;
    }

    public String getDataSourceName() {
        BaseWeblogicRDBMSBeanMBean b = getDescriptor().getRDBMSBean();
        return b == null ? null : b.getDataSourceName();
    }

    public void setDataSourceName(String name) {
        BaseWeblogicRDBMSBeanMBean b = getDescriptor().getRDBMSBean();
        if (b != null) {
            String old = b.getDataSourceName();
            b.setDataSourceName(convertString(name));
            firePropertyChange("<data-source-name>", old, name);
        }
    }

    /** The tables the bean is mapped to. */
    public String[] getTableNames() {
        WeblogicRDBMSBeanMBean b20 = getCMPBean20();
        if (b20 != null) {
            TableMapMBean[] tms = b20.getTableMaps();
            // One name for each table map, in map order; a null table name stays in the array.
            List l = new ArrayList();
            for (int i = 0; tms != null && i < tms.length; i++) {
                l.add(tms[i].getTableName());
            }
            return (String[]) l.toArray(new String[l.size()]);
        }
        BaseWeblogicRDBMSBeanMBean b = getDescriptor().getRDBMSBean();
        // For a 1.1 RDBMS bean this gives one table or an empty array, never null.
        return b == null || b.getTableName() == null ? new String[0] : new String[] {b.getTableName()};
    }

    /** Maps the bean to one table: the only (or a new) table map of CMP 2.0, the table of 1.1. */
    public void setTableName(String table) {
        table = convertString(table);
        String[] old = getTableNames();
        WeblogicRDBMSBeanMBean b20 = getCMPBean20();
        if (b20 != null) {
            TableMapMBean[] tms = b20.getTableMaps();
            // With several table maps only the first is renamed, and the others stay mapped.
            if (tms == null || tms.length == 0) {
                TableMapMBean tm = new TableMapMBeanImpl();
                tm.setTableName(table);
                b20.addTableMap(tm);
            } else {
                tms[0].setTableName(table);
            }
        } else if (getDescriptor().getRDBMSBean() != null) {
            getDescriptor().getRDBMSBean().setTableName(table);
        }
        // Example: with maps "A" and "B", setting "C" fires A to C and leaves B mapped.
        firePropertyChange(TABLE_NAME, old.length > 0 ? old[0] : null, table);
    }

    public boolean getCheckExistsOnMethod() {
        WeblogicRDBMSBeanMBean b = getCMPBean20();
        return b != null && b.getCheckExistsOnMethod();
    }

    public void setCheckExistsOnMethod(boolean b) {
        WeblogicRDBMSBeanMBean r = getCMPBean20();
        if (r != null) {
            boolean old = r.getCheckExistsOnMethod();
            r.setCheckExistsOnMethod(b);
            firePropertyChange("<check-exists-on-method>", Boolean.valueOf(old), Boolean.valueOf(b));
        }
    }

    /**
     * Walks from the weblogic entry to its entity descriptor to the persistence element, giving
     * null at the first missing step.
     */
    private PersistenceMBean persistence() {
        EntityDescriptorMBean ed = getDescriptor().getWlBean() == null ? null
            : getDescriptor().getWlBean().getEntityDescriptor();
        return ed == null ? null : ed.getPersistence();
    }

    /** Whether finders load the beans they find (true when not given). */
    public boolean getFindersLoadBean() {
        Boolean b = Values.bool(persistence(), "FindersLoadBean");
        // Unset, or a missing element, reads as true, so only an explicit false turns it off.
        return b == null || b.booleanValue();
    }

    public void setFindersLoadBean(boolean b) {
        boolean old = getFindersLoadBean();
        // The entity descriptor and persistence element are made as needed, so even writing the
        // default adds them.
        EntityDescriptorMBean ed = getOrCreateEntityDescriptor();
        PersistenceMBean p = ed.getPersistence();
        if (p == null) {
            p = new PersistenceMBeanImpl();
            ed.setPersistence(p);
        }
        p.setFindersLoadBean(b);
        firePropertyChange("<finders-load-bean>", Boolean.valueOf(old), Boolean.valueOf(b));
    }

    public boolean isCallByReference() {
        return getDescriptor().getWlBean() != null && getDescriptor().getWlBean().getEnableCallByReference();
    }

    public void setCallByReference(boolean b) {
        // Without a weblogic entry nothing is written and no event fires.
        if (getDescriptor().getWlBean() != null) {
            boolean old = isCallByReference();
            getDescriptor().getWlBean().setEnableCallByReference(b);
            firePropertyChange("<enable-call-by-reference>", Boolean.valueOf(old), Boolean.valueOf(b));
        }
    }

    /** The read-only bean whose cache this bean's changes invalidate, or null. */
    public String getInvalidationTarget() {
        EntityDescriptorMBean ed = getDescriptor().getWlBean() == null ? null
            : getDescriptor().getWlBean().getEntityDescriptor();
        InvalidationTargetMBean t = ed == null ? null : ed.getInvalidationTarget();
        return t == null ? null : t.getEJBName();
    }

    public void setInvalidationTarget(String ejbName) {
        String old = getInvalidationTarget();
        ejbName = convertString(ejbName);
        EntityDescriptorMBean ed = getOrCreateEntityDescriptor();
        // A name that convertString turns into null removes the whole invalidation-target element.
        if (ejbName == null) {
            ed.setInvalidationTarget(null);
        } else {
            InvalidationTargetMBean t = ed.getInvalidationTarget();
            if (t == null) {
                t = new InvalidationTargetMBeanImpl();
                ed.setInvalidationTarget(t);
            }
            t.setEJBName(ejbName);
        }
        firePropertyChange("<invalidation-target>", old, ejbName);
    }

    // -------------------------------------------------------------- key

    public String getPrimKeyClass() {
        return entity().getPrimKeyClass();
    }

    public void setPrimKeyClass(String cls) {
        String old = getPrimKeyClass();
        entity().setPrimKeyClass(convertString(cls));
        firePropertyChange("<prim-key-class>", old, cls);
    }

    public String getPrimKeyField() {
        return entity().getPrimkeyField();
    }

    public void setPrimKeyField(String field) {
        String old = getPrimKeyField();
        entity().setPrimkeyField(convertString(field));
        firePropertyChange("<primkey-field>", old, field);
    }

    // -------------------------------------------------------------- fields

    /** The container-managed fields, one model bean for each (kept while the field is there). */
    public CMPFieldCMBean[] getCMPFields() {
        CMPFieldMBean[] fs = entity().getCMPFields();
        List l = new ArrayList();
        Map keep = new HashMap();
        for (int i = 0; fs != null && i < fs.length; i++) {
            String n = fs[i].getFieldName();
            // An existing model for the name is reused; otherwise a new one is made for it.
            CMPFieldCMBean f = (CMPFieldCMBean) m_fields.get(n);
            if (f == null) {
                f = new CMPFieldCMBean(this, n);
            }
            keep.put(n, f);
            l.add(f);
        }
        // Replacing the map drops models of fields that are no longer in the descriptor.
        m_fields = keep;
        return (CMPFieldCMBean[]) l.toArray(new CMPFieldCMBean[l.size()]);
    }

    /**
     * The fields the field grid holds: new ones (not yet in the descriptors) are added with their
     * column, type, table and groups; fields left out are removed.
     */
    public void setCMPFields(CMPFieldCMBean[] fields) {
        // contains compares by equals, so old models missing from the array are deleted.
        List now = Arrays.asList(fields);
        CMPFieldCMBean[] old = getCMPFields();
        for (int i = 0; i < old.length; i++) {
            if (!now.contains(old[i])) {
                // Deletions run before additions, so a field dropped and re-added by name in one
                // call ends up present.
                old[i].onDelete();
            }
        }
        for (int i = 0; i < fields.length; i++) {
            // Only CMPFieldBeanImpl entries with a name are added. Models already in the array
            // came from the descriptors and are skipped.
            if (fields[i] instanceof CMPFieldBeanImpl && fields[i].getFieldName() != null) {
                addCMPField((CMPFieldBeanImpl) fields[i]);
            }
        }
    }

    private void addCMPField(CMPFieldBeanImpl b) {
        CMPFieldCMBean f = new CMPFieldCMBean(this, null, true);
        // The name is set before the column, type, table and groups; each of those is written only
        // when given.
        f.setFieldName(b.getFieldName());
        if (b.getDBMSColumn() != null) {
            f.setDBMSColumn(b.getDBMSColumn());
        }
        if (b.getDBMSColumnType() != null) {
            f.setDBMSColumnType(b.getDBMSColumnType());
        }
        // A table is set only for a CMP 2.0 bean, since 1.1 beans have a single table.
        if (b.getTableName() != null && getCMPBean20() != null) {
            f.setTableName(b.getTableName());
        }
        if (b.getGroupNames() != null && b.getGroupNames().length > 0) {
            f.setGroupNames(b.getGroupNames());
        }
        // Stored under its name, so the next getCMPFields reuses this model.
        m_fields.put(b.getFieldName(), f);
    }

    /** Takes a field out of the descriptors. */
    public void removeCMPField(CMPFieldCMBean field) {
        String name = field.getFieldName();
        // Removed from the descriptors by name, then the cached model is dropped and cleaned up.
        // After that listeners hear of it, with the name as the old value.
        MBeanUtils.removeCMPField(getDescriptor(), name);
        m_fields.remove(name);
        field.cleanup();
        firePropertyChange(CMPFieldCMBean.FIELD_REMOVED, name, null);
    }

    /** The names of the bean's field groups. */
    public String[] getAllGroupNames() {
        WeblogicRDBMSBeanMBean b = getCMPBean20();
        FieldGroupMBean[] gs = b == null ? null : b.getFieldGroups();
        // A LinkedHashSet keeps first-seen order and drops duplicate group names.
        Set s = new LinkedHashSet();
        for (int i = 0; gs != null && i < gs.length; i++) {
            s.add(gs[i].getGroupName());
        }
        return (String[]) s.toArray(new String[s.size()]);
    }

    /** The relationship fields of the bean: those of the relation roles it is the source of. */
    public XCMRFieldBean[] getCMRFields() {
        List l = new ArrayList();
        // Only a 2.0 jar has relationships; any other jar gives an empty array.
        if (getEJBJar() != null && getEJBDescriptor().getEJBJarMBean()
            instanceof weblogic.management.descriptors.ejb20.EJBJarMBean) {
            RelationshipsMBean rs = ((weblogic.management.descriptors.ejb20.EJBJarMBean)
                                     getEJBDescriptor().getEJBJarMBean()).getRelationships();
            EJBRelationMBean[] rels = rs == null ? null : rs.getEJBRelations();
            for (int i = 0; rels != null && i < rels.length; i++) {
                EJBRelationshipRoleMBean[] roles = rels[i].getEJBRelationshipRoles();
                for (int j = 0; roles != null && j < roles.length; j++) {
                    EJBRelationshipRoleMBean r = roles[j];
                    // Roles without a source or a CMR field, or whose source is another bean, are
                    // skipped. A relation of the bean to itself can therefore give two fields.
                    if (r.getRelationshipRoleSource() == null || r.getCMRField() == null
                        || !getEJBName().equals(r.getRelationshipRoleSource().getEJBName())) {
                        continue;
                    }
                    String target = null;
                    // With exactly two roles the other one is at 1 - j, so role 0 pairs with 1 and
                    // role 1 with 0. Any other count leaves the target null.
                    if (roles.length == 2 && roles[1 - j].getRelationshipRoleSource() != null) {
                        target = roles[1 - j].getRelationshipRoleSource().getEJBName();
                    }
                    l.add(new XCMRFieldBean(r.getCMRField().getCMRFieldName(),
                                            r.getCMRField().getCMRFieldType(), target));
                }
            }
        }
        return (XCMRFieldBean[]) l.toArray(new XCMRFieldBean[l.size()]);
    }

    // -------------------------------------------------------------- finders

    /** The queries of the bean (finders and selects). */
    public FinderCMBean[] getFinders() {
        List l = new ArrayList();
        // 1.1 entities give no queries here, so the result is an empty array.
        if (entity() instanceof weblogic.management.descriptors.ejb20.EntityMBean) {
            QueryMBean[] qs = ((weblogic.management.descriptors.ejb20.EntityMBean) entity()).getQueries();
            for (int i = 0; qs != null && i < qs.length; i++) {
                // Each call makes new wrappers, so objects from the grid match old ones only
                // through equals.
                l.add(new FinderCMBean(this, qs[i]));
            }
        }
        return (FinderCMBean[]) l.toArray(new FinderCMBean[l.size()]);
    }

    /** The queries the finder grid holds: new ones are added, those left out removed. */
    public void setFinders(FinderCMBean[] finders) {
        List now = Arrays.asList(finders);
        FinderCMBean[] old = getFinders();
        for (int i = 0; i < old.length; i++) {
            if (!now.contains(old[i])) {
                old[i].onDelete();
            }
        }
        for (int i = 0; i < finders.length; i++) {
            // attach is called on every finder left in the array, old ones included.
            finders[i].attach();
        }
        // The old value is null, so the event carries the full new array.
        firePropertyChange("Finders", null, finders);
    }

    // -------------------------------------------------------------- refresh

    /**
     * Brings a CMP 2.x bean in step with its class: every abstract getter without a field gets a
     * container-managed field of the same name (mapped to a column of that name). True when a
     * field was added.
     */
    public boolean refresh() {
        // Works only on CMP 2.x beans; for any other bean it returns false and changes nothing.
        if (!isCMP() || getCMPVersion() != 20) {
            return false;
        }
        // Field names that EJBUtils derives from the bean class found in the jar.
        String[] getters = EJBUtils.getCMPFields(EJBUtils.findClassInBean(getEJBJar(), getEJBClass()));
        // Names already used by CMP or relationship fields; a getter matching either is skipped.
        Set known = new LinkedHashSet();
        CMPFieldMBean[] fs = entity().getCMPFields();
        for (int i = 0; fs != null && i < fs.length; i++) {
            known.add(fs[i].getFieldName());
        }
        XCMRFieldBean[] cmrs = getCMRFields();
        for (int i = 0; i < cmrs.length; i++) {
            known.add(cmrs[i].getCMRFieldName());
        }
        boolean changed = false;
        // The table list is read once, so every new field goes to the first table.
        String[] tables = getTableNames();
        for (int i = 0; i < getters.length; i++) {
            if (known.contains(getters[i])) {
                continue;
            }
            CMPFieldBeanImpl b = new CMPFieldBeanImpl(this);
            b.setFieldName(getters[i]);
            // Example: with getters name and age, only name known, and tables [EMP], one field age
            // is added, with column age and table EMP.
            b.setDBMSColumn(getters[i]);
            if (tables.length > 0) {
                b.setTableName(tables[0]);
            }
            addCMPField(b);
            if (m_listener != null) {
                m_listener.update("added field " + getters[i] + " to " + getEJBName());
            }
            changed = true;
        }
        return changed;
    }

    public String toString() {
        // Shows the EJB name.
        return getEJBName();
    }
}
