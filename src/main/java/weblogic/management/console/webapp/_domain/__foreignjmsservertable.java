/*
 * Serves a console page that lists beans of type
 * weblogic.management.configuration.ForeignJMSServerMBean in a table. Each request nests custom
 * tags in a fixed order: an ActionTag supplies a ListMBeansAction, its beans go to a
 * DeclareBeanSetTag, and inside that a PageTag holds two conditional intro texts, header links
 * with a create link, and a table. The table has Name, ConnectionURL and InitialContextFactory
 * columns plus a tools column that only sits inside a CheckAuthorizationTag body. Fixed whitespace
 * between tags goes out through writeText, which uses pre-encoded bytes when the response charset
 * allows. The activeTag local tracks the innermost open tag so a failure can release every open
 * tag before the error page takes over.
 */
package weblogic.management.console.webapp._domain;

import javax.servlet.ServletException;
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
 * Implementing StaleIndicator lets the servlet container ask, through _isStale or _staticIsStale,
 * whether the page source on disk has changed since this class was built.
 */
public final class __foreignjmsservertable extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator
{

  /**
   * Releases the given tag and then each of its ancestors in turn, innermost first; a null
   * argument does nothing, which is the case after a SKIP_PAGE return has already cleared
   * activeTag.
   */
  private static final void releaseTags(Tag topTag) 
  {
    Tag tag = topTag;
    while (tag != null)
    {
      topTag = tag;
      // The parent is read before release() is called, because a release may reset the tag's
      // fields and the walk would then lose its way up.
      tag = topTag.getParent();
      // An exception from one release is ignored so the loop still reaches every remaining
      // ancestor.
      try
      {
        topTag.release();
      }
      catch (Exception ex)
      {
      }
    }
  }


