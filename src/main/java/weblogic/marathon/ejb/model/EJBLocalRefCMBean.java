package weblogic.marathon.ejb.model;
//SKELETON
public class EJBLocalRefCMBean {
}
