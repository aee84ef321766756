package weblogic.marathon;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.BadLocationException;

import weblogic.management.descriptors.XMLElementMBean;

/**
 * Presents a read-only text view of an <code>XMLElementMBean</code>'s
 * XML, with find support.
 */
class Viewer extends JTextArea
{
  /** Value for a text-select cursor. */
  static final Cursor TEXT_CURSOR = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);

  /** Value for the view font. */
  static final Font MONO_FONT = new Font("monospaced", Font.PLAIN, 12);

  /** The MBean being displayed. */
  XMLElementMBean mbean;

  /** Pointer to Integer class. */
  static Class integerClass;

  /** Pointer to String class. */
  static Class stringClass;

  /** Pointer to Double class. */
  static Class doubleClass;

  /** Pointer to Float class. */
  static Class floatClass;

  /** Pointer to Boolean class. */
  static Class booleanClass;

  /**
   * Creates a new <code>Viewer</code> with the given
   * <code>XMLElementMBean</code> as the data source.
   */
  Viewer(XMLElementMBean o)
  {
    setEditable(false);
    setMargin(new Insets(6,6,6,6));
    setCursor(TEXT_CURSOR);
    setFont(MONO_FONT);

    mbean = o;
    setSize(new Dimension(30, 20));
    // Text is rendered from indent level 0 of the MBean, the same call update() uses, so the two
    // stay in step.
    setText(o.toXML(0));
    // Puts the view at the top after setText, which would otherwise leave the caret at the end of
    // the text.
    setCaretPosition(0);

    // Take the selection color from a fresh text field.
    setSelectionColor
      (new JTextField("").getSelectionColor());
  }

  /**
   * Behaves exactly like {@link JTextArea#select}.
   */
  public void select(int start, int end) {
    super.select(start, end);
  }

  /**
   * Behaves exactly like {@link JTextArea#selectAll}, except that
   * it requests focus first.
   */
  public void selectAll() {
    requestFocus();
    super.selectAll();
  }

  /**
   * Returns an html version of an <code>XMLElementMBean</code>'s
   * XML.
   */
  public static String toHTML(XMLElementMBean mbean) {
    StringBuffer sb = new StringBuffer("<html>");
    String output = objectToHTML(mbean);

    sb.append(output);
    sb.append("</html>");
        
    return sb.toString();
  }

  /**
   * Wraps arg in a tag named after the getter, so "getName" returning "x" yields
   * <b><getName>x</b></getName>; arg must not be null.
   */
  private static StringBuffer primitiveToXML(Method method, Object arg)
  {
    StringBuffer xml = new StringBuffer();
    xml.append("<b>" + "<").
      append(method.getName()).
      append(">").
      append(arg.toString()).
      append("</b>").
      append("</").
      append(method.getName()).
      append(">");

    return xml;

  }

  /**
   * Walks every declared no-argument getter of the MBean's own class by reflection, emitting
   * scalar values and recursing into MBean-typed results.
   */
  private static String objectToHTML(XMLElementMBean mbean) {
    StringBuffer sb1 = new StringBuffer();
    Object[] TEST = new Object[]{};
    // getDeclaredMethods returns only methods declared on this class, not inherited ones, in no
    // fixed order, so output order can vary.
    Method[] methods = mbean.getClass().getDeclaredMethods();
        
    for (int i = 0; i < methods.length; i++) {
      Method m = methods[i];
      String n = m.getName();
            
      if ((0 == m.getParameterTypes().length) &&
          m.getName().startsWith("get")) {
        Class c = m.getReturnType();
                
        try {
          // A null array of arguments is the same as no arguments for a no-argument method.
          Object obj = null, o = m.invoke(mbean, (Object[]) null);

          // Getters that return null contribute nothing.
          if (null != o) {
            // Only the five boxed or String types count as scalars; a getter returning a primitive
            // int or boolean fails this test.
            if (isPrimitive(c) ||
                (c.isArray() && isPrimitive(c.getComponentType()))) {
              if (c.isArray()) {
                // This cast holds only for reference arrays; a primitive-array return type would
                // throw ClassCastException here.
                Object[] objects = (Object[]) o;

                for (int j = 0; j < objects.length; j++) {
                  sb1.append(primitiveToXML(m, objects[j]));
                }
              } else {
                sb1.append(primitiveToXML(m, o));
              }
            } else {
              if (o instanceof Object[]) {
                Object[] objects = (Object[]) o;
                                
                for (int j = 0; j < objects.length; j++) {
                  // Only XMLElementMBean elements are walked; any other element is skipped.
                  if (objects[j] instanceof XMLElementMBean) {
                    sb1.append(objectToHTML((XMLElementMBean)objects[j]));
                  }
                }
              } else if (o instanceof XMLElementMBean) {
                sb1.append(objectToHTML((XMLElementMBean)o));
              }
            }
          }
        } catch (IllegalAccessException e) {
          logMessage("ERROR INVOKING " + mbean.getClass() +
                     "." + m.getName());
          e.printStackTrace();
        } catch (InvocationTargetException e) {
          logMessage("ERROR INVOKING " + mbean.getClass() +
                     "." + m.getName());
          e.printStackTrace();                    
        }
      }
    }

    logMessage("RETURNING TREE " + sb1);
    return sb1.toString();
  }

  private static String mbeanToXML(Object o) {
    XMLElementMBean mbean = (XMLElementMBean)o;

    return mbean.toXML(0);
  }

  private static boolean isPrimitive(Class c) {
    // Each Class is looked up once and cached in its static field; later calls reuse the cached
    // value.
    return (c.equals(integerClass!=null? integerClass:(integerClass = classForName("java.lang.Integer"))) ||
            c.equals(stringClass!=null? stringClass:(stringClass = classForName("java.lang.String"))) ||
            c.equals(doubleClass!=null? doubleClass:(doubleClass = classForName("java.lang.Double"))) ||
            c.equals(floatClass!=null? floatClass:(floatClass = classForName("java.lang.Float"))) ||
            c.equals(booleanClass!=null? booleanClass:(booleanClass = classForName("java.lang.Boolean"))));
  }

  /**
   * Finds and replaces all XML tag elements in a string
   * with HTML, for display or other use with a
   * JTextComponent. The name of each XML tag is escaped
   * and colored blue. The text between tags is shown
   * in bold. All spaces are replaced with &amp;nbsp;,
   * and all linefeeds are replaced with &lt;br&gt;.
   *
   * The output of this method is guaranteed to be
   * surrounded by &lt;html&gt;&lt;/html&gt; tags.
   * The resulting string is intended to be shown within a
   * <code>JEditorPane</code> as <code>text/html</code>
   * content.
   *
   * @param xml An XML string to filter.
   * @return A modified String.
   */
  public static String filterXML(String xml) {
    StringBuffer sb = new StringBuffer("<html>");
    boolean bOpen = false;

    // Text outside tags is copied character by character; everything from '<' to the next '>' is
    // replaced as one tag.
    for (int i = 0; i < xml.length(); i++) {
      char c = xml.charAt(i);

      if ('<' == c) {
        // idx is relative to i, so "<a>" at i=0 gives idx=2 and tagName "a"; a '<' with no later
        // '>' gives idx -1 and substring throws.
        int idx = xml.substring(i).indexOf(">");
        String tagName = xml.substring(i + 1, i + idx);

        // A closing tag ends the bold run opened by the text before it; tagName keeps the '/', so
        // the shown name is "/a".
        if (xml.charAt(i + 1) == '/') {
          sb.append("</b>\n");
          bOpen = false;
        }

        String escapedName = "&lt;" + tagName + "&gt;";
                
        sb.append("<font color=\"blue\">");
        sb.append(escapedName).append("</font>\n");
        // Skips to the '>', and the loop's i++ moves past it.
        i = i + idx;
      } else {
        if (' ' == c) {
          sb.append("&nbsp;");
        } else if ('\n' == c) {
          sb.append("<br>");
        } else {
          // Only the first visible character after a tag opens <b>, so a text run gets one bold
          // span.
          if (!bOpen) {
            sb.append("<b>");
            bOpen = true;
          }

          sb.append(c);
        }
      }
    }

    sb.append("</html>");
    return sb.toString();
  }

  /**
   * Updates the viewer's text to match its backing MBean.
   */
  void update() {
    // Keeps the caret where it was across the text reload.
    int position = getCaretPosition();
    String text = mbean.toXML(0);
        
    setText(text);

    // Don't set to position if its out of range.
    if (text.length() <= position - 1) {
      position = text.length();
    }

    setCaretPosition(position);
  }

  private String safeGetText(int offset, int length) {
    try {
      // Returns null on a bad range, and the callers use the result without a null check.
      return getDocument().getText(offset, length);
    } catch (BadLocationException ble) {
      ble.printStackTrace();

      return null;
    }
  }
    
  /**
   * Calls findWord{Forward|Backward} on a JTextArea.
   *
   * @param target   A String to use as a search target.
   * @param dir      Either "up" or "down".
   * @param sensitive A flag indicating whether search targets are case-sensitive.
   * @param wholeWord A flag indicating whether only whole words match.
   */
  public void findWord(String target, String dir, boolean sensitive, boolean wholeWord) {
    getCaret().setSelectionVisible(true);

    // Any other dir value does nothing apart from showing the selection.
    if (dir.equalsIgnoreCase("down")) {
      findWordForward(target, sensitive, wholeWord);
    } else if (dir.equalsIgnoreCase("up")) {
      findWordBackward(target, sensitive, wholeWord);
    }
  }

  /**
   * Besides whitespace, XML delimiters count as word boundaries, so a tag or attribute name can
   * match as a whole word.
   */
  private boolean isWhitespace(char c) {
    return (Character.isWhitespace(c) ||
            c == '<' ||
            c == '>' ||
            c == '"' ||
            c == '=' ||
            c == '\'');
  }

  private boolean isWholeWord(String text, String target, 
                              int offset) {
    boolean wordStart = true;

    // A match at offset 0 or at the end of the text counts as bounded on that side.
    if (offset > 0) {
      wordStart = isWhitespace(text.charAt(offset - 1));
    }

    if (wordStart) {
      if (offset + target.length() < text.length()) {
        wordStart = isWhitespace(text.charAt(offset + target.length()));
      }
    }

    return wordStart;
  }

  private int indexOf(String text, String target, boolean wholeWord) {
    // Occurrences are tried in order until one is a whole word.
    int offset = text.indexOf(target);

    if (offset != -1 &&
        wholeWord) {
      while (offset != -1 && !isWholeWord(text, target, offset)) {
        offset = offset < text.length() ? text.indexOf(target, offset + 1) : -1;
      }
    }

    return offset;
  }
    
  /**
   * Simulates searching for the target string on a
   * JTextArea.
   *
   * @param target The string to select, if found.
   */
  public void findWordForward(String target, boolean sensitive, boolean wholeWord) {
    int sel1 = getSelectionStart();
    int sel2 = getSelectionEnd();
    int dft = getDocument().getLength();

    // Set up starting point.
    int start = Math.max(sel1, sel2);

    // If start is at the bottom of the file, set start to top.
    if (start == dft) {
      start = 0;
    }

    if (target != null) {
      String text = safeGetText(start, dft - start);

      if (!sensitive) {
        target = target.toLowerCase();
        text = text.toLowerCase();
      }

      int response = indexOf(text, target, wholeWord);

      if (response != -1) {
        // response is relative to the searched slice, so it is shifted by start back to a document
        // offset.
        int offset = start + response;

        // Caret at the start then moved to the end selects the match.
        setCaretPosition(offset);
        moveCaretPosition(offset + target.length());
      } else {
        JOptionPane.showMessageDialog(null, "Finished searching the document.");
      }
    }
  }

  private int lastIndexOf(String text, String target, boolean wholeWord) {
    // Occurrences are tried from the last backward until one is a whole word.
    int offset = text.lastIndexOf(target);

    if (offset != -1 &&
        wholeWord) {
      while (offset != -1 && !isWholeWord(text, target, offset)) {
        offset = text.lastIndexOf(target, offset - 1);
      }
    }

    return offset;
  }
    
  /**
   * Simulates searching backward for the target string on a
   * JTextArea.
   *
   * @param target The string to select, if found.
   */
  public void findWordBackward(String target, boolean sensitive, boolean wholeWord) {
    int sel1 = getSelectionStart();
    int sel2 = getSelectionEnd();

    // Searches only the text before the selection, so repeated searches step backward.
    int start = Math.min(sel1, sel2);

    // At the top the search wraps to the end; length-1 leaves out the last character of the
    // document.
    if (start == 0) {
      start = getDocument().getLength()-1;
    }

    if (target != null) {
      String text = safeGetText(0, start);

      if (!sensitive) {
        target = target.toLowerCase();
        text = text.toLowerCase();
      }

      int response = lastIndexOf(text, target, wholeWord);

      if (response != -1) {
        // The slice starts at 0, so the slice index is already a document offset.
        int offset = response;

        setCaretPosition(offset);
        moveCaretPosition(offset + target.length());
      } else {
        JOptionPane.showMessageDialog(null, "Finished searching the document.");
      }
    }
  }

  private static void logMessage(String message) {
    System.out.println("[XMLView.Viewer] " + message);
  }

  static Class classForName(String cName) {
    try {
      return Class.forName(cName);
    } catch (ClassNotFoundException e) {
      // A missing core class is rethrown as an Error instead of being handled.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
