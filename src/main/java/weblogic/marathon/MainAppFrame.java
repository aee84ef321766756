package weblogic.marathon;
//SKELETON
public class MainAppFrame {
}
