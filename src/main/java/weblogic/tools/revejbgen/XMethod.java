package weblogic.tools.revejbgen;
//SKELETON
public class XMethod {
}
