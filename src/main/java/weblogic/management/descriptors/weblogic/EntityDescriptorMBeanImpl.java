package weblogic.management.descriptors.weblogic;

import org.w3c.dom.Element;
import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.XMLElementMBeanDelegate;

/**
 * The <entity-descriptor> element: its values, read from and written back to XML.
 */
public class EntityDescriptorMBeanImpl extends XMLElementMBeanDelegate implements EntityDescriptorMBean {

  private PoolMBean m_pool;
  private EntityCacheMBean m_entityCache;
  private EntityCacheRefMBean m_entityCacheRef;
  private PersistenceMBean m_persistence;
  private EntityClusteringMBean m_entityClustering;
  private InvalidationTargetMBean m_invalidationTarget;
  private Boolean m_enableDynamicQueries;

  public PoolMBean getPool() {
    return m_pool;
  }

  public void setPool(PoolMBean value) {
    PoolMBean old = m_pool;
    m_pool = value;
    firePropertyChange("pool", old, value);
  }

  public EntityCacheMBean getEntityCache() {
    return m_entityCache;
  }

  public void setEntityCache(EntityCacheMBean value) {
    EntityCacheMBean old = m_entityCache;
    m_entityCache = value;
    firePropertyChange("entityCache", old, value);
  }

  public EntityCacheRefMBean getEntityCacheRef() {
    return m_entityCacheRef;
  }

  public void setEntityCacheRef(EntityCacheRefMBean value) {
    EntityCacheRefMBean old = m_entityCacheRef;
    m_entityCacheRef = value;
    firePropertyChange("entityCacheRef", old, value);
  }

  public PersistenceMBean getPersistence() {
    return m_persistence;
  }

  public void setPersistence(PersistenceMBean value) {
    PersistenceMBean old = m_persistence;
    m_persistence = value;
    firePropertyChange("persistence", old, value);
  }

  public EntityClusteringMBean getEntityClustering() {
    return m_entityClustering;
  }

  public void setEntityClustering(EntityClusteringMBean value) {
    EntityClusteringMBean old = m_entityClustering;
    m_entityClustering = value;
    firePropertyChange("entityClustering", old, value);
  }

  public InvalidationTargetMBean getInvalidationTarget() {
    return m_invalidationTarget;
  }

  public void setInvalidationTarget(InvalidationTargetMBean value) {
    InvalidationTargetMBean old = m_invalidationTarget;
    m_invalidationTarget = value;
    firePropertyChange("invalidationTarget", old, value);
  }

  public boolean getEnableDynamicQueries() {
    return m_enableDynamicQueries == null ? false : m_enableDynamicQueries.booleanValue();
  }

  public void setEnableDynamicQueries(boolean value) {
    Boolean old = m_enableDynamicQueries;
    m_enableDynamicQueries = Boolean.valueOf(value);
    firePropertyChange("enableDynamicQueries", old, m_enableDynamicQueries);
  }

  /** Whether enable-dynamic-queries was given (read or set). */
  public boolean isEnableDynamicQueriesSet() {
    return m_enableDynamicQueries != null;
  }

  public String toXML(int indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent(indent)).append("<entity-descriptor>\n");
    int in = indent + 2;
    if (getPool() != null) sb.append(((XMLElementMBean) getPool()).toXML(in));
    if (getEntityCache() != null) sb.append(((XMLElementMBean) getEntityCache()).toXML(in));
    if (getEntityCacheRef() != null) sb.append(((XMLElementMBean) getEntityCacheRef()).toXML(in));
    if (getPersistence() != null) sb.append(((XMLElementMBean) getPersistence()).toXML(in));
    if (getEntityClustering() != null) sb.append(((XMLElementMBean) getEntityClustering()).toXML(in));
    if (getInvalidationTarget() != null) sb.append(((XMLElementMBean) getInvalidationTarget()).toXML(in));
    if (isEnableDynamicQueriesSet()) element(sb, in, "enable-dynamic-queries", bool(getEnableDynamicQueries()));
    sb.append(indent(indent)).append("</entity-descriptor>\n");
    return sb.toString();
  }

  protected boolean readElement(String name, Element e) {
    if ("pool".equals(name)) {
      PoolMBeanImpl c = new PoolMBeanImpl();
      c.readXML(e);
      setPool(c);
      return true;
    }
    if ("entity-cache".equals(name)) {
      EntityCacheMBeanImpl c = new EntityCacheMBeanImpl();
      c.readXML(e);
      setEntityCache(c);
      return true;
    }
    if ("entity-cache-ref".equals(name)) {
      EntityCacheRefMBeanImpl c = new EntityCacheRefMBeanImpl();
      c.readXML(e);
      setEntityCacheRef(c);
      return true;
    }
    if ("persistence".equals(name)) {
      PersistenceMBeanImpl c = new PersistenceMBeanImpl();
      c.readXML(e);
      setPersistence(c);
      return true;
    }
    if ("entity-clustering".equals(name)) {
      EntityClusteringMBeanImpl c = new EntityClusteringMBeanImpl();
      c.readXML(e);
      setEntityClustering(c);
      return true;
    }
    if ("invalidation-target".equals(name)) {
      InvalidationTargetMBeanImpl c = new InvalidationTargetMBeanImpl();
      c.readXML(e);
      setInvalidationTarget(c);
      return true;
    }
    if ("enable-dynamic-queries".equals(name)) {
      setEnableDynamicQueries(bool(text(e)));
      return true;
    }
    return super.readElement(name, e);
  }

  protected void collectChildren(java.util.List children) {
    if (getPool() != null) children.add(getPool());
    if (getEntityCache() != null) children.add(getEntityCache());
    if (getEntityCacheRef() != null) children.add(getEntityCacheRef());
    if (getPersistence() != null) children.add(getPersistence());
    if (getEntityClustering() != null) children.add(getEntityClustering());
    if (getInvalidationTarget() != null) children.add(getInvalidationTarget());
    super.collectChildren(children);
  }
}
