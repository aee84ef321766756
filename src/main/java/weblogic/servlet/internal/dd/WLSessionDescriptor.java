package weblogic.servlet.internal.dd;
//SKELETON
public class WLSessionDescriptor {
}
