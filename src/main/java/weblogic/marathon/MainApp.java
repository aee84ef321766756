package weblogic.marathon;
//SKELETON
public class MainApp {
}
