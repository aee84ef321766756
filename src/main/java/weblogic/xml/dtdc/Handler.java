package weblogic.xml.dtdc;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xml.sax.AttributeList;
import org.xml.sax.HandlerBase;
import org.xml.sax.SAXException;

/**
 * Builds the element objects of a generated parser's package from its events: each element
 * "some_name" becomes an instance of the class SomeName of that package, made through its
 * (String, AttributeList) constructor, its character data is added with _addDataElement and, when
 * it ends, it is handed to its parent's addSomeNameElement. The outermost element is the top
 * level that getTopLevel returns.
 */
public class Handler extends HandlerBase {

  private final String packageName;
  private final boolean verbose;
  private ClassLoader classLoader = Handler.class.getClassLoader();

  private final List stack = new ArrayList();
  private final StringBuffer text = new StringBuffer();
  private Object topLevel;

  /**
   * @param packageName the package that holds one class per element
   * @param verbose     print the document built, once it ends
   */
  public Handler(String packageName, boolean verbose) {
    this(null, packageName, verbose);
  }

  /**
   * @param dtds local copies of DTDs by their public id; the generated parsers skip the
   *             DOCTYPE, so none is read
   */
  public Handler(Map dtds, String packageName, boolean verbose) {
    this.packageName = packageName;
    this.verbose = verbose;
  }

  public void setClassLoader(ClassLoader classLoader) {
    this.classLoader = classLoader;
  }

  /** The object built for the document's outermost element, or null before one was read. */
  public Object getTopLevel() {
    return topLevel;
  }

  public void startDocument() {
    stack.clear();
    text.setLength(0);
    topLevel = null;
  }

  public void endDocument() {
    if (verbose && topLevel != null) {
      System.out.println(topLevel);
    }
  }

  public void startElement(String name, AttributeList atts) throws SAXException {
    flushText();
    String className = packageName + "." + className(name);
    XmlElement element;
    try {
      Class c = Class.forName(className, true, classLoader);
      Constructor cons = c.getConstructor(new Class[] {String.class, AttributeList.class});
      element = (XmlElement) cons.newInstance(new Object[] {name, atts});
    } catch (InvocationTargetException e) {
      throw e.getTargetException() instanceof SAXException
        ? (SAXException) e.getTargetException()
        : new SAXException("Could not build " + className + ": " + e.getTargetException(), (Exception) null);
    } catch (Exception e) {
      throw new SAXException("No element class " + className + " for <" + name + ">", e);
    }
    if (stack.isEmpty()) {
      topLevel = element;
    }
    stack.add(element);
  }

  public void endElement(String name) throws SAXException {
    flushText();
    XmlElement element = (XmlElement) stack.remove(stack.size() - 1);
    if (stack.isEmpty()) {
      return;
    }
    Object parent = stack.get(stack.size() - 1);
    String adder = "add" + className(name) + "Element";
    Method[] methods = parent.getClass().getMethods();
    for (int i = 0; i < methods.length; i++) {
      Class[] params = methods[i].getParameterTypes();
      if (methods[i].getName().equals(adder) && params.length == 1 && params[0].isInstance(element)) {
        try {
          methods[i].invoke(parent, new Object[] {element});
          return;
        } catch (Exception e) {
          throw new SAXException("Could not add <" + name + "> to " + parent.getClass().getName(), e);
        }
      }
    }
    throw new SAXException(parent.getClass().getName() + " takes no <" + name + "> element");
  }

  public void characters(char[] ch, int start, int length) {
    if (!stack.isEmpty()) {
      text.append(ch, start, length);
    }
  }

  /** Gives the text collected since the last element event to the open element. */
  private void flushText() {
    String data = text.toString().trim();
    text.setLength(0);
    if (data.length() > 0 && !stack.isEmpty()) {
      ((XmlElement) stack.get(stack.size() - 1))._addDataElement(data);
    }
  }

  /** table_name, dw-valid and taglib become TableName, DwValid and Taglib. */
  static String className(String elementName) {
    StringBuffer sb = new StringBuffer(elementName.length());
    boolean upper = true;
    for (int i = 0; i < elementName.length(); i++) {
      char c = elementName.charAt(i);
      if (c == '_' || c == '-' || c == '.' || c == ':') {
        upper = true;
      } else {
        sb.append(upper ? Character.toUpperCase(c) : c);
        upper = false;
      }
    }
    return sb.toString();
  }
}
