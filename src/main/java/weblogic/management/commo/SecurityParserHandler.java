package weblogic.management.commo;

import weblogic.management.configuration.ConfigurationException;
import weblogic.management.internal.xml.AbstractConfigurationHandler;
import weblogic.management.internal.xml.PersistObject;
import weblogic.management.security.internal.CustomSecurityMBean;

/**
 * Parses the security configuration of the domain, the elements below its Security node: each
 * realm and security provider element becomes a security MBean.
 */
public class SecurityParserHandler extends AbstractConfigurationHandler {

  public void startElement(PersistObject element) throws ConfigurationException {
    CustomSecurityMBean.register(element);
  }

  public void endElement(PersistObject element) throws ConfigurationException {
  }

  public void endDocument() throws ConfigurationException {
  }
}
