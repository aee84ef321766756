package weblogic.tools.revejbgen;
//SKELETON
public class Main {
}
