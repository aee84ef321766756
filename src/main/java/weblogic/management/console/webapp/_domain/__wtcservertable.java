/*
 * Renders a console page that lists the WTCServerMBean beans returned by a ListMBeansAction as a
 * sortable table. _jspService opens a page context, then runs a fixed nesting of tags: an action
 * tag, a bean-set declaration, a page tag, two intro texts, header links with a create link, and a
 * table whose second column sits inside an authorization check. Between tags it writes fixed
 * whitespace blocks through writeText, which sends pre-encoded Cp1252 bytes when the response
 * charset allows it. The variable output tracks the innermost open tag, so the failure path can
 * release that tag and its ancestors. _isStale and _staticIsStale let the container ask a
 * StaleChecker whether the page's source resource has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.CheckAuthorizationTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.utils.StringUtils;

/**
 * Servlet for the WTC server table page; implementing StaleIndicator lets the container call
 * _isStale to decide whether this class must be replaced.
 */
public final class __wtcservertable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{
  // Releases the given tag and all of its ancestors, ignoring failures.
  private static void releaseTags(Tag t) {
    // The walk goes from the given tag up to the outermost one, whose parent is null (set at 236
    // for the action tag). The parent is read before release is called, so the walk does not rely
    // on what the tag holds after release.
    while (t != null) {
      Tag n = t;
      t = t.getParent();

      try {
        n.release();
      }
      catch (Exception x) {
      }
    }
  }

