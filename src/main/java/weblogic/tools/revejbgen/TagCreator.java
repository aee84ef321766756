/*
 * Turns the deployment descriptor MBeans of a set of EJBs into ejbgen javadoc tags and attributes,
 * attached to EJBGenClass objects and their XMethods. The constructor pairs each EJBGenClass with
 * a CompositeMBeanDescriptor by EJB name, keeping index i the same in m_classes and m_cmbd, and
 * sorts each RDBMS bean into a CMP 1.1 or a CMP 2.0 array. The per-class create methods take one
 * class and its composite descriptor and read ejb-jar, weblogic-ejb-jar and weblogic-cmp-rdbms
 * settings. createFinderAndSelectTags and createRelationAndCmrTags walk every stored descriptor
 * themselves. Relation tags are first created from the ejb-jar relationships, then given
 * joint-table and fk-column attributes from the CMP 2.0 descriptors under the same
 * relation@cmr-field key.
 */
package weblogic.tools.revejbgen;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import weblogic.ejb20.WLDeploymentException;
import weblogic.ejb20.deployer.CompositeMBeanDescriptor;
import weblogic.management.descriptors.cmp11.BaseWeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.cmp11.FieldMapMBean;
import weblogic.management.descriptors.cmp11.WeblogicRDBMSBeanMBean;
import weblogic.management.descriptors.cmp20.AutomaticKeyGenerationMBean;
import weblogic.management.descriptors.cmp20.RelationshipRoleMapMBean;
import weblogic.management.descriptors.cmp20.TableMapMBean;
import weblogic.management.descriptors.cmp20.WeblogicQueryMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSJarMBean;
import weblogic.management.descriptors.cmp20.WeblogicRDBMSRelationMBean;
import weblogic.management.descriptors.cmp20.WeblogicRelationshipRoleMBean;
import weblogic.management.descriptors.ejb11.AssemblyDescriptorMBean;
import weblogic.management.descriptors.ejb11.CMPFieldMBean;
import weblogic.management.descriptors.ejb11.ContainerTransactionMBean;
import weblogic.management.descriptors.ejb11.EJBRefMBean;
import weblogic.management.descriptors.ejb11.EnterpriseBeanMBean;
import weblogic.management.descriptors.ejb11.MethodMBean;
import weblogic.management.descriptors.ejb11.ResourceRefMBean;
import weblogic.management.descriptors.ejb20.CMRFieldMBean;
import weblogic.management.descriptors.ejb20.EJBJarMBean;
import weblogic.management.descriptors.ejb20.EJBLocalRefMBean;
import weblogic.management.descriptors.ejb20.EJBRelationMBean;
import weblogic.management.descriptors.ejb20.EJBRelationshipRoleMBean;
import weblogic.management.descriptors.ejb20.EntityMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenDestinationMBean;
import weblogic.management.descriptors.ejb20.MessageDrivenMBean;
import weblogic.management.descriptors.ejb20.MethodParamsMBean;
import weblogic.management.descriptors.ejb20.QueryMBean;
import weblogic.management.descriptors.ejb20.QueryMethodMBean;
import weblogic.management.descriptors.ejb20.ResourceEnvRefMBean;
import weblogic.management.descriptors.ejb20.SessionMBean;
import weblogic.management.descriptors.toplevel.EJBDescriptorMBean;
import weblogic.management.descriptors.weblogic.EJBLocalReferenceDescriptionMBean;
import weblogic.management.descriptors.weblogic.EJBReferenceDescriptionMBean;
import weblogic.management.descriptors.weblogic.EntityCacheMBean;
import weblogic.management.descriptors.weblogic.EntityDescriptorMBean;
import weblogic.management.descriptors.weblogic.PoolMBean;
import weblogic.management.descriptors.weblogic.ResourceDescriptionMBean;
import weblogic.management.descriptors.weblogic.StatefulSessionCacheMBean;
import weblogic.management.descriptors.weblogic.TransactionIsolationMBean;
import weblogic.management.descriptors.weblogic.WeblogicEnterpriseBeanMBean;
import weblogic.utils.Debug;
import weblogic.utils.StackTraceUtils;

/** Construct javadoc tags for different aspects of EJB's */
public class TagCreator {
  /** A class loader to use for class loading via reflection */
  private ClassLoader m_classLoader = null;
  
  /** The jar descriptor for EJB 2.0 */
  private EJBJarMBean m_jar20 = null;
  
  /** The descriptor for all the EJB's */
  private EJBDescriptorMBean m_desc = null;
  
  /** The classes for all the EJB's */
  private EJBGenClass[] m_classes = null;
  /**
   * One composite descriptor per entry of m_classes, at the same index; createEJBRelations uses
   * index i to go from m_cmbd[i] back to m_classes[i].
   */
  private CompositeMBeanDescriptor[] m_cmbd = null;
  
  /** The weblogic-ejb-jar.xml descriptor beans */
  private WeblogicEnterpriseBeanMBean[] m_wlBeans = null;
  
  /** the weblogic-cmp-rdbms.xml descriptor beans */
  private BaseWeblogicRDBMSBeanMBean[] m_baseCmpBean = null;
  /**
   * CMP 1.1 RDBMS bean for class slot i, or null when that slot holds a CMP 2.0 bean.
   */
  private WeblogicRDBMSBeanMBean[] m_cmpBean = null;
  /**
   * CMP 2.0 RDBMS bean for class slot i, or null when that slot holds a CMP 1.1 bean or no RDBMS
   * bean at all.
   */
  private weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean[] m_cmpBean20 = null;
  
