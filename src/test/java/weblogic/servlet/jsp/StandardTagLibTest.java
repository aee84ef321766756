package weblogic.servlet.jsp;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;

import javax.servlet.Servlet;
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.PageData;
import javax.servlet.jsp.tagext.TagLibraryValidator;
import javax.servlet.jsp.tagext.TagSupport;
import javax.servlet.jsp.tagext.ValidationMessage;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.servlet.PageRunner;

/**
 * A TLD with two tags read into a StandardTagLib, the code it makes for the tags of a small page
 * compiled into the page's servlet and run; and the page's XML view, made by the jsp2xml lexer
 * and outputter, handed to the library's validator.
 */
public class StandardTagLibTest {

  public static class GreetTag extends TagSupport {
    private String who;
    public void setWho(String who) { this.who = who; }
    public int doStartTag() throws javax.servlet.jsp.JspException {
      try {
        pageContext.getOut().print("Hello " + who + "!");
      } catch (IOException e) {
        throw new javax.servlet.jsp.JspException(e);
      }
      return SKIP_BODY;
    }
  }

  /** Repeats its body count times; the page variable index counts from 0. */
  public static class LoopTag extends BodyTagSupport {
    private int count;
    private int index;
    public void setCount(int count) { this.count = count; }
    public int doStartTag() {
      index = 0;
      pageContext.setAttribute("index", Integer.valueOf(index));
      return count > 0 ? EVAL_BODY_BUFFERED : SKIP_BODY;
    }
    public int doAfterBody() {
      pageContext.setAttribute("index", Integer.valueOf(++index));
      return index < count ? EVAL_BODY_AGAIN : SKIP_BODY;
    }
    public int doEndTag() throws javax.servlet.jsp.JspException {
      try {
        if (bodyContent != null) bodyContent.writeOut(getPreviousOut());
      } catch (IOException e) {
        throw new javax.servlet.jsp.JspException(e);
      }
      return EVAL_PAGE;
    }
  }

