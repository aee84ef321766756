/*
 * Declares the domain-wide configuration contract: scalar settings such as the administration
 * port, audit type and console options, the child beans for logging, JTA, security, SNMP and
 * embedded LDAP, and the arrays of servers, deployments and active two-phase deployments.
 * Deployments and two-phase deployments can be replaced as a whole through their setters or
 * changed one at a time through add and remove methods that return a boolean. The lifecycle calls
 * start and kill return a raw HashMap. Managed-server discovery runs for all servers at once, or
 * for one server given by name or by a ManagedServer record.
 */
package weblogic.management.configuration;

import java.util.HashMap;

import javax.management.InvalidAttributeValueException;

import weblogic.management.DistributedManagementException;
import weblogic.management.xml.ManagedServer;

/**
 * Configuration attributes and operations of a Domain.
 */
public interface DomainMBean extends ConfigurationMBean
{
    public boolean isActive();

    public ComponentMBean[] getActiveTwoPhaseDeployments();

    public void setActiveTwoPhaseDeployments(ComponentMBean[] activeTwoPhaseDeployments);

    public boolean isAdministrationMBeanAuditingEnabled();

    public void setAdministrationMBeanAuditingEnabled(boolean administrationMBeanAuditingEnabled);

    public int getAdministrationPort();

    /**
     * The port setter and the port-enabled setter declare InvalidAttributeValueException, so an
     * implementation can reject the value with a checked exception.
     */
    public void setAdministrationPort(int administrationPort) throws InvalidAttributeValueException;

    public boolean isAdministrationPortEnabled();

    public void setAdministrationPortEnabled(boolean administrationPortEnabled) throws InvalidAttributeValueException;

    public ApplicationManagerMBean getApplicationManager();

    public int getArchiveConfigurationCount();

    public void setArchiveConfigurationCount(int archiveConfigurationCount);

    public boolean isAutoConfigurationSaveEnabled();

    public void setAutoConfigurationSaveEnabled(boolean autoConfigurationSaveEnabled);

    public boolean isClusterConstraintsEnabled();

    public void setClusterConstraintsEnabled(boolean clusterConstraintsEnabled);

    public String getConfigurationAuditType();

    /**
     * The audit type is a free String, but its setter can refuse a value with
     * InvalidAttributeValueException, so not every string is accepted.
     */
    public void setConfigurationAuditType(String configurationAuditType) throws InvalidAttributeValueException;

    public String getConfigurationVersion();

    public void setConfigurationVersion(String configurationVersion);

    /**
     * The context path of the admin console on the admin server's listen port.
     * @default "console"
     */
    public String getConsoleContextPath();

    public void setConsoleContextPath(String consoleContextPath);

    /**
     * Whether the admin server serves the admin console.
     * @default true
     */
    public boolean isConsoleEnabled();

    public void setConsoleEnabled(boolean consoleEnabled);

    public int getConsoleLogBufferHandlerCacheSize();

    /**
     * Like the port setters, this int setter declares InvalidAttributeValueException.
     */
    public void setConsoleLogBufferHandlerCacheSize(int consoleLogBufferHandlerCacheSize) throws InvalidAttributeValueException;

    public DeploymentMBean[] getDeployments();

    /**
     * setDeployments, addDeployment and removeDeployment declare DistributedManagementException,
     * while the two-phase setter and its add and remove methods declare no checked exception.
     */
    public void setDeployments(DeploymentMBean[] deployments) throws DistributedManagementException;

    /**
     * The element type is Object, so callers must cast each entry.
     */
    public Object[] getDisconnectedManagedServers();

    public EmbeddedLDAPMBean getEmbeddedLDAP();

    public JTAMBean getJTA();

    public long getLastModificationTime();

    public LogMBean getLog();

    public boolean isProductionModeEnabled();

    public void setProductionModeEnabled(boolean productionModeEnabled);

    public RepositoryMBean getRepository();

    public void setRepository(RepositoryMBean repository);

    public String getRootDirectory();

    public SNMPAgentMBean getSNMPAgent();

    public SecurityMBean getSecurity();

    public SecurityConfigurationMBean getSecurityConfiguration();

    public ServerMBean[] getServers();

    public WTCServerMBean[] getWTCServers();

    /**
     * Returns a raw HashMap with no declared key or value types, as kill does, so callers cast
     * what they read from it.
     */
    public HashMap start();

    public boolean removeDeployment(DeploymentMBean mbean) throws DistributedManagementException;

    public boolean removeActiveTwoPhaseDeployment(ComponentMBean mbean);

    public HashMap kill();

    public void discoverManagedServers();

    /**
     * Overloaded with the ManagedServer form below; both return a boolean, while
     * discoverManagedServers returns nothing.
     */
    public boolean discoverManagedServer(String serverName);

    public boolean discoverManagedServer(ManagedServer managedServer);

    /**
     * The seven parameters are plain strings and string arrays known only by position. The method
     * declares the broad Exception, so callers must catch Exception itself.
     */
    public void convertWLPropertiesToConfigXML(String arg0, String[] arg1, String[] arg2, String arg3, String arg4, String arg5, String arg6) throws Exception;

    public boolean addDeployment(DeploymentMBean mbean) throws DistributedManagementException;

    public boolean addActiveTwoPhaseDeployment(ComponentMBean mbean);
}
