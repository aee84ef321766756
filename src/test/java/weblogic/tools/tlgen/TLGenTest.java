package weblogic.tools.tlgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import javax.tools.DocumentationTool;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.servlet.jsp.dd.JSPEntityResolver;
import weblogic.servlet.jsp.dd.TLDDescriptor;
import weblogic.management.descriptors.webapp.TagMBean;

/**
 * TLGen, run as a doclet by the JDK's javadoc tool (through the old-API bridge), writes the tag
 * library descriptor of two tag handlers from their @jsp: comments and their setters.
 */
public class TLGenTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private File source(File dir, String name) throws Exception {
    File f = new File(dir, "demo/tags/" + name + ".java");
    f.getParentFile().mkdirs();
    InputStream in = getClass().getResourceAsStream(name + ".java.txt");
    OutputStream out = new FileOutputStream(f);
    byte[] b = new byte[4096];
    for (int r; (r = in.read(b)) > 0;) {
      out.write(b, 0, r);
    }
    out.close();
    in.close();
    return f;
  }

  @Test
  public void writesTheTLDOfTwoTagHandlers() throws Exception {
    File src = tmp.newFolder("src");
    File tld = new File(tmp.getRoot(), "out/demo.tld");
    DocumentationTool tool = ToolProvider.getSystemDocumentationTool();
    StandardJavaFileManager fm = tool.getStandardFileManager(null, null, null);
    Iterable<? extends JavaFileObject> units =
      fm.getJavaFileObjects(source(src, "GreetTag"), source(src, "LoopTag"));
    List<String> options = Arrays.asList(
      "-quiet", "-legacydoclet", TLGen.class.getName(), "-o", tld.getPath(),
      "-classpath", System.getProperty("java.class.path"));
    Boolean ok = tool.getTask(null, fm, null, com.sun.javadoc.LegacyDoclet.class, options, units).call();
    assertTrue(ok.booleanValue());
    assertTrue(tld.isFile());

    TLDDescriptor d = JSPEntityResolver.load(new java.io.FileReader(tld), tld.getParent(), tld.getName());
    assertEquals("demo", d.getShortName());
    assertEquals("http://example.com/demo", d.getURI());
    TagMBean[] tags = d.getTags();
    assertEquals(2, tags.length);
    TagMBean greet = "greet".equals(tags[0].getName()) ? tags[0] : tags[1];
    TagMBean loop = greet == tags[0] ? tags[1] : tags[0];
    assertEquals("greet", greet.getName());
    assertEquals("demo.tags.GreetTag", greet.getClassname());
    assertEquals(2, greet.getAtts().length);
    assertEquals("who", greet.getAtts()[0].getName());
    assertTrue(greet.getAtts()[0].isRequired());
    assertEquals("loop", loop.getName());
    assertEquals("demo.tags.LoopTEI", loop.getExtraInfoClassname());
    // setInternal is marked not to be an attribute
    assertEquals(2, loop.getAtts().length);
    assertEquals(1, loop.getVars().length);
  }

  @Test
  public void skipsADocumentedInterface() throws Exception {
    File src = tmp.newFolder("src");
    File marker = new File(src, "demo/tags/Marker.java");
    marker.getParentFile().mkdirs();
    java.nio.file.Files.write(marker.toPath(), "package demo.tags;\n\n/** A marker. */\npublic interface Marker {\n}\n".getBytes("UTF-8"));
    File tld = new File(tmp.getRoot(), "out/loop.tld");
    DocumentationTool tool = ToolProvider.getSystemDocumentationTool();
    StandardJavaFileManager fm = tool.getStandardFileManager(null, null, null);
    Iterable<? extends JavaFileObject> units = fm.getJavaFileObjects(source(src, "LoopTag"), marker);
    List<String> options = Arrays.asList(
      "-quiet", "-legacydoclet", TLGen.class.getName(), "-o", tld.getPath(),
      "-classpath", System.getProperty("java.class.path"));
    Boolean ok = tool.getTask(null, fm, null, com.sun.javadoc.LegacyDoclet.class, options, units).call();
    assertTrue(ok.booleanValue());
    // LoopTag names no JSP version: the library is written in the JSP 1.2 form of its tags
    String text = new String(java.nio.file.Files.readAllBytes(tld.toPath()), "ISO-8859-1");
    assertTrue(text, text.contains("Tag Library 1.2//EN") && text.contains("<short-name>"));
    assertTrue(text, text.contains("<tag-class>demo.tags.LoopTag</tag-class>"));
  }

  @Test
  public void writesAJsp11TLDWithoutJspversionBackInThe11Form() throws Exception {
    File demo = new File("src/test/resources/examples/servlet/demo.tld");
    TLDDescriptor d = JSPEntityResolver.load(new java.io.FileReader(demo), demo.getParent(), demo.getName());
    String text = d.toXML(0);
    assertTrue(text, text.contains("Tag Library 1.1//EN") && text.contains("<shortname>demo</shortname>"));
    assertTrue(text, text.contains("<tagclass>demo.GreetTag</tagclass>") && !text.contains("short-name"));
  }
}
