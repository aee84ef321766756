package weblogic.management.dde;

import java.util.Properties;

import weblogic.management.ManagementException;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.descriptors.ApplicationDescriptorMBean;
import weblogic.management.descriptors.application.weblogic.JdbcConnectionPoolMBean;
import weblogic.management.descriptors.application.weblogic.WeblogicApplicationMBean;
import weblogic.management.descriptors.application.weblogic.jdbc.DriverParamsMBean;
import weblogic.management.descriptors.application.weblogic.jdbc.PoolParamsMBean;
import weblogic.management.descriptors.application.weblogic.jdbc.PreparedStatementMBean;
import weblogic.management.descriptors.resourcepool.ConnectionCheckParamsMBean;
import weblogic.management.descriptors.resourcepool.SizeParamsMBean;

/**
    An editor for jdbc connection pools.
     
 */
public class JDBCPoolDDEditor extends ResourcePoolDDEditor {
  public static String STMT_CACHE_SIZE = "stmtCacheSize";
  public static String TABLE_NAME = "tableName";
  public static String INIT_SQL = "initSQL";

  /** Collects the file updates before they are ready to be
      persisted: the pool's change list, which dynamicDDUpdate sends. */
  private Properties changelist = changes;

  /** Used to access the deployment info specific to this provider */
  private JdbcConnectionPoolMBean mypoolDD;

  /** Needed to properly re-persist the DD file. */
  private final ApplicationDescriptorMBean rootDD;

  private String datasourceName = null;

  public JDBCPoolDDEditor(ApplicationDescriptorMBean dd,
                          ComponentMBean ccb) {
    super(dd, ccb);
    rootDD = dd;
    // this forces the ability to persist the weblogic-application.xml
    // file outside of a deployment call.
    rootDD.usePersistenceDestination(ccb.getApplication().getPath());
  }

  /** This is called explicitly by the parent get/set methods */
  SizeParamsMBean getSizeParamsDD() throws ManagementException {
    // The pool bean is looked up lazily on first use and then cached with its data source name,
    // which prefixes every change-list key.
    if (mypoolDD == null) {
      mypoolDD = getPoolDD();
      datasourceName = mypoolDD.getDataSourceName();
    }
    PoolParamsMBean poolParams = mypoolDD.getPoolParams();
    if (poolParams == null) {
      return null;
    }
    return poolParams.getSizeParams();
  }

  /** This is called explicitly by the parent get/set methods */
  ConnectionCheckParamsMBean getConnectionCheckParamsDD()
    throws ManagementException {
    if (mypoolDD == null) {
      mypoolDD = getPoolDD();
      datasourceName = mypoolDD.getDataSourceName();
    }
    PoolParamsMBean poolParams = mypoolDD.getPoolParams();
    if (poolParams == null) {
      return null;
    }
    return poolParams.getConnectionCheckParams();
  }

  // Inherit
  String[] getDDFiles() {
    String desc =
      getApplicationMBean().getAltWLSDescriptorPath();

    if (desc == null) {
      desc = "META-INF/weblogic-application.xml";
    }
    // The properties file travels with the descriptor so the redeploy sees which values changed.
    return new String[] {
      desc,
      "META-INF/_wl_dynamic_change_list.properties"
    };
  }

  /**
     Returns the statement cache size for this pool.
  */
  public int getCacheSize() throws ManagementException {
    PreparedStatementMBean parms = getPreparedStatementDD();
    // No prepared-statement element reads as size 0, but setting then throws instead of creating
    // the element.
    if (parms == null) {
      return 0;
    }
    return parms.getCacheSize();
  }

  /**
     Sets the statement cache size for this pool.
     @exception weblogic.management.ManagementException if there
     is no preparedStatement bean yet.
  */
  public void setCacheSize(int size) throws ManagementException {
    PreparedStatementMBean parms = getPreparedStatementDD();
    if (parms == null) {
      throw new ManagementException("PreparedStatement dd bean is null!");
    }
    parms.setCacheSize(size);
    // datasourceName is set by the lookup above, so keys read like MyPool.stmtCacheSize=10.
    changelist.setProperty(datasourceName + "." + STMT_CACHE_SIZE,
                           String.valueOf(size));
  }

