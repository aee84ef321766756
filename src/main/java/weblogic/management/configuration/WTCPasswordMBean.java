/*
 * Declares a password pairing between a local and a remote access point: for each side there is a
 * password and a separate PasswordIV value. All of these are read and written as plain strings
 * through paired getters and setters.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a WTC Password.
 */
public interface WTCPasswordMBean extends ConfigurationMBean
{
    public String getLocalAccessPoint();

    public void setLocalAccessPoint(String localAccessPoint);

    public String getLocalPassword();

    public void setLocalPassword(String localPassword);

    public String getLocalPasswordIV();

    public void setLocalPasswordIV(String localPasswordIV);

    public String getRemoteAccessPoint();

    public void setRemoteAccessPoint(String remoteAccessPoint);

    public String getRemotePassword();

    public void setRemotePassword(String remotePassword);

    public String getRemotePasswordIV();

    public void setRemotePasswordIV(String remotePasswordIV);
}
