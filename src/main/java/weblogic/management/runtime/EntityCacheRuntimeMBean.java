package weblogic.management.runtime;

/**
 * Runtime attributes and operations of an Entity Cache.
 */
public interface EntityCacheRuntimeMBean extends RuntimeMBean
{
}
