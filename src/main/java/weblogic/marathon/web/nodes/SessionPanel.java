package weblogic.marathon.web.nodes;
//SKELETON
public class SessionPanel {
}
