package weblogic.utils.io;

/**
 * Conversions of file names and URI paths.
 */
public final class FilenameEncoder {

  private FilenameEncoder() {
  }

  /**
   * Removes the "." and ".." segments of a path: "/a/b/../c/./d.jsp" gives "/a/c/d.jsp". A ".."
   * above the root is dropped.
   */
  public static String resolveRelativeURIPath(String path) {
    String[] parts = path.split("/", -1);
    java.util.LinkedList kept = new java.util.LinkedList();
    for (int i = 0; i < parts.length; i++) {
      if (parts[i].equals("..")) {
        if (kept.size() > 1 || kept.size() == 1 && ((String) kept.getLast()).length() > 0) {
          kept.removeLast();
        }
      } else if (!parts[i].equals(".")) {
        kept.add(parts[i]);
      }
    }
    StringBuffer sb = new StringBuffer();
    for (java.util.Iterator it = kept.iterator(); it.hasNext();) {
      sb.append(it.next());
      if (it.hasNext()) sb.append('/');
    }
    return sb.toString();
  }
}
