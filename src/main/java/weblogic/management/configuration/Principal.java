package weblogic.management.configuration;

/**
 * A user or group of a security realm.
 */
public interface Principal extends java.security.Principal
{
}
