/*
 * Renders a console page that lists one type of configuration bean as a table. `_jspService`
 * drives a fixed nesting of tags. An action tag supplies a bean collection to a bean-set tag, and
 * inside it a page tag holds two intro texts chosen by whether that collection is empty, header
 * links with a create link, and a table with a single Name column. Static text between the tags
 * goes through `_writeText`, which sends pre-encoded bytes only while the response keeps one of
 * four single-byte encodings. `__currentTag` tracks the innermost open tag so that the error path
 * can release it and its parents. `_isStale` and `_staticIsStale` ask a `StaleChecker` whether the
 * source page has changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.ListMBeansAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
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
 * Implements `StaleIndicator` through `_isStale`; request handling runs entirely in `_jspService`,
 * with the static helpers and pre-encoded text blocks shared by every request.
 */
public final class __wtctbridgeglobaltable extends JspBase implements StaleIndicator  {





  /**
   * Walks from the given tag up through its parents, releasing each one. The parent is read before
   * `release()` so the link is captured before the tag is reset. A null argument does nothing, and
   * any exception from one release is swallowed so the rest of the chain is still released.
   */
  private static void _releaseTags(Tag t)
  {
    while (t != null) {
      Tag cur = t;
      t = t.getParent();
      try {
        cur.release();
      } catch (Exception ex) {
      }
    }
  }

