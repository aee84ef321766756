package weblogic.marathon.fs;
//SKELETON
public class FS {
}
