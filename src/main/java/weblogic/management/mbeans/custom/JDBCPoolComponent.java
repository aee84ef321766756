package weblogic.management.mbeans.custom;

import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.dde.JDBCPoolDDEditor;
import weblogic.management.descriptors.ApplicationDescriptorMBean;

/**
 * The implementation of a JDBCPoolComponent MBean: a connection pool of an enterprise
 * application, named after its data source in the application's weblogic-application.xml.
 */
public class JDBCPoolComponent extends Component {

  private static final long serialVersionUID = 1L;

  public JDBCPoolComponent(String name) {
    super(name);
  }

  /** Whether the pool's descriptor can be edited: its application is deployed on this server. */
  public boolean isDDEditingEnabled() {
    ApplicationMBean app = getApplication();
    return app != null && Application.descriptor(app) != null;
  }

  /** The editor of the pool in the descriptor of its application deployed here, else null. */
  public JDBCPoolDDEditor getJDBCPoolDDEditor() {
    ApplicationMBean app = getApplication();
    ApplicationDescriptorMBean dd = app == null ? null : Application.descriptor(app);
    return dd == null ? null : new JDBCPoolDDEditor(dd, (ComponentMBean) mbean);
  }
}