  /**
   * Builds every per-class descriptor up front, so the create methods below only read state.
   * Descriptor beans are matched to classes by EJB name, not by position, so the two arrays may be
   * in different orders.
   */
  public TagCreator(EJBDescriptorMBean desc, EJBGenClass[] classes, ClassLoader loader) {
    m_desc = desc;
    m_classes = classes;
    m_classLoader = loader;
    
    // Make a hashmap to have a more efficient lookup
    Map m = new HashMap();
    
    // Composite descriptors aggregate individual beans in the descriptor 
    EnterpriseBeanMBean[] beans = CompositeMBeanDescriptor.getEnterpriseBeans(desc.getEJBJarMBean());

    // Keyed by EJB name; if two beans share a name, the later one replaces the earlier in the map.
    for (int i = 0; i < beans.length; i++) {
      m.put(beans[i].getEJBName(), beans[i]);
    }
    
    // Get the EJB 2.0 descriptor if there is one
    if (m_desc.getEJBJarMBean() instanceof EJBJarMBean)
      m_jar20 = (EJBJarMBean)m_desc.getEJBJarMBean();
    
    // m_cmbd is sized by the number of classes; the other arrays are sized by the number of
    // descriptor beans, but only the first m_classes.length slots are filled by the loop below.
    m_cmbd = new CompositeMBeanDescriptor[m_classes.length];
    m_wlBeans = new WeblogicEnterpriseBeanMBean[beans.length];
    m_baseCmpBean = new BaseWeblogicRDBMSBeanMBean[beans.length];
    
    // Only slots 0 to m_classes.length - 1 are ever filled, so any extra slots stay null.
    m_cmpBean = new WeblogicRDBMSBeanMBean[beans.length];
    m_cmpBean20 = new weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean[beans.length];
    
    // Get the CMP descriptor if there is one
    // We loop over the EJBGenClass array, since conceivably there could 
    // be a descriptor for an EJB that we do not have a class for
    for (int i = 0; i < m_classes.length; i++) {
      // A class whose EJB name has no descriptor bean gives null here, and the assertion checks
      // that before the composite is built from it.
      EnterpriseBeanMBean b = (EnterpriseBeanMBean)m.get(m_classes[i].getEJBName());
      Debug.assertion(null != b);
      
      try {
        // The checked deployment exception is rethrown as an unchecked AssertionError that carries
        // the stack trace text, so the constructor declares no checked exceptions.
        m_cmbd[i] = new CompositeMBeanDescriptor(b, desc);
      } catch (WLDeploymentException e) {
        throw new weblogic.utils.AssertionError(StackTraceUtils.throwable2StackTrace(e));
      }
      
      // Stores the weblogic-ejb-jar bean and the RDBMS bean for slot i next to the composite, at
      // the same index.
      m_wlBeans[i] = m_cmbd[i].getWlBean();
      m_baseCmpBean[i] = m_cmbd[i].getRDBMSBean();
      
      // We want to set either the CMP 1.1 or the CMP 2.0 descriptor bean
      if (m_cmbd[i].getRDBMSBean() instanceof weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean) {
        m_cmpBean[i] = null;
        m_cmpBean20[i] = (weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean)m_baseCmpBean[i];
      } else {
        m_cmpBean[i] = (WeblogicRDBMSBeanMBean)m_baseCmpBean[i];
        m_cmpBean20[i] = null;
      }
    }
  }
  
  //
  // CLASS TAGS
  //
  public void createMessageDrivenTags(EJBGenClass ejbgc, CompositeMBeanDescriptor desc) {
    // Adds a single class-level message-driven tag, only for message-driven beans; other bean
    // types leave the class untouched.
    String tagName = "ejbgen:message-driven";
    
    if (desc.getBean() instanceof MessageDrivenMBean) {
      MessageDrivenMBean b = (MessageDrivenMBean)desc.getBean();
      
      ejbgc.addUniqueClassTag(tagName);
      
      WeblogicEnterpriseBeanMBean wb = desc.getWlBean();
      
      ejbgc.possiblySetClassAttribute(tagName, "ejb-name", b.getEJBName());
      ejbgc.possiblySetClassAttribute(tagName, "acknowledge-mode", b.getAcknowledgeMode());
      ejbgc.possiblySetClassAttribute(tagName, "message-selector", b.getMessageSelector());

      if (null != b.getMessageDrivenDestination()) {
        MessageDrivenDestinationMBean dest = b.getMessageDrivenDestination();
        
        ejbgc.possiblySetClassAttribute(tagName, "destination-type", dest.getDestinationType());
        // The comparison ignores case, so "Durable" or "DURABLE" give "True"; any other value,
        // including null, gives "False".
        ejbgc.possiblySetClassAttribute(tagName, "durable", 
                                        ("durable".equalsIgnoreCase(dest.getSubscriptionDurability()) ? "True" : "False"));
        // The default transaction attribute is looked up only when a destination element is
        // present.
        ejbgc.possiblySetClassAttribute(tagName, "default-transaction", findDefaultTransaction(desc));
      }
       
      // JNDI, pool and transaction timeout settings come from the weblogic-ejb-jar side, and all
      // of them depend on a message-driven descriptor being present there.
      if (null != wb.getMessageDrivenDescriptor()) {
        ejbgc.possiblySetClassAttribute(tagName, "destination-jndi-name", 
                                        wb.getMessageDrivenDescriptor().getDestinationJNDIName());
        
        if (null != wb.getMessageDrivenDescriptor().getPool()) {
          PoolMBean pool = wb.getMessageDrivenDescriptor().getPool();
          ejbgc.possiblySetClassAttribute(tagName, "initial-beans-in-free-pool", pool.getInitialBeansInFreePool());
          ejbgc.possiblySetClassAttribute(tagName, "max-beans-in-free-pool", pool.getMaxBeansInFreePool());
        }
        
        if (null != wb.getTransactionDescriptor()) {
          ejbgc.possiblySetClassAttribute(tagName, "trans-timeout-seconds",
                                          wb.getTransactionDescriptor().getTransTimeoutSeconds());
        }
      }
    }
  }
  
  /**
   * Always adds the jndi-name tag, even when neither a remote nor a local JNDI name is set in the
   * weblogic descriptor.
   */
  public void createJNDINameTags(EJBGenClass ejbgc, CompositeMBeanDescriptor desc) {
    String tagName = "ejbgen:jndi-name";
    
    ejbgc.addUniqueClassTag(tagName);
    ejbgc.possiblySetClassAttribute(tagName, "remote", desc.getWlBean().getJNDIName());
    ejbgc.possiblySetClassAttribute(tagName, "local", desc.getWlBean().getLocalJNDIName());
  }


  /**
   * Each resource-ref becomes its own tag instance, keyed by its res-ref-name; the weblogic
   * reference descriptions later add jndi-name under that same key.
   */
  public void createResourceRefTags(EJBGenClass ejbgc, CompositeMBeanDescriptor desc) {
    String tagName = "ejbgen:resource-ref";
    EnterpriseBeanMBean b = desc.getBean();
    for (int i = 0; i < b.getResourceRefs().length; i++) {
      ResourceRefMBean rr = b.getResourceRefs()[i];

      String k = rr.getResRefName();
      // The res-ref-name serves as the instance key and as the "name" attribute; two refs with the
      // same name share one key.
      ejbgc.addMultiClassTag(tagName, k);
      ejbgc.possiblySetClassAttribute(tagName, k, "name", rr.getResRefName());
      ejbgc.possiblySetClassAttribute(tagName, k, "type", rr.getResType());
      ejbgc.possiblySetClassAttribute(tagName, k, "auth", rr.getResAuth());
      
      // only ejb 2.0 has this field
      if (rr instanceof weblogic.management.descriptors.ejb20.ResourceRefMBean) {
        ejbgc.possiblySetClassAttribute(tagName, k, "sharing-scope", 
                                        ((weblogic.management.descriptors.ejb20.ResourceRefMBean)rr).getResSharingScope());
      }
    }

    if (null != desc.getWlBean().getReferenceDescriptor()) {
      ResourceDescriptionMBean[] rdmb = desc.getWlBean().getReferenceDescriptor().getResourceDescriptions();
      for (int i = 0; i < rdmb.length; i++) {
        // The description's res-ref-name is used as the key, so a JNDI name lands on the
        // resource-ref tag whose name matches it exactly.
        ejbgc.possiblySetClassAttribute(tagName, rdmb[i].getResRefName(), "jndi-name", rdmb[i].getJNDIName());
      }
    }
  }
  
    
  /**
   * Reads the resource-env-refs from the session, entity or message-driven bean, whichever type
   * the bean is; any other bean type leaves refs null and adds nothing.
   */
  public void createResourceEnvRefTags(EJBGenClass ejbgc, CompositeMBeanDescriptor desc) {
    String tagName = "ejbgen:resource-env-ref";
    EnterpriseBeanMBean b = desc.getBean();
    
    ResourceEnvRefMBean[] refs = null;
    
    // the resource env refs are at different levels in the ejb 2.0 xsd
    if (b instanceof SessionMBean) {
      refs = ((SessionMBean)b).getResourceEnvRefs();
    } else if (b instanceof EntityMBean) {
      refs = ((EntityMBean)b).getResourceEnvRefs();
    } else if (b instanceof MessageDrivenMBean) {
       refs = ((MessageDrivenMBean)b).getResourceEnvRefs();
    }

    if (null != refs) {
      for (int i = 0; i < refs.length; i++) {
        ResourceEnvRefMBean rr = refs[i];

        String k = rr.getResourceEnvRefName();
        ejbgc.addMultiClassTag(tagName, k);
        ejbgc.possiblySetClassAttribute(tagName, k, "name", rr.getResourceEnvRefName()); 
        ejbgc.possiblySetClassAttribute(tagName, k, "type", rr.getResourceEnvRefType());
      }
    }
  }


