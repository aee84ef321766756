/*
 * Wraps an EJB deployment-descriptor bean that is either an entity or a session and exposes its
 * remote, remote-home, local and local-home interface class names as one set of properties. The
 * constructor decides which of the two descriptor fields to fill, and every accessor then branches
 * on whether the entity field is set. Setters turn empty strings into null, write the descriptor,
 * then fire a property-change event named by one of the bracketed constants, carrying the old and
 * new value. Local and local-home names exist only on EJB 2.0 descriptor beans; for older beans
 * the getters return null and the setters change nothing.
 */
package weblogic.marathon.ejb.model;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.utils.UIUtils;
import weblogic.utils.Debug;

/** Base class for composite models that are EntityMBeans or SessionMBeans.
  */
public class BaseEntitySessionCMBean extends BaseEJBCMBean {

    // Vars ---------------------------------------------------------
    private EntityMBean m_entity;
    /**
     * The constructor fills m_entity for an entity descriptor and m_session otherwise, and nothing
     * later reassigns either, so the accessors read a null m_entity as meaning this model wraps a
     * session.
     */
    private SessionMBean m_session;

    /**
     * Property names passed to firePropertyChange, one for each interface class the setters below
     * change.
     */
    public static final String REMOTE_CLASS      = "<remote>";
    public static final String LOCAL_CLASS       = "<local>";
    public static final String REMOTE_HOME_CLASS = "<remote-home>";
    public static final String LOCAL_HOME_CLASS  = "<local-home>";

    // Constructors ---------------------------------------------------------
    public BaseEntitySessionCMBean(CompositeMBeanDescriptor desc,
                                   EJBJarCMBean root)
    {
        super(desc, root);
        m_entity = null;
        m_session = null;

        Debug.assertion(null != desc);
        Debug.assertion(isSession() || isEntity());

        // The cast matches the kind reported by isEntity, so the descriptor's bean must be an
        // EntityMBean for an entity and a SessionMBean for anything else.
        if (isEntity()) {
            m_entity = (EntityMBean) desc.getBean();
        } else {
            m_session = (SessionMBean) desc.getBean();
        }
    }


    /** If the value is an empty String, convert it to null. */
    private String normalize(String value)
    {
        // Mapping blank input to null means clearing a field stores null in the descriptor rather
        // than an empty string.
        if (UIUtils.isEmptyString(value)) {
            value = null;
        }
        return value;
    }
    
    
    public String getRemoteClassName()
    {
        if (null != m_entity) {
            return m_entity.getRemote();
        } else {
            return m_session.getRemote();
        }
    }

    
    public void setRemoteClassName(String className)
    {
        String oldValue = null;

        className = normalize(className);

        if (null != m_entity) {
            // The old value is read before the write so the event carries the before and after
            // names; the event fires even when the two are equal.
            oldValue = m_entity.getRemote();
            m_entity.setRemote(className);
        } else {
            oldValue = m_session.getRemote();
            m_session.setRemote(className);
        }

        firePropertyChange(REMOTE_CLASS, oldValue, className);
    }
    

    public String getRemoteHomeClassName()
    {
        String remoteHome = null;

        if (null != m_entity) {
            remoteHome = m_entity.getHome();
        } else {
            remoteHome = m_session.getHome();
        }

        return remoteHome;
    }

    
    public void setRemoteHomeClassName(String className)
    {

        // Same pattern as setRemoteClassName, but the name is read and written through
        // getHome/setHome and the event uses REMOTE_HOME_CLASS.
        className = normalize(className);

        if (null != m_entity) {
            String oldValue = m_entity.getHome();
            m_entity.setHome(className);
            firePropertyChange(REMOTE_HOME_CLASS, oldValue, className);
        } else {
            String oldValue = m_session.getHome();
            m_session.setHome(className);
            firePropertyChange(REMOTE_HOME_CLASS, oldValue, className);
        }
    }


    public String getLocalClassName()
    {
        String localClass = null;

        if (null != m_entity) {
            // Only an EJB 2.0 entity descriptor has a local interface, so an EJB 1.1 entity leaves
            // localClass null.
            if (m_entity instanceof weblogic.management.descriptors.ejb20.EntityMBean) {
                localClass = ((weblogic.management.descriptors.ejb20.EntityMBean)m_entity).getLocal();
            }
        }
        else if (m_session instanceof weblogic.management.descriptors.ejb20.SessionMBean) {
                // Sessions get the same check; a pre-2.0 session descriptor also yields null.
                localClass = ((weblogic.management.descriptors.ejb20.SessionMBean)m_session).getLocal();
        }

        // If this is a pre EJB 2.0 bean, there is no local interface
        return localClass;
    }


    public void setLocalClassName(String className)
    {
        String oldValue = null;

        className = normalize(className);

        if (null != m_entity) {
            // For an EJB 1.1 entity the new name is dropped and no event fires, so
            // getLocalClassName keeps returning null.
            if (m_entity instanceof weblogic.management.descriptors.ejb20.EntityMBean) {
                weblogic.management.descriptors.ejb20.EntityMBean bean = (weblogic.management.descriptors.ejb20.EntityMBean)m_entity;
                oldValue = bean.getLocal();
                bean.setLocal(className);
                firePropertyChange(LOCAL_CLASS, oldValue, className);
            }
        }
        else if (m_session instanceof weblogic.management.descriptors.ejb20.SessionMBean) {
            // A pre-2.0 session skips this block, likewise dropping the name without an event.
            weblogic.management.descriptors.ejb20.SessionMBean bean = (weblogic.management.descriptors.ejb20.SessionMBean)m_session;
            oldValue = bean.getLocal();
            bean.setLocal(className);
            firePropertyChange(LOCAL_CLASS, oldValue, className);
        }
    }


    public String getLocalHomeClassName()
    {
        String localHomeClass = null;

        if (null != m_entity) {
            // Same version check as getLocalClassName, reading the local home instead.
            if (m_entity instanceof weblogic.management.descriptors.ejb20.EntityMBean) {
                localHomeClass = ((weblogic.management.descriptors.ejb20.EntityMBean)m_entity).getLocalHome();
            }
        }
        else if (m_session instanceof weblogic.management.descriptors.ejb20.SessionMBean) {
                localHomeClass = ((weblogic.management.descriptors.ejb20.SessionMBean)m_session).getLocalHome();
        }

        // If this is a pre EJB 2.0 bean, there is no local home interface
        return localHomeClass;
    }


    public void setLocalHomeClassName(String className)
    {
        String oldValue = null;

        className = normalize(className);

        if (null != m_entity) {
            // As in setLocalClassName, a pre-2.0 entity ignores the new name and fires nothing.
            if (m_entity instanceof weblogic.management.descriptors.ejb20.EntityMBean) {
                weblogic.management.descriptors.ejb20.EntityMBean bean = (weblogic.management.descriptors.ejb20.EntityMBean)m_entity;
                oldValue = bean.getLocalHome();
                bean.setLocalHome(className);
                firePropertyChange(LOCAL_HOME_CLASS, oldValue, className);
            }
        }
	else if (m_session instanceof weblogic.management.descriptors.ejb20.SessionMBean) {
            weblogic.management.descriptors.ejb20.SessionMBean bean = (weblogic.management.descriptors.ejb20.SessionMBean)m_session;
            oldValue = bean.getLocalHome();
            bean.setLocalHome(className);
            firePropertyChange(LOCAL_HOME_CLASS, oldValue, className);
        }
    }

} // End BaseEntitySessionCMBean