  /** Hands the page's XML view back as its one message. */
  public static class ViewValidator extends TagLibraryValidator {
    public ValidationMessage[] validate(String prefix, String uri, PageData page) {
      try {
        return new ValidationMessage[] {new ValidationMessage(null, new String(page.getInputStream().readAllBytes(), "UTF-8"))};
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
  }

  private static final String T = StandardTagLibTest.class.getName();

  static final String TLD = "<?xml version=\"1.0\"?>\n"
    + "<!DOCTYPE taglib PUBLIC \"-//Sun Microsystems, Inc.//DTD JSP Tag Library 1.2//EN\" \"http://java.sun.com/dtd/web-jsptaglibrary_1_2.dtd\">\n"
    + "<taglib><tlib-version>1.0</tlib-version><jsp-version>1.2</jsp-version><short-name>demo</short-name>\n"
    + " <validator><validator-class>" + T + "$ViewValidator</validator-class></validator>\n"
    + " <tag><name>greet</name><tag-class>" + T + "$GreetTag</tag-class><body-content>empty</body-content>\n"
    + "  <attribute><name>who</name><required>true</required><rtexprvalue>true</rtexprvalue></attribute></tag>\n"
    + " <tag><name>loop</name><tag-class>" + T + "$LoopTag</tag-class>\n"
    + "  <variable><name-given>index</name-given><variable-class>java.lang.Integer</variable-class></variable>\n"
    + "  <attribute><name>count</name><required>true</required></attribute></tag>\n"
    + "</taglib>\n";

  static final String PAGE = "<%@ taglib uri=\"/WEB-INF/demo.tld\" prefix=\"demo\" %>\n"
    + "<p><demo:greet who=\"<%= name %>\"/></p><demo:loop count=\"3\">[<%= index %>]</demo:loop>";

  private static String code(String generated) {
    return generated.substring(2, generated.length() - 2);
  }

  private static Properties attrs(String name, String value) {
    Properties p = new Properties();
    p.setProperty(name, value);
    return p;
  }

  @Test
  public void tagCodeRunsInThePage() throws Exception {
    File dir = Files.createTempDirectory("taglib").toFile();
    JspContext jspc = new JspContext("/hello.jsp", dir, getClass().getClassLoader(), null);
    StandardTagLib lib = new StandardTagLib("demo", "/WEB-INF/demo.tld", new ByteArrayInputStream(TLD.getBytes()),
                                            null, "demo.tld", jspc);
    String greet = lib.processTag("greet", attrs("who", "<%= name %>"), jspc);
    String loopStart = lib.processStartTag("loop", attrs("count", "3"), jspc, false);
    String loopEnd = lib.processEndTag("loop", attrs("count", "3"), jspc);
    File src = new File(dir, "gen/Hello.java");
    src.getParentFile().mkdirs();
    Files.write(src.toPath(), ("package gen;\n"
        + "import javax.servlet.jsp.*;\nimport javax.servlet.jsp.tagext.*;\n"
        + "public class Hello extends weblogic.servlet.jsp.JspBase {\n"
        + "  private static void _releaseTags(Tag t) { for (; t != null; t = t.getParent()) t.release(); }\n"
        + "  public void _jspService(javax.servlet.http.HttpServletRequest request,\n"
        + "      javax.servlet.http.HttpServletResponse response) throws java.io.IOException, javax.servlet.ServletException {\n"
        + "    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, true, 8192, true);\n"
        + "    JspWriter out = pageContext.getOut();\n"
        + "    Tag _activeTag = null;\n"
        + lib.getVarDeclarations() + StandardTagLib.getIntVariableDeclarations(jspc)
        + "    String name = request.getParameter(\"name\");\n"
        + "    try {\n"
        + "      out.print(\"<p>\");\n" + code(greet) + "out.print(\"</p>\");\n"
        + code(loopStart) + "out.print(\"[\" + index + \"]\");\n" + code(loopEnd)
        + "    } catch (Throwable t) { pageContext.handlePageException(t); }\n"
        + "  }\n}\n").getBytes());
    Servlet page = (Servlet) PageRunner.compile(dir, src).loadClass("gen.Hello").getDeclaredConstructor().newInstance();
    assertEquals("<p>Hello you!</p>[0][1][2]", PageRunner.run(7214, page, dir, "name=you"));
  }

  @Test
  public void validatorGetsThePageAsXml() throws Exception {
    File dir = Files.createTempDirectory("taglib").toFile();
    Files.write(new File(dir, "hello.jsp").toPath(), PAGE.getBytes());
    JspContext jspc = new JspContext("/hello.jsp", dir, getClass().getClassLoader(), "UTF-8");
    StandardTagLib lib = new StandardTagLib("demo", "/WEB-INF/demo.tld", new ByteArrayInputStream(TLD.getBytes()),
                                            null, "demo.tld", jspc);
    ValidationMessage[] msgs = lib.callValidator(Collections.singletonList("/hello.jsp"), false);
    Document view = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new ByteArrayInputStream(msgs[0].getMessage().getBytes("UTF-8")));
    Element root = view.getDocumentElement();
    assertEquals("jsp:root", root.getTagName());
    assertEquals("urn:jsptld:/WEB-INF/demo.tld", root.getAttribute("xmlns:demo"));
    assertEquals("%= name %", ((Element) root.getElementsByTagName("demo:greet").item(0)).getAttribute("who"));
    Element loop = (Element) root.getElementsByTagName("demo:loop").item(0);
    assertEquals("index", loop.getElementsByTagName("jsp:expression").item(0).getTextContent().trim());
    assertEquals("[", loop.getElementsByTagName("jsp:text").item(0).getTextContent().trim());
  }

  @Test
  public void validatorGetsOneNamespaceForATaglibOfAnIncludedPage() throws Exception {
    File dir = Files.createTempDirectory("taglib").toFile();
    Files.write(new File(dir, "hello.jsp").toPath(), ("<%@ include file=\"top.jsp\" %>\n" + PAGE).getBytes());
    Files.write(new File(dir, "top.jsp").toPath(), ("<%@ taglib uri=\"/WEB-INF/demo.tld\" prefix=\"demo\" %>\n<p>top</p>\n").getBytes());
    JspContext jspc = new JspContext("/hello.jsp", dir, getClass().getClassLoader(), "UTF-8");
    StandardTagLib lib = new StandardTagLib("demo", "/WEB-INF/demo.tld", new ByteArrayInputStream(TLD.getBytes()),
                                            null, "demo.tld", jspc);
    ValidationMessage[] msgs = lib.callValidator(Collections.singletonList("/hello.jsp"), false);
    Document view = DocumentBuilderFactory.newInstance().newDocumentBuilder()
        .parse(new ByteArrayInputStream(msgs[0].getMessage().getBytes("UTF-8")));
    assertEquals("urn:jsptld:/WEB-INF/demo.tld", view.getDocumentElement().getAttribute("xmlns:demo"));
  }

  @Test(expected = JspException.class)
  public void rejectsATagWithoutItsRequiredAttribute() throws Exception {
    JspContext jspc = new JspContext("/hello.jsp", new File("."), getClass().getClassLoader(), null);
    StandardTagLib lib = new StandardTagLib("demo", "/WEB-INF/demo.tld", new ByteArrayInputStream(TLD.getBytes()),
                                            null, "demo.tld", jspc);
    lib.processTag("greet", new Properties(), jspc);
  }
}
