package weblogic.security.spi;

/**
 * A provider that maps users to the credentials they use towards other systems.
 */
public interface CredentialProvider extends SecurityProvider {
}
