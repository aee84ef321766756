package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Repository.
 */
public interface RepositoryMBean extends ConfigurationMBean
{
    public String[] getDomains();

    public void loadDomain(String domainName);

    public void saveDomain(String domainName) throws ConfigurationException;
}
