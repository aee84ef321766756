package weblogic.management.configuration;

/**
 * Configuration attributes and operations of the resources of a WTC Server.
 */
public interface WTCResourcesMBean extends ConfigurationMBean
{
    public String[] getFldTbl16Classes();

    public void setFldTbl16Classes(String[] fldTbl16Classes);

    public String[] getFldTbl32Classes();

    public void setFldTbl32Classes(String[] fldTbl32Classes);

    public String[] getViewTbl16Classes();

    public void setViewTbl16Classes(String[] viewTbl16Classes);

    public String[] getViewTbl32Classes();

    public void setViewTbl32Classes(String[] viewTbl32Classes);

    public String getTpUsrFile();

    public void setTpUsrFile(String tpUsrFile);
}
