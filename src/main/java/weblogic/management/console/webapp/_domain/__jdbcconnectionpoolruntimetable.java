/*
 * Renders a table of runtime JDBC connection pool beans by driving nested custom tags in a fixed
 * order. An action tag lists MBeans and is read back as the "action" page attribute; its beans
 * feed a bean-set tag, which encloses a page tag, a table tag and ten column tags that each name
 * one bean attribute. Static text between tags goes through _writeText, which writes cached Cp1252
 * bytes when the response charset allows and prints the String otherwise. The local parent always
 * points at the innermost open tag, so on SKIP_PAGE or any thrown error the chain from it up to
 * the root can be released.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanSetTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * _releaseTags walks from a tag up through getParent, releasing each and swallowing exceptions so
 * one failing tag cannot stop the rest from being released. _isStale and _staticIsStale ask a
 * StaleChecker about the same page path and constants; the first casts the servlet context, which
 * must implement StaleChecker. _hasEncodingChanged returns false for four single-byte charset
 * names and Cp1252, so a UTF-8 response makes _writeText print Strings instead.
 * _WL_ENCODED_BYTES_OK is initialised before the block fields, so a failed _getBytes during their
 * initialisation leaves it false and forces printing.
 */
public final class __jdbcconnectionpoolruntimetable extends JspBase implements StaleIndicator { private static void _releaseTags(Tag tag) { while (tag != null) { final Tag MYTAG=tag; tag=tag.getParent(); try{MYTAG.release();}catch(Exception ignored){} }}public boolean _isStale(){ final StaleChecker SCONFIG=(StaleChecker)getServletConfig().getServletContext(); final String DEPLOY="8.1.6.0"; final String CP="America/Los_Angeles"; if(SCONFIG.isResourceStale("/domain/JDBCConnectionPoolRuntimeTable.jsp",1147667506013L,DEPLOY,CP))return true; return false; } public static boolean _staticIsStale(StaleChecker statechecker){ final String DEPLOY="8.1.6.0"; final String CP="America/Los_Angeles"; if(statechecker.isResourceStale("/domain/JDBCConnectionPoolRuntimeTable.jsp",1147667506013L,DEPLOY,CP))return true; return false; } private static void _writeText(ServletResponse rsp, JspWriter out, String block, byte[] blockAsBytes) throws IOException { if (!_WL_ENCODED_BYTES_OK || _hasEncodingChanged(rsp)) { out.print(block); } else { ((ByteWriter)out).write(blockAsBytes, block); } } private static boolean _hasEncodingChanged(ServletResponse rsp) { String encoding = rsp.getCharacterEncoding(); if ("ISO-8859-1".equals(encoding) || "Cp1252".equals(encoding) || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)) return false; if (_WL_ORIGINAL_ENCODING.equals(encoding)) return false; return true; } private static boolean _WL_ENCODED_BYTES_OK=true; private final static String _WL_ORIGINAL_ENCODING="Cp1252"; private static byte[] _getBytes(String s) {try{return s.getBytes(_WL_ORIGINAL_ENCODING);}catch(UnsupportedEncodingException e){_WL_ENCODED_BYTES_OK=false;return null;}} private static final String _wl_block0="\r\n\r\n\r\n"; private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0); private static final String _wl_block1="\r\n "; private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1); private static final String _wl_block2="\r\n  "; private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2); private static final String _wl_block3="\r\n    "; private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3); private static final String _wl_block4="\r\n      "; private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4); private static final String _wl_block5="\r\n      "; private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5); private static final String _wl_block6="\r\n      "; private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6); private static final String _wl_block7="\r\n      "; private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7); private static final String _wl_block8="\r\n      "; private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8); private static final String _wl_block9="\r\n      "; private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9); private static final String _wl_block10="\r\n      "; private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10); private static final String _wl_block11="\r\n      "; private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11); private static final String _wl_block12="\r\n      "; private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12); private static final String _wl_block13="\r\n      "; private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13); private static final String _wl_block14="\r\n      "; private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14); private static final String _wl_block15="\r\n    "; private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15); private static final String _wl_block16="\r\n  "; private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16); private static final String _wl_block17="\r\n "; private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17); private static final String _wl_block18="\r\n"; private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18); private static final String _wl_block19="\r\n"; private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException { getServletConfig().getServletContext(); Tag parent=null; int __i,__j; PageTag pageTag_2=null;
ColumnTag columnTag_6=null;
ColumnTag columnTag_7=null;
DeclareBeanSetTag declareBeanSetTag_1=null;
TableTag tableTag_5=null;
ActionTag actionTag_0=null;
// The page context names "/common/error.jsp" as error page, needs a session, and uses an 8192-byte
// auto-flushing buffer. _originalJspWriter is kept so the catch block can pop any pushed body
// writers back to it.
__jdbcconnectionpoolruntimetable __wl_HttpJspBaseObject = this; PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(__wl_HttpJspBaseObject, request, response, "/common/error.jsp", true, 8192, true); JspWriter out = pageContext.getOut(); JspWriter _originalJspWriter = out; request.getSession(true);  try{_writeText(response,out,_wl_block0,_wl_block0Bytes);

    // A tag handle is created only when still null; each tag gets its page context and parent
    // before its attributes are set and doStartTag runs.
    actionTag_0=(actionTag_0==null)?new ActionTag():actionTag_0;
    actionTag_0.setPageContext(pageContext);
    actionTag_0.setParent(null);
    parent=actionTag_0;
    actionTag_0.setId(StringUtils.valueOf("action"));
    actionTag_0.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
    // These tags are driven as plain Tag or IterationTag, so a buffered-body result is rejected
    // with JspTagException, which lands in the catch block and goes to the error page.
    if ((__i=actionTag_0.doStartTag())==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // The action tag must have stored its object under "action" by the time doStartTag returns, or
    // this lookup yields null.
    ListMBeansAction action= (ListMBeansAction)pageContext.findAttribute("action");
    if (__i!=Tag.SKIP_BODY) {
      // The body repeats for as long as the action tag's doAfterBody returns EVAL_BODY_AGAIN, and
      // nested tags are set up again on each pass.
      do {
        ListMBeansAction action1;
        // Re-read on every pass, so the bean set always gets the object currently stored under
        // "action"; if it is null, getBeans below throws and the catch block handles it.
        action1= (ListMBeansAction)pageContext.findAttribute("action");
        _writeText(response,out,_wl_block1,_wl_block1Bytes);

    declareBeanSetTag_1=(declareBeanSetTag_1==null)?new DeclareBeanSetTag():declareBeanSetTag_1;
    declareBeanSetTag_1.setPageContext(pageContext);
    declareBeanSetTag_1.setParent(actionTag_0);
    parent=declareBeanSetTag_1;
    // The bean set receives the action's beans together with the runtime MBean class name that the
    // columns below read from.
    declareBeanSetTag_1.setBeans(action1.getBeans());
    declareBeanSetTag_1.setClass(StringUtils.valueOf("weblogic.management.runtime.JDBCConnectionPoolRuntimeMBean"));
    if ((__j=declareBeanSetTag_1.doStartTag())==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanSetTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // A SKIP_BODY result skips the page, table and columns entirely and goes straight to this
    // tag's doEndTag.
    if (__j!=Tag.SKIP_BODY) {
      do {
        _writeText(response,out,_wl_block2,_wl_block2Bytes);

    pageTag_2=(pageTag_2==null)?new PageTag():pageTag_2;
    pageTag_2.setPageContext(pageContext);
    pageTag_2.setParent(declareBeanSetTag_1);
    parent=pageTag_2;
    if ((__i=pageTag_2.doStartTag())==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.PageTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__i!=Tag.SKIP_BODY) {
      do {
        _writeText(response,out,_wl_block3,_wl_block3Bytes);

    tableTag_5=(tableTag_5==null)?new TableTag():tableTag_5;
    tableTag_5.setPageContext(pageContext);
    tableTag_5.setParent(pageTag_2);
    parent=tableTag_5;
    // The table is identified by this fixed name, while the column tags inside it get the table
    // tag as their parent.
    tableTag_5.setName(StringUtils.valueOf("domain_JDBCConnectionPoolRuntimeTable"));
    if ((__i=tableTag_5.doStartTag())==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.TableTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (__i!=Tag.SKIP_BODY) {
      do {
        _writeText(response,out,_wl_block4,_wl_block4Bytes);

    columnTag_6=(columnTag_6==null)?new ColumnTag():columnTag_6;
    columnTag_6.setPageContext(pageContext);
    columnTag_6.setParent(tableTag_5);
    parent=columnTag_6;
    // The attribute names a bean property path; only the first two columns also set a label id,
    // and the other eight rely on the attribute alone.
    columnTag_6.setAttribute(StringUtils.valueOf("JDBCConnectionPool$Parent"));
    columnTag_6.setLabelId(StringUtils.valueOf("JDBCConnectionPool"));
    if (columnTag_6.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    // SKIP_PAGE ends the response: the column and every enclosing tag up to the action tag are
    // released and the rest of the page is not written. The return sits inside try, so the catch
    // block does not run.
    if (columnTag_6.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(columnTag_6);
      return;
    }
    // On a normal end, parent moves back to the table tag and the column is released, so the same
    // handle can be reused with fresh setters for the next column.
    parent=columnTag_6.getParent();
    columnTag_6.release();
        _writeText(response,out,_wl_block5,_wl_block5Bytes);

    // The second column reuses columnTag_6 after its release, giving it a new parent, attribute
    // and label id.
    columnTag_6=(columnTag_6==null)?new ColumnTag():columnTag_6;
    columnTag_6.setPageContext(pageContext);
    columnTag_6.setParent(tableTag_5);
    parent=columnTag_6;
    columnTag_6.setAttribute(StringUtils.valueOf("Server$Parent"));
    columnTag_6.setLabelId(StringUtils.valueOf("JDBCConnectionPool.label.Server"));
    if (columnTag_6.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag_6.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(columnTag_6);
      return;
    }
    parent=columnTag_6.getParent();
    columnTag_6.release();
        _writeText(response,out,_wl_block6,_wl_block6Bytes);

    // columnTag_7 serves the remaining eight columns in turn, each repeating the same start, end,
    // release and reuse sequence.
    columnTag_7=(columnTag_7==null)?new ColumnTag():columnTag_7;
    columnTag_7.setPageContext(pageContext);
    columnTag_7.setParent(tableTag_5);
    parent=columnTag_7;
    // A dotted path reaches one step further than the plain parent path used by the previous
    // column.
    columnTag_7.setAttribute(StringUtils.valueOf("Server$Parent.Machine"));
    if (columnTag_7.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag_7.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(columnTag_7);
      return;
    }
    parent=columnTag_7.getParent();
    columnTag_7.release();
        _writeText(response,out,_wl_block7,_wl_block7Bytes);

    columnTag_7=(columnTag_7==null)?new ColumnTag():columnTag_7;
    columnTag_7.setPageContext(pageContext);
    columnTag_7.setParent(tableTag_5);
    parent=columnTag_7;
    // From here on each column names a single bean attribute, and the cells appear in the order
    // the tags run.
    columnTag_7.setAttribute(StringUtils.valueOf("ActiveConnectionsHighCount"));
    if (columnTag_7.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag_7.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(columnTag_7);
      return;
    }
    parent=columnTag_7.getParent();
    columnTag_7.release();
        _writeText(response,out,_wl_block8,_wl_block8Bytes);

    columnTag_7=(columnTag_7==null)?new ColumnTag():columnTag_7;
    columnTag_7.setPageContext(pageContext);
    columnTag_7.setParent(tableTag_5);
    parent=columnTag_7;
    columnTag_7.setAttribute(StringUtils.valueOf("WaitSecondsHighCount"));
    if (columnTag_7.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag_7.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(columnTag_7);
      return;
    }
    parent=columnTag_7.getParent();
    columnTag_7.release();
        _writeText(response,out,_wl_block9,_wl_block9Bytes);

    columnTag_7=(columnTag_7==null)?new ColumnTag():columnTag_7;
    columnTag_7.setPageContext(pageContext);
    columnTag_7.setParent(tableTag_5);
    parent=columnTag_7;
    columnTag_7.setAttribute(StringUtils.valueOf("WaitingForConnectionCurrentCount"));
    if (columnTag_7.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag_7.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(columnTag_7);
      return;
    }
    parent=columnTag_7.getParent();
    columnTag_7.release();
        _writeText(response,out,_wl_block10,_wl_block10Bytes);

    columnTag_7=(columnTag_7==null)?new ColumnTag():columnTag_7;
    columnTag_7.setPageContext(pageContext);
    columnTag_7.setParent(tableTag_5);
    parent=columnTag_7;
    columnTag_7.setAttribute(StringUtils.valueOf("WaitingForConnectionHighCount"));
    if (columnTag_7.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag_7.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(columnTag_7);
      return;
    }
    parent=columnTag_7.getParent();
    columnTag_7.release();
        _writeText(response,out,_wl_block11,_wl_block11Bytes);

    columnTag_7=(columnTag_7==null)?new ColumnTag():columnTag_7;
    columnTag_7.setPageContext(pageContext);
    columnTag_7.setParent(tableTag_5);
    parent=columnTag_7;
    columnTag_7.setAttribute(StringUtils.valueOf("ConnectionsTotalCount"));
    if (columnTag_7.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag_7.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(columnTag_7);
      return;
    }
    parent=columnTag_7.getParent();
    columnTag_7.release();
        _writeText(response,out,_wl_block12,_wl_block12Bytes);

    columnTag_7=(columnTag_7==null)?new ColumnTag():columnTag_7;
    columnTag_7.setPageContext(pageContext);
    columnTag_7.setParent(tableTag_5);
    parent=columnTag_7;
    columnTag_7.setAttribute(StringUtils.valueOf("ActiveConnectionsCurrentCount"));
    if (columnTag_7.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag_7.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(columnTag_7);
      return;
    }
    parent=columnTag_7.getParent();
    columnTag_7.release();
        _writeText(response,out,_wl_block13,_wl_block13Bytes);

    columnTag_7=(columnTag_7==null)?new ColumnTag():columnTag_7;
    columnTag_7.setPageContext(pageContext);
    columnTag_7.setParent(tableTag_5);
    parent=columnTag_7;
    columnTag_7.setAttribute(StringUtils.valueOf("VersionJDBCDriver"));
    if (columnTag_7.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag_7.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(columnTag_7);
      return;
    }
    parent=columnTag_7.getParent();
    columnTag_7.release();
        _writeText(response,out,_wl_block14,_wl_block14Bytes);

    columnTag_7=(columnTag_7==null)?new ColumnTag():columnTag_7;
    columnTag_7.setPageContext(pageContext);
    columnTag_7.setParent(tableTag_5);
    parent=columnTag_7;
    // Last column in the table body; the whitespace block after it is written before the table
    // tag's doAfterBody decides whether to repeat.
    columnTag_7.setAttribute(StringUtils.valueOf("MaxCapacity"));
    if (columnTag_7.doStartTag()==BodyTag.EVAL_BODY_BUFFERED) {
      throw new JspTagException("Since tag class " + "weblogic.management.console.tags.table.ColumnTag" + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
    }
    if (columnTag_7.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(columnTag_7);
      return;
    }
    parent=columnTag_7.getParent();
    columnTag_7.release();
        _writeText(response,out,_wl_block15,_wl_block15Bytes);
      } while (tableTag_5.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
    }

    // The table tag's end is checked only after its body loop finishes; SKIP_PAGE releases it
    // together with the page, bean-set and action tags.
    if (tableTag_5.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(tableTag_5);
      return;
    }
    // parent returns to the page tag, so a later error releases from the page tag upward rather
    // than from a table that is already released.
    parent=tableTag_5.getParent();
    tableTag_5.release();
        _writeText(response,out,_wl_block16,_wl_block16Bytes);
      } while (pageTag_2.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
    }

    // Same end handling for the page tag, one level out, with the bean set and action still to be
    // closed.
    if (pageTag_2.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(pageTag_2);
      return;
    }
    parent=pageTag_2.getParent();
    pageTag_2.release();
        _writeText(response,out,_wl_block17,_wl_block17Bytes);
      } while (declareBeanSetTag_1.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
    }

    // The bean-set tag ends once per action pass, and its handle is set up again if the action
    // body repeats.
    if (declareBeanSetTag_1.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(declareBeanSetTag_1);
      return;
    }
    parent=declareBeanSetTag_1.getParent();
    declareBeanSetTag_1.release();
        _writeText(response,out,_wl_block18,_wl_block18Bytes);
      } while (actionTag_0.doAfterBody()==IterationTag.EVAL_BODY_AGAIN);
    }

    // The action tag is the root, so releasing it on SKIP_PAGE releases only itself because its
    // parent is null.
    if (actionTag_0.doEndTag()==Tag.SKIP_PAGE) {
      parent=null;
      _releaseTags(actionTag_0);
      return;
    }
    parent=actionTag_0.getParent();
    actionTag_0.release();
ListMBeansAction action2= (ListMBeansAction)pageContext.findAttribute("action");
   // On any Throwable, body writers are popped until out is the original writer, the open tags
   // from parent upward are released, and the exception is handed to the page context, which uses
   // the error page set above.
   _writeText(response,out,_wl_block19,_wl_block19Bytes); } catch( Throwable __ee) { while (out != null && out != _originalJspWriter) out = pageContext.popBody(); _releaseTags(parent); pageContext.handlePageException(__ee); }  } }
