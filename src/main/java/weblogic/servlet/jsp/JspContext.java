package weblogic.servlet.jsp;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import weblogic.utils.classloaders.Source;

/**
 * The page compiler's state for the page it translates, as the tag libraries and extensions see
 * it: the page and the line being read, the resources of its application, the class loader of
 * its tag handlers, attributes that keep the libraries' state for the page, and the stack of
 * scopes that the generated code opens.
 */
public class JspContext {

  private final String uri;
  private final File docRoot;
  private final ClassLoader classLoader;
  private final String inputEncoding;
  private final Map attributes = new HashMap();
  private final Stack scopes = new Stack();
  private int line = 1;
  private boolean noTryBlocks;

  /**
   * @param uri           the page, as a path of its application
   * @param docRoot       the application's document root
   * @param classLoader   loads the tag handler classes
   * @param inputEncoding the page's declared encoding, or null
   */
  public JspContext(String uri, File docRoot, ClassLoader classLoader, String inputEncoding) {
    this.uri = uri;
    this.docRoot = docRoot;
    this.classLoader = classLoader;
    this.inputEncoding = inputEncoding;
  }

  public String getURI() {
    return uri;
  }

  /** Names the page in messages. */
  public String getLogContext() {
    return uri;
  }

  public int getLine() {
    return line;
  }

  /** The page compiler moves the line as it reads the page. */
  public void setLine(int line) {
    this.line = line;
  }

  public ClassLoader getClassLoader() {
    return classLoader;
  }

  public String getInputEncoding() {
    return inputEncoding;
  }

  /** The encoding the page is read in where it declares none. */
  public String getCurrentReaderEncoding() {
    return Charset.defaultCharset().name();
  }

  /** A resource of the application by its path, or null where there is none. */
  public Source getResourceAsSource(String path) {
    final File f = new File(docRoot, path.startsWith("/") ? path.substring(1) : path);
    if (!f.isFile()) {
      return null;
    }
    return new Source() {
      public InputStream getInputStream() throws IOException {
        return new FileInputStream(f);
      }
    };
  }

  /** Whether the generated code leaves out its try/finally blocks. */
  public boolean getNoTryBlocks() {
    return noTryBlocks;
  }

  public void setNoTryBlocks(boolean noTryBlocks) {
    this.noTryBlocks = noTryBlocks;
  }

  public Object getAttribute(String name) {
    return attributes.get(name);
  }

  public void setAttribute(String name, Object value) {
    attributes.put(name, value);
  }

  public void pushScope(Scope scope) {
    scopes.push(scope);
  }

  /** Closes the innermost scope; null where none is open. */
  public Scope popScope() {
    return scopes.isEmpty() ? null : (Scope) scopes.pop();
  }

  /** The open scopes, outermost first. */
  public Stack getScopeStack() {
    return scopes;
  }

  /**
   * The innermost open scope; the page itself is the scope outside all others, opened on the
   * first call.
   */
  public Scope getCurrentScope() {
    if (scopes.isEmpty()) {
      scopes.push(new Scope("page", 1, uri, false));
    }
    return (Scope) scopes.peek();
  }
}
