/*
 * Declares one redirection rule as getter and setter pairs: a direction, a source and a target
 * each given by access point, name and queue space, plus a reply queue, a metadata file and the
 * TranslateFML setting. All ten attributes are strings, so no value is constrained by its type.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a tBridge redirection of a WTC Server.
 */
public interface WTCtBridgeRedirectMBean extends ConfigurationMBean
{
    public String getDirection();

    public void setDirection(String direction);

    public String getMetaDataFile();

    public void setMetaDataFile(String metaDataFile);

    public String getReplyQ();

    public void setReplyQ(String replyQ);

    public String getSourceAccessPoint();

    public void setSourceAccessPoint(String sourceAccessPoint);

    public String getSourceName();

    public void setSourceName(String sourceName);

    public String getSourceQspace();

    public void setSourceQspace(String sourceQspace);

    public String getTargetAccessPoint();

    public void setTargetAccessPoint(String targetAccessPoint);

    public String getTargetName();

    public void setTargetName(String targetName);

    public String getTargetQspace();

    public void setTargetQspace(String targetQspace);

    public String getTranslateFML();

    public void setTranslateFML(String translateFML);
}
