/*
 * Adds to a machine a post-bind UID and GID, each a String with its own enabled flag, so a value
 * can stay configured while its flag is off.
 */
package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a Unix Machine.
 */
public interface UnixMachineMBean extends MachineMBean
{
    public String getPostBindGID();

    public void setPostBindGID(String postBindGID);

    public boolean isPostBindGIDEnabled();

    public void setPostBindGIDEnabled(boolean postBindGIDEnabled);

    public String getPostBindUID();

    public void setPostBindUID(String postBindUID);

    public boolean isPostBindUIDEnabled();

    public void setPostBindUIDEnabled(boolean postBindUIDEnabled);
}
