package weblogic.management.descriptors.ejb20;

/**
 * The <enterprise-beans> element of a deployment descriptor.
 */
public interface EnterpriseBeansMBean extends weblogic.management.descriptors.ejb11.EnterpriseBeansMBean {
  MessageDrivenMBean[] getMessageDrivens();
  void setMessageDrivens(MessageDrivenMBean[] value);
  void addMessageDriven(MessageDrivenMBean value);
  void removeMessageDriven(MessageDrivenMBean value);
}
