package weblogic.marathon.ejb.model;
//SKELETON
public interface ICMPFieldBean {
}
