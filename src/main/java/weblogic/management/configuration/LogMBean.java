package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a log file.
 */
public interface LogMBean extends ConfigurationMBean
{
    public String getFileName();

    public void setFileName(String fileName);

    public String getRotationType();

    public void setRotationType(String rotationType);

    public String getRotationTime();

    public void setRotationTime(String rotationTime);

    public int getFileMinSize();

    public void setFileMinSize(int fileMinSize);

    public int getFileTimeSpan();

    public void setFileTimeSpan(int fileTimeSpan);

    public boolean isNumberOfFilesLimited();

    public void setNumberOfFilesLimited(boolean numberOfFilesLimited);

    public int getFileCount();

    public void setFileCount(int fileCount);
}
