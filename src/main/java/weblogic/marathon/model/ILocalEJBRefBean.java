package weblogic.marathon.model;
//SKELETON
public class ILocalEJBRefBean {
}