  /**
   * Casts the servlet context to `StaleChecker`, so a context of another type fails with a
   * `ClassCastException`. The result is exactly the tracker's answer for the fixed page path and
   * the fixed stamp arguments.
   */
  public boolean _isStale() {
    StaleChecker tracker =
      (StaleChecker)getServletConfig().getServletContext();
    Object o = null;
    long l = 0;
    if (tracker.isResourceStale("/domain/WTCtBridgeGlobalTable.jsp",1147667508200L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * Same check as `_isStale`, but with a caller-supplied tracker, so it needs no instance or
   * servlet config.
   */
  public static boolean _staticIsStale(StaleChecker tracker)
  {
    Object o = null;
    long l = 0;
    if (tracker.isResourceStale("/domain/WTCtBridgeGlobalTable.jsp",1147667508200L, "8.1.6.0", "America/Los_Angeles")) {
      return true;
    }

    return false;
  }

  /**
   * The byte path needs both conditions: encoding every block at class load must have succeeded,
   * and the response encoding must still be one of the single-byte names. In that case `out` must
   * be a `ByteWriter`, or the cast fails. Otherwise the text is printed as characters and the
   * writer encodes it.
   */
  private static void _writeText(ServletResponse resp, JspWriter out, String text, byte[] block) throws IOException
  {
      // `ByteWriter.write` gets both the bytes and the text, so the writer holds both forms of the
      // same block.
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(resp)) ((ByteWriter)out).write(block,text);
      else out.print(text);
  }

  /**
   * Returns false for "ISO-8859-1", "Cp1252", "ISO8859_1" and "ASCII", and true for any other
   * name. A null encoding matches none of them, so it also yields true. For example, "UTF-8" gives
   * true, and `_writeText` then prints the characters instead of the Cp1252 bytes.
   */
  private static boolean _hasEncodingChanged(ServletResponse resp){
      String newEncoding = resp.getCharacterEncoding();
      if (!"ISO-8859-1".equals(newEncoding) && !"Cp1252".equals(newEncoding) && 
          !"ISO8859_1".equals(newEncoding) && !"ASCII".equals(newEncoding)) {
          if ("Cp1252".equals(newEncoding)) return false;
          return true;
    }else return false;
  }
/**
 * The flag's initializer appears before any `_getBytes` call, so static initialization sets it to
 * true first and a later failure can clear it without being overwritten. Each `_wl_blockN` string
 * is static page text written between tags, and its `_wl_blockNBytes` twin is that text encoded
 * once at class load.
 */
private static boolean _WL_ENCODED_BYTES_OK = true;private static final String _WL_ORIGINAL_ENCODING = "Cp1252";private static final String _wl_block0 ="\r\n\r\n\r\n";private static byte[] _getBytes(String str){
// If the encoding is unsupported, this returns null and clears the flag, so `_writeText` takes the
// print path and never hands a null array to the writer.
try{return str.getBytes(_WL_ORIGINAL_ENCODING);}catch(UnsupportedEncodingException ex){_WL_ENCODED_BYTES_OK = false;return null;}}private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
private static final String _wl_block1 ="\r\n";
private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
private static final String _wl_block2 ="\r\n";
private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
private static final String _wl_block3 ="\r\n\r\n";
private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
private static final String _wl_block4 ="\r\n  ";
private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
private static final String _wl_block5 ="\r\n  ";
private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
private static final String _wl_block6 ="\r\n  ";
private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
private static final String _wl_block7 ="\r\n    ";
private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
private static final String _wl_block8 ="\r\n    ";
private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
private static final String _wl_block9 ="\r\n    ";
private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
private static final String _wl_block10 ="\r\n    ";
private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
private static final String _wl_block11 ="\r\n       ";
private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
private static final String _wl_block12 ="\r\n    ";
private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
private static final String _wl_block13 ="\r\n\t";
private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
private static final String _wl_block14 ="\r\n  ";
private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
private static final String _wl_block15 ="\r\n";
private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
private static final String _wl_block16 ="\r\n";
private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);

  /**
   * Runs the tags strictly in document order. Each tag gets its page context and parent, is marked
   * as `__currentTag`, and runs `doStartTag`, then its body loop, then `doEndTag`. On success the
   * parent becomes current again and the tag is released. A `SKIP_PAGE` from any `doEndTag`
   * releases that tag's chain and returns, leaving the rest of the page unwritten.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Innermost tag that has been started and not yet released; the catch block releases from here
    // up to the outermost tag.
    Tag __currentTag = null;
    int __actionEval = 0;
    int __beanSetEval = 0;
    int __pageEval = 0;
    int __headerLinksEval = 0;
    int __tableEval = 0;
    CreateLinkTag createLinkTag = null;
    PageTag pageTag = null;
    ColumnTag columnTag = null;
    DeclareBeanSetTag beanSetTag = null;
    HeaderLinksTag headerLinksTag = null;
    TableTag tableTag = null;
    IntroTextTag introTextTag = null;
    ActionTag actionTag = null;


    // Arguments are the error page used by `handlePageException`, a session requirement, an
    // 8192-byte buffer and auto-flush on.
    PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);

    JspWriter out = pageContext.getOut();
    JspWriter toplevelOut = out;
    // Passing true creates a session when the request has none.
    HttpSession session = request.getSession(true);

    try {

      _writeText(response,out,_wl_block0,_wl_block0Bytes);
      _writeText(response,out,_wl_block1,_wl_block1Bytes);
      _writeText(response,out,_wl_block2,_wl_block2Bytes);
      _writeText(response,out,_wl_block3,_wl_block3Bytes);
      {
        Object bean = null;
        // Each tag variable starts null, so the object is created once per request and reused
        // after `release()` if the same tag appears again.
        if (actionTag == null){
          actionTag  = new ActionTag();
          }
        actionTag.setPageContext(pageContext);
        // Outermost tag, so it has no parent and releasing it ends any `_releaseTags` walk.
        actionTag.setParent(null);
        __currentTag = actionTag;
        // The id is the page-context attribute name that the body reads back below, and the class
        // names the action type that is expected there.
        actionTag.setId(StringUtils.valueOf("action"));
        actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));


        __actionEval = actionTag.doStartTag();

        // These tags are used as plain `Tag`/`IterationTag` with no body-content buffer, so a
        // buffered-body request is rejected as an error instead of being ignored.
        if (__actionEval == BodyTag.EVAL_BODY_BUFFERED)
        {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }

        // type casting...
        bean =(ListMBeansAction) pageContext.findAttribute("action");

        // The body runs at least once unless `doStartTag` returns `SKIP_BODY`, and repeats while
        // `doAfterBody` returns `EVAL_BODY_AGAIN`. The same pattern holds for every tag with a
        // body below.
        if (__actionEval !=  Tag.SKIP_BODY) {
          do {

		  // Read afresh on each pass. A missing attribute leaves this null and `getBeans` then
		  // throws, which the catch block turns into the error page.
		  ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");

          _writeText(response,out,_wl_block4,_wl_block4Bytes);
          // This one collection feeds both the bean-set tag and the two size checks on the intro
          // texts.
          Collection beans = 
            action.getBeans();
            
          
          
          _writeText(response,out,_wl_block5,_wl_block5Bytes);
          {
            if (beanSetTag == null){
              beanSetTag  = new DeclareBeanSetTag();
              }
            beanSetTag.setPageContext(pageContext);
            // The parent link lets a failure inside this tag release it together with the action
            // tag.
            beanSetTag.setParent(actionTag);
            __currentTag = beanSetTag;
            // The bean-set tag receives the collection together with the bean class name that the
            // table below also uses.
            beanSetTag.setBeans(beans);
            beanSetTag.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCtBridgeGlobalMBean"));


            __beanSetEval = beanSetTag.doStartTag();

            if (__beanSetEval == BodyTag.EVAL_BODY_BUFFERED)
            {
              throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // Everything up to the matching `doAfterBody` test is repeated per bean-set iteration,
            // including a full run of the page tag.
            if (__beanSetEval !=  Tag.SKIP_BODY) {
              do {

              _writeText(response,out,_wl_block6,_wl_block6Bytes);
              {
                if (pageTag == null){
                  pageTag  = new PageTag();
                  }
                pageTag.setPageContext(pageContext);
                // The page tag becomes the parent of both intro texts, the header links and the
                // table.
                pageTag.setParent(beanSetTag);
                __currentTag = pageTag;


                __pageEval = pageTag.doStartTag();

                if (__pageEval == BodyTag.EVAL_BODY_BUFFERED)
                {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }

                if (__pageEval !=  Tag.SKIP_BODY) {
                  do {

                  _writeText(response,out,_wl_block7,_wl_block7Bytes);
                  {
                    // One `IntroTextTag` object serves both intro texts: it is released after the
                    // first and configured again for the second.
                    if (introTextTag == null){
                      introTextTag  = new IntroTextTag();
                      }
                    introTextTag.setPageContext(pageContext);
                    introTextTag.setParent(pageTag);
                    __currentTag = introTextTag;
                    introTextTag.setTextId(StringUtils.valueOf("WTCtBridgeGlobal.help.table"));
                    // The two conditions are complementary, so exactly one of the two text ids
                    // gets true. With 0 beans the first gets true; with 3 beans the second does.
                    introTextTag.setConditional(beans.size() == 0);


                    if (introTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                    {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    // On `SKIP_PAGE` this tag and all its ancestors are released, and the method
                    // returns without writing the remaining text.
                    if (introTextTag.doEndTag() == Tag.SKIP_PAGE)
                    {
                      __currentTag = null;
                
                      _releaseTags(introTextTag);
                      return;
                    }
                    // The parent is made current before `release()`, so a failure after this point
                    // releases from the enclosing tag instead of this finished one.
                    __currentTag = introTextTag.getParent();
                    introTextTag.release();
                  }
                  _writeText(response,out,_wl_block8,_wl_block8Bytes);
                  {
                    // The variable is not null after the first use, so this reuses the released
                    // object with fresh settings.
                    if (introTextTag == null){
                      introTextTag  = new IntroTextTag();
                      }
                    introTextTag.setPageContext(pageContext);
                    introTextTag.setParent(pageTag);
                    __currentTag = introTextTag;
                    introTextTag.setTextId(StringUtils.valueOf("WTCtBridgeGlobal.help.table2"));
                    introTextTag.setConditional(beans.size() > 0);


                    if (introTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                    {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    if (introTextTag.doEndTag() == Tag.SKIP_PAGE)
                    {
                      __currentTag = null;
                
                      _releaseTags(introTextTag);
                      return;
                    }
                    __currentTag = introTextTag.getParent();
                    introTextTag.release();
                  }
                  _writeText(response,out,_wl_block9,_wl_block9Bytes);
                  {
                    // The body of the header links holds just the create link, which is fully
                    // started, ended and released on each header-links iteration.
                    if (headerLinksTag == null){
                      headerLinksTag  = new HeaderLinksTag();
                      }
                    headerLinksTag.setPageContext(pageContext);
                    headerLinksTag.setParent(pageTag);
                    __currentTag = headerLinksTag;


                    __headerLinksEval = headerLinksTag.doStartTag();

                    if (__headerLinksEval == BodyTag.EVAL_BODY_BUFFERED)
                    {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    // Unlike the other bodied tags, no static text is written inside this loop,
                    // only the create link.
                    if (__headerLinksEval !=  Tag.SKIP_BODY) {
                      do {

                      {
                        if (createLinkTag == null){
                          createLinkTag  = new CreateLinkTag();
                          }
                        createLinkTag.setPageContext(pageContext);
                        createLinkTag.setParent(headerLinksTag);
                        __currentTag = createLinkTag;


                        if (createLinkTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                        {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        // Ending the page here from the innermost tag releases the create link,
                        // the header links, the page, the bean set and the action.
                        if (createLinkTag.doEndTag() == Tag.SKIP_PAGE)
                        {
                          __currentTag = null;
                    
                          _releaseTags(createLinkTag);
                          return;
                        }
                        __currentTag = createLinkTag.getParent();
                        createLinkTag.release();
                      }
                      } while (headerLinksTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                  }
                  // `doEndTag` runs whether or not the body was evaluated.
                  if (headerLinksTag.doEndTag() == Tag.SKIP_PAGE)
                  {
                    __currentTag = null;
                
                    _releaseTags(headerLinksTag);
                    return;
                  }
                  __currentTag = headerLinksTag.getParent();
                  headerLinksTag.release();
                  _writeText(response,out,_wl_block10,_wl_block10Bytes);
                  {
                    // The table is given a fixed name and the same bean class as the bean-set tag;
                    // its body defines the columns.
                    if (tableTag == null){
                      tableTag  = new TableTag();
                      }
                    tableTag.setPageContext(pageContext);
                    tableTag.setParent(pageTag);
                    __currentTag = tableTag;
                    tableTag.setName(StringUtils.valueOf("domain_WTCtBridgeGlobalTable"));
                    tableTag.setClass(StringUtils.valueOf("weblogic.management.configuration.WTCtBridgeGlobalMBean"));


                    __tableEval = tableTag.doStartTag();

                    if (__tableEval == BodyTag.EVAL_BODY_BUFFERED)
                    {
                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    // Each table iteration writes the indent text, one Name column and a trailing
                    // newline block.
                    if (__tableEval !=  Tag.SKIP_BODY) {
                      do {

                      _writeText(response,out,_wl_block11,_wl_block11Bytes);
                      {
                        if (columnTag == null){
                          columnTag  = new ColumnTag();
                          }
                        columnTag.setPageContext(pageContext);
                        columnTag.setParent(tableTag);
                        __currentTag = columnTag;
                        // The column is bound to the "Name" attribute of the listed beans.
                        columnTag.setAttribute(StringUtils.valueOf("Name"));


                        if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                        {
                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }

                        if (columnTag.doEndTag() == Tag.SKIP_PAGE)
                        {
                          __currentTag = null;
                    
                          _releaseTags(columnTag);
                          return;
                        }
                        __currentTag = columnTag.getParent();
                        columnTag.release();
                      }
                      // Written after the column is released, so this text ends each table
                      // iteration.
                      _writeText(response,out,_wl_block12,_wl_block12Bytes);
                      } while (tableTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                  }
                  // Ends the table only after its body loop has finished.
                  if (tableTag.doEndTag() == Tag.SKIP_PAGE)
                  {
                    __currentTag = null;
              
                    _releaseTags(tableTag);
                    return;
                  }
                  __currentTag = tableTag.getParent();
                  tableTag.release();
                  // Text that closes each page-tag iteration, written after the table is released.
                  _writeText(response,out,_wl_block13,_wl_block13Bytes);
                  } while (pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                }
              }
              // The page tag ends once per bean-set iteration, after its own body loop.
              if (pageTag.doEndTag() == Tag.SKIP_PAGE)
              {
                __currentTag = null;
            
                _releaseTags(pageTag);
                return;
              }
              __currentTag = pageTag.getParent();
              pageTag.release();
              // Text that closes each bean-set iteration.
              _writeText(response,out,_wl_block14,_wl_block14Bytes);
              } while (beanSetTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
          }
          // The bean-set tag ends once per action iteration.
          if (beanSetTag.doEndTag() == Tag.SKIP_PAGE)
          {
            __currentTag = null;
      
            _releaseTags(beanSetTag);
            return;
          }
          __currentTag = beanSetTag.getParent();
          beanSetTag.release();
          // Text that closes each action iteration.
          _writeText(response,out,_wl_block15,_wl_block15Bytes);
          } while (actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
        }
      }
      // The outermost tag ends last, and a `SKIP_PAGE` here still skips the final text block.
      if (actionTag.doEndTag() == Tag.SKIP_PAGE)
      {
        __currentTag = null;
  
        _releaseTags(actionTag);
        return;
      }
      // The action tag has no parent, so after this a failure has no open tag to release.
      __currentTag = actionTag.getParent();
      actionTag.release();
      {
        Object bean = null;
        // type casting...
        bean =(ListMBeansAction) pageContext.findAttribute("action");
      }
      // Final static text, written only when every tag let the page continue.
      _writeText(response,out,_wl_block16,_wl_block16Bytes);
    } catch( Throwable __ee ) {

      while( out!=null && out!=toplevelOut ) out= pageContext.popBody();
      // Any writers pushed for nested body content are popped first so that output goes back to
      // the top-level writer, then the innermost open tag and its ancestors are released.
      _releaseTags( __currentTag );
      // Hands the failure to the page context, which uses the error page given to
      // `getPageContext`.
      pageContext.handlePageException( __ee );
      return;

    }
  }
}
