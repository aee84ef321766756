package weblogic.management.configuration;

/**
 * Configuration attributes and operations of a JDBC Tx Data Source.
 */
public interface JDBCTxDataSourceMBean extends JDBCAbstractDataSourceMBean
{
    public boolean getEnableTwoPhaseCommit();

    public String getJNDINameSeperator();

    public void setJNDINameSeperator(String jndiNameSeperator);
}
