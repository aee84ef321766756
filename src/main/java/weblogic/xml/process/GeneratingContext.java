package weblogic.xml.process;

import java.io.IOException;
import java.io.Writer;

/**
 * A node that a generator is writing: an element or a text. An element's start tag is written
 * when its content begins (or at once after setDelayedWrite(false)), its end tag on release();
 * an element without content is written as an empty tag. Child elements are indented, one to a
 * line; text stays on its element's line and is escaped.
 */
public class GeneratingContext {

  private final String name;
  private final GeneratingContext parent;
  private final int depth;
  private Writer out;
  private boolean started;
  private boolean hasElements;
  private boolean hasContent;

  /** The context of the document's root element. */
  public GeneratingContext(String rootTag) {
    this(rootTag, null, 0);
  }

  private GeneratingContext(String name, GeneratingContext parent, int depth) {
    this.name = name;
    this.parent = parent;
    this.depth = depth;
    if (parent != null) this.out = parent.out;
  }

  public void setWriter(Writer out) {
    this.out = out;
  }

  /** The element's path, "." + name + ".". */
  public String getPath() {
    return "." + name + ".";
  }

  /** With false, the start tag is written now rather than when content begins. */
  public void setDelayedWrite(boolean delayed) throws XMLProcessingException {
    if (!delayed) start();
  }

  public GeneratingContext newElementNode(String childName) throws XMLProcessingException {
    start();
    hasElements = hasContent = true;
    write("\n" + indent(depth + 1));
    return new GeneratingContext(childName, this, depth + 1);
  }

  public GeneratingContext newTextNode() throws XMLProcessingException {
    start();
    hasContent = true;
    return new GeneratingContext(null, this, depth + 1);
  }

  /** The text of a text node. */
  public void setValue(String value) throws XMLProcessingException {
    if (value == null) return;
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '&': sb.append("&amp;"); break;
        case '"': sb.append("&quot;"); break;
        default: sb.append(c);
      }
    }
    write(sb.toString());
  }

  /** Ends the node: an element's end tag is written (the whole tag if it had no content). */
  public void release() throws XMLProcessingException {
    if (name == null) return;
    if (!started) {
      write("<" + name + "/>");
      started = true;
    } else if (!hasContent) {
      write("</" + name + ">");
    } else {
      write((hasElements ? "\n" + indent(depth) : "") + "</" + name + ">");
    }
    if (parent == null) write("\n");
    try {
      out.flush();
    } catch (IOException e) {
      throw new XMLProcessingException(e);
    }
  }

  private void start() throws XMLProcessingException {
    if (started || name == null) return;
    started = true;
    write("<" + name + ">");
  }

  private static String indent(int depth) {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < depth; i++) sb.append("  ");
    return sb.toString();
  }

  private void write(String s) throws XMLProcessingException {
    try {
      out.write(s);
    } catch (IOException e) {
      throw new XMLProcessingException(e);
    }
  }
}
