package weblogic.marathon.ejb.utils;
//SKELETON
public class EJBUtils {
}
