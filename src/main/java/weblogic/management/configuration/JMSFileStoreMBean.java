package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JMS File Store.
 */
public interface JMSFileStoreMBean extends JMSStoreMBean
{

    public String getDirectory();

    public String getSynchronousWritePolicy();

    public void setDirectory(String directory);

    public void setSynchronousWritePolicy(String policy);
}
