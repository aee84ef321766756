package weblogic.marathon.ddinit;
//SKELETON
public class EarInit {
}
