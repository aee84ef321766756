package weblogic.servlet.jsp;

import java.util.HashMap;
import java.util.Map;

/**
 * A block of a page's generated code: the body of a custom tag, or a brace a scriptlet opened.
 * It holds the page variables declared in it, by name.
 */
public class Scope {

  public final String name;
  public final int lineno;
  public final String uri;
  public final boolean isScriptlet;
  /** Variable name to WLVarInfo. */
  public final Map vars = new HashMap();

  public Scope(String name, int lineno, String uri, boolean isScriptlet) {
    this.name = name;
    this.lineno = lineno;
    this.uri = uri;
    this.isScriptlet = isScriptlet;
  }

  public String toString() {
    return name + " (" + uri + ":" + lineno + ")";
  }
}