  /**
   * Asks the servlet context, acting as a StaleChecker, whether the JSP resource differs from the
   * recorded stamp and charset details; true means the container should rebuild the page.
   */
  public boolean _isStale()
  {
    // The cast assumes the container's ServletContext also implements StaleChecker; under any
    // other context it throws ClassCastException.
    weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker)
      ((javax.servlet.ServletConfig)getServletConfig()).getServletContext();
    Object workingDir = null;
    long lastModified = 0L;
    if (checker.isResourceStale("/domain/ForeignJMSServerTable.jsp",
      1147667505935L,"8.1.6.0",
      "America/Los_Angeles"))
      return true;
    return false;
  }


  /**
   * Same check as _isStale, but the caller passes the checker, so it can run before any instance
   * of the page exists.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
  {
    Object workingDir = null;
    long lastModified = 0L;
    if (checker.isResourceStale("/domain/ForeignJMSServerTable.jsp",
      1147667505935L,"8.1.6.0",
      "America/Los_Angeles"))
      return true;
    return false;
  }


  /**
   * Writes one fixed text block, either as its pre-encoded bytes or as characters, so the output
   * is the same in both cases and only the encoding work differs.
   */
  private static void writeText(javax.servlet.ServletResponse response, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws java.io.IOException {
    // The byte path needs two things: encoding at class load must have worked, and the response
    // charset must still be one whose bytes match the Cp1252 bytes made by getBytes. It also
    // relies on out being a weblogic ByteWriter.
    if (encodedBytesOk && !hasEncodingChanged(response)) {
       ((weblogic.servlet.jsp.ByteWriter)out).write(bytes, text);
    }
    else {
       // Fallback path: the writer encodes the text itself in the current response charset, for
       // example when the charset is UTF-8.
       out.print(text);
    }
  }

  /**
   * Returns false only when the response charset is one of the listed Latin or ASCII names. Any
   * other name, or null, counts as changed. For example, "ISO-8859-1" gives false and keeps the
   * byte path, while "UTF-8" gives true and forces print().
   */
  private static boolean hasEncodingChanged(javax.servlet.ServletResponse response) {
     String curEnc = response.getCharacterEncoding();
     return !( "ISO-8859-1".equals(curEnc) ||
               "Cp1252".equals(curEnc) ||
               "ISO8859_1".equals(curEnc) ||
               "ASCII".equals(curEnc) ||
               (curEnc!=null && "Cp1252".equals(curEnc))
             );
  } 

  /**
   * Shared by every request and set false for good if Cp1252 encoding ever fails. It must be
   * declared before the block fields: static initializers run in text order, so a later
   * declaration would reset it to true after a failed getBytes.
   */
  private static boolean encodedBytesOk = true;
  /**
   * Charset used to pre-encode every block once; hasEncodingChanged only keeps the byte path for
   * charsets listed there, Cp1252 among them.
   */
  private static final String originalEncoding = "Cp1252";

  /**
   * Encodes a block in originalEncoding at class initialization. On failure it returns null and
   * turns off the byte path for all blocks, so a null array is never handed to the ByteWriter.
   */
  private static byte[] getBytes(String text) { 
    try {
       return text.getBytes(originalEncoding);
    } catch (java.io.UnsupportedEncodingException uee) {
       encodedBytesOk = false;
       return null;
    }
  }

  /**
   * Each blockN string is the fixed line-break and indentation text that sits between two tags in
   * the page layout. Its blockNBytes twin holds the same text encoded once, and the number gives
   * its position in the output order.
   */
  private final static String block0 = "\r\n\r\n";
  private final static byte[] block0Bytes = getBytes(block0);


  private final static String block1 = "\r\n\r\n";
  private final static byte[] block1Bytes = getBytes(block1);


  private final static String block2 = "\r\n  ";
  private final static byte[] block2Bytes = getBytes(block2);


  private final static String block3 = "\r\n  ";
  private final static byte[] block3Bytes = getBytes(block3);


  private final static String block4 = "\r\n  ";
  private final static byte[] block4Bytes = getBytes(block4);


  private final static String block5 = "\r\n\t\t";
  private final static byte[] block5Bytes = getBytes(block5);


  private final static String block6 = "\r\n    ";
  private final static byte[] block6Bytes = getBytes(block6);


  private final static String block7 = "\r\n\t\t";
  private final static byte[] block7Bytes = getBytes(block7);


  private final static String block8 = "\r\n\t\t";
  private final static byte[] block8Bytes = getBytes(block8);


  private final static String block9 = "\r\n\t\t\t";
  private final static byte[] block9Bytes = getBytes(block9);


  private final static String block10 = "\r\n\t\t\t";
  private final static byte[] block10Bytes = getBytes(block10);


  private final static String block11 = "\r\n\t\t\t";
  private final static byte[] block11Bytes = getBytes(block11);


  private final static String block12 = "\r\n\t\t\t";
  private final static byte[] block12Bytes = getBytes(block12);


  private final static String block13 = "\r\n\t\t\t";
  private final static byte[] block13Bytes = getBytes(block13);


  private final static String block14 = "\r\n\t\t\t";
  private final static byte[] block14Bytes = getBytes(block14);


  private final static String block15 = "\r\n\t\t";
  private final static byte[] block15Bytes = getBytes(block15);


  private final static String block16 = "\r\n\t";
  private final static byte[] block16Bytes = getBytes(block16);


  private final static String block17 = "\r\n  ";
  private final static byte[] block17Bytes = getBytes(block17);


  private final static String block18 = "\r\n";
  private final static byte[] block18Bytes = getBytes(block18);


  /**
   * Last block, written after the outermost action tag has closed and just before the try block
   * ends.
   */
  private final static String block19 = "\r\n\r\n\r\n";
  private final static byte[] block19Bytes = getBytes(block19);



  /**
   * Renders one request by running each tag's lifecycle in nesting order: setPageContext,
   * setParent, attribute setters, doStartTag, body loop with doAfterBody, doEndTag, then release.
   * The method returns early whenever a doEndTag answers SKIP_PAGE.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws java.io.IOException, ServletException
  {
    javax.servlet.ServletConfig config = getServletConfig();
    javax.servlet.ServletContext application = config.getServletContext();
    // Always points at the innermost tag that has started but not yet been released, so the catch
    // block knows where to begin releasing.
    Tag activeTag = null;

    int __jsp_tag_starteval;
    int toStore=0;
    int tempStore=0;
    int pageId=0;
    int __jsp_tag_status=0;
    int __jsp_tag_status2=0;
    CreateLinkTag createLinkTag = null;
    PageTag pageTag = null;
    CheckAuthorizationTag authorizationTag = null;
    ColumnTag columnTag = null;
    ColumnTag optionalColumnTag = null;
    ColumnTag toolsColumnTag = null;
    DeclareBeanSetTag beanSetTag = null;
    HeaderLinksTag headerLinksTag = null;
    TableTag tableTag = null;
    IntroTextTag introTextTag = null;
    ActionTag actionTag = null;
    __foreignjmsservertable _jsp_page_instance = this;
    // Page context with /common/error.jsp as error page, a session, an 8192-character buffer and
    // auto-flush. Output is buffered, so the error page can still take over before the buffer
    // fills.
    PageContext pageContext = JspFactory.getDefaultFactory()
      .getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop any nested body writers back to this one before the error is
    // handled.
    JspWriter originalOut = out;
    // Creates the session before any output, so the session cookie can still be set in the
    // response headers.
    request.getSession(true);
    try {
    writeText(response, out, block0, block0Bytes);
    writeText(response, out, block1, block1Bytes);
    ListMBeansAction action;
    {
      // Each tag field is created on first use and reused afterwards, so every use resets its page
      // context and parent before setting attributes.
      actionTag = (actionTag==null)? new ActionTag():actionTag;
      actionTag.setPageContext(pageContext);
      // A null parent makes this the root of the tag tree; every other tag below is parented to
      // the tag that encloses it in the page.
      actionTag.setParent(null);
      activeTag=actionTag;

         actionTag.setId(StringUtils.valueOf("action"));
         actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
        __jsp_tag_starteval=actionTag.doStartTag();
        // None of these tags implement BodyTag, so a buffered-body answer cannot be honoured and
        // is turned into a JspTagException, which the catch block hands to the error page.
        if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
        // findAttribute searches page, request, session and application scopes in that order, so
        // whichever scope holds "action" first supplies the object. The cast fails if that
        // attribute is some other type.
        action = (ListMBeansAction)pageContext.findAttribute("action");
        // The body runs at least once unless doStartTag answers SKIP_BODY, and it repeats while
        // doAfterBody answers EVAL_BODY_BUFFERED. That constant has the same value as
        // IterationTag.EVAL_BODY_AGAIN, so a tag asking to repeat gets another pass.
        if (__jsp_tag_starteval != Tag.SKIP_BODY) {
          do {
            // Looked up again on each pass, so a tag that replaces the attribute between passes is
            // seen by the body.
            action = (ListMBeansAction)pageContext.findAttribute("action");
            writeText(response, out, block2, block2Bytes);
                                     // The bean collection feeds both the bean-set tag and the two
                                     // size tests below. Both action and beans must be non-null,
                                     // since methods are called on them without checks.
                                     java.util.Collection beans = action.getBeans();
                                              
            writeText(response, out, block3, block3Bytes);
            {
              beanSetTag = (beanSetTag==null)? new DeclareBeanSetTag():beanSetTag;
              beanSetTag.setPageContext(pageContext);
              beanSetTag.setParent(actionTag);
              activeTag=beanSetTag;

                 // Passes the same collection the intro tests use, so the table and the empty or
                 // non-empty choice always see one set of beans.
                 beanSetTag.setBeans(beans);
                 beanSetTag.setClass(StringUtils.valueOf("weblogic.management.configuration.ForeignJMSServerMBean"));
                __jsp_tag_starteval=beanSetTag.doStartTag();
                if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {

                  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (__jsp_tag_starteval != Tag.SKIP_BODY) {
                  do {
                    writeText(response, out, block4, block4Bytes);
                    {
                      pageTag = (pageTag==null)? new PageTag():pageTag;
                      pageTag.setPageContext(pageContext);
                      pageTag.setParent(beanSetTag);
                      activeTag=pageTag;

                      __jsp_tag_starteval=pageTag.doStartTag();
                      if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                      }
                      if (__jsp_tag_starteval != Tag.SKIP_BODY) {
                        do {
                          writeText(response, out, block5, block5Bytes);
                          {
                            introTextTag = (introTextTag==null)? new IntroTextTag():introTextTag;
                            introTextTag.setPageContext(pageContext);
                            introTextTag.setParent(pageTag);
                            activeTag=introTextTag;

                              introTextTag.setTextId(StringUtils.valueOf("ForeignJMSServer.help.table"));
                               // Gets true only for an empty collection. With zero beans the first
                               // text gets true and the second gets false; with three beans it is
                               // the reverse.
                               introTextTag.setConditional(beans.size()==0);
                            if (introTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // SKIP_PAGE stops the page. activeTag is cleared first so the catch
                            // block cannot release the same tags twice, then this tag and all its
                            // ancestors are released before returning.
                            if (introTextTag.doEndTag() == Tag.SKIP_PAGE) {
                              activeTag = null;
                              releaseTags(introTextTag);
                              return;
                            }
                            // Hands activeTag back to the enclosing tag before release, keeping it
                            // on the innermost still-open tag.
                            activeTag=introTextTag.getParent();
                            introTextTag.release();
                          }
                          writeText(response, out, block6, block6Bytes);
                          {
                            introTextTag = (introTextTag==null)? new IntroTextTag():introTextTag;
                            introTextTag.setPageContext(pageContext);
                            introTextTag.setParent(pageTag);
                            activeTag=introTextTag;

                              introTextTag.setTextId(StringUtils.valueOf("ForeignJMSServer.help.table2"));
                               // Complement of the earlier test: for any bean count, exactly one
                               // of the two intro tags is given a true conditional.
                               introTextTag.setConditional(beans.size()>0);
                            if (introTextTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (introTextTag.doEndTag() == Tag.SKIP_PAGE) {
                              activeTag = null;
                              releaseTags(introTextTag);
                              return;
                            }
                            activeTag=introTextTag.getParent();
                            introTextTag.release();
                          }
                          writeText(response, out, block7, block7Bytes);
                          {
                            headerLinksTag = (headerLinksTag==null)? new HeaderLinksTag():headerLinksTag;
                            headerLinksTag.setPageContext(pageContext);
                            headerLinksTag.setParent(pageTag);
                            activeTag=headerLinksTag;

                            __jsp_tag_starteval=headerLinksTag.doStartTag();
                            if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            // The create link below is the only content of the header links body
                            // and is set up again on each pass that headerLinksTag asks for.
                            if (__jsp_tag_starteval != Tag.SKIP_BODY) {
                              do {
                                {
                                  createLinkTag = (createLinkTag==null)? new CreateLinkTag():createLinkTag;
                                  createLinkTag.setPageContext(pageContext);
                                  createLinkTag.setParent(headerLinksTag);
                                  activeTag=createLinkTag;

                                    // No attributes are set, so CreateLinkTag works only from its
                                    // page context and parent chain.
                                    if (createLinkTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (createLinkTag.doEndTag() == Tag.SKIP_PAGE) {
                                      activeTag = null;
                                      releaseTags(createLinkTag);
                                      return;
                                    }
                                    activeTag=createLinkTag.getParent();
                                    createLinkTag.release();
                                }
                              } while (headerLinksTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                            }
                            if (headerLinksTag.doEndTag() == Tag.SKIP_PAGE) {
                              activeTag = null;
                              releaseTags(headerLinksTag);
                              return;
                            }
                            activeTag=headerLinksTag.getParent();
                            headerLinksTag.release();
                          }
                          writeText(response, out, block8, block8Bytes);
                          {
                            tableTag = (tableTag==null)? new TableTag():tableTag;
                            tableTag.setPageContext(pageContext);
                            tableTag.setParent(pageTag);
                            activeTag=tableTag;

                              // Table identified by a fixed name, with Name given as its sort
                              // attribute; columns are added as child tags in the body below.
                              tableTag.setName(StringUtils.valueOf("domain_ForeignJMSServerTable"));
                               tableTag.setSort(StringUtils.valueOf("Name"));
                            __jsp_tag_starteval=tableTag.doStartTag();
                            if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }
                            if (__jsp_tag_starteval != Tag.SKIP_BODY) {
                              do {
                                writeText(response, out, block9, block9Bytes);
                                {
                                  // The same ColumnTag instance serves both the Name and
                                  // ConnectionURL columns. The release after each use lets the
                                  // second column start from reset state.
                                  columnTag = (columnTag==null)? new ColumnTag():columnTag;
                                  columnTag.setPageContext(pageContext);
                                  columnTag.setParent(tableTag);
                                  activeTag=columnTag;

                                    columnTag.setAttribute(StringUtils.valueOf("Name"));
                                    if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                                      activeTag = null;
                                      releaseTags(columnTag);
                                      return;
                                    }
                                    activeTag=columnTag.getParent();
                                    columnTag.release();
                                }
                                writeText(response, out, block10, block10Bytes);
                                {
                                  columnTag = (columnTag==null)? new ColumnTag():columnTag;
                                  columnTag.setPageContext(pageContext);
                                  columnTag.setParent(tableTag);
                                  activeTag=columnTag;

                                    columnTag.setAttribute(StringUtils.valueOf("ConnectionURL"));
                                    if (columnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (columnTag.doEndTag() == Tag.SKIP_PAGE) {
                                      activeTag = null;
                                      releaseTags(columnTag);
                                      return;
                                    }
                                    activeTag=columnTag.getParent();
                                    columnTag.release();
                                }
                                writeText(response, out, block11, block11Bytes);
                                {
                                  // A separate ColumnTag field holds the InitialContextFactory
                                  // column, whose extra default setting is only made on this
                                  // field.
                                  optionalColumnTag = (optionalColumnTag==null)? new ColumnTag():optionalColumnTag;
                                  optionalColumnTag.setPageContext(pageContext);
                                  optionalColumnTag.setParent(tableTag);
                                  activeTag=optionalColumnTag;

                                    optionalColumnTag.setAttribute(StringUtils.valueOf("InitialContextFactory"));
                                     // Boolean.valueOf(String) is true only for "true" in any
                                     // case, so the text false passed through here gives the
                                     // setter false.
                                     optionalColumnTag.setDefault(Boolean.valueOf(StringUtils.valueOf("false")).booleanValue());
                                    if (optionalColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (optionalColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                                      activeTag = null;
                                      releaseTags(optionalColumnTag);
                                      return;
                                    }
                                    activeTag=optionalColumnTag.getParent();
                                    optionalColumnTag.release();
                                }
                                writeText(response, out, block12, block12Bytes);
                                {
                                  // The tools column is placed in this tag's body, so it is only
                                  // declared when doStartTag does not answer SKIP_BODY.
                                  authorizationTag = (authorizationTag==null)? new CheckAuthorizationTag():authorizationTag;
                                  authorizationTag.setPageContext(pageContext);
                                  authorizationTag.setParent(tableTag);
                                  activeTag=authorizationTag;

                                     authorizationTag.setClass(StringUtils.valueOf("weblogic.management.configuration.ForeignJMSServerMBean"));
                                    __jsp_tag_starteval=authorizationTag.doStartTag();
                                    if (__jsp_tag_starteval == BodyTag.EVAL_BODY_BUFFERED) {
                                      throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    }
                                    if (__jsp_tag_starteval != Tag.SKIP_BODY) {
                                      do {
                                        writeText(response, out, block13, block13Bytes);
                                        {
                                          // Parent is the authorization tag rather than the table,
                                          // so any lookup by this column for its enclosing table
                                          // has to pass through that tag.
                                          toolsColumnTag = (toolsColumnTag==null)? new ColumnTag():toolsColumnTag;
                                          toolsColumnTag.setPageContext(pageContext);
                                          toolsColumnTag.setParent(authorizationTag);
                                          activeTag=toolsColumnTag;

                                             // A fresh cell printer is made for each pass instead
                                             // of a column attribute, so this column prints cells
                                             // through MBeanToolsCellPrinter.
                                             toolsColumnTag.setCellPrinter(new MBeanToolsCellPrinter(true, true));
                                            if (toolsColumnTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                                              throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                            }
                                            if (toolsColumnTag.doEndTag() == Tag.SKIP_PAGE) {
                                              activeTag = null;
                                              releaseTags(toolsColumnTag);
                                              return;
                                            }
                                            activeTag=toolsColumnTag.getParent();
                                            toolsColumnTag.release();
                                        }
                                        writeText(response, out, block14, block14Bytes);
                                      } while (authorizationTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                                    }
                                    if (authorizationTag.doEndTag() == Tag.SKIP_PAGE) {
                                      activeTag = null;
                                      releaseTags(authorizationTag);
                                      return;
                                    }
                                    activeTag=authorizationTag.getParent();
                                    authorizationTag.release();
                                }
                                // Whitespace after the last column; it is written once per pass of
                                // the table body loop.
                                writeText(response, out, block15, block15Bytes);
                              } while (tableTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                            }
                            // The table's end tag runs after all column tags have ended and been
                            // released inside its body.
                            if (tableTag.doEndTag() == Tag.SKIP_PAGE) {
                              activeTag = null;
                              releaseTags(tableTag);
                              return;
                            }
                            activeTag=tableTag.getParent();
                            tableTag.release();
                          }
                          writeText(response, out, block16, block16Bytes);
                        } while (pageTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                      }
                      if (pageTag.doEndTag() == Tag.SKIP_PAGE) {
                        activeTag = null;
                        releaseTags(pageTag);
                        return;
                      }
                      activeTag=pageTag.getParent();
                      pageTag.release();
                    }
                    // Written on each pass of the bean-set body, after the page tag has fully
                    // closed.
                    writeText(response, out, block17, block17Bytes);
                  } while (beanSetTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                }
                if (beanSetTag.doEndTag() == Tag.SKIP_PAGE) {
                  activeTag = null;
                  releaseTags(beanSetTag);
                  return;
                }
                activeTag=beanSetTag.getParent();
                beanSetTag.release();
            }
            // Written on each pass of the action body, after the bean-set tag has closed.
            writeText(response, out, block18, block18Bytes);
          } while (actionTag.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
        }
        // The outermost end tag; answering SKIP_PAGE here skips only the last whitespace block.
        if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
          activeTag = null;
          releaseTags(actionTag);
          return;
        }
        activeTag=actionTag.getParent();
        actionTag.release();
         // Looks up the action once more after the tag has closed, matching the lookup made after
         // doStartTag.
         action = (ListMBeansAction)pageContext.findAttribute("action");
    }
    // Reached only when no tag answered SKIP_PAGE and nothing was thrown.
    writeText(response, out, block19, block19Bytes);
    } catch (Throwable ex) {
      // Pops body writers until the page's own writer is back, so the error handling writes to the
      // original stream.
      while (out != null && out != originalOut) {
        out = pageContext.popBody();
      }
      // Releases from the innermost open tag outward, so every tag that was started before the
      // failure gets its release call.
      releaseTags(activeTag);
      // Forwards the failure to the error page set in getPageContext, or rethrows it if that
      // cannot be done.
      pageContext.handlePageException(ex);
    }
  }
}
