/*
 * Wraps one enterprise bean's deployment descriptors so that its settings can be read and changed
 * as simple properties, firing a property change event after most edits. Every accessor goes
 * through the composite descriptor in m_cmbd, which exposes the standard bean element (getBean),
 * the vendor bean element (getWlBean) and the whole jar descriptor. Edits write straight into
 * those shared descriptor objects, so every wrapper built over the same descriptor sees the same
 * state. Child wrappers for references, environment entries, cache, cluster, pool and transactions
 * are built anew on each getter call. Many edits read the current array, rebuild it with the
 * change and write the whole array back, and the getOrCreate helpers add missing descriptor
 * elements on first use.
 */
package weblogic.marathon.ejb.model;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.cmp20.AutomaticKeyGenerationMBean;
import weblogic.management.descriptors.cmp20.AutomaticKeyGenerationMBeanImpl;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBeanImpl;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBeanImpl;
import weblogic.management.descriptors.ejb11.EJBRefMBean;
import weblogic.management.descriptors.ejb11.EJBRefMBeanImpl;
import weblogic.management.descriptors.ejb11.EntityMBean;
import weblogic.management.descriptors.ejb11.EnvEntryMBean;
import weblogic.management.descriptors.ejb11.EnvEntryMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.MethodMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodParamsMBean;
import weblogic.management.descriptors.ejb11.MethodParamsMBeanImpl;
import weblogic.management.descriptors.ejb11.MethodPermissionMBean;
import weblogic.management.descriptors.ejb11.MethodPermissionMBeanImpl;
import weblogic.management.descriptors.ejb11.ResourceRefMBean;
import weblogic.management.descriptors.ejb11.ResourceRefMBeanImpl;
import weblogic.management.descriptors.ejb11.SessionMBean;
import weblogic.management.descriptors.ejb20.EJBLocalRefMBean;
import weblogic.management.descriptors.ejb20.EJBLocalRefMBeanImpl;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.management.descriptors.ejb20.ResourceEnvRefMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.weblogic.EJBLocalReferenceDescriptionMBean;
import weblogic.management.descriptors.weblogic.EJBLocalReferenceDescriptionMBeanImpl;
import weblogic.management.descriptors.weblogic.EJBReferenceDescriptionMBean;
import weblogic.management.descriptors.weblogic.EJBReferenceDescriptionMBeanImpl;
import weblogic.management.descriptors.weblogic.EntityCacheMBean;
import weblogic.management.descriptors.weblogic.EntityCacheMBeanImpl;
import weblogic.management.descriptors.weblogic.EntityCacheRefMBean;
import weblogic.management.descriptors.weblogic.EntityCacheRefMBeanImpl;
import weblogic.management.descriptors.weblogic.EntityClusteringMBean;
import weblogic.management.descriptors.weblogic.EntityClusteringMBeanImpl;
import weblogic.management.descriptors.weblogic.EntityDescriptorMBean;
import weblogic.management.descriptors.weblogic.EntityDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.IdempotentMethodsMBean;
import weblogic.management.descriptors.weblogic.IdempotentMethodsMBeanImpl;
import weblogic.management.descriptors.weblogic.MessageDrivenDescriptorMBean;
import weblogic.management.descriptors.weblogic.MessageDrivenDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.PoolMBean;
import weblogic.management.descriptors.weblogic.PoolMBeanImpl;
import weblogic.management.descriptors.weblogic.ReferenceDescriptorMBean;
import weblogic.management.descriptors.weblogic.ResourceDescriptionMBean;
import weblogic.management.descriptors.weblogic.StatefulSessionCacheMBean;
import weblogic.management.descriptors.weblogic.StatefulSessionCacheMBeanImpl;
import weblogic.management.descriptors.weblogic.StatefulSessionClusteringMBean;
import weblogic.management.descriptors.weblogic.StatefulSessionClusteringMBeanImpl;
import weblogic.management.descriptors.weblogic.StatefulSessionDescriptorMBean;
import weblogic.management.descriptors.weblogic.StatefulSessionDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.StatelessClusteringMBean;
import weblogic.management.descriptors.weblogic.StatelessClusteringMBeanImpl;
import weblogic.management.descriptors.weblogic.StatelessSessionDescriptorMBean;
import weblogic.management.descriptors.weblogic.StatelessSessionDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.TransactionDescriptorMBean;
import weblogic.management.descriptors.weblogic.TransactionDescriptorMBeanImpl;
import weblogic.management.descriptors.weblogic.WeblogicEJBJarMBean;
import weblogic.marathon.ejb.utils.EJBMethod;
import weblogic.marathon.ejb.utils.EJBMethods;
import weblogic.marathon.ejb.utils.MBeanUtils;
import weblogic.marathon.model.BaseCMBean;
import weblogic.marathon.model.EJBJarCMBean;
import weblogic.marathon.model.ILocalEJBRefBean;
import weblogic.marathon.model.IRemoteEJBRefBean;
import weblogic.marathon.utils.UIUtils;
import weblogic.utils.Debug;

/** 
 * Base model class for a single EJB in the EJB model.
 *
 * [BaseEJBCMBean] -- implements EnvironmentSource
 *                    implements PropertyChangeListener
 *                    fires change events on add/remove/change
 *                    of EnvironmentCMBeans 
 */