  /**
   * Each ejb-ref becomes a keyed tag instance named by its ejb-ref-name, with home, remote and
   * link copied across.
   */
  public void createEJBRefTags(EJBGenClass ejbgc, CompositeMBeanDescriptor desc) {
    String tagName = "ejbgen:ejb-ref";
    
    if (null != desc.getBean().getEJBRefs() &&
        desc.getBean().getEJBRefs().length > 0) {
      EJBRefMBean[] ejbRefs = desc.getBean().getEJBRefs();
      
      for (int i = 0; i < ejbRefs.length; i++) {
        EJBRefMBean mb = ejbRefs[i];
        String k = mb.getEJBRefName();
        ejbgc.addMultiClassTag(tagName, k);
        ejbgc.possiblySetClassAttribute(tagName, k, "name", mb.getEJBRefName());
        ejbgc.possiblySetClassAttribute(tagName, k, "type", mb.getEJBRefType());
        ejbgc.possiblySetClassAttribute(tagName, k, "home", mb.getHome());
        ejbgc.possiblySetClassAttribute(tagName, k, "remote", mb.getRemote());
        ejbgc.possiblySetClassAttribute(tagName, k, "link", mb.getEJBLink());
      }
      
      // This step sits inside the check for a non-empty ejb-ref list, so JNDI names from the
      // weblogic descriptor are applied only when the bean declares at least one ejb-ref.
      if (null != desc.getWlBean().getReferenceDescriptor()) {
        EJBReferenceDescriptionMBean[] dmbs = desc.getWlBean().getReferenceDescriptor().getEJBReferenceDescriptions();
        for (int i = 0; i < dmbs.length; i++) {
          ejbgc.possiblySetClassAttribute(tagName, dmbs[i].getEJBRefName(), "jndi-name", dmbs[i].getJNDIName());
        }
      }
    }    
  }
  
  /**
   * Same pattern as createEJBRefTags, but for local references, which use local-home and local in
   * place of home and remote.
   */
  public void createEJBLocalRefTags(EJBGenClass ejbgc, CompositeMBeanDescriptor desc) {
    String tagName = "ejbgen:ejb-local-ref";
    EnterpriseBeanMBean b = desc.getBean();
    EJBLocalRefMBean[] refs = null;
    
    // the local refs are at different levels in the ejb 2.0 xsd
    if (b instanceof SessionMBean) {
      refs = ((SessionMBean)b).getEJBLocalRefs();
    } else if (b instanceof MessageDrivenMBean) {
      refs = ((MessageDrivenMBean)b).getEJBLocalRefs();
    } else if (b instanceof EntityMBean) {
      refs = ((EntityMBean)b).getEJBLocalRefs();
    }
    
    if (null != refs) {
      for (int i = 0; i < refs.length; i++) {
        EJBLocalRefMBean er = refs[i];

        String k = er.getEJBRefName();
        ejbgc.addMultiClassTag(tagName, k);
        ejbgc.possiblySetClassAttribute(tagName, k, "name", er.getEJBRefName()); 
        ejbgc.possiblySetClassAttribute(tagName, k, "type", er.getEJBRefType());
        ejbgc.possiblySetClassAttribute(tagName, k, "home", er.getLocalHome());
        ejbgc.possiblySetClassAttribute(tagName, k, "local", er.getLocal());
        ejbgc.possiblySetClassAttribute(tagName, k, "link", er.getEJBLink());
      }
    }
    
    // Unlike createEJBRefTags, this runs even when refs is null or empty, and the JNDI names are
    // keyed by ejb-ref-name.
    if (null != desc.getWlBean().getReferenceDescriptor()) {
      EJBLocalReferenceDescriptionMBean[] locds = desc.getWlBean().getReferenceDescriptor().getEJBLocalReferenceDescriptions();
      for (int i = 0; i < locds.length; i++) {
        ejbgc.possiblySetClassAttribute(tagName, locds[i].getEJBRefName(), "jndi-name", locds[i].getJNDIName());
      }
    }
  }
  
  /**
   * Each env-entry becomes a tag instance keyed by its name, carrying type and value as strings
   * from the descriptor.
   */
  public void createEnvEntryTags(EJBGenClass ejbgc, CompositeMBeanDescriptor desc) {
    String tagName = "ejbgen:env-entry";
    EnterpriseBeanMBean b = desc.getBean();
    for (int i = 0; i < b.getEnvEntries().length; i++) {
      String k = b.getEnvEntries()[i].getEnvEntryName();
      ejbgc.addMultiClassTag(tagName, k);
      ejbgc.possiblySetClassAttribute(tagName, k, "name", b.getEnvEntries()[i].getEnvEntryName());
      ejbgc.possiblySetClassAttribute(tagName, k, "type", b.getEnvEntries()[i].getEnvEntryType());
      ejbgc.possiblySetClassAttribute(tagName, k, "value", b.getEnvEntries()[i].getEnvEntryValue());
    }
  }
  
