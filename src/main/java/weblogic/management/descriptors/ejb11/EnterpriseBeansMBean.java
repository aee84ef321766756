package weblogic.management.descriptors.ejb11;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * The <enterprise-beans> element of a deployment descriptor.
 */
public interface EnterpriseBeansMBean extends XMLElementMBean {
  SessionMBean[] getSessions();
  void setSessions(SessionMBean[] value);
  void addSession(SessionMBean value);
  void removeSession(SessionMBean value);
  EntityMBean[] getEntities();
  void setEntities(EntityMBean[] value);
  void addEntity(EntityMBean value);
  void removeEntity(EntityMBean value);
}
