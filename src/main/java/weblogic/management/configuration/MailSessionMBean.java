package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Mail Session.
 */
public interface MailSessionMBean extends DeploymentMBean
{
}