  /**
   * Applies only to EJB 1.1-style SessionMBean beans (and any subtype); other bean types add
   * nothing.
   */
  public void createSessionTags(EJBGenClass ejbgc, CompositeMBeanDescriptor desc) {
    String tagName = "ejbgen:session";
    
    if (desc.getBean() instanceof weblogic.management.descriptors.ejb11.SessionMBean) {
      weblogic.management.descriptors.ejb11.SessionMBean b = 
        (weblogic.management.descriptors.ejb11.SessionMBean)desc.getBean();
      
      ejbgc.addUniqueClassTag(tagName);
      
      ejbgc.possiblySetClassAttribute(tagName, "ejb-name", b.getEJBName());
      ejbgc.possiblySetClassAttribute(tagName, "type", b.getSessionType());
      ejbgc.possiblySetClassAttribute(tagName, "default-transaction", findDefaultTransaction(desc));
       
      WeblogicEnterpriseBeanMBean wb = desc.getWlBean();
      
      // Initial beans given to stateless session beans
      if (null != wb.getStatelessSessionDescriptor() && 
          null != wb.getStatelessSessionDescriptor().getPool()) {
        PoolMBean pool = wb.getStatelessSessionDescriptor().getPool();
        ejbgc.possiblySetClassAttribute(tagName, "initial-beans-in-free-pool", pool.getInitialBeansInFreePool());
        ejbgc.possiblySetClassAttribute(tagName, "max-beans-in-free-pool", pool.getMaxBeansInFreePool());
      }
      
      // Stateless pool settings and stateful cache settings exclude each other here: the stateful
      // cache is read only when there is no stateless descriptor.
      if (null != wb.getStatelessSessionDescriptor()) {
        if (null != wb.getStatelessSessionDescriptor().getPool()) {
          PoolMBean pool = wb.getStatelessSessionDescriptor().getPool();
          ejbgc.possiblySetClassAttribute(tagName, "initial-beans-in-free-pool", pool.getInitialBeansInFreePool());
          ejbgc.possiblySetClassAttribute(tagName, "max-beans-in-free-pool", pool.getMaxBeansInFreePool());
        }
      } 
      // otherwise it might be stateful
      else if (null != wb.getStatefulSessionDescriptor()) {
        if (null != wb.getStatefulSessionDescriptor().getStatefulSessionCache()) {
          StatefulSessionCacheMBean cache = wb.getStatefulSessionDescriptor().getStatefulSessionCache();
          ejbgc.possiblySetClassAttribute(tagName, "idle-timeout-seconds", cache.getIdleTimeoutSeconds());
          ejbgc.possiblySetClassAttribute(tagName, "max-beans-in-cache", cache.getMaxBeansInCache());
        }
      }
      
      if (null != wb.getTransactionDescriptor()) {
        ejbgc.possiblySetClassAttribute(tagName, "trans-timeout-seconds",
                                        wb.getTransactionDescriptor().getTransTimeoutSeconds());
      }
    }
  }
  
  /**
   * Builds the entity tag from three layers: ejb-jar entity settings, weblogic-ejb-jar cache and
   * invalidation settings, and the CMP RDBMS descriptor.
   */
  public void createEntityTags(EJBGenClass ejbgc, CompositeMBeanDescriptor desc) {
    String tagName = "ejbgen:entity";
    
    if (desc.getBean() instanceof weblogic.management.descriptors.ejb11.EntityMBean) {
      ejbgc.addUniqueClassTag(tagName);
      
      weblogic.management.descriptors.ejb11.EntityMBean eBean =
        (weblogic.management.descriptors.ejb11.EntityMBean)desc.getBean();
      
      EntityMBean b = null;

      // Only EJB 2.0 entity beans give a non-null b; abstract-schema-name is set only for them.
      if (eBean instanceof EntityMBean) {
        b = (EntityMBean)eBean;
      }
            
      ejbgc.possiblySetClassAttribute(tagName, "ejb-name", eBean.getEJBName());
      ejbgc.possiblySetClassAttribute(tagName, "prim-key-class", eBean.getPrimKeyClass());
      // The boolean reentrant flag is written as the literal strings "True" or "False".
      ejbgc.possiblySetClassAttribute(tagName, "reentrant", eBean.isReentrant() ? "True" : "False");
      
      if (null != b)
        ejbgc.possiblySetClassAttribute(tagName, "abstract-schema-name", b.getAbstractSchemaName());
      
      ejbgc.possiblySetClassAttribute(tagName, "default-transaction", findDefaultTransaction(desc));
       
      WeblogicEnterpriseBeanMBean wb = desc.getWlBean();
      EntityDescriptorMBean db = wb.getEntityDescriptor();
      // db is dereferenced without a null test, so this method expects every entity to carry an
      // entity descriptor in weblogic-ejb-jar.
      EntityCacheMBean cb = db.getEntityCache();
      
      if (null != cb) {
        ejbgc.possiblySetClassAttribute(tagName, "concurrency-strategy", cb.getConcurrencyStrategy());
        ejbgc.possiblySetClassAttribute(tagName, "max-beans-in-cache", cb.getMaxBeansInCache());
        ejbgc.possiblySetClassAttribute(tagName, "read-timeout-seconds", cb.getReadTimeoutSeconds());
        ejbgc.possiblySetClassAttribute(tagName, "concurrency-strategy", cb.getConcurrencyStrategy());
      }
      
      if (null != wb.getTransactionDescriptor()) {
        ejbgc.possiblySetClassAttribute(tagName, "trans-timeout-seconds",
                                        wb.getTransactionDescriptor().getTransTimeoutSeconds());
      }
      
      // Only the EJB name of the invalidation target is recorded.
      if (null != db.getInvalidationTarget()) {
        ejbgc.possiblySetClassAttribute(tagName, "invalidation-target", 
                                        db.getInvalidationTarget().getEJBName());
      }
        
      // The CMP descriptor, either CMP 1.1 or CMP 2.0
      BaseWeblogicRDBMSBeanMBean bwb = desc.getRDBMSBean();
      weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean rb = null;
      
      if (bwb instanceof weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean) {
        rb = (weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean)bwb;
      }
      
      if (null != bwb) {
        ejbgc.possiblySetClassAttribute(tagName, "data-source-name", bwb.getDataSourceName());
        
        // With CMP 1.1, bwb is cast straight to the 1.1 bean to get its single table name.
        if (rb == null)
          ejbgc.possiblySetClassAttribute(tagName, "table-name", ((WeblogicRDBMSBeanMBean)bwb).getTableName());
        else {
          String tableName = rb.getTableName();
          // A CMP 2.0 bean may name its table only through table maps. Example: one table map for
          // ORDERS gives "ORDERS"; two or more maps leave tableName null.
          if (null == tableName) {
            TableMapMBean[] tableMaps = rb.getTableMaps();
            
            if (tableMaps.length == 1) {
              tableName = tableMaps[0].getTableName();
            }
          }
          
          ejbgc.possiblySetClassAttribute(tagName, "table-name", tableName);
        }
            
        // delay-database-insert-until exists only in the CMP 2.0 descriptor.
        if (null != rb) {
          ejbgc.possiblySetClassAttribute(tagName, "delay-database-insert-until", 
                                          rb.getDelayDatabaseInsertUntil());
        }
      }
    }
  }
  
  //
  // Query creation utils 
  //
  
  /**
   * Removes newlines and repeating 
   * spaces
   */
  public static String removeFluff(String input) {
    // A null input returns null unchanged.
    String output = input;
    
    if (null != input) {
      // Each newline becomes a space, then every run of spaces shrinks to one. Example: "SELECT
      // OBJECT(o)\n FROM Order o" becomes "SELECT OBJECT(o) FROM Order o". Tabs and carriage
      // returns are left alone.
      output = input.replaceAll("\\n", " ").replaceAll("[ ]+", " ");
    }
    
    return output;
  }
  
