package weblogic.marathon.web.model;
//SKELETON
public class ResourceCMBean {
}
