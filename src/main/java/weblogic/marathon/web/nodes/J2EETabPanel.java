package weblogic.marathon.web.nodes;
//SKELETON
public class J2EETabPanel {
}
