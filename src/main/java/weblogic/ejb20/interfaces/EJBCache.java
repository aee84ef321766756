package weblogic.ejb20.interfaces;

/**
 * An application-wide cache of entity beans, sized by bean count or by bytes; the sizes can be
 * changed while it runs.
 */
public interface EJBCache {

  public void updateMaxBeansInCache(int maxBeans);

  public void updateMaxCacheSize(int maxBytes);
}
