package weblogic.management.descriptors.application.weblogic.jdbc;

import weblogic.management.descriptors.XMLElementMBean;
import weblogic.management.descriptors.resourcepool.ConnectionCheckParamsMBean;
import weblogic.management.descriptors.resourcepool.SizeParamsMBean;

/**
 * The <pool-params> element of a deployment descriptor.
 */
public interface PoolParamsMBean extends XMLElementMBean {
  SizeParamsMBean getSizeParams();
  void setSizeParams(SizeParamsMBean value);
  ConnectionCheckParamsMBean getConnectionCheckParams();
  void setConnectionCheckParams(ConnectionCheckParamsMBean value);
  int getLoginDelaySeconds();
  void setLoginDelaySeconds(int value);
}