  /**
   * Walks every stored descriptor rather than one class, and handles only EJB 2.0 entity beans
   * whose RDBMS bean is CMP 2.0. Finders become class-level tags keyed by their signature; selects
   * become tags on the method itself.
   */
  public void createFinderAndSelectTags() {
    for (int i = 0; i < m_cmbd.length; i++) {
      CompositeMBeanDescriptor d = m_cmbd[i];
      EJBDescriptorMBean descb = d.getEJBDescriptor();
      
      BaseWeblogicRDBMSBeanMBean bwb = d.getRDBMSBean();
      weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean rb = null;

      if (bwb instanceof weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean) {
        rb = (weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean)bwb;
      }
      
      // only EJB 2.0
      if (d.getBean() instanceof weblogic.management.descriptors.ejb11.EntityMBean) {
        weblogic.management.descriptors.ejb11.EntityMBean ueb =
          (weblogic.management.descriptors.ejb11.EntityMBean)d.getBean();
        
        EntityMBean eb = null;

        if (ueb instanceof EntityMBean) {
          eb = (EntityMBean)ueb;
        }
        
        if (null != eb) {
          if (null != rb) {
            QueryMBean[] queries = eb.getQueries();
            
            for (int j = 0; j < queries.length; j++) {
              // The EJB QL is flattened to one line so it can sit inside a quoted tag attribute.
              String ejbql = removeFluff(queries[j].getEJBQl());
              QueryMethodMBean qb = queries[j].getQueryMethod();
              String methodName = qb.getMethodName();
              
              // Use the ejb prefix for all finders
              if (!methodName.startsWith("ejb")) {
                // The startsWith checks that follow test for "ejbSelect" and "ejbFind", so they
                // depend on the name that Utils.prefixField returns.
                methodName = Utils.prefixField("ejb", methodName);
              }

              String tagName = null;
              
              // Any name that starts with neither prefix leaves tagName null; such methods are
              // reported as unknown further down.
              if (methodName.startsWith("ejbSelect")) 
                tagName = "ejbgen:select";
              else if (methodName.startsWith("ejbFind"))
                tagName = "ejbgen:finder";
              
              // Find the EJB by looking up this descriptor to find the EJB name,
              // then iterate over the EJBGenClass[] to find the right one
              EJBGenClass ejbgc = findEJBByName(eb.getEJBName());
              
              // We need the return type for the finder/select method signature;
              // if the class has no such method, make a "fake" XMethod
              XMethod m = ejbgc.findMethod(methodName,
                                           qb.getMethodParams().getMethodParams(),
                                           null);
              
              if (null == m) {
                m = new XMethod("Object",
                                methodName,
                                qb.getMethodParams().getMethodParams(),
                                null, // exceptions
                                tagName);
              }
              
              // Looked up before the branch, since both selects and finders may carry the
              // weblogic-specific query.
              String weblogicQl = findWeblogicQl(rb, m);
                
              String returnType = m.getReturnType();
              // The signature uses the unprefixed name from the descriptor, not methodName. Two
              // finders that differ only in parameter types get different keys.
              String signature = makeSignature(returnType, qb);
              String key = signature;
              
              // XXX Do we want to gen select methods?
              if (methodName.startsWith("ejbSelect")) {
                tagName = "ejbgen:select";
                m.addTag(tagName);
                // The ejb-ql value is wrapped in double quotes here, and again for the finder
                // attributes below.
                m.addAttribute(tagName, "ejb-ql", "\"" + ejbql + "\"");
                
                if (null != weblogicQl)
                  m.addAttribute(tagName, "weblogic-ejb-ql", "\"" + weblogicQl + "\"");
              } else if (methodName.startsWith("ejbFind")) {
                tagName = "ejbgen:finder";
                ejbgc.addMultiClassTag(tagName, key);
                ejbgc.possiblySetClassAttribute(tagName, key, "signature", "\"" + signature + "\"");
                ejbgc.possiblySetClassAttribute(tagName, key, "ejb-ql", "\"" + ejbql + "\"");
                // The transaction attribute and isolation level are matched against the XMethod's
                // name and parameter types, not against the descriptor's query method.
                ejbgc.possiblySetClassAttribute(tagName, key, "transaction-attribute", findTransaction(descb, m));
                ejbgc.possiblySetClassAttribute(tagName, key, "isolation-level", findTransactionIsolation(descb, m));
                
                if (null != weblogicQl)
                  ejbgc.possiblySetClassAttribute(tagName, key, "weblogic-ejb-ql", "\"" + weblogicQl + "\"");
              } else {
                System.out.println("Unknown query method type: " + methodName);
              }
            }
          }
        }
      }
    }
  }
  
