package weblogic.xml.process;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picks the processor class for a document by the public ID of its document type. Classes are
 * registered by public ID; each call makes a new processor.
 */
public class ProcessorFactory {

  private static final Pattern DOCTYPE =
    Pattern.compile("<!DOCTYPE\\s+[^\\s>\\[]+\\s+PUBLIC\\s+(\"([^\"]*)\"|'([^']*)')");

  private final Map processors = new HashMap();

  public void registerProcessor(String publicId, String className) {
    processors.put(publicId, className);
  }

  /**
   * A new processor for the document in this file. Where the document names no registered
   * public ID, the fallback is returned if there is one; else a ProcessorFactoryException.
   */
  public Object getProcessor(String path, Object fallback) throws ProcessorFactoryException {
    String publicId;
    try {
      publicId = readPublicId(path);
    } catch (IOException e) {
      throw new ProcessorFactoryException("Could not read " + path, e);
    }
    String className = publicId == null ? null : (String) processors.get(publicId);
    if (className == null) {
      if (fallback != null) return fallback;
      throw new ProcessorFactoryException("No processor for the document type " + publicId + " of " + path);
    }
    try {
      return Class.forName(className).newInstance();
    } catch (Exception e) {
      throw new ProcessorFactoryException("Could not make the processor " + className, e);
    }
  }

  /** The public ID of the document type declared at the head of the file; null if none. */
  private static String readPublicId(String path) throws IOException {
    InputStream in = new FileInputStream(path);
    try {
      byte[] buf = new byte[8192];
      int n = 0, r;
      while (n < buf.length && (r = in.read(buf, n, buf.length - n)) > 0) n += r;
      Matcher m = DOCTYPE.matcher(new String(buf, 0, n, "ISO-8859-1"));
      if (!m.find()) return null;
      return m.group(2) != null ? m.group(2) : m.group(3);
    } finally {
      in.close();
    }
  }
}
