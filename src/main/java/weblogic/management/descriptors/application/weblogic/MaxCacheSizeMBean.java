package weblogic.management.descriptors.application.weblogic;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <max-cache-size> element of a deployment descriptor.
 */
public interface MaxCacheSizeMBean extends XMLElementMBean {
  int getBytes();
  void setBytes(int value);
  int getMegabytes();
  void setMegabytes(int value);
}