  public String getTableName() throws ManagementException {
    ConnectionCheckParamsMBean con = getConnectionCheckParamsDD();
    if (con == null) {
      return null;
    }
    // The jdbc-specific bean holds the table name.
    return ((weblogic.management.descriptors.application.weblogic.jdbc.ConnectionCheckParamsMBean)con).getTableName();
  }

  /**
     Sets the table name that will be used for testing the connection.
     @exception weblogic.management.ManagementException if there
     is no connectionCheckParams bean yet.
  */
  public void setTableName(String tableName) throws ManagementException {
    ConnectionCheckParamsMBean con = getConnectionCheckParamsDD();
    if (con == null) {
      throw new ManagementException("ConnectionCheck dd bean is null!");
    }
    // The jdbc-specific bean holds the table name.
    ((weblogic.management.descriptors.application.weblogic.jdbc.ConnectionCheckParamsMBean)con).setTableName(tableName);
    // Properties rejects a null value, so a null table name throws here after the bean is already
    // changed.
    changelist.setProperty(datasourceName + "." + TABLE_NAME, tableName);
  }

  /**
     Returns the init sql statement.
  */
  public String getInitSQL() throws ManagementException {
    ConnectionCheckParamsMBean con = getConnectionCheckParamsDD();
    if (con == null) {
      return null;
    }
    // The jdbc-specific bean holds the init sql.
    return ((weblogic.management.descriptors.application.weblogic.jdbc.ConnectionCheckParamsMBean)con).getInitSQL();
  }

  /**
     Sets the init sql statement.
     @exception weblogic.management.ManagementException if there
     is no connectionCheckParams bean yet.
  */
  public void setInitSQL(String sql) throws ManagementException {
    ConnectionCheckParamsMBean con = getConnectionCheckParamsDD();
    if (con == null) {
      throw new ManagementException("ConnectionCheck dd bean is null!");
    }
    // The jdbc-specific bean holds the init sql.
    ((weblogic.management.descriptors.application.weblogic.jdbc.ConnectionCheckParamsMBean)con).setInitSQL(sql);
    // Properties rejects a null value, so null SQL throws here after the bean is already changed.
    changelist.setProperty(datasourceName + "." + INIT_SQL, sql);
  }

  private PreparedStatementMBean getPreparedStatementDD()
    throws ManagementException {
    if (mypoolDD == null) {
      mypoolDD = getPoolDD();
      datasourceName = mypoolDD.getDataSourceName();
    }
    DriverParamsMBean parms = mypoolDD.getDriverParams();
    if (parms == null) {
      return null;
    }
    return parms.getPreparedStatement();
  }

  private JdbcConnectionPoolMBean getPoolDD() throws ManagementException {
    WeblogicApplicationMBean wl =
      rootDD.getWeblogicApplicationDescriptor();
    // A missing weblogic-application descriptor means there are no application-scoped pools to
    // edit.
    if (wl == null) {
      throw new ManagementException("No app scoped pools configured.");
    }

    // Search for the resource with the matching name
    JdbcConnectionPoolMBean[] poolBeans = wl.getJdbcConnectionPools();
    for (int i = 0; i < poolBeans.length; i++) {
      // Pools are matched by data source name against the component name; the first match wins.
      if ( poolBeans[i].getDataSourceName().equals(
                                                   getComponentMBean().getName())) {
        return poolBeans[i];
      }
    }
    // No match is an AssertionError, not a ManagementException, so callers catching the checked
    // exception will not see it.
    throw new AssertionError("No connection pool in weblogic-application.xml"
                             + "for " + getComponentMBean());
  }

}