  /**
   * Marks the getter of each primary key field. A single prim-key-field is used directly;
   * otherwise the public fields of the primary key class are taken as compound key fields.
   */
  public void createPrimKeyFieldTags(EJBGenClass ejbgc, CompositeMBeanDescriptor desc) {
    if (desc.getBean() instanceof weblogic.management.descriptors.ejb11.EntityMBean) {
      weblogic.management.descriptors.ejb11.EntityMBean ueb =
        (weblogic.management.descriptors.ejb11.EntityMBean)desc.getBean();
      
      EntityMBean b = null;

      if (ueb instanceof EntityMBean) {
        b = (EntityMBean)ueb;
      }
      
      if (null != b) {
        // Anywhere from 0, 1 or several fields could define the primkey field
        Collection beans = new LinkedList();
        
        if (null != b.getPrimkeyField()) {
          String fieldName = b.getPrimkeyField();
          beans.add(fieldName);
          
          // Getters are found by the JavaBean naming rule, e.g. field "id" gives "getId", with no
          // parameter or exception filter.
          XMethod getter = ejbgc.findMethod(makeGetter(fieldName), null, null);
          
          if (null != getter) {
            getter.addTag("ejbgen:primkey-field");
          } else {
            warning(desc.getEJBName(), "Couldn't find a getter for primary key field " + fieldName + 
                    " on EJB " + ejbgc);
          }
        } else {
          try {
            // Loads the primary key class through m_classLoader, so that loader must be able to
            // see the bean's classes; on failure the trace is printed and no key fields are
            // tagged.
            Iterator itor = findPKFields(m_classLoader, b).iterator();
            
            while (itor.hasNext()) {
              String fieldName = (String)itor.next();
              XMethod getter = ejbgc.findMethod(makeGetter(fieldName), null, null);
              
              if (null == getter) {
                System.out.println("Warning:  couldn't find a getter for PK field " + fieldName + " on EJB " + ejbgc);
              } else {
                getter.addTag("ejbgen:primkey-field");
              }
            }
          } catch (ClassNotFoundException cnfe) {
            cnfe.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * Tags each CMP field getter and adds its database column, taken from CMP 1.1 field maps, from
   * CMP 2.0 table field maps, or from the field name itself when there is no RDBMS bean.
   */
  public void createCmpFieldTags(EJBGenClass ejbgc, CompositeMBeanDescriptor desc) {
    // Only EJB 2.0
    if (desc.getBean() instanceof weblogic.management.descriptors.ejb11.EntityMBean) {
      weblogic.management.descriptors.ejb11.EntityMBean ueb =
        (weblogic.management.descriptors.ejb11.EntityMBean)desc.getBean();
      
      EntityMBean b = null;

      if (ueb instanceof EntityMBean) {
        b = (EntityMBean)ueb;
      }
      
      if (null != b) {       
        CMPFieldMBean[] fields = b.getCMPFields();
        
        for (int i = 0; i < fields.length; i++) {
          String getterName = makeGetter(fields[i].getFieldName());
          XMethod getter = ejbgc.findMethod(getterName, null, null);
          
          if (null == getter) {
            // A missing getter is only reported in verbose mode; the field is then skipped without
            // any tag.
            if (Options.isVerbose())
              System.out.println(ejbgc.getEJBName() + ": Warning:  couldn't find a getter for CMP field " 
                                 + fields[i].getFieldName() + ": " + getterName);
          } else {
            BaseWeblogicRDBMSBeanMBean bwb = desc.getRDBMSBean();
            WeblogicRDBMSBeanMBean rb11 = null;
            weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean rb = null;

            // When bwb is null, the else branch casts null, so both rb11 and rb stay null and the
            // final branch below runs.
            if (bwb instanceof weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean) {
              rb = (weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean)bwb;
            } else {
              rb11 = (WeblogicRDBMSBeanMBean)bwb;
            }
            
            getter.addTag("ejbgen:cmp-field");
            
            if (null != rb11) {
              FieldMapMBean[] fields11 = rb11.getFieldMaps();
            
              for (int j = 0; j < fields11.length; j++) {
                // Here we know that the value is the field name
                if (fields11[j].getCMPField().equals(fields[i].getFieldName())) {
                  getter.addAttribute("ejbgen:cmp-field", "column", fields11[j].getDBMSColumn());
                }
              }            
            } else if (null != rb) {
              TableMapMBean[] tables = rb.getTableMaps();
              
              // CMP 2.0 beans may spread fields over several tables, so every table map is
              // searched.
              for (int j = 0; j < tables.length; j++) {
                weblogic.management.descriptors.cmp20.FieldMapMBean[] fields20 = tables[j].getFieldMaps();
                
                for (int k = 0; k < fields20.length; k++) {
                  if (fields20[k].getCMPField().equals(fields[i].getFieldName())) {
                    getter.addAttribute("ejbgen:cmp-field", "column", fields20[k].getDBMSColumn());
                  }
                }
              }
            } else {
              // Without any RDBMS mapping the column name is taken to be the CMP field name, e.g.
              // field "price" gives column "price".
              getter.addAttribute("ejbgen:cmp-field", "column", 
                                  fields[i].getFieldName());
            }
          }
        }
      }
    }
  }
  
  /**
   * Call order matters: createEJBRelations creates each relation tag and its key, and
   * createCMPRelations then adds joint-table and fk-column to those same keys.
   */
  public void createRelationAndCmrTags(EJBGenClass[] ejbgc) {
  
    if (null != m_jar20 &&
        null != m_jar20.getRelationships()) {
      EJBRelationMBean[] relations = m_jar20.getRelationships().getEJBRelations();
      
      for (int i = 0; i < relations.length; i++) {
        for (int j = 0; j < relations[i].getEJBRelationshipRoles().length; j++) {
          // Pairs each role with its opposite role: j = 0 pairs with 1, and any other j pairs with
          // 0.
          int otherRole = 0;
          
          if (0 == j)
            otherRole = 1;
          
          EJBRelationshipRoleMBean b = relations[i].getEJBRelationshipRoles()[j];
          EJBRelationshipRoleMBean o = relations[i].getEJBRelationshipRoles()[otherRole];
          createEJBRelations(relations[i], b, o);
        }
      }
    }
    
    createCMPRelations(ejbgc);
  }
  
  
  /**
   * Adds the client jar tag only for an EJB 2.0 jar that names a client jar file.
   */
  public void createEJBClientJarTags(EJBGenClass ejbgc, CompositeMBeanDescriptor desc) {
    // just EJB 2.0
    EJBJarMBean jar = null;
    
    if (desc.getEJBDescriptor().getEJBJarMBean() instanceof EJBJarMBean) {
      jar = (EJBJarMBean)desc.getEJBDescriptor().getEJBJarMBean();
    }
    
    if (null != jar) {
      String tagName = "ejbgen:ejb-client-jar";
      
      if (null != jar.getEJBClientJar()) {
        ejbgc.addUniqueClassTag(tagName);
        ejbgc.possiblySetClassAttribute(tagName, "file-name", jar.getEJBClientJar());      
      }
    }
  }

  /**
   * Only CMP 2.0 RDBMS beans can declare automatic key generation; the generator type, name and
   * key cache size are copied across.
   */
  public void createAutomaticKeyGenerationTags(EJBGenClass klz, CompositeMBeanDescriptor desc) {
    // just CMP 2.0
    BaseWeblogicRDBMSBeanMBean bwb = desc.getRDBMSBean();
    weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean rb = null;

    if (bwb instanceof weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean) {
      rb = (weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean)bwb;
    }

    if (null != rb &&
        null != rb.getAutomaticKeyGeneration()) {
      String tagName = "ejbgen:automatic-key-generation";
      klz.addUniqueClassTag(tagName);
      AutomaticKeyGenerationMBean akg = rb.getAutomaticKeyGeneration();
      klz.possiblySetClassAttribute(tagName, "type", akg.getGeneratorType());
      klz.possiblySetClassAttribute(tagName, "name", akg.getGeneratorName());
      klz.possiblySetClassAttribute(tagName, "cache-size", akg.getKeyCacheSize());
    }
  }
    
  /**
   * A single create-default-dbms-tables entry in any CMP 2.0 jar is enough; the loop stops at the
   * first one, and the tag carries no value.
   */
  public void createDefaultDBMSTables(EJBGenClass klz, CompositeMBeanDescriptor desc) {
    WeblogicRDBMSJarMBean[] jars = desc.getEJBDescriptor().getWeblogicRDBMSJar20MBeans();
    
    for (int i = 0; i < jars.length; i++) {
      if (null != jars[i].getCreateDefaultDBMSTables()) {
        klz.addUniqueClassTag("ejbgen:create-default-dbms-tables");
        break;
      }
    }
  }
  
  /** 
   * Creates the EJB relation tags.
   */
  private void createEJBRelations(EJBRelationMBean relation, 
                                  EJBRelationshipRoleMBean role, 
                                  EJBRelationshipRoleMBean otherRole) {
    EJBGenClass klz = null;
    
    // Check each EJBGenClass
    for (int i = 0; i < m_cmbd.length; i++) {
      // Only entity beans can take part; klz is the class at the same index as the descriptor.
      if (m_cmbd[i].getBean() instanceof weblogic.management.descriptors.ejb11.EntityMBean) {
        klz = m_classes[i];
        weblogic.management.descriptors.ejb11.EntityMBean ueb =
          (weblogic.management.descriptors.ejb11.EntityMBean)m_cmbd[i].getBean();

        // Null CMR fields are possible
        if (null != role.getCMRField() &&
            role.getRelationshipRoleSource().getEJBName().equals(m_cmbd[i].getEJBName())) {                
          // Check first for cmr fields
          String fieldName = role.getCMRField().getCMRFieldName();
          
          XMethod getter = klz.findMethod(makeGetter(fieldName), null, null);
          if (null == getter) {
            System.out.println("Warning:  " + m_cmbd[i].getEJBName() + ": couldn't find a getter for cmr field " +
                               fieldName);
          } else {
            getter.addTag("ejbgen:cmr-field");
          }
          
          String sourceEJB = role.getRelationshipRoleSource().getEJBName();
          String targetEJB = null;
          
          // targetEJB stays null when the opposite role has no role source.
          if (null != otherRole.getRelationshipRoleSource()) {
            targetEJB = otherRole.getRelationshipRoleSource().getEJBName();
          }
          
          if (sourceEJB.equals(ueb.getEJBName())) {
            String relName = relation.getEJBRelationName();
            String sourceCMRField = role.getCMRField().getCMRFieldName();
            
            // The key is "relationName@cmrField", e.g. "OrderLines@lines"; createCMPRelations
            // rebuilds the same key to add its attributes.
            String key = makeKey(relation, role.getCMRField());
            
            String tagName = "ejbgen:relation";
            klz.addMultiClassTag(tagName, key);

            klz.possiblySetClassAttribute(tagName, key, "name", relName); 
            klz.possiblySetClassAttribute(tagName, key, "role-name", role.getEJBRelationshipRoleName());
            klz.possiblySetClassAttribute(tagName, key, "multiplicity", role.getMultiplicity());
            klz.possiblySetClassAttribute(tagName, key, "target-ejb", targetEJB);
            klz.possiblySetClassAttribute(tagName, key, "cascade-delete", role.getCascadeDelete());
            klz.possiblySetClassAttribute(tagName, key, "cmr-field", sourceCMRField);
          }
        }
      }
    }
  }
  
  /** 
   * Creates the CMP relation tags.
   */
  private void createCMPRelations(EJBGenClass[] ejbgc) {
    // Extends the relation tags made by createEJBRelations with the join table and foreign key
    // columns from the CMP 2.0 weblogic-rdbms relations.
    String tagName = "ejbgen:relation";
    WeblogicRDBMSJarMBean[] jars = m_desc.getWeblogicRDBMSJar20MBeans();
      
    // The warning is only printed; with no jars the loop below does nothing.
    if (jars.length == 0) {
      System.out.println("Warning:  the weblogic-cmp-rdbms.xml descriptor is not EJB 2.0");
    }
    
    for (int i = 0; i < jars.length; i++) {
      WeblogicRDBMSRelationMBean[] relations = jars[i].getWeblogicRDBMSRelations();
      
      for (int j = 0; j < relations.length; j++) {
        WeblogicRDBMSRelationMBean rel = relations[j];
        
        for (int k = 0; k < rel.getWeblogicRelationshipRoles().length; k++) {
          // Same pairing as in createRelationAndCmrTags, but a relation with a single weblogic
          // role leaves otherRole null.
          int ot = 0;
          
          if (0 == k)
            ot = 1;
          
          WeblogicRelationshipRoleMBean role = rel.getWeblogicRelationshipRoles()[k];
          WeblogicRelationshipRoleMBean otherRole = null;
          
          if (rel.getWeblogicRelationshipRoles().length > 1) {
            otherRole = rel.getWeblogicRelationshipRoles()[ot];
          }
                              
          for (int m = 0; m < m_cmbd.length; m++) {
            // The weblogic role is linked back to its source EJB by role name through the ejb-jar
            // relationships, and only the matching descriptor's class is changed.
            String sourceEJB = findSourceEJBForRole(m_cmbd[m], role.getRelationshipRoleName());
            // Indexes the caller's array with the m_cmbd index, so ejbgc must be in the same order
            // as the classes given to the constructor.
            EJBGenClass klz = ejbgc[m];
            
            if (m_cmbd[m].getEJBName().equals(sourceEJB)) {
              EJBRelationMBean b = findRelation(m_cmbd[m], rel.getRelationName());
              
              // Need to find the CMR field name, sometimes.  Need to figure out what to key
              // off of if we're using keyfield. XXX
              EJBRelationshipRoleMBean rb = b.getEJBRelationshipRoles()[0];
              
              // The ejb-jar role whose name matches is used for the key. If it is the second one,
              // the opposite weblogic role becomes the first.
              if (!role.getRelationshipRoleName().equals(rb.getEJBRelationshipRoleName())) {
                rb = b.getEJBRelationshipRoles()[1];
                otherRole = rel.getWeblogicRelationshipRoles()[0];
              }
              
              String key = makeKey(b, rb.getCMRField());
              klz.possiblySetClassAttribute(tagName, key, "joint-table", rel.getTableName());
              
              if (null != otherRole)  {
                StringBuffer sb = new StringBuffer();
                
                if (null != otherRole.getRelationshipRoleMap()) {
                  RelationshipRoleMapMBean mb = otherRole.getRelationshipRoleMap();
                  
                  // Foreign key columns are joined with commas, e.g. column maps "ORDER_ID" and
                  // "LINE_NO" give "ORDER_ID,LINE_NO".
                  for (int b1 = 0; b1 < mb.getColumnMaps().length; b1++) {
                    if (b1 > 0)
                      sb.append(",");
                    
                    sb.append(mb.getColumnMaps()[b1].getForeignKeyColumn());
                  }
                  
                  klz.possiblySetClassAttribute(tagName, key, "fk-column", sb.toString());
                }
              }
            }
          }
        }
      }
    }
  }
  
  //
  // UTILS
  //
  
  private String findDefaultTransaction(CompositeMBeanDescriptor desc) {
    
    // XXX Can assume a non-null assembly descriptor?
    AssemblyDescriptorMBean ab = desc.getEJBDescriptor().getEJBJarMBean().getAssemblyDescriptor();
    // Don't choke on invalid descriptor.
    if (ab != null) {
      // Takes the first container-transaction whose method element names this EJB with method-name
      // "*"; specific method entries are ignored.
      ContainerTransactionMBean[] t = ab.getContainerTransactions();
      
      for (int i = 0; i < t.length; i++) {
        for (int k = 0; k < t[i].getMethods().length; k++) {
          MethodMBean b = t[i].getMethods()[k];
          
          if (b.getEJBName().equals(desc.getEJBName()) && "*".equals(b.getMethodName())) {
            return t[i].getTransAttribute();
          }
        }
      }
    }
    
    return null; // can be null
  }
    
  /**
   * Returns the attribute of the first container-transaction method whose name and parameters
   * match m, as judged by Utils.methodEquals; the method element's ejb-name is not compared.
   */
  private static String findTransaction(EJBDescriptorMBean descb, XMethod m) {
    AssemblyDescriptorMBean ab = descb.getEJBJarMBean().getAssemblyDescriptor();
    if (null == ab)
      return null;
    ContainerTransactionMBean[] t = ab.getContainerTransactions();
    
    for (int i = 0; i < t.length; i++) {
      for (int k = 0; k < t[i].getMethods().length; k++) {
        MethodMBean b = t[i].getMethods()[k];
          
        if (Utils.methodEquals(m.getRealName(), m.getParameterTypes(), b.getMethodName(), 
                               paramsToStrings(b.getMethodParams()))) {
          return t[i].getTransAttribute();
        }
      }
    }
    
    return null; // can be null
  }
  
  /**
   * Converts classes to JVM class names, e.g. String.class gives "java.lang.String".
   */
  private static String[] paramsToStrings(Class[] c) {
    String[] s = new String[c.length];
    
    for (int i = 0; i < s.length; i++) {
      s[i] = c[i].getName();
    }
    
    return s;
  }
  
  /**
   * Passes null through when the descriptor has no method-params element.
   */
  private static String[] paramsToStrings(MethodParamsMBean b) {
    return ((null != b) ? b.getMethodParams() : null);
  }

  private static String[] paramsToStrings(weblogic.management.descriptors.ejb11.MethodParamsMBean b) {
    return ((null != b) ? b.getMethodParams() : null);
  }
  
  /**
   * The "ejb" prefix is removed from the XMethod name before comparing with weblogic-query method
   * names. The first match wins, flattened by removeFluff.
   */
  private static String findWeblogicQl(weblogic.management.descriptors.cmp20.WeblogicRDBMSBeanMBean b, XMethod m) {
    if (null != m && null != b) { // b is null for CMP 1.1
      WeblogicQueryMBean[] qmb = b.getWeblogicQueries();
      
      for (int i = 0; i < qmb.length; i++) {
        if (Utils.methodEquals(Utils.unprefixField("ejb", m.getMethodName()), m.getParameterTypes(), 
                               qmb[i].getQueryMethod().getMethodName(), 
                               paramsToStrings(qmb[i].getQueryMethod().getMethodParams()))) {
          return removeFluff(qmb[i].getWeblogicQl());
        }
      }
    }
    
    return null;
  }
  
  // return <type> <name>(<type1> n1, <typen-1> n-1);
  private static String makeSignature(String returnType, QueryMethodMBean m) {
    // Builds "ReturnType name(type0 n0, type1 n1)"; parameter names are made up as n0, n1, and so
    // on.
    String signature = returnType + " ";
    signature += m.getMethodName() + "(";
    
    // A query method with no method-params element gives an empty list, e.g. "Collection
    // findAll()".
    if (null != m.getMethodParams()) {
      for (int i = 0; i < m.getMethodParams().getMethodParams().length; i++) {
        if (i > 0)
          signature += ", ";
        
        // generate a param name
        signature += m.getMethodParams().getMethodParams()[i] + " " + "n" + i;
      }
    }
    
    signature += ")";
    return signature;
  }
  
  /**
   * Reads isolation levels from weblogic-ejb-jar and returns the level of the first entry that
   * matches the method's name and parameter types.
   */
  private static String findTransactionIsolation(EJBDescriptorMBean desc, XMethod method) {
    TransactionIsolationMBean[] b = desc.getWeblogicEJBJarMBean().getTransactionIsolations();
    
    for (int i = 0; i < b.length; i++) {
      for (int j = 0; j < b[i].getMethods().length; j++) {
        
        if (Utils.methodEquals(method.getRealName(), method.getParameterTypes(),
                               b[i].getMethods()[j].getMethodName(), 
                               paramsToStrings(b[i].getMethods()[j].getMethodParams()))) {
          return b[i].getIsolationLevel();
        }
      }
    }
    
    return null; // isolation levels are not required
  }

  /**
   * Returns the declared fields of the primary key class in declaration order.
   */
  private static Collection findPKFields(ClassLoader loader, weblogic.management.descriptors.ejb11.EntityMBean b) 
    throws ClassNotFoundException {
    List l = new LinkedList();
    Field[] fields = loader.loadClass(b.getPrimKeyClass()).getDeclaredFields();
    
    for (int i = 0; i < fields.length; i++) {
      // The modifiers must equal PUBLIC exactly, so "public int id" is kept while "public static
      // final long serialVersionUID" (modifiers 25) is skipped.
      if (Modifier.PUBLIC == fields[i].getModifiers()) {
        l.add(fields[i].getName());
      }
    }
    
    return l;
  }

  private static String makeGetter(String fname) {
    // Upper-cases the first letter, e.g. "lineItems" gives "getLineItems"; an empty name throws
    // StringIndexOutOfBoundsException.
    return "get" + Character.toUpperCase(fname.charAt(0)) + fname.substring(1);
  }
  
  private static String makeKey(EJBRelationMBean r, CMRFieldMBean f) {
    // With no CMR field the key is just the relation name, e.g. "OrderLines" rather than
    // "OrderLines@lines".
    return r.getEJBRelationName() + ((null != f) ? ("@" + f.getCMRFieldName()) : "");
  }
  
  /**
   * Searches every relationship in the EJB 2.0 jar and returns the source EJB of the first role
   * with this name; with a non-2.0 jar the result is null.
   */
  private static String findSourceEJBForRole(CompositeMBeanDescriptor desc, String roleName) {
    EJBJarMBean b = null;
    
    if (desc.getEJBDescriptor().getEJBJarMBean() instanceof EJBJarMBean) {
      b = (EJBJarMBean)desc.getEJBDescriptor().getEJBJarMBean();
    }
    
    if (null != b) {
      EJBRelationMBean[] r = b.getRelationships().getEJBRelations();
      
      for (int i = 0; i < r.length; i++) {
        for (int j = 0; j < r[i].getEJBRelationshipRoles().length; j++) {
          EJBRelationshipRoleMBean rb = r[i].getEJBRelationshipRoles()[j];
          
          if (rb.getEJBRelationshipRoleName().equals(roleName)) {
            return rb.getRelationshipRoleSource().getEJBName(); // XXX can be null?
          }
        }
      }
    }
    
    return null;
  }
  
  /**
   * Returns the first ejb-jar relation with this name, or null if none matches.
   */
  private static EJBRelationMBean findRelation(CompositeMBeanDescriptor desc, String name) {
    EJBJarMBean b = null;
    
    if (desc.getEJBDescriptor().getEJBJarMBean() instanceof EJBJarMBean) {
      b = (EJBJarMBean)desc.getEJBDescriptor().getEJBJarMBean();
    }
    
    EJBRelationMBean[] r = b.getRelationships().getEJBRelations();
    
    for (int i = 0; i < r.length; i++) {
      if (r[i].getEJBRelationName().equals(name)) {
        return r[i];
      }
    }
    
    return null;
  }
    
  /**
   * Linear scan by EJB name; returns the first class that matches, or null.
   */
  private EJBGenClass findEJBByName(String ejbName) {
    for (int i = 0; i < m_classes.length; i++) {
      if (m_classes[i].getEJBName().equals(ejbName))
        return m_classes[i];
    }
    
    return null;
  }
  
  private static void warning(String ejbName, String message) {
    // Writes lines such as "[Warning] EJB:Order : message" to standard output.
    System.out.println("[Warning] EJB:" + ejbName + " : " + message);
  }
  
  private static void printMessage(String message) {
    // Writes messages to standard output with a "[TagCreator]" prefix.
    System.out.println("[TagCreator] " + message);
  }
}
