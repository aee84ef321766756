package weblogic.management.configuration;

import javax.management.InvalidAttributeValueException;

/**
 * Configuration attributes and operations of a Node Manager.
 */
public interface NodeManagerMBean extends ConfigurationMBean
{
    /**
     * @default "localhost"
     */
    public String getListenAddress();

    /**
     * @default 5555
     */
    public int getListenPort();

    public boolean isDebugEnabled();

    public boolean isSSLEnabled();

    public void setListenAddress(String listenAddress) throws InvalidAttributeValueException;

    public void setListenPort(int listenPort) throws InvalidAttributeValueException;

    public String getCertificate();

    public void setCertificate(String certificate);

    public String getCertificateType();

    public void setCertificateType(String certificateType);

    public String getTrustedCertsFile();

    public void setTrustedCertsFile(String trustedCertsFile);
}