public class BaseEJBCMBean 
    extends BaseCMBean
    implements EnvironmentSource, PropertyChangeListener
{
    // BASE property names
    public static final String EJB_NAME           = "<ejb-name>";
    /**
     * Property names used as the first argument of firePropertyChange, so listeners can tell which
     * setting moved.
     */
    public static final String JNDI_NAME          = "<jndi-name>";
    public static final String LOCAL_JNDI_NAME    = "<local-jndi-name>";
    public static final String EJB_CLASS          = "<ejb-class>";
    
    /**
     * Event names for environment changes; ENV_ENTRY_CHANGED is also fired when the remote or
     * local EJB reference lists are replaced, not only for env entries.
     */
    public static final String ENV_ENTRY_ADDED    = "entryAdded";
    public static final String ENV_ENTRY_REMOVED  = "entryRemoved";
    public static final String ENV_ENTRY_CHANGED  = "entryChanged";

    /**
     * Fired by setDefaultTransactionAttribute, by setIdempotentMethods and by
     * setTransTimeoutSeconds respectively.
     */
    public static final String DEFAULT_TRANSACTION  = "default-transaction";
    public static final String IDEMPOTENT_METHODS   = "<idempotent-methods>";
    public static final String TRANS_TIMEOUT_SECONDS= "<trans-timeout-seconds>";

    /**
     * Composite descriptor every accessor reads and writes through; the jar-level descriptor
     * reached from it is shared with the other beans in the jar.
     */
    private CompositeMBeanDescriptor m_cmbd = null;
    /**
     * Cached copy of the bean name, taken once at construction and changed only by setEJBName;
     * getEJBName returns this cache rather than re-reading the descriptor.
     */
    private String m_ejbName = null;
    private EJBJarCMBean m_jar = null;

    //-----------------------------------------------------------
    // Constructors

    protected BaseEJBCMBean() 
    {
    }

    /**
     * With a null descriptor the cached name stays null, and setEJBName, which acts only on a
     * non-null old name, can never set it afterwards.
     */
    public BaseEJBCMBean(CompositeMBeanDescriptor cmbd, EJBJarCMBean jar)
    {
        super();
        m_cmbd=cmbd;
        m_jar = jar;
        if(null != m_cmbd) m_ejbName = m_cmbd.getEJBName();
    }



    //-----------------------------------------------------------
    // Methods

    public CompositeMBeanDescriptor getDescriptor()
    {
        // Hands out the live descriptor itself, so changes made through it bypass this class's
        // events.
        return m_cmbd;
    }

    public EJBJarCMBean getEJBJar()
    {
        return m_jar;
    }

    /**
     * Bean kind is decided by the runtime type of the standard bean element held in the
     * descriptor.
     */
    public boolean isEntity()
    {
        return m_cmbd.getBean() instanceof EntityMBean;
    }
    
    public boolean isSession()
    {
        return m_cmbd.getBean() instanceof SessionMBean;
    }
    
    /**
     * The session type is compared with equalsIgnoreCase, so "Stateful" and "STATEFUL" both match;
     * a session whose type is neither word reports false from both this and isStatelessSession.
     */
    public boolean isStatefulSession()
    {
        return isSession() && 
            ((SessionMBean)m_cmbd.getBean()).getSessionType().equalsIgnoreCase("stateful");
    }
    
    public boolean isStatelessSession()
    {
        return isSession() && 
            ((SessionMBean)m_cmbd.getBean()).getSessionType().equalsIgnoreCase("stateless");
    }

    public boolean isMessageDriven()
    {
        return m_cmbd.getBean() instanceof MessageDrivenMBean;
    }

    /**
     * Delegates removal to the composite descriptor; no property change event is fired here.
     */
    public void delete()
    {
        getDescriptor().delete();
    }
        
    public String getEJBClassName()
    {
        return m_cmbd.getBean().getEJBClass();
    }
    
    /**
     * The old class name is read before the write so the event can carry both values.
     */
    public void setEJBClassName(String newName)
    {
        String oldName = m_cmbd.getBean().getEJBClass();
        m_cmbd.getBean().setEJBClass(newName);
        firePropertyChange(EJB_CLASS, oldName, newName);
    }

    /**
     * Prefixes every message with the EJB name, for example "Account: saved" for a bean named
     * Account.
     */
    public void inform(String mes)
    {
        super.inform(getEJBName()+": "+mes);
    }

    //
    // JNDI NAME
    //

    public String getJNDIName()
    {
        return m_cmbd.getWlBean().getJNDIName();
    }
        
    /**
     * The old name comes from the composite descriptor, the new one is stored through
     * convertString, and the event and the reference renaming use the raw argument. Example:
     * changing "ejb/Acct" to "ejb/Account" also repoints any reference description of this bean
     * that held "ejb/Acct".
     */
    public void setJNDIName(String x)
    {
        String oldName = m_cmbd.getJNDIName();
        m_cmbd.getWlBean().setJNDIName(convertString(x));
        firePropertyChange(JNDI_NAME,oldName,x);
        renameJNDIName(oldName, x);
    }

    //
    // LOCAL JNDI NAME
    //

    public String getLocalJNDIName()
    {
        return m_cmbd.getWlBean().getLocalJNDIName();
    }
        
    /**
     * Same steps as setJNDIName for the local name; because renameJNDIName matches on the old
     * string alone, remote, local and resource descriptions carrying that string are all
     * rewritten.
     */
    public void setLocalJNDIName(String x)
    {
        String oldName = m_cmbd.getLocalJNDIName();
        m_cmbd.getWlBean().setLocalJNDIName(convertString(x));
        firePropertyChange(LOCAL_JNDI_NAME,oldName,x);
        renameJNDIName(oldName, x);
    }

    //
    // JNDI name fixups
    //

    /**
     * After a JNDI name has been changed either local or remote, run
     * through ALL references (local / remote / resource) and change
     * their JNDI names appropriately as well.
     */

    private void renameJNDIName(String oldName, String newName)
    {
        // Only the reference descriptor of this bean's own vendor element is scanned; if it is
        // absent nothing happens. Matching is exact and case-sensitive, and no events are fired
        // for the rewritten references.
        ReferenceDescriptorMBean refDesc = 
            m_cmbd.getWlBean().getReferenceDescriptor();
        if(null != refDesc)
        { 
            EJBReferenceDescriptionMBean[] remotes = 
                refDesc.getEJBReferenceDescriptions();
            // Remote EJB reference descriptions pointing at the old name move to the new one.
            for(int i=0;i<remotes.length;i++)
            {
                if(remotes[i].getJNDIName().equals(oldName)) 
                    remotes[i].setJNDIName(newName);
            }
            EJBLocalReferenceDescriptionMBean[] locals = 
                refDesc.getEJBLocalReferenceDescriptions();
            // Local EJB reference descriptions get the same treatment.
            for(int i=0;i<locals.length;i++)
            {
                if(locals[i].getJNDIName().equals(oldName)) 
                    locals[i].setJNDIName(newName);
            }
            ResourceDescriptionMBean[] resources =
                refDesc.getResourceDescriptions();
            // Resource descriptions are matched on the same old name as the EJB references.
            for(int i=0;i<resources.length;i++)
            {
                if(resources[i].getJNDIName().equals(oldName)) 
                    resources[i].setJNDIName(newName);
            }
        }
    }

    //
    // TRANS TIMEOUT SECONDS
    //
    
    public String getTransTimeoutSeconds()
    {
	    // Returns null when the bean has no transaction descriptor; otherwise the integer setting
	    // as decimal text, for example 30 becomes "30".
	    String value = null;
	    TransactionDescriptorMBean descriptor = 
            getDescriptor().getWlBean().getTransactionDescriptor();
	 
	    if( null != descriptor )
        {
            value = new Integer(descriptor.getTransTimeoutSeconds())
                .toString();
	    }
	    return value;
    }
	
    public void setTransTimeoutSeconds(String secondsString)
    {
        // have to handle the special case of "Default" which is really "0"
        if ( "Default".equalsIgnoreCase(secondsString) ) {
            secondsString = "0";
        }

	    // Order matters: the descriptor is created only when there is something to store, and the
	    // old value is read before the write so the event reports it.
	    TransactionDescriptorMBean descriptor = 
	        getDescriptor().getWlBean().getTransactionDescriptor();

	    // Nothing is written and no event fires when the string is empty; a bean without a
	    // transaction descriptor is given one.
	    if( null == descriptor && UIUtils.isNonEmptyString(secondsString) )
        {
            descriptor = new TransactionDescriptorMBeanImpl();
            getDescriptor().getWlBean().setTransactionDescriptor(descriptor);
        }
	    if( null != descriptor && UIUtils.isNonEmptyString(secondsString) )
        {
            // Example: a stored timeout of 0 and input "Default" becomes "0"; the event then
            // carries old "0" and new "0" and the descriptor holds 0.
            String oldValue = new Integer(descriptor.getTransTimeoutSeconds())
                .toString();
            // Parsing uses new Integer, so text such as "abc" throws NumberFormatException here,
            // after a freshly created descriptor may already have been attached.
            descriptor.setTransTimeoutSeconds(new Integer(secondsString).intValue());
            firePropertyChange(TRANS_TIMEOUT_SECONDS, 
                oldValue, 
                secondsString);
	    }
    }


    //
    // EJB NAME
    //
    
    public String getEJBName()
    {
        return m_ejbName;
    }
    
    public void setEJBName(String newValue)
    {
        // Acts only when the old name is non-null and differs; an equal name does nothing and
        // fires no event. The jar descriptor, old and new names go to MBeanUtils.renameEntityBean
        // before the cache and the event are updated.
        String oldValue = m_ejbName;
        String newerValue = newValue;
        if(null != oldValue && !oldValue.equals(newerValue))
        {
            MBeanUtils.renameEntityBean(m_cmbd.getEJBDescriptor(), 
                    oldValue, 
                    newerValue);
            m_ejbName = newerValue;
            firePropertyChange(EJB_NAME, oldValue, newerValue);
        }
    }

	public EnvironmentCMBean[] environmentEntries()
	{
		// Alias kept for the EnvironmentSource side of the class; it simply delegates.
		return getEnvironmentEntries();
	}

    public EnvironmentCMBean[] getEnvironmentEntries()
    {
        // Reads every environment entry the composite descriptor reports and wraps each by name.
        // Each call builds fresh wrappers and registers this bean as a listener on each, so edits
        // made through a wrapper come back through propertyChange as ENV_ENTRY_CHANGED.
        Iterator itor = m_cmbd.getAllEnvironmentEntries().iterator();
        ArrayList list = new ArrayList();
        for(;itor.hasNext();)
        {
            EnvEntryMBean tmp = (EnvEntryMBean)itor.next();
            EnvironmentCMBean envBean = new EnvironmentCMBean(this, m_cmbd, 
                                        tmp.getEnvEntryName() );
            list.add(envBean);
            EnvironmentCMBean enCMBean = envBean;
            enCMBean.addPropertyChangeListener(this);
        }
        return (EnvironmentCMBean[])list.toArray(new EnvironmentCMBean[0]);
    } 

    //
    // EJB REFERENCES
    //

    public EJBRefCMBean[] getEJBRefs()
    {
        // Wrappers hold only this bean and the reference name; their other values are read from
        // the descriptor through them.
        EJBRefMBean ejbRefs[] = m_cmbd.getBean().getEJBRefs();
        EJBRefCMBean temp[] = new EJBRefCMBean[ejbRefs.length];
        for(int i=0;i<ejbRefs.length;i++)
        {
            temp[i] = new EJBRefCMBean(this, ejbRefs[i].getEJBRefName());
        }
        return temp;
    }

    private void addEJBRef(IRemoteEJBRefBean newRef)
    {
        // Appends by rebuilding the full list and passing it to setEJBRefs, so the new reference
        // ends up last. EJBRefCMBean wrappers can be stored in the IRemoteEJBRefBean array because
        // they are of that type.
        EJBRefCMBean[] oldRefs = getEJBRefs();
        IRemoteEJBRefBean[] newRefs = new IRemoteEJBRefBean[oldRefs.length+1];
        for(int i=0; i<oldRefs.length; ++i)
            newRefs[i] = oldRefs[i];
        newRefs[oldRefs.length] = newRef;
        setEJBRefs(newRefs);
    }

    public void setEJBRefs(IRemoteEJBRefBean[] ejbRefs)
    {
        // Replaces every standard EJB reference and every vendor EJB reference description at
        // once. The old wrappers are captured first for the event.
        EJBRefCMBean[] temp = getEJBRefs();
        EJBRefMBean[] longRefs = new EJBRefMBean[ejbRefs.length];
        ArrayList tempDescs = new ArrayList();
        // All values are copied out of the inputs before anything is written, which matters when
        // the inputs are wrappers from getEJBRefs that read the very descriptor being replaced, as
        // addEJBRef passes.
        for(int i=0; i<ejbRefs.length; i++)
        {
            IRemoteEJBRefBean eri = ejbRefs[i];
            EJBRefMBean long_one = new EJBRefMBeanImpl();
            long_one.setEJBLink(eri.getEJBLink()); 
            long_one.setEJBRefName(eri.getEJBRefName()); 
            long_one.setEJBRefType(eri.getEJBRefType()); 
            long_one.setRemote(eri.getRemote()); 
            long_one.setHome(eri.getHome()); 
            longRefs[i] = long_one;
            // do jndi extension
            if( null != eri.getJNDIName() )
            {
                EJBReferenceDescriptionMBean desc = 
                    new EJBReferenceDescriptionMBeanImpl();
                desc.setEJBRefName(eri.getEJBRefName());
                desc.setJNDIName(eri.getJNDIName());
                tempDescs.add(desc);
            }
        }
        // The reference array is written only for 2.0 entity, 2.0 session and message-driven
        // beans; a bean of any other type keeps its standard references while its descriptions are
        // still replaced below.
        if( m_cmbd.getBean() 
                instanceof weblogic.management.descriptors.ejb20.EntityMBean )
        {
            weblogic.management.descriptors.ejb20.EntityMBean bean = 
              (weblogic.management.descriptors.ejb20.EntityMBean)
            (m_cmbd.getBean());
            bean.setEJBRefs(longRefs);
        }
        else if( m_cmbd.getBean() 
                instanceof weblogic.management.descriptors.ejb20.SessionMBean )
        {
            weblogic.management.descriptors.ejb20.SessionMBean bean = 
              (weblogic.management.descriptors.ejb20.SessionMBean)
            (m_cmbd.getBean());
            bean.setEJBRefs(longRefs);
        }

        else if( m_cmbd.getBean() instanceof MessageDrivenMBean )
        {
            ((MessageDrivenMBean)(m_cmbd.getBean())).setEJBRefs(longRefs);
        }

        // Descriptions are replaced only when the reference descriptor already exists; none is
        // created here, so JNDI names of the inputs are dropped when it is absent.
        ReferenceDescriptorMBean desc = 
            m_cmbd.getWlBean().getReferenceDescriptor();
        if( null != desc )
        {
            desc.setEJBReferenceDescriptions((EJBReferenceDescriptionMBean[])
                tempDescs.toArray(new EJBReferenceDescriptionMBean[0]));
        }

        // Fired under ENV_ENTRY_CHANGED with the old wrapper array and the caller's new array.
        firePropertyChange(ENV_ENTRY_CHANGED, temp, ejbRefs);
    }

    //
    // EJB LOCAL REFERENCES
    //

    public EJBLocalRefCMBean[] getEJBLocalRefs()
    {
        // findRefs yields an empty array for beans without local references, so this never returns
        // null.
        EJBLocalRefMBean[] temp = findRefs();
        EJBLocalRefCMBean[] novus = new EJBLocalRefCMBean[temp.length];
        for(int i=0;i<temp.length;i++)
        {
            novus[i] = new EJBLocalRefCMBean(this, temp[i].getEJBRefName());
        }
        return novus;
    }

    public void setEJBLocalRefs(ILocalEJBRefBean[] ejbLocalRefs)
    {
        // Mirrors setEJBRefs for local references: all values are copied out before writing,
        // descriptions are made only for entries with a JNDI name, and the write goes to whichever
        // of the three 2.0 bean types applies.
        EJBLocalRefCMBean[] temp = getEJBLocalRefs();
        EJBLocalRefMBean[] localRefs = new EJBLocalRefMBean[ejbLocalRefs.length];
        ArrayList tempDescs = new ArrayList();
        for(int i=0; i<ejbLocalRefs.length; i++)
        {
            ILocalEJBRefBean eri = ejbLocalRefs[i];
            EJBLocalRefMBean localRef = new EJBLocalRefMBeanImpl();
            localRef.setEJBLink(eri.getEJBLink());
            localRef.setEJBRefName(eri.getEJBLocalRefName());
            localRef.setEJBRefType(eri.getEJBRefType());
            localRef.setLocal(eri.getLocal());
            localRef.setLocalHome(eri.getLocalHome());
            localRefs[i] = localRef;
            // do jndi extension
            if( null != eri.getJNDIName() )
            {
                EJBLocalReferenceDescriptionMBean desc =
                    new EJBLocalReferenceDescriptionMBeanImpl();
                desc.setEJBRefName(eri.getEJBLocalRefName());
                desc.setJNDIName(eri.getJNDIName());
                tempDescs.add(desc);
            }
        }
        if( m_cmbd.getBean() 
                instanceof weblogic.management.descriptors.ejb20.EntityMBean )
        {
            weblogic.management.descriptors.ejb20.EntityMBean bean = 
              (weblogic.management.descriptors.ejb20.EntityMBean)
            (m_cmbd.getBean());
            bean.setEJBLocalRefs(localRefs);
        }
        else if( m_cmbd.getBean() 
                instanceof weblogic.management.descriptors.ejb20.SessionMBean )
        {
            weblogic.management.descriptors.ejb20.SessionMBean bean = 
              (weblogic.management.descriptors.ejb20.SessionMBean)
            (m_cmbd.getBean());
            bean.setEJBLocalRefs(localRefs);
		}
  		else if( m_cmbd.getBean() instanceof MessageDrivenMBean )
  		{
            ((MessageDrivenMBean)(m_cmbd.getBean())).setEJBLocalRefs(localRefs);
		}

        // As for remote references, local descriptions are replaced only if the reference
        // descriptor already exists.
        ReferenceDescriptorMBean desc =
            m_cmbd.getWlBean().getReferenceDescriptor();
        if( null != desc )
        {
            desc.setEJBLocalReferenceDescriptions(
                (EJBLocalReferenceDescriptionMBean[])
                tempDescs.toArray(new EJBLocalReferenceDescriptionMBean[0]));
        }

        firePropertyChange(ENV_ENTRY_CHANGED, temp, ejbLocalRefs);
    }

    //
    // Looks up local ref bean by name
    //

    public EJBLocalRefCMBean findEJBLocalRef(String ejbLocalRefName)
    {
        // Linear search on exact name over freshly built wrappers; returns null when absent and
        // never creates.
        EJBLocalRefCMBean[] refs = getEJBLocalRefs();
        for(int i=0;i<refs.length;i++)
        {
            if(refs[i].getEJBLocalRefName().equals(ejbLocalRefName))
            {
                return refs[i];
            }
        }
        return null;
    }

    public EJBRefCMBean findEJBRef(String ejbRefName, boolean addIfMissing)
    {
        // Returns the first reference with exactly this name. When missing and addIfMissing is
        // true, a wrapper for the name is appended through addEJBRef and returned; when missing
        // and false, null is returned.
        EJBRefCMBean[] refs = getEJBRefs();
        for(int i=0;i<refs.length;i++)
        {
            if(refs[i].getEJBRefName().equals(ejbRefName))
            {
                return refs[i];
            }
        }
        EJBRefCMBean ref = null;
        if(addIfMissing)
        {
            ref = new EJBRefCMBean(this,ejbRefName);
            addEJBRef(ref);
        }
        return ref;
    }

    public ResourceRefCMBean[] getResourceRefs()
    {
        ResourceRefCMBean[] refs = null;
        // A null array from findResourceRefs passes straight through as null; otherwise one
        // wrapper per resource reference name.
        ResourceRefMBean[] resRefs = findResourceRefs();
        if(null != resRefs)
        {
            refs = new ResourceRefCMBean[resRefs.length];
            for(int i=0;i<resRefs.length;i++)
            {
                refs[i] = new ResourceRefCMBean(this,resRefs[i].getResRefName());
            }
        }
        return refs;
    }

    public ResourceEnvRefCMBean[] getResourceEnvRefs()
    {
        ResourceEnvRefCMBean[] refs = null;
        // For beans that are not EJB 2.0 findResourceEnvRefs gives an empty array, so the result
        // is empty rather than null.
        ResourceEnvRefMBean[] resRefs = findResourceEnvRefs();
        if (null != resRefs)
        {
            refs = new ResourceEnvRefCMBean[resRefs.length];
            for ( int i=0; i<resRefs.length; ++i )
            {
                refs[i] = new ResourceEnvRefCMBean(this, 
                    resRefs[i].getResourceEnvRefName());
            }
        }
        return refs;
    }
	

    //
    // CACHE
    //
    
    public CacheCMBean getCache()
    {
        // A new wrapper on each call; state lives in the shared descriptor, not in the wrapper.
        return new CacheCMBean(m_cmbd, this);
    }

    //
    // CLUSTER
    //
    
    public ClusterCMBean getCluster()
    {
        return new ClusterCMBean(m_cmbd, this);
    }

	//
	// POOL
	//

    public PoolCMBean getPool()
    {
        return new PoolCMBean(m_cmbd,this);
    }

    //
    //  Get default Tx attrib (where method name == '*')
    //

    public String getDefaultTransactionAttribute()
    {
        // Scans the jar-wide container transactions, which hold entries for every bean, and
        // returns the attribute of the first one listing a "*" method for this bean's descriptor
        // name. Null when there is no assembly descriptor or no such entry.
        HashMap map = new HashMap();
        AssemblyDescriptorMBean desc = 
            m_cmbd.getEJBDescriptor().getEJBJarMBean().getAssemblyDescriptor(); 
        if(null != desc)
        {
            ContainerTransactionMBean[] trans = desc.getContainerTransactions();
            for(int i=0;i<trans.length;i++)
            {
                for(int j=0;j<trans[i].getMethods().length;j++)
                {
                    MethodMBean meth = trans[i].getMethods()[j];
                    if(null != meth && null != meth.getEJBName() && 
                        null != meth.getMethodName() &&
                        meth.getEJBName().equals(m_cmbd.getEJBName()) &&
                        meth.getMethodName().equals("*"))
                    {
                        return trans[i].getTransAttribute();
                    }
               }
            }
        }
        return null;
    }
    
    /**
     * Flattens container transactions into bean name to list of (attribute, method) pairs.
     * Example: [Required: A.*, B.foo] and [Never: A.bar] give A -> [(Required, A.*), (Never,
     * A.bar)] and B -> [(Required, B.foo)].
     */
    private HashMap transactionsToMap(ContainerTransactionMBean[] trans)
    {
        HashMap transAttribMap = new HashMap();
        for(int i=0;i<trans.length;i++)  
        {
            ContainerTransactionMBean eachBean = trans[i];

            MethodMBean[] methods = eachBean.getMethods();
            String txAttrib = eachBean.getTransAttribute();
            for(int j=0;j<methods.length;j++)
            {
                MethodMBean method = methods[j];
                String ejbName = method.getEJBName();
                // A method with a null EJB name still gets a group, since HashMap accepts a null
                // key.
                List pairs = (List)transAttribMap.get(ejbName);
                if(pairs == null) 
                {
                    pairs = new ArrayList();
                    transAttribMap.put(ejbName, pairs);
                }

                pairs.add(new Pair(txAttrib, method));
            }
        }
        return transAttribMap;
    }

    
    /**
     * Regroups the pairs by attribute and builds one container transaction per distinct attribute.
     * From the example above: Required -> {A.*, B.foo} and Never -> {A.bar}. Only attribute and
     * methods are carried over, the same MethodMBean objects are reused, and output order follows
     * HashMap iteration.
     */
    private ContainerTransactionMBean[] mapToTransactions(HashMap map)
    {
        HashMap transactionMap = new HashMap();
        Set keys = map.keySet();        	
        for(Iterator itor = keys.iterator(); itor.hasNext(); )
        {
            String ejbName = (String)itor.next();
            List pairs = (List)map.get(ejbName);
            Iterator itor2 = pairs.iterator();
            while(itor2.hasNext())
            {
                Pair pair = (Pair)itor2.next();
                String txAttrib = pair.txAttribute;
                MethodMBean method = pair.method;
                List methods = (List)transactionMap.get(txAttrib);
                if(null == methods)
                {
                    methods = new ArrayList();
                    transactionMap.put(txAttrib, methods);
                }
                methods.add(method);
            }
        }
        ArrayList temp = new ArrayList();
        for(Iterator itor = transactionMap.keySet().iterator(); 
                itor.hasNext(); )

        {
            String newTx = (String)itor.next();
            ArrayList methods = (ArrayList)transactionMap.get(newTx);
            ContainerTransactionMBean tempBean = new ContainerTransactionMBeanImpl();
            tempBean.setTransAttribute(newTx);
            for(Iterator itor2 = methods.iterator(); itor2.hasNext(); )
            {
                MethodMBean method = (MethodMBean)itor2.next();
                tempBean.addMethod(method);
            }
            temp.add(tempBean);
        }
        ContainerTransactionMBean[] array = 
            new ContainerTransactionMBean[temp.size()];
        temp.toArray(array);
        return array;
    }

    //
    // Set Defult Tx Attrib
    //

    public void setDefaultTransactionAttribute(String x)
    {
        // The old value is read first for the event. The whole jar's container transactions are
        // flattened, this bean's "*" entry is set or added, and the list is rebuilt and written
        // back, so any transactions of other beans sharing an attribute are merged into one
        // element as a side effect.
        String xOld = getDefaultTransactionAttribute();
        AssemblyDescriptorMBean desc = 
            m_cmbd.getEJBDescriptor().getEJBJarMBean().getAssemblyDescriptor(); 
        // An assembly descriptor is created if missing so there is somewhere to store the result.
        if(null == desc)
        {
            desc = new AssemblyDescriptorMBeanImpl();
            m_cmbd.getEJBDescriptor().getEJBJarMBean().setAssemblyDescriptor(desc);
        }

        HashMap map = transactionsToMap(desc.getContainerTransactions());
        String ejbName = m_cmbd.getEJBName();

        map.keySet().iterator();
        
        List pairs = (List)map.get(ejbName);

        // No pairs for this bean yet: a new "*" method named for this bean is added with the
        // requested attribute.
        if(null == pairs)
        {
            List newPairs = new ArrayList();
            map.put(m_cmbd.getEJBName(), newPairs);
            MethodMBean mbean = new MethodMBeanImpl();
            mbean.setMethodName("*");
            mbean.setEJBName(ejbName);
            newPairs.add(new Pair(x, mbean));
        }
        else
        {
            boolean foundIt = false;
            // Every existing "*" pair of this bean is updated, since the loop does not stop at the
            // first; a new "*" pair is added only when none was found.
            for(Iterator itor = pairs.iterator();
                    itor.hasNext(); )
            {
                Pair pair = (Pair)itor.next();
                if(pair.method.getMethodName().equals("*"))
                {
                    pair.txAttribute = x;
                    foundIt = true;
                }
            }
            
            if(!foundIt)
            {
                MethodMBean mbean = new MethodMBeanImpl();
                mbean.setMethodName("*");
                mbean.setEJBName(ejbName);
                pairs.add(new Pair(x, mbean));
                map.put(m_cmbd.getEJBName(), pairs);
            }
        }
        desc.setContainerTransactions(mapToTransactions(map));
        firePropertyChange(DEFAULT_TRANSACTION,xOld,x);
    }

    /**
     * Removes a transaction attribute for Method.
     *
     * Actually removes the specific method for that EJB name from the
     * tree.  If it is the last one in the Tx Bean then it removes that
     * as well.
     */

    public void removeTransactionAttribute(MethodMBean method)
    {
        // Finds which container transaction holds the method, then locates the method inside it
        // with EJBMethods.methodsMatch; both lookups are checked with Debug.assertion.
        int index = getContainerTransactionIndex(method);
        Debug.assertion(-1 != index);
        AssemblyDescriptorMBean aDesc = 
            getDescriptor().getEJBDescriptor().getEJBJarMBean().getAssemblyDescriptor();
        ContainerTransactionMBean[] transes = aDesc.getContainerTransactions();
        ContainerTransactionMBean tempBean = transes[index];
        MethodMBean[] methods = tempBean.getMethods();
        boolean foundit = false;
        int iWhere = 0;
        // TODO: WARNING: LINEAR SEARCH SHOULD USE BETTER DATA STRUCTURE
        for(iWhere=0; iWhere<methods.length && ! foundit; iWhere++)
        {
            // The break leaves the loop before the increment, so iWhere is the matching index;
            // example: methods [a, b, c] matching b give iWhere 1 and a result of [a, c].
            if(EJBMethods.methodsMatch(methods[iWhere],method))
            {
                foundit = true;
                break;
            }
        }
        Debug.assertion(foundit);
        // At this point if there is only one thing in bean delete this bean
        if(1 == methods.length)
        {
            // Potentially delete the ENTIRE TRANS BEAN
            if(transes.length > 1)
            {
                ContainerTransactionMBean[] temp = 
                    new ContainerTransactionMBean[transes.length-1];
                MBeanUtils.removeIndexFromArray(index,transes,temp);
                aDesc.setContainerTransactions(temp);
            }
            else
            {
                aDesc.setContainerTransactions(null);
            }
        }
        else
        {
            MethodMBean[] temp = new MethodMBean[methods.length-1];
            MBeanUtils.removeIndexFromArray(iWhere,methods,temp);
            tempBean.setMethods(temp);
        }
        // The event carries a literal property name, null as old value and the method name as new
        // value.
        firePropertyChange("MethodRemoved",null,method.getMethodName());
    }

    public MethodTransactionCMBean[] getMethodTransactions()
    {
        // Collects this bean's per-method transactions, leaving out "*", which
        // getDefaultTransactionAttribute covers. Results are keyed by MethodMBean, so one method
        // object met twice yields one wrapper, and order follows HashMap iteration.
        HashMap collection = new HashMap();
        AssemblyDescriptorMBean desc = 
            m_cmbd.getEJBDescriptor().getEJBJarMBean().getAssemblyDescriptor(); 
        if(null != desc)
        {
            ContainerTransactionMBean[] trans = desc.getContainerTransactions();
            for(int i=0;i<trans.length;i++)
            {
                for(int j=0;j<trans[i].getMethods().length;j++)
                {
                    MethodMBean meth = trans[i].getMethods()[j];
                    if(null != meth.getEJBName() && 
                        meth.getEJBName().equals(m_cmbd.getEJBName()))
                    {
                        if(!"*".equals(meth.getMethodName()))
                        {
                            MethodTransactionCMBean temp = 
                                new MethodTransactionCMBean(m_cmbd, this, meth, 
                                    trans[i].getTransAttribute());
                            collection.put(meth,temp);
                        }
                    }
                }
            }
        }
        MethodTransactionCMBean[] temp = new MethodTransactionCMBean[collection.size()];
        int i = 0;
        for(Iterator itor=collection.values().iterator(); itor.hasNext(); )
        {
            temp[i++] = (MethodTransactionCMBean)itor.next();
        }
        return temp;

    }

    /**
     *
     * This gets the method permissions for the reference and filter out 
     * possible duplicate
     *
     */

    public MethodPermissionCMBean[] getMethodPermissions()
    {
        // Wraps every method permission in the jar's assembly descriptor; no filtering by this
        // bean happens here. Duplicates collapse only as far as MethodPermissionCMBean's equals
        // and hashCode treat wrappers as equal, and output order follows HashMap iteration.
        HashMap collection = new HashMap();
        AssemblyDescriptorMBean desc = 
            m_cmbd.getEJBDescriptor().getEJBJarMBean().getAssemblyDescriptor(); 
        if(null != desc)
        {
            MethodPermissionMBean[] temp = desc.getMethodPermissions();
            for(int i=0;i<temp.length;i++)
            {
                MethodPermissionCMBean tempe = new MethodPermissionCMBean(m_cmbd, this, 
                            temp[i].getMethods(), temp[i].getRoleNames());
				collection.put(tempe,tempe);
            }
        }
        MethodPermissionCMBean[] temp = new MethodPermissionCMBean[collection.size()];
        int i = 0;
        for(Iterator itor = collection.values().iterator(); itor.hasNext(); )
        {
            temp[i++] = (MethodPermissionCMBean)itor.next();
        }
        return temp;

    }

	public void addEnvironmentEntry(EnvironmentCMBean entry)
	{	
        // Fires the event and then listens to the entry; nothing is written to the descriptor
        // here.
        firePropertyChange(ENV_ENTRY_ADDED, null, entry);
        entry.addPropertyChangeListener(this);
    }

	public void removeEnvironmentEntry(EnvironmentCMBean entry)
	{
        // Fires the removal event, then stops listening; the descriptor itself is not changed
        // here.
        firePropertyChange(ENV_ENTRY_REMOVED, entry, null);
        entry.removePropertyChangeListener(this);
	}

    public EnvEntryMBean findEnvEntry(String envEntryName) 
    {
        // Searches only the standard bean's own env entries, by exact name, returning null when
        // absent; getEnvironmentEntries reads getAllEnvironmentEntries instead.
        EnvEntryMBean[] list = 
            getDescriptor().getBean().getEnvEntries();
        for(int i=0; i < list.length; i++)
        {
            EnvEntryMBean entry = list[i];
            if(entry.getEnvEntryName().equals(envEntryName)) 
                return entry;
        }
        return null;
    }

    public EnvEntryMBean findOrCreateEnvEntry(String name)
    {
        // The created entry is added with no name set here, so the caller assigns it; a second
        // call with the same name before that finds nothing and adds another.
        EnvEntryMBean env = findEnvEntry(name);
        if(null == env)
        {
            env = new EnvEntryMBeanImpl();
            getDescriptor().getBean().addEnvEntry(env);
        }
        return env;
    }

    //-----------------------------------------------------------
    // Event Handlers

    public void propertyChange(PropertyChangeEvent event)
    {
        // Only the four entry properties are relayed, re-fired as ENV_ENTRY_CHANGED with the entry
        // as new value; the source is cast to EnvironmentEntry, so a source of another type
        // sending these names throws ClassCastException.
        String value = event.getPropertyName();
        if(value.equals("name") || value.equals("type") || 
               value.equals("value") || value.equals("description"))
        {
            firePropertyChange(ENV_ENTRY_CHANGED,
                          null,
                          (EnvironmentEntry)event.getSource());
        }
    }

    //-----------------------------------------------------------
    // Internal Methods

    private void logMessage(String message)
    {
        // Writes to standard output with a class-name prefix, bypassing inform.
        System.out.println("[BaseEJBCMBean] " + message);
    }

	//
	// Protected stuff
	//

    protected weblogic.management.descriptors.ejb20.SessionMBean 
    getAsSession()
    {
        // Returns the bean as a 2.0 session, or null for any other bean type, so callers can
        // branch on null.
        if(getDescriptor().getBean() instanceof 
                weblogic.management.descriptors.ejb20.SessionMBean)
        {
            return (weblogic.management.descriptors.ejb20.SessionMBean)
                getDescriptor().getBean();
        }
        return null;
    }

    protected weblogic.management.descriptors.ejb20.EntityMBean 
    getAsEntity()
    {
        if(getDescriptor().getBean() instanceof 
                weblogic.management.descriptors.ejb20.EntityMBean)
        {
            return (weblogic.management.descriptors.ejb20.EntityMBean)
                getDescriptor().getBean();
        }
        return null;
    }

    protected MessageDrivenMBean getAsMDB()
    {
        if ( getDescriptor().getBean() instanceof MessageDrivenMBean)
        {
            return (MessageDrivenMBean)getDescriptor().getBean();
        }
        return null;
    }

    /**
     * Each type check that succeeds overwrites refs, so the last matching one wins. A null result
     * becomes an empty array so callers can loop without null checks.
     */
    protected EJBLocalRefMBean[] findRefs()
    {
        EJBLocalRefMBean[] refs = null;
        
        if(null != getAsSession())
        {
            refs = getAsSession().getEJBLocalRefs();
        }

        if(null != getAsEntity())
        {
            refs = getAsEntity().getEJBLocalRefs();
        }

        // MDBs can have local EJB refs
        if ( null != getAsMDB() )
        {
            refs = getAsMDB().getEJBLocalRefs();
        }

        if (refs == null)
        {
            refs = new EJBLocalRefMBean[0];
        }

        return refs;
    }

    private ResourceRefMBean[] convertTo20(ResourceRefMBean[] old11stuff)
    {
        // Copies name, type and auth into fresh 2.0 objects; any other fields of the old
        // references are not copied.
        ResourceRefMBean[] temp = new ResourceRefMBean[old11stuff.length];
        for(int i = 0; i < old11stuff.length; i++)
        {
            temp[i] = new ResourceRefMBeanImpl();
            temp[i].setResRefName(old11stuff[i].getResRefName());
            temp[i].setResType(old11stuff[i].getResType());
            temp[i].setResAuth(old11stuff[i].getResAuth());
        }
        return temp;
    }
    protected ResourceRefMBean[] findResourceRefs()
    {
        // Passes the standard bean's array through unchanged, which may be null.
        return getDescriptor().getBean().getResourceRefs();
    }

    protected ResourceEnvRefMBean[] findResourceEnvRefs()
    {
        // Resource environment references exist only on 2.0 entity, session and message-driven
        // beans; every other case returns an empty array rather than null.
        if ( isEJB20() )
        {
            if ( m_cmbd.getBean() 
                instanceof weblogic.management.descriptors.ejb20.EntityMBean )
            {
                return ((weblogic.management.descriptors.ejb20.EntityMBean)
                    m_cmbd.getBean()).getResourceEnvRefs();
            }
            else if ( m_cmbd.getBean() 
                instanceof weblogic.management.descriptors.ejb20.SessionMBean )
            {
                return ((weblogic.management.descriptors.ejb20.SessionMBean)
                    m_cmbd.getBean()).getResourceEnvRefs();
            }
            else if ( m_cmbd.getBean() instanceof MessageDrivenMBean )
            {
                return ((MessageDrivenMBean)m_cmbd.getBean()).
                    getResourceEnvRefs();
            }
            else
            {
                return new ResourceEnvRefMBean[0];
            }
        }
        else
        {
            // 1.1 does not have "resource-env-refs"
            return new ResourceEnvRefMBean[0];
        }
    }

    //
    //  Getters or create for stateful beans
    //

    protected StatefulSessionDescriptorMBean getOrCreateStatefulSessionDescriptor()
    {
        // Lazily creates and attaches the stateful session descriptor; later calls return the
        // attached one.
        StatefulSessionDescriptorMBean bean = null;
        bean = getDescriptor().getWlBean().getStatefulSessionDescriptor();
        if(null == bean)
        {
            bean = new StatefulSessionDescriptorMBeanImpl();
            getDescriptor().getWlBean().setStatefulSessionDescriptor(bean);
        }
        return bean;
    }

    //
    //  Getters or create for stateless beans
    //

    protected StatelessSessionDescriptorMBean getOrCreateStatelessSessionDescriptor()
    {
        StatelessSessionDescriptorMBean bean = null;
        bean = getDescriptor().getWlBean().getStatelessSessionDescriptor();
        if(null == bean)
        {
            bean = new StatelessSessionDescriptorMBeanImpl();
            getDescriptor().getWlBean().setStatelessSessionDescriptor(bean);
        }
        return bean;
    }

    //
    //  Gtters or create for message dirven beans
    //

    protected MessageDrivenDescriptorMBean getOrCreateMessageDrivenDescriptor()
    {
        MessageDrivenDescriptorMBean bean = null;
        bean = getDescriptor().getWlBean().getMessageDrivenDescriptor();
        if(null == bean)
        {
            bean = new MessageDrivenDescriptorMBeanImpl();
            getDescriptor().getWlBean().setMessageDrivenDescriptor(bean);
        }
        return bean;
    }

	// getters for cache

    protected StatefulSessionCacheMBean getOrCreateStatefulSessionCache()
    {
        // May add two levels at once: the stateful descriptor if missing, then the cache inside
        // it.
        StatefulSessionCacheMBean bean = null;
        StatefulSessionDescriptorMBean desc = 
            getOrCreateStatefulSessionDescriptor();
        bean = desc.getStatefulSessionCache();
        if(null == bean)
        {
            bean = new StatefulSessionCacheMBeanImpl();
            desc.setStatefulSessionCache(bean);
        }
        return bean;
    }

	// getters for entity
    protected EntityDescriptorMBean getOrCreateEntityDescriptor()
    {
        // Lazily attaches the entity descriptor, the parent of the entity cache, cache ref,
        // clustering and pool helpers below.
        EntityDescriptorMBean entity = null;
        entity = getDescriptor().getWlBean().getEntityDescriptor();
        if(null == entity)
        {
            entity = new EntityDescriptorMBeanImpl();
            getDescriptor().getWlBean().setEntityDescriptor(entity);
        }
        return entity;
    }

    /**
     * Entity cache and entity cache ref are created independently; calling both attaches both
     * elements.
     */
    protected EntityCacheMBean getOrCreateEntityCache()
    {
        EntityCacheMBean cache = null;
        EntityDescriptorMBean desc = getOrCreateEntityDescriptor();
        cache = desc.getEntityCache();
        if(null == cache)
        {
            cache = new EntityCacheMBeanImpl();
            desc.setEntityCache(cache);
        }
        return cache;
    }

    protected EntityCacheRefMBean getOrCreateEntityCacheRef()
    {
        EntityCacheRefMBean cacheRef = null;
        EntityDescriptorMBean desc = getOrCreateEntityDescriptor();
        cacheRef = desc.getEntityCacheRef();
        if(null == cacheRef)
        {
            cacheRef = new EntityCacheRefMBeanImpl();
            desc.setEntityCacheRef(cacheRef);
        }
        return cacheRef;
    }

    /**
     * getOrCreateEntityDescriptor is called twice; the second call returns the descriptor the
     * first attached, so the new clustering lands in the same element.
     */
    protected EntityClusteringMBean getOrCreateEntityClustering()
    {
        EntityClusteringMBean cluster = null;
        cluster = getOrCreateEntityDescriptor().getEntityClustering();
        if(null == cluster)
        {
            cluster = new EntityClusteringMBeanImpl();
            getOrCreateEntityDescriptor().setEntityClustering(cluster);
        }
        return cluster;
    }

    //
    //  Clustering
    //

    protected StatefulSessionClusteringMBean getOrCreateStatefulSessionClustering()
    {
        // Same two-level lazy creation as the cache helper, for stateful clustering.
        StatefulSessionClusteringMBean cluster = null;
        cluster = getOrCreateStatefulSessionDescriptor().getStatefulSessionClustering();
        if(null == cluster)
        {
            cluster = new StatefulSessionClusteringMBeanImpl();
            getOrCreateStatefulSessionDescriptor().setStatefulSessionClustering(cluster);
        }
        return cluster;
    }
    
    protected StatelessClusteringMBean getOrCreateStatelessSessionClustering()
    {
        StatelessClusteringMBean cluster = null;
        cluster = getOrCreateStatelessSessionDescriptor().getStatelessClustering();
        if(null == cluster)
        {
            cluster = new StatelessClusteringMBeanImpl();
            getOrCreateStatelessSessionDescriptor().setStatelessClustering(cluster);
        }
        return cluster;
    }
    

    //
    //  Pooling
    //

    // For StatelessSession EJB
    protected PoolMBean getOrCreateStatelessSessionPool()
    {
        // Pool helpers follow one pattern: create the bean-kind descriptor if needed, then its
        // pool.
        StatelessSessionDescriptorMBean stateless = 
            getOrCreateStatelessSessionDescriptor();
        PoolMBean pool = stateless.getPool();
        if(null == pool)
        {
            pool = new PoolMBeanImpl();
            stateless.setPool(pool);
        }
        return pool;
    }

    // For Entity EJB
    protected PoolMBean getOrCreateEntityPool()
    {
        EntityDescriptorMBean entity = 
            getOrCreateEntityDescriptor();
        PoolMBean pool = entity.getPool();
        if(null == pool)
        {
            pool = new PoolMBeanImpl();
            entity.setPool(pool);
        }
        return pool;
    }

    // For MessageDriven EJB
    protected PoolMBean getOrCreateMessageDrivenPool()
    {
        MessageDrivenDescriptorMBean mdb = 
            getOrCreateMessageDrivenDescriptor();
        PoolMBean pool = mdb.getPool();
        if(null == pool)
        {
            pool = new PoolMBeanImpl();
            mdb.setPool(pool);
        }
        return pool;
    }

    //
    // 1.1 section
    //

    protected AssemblyDescriptorMBean getOrCreateAssemblyDescriptor()
    {
        // The assembly descriptor is jar-wide, so creating it here affects every bean in the jar.
        AssemblyDescriptorMBean assembly = 
            m_cmbd.getEJBDescriptor().getEJBJarMBean().getAssemblyDescriptor();
        if(null == assembly)
        {
            assembly = new AssemblyDescriptorMBeanImpl();
            m_cmbd.getEJBDescriptor().getEJBJarMBean().setAssemblyDescriptor(assembly);
        }
        return assembly;
    }

    public MethodMBean getOrCreateMethod(MethodMBean method)
    {
        // A method with no params element is matched with a null parameter list; exceptions are
        // not part of the match.
        return getOrCreateMethod(method.getMethodName(),
                                 null == method.getMethodParams() ? null : method.getMethodParams().getMethodParams(),
                                 null,
                                 method.getMethodIntf(),
                                 method.getEJBName());
    }

    /**
     * Makes sure a container transaction holds the method, then returns the MethodMBean stored
     * there rather than the caller's values, so later edits land in the descriptor. A
     * Debug.assertion fires if no stored method matches after creation.
     */
    public MethodMBean getOrCreateMethod(String methodName,
                                         String[] methodParams,
                                         String[] methodExceptions,
                                         String methodIntf,
                                         String ejbName)
    {
        HashMap map = new HashMap();

        ContainerTransactionMBean trans = 
            getOrCreateContainerTransaction(methodName, 
                                            methodParams, 
                                            methodExceptions, 
                                            methodIntf,
                                            ejbName,
                                            true);
        for(int i=0;i<trans.getMethods().length;i++)
        {
            MethodMBean m = trans.getMethods()[i];
            if(EJBMethods.methodsMatch(m,
                                       methodName,
                                       methodParams,
                                       methodExceptions,
                                       methodIntf,
                                       ejbName))
            {
                return m;
            }
        }

        Debug.assertion(false, "SHOULD HAVE FOUND " + methodName);
        return null;
    }

    //
    // ADVANCED METHOD-TX-BEAN INTERACTION
    //

    public ContainerTransactionMBean getContainerTransaction(MethodMBean meth)
    {
        // Lookup only: the private overload is called with create set to false.
        return getOrCreateContainerTransaction(meth, false);
    }

    // Gets method or if not found create new
    public ContainerTransactionMBean getOrCreateContainerTransaction(MethodMBean meth)
    {
        return getOrCreateContainerTransaction(meth, true);
    }

    // Second arg -- true means create one if not found
    private ContainerTransactionMBean getOrCreateContainerTransaction(MethodMBean meth, boolean create)
    {
        // Exceptions are passed as null, so they take no part in matching; a method without a
        // params element is matched with a null parameter list.
        String[] params = null;
        Debug.assertion(null != meth);
        if(null != meth.getMethodParams())
        {
            params = meth.getMethodParams().getMethodParams();
        }
        return getOrCreateContainerTransaction(meth.getMethodName(),
                params,
                null,
                meth.getMethodIntf(),
                meth.getEJBName(),
                create);
    }

    //
    // ADVANCED METHOD-PERMISSION-BEAN INTERACTION
    // 

    public MethodPermissionMBean getMethodPermission(MethodPermissionCMBean mpcm)
    {
        return getOrCreateMethodPermission(mpcm, false);
    }
        
    public MethodPermissionMBean getMethodPermission(MethodPermissionMBean mpmb)
    {
        return getOrCreateMethodPermission(mpmb, false);
    }

    public MethodPermissionMBean getMethodPermission(MethodMBean[] methods, 
                                                     String[] roles)
    {
        return getOrCreateMethodPermission(methods, roles, false);
    }

        
    public MethodPermissionMBean getOrCreateMethodPermission(MethodPermissionCMBean mpcm, 
            boolean create)
    {
        // Each EJBMethod is turned back into a MethodMBean so the array overload can compare and
        // store it.
        EJBMethod[] ejbmethods     = mpcm.getMethodsArray();
        MethodMBean[] methodbeans  = new MethodMBean[ ejbmethods.length ];

        for(int i=0; i < ejbmethods.length; i++)
            methodbeans[i] = ejbmethods[i].toMethodMBean();

        return getOrCreateMethodPermission(methodbeans, 
                                           mpcm.getRolesArray(),
                                           create);
    }

    public MethodPermissionMBean getOrCreateMethodPermission(MethodPermissionMBean mpmb, 
            boolean create)
    {
        // Passes the permission's own methods and role names through to the array overload.
        return getOrCreateMethodPermission(mpmb.getMethods(),
                                           mpmb.getRoleNames(), 
                                           create);
    }

    /** 
     * Tries to find the method permission (a combination of 'methods x roles')
     * if not found (and 'create' == true) it will create it and return it.
     */

    public MethodPermissionMBean getOrCreateMethodPermission(MethodMBean[] methods,
                                                             String[]     roles,
                                                             boolean      create)
    {
        // The wanted bean is built first; it serves as the comparison key and, when create is
        // true, is the very object added and returned. Example: an existing permission for roles
        // [admin, user] on A.get matches a request for [user, admin] on A.get, because comparison
        // ignores order.
        MethodPermissionMBean wanted = new MethodPermissionMBeanImpl();
        wanted.setMethods(methods);
        wanted.setRoleNames(roles);

        // Try to find
        AssemblyDescriptorMBean aDesc =
            m_cmbd.getEJBDescriptor().getEJBJarMBean().getAssemblyDescriptor();
        if( null != aDesc )
        {
            MethodPermissionMBean[] perms = aDesc.getMethodPermissions();
            for(int i=0;i<perms.length;i++) 
                if(compareMethodPermissions(perms[i], wanted))
                    return perms[i];
        }

        // If control is here then we did not find it...
        if( create )
        {
            // Added to the assembly descriptor, which is created if missing; with create false a
            // missing permission gives null.
            getOrCreateAssemblyDescriptor().addMethodPermission(wanted);
            return wanted;
        }

        return null;
    }
    
    private boolean compareMethodPermissions(MethodPermissionMBean one,
                                             MethodPermissionMBean two)
    {
        // Lengths are checked before sorting so mismatched sizes fail fast; role arrays are then
        // sorted and compared element by element.
        String[] oneRole = one.getRoleNames();
        String[] twoRole = two.getRoleNames();

        if ( oneRole.length != twoRole.length )
            return false;

        Arrays.sort(oneRole);
        Arrays.sort(twoRole);

        if ( !Arrays.equals(oneRole, twoRole) )
            return false;

        MethodMBean[] oneMeth = one.getMethods();
        MethodMBean[] twoMeth = two.getMethods();

        if ( oneMeth.length != twoMeth.length )
            return false;

        // Create EJBMethod[] out of both MethodPermissionMBeans
        EJBMethod[] oneEJBMeth = new EJBMethod[ oneMeth.length ];
        EJBMethod[] twoEJBMeth = new EJBMethod[ twoMeth.length ];

        for(int i=0; i < oneMeth.length; i++)
            oneEJBMeth[i] = new EJBMethod( oneMeth[i] );

        for(int i=0; i < twoMeth.length; i++)
            twoEJBMeth[i] = new EJBMethod( twoMeth[i] );

        Arrays.sort( oneEJBMeth );
        Arrays.sort( twoEJBMeth );

        if ( !Arrays.equals(oneEJBMeth, twoEJBMeth) )
            return false;

        return true;
    }

    //
    // GENERALIZED METHOD-TX-BEAN INTERACTION
    //

    public int getContainerTransactionIndex(String methodName,
                                            String[] methodParams,
                                            String[] methodExceptions,
                                            String methodIntf,
                                            String ejbName)
    {
        // Returns the index of the first jar-wide container transaction holding any method that
        // matches all given fields, or -1 when none does or there is no assembly descriptor.
        // Example: [T0: A.foo], [T1: A.bar, B.bar] searched for B.bar gives 1.
        HashMap map = new HashMap();
        AssemblyDescriptorMBean aDesc = 
            m_cmbd.getEJBDescriptor().getEJBJarMBean().getAssemblyDescriptor(); 
        if(null != aDesc)
        {
            ContainerTransactionMBean[] trans = aDesc.getContainerTransactions();
            for(int i=0;i<trans.length;i++)
            {
                for(int j=0;j<trans[i].getMethods().length;j++)
                {
                    MethodMBean meth = trans[i].getMethods()[j];
                    if(EJBMethods.methodsMatch(meth,
                                               methodName,
                                               methodParams, 
                                               methodExceptions,
                                               methodIntf,
                                               ejbName))
                    {
                        return i;
                    }
                }
            }
        }
        return -1;
    }


    public int getContainerTransactionIndex(MethodMBean meth)
    {
        // Exceptions are not matched, and an absent params element becomes a null list.
        return getContainerTransactionIndex(meth.getMethodName(),
                null == meth.getMethodParams() ? null : meth.getMethodParams().getMethodParams(),
                null,
                meth.getMethodIntf(),
                meth.getEJBName());
    }

    public ContainerTransactionMBean getOrCreateContainerTransaction(String methodName,
                                                                     String[] methodParams,
                                                                     String[] methodExceptions,
                                                                     String methodIntf,
                                                                     String ejbName,
                                                                     boolean create)
    {
        // When nothing matches and create is true, a new container transaction with one method is
        // built and added; its trans attribute is left unset. When a match exists, the transaction
        // at that index is returned.
        int tIndex = getContainerTransactionIndex(methodName,
                                                  methodParams,
                                                  methodExceptions,
                                                  methodIntf,
                                                  ejbName);
        ContainerTransactionMBean ret = null;
        AssemblyDescriptorMBean aDesc = 
            m_cmbd.getEJBDescriptor().getEJBJarMBean().getAssemblyDescriptor();

        AssemblyDescriptorMBean assemblyDescriptor = null;
        if(-1 == tIndex && create) 
        {
            ret = new ContainerTransactionMBeanImpl();

            //
            // Setup the MethodMBean
            //

            MethodMBean method = new MethodMBeanImpl();
            method.setMethodName(methodName);
            method.setMethodIntf(methodIntf);
            // A params element is added only for a non-null list, so null and an empty array
            // differ: an empty array yields an empty params element.
            if(null != methodParams)
            {
                MethodParamsMBean params = new MethodParamsMBeanImpl();
                method.setMethodParams(params);
                for(int i=0; i<methodParams.length; i++)
                {
                    params.addMethodParam(methodParams[i]);
                }
            }

            // The method is tagged with this bean's descriptor name rather than the ejbName
            // argument.
            method.setEJBName(m_cmbd.getEJBName());

            ret.addMethod(method);
            
            assemblyDescriptor = getOrCreateAssemblyDescriptor();
            assemblyDescriptor.addContainerTransaction(ret);
           
            // Paranoid check
            AssemblyDescriptorMBean desc = m_cmbd.getEJBDescriptor().getEJBJarMBean().getAssemblyDescriptor();
            Debug.assertion(desc == assemblyDescriptor);
        }
        else
        {
            ret = aDesc.getContainerTransactions()[tIndex];
        }

        return ret;
    }

    //
    // 2.0 section
    //

    public AutomaticKeyGenerationMBean getOrCreateAutomaticKeyGeneration(WeblogicRDBMSBeanMBean bean)
    {
        // Works on the given RDBMS bean, not on this bean's descriptor, lazily attaching its
        // automatic key generation element.
        AutomaticKeyGenerationMBean temp = bean.getAutomaticKeyGeneration();
        if(null == temp)
        {
            temp = new AutomaticKeyGenerationMBeanImpl();
            bean.setAutomaticKeyGeneration(temp);
        }
        return temp;
    }

   // Get the list of idempotent-method for this EJB only if parameter "thisEjbOnly" is true
   // Otherwise returns the whole idempotent-method list
   private EJBMethod[] getAllIdempotentMethods(boolean thisEjbOnly)
   {
      // Reads the jar-wide idempotent methods list from the vendor jar descriptor; with
      // thisEjbOnly true only methods whose EJB name equals this bean's cached name are kept. No
      // idempotent element gives an empty array.
      WeblogicEJBJarMBean wlEjbJar = m_cmbd.getEJBDescriptor().getWeblogicEJBJarMBean();
      List beanList = new ArrayList();

      IdempotentMethodsMBean idempotent = wlEjbJar.getIdempotentMethods();
      if (idempotent!=null)
      {
         int size = idempotent.getMethods().length;
         for (int i=0; i<size; i++)
         {
            if (!thisEjbOnly) {
                beanList.add(new EJBMethod(idempotent.getMethods()[i]));
            } else if (idempotent.getMethods()[i].getEJBName().equals(getEJBName())) {   
                beanList.add(new EJBMethod(idempotent.getMethods()[i]));
            }
         }
      }

      EJBMethod[] methods = new EJBMethod[beanList.size()];
      Iterator iterator = beanList.iterator();

      for(int i=0; i < beanList.size(); i++)
      {
         methods[i] = ((EJBMethod)iterator.next());
      }
    
      return methods;
   }

   // Gets the list of idempotent-method for this ejb
   public EJBMethod[] getIdempotentMethods()
   {
       return getAllIdempotentMethods(true);
   }

   // Replace the list of idempotent-methods for this ejb
   public void setIdempotentMethods(EJBMethod[] idempotentMethods)
   {
       // Rewrites the jar-wide list: other beans' entries are kept, this bean's are dropped, and
       // the new ones are appended. Example: [A.foo, B.bar, A.baz] for bean A with input [A.qux]
       // becomes [B.bar, A.qux].
       EJBMethod[] oldMethods = getAllIdempotentMethods(false);

       // Remove whatever has been in the list already for 'this' ejb from the list 
       List beanList =  new ArrayList();
       for (int i=0; i<oldMethods.length; i++)
       {
           if (!oldMethods[i].getEJBName().equals(getEJBName())) 
           {
               beanList.add(oldMethods[i]);
           }
       }

       // Add the new methods into the list
       for (int i=0; i<idempotentMethods.length; i++)
       {
           beanList.add(idempotentMethods[i]);
       }

       // Create the MethodMBeans
       IdempotentMethodsMBean idempotent = new IdempotentMethodsMBeanImpl();
       Iterator iterator = beanList.iterator();

       // Fill all the methods in the idempotent-bean
       for(int i=0; i < beanList.size(); i++)
       {  
          idempotent.addMethod(((EJBMethod)(iterator.next())).toMethodMBean());
       }

       WeblogicEJBJarMBean wlEjbJar = m_cmbd.getEJBDescriptor().getWeblogicEJBJarMBean();
       wlEjbJar.setIdempotentMethods(idempotent);

       // Old value is the whole jar's list, while the new value holds only this bean's methods.
       firePropertyChange(IDEMPOTENT_METHODS, oldMethods, idempotentMethods);
   }

   public EJBDescriptorMBean getEJBDescriptor()
   {
       return m_cmbd.getEJBDescriptor();
   }

   public boolean isEJB20()
   {
       // True only for a non-null standard bean that is a 2.0 entity, a 2.0 session or a
       // message-driven bean.
       boolean temp = false;

       if ( 
                (null != m_cmbd.getBean() ) && 
                ( m_cmbd.getBean() instanceof 
                    weblogic.management.descriptors.ejb20.EntityMBean )
          )
       {
           temp = true;
       }
       else if ( 
                ( null != m_cmbd.getBean() ) &&
                ( m_cmbd.getBean() 
                    instanceof weblogic.management.descriptors.ejb20.SessionMBean )
            )
       {
           temp = true;
       }

       else if ( 
                ( null != m_cmbd.getBean() ) &&
                ( m_cmbd.getBean() instanceof MessageDrivenMBean )
            )
       {
           temp = true;
       }
       
       return temp;
   }

   //-----------------------------------------------------------
   // Debugging

   protected String dumpArray(String label, Object[] array, int indentLevel)
   {
       // Builds a debug text for an array, recursing for permissions and method parameters.
       // Example: dumpArray("roles:", {"a","b"}, 0) gives "roles: [Ljava.lang.String; length: 2\n"
       // followed by " a  b ", each element indented and then followed by a space.
       String x = new String();
       if (label!=null)
       {
           x+=label+" ";
       }
       x += array.getClass().getName()+" length: "+ array.length + "\n";

       for(int i=0; i<array.length; i++)
       {
           if(array[i] instanceof EJBMethod) 
           {
               x += indent(indentLevel) + ((EJBMethod)array[i]).toStringEverything() + "\n";
           }
           else if(array[i] instanceof MethodMBean)
           {
               x += indent(indentLevel) + "methodName: " + ((MethodMBean)array[i]).getMethodName() +"\n" +
                   indent(indentLevel) + "methodIntf: " +((MethodMBean)array[i]).getMethodIntf() +"\n" +
                   indent(indentLevel) + "params: " + dumpArray(null, ((MethodMBean)array[i]).getMethodParams().getMethodParams(), indentLevel)+"\n"; 
           }
           else if(array[i] instanceof MethodPermissionMBean)
           {
                x+=dumpArray("methods:", ((MethodPermissionMBean)array[i]).getMethods(), indentLevel);
                x+=dumpArray("roles:", ((MethodPermissionMBean)array[i]).getRoleNames(), indentLevel);
           }
           else 
           {
               x += indent(indentLevel) + array[i].toString(); 
           }
           x+= " ";
       }
       return x;
   }


   /**
    * Returns level + 1 spaces, so indent(0) is a single space; the increment changes only the
    * local copy.
    */
   private String indent(int level)
   {
       level++;
       String x = new String();
       for (int i=0; i<level; i++)
       {
           x +=" ";
       }
       return x;
   }

}
