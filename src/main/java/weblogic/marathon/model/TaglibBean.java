package weblogic.marathon.model;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import weblogic.management.descriptors.TopLevelDescriptorMBean;
import weblogic.marathon.MainAppTree;
import weblogic.marathon.fs.FS;
import weblogic.marathon.web.nodes.TaglibNode;
import weblogic.servlet.jsp.dd.JSPEntityResolver;
import weblogic.servlet.jsp.dd.TLDDescriptor;
import weblogic.tools.ui.ComponentTreeNode;

/**
 * A tag library open in the editor: its TLD, META-INF/taglib.tld of a tag library jar or a TLD
 * file of a web application.
 */
public class TaglibBean extends ModuleCMBean {

  public static final String TLD = "META-INF/taglib.tld";

  private final String path;
  private TLDDescriptor tld;

  /** A tag library jar; a TLD that cannot be read raises an UncheckedIOException. */
  public TaglibBean(FS fs) {
    this(fs, TLD, true);
  }

  private TaglibBean(FS fs, String path, boolean unchecked) {
    super(fs);
    this.path = path;
    try {
      tld = read(fs, path);
    } catch (IOException e) {
      throw new java.io.UncheckedIOException(e);
    }
    tld.addPropertyChangeListener(this);
  }

  public TaglibBean(FS fs, String path) throws IOException {
    super(fs);
    this.path = path;
    tld = read(fs, path);
    tld.addPropertyChangeListener(this);
  }

  private static TLDDescriptor read(FS fs, String path) throws IOException {
    try (InputStream in = fs.getInputStream(path)) {
      // Read in the encoding that the XML declaration names (toXML declares ISO-8859-1, which
      // writeDescriptors writes); a TLD that names none is UTF-8.
      byte[] raw = in.readAllBytes();
      Matcher m = Pattern.compile("<\\?xml[^>]*encoding\\s*=\\s*[\"']([^\"']+)")
        .matcher(new String(raw, 0, Math.min(raw.length, 200), "ISO-8859-1"));
      String enc = m.find() ? m.group(1) : "UTF-8";
      return JSPEntityResolver.load(new InputStreamReader(new ByteArrayInputStream(raw), enc),
                                    fs.getPath(), path);
    } catch (IOException e) {
      throw e;
    } catch (Exception e) {
      IOException ioe = new IOException(path + ": " + e.getMessage());
      ioe.initCause(e);
      throw ioe;
    }
  }

  /** The path of the TLD in its module. */
  public String getTLDPath() {
    return path;
  }

  public TLDDescriptor getTLD() {
    return tld;
  }

  public String getName() {
    return path.equals(TLD) ? super.getName() : path;
  }

  /** The TLD is not a descriptor of a module of the server; there is none. */
  public TopLevelDescriptorMBean getDescriptor() {
    return null;
  }

  public void setDescriptor(TopLevelDescriptorMBean desc) {
  }

  public Map getXMLMap() {
    Map m = new LinkedHashMap();
    m.put(path.substring(path.lastIndexOf('/') + 1), tld);
    return m;
  }

  public void writeDescriptors() throws IOException {
    getFS().put(path, tld.toXML(0).getBytes("ISO-8859-1"));
  }

  public ComponentTreeNode getRoot(MainAppTree tree) {
    return new TaglibNode(this, tree);
  }
}
