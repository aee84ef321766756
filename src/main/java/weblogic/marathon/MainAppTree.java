package weblogic.marathon;
//SKELETON
public class MainAppTree {
}