  public boolean _isStale() {
    // The servlet context is cast to StaleChecker, so this works only when the container's context
    // implements that interface; otherwise the cast throws ClassCastException.
    weblogic.servlet.jsp.StaleChecker stalecheck = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
    String file = null;
    long   lastModified = 0;
    // The whole decision is made by the checker from the page path and the recorded values passed
    // here; this method only returns its answer.
    if (stalecheck.isResourceStale("/domain/WTCServerTable.jsp",1147667508185L,"8.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }

  /**
   * Static variant for callers that have a checker but no servlet instance; its arguments must
   * stay identical to those in _isStale, or the two checks could disagree.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker stalecheck) {
    String file = null;
    long   lastModified = 0;
    if (stalecheck.isResourceStale("/domain/WTCServerTable.jsp",1147667508185L,"8.1.6.0","America/Los_Angeles"))
      return true;
    return false;
  }


  // Writes the pre-encoded bytes while the response still uses a compatible encoding.
  private static void writeText(ServletResponse resp, JspWriter out, String text, byte[] bytes) throws IOException {
    // Both conditions must hold to use the byte path. With a UTF-8 response, hasEncodingChanged
    // returns true, so the text goes through out.print and the writer encodes it. The byte path
    // casts out to ByteWriter, so it assumes the page writer is of that type.
    if (encodedBytesOk && !hasEncodingChanged(resp))
      ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
    else 
      out.print(text);
  }

  /**
   * Only these four charset names count as compatible with the Cp1252 bytes. Every other name, and
   * a null charset, returns true, because equals on a literal is false for null.
   */
  private static boolean hasEncodingChanged(ServletResponse resp) {
    String currentEncoding = resp.getCharacterEncoding();
    if ("ISO-8859-1".equals(currentEncoding)) return false;
    if ("Cp1252".equals(currentEncoding)) return false;
    if ("ISO8859_1".equals(currentEncoding)) return false;
    if ("ASCII".equals(currentEncoding)) return false;
    return true;
  }

  /**
   * This field is declared before the block fields. Static initializers run in text order, so it
   * is already true when getBytes runs and can be switched to false there. If it were declared
   * after the blocks, its own initializer would reset it to true after a failure. A single failure
   * makes every later write use out.print.
   */
  private static boolean encodedBytesOk = true;
  private static final String originalEncoding = "Cp1252";

  /**
   * Called once per block during class initialization. It returns null only when Cp1252 is
   * unsupported, and in that case encodedBytesOk is false, so writeText never passes the null
   * array to the byte writer.
   */
  private static byte[] getBytes(String text) {
    try {return text.getBytes(originalEncoding);}
    catch (UnsupportedEncodingException e) {encodedBytesOk = false; return null;}
  }


  /**
   * Each block holds only the line breaks and indentation between tags, which are ASCII and
   * therefore encode to the same bytes in every charset hasEncodingChanged accepts. Each block is
   * paired with its pre-encoded array.
   */
  private static final String block0 =
    "\r\n\r\n\r\n";

  private static final byte[] block0Bytes = getBytes(block0);

  private static final String block1 =
    "\r\n";

  private static final byte[] block1Bytes = getBytes(block1);

  private static final String block2 =
    "\r\n";

  private static final byte[] block2Bytes = getBytes(block2);

  private static final String block3 =
    "\r\n\r\n";

  private static final byte[] block3Bytes = getBytes(block3);

  private static final String block4 =
    "\r\n  ";

  private static final byte[] block4Bytes = getBytes(block4);

  private static final String block5 =
    "\r\n  ";

  private static final byte[] block5Bytes = getBytes(block5);

  private static final String block6 =
    "\r\n  ";

  private static final byte[] block6Bytes = getBytes(block6);

  private static final String block7 =
    "\r\n    ";

  private static final byte[] block7Bytes = getBytes(block7);

  private static final String block8 =
    "\r\n    ";

  private static final byte[] block8Bytes = getBytes(block8);

  private static final String block9 =
    "\r\n    ";

  private static final byte[] block9Bytes = getBytes(block9);

  private static final String block10 =
    "\r\n    ";

  private static final byte[] block10Bytes = getBytes(block10);

  private static final String block11 =
    "\r\n       ";

  private static final byte[] block11Bytes = getBytes(block11);

  private static final String block12 =
    "\r\n       ";

  private static final byte[] block12Bytes = getBytes(block12);

  private static final String block13 =
    "\r\n         ";

  private static final byte[] block13Bytes = getBytes(block13);

  private static final String block14 =
    "\r\n       ";

  private static final byte[] block14Bytes = getBytes(block14);

  private static final String block15 =
    "\r\n    ";

  private static final byte[] block15Bytes = getBytes(block15);

  private static final String block16 =
    "\r\n  ";

  private static final byte[] block16Bytes = getBytes(block16);

  private static final String block17 =
    "\r\n  ";

  private static final byte[] block17Bytes = getBytes(block17);

  private static final String block18 =
    "\r\n";

  private static final byte[] block18Bytes = getBytes(block18);

  private static final String block19 =
    "\r\n";

  private static final byte[] block19Bytes = getBytes(block19);


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    PageContext pageContext = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;
    // Holds the innermost tag whose lifecycle is still open. It is set as each tag starts, moved
    // back to the parent after each tag ends, and read by the catch block.
    Tag output = null;
    int _jsp_eval=0,__jsp_eval=0; 
CreateLinkTag createLink_1 = null;
PageTag page_1 = null;
CheckAuthorizationTag authorizedByType_1 = null;
ColumnTag column_1 = null;
ColumnTag column_2 = null;
DeclareBeanSetTag declareBeanSet_1 = null;
HeaderLinksTag links_1 = null;
TableTag table_1 = null;
IntroTextTag text_1 = null;
ActionTag action_1 = null;
    getServletConfig().getServletContext();

    // The arguments are the error page, needsSession true, an 8192-byte buffer and auto-flush
    // true. Exceptions passed to handlePageException go to /common/error.jsp.
    pageContext = _jspxFactory.getPageContext(this, request , response,
                "/common/error.jsp",true, 8192, true);
		_jspx_out = pageContext.getOut();
		out = _jspx_out;

      // Ensures a session exists before any tag runs, creating one if needed.
      request.getSession(true); 
      try {

      writeText(response,_jspx_out,block0,block0Bytes);

      writeText(response,_jspx_out,block1,block1Bytes);

      writeText(response,_jspx_out,block2,block2Bytes);


  
  // Declared outside the action tag's loop so the variable is still in scope after the tag ends
  // (467).
  ListMBeansAction action;

      writeText(response,_jspx_out,block3,block3Bytes);

if(action_1 == null) action_1 = new ActionTag();
action_1.setPageContext(pageContext);
action_1.setParent(null);
output = action_1;

action_1.setId(StringUtils.valueOf("action"));

action_1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));

  // None of these tags implement BodyTag, so a buffered body cannot be set up. Such a return is
  // turned into a JspTagException, which the catch sends to the error page.
  _jsp_eval = action_1.doStartTag();
  if(_jsp_eval == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
  // findAttribute searches the page, request, session and application scopes in that order. If
  // nothing is stored under "action", the getBeans call below throws NullPointerException, which
  // ends up at the error page.
  action = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
  if(_jsp_eval != Tag.SKIP_BODY) {
    // Each do-while body repeats while doAfterBody returns 2, the value of
    // IterationTag.EVAL_BODY_AGAIN. The action is looked up again on each pass, so every pass uses
    // the object currently stored.
    do {
  action = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");

      writeText(response,_jspx_out,block4,block4Bytes);

  // The same collection feeds the bean-set tag and both intro-text conditions, so they always
  // agree on how many beans there are.
  Collection beans = action.getBeans();

      writeText(response,_jspx_out,block5,block5Bytes);

if(declareBeanSet_1 == null) declareBeanSet_1 = new DeclareBeanSetTag();
declareBeanSet_1.setPageContext(pageContext);
declareBeanSet_1.setParent(action_1);
output = declareBeanSet_1;
declareBeanSet_1.setBeans(beans);
declareBeanSet_1.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCServerMBean"));

  _jsp_eval = declareBeanSet_1.doStartTag();
  if(_jsp_eval == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
  if(_jsp_eval != Tag.SKIP_BODY) {
    do {

      writeText(response,_jspx_out,block6,block6Bytes);

if(page_1 == null) page_1 = new PageTag();
page_1.setPageContext(pageContext);
page_1.setParent(declareBeanSet_1);
output = page_1;

  _jsp_eval = page_1.doStartTag();
  if(_jsp_eval == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
  if(_jsp_eval != Tag.SKIP_BODY) {
    do {

      writeText(response,_jspx_out,block7,block7Bytes);

if(text_1 == null) text_1 = new IntroTextTag();
text_1.setPageContext(pageContext);
text_1.setParent(page_1);
output = text_1;
text_1.setTextId(StringUtils.valueOf("WTCServer.help.table"));
// The two conditions are complements. With 0 beans only this help text gets true; with 3 beans
// only the second one does.
text_1.setConditional(beans.size()==0);

  _jsp_eval = text_1.doStartTag();
  if(_jsp_eval == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
// SKIP_PAGE stops rendering: this tag and all its ancestors are released and the method returns
// without writing the remaining blocks.
if(text_1.doEndTag() == Tag.SKIP_PAGE) {
output = null;
releaseTags(text_1); return;
}
// Moving output back to the parent keeps the failure path from releasing a tag that has already
// ended.
output = text_1.getParent();
text_1.release();

      writeText(response,_jspx_out,block8,block8Bytes);

// The released instance is reused for the second intro text, so every property it needs is set
// again here.
if(text_1 == null) text_1 = new IntroTextTag();
text_1.setPageContext(pageContext);
text_1.setParent(page_1);
output = text_1;
text_1.setTextId(StringUtils.valueOf("WTCServer.help.table2"));
text_1.setConditional(beans.size()>0);

  _jsp_eval = text_1.doStartTag();
  if(_jsp_eval == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
if(text_1.doEndTag() == Tag.SKIP_PAGE) {
output = null;
releaseTags(text_1); return;
}
output = text_1.getParent();
text_1.release();

      writeText(response,_jspx_out,block9,block9Bytes);

if(links_1 == null) links_1 = new HeaderLinksTag();
links_1.setPageContext(pageContext);
links_1.setParent(page_1);
output = links_1;

  _jsp_eval = links_1.doStartTag();
  if(_jsp_eval == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
  if(_jsp_eval != Tag.SKIP_BODY) {
    do {
// The create link is the only child of the header links and takes no attributes. It is rebuilt on
// each pass of the links loop.
if(createLink_1 == null) createLink_1 = new CreateLinkTag();
createLink_1.setPageContext(pageContext);
createLink_1.setParent(links_1);
output = createLink_1;

  _jsp_eval = createLink_1.doStartTag();
  if(_jsp_eval == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
if(createLink_1.doEndTag() == Tag.SKIP_PAGE) {
output = null;
releaseTags(createLink_1); return;
}
output = createLink_1.getParent();
createLink_1.release();
      __jsp_eval=links_1.doAfterBody(); 
    } while (__jsp_eval==2);
  }
if(links_1.doEndTag() == Tag.SKIP_PAGE) {
output = null;
releaseTags(links_1); return;
}
output = links_1.getParent();
links_1.release();

      writeText(response,_jspx_out,block10,block10Bytes);

if(table_1 == null) table_1 = new TableTag();
table_1.setPageContext(pageContext);
table_1.setParent(page_1);
output = table_1;
// The table name, the bean class and the initial sort on the Name attribute are set before
// doStartTag, so the table has them when it starts.
table_1.setName(StringUtils.valueOf("domain_WTCServerTable"));
table_1.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCServerMBean"));
table_1.setSort(StringUtils.valueOf("Name"));

  _jsp_eval = table_1.doStartTag();
  if(_jsp_eval == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
  if(_jsp_eval != Tag.SKIP_BODY) {
    do {

      writeText(response,_jspx_out,block11,block11Bytes);

if(column_1 == null) column_1 = new ColumnTag();
column_1.setPageContext(pageContext);
column_1.setParent(table_1);
output = column_1;
column_1.setAttribute(StringUtils.valueOf("Name"));

  _jsp_eval = column_1.doStartTag();
  if(_jsp_eval == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
if(column_1.doEndTag() == Tag.SKIP_PAGE) {
output = null;
releaseTags(column_1); return;
}
output = column_1.getParent();
column_1.release();

      writeText(response,_jspx_out,block12,block12Bytes);

// The tools column below is rendered only if this tag's doStartTag returns something other than
// SKIP_BODY. The Name column above is always rendered.
if(authorizedByType_1 == null) authorizedByType_1 = new CheckAuthorizationTag();
authorizedByType_1.setPageContext(pageContext);
authorizedByType_1.setParent(table_1);
output = authorizedByType_1;
authorizedByType_1.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCServerMBean"));

  _jsp_eval = authorizedByType_1.doStartTag();
  if(_jsp_eval == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
  if(_jsp_eval != Tag.SKIP_BODY) {
    do {

      writeText(response,_jspx_out,block13,block13Bytes);

if(column_2 == null) column_2 = new ColumnTag();
column_2.setPageContext(pageContext);
column_2.setParent(authorizedByType_1);
output = column_2;
// A new cell printer is created on every pass, so no printer state carries over between passes.
column_2.setCellPrinter(new MBeanToolsCellPrinter(false,true));

  _jsp_eval = column_2.doStartTag();
  if(_jsp_eval == BodyTag.EVAL_BODY_BUFFERED) {throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");}
if(column_2.doEndTag() == Tag.SKIP_PAGE) {
output = null;
releaseTags(column_2); return;
}
output = column_2.getParent();
column_2.release();

      writeText(response,_jspx_out,block14,block14Bytes);
      __jsp_eval=authorizedByType_1.doAfterBody(); 
    } while (__jsp_eval==2);
  }
if(authorizedByType_1.doEndTag() == Tag.SKIP_PAGE) {
output = null;
releaseTags(authorizedByType_1); return;
}
output = authorizedByType_1.getParent();
authorizedByType_1.release();

      writeText(response,_jspx_out,block15,block15Bytes);
      __jsp_eval=table_1.doAfterBody(); 
    } while (__jsp_eval==2);
  }
if(table_1.doEndTag() == Tag.SKIP_PAGE) {
output = null;
releaseTags(table_1); return;
}
output = table_1.getParent();
table_1.release();

      writeText(response,_jspx_out,block16,block16Bytes);
      __jsp_eval=page_1.doAfterBody(); 
    } while (__jsp_eval==2);
  }
if(page_1.doEndTag() == Tag.SKIP_PAGE) {
output = null;
releaseTags(page_1); return;
}
output = page_1.getParent();
page_1.release();

      writeText(response,_jspx_out,block17,block17Bytes);
      __jsp_eval=declareBeanSet_1.doAfterBody(); 
    } while (__jsp_eval==2);
  }
if(declareBeanSet_1.doEndTag() == Tag.SKIP_PAGE) {
output = null;
releaseTags(declareBeanSet_1); return;
}
output = declareBeanSet_1.getParent();
declareBeanSet_1.release();

      writeText(response,_jspx_out,block18,block18Bytes);
      __jsp_eval=action_1.doAfterBody(); 
    } while (__jsp_eval==2);
  }
if(action_1.doEndTag() == Tag.SKIP_PAGE) {
output = null;
releaseTags(action_1); return;
}
output = action_1.getParent();
action_1.release();

  action = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");

      writeText(response,_jspx_out,block19,block19Bytes);

      } catch( Throwable __ee ) {
        // Pops body writers until the current writer is the page's own writer again, so the error
        // page writes to the real response. Because out and _jspx_out are the same writer here,
        // the loop normally breaks at once.
        while(true) {
            if(_jspx_out==null || _jspx_out==out) break;
            else _jspx_out = pageContext.popBody();
        }
        // Releases the innermost open tag and its ancestors. If the failure happened before any
        // tag started, output is null and nothing is released.
        releaseTags(output);
        // Hands the throwable to the error page registered at 214; a failure there leaves this
        // method as an exception.
        pageContext.handlePageException(__ee);
      }
      
  }
}
