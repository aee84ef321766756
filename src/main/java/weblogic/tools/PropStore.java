package weblogic.tools;
//SKELETON
public class PropStore {
}
