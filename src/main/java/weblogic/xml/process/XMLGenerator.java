package weblogic.xml.process;

import java.io.Writer;

/** Writes objects out as an XML document. */
public interface XMLGenerator {
  void setWriter(Writer out);
}
