/*
 * Renders the page /domain/SNMPJMXMonitorTable.jsp as a servlet. _jspService drives a fixed nest
 * of custom tags whose lifecycle calls (setPageContext, setParent, attribute setters, doStartTag,
 * doAfterBody, doEndTag, release) must run in that order, and it writes literal whitespace blocks
 * between them. An outer action tag publishes a ListMBeansAction under the page attribute
 * "action". That action's bean collection feeds a bean-set tag, a page tag holding two intro
 * texts, a header of three create links and a six-column table with a tools column guarded by an
 * authorization check. Literal text goes out through _writeText. The local currentTag tracks the
 * innermost open tag, so a SKIP_PAGE end or a thrown error can release that tag and its ancestors
 * through _releaseTags.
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
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Also implements StaleIndicator, so the page can report through the servlet context's
 * StaleChecker whether its source resource has changed.
 */
public final class __snmpjmxmonitortable extends JspBase implements StaleIndicator {
   /**
    * Releases the given tag and then each ancestor reached through getParent, stopping at a tag
    * with no parent. A null argument does nothing, which is the case when the catch block runs
    * before any tag was opened or after currentTag was cleared.
    */
   private static void _releaseTags(Tag tag) {
      while(tag != null) {
         Tag current = tag;
         // The parent must be read before release(), because the standard TagSupport.release
         // clears the parent reference, and reading it afterwards would end the walk after one
         // tag.
         tag = tag.getParent();

         // Exceptions from one release are swallowed so that the remaining ancestors are still
         // released. This matters on the error path, where a half-initialised tag may fail to
         // release.
         try {
            current.release();
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Instance form of the staleness check. It gives the same answer as _staticIsStale for the same
    * context.
    */
   public boolean _isStale() {
      // Assumes the servlet context implements StaleChecker. Any other context makes this cast
      // throw ClassCastException instead of returning false.
      StaleChecker checker = (StaleChecker)this.getServletConfig().getServletContext();
      Object unused = null;
      long unusedTime = 0L;
      // Passes the page path together with the recorded timestamp, version and zone arguments. The
      // checker alone decides staleness from them.
      if (checker.isResourceStale("/domain/SNMPJMXMonitorTable.jsp", 1147667507560L, "8.1.6.0", "America/Los_Angeles")) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Static form that takes the checker directly, so staleness can be tested without a servlet
    * instance or config.
    */
   public static boolean _staticIsStale(StaleChecker checker) {
      Object unused = null;
      long unusedTime = 0L;
      return checker.isResourceStale("/domain/SNMPJMXMonitorTable.jsp", 1147667507560L, "8.1.6.0", "America/Los_Angeles");
   }

   /**
    * Writes one literal block, using either its pre-encoded bytes or the string itself. The byte
    * path needs two things: every static block must have encoded successfully at class load, and
    * the live response encoding must be one the Cp1252 bytes are valid for.
    */
   private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes) throws IOException {
      // The byte path casts the writer to ByteWriter, so it relies on the page context's writer
      // being one. Otherwise print(text) lets the writer encode the text for the actual response
      // charset.
      if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
         ((ByteWriter)writer).write(bytes, text);
      } else {
         // Fallback taken, for example, for a UTF-8 response. Here _hasEncodingChanged returns
         // true, and the text is printed as characters rather than as Cp1252 bytes.
         writer.print(text);
      }

   }

   // True when the response encoding is not compatible with the pre-encoded Cp1252 blocks.
   private static boolean _hasEncodingChanged(ServletResponse response) {
      // Worked cases: "ISO-8859-1", "ISO8859_1", "ASCII" and "Cp1252" yield false, so bytes are
      // used. "UTF-8" yields true. A null encoding matches none of the names, so it also yields
      // true and the text is printed.
      String encoding = response.getCharacterEncoding();
      return !"ISO-8859-1".equals(encoding) && !"Cp1252".equals(encoding) && !"ISO8859_1".equals(encoding) && !"ASCII".equals(encoding) ? (!"Cp1252".equals(encoding) ? true : false) : false;
   }

   /**
    * Cleared by _getBytes if any block cannot be encoded. It must be declared above the byte-array
    * fields: static initialisers run in text order, so a later "= true" would overwrite a false
    * set during their initialisation.
    */
   private static boolean _WL_ENCODED_BYTES_OK = true;
   /**
    * Names the charset that all the pre-encoded blocks below use.
    */
   private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
   private static final String _wl_block0 = "\r\n\r\n";

   /**
    * Encodes one literal block as Cp1252 at class load. On UnsupportedEncodingException it returns
    * null and turns off the byte path for the whole class. Because of that, a null array is never
    * handed to ByteWriter.
    */
   private static byte[] _getBytes(String text) {
      try {
         return text.getBytes("Cp1252");
      } catch (UnsupportedEncodingException e) {
         // Turning the shared flag off covers every block, not just this one. After any failure,
         // _writeText prints the string for all blocks.
         _WL_ENCODED_BYTES_OK = false;
         return null;
      }
   }

   /**
    * Each String/byte[] pair holds the same literal text between two tags. The string is the
    * fallback, and the array is its Cp1252 form. Each array is passed to _writeText next to its
    * matching literal.
    */
   private static final byte[] _wl_block0Bytes = _getBytes("\r\n\r\n");
   private static final String _wl_block1 = "\r\n\r\n";
   private static final byte[] _wl_block1Bytes = _getBytes("\r\n\r\n");
   private static final String _wl_block2 = "\r\n  ";
   private static final byte[] _wl_block2Bytes = _getBytes("\r\n  ");
   private static final String _wl_block3 = "\r\n  ";
   private static final byte[] _wl_block3Bytes = _getBytes("\r\n  ");
   private static final String _wl_block4 = "\r\n  ";
   private static final byte[] _wl_block4Bytes = _getBytes("\r\n  ");
   private static final String _wl_block5 = "\r\n  \t";
   private static final byte[] _wl_block5Bytes = _getBytes("\r\n  \t");
   private static final String _wl_block6 = "\r\n    ";
   private static final byte[] _wl_block6Bytes = _getBytes("\r\n    ");
   private static final String _wl_block7 = "\r\n    ";
   private static final byte[] _wl_block7Bytes = _getBytes("\r\n    ");
   private static final String _wl_block8 = "\r\n      ";
   private static final byte[] _wl_block8Bytes = _getBytes("\r\n      ");
   private static final String _wl_block9 = "\r\n      ";
   private static final byte[] _wl_block9Bytes = _getBytes("\r\n      ");
   private static final String _wl_block10 = "\r\n      ";
   private static final byte[] _wl_block10Bytes = _getBytes("\r\n      ");
   private static final String _wl_block11 = "\r\n    ";
   private static final byte[] _wl_block11Bytes = _getBytes("\r\n    ");
   private static final String _wl_block12 = "\r\n    ";
   private static final byte[] _wl_block12Bytes = _getBytes("\r\n    ");
   private static final String _wl_block13 = "\r\n      ";
   private static final byte[] _wl_block13Bytes = _getBytes("\r\n      ");
   private static final String _wl_block14 = "\r\n      ";
   private static final byte[] _wl_block14Bytes = _getBytes("\r\n      ");
   private static final String _wl_block15 = "\r\n      ";
   private static final byte[] _wl_block15Bytes = _getBytes("\r\n      ");
   private static final String _wl_block16 = "\r\n      ";
   private static final byte[] _wl_block16Bytes = _getBytes("\r\n      ");
   private static final String _wl_block17 = "\r\n      ";
   private static final byte[] _wl_block17Bytes = _getBytes("\r\n      ");
   private static final String _wl_block18 = "\r\n      ";
   private static final byte[] _wl_block18Bytes = _getBytes("\r\n      ");
   private static final String _wl_block19 = "\r\n      ";
   private static final byte[] _wl_block19Bytes = _getBytes("\r\n      ");
   private static final String _wl_block20 = "\r\n        ";
   private static final byte[] _wl_block20Bytes = _getBytes("\r\n        ");
   private static final String _wl_block21 = "\r\n      ";
   private static final byte[] _wl_block21Bytes = _getBytes("\r\n      ");
   private static final String _wl_block22 = "\r\n    ";
   private static final byte[] _wl_block22Bytes = _getBytes("\r\n    ");
   private static final String _wl_block23 = "\r\n  ";
   private static final byte[] _wl_block23Bytes = _getBytes("\r\n  ");
   private static final String _wl_block24 = "\r\n  ";
   private static final byte[] _wl_block24Bytes = _getBytes("\r\n  ");
   private static final String _wl_block25 = "\r\n";
   private static final byte[] _wl_block25Bytes = _getBytes("\r\n");
   private static final String _wl_block26 = "\r\n";
   private static final byte[] _wl_block26Bytes = _getBytes("\r\n");

   /**
    * Handles one request by walking the tag tree depth-first. For each tag, the page-context and
    * parent wiring and the attributes are set before doStartTag. A return of 0 (SKIP_BODY) skips
    * the body. A body repeats while doAfterBody returns 2 (EVAL_BODY_AGAIN). doEndTag returning 5
    * (SKIP_PAGE) releases the open chain and returns at once, dropping the rest of the page.
    */
   public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
      this.getServletConfig().getServletContext();
      int unused0 = 0;
      int unused1 = 0;
      int unused2 = 0;
      int unused3 = 0;
      int unused4 = 0;
      int unused5 = 0;
      PageContext pageContext = null;
      Tag currentTag = null;
      ActionTag actionTag = null;
      DeclareBeanSetTag beanSetTag = null;
      PageTag pageTag = null;
      IntroTextTag introTextTag = null;
      TableTag tableTag = null;
      HeaderLinksTag headerLinksTag = null;
      CreateLinkTag createLinkTag = null;
      ColumnTag columnTag = null;
      CheckAuthorizationTag checkAuthorizationTag = null;
      ColumnTag toolsColumnTag = null;
      JspWriter out = null;
      __snmpjmxmonitortable page = this;
      // The arguments name "/common/error.jsp" as the error page, ask for a session, and set an
      // 8192-byte buffer with auto-flush. Errors passed to handlePageException are then routed to
      // that error page.
      pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
      out = pageContext.getOut();
      // Kept so the catch block can tell whether nested body writers were pushed and unwind them
      // back to this writer.
      JspWriter originalOut = out;
      // Creates the HTTP session if none exists, before any output is buffered.
      request.getSession(true);

      // Everything from the first literal to the last runs under one catch. Output and tag state
      // are then cleaned up the same way whatever fails, including a JspTagException from a tag
      // that returns 2 from doStartTag.
      try {
         _writeText(response, out, "\r\n\r\n", _wl_block0Bytes);
         _writeText(response, out, "\r\n\r\n", _wl_block1Bytes);
         Object unusedTag = null;
         // Tag handler locals start null, so this always creates a fresh ActionTag for each
         // request. The same pattern lets later tags reuse one instance for several sibling uses.
         if (actionTag == null) {
            actionTag = new ActionTag();
         }

         // The action tag is the root, so it gets a null parent. Recording it in currentTag means
         // an error from here on releases it.
         actionTag.setPageContext(pageContext);
         actionTag.setParent((Tag)null);
         currentTag = actionTag;
         // With id "action" and the ListMBeansAction class, the tag exposes the action object
         // under the attribute "action". Later code reads it back with findAttribute.
         actionTag.setId(StringUtils.valueOf("action"));
         actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
         int actionResult = actionTag.doStartTag();
         // Tag.doStartTag may not return 2 (EVAL_BODY_BUFFERED) for a tag that is not a BodyTag,
         // so that return is rejected before any body output.
         if (actionResult == 2) {
            throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
         } else {
            ListMBeansAction action = (ListMBeansAction)pageContext.findAttribute("action");

            // The break handles a doStartTag result of 0 (SKIP_BODY): no body output, and control
            // goes straight to doEndTag. Any other start result runs the body at least once. The
            // body repeats while doAfterBody returns 2.
            do {
               if (actionResult == 0) {
                  break;
               }

               // The action is looked up again on every body pass, so each iteration reads
               // whatever object is currently stored under "action".
               ListMBeansAction currentAction = (ListMBeansAction)pageContext.findAttribute("action");
               _writeText(response, out, "\r\n  ", _wl_block2Bytes);
               // The collection is read once per pass and shared by the bean-set tag and both
               // intro-text conditions below.
               Collection beans = currentAction.getBeans();

               _writeText(response, out, "\r\n  ", _wl_block3Bytes);
               if (beanSetTag == null) {
                  beanSetTag = new DeclareBeanSetTag();
               }

               beanSetTag.setPageContext(pageContext);
               // The bean-set tag nests inside the action tag. If it is still open when an error
               // occurs, releasing it walks on to the action tag.
               beanSetTag.setParent(actionTag);
               currentTag = beanSetTag;
               // Hands the listed beans to the bean-set tag, together with the SNMPJMXMonitorMBean
               // class name set next.
               beanSetTag.setBeans(beans);
               beanSetTag.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPJMXMonitorMBean"));
               int beanSetResult = beanSetTag.doStartTag();
               if (beanSetResult == 2) {
                  throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
               }

               // A 0 from the bean-set start skips everything inside it, including the page,
               // intro, links and table, and goes straight to its doEndTag.
               if (beanSetResult != 0) {
                  do {
                     _writeText(response, out, "\r\n  ", _wl_block4Bytes);
                     // The page tag is created once per request. It is re-wired on each pass of
                     // the enclosing loop, because the previous pass ended with release().
                     if (pageTag == null) {
                        pageTag = new PageTag();
                     }

                     pageTag.setPageContext(pageContext);
                     pageTag.setParent(beanSetTag);
                     currentTag = pageTag;
                     int pageResult = pageTag.doStartTag();
                     if (pageResult == 2) {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                     }

                     // Everything inside the page tag renders only when its start returns
                     // non-zero. That content is two intro texts, a header-links block and a
                     // table.
                     if (pageResult != 0) {
                        do {
                           _writeText(response, out, "\r\n  \t", _wl_block5Bytes);
                           // The first intro text uses the same text id as the second one. Only
                           // the conditional flag differs between them.
                           if (introTextTag == null) {
                              introTextTag = new IntroTextTag();
                           }

                           introTextTag.setPageContext(pageContext);
                           introTextTag.setParent(pageTag);
                           currentTag = introTextTag;
                           introTextTag.setTextId(StringUtils.valueOf("SNMPJMXMonitor.help.table"));
                           // The two conditions are complementary, and size() is never negative.
                           // So for any bean count exactly one intro-text use gets true: with 0
                           // beans this one is true, and with 3 beans the second one is.
                           introTextTag.setConditional(0 == beans.size());
                           if (introTextTag.doStartTag() == 2) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                           }

                           // Same end-of-tag protocol used by every tag below: 5 (SKIP_PAGE) stops
                           // the page after releasing this tag and its ancestors. Otherwise
                           // currentTag moves up to the parent before this tag alone is released.
                           if (introTextTag.doEndTag() == 5) {
                              currentTag = null;
                              _releaseTags(introTextTag);
                              return;
                           }

                           // Moving currentTag up before release keeps the error path correct. A
                           // failure in the next sibling would otherwise re-release this tag and
                           // miss the parent chain.
                           currentTag = introTextTag.getParent();
                           introTextTag.release();
                           _writeText(response, out, "\r\n    ", _wl_block6Bytes);
                           if (introTextTag == null) {
                              introTextTag = new IntroTextTag();
                           }

                           // The same IntroTextTag instance is reused. It was released just above,
                           // so its context, parent, text id and condition are all set again
                           // before doStartTag.
                           introTextTag.setPageContext(pageContext);
                           introTextTag.setParent(pageTag);
                           currentTag = introTextTag;
                           introTextTag.setTextId(StringUtils.valueOf("SNMPJMXMonitor.help.table"));
                           // True only when at least one bean was listed; see the first intro text
                           // for the worked cases.
                           introTextTag.setConditional(0 < beans.size());
                           if (introTextTag.doStartTag() == 2) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                           }

                           if (introTextTag.doEndTag() == 5) {
                              currentTag = null;
                              _releaseTags(introTextTag);
                              return;
                           }

                           currentTag = introTextTag.getParent();
                           introTextTag.release();
                           _writeText(response, out, "\r\n    ", _wl_block7Bytes);
                           // Header links nest directly under the page tag, as siblings of the
                           // intro texts and the table.
                           if (headerLinksTag == null) {
                              headerLinksTag = new HeaderLinksTag();
                           }

                           headerLinksTag.setPageContext(pageContext);
                           headerLinksTag.setParent(pageTag);
                           currentTag = headerLinksTag;
                           int headerLinksResult = headerLinksTag.doStartTag();
                           if (headerLinksResult == 2) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                           }

                           // The three create links render only when the header-links start
                           // returns non-zero. The group repeats as long as the header tag's
                           // doAfterBody returns 2.
                           if (headerLinksResult != 0) {
                              do {
                                 _writeText(response, out, "\r\n      ", _wl_block8Bytes);
                                 // One CreateLinkTag instance serves all three links. After each
                                 // use it is released, and setPageContext and setParent are
                                 // applied again before the next class name is set.
                                 if (createLinkTag == null) {
                                    createLinkTag = new CreateLinkTag();
                                 }

                                 createLinkTag.setPageContext(pageContext);
                                 createLinkTag.setParent(headerLinksTag);
                                 currentTag = createLinkTag;
                                 // The first link targets the gauge monitor MBean class; the next
                                 // two use the string and counter monitor classes.
                                 createLinkTag.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPGaugeMonitorMBean"));
                                 if (createLinkTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (createLinkTag.doEndTag() == 5) {
                                    currentTag = null;
                                    _releaseTags(createLinkTag);
                                    return;
                                 }

                                 // After each link, control returns to headerLinksTag as
                                 // currentTag, so an error between links releases the header and
                                 // its ancestors.
                                 currentTag = createLinkTag.getParent();
                                 createLinkTag.release();
                                 _writeText(response, out, "\r\n      ", _wl_block9Bytes);
                                 // Second use of the same instance, rewired after the release just
                                 // above.
                                 if (createLinkTag == null) {
                                    createLinkTag = new CreateLinkTag();
                                 }

                                 createLinkTag.setPageContext(pageContext);
                                 createLinkTag.setParent(headerLinksTag);
                                 currentTag = createLinkTag;
                                 createLinkTag.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPStringMonitorMBean"));
                                 if (createLinkTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (createLinkTag.doEndTag() == 5) {
                                    currentTag = null;
                                    _releaseTags(createLinkTag);
                                    return;
                                 }

                                 currentTag = createLinkTag.getParent();
                                 createLinkTag.release();
                                 _writeText(response, out, "\r\n      ", _wl_block10Bytes);
                                 // Third and last link in the group, set up the same way with the
                                 // counter monitor class.
                                 if (createLinkTag == null) {
                                    createLinkTag = new CreateLinkTag();
                                 }

                                 createLinkTag.setPageContext(pageContext);
                                 createLinkTag.setParent(headerLinksTag);
                                 currentTag = createLinkTag;
                                 createLinkTag.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPCounterMonitorMBean"));
                                 if (createLinkTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (createLinkTag.doEndTag() == 5) {
                                    currentTag = null;
                                    _releaseTags(createLinkTag);
                                    return;
                                 }

                                 currentTag = createLinkTag.getParent();
                                 createLinkTag.release();
                                 // The trailing literal is written inside the loop, so it repeats
                                 // on each extra pass that doAfterBody requests.
                                 _writeText(response, out, "\r\n    ", _wl_block11Bytes);
                              } while(headerLinksTag.doAfterBody() == 2);
                           }

                           // Reached whether the header body ran or was skipped. doEndTag is
                           // called exactly once per use in both cases.
                           if (headerLinksTag.doEndTag() == 5) {
                              currentTag = null;
                              _releaseTags(headerLinksTag);
                              return;
                           }

                           currentTag = headerLinksTag.getParent();
                           headerLinksTag.release();
                           _writeText(response, out, "\r\n    ", _wl_block12Bytes);
                           // The table tag is the parent of every column and of the authorization
                           // tag inside it.
                           if (tableTag == null) {
                              tableTag = new TableTag();
                           }

                           tableTag.setPageContext(pageContext);
                           tableTag.setParent(pageTag);
                           currentTag = tableTag;
                           // Gives the table a fixed name that is the same on every request.
                           tableTag.setName(StringUtils.valueOf("domain_SNMPJMXMonitorTable"));
                           int tableResult = tableTag.doStartTag();
                           if (tableResult == 2) {
                              throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                           }

                           // Columns are declared only when the table start returns non-zero. The
                           // column group repeats while the table's doAfterBody returns 2.
                           if (tableResult != 0) {
                              do {
                                 _writeText(response, out, "\r\n      ", _wl_block13Bytes);
                                 // One ColumnTag instance declares all six attribute columns in
                                 // order. Each use sets the page context, the parent table and the
                                 // attribute name after the previous release, so no attribute
                                 // carries over.
                                 if (columnTag == null) {
                                    columnTag = new ColumnTag();
                                 }

                                 columnTag.setPageContext(pageContext);
                                 columnTag.setParent(tableTag);
                                 currentTag = columnTag;
                                 // First of six attribute columns, in display order: Name, Type,
                                 // MonitoredMBeanType, MonitoredMBeanName, MonitoredAttributeName,
                                 // PollingInterval.
                                 columnTag.setAttribute(StringUtils.valueOf("Name"));
                                 if (columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (columnTag.doEndTag() == 5) {
                                    currentTag = null;
                                    _releaseTags(columnTag);
                                    return;
                                 }

                                 currentTag = columnTag.getParent();
                                 columnTag.release();
                                 _writeText(response, out, "\r\n      ", _wl_block14Bytes);
                                 if (columnTag == null) {
                                    columnTag = new ColumnTag();
                                 }

                                 columnTag.setPageContext(pageContext);
                                 columnTag.setParent(tableTag);
                                 currentTag = columnTag;
                                 // Second use of the shared column instance.
                                 columnTag.setAttribute(StringUtils.valueOf("Type"));
                                 if (columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (columnTag.doEndTag() == 5) {
                                    currentTag = null;
                                    _releaseTags(columnTag);
                                    return;
                                 }

                                 currentTag = columnTag.getParent();
                                 columnTag.release();
                                 _writeText(response, out, "\r\n      ", _wl_block15Bytes);
                                 if (columnTag == null) {
                                    columnTag = new ColumnTag();
                                 }

                                 columnTag.setPageContext(pageContext);
                                 columnTag.setParent(tableTag);
                                 currentTag = columnTag;
                                 // Third column; the set-up and end protocol match the Name
                                 // column.
                                 columnTag.setAttribute(StringUtils.valueOf("MonitoredMBeanType"));
                                 if (columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (columnTag.doEndTag() == 5) {
                                    currentTag = null;
                                    _releaseTags(columnTag);
                                    return;
                                 }

                                 currentTag = columnTag.getParent();
                                 columnTag.release();
                                 _writeText(response, out, "\r\n      ", _wl_block16Bytes);
                                 if (columnTag == null) {
                                    columnTag = new ColumnTag();
                                 }

                                 columnTag.setPageContext(pageContext);
                                 columnTag.setParent(tableTag);
                                 currentTag = columnTag;
                                 // Fourth column.
                                 columnTag.setAttribute(StringUtils.valueOf("MonitoredMBeanName"));
                                 if (columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (columnTag.doEndTag() == 5) {
                                    currentTag = null;
                                    _releaseTags(columnTag);
                                    return;
                                 }

                                 currentTag = columnTag.getParent();
                                 columnTag.release();
                                 _writeText(response, out, "\r\n      ", _wl_block17Bytes);
                                 if (columnTag == null) {
                                    columnTag = new ColumnTag();
                                 }

                                 columnTag.setPageContext(pageContext);
                                 columnTag.setParent(tableTag);
                                 currentTag = columnTag;
                                 // Fifth column.
                                 columnTag.setAttribute(StringUtils.valueOf("MonitoredAttributeName"));
                                 if (columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (columnTag.doEndTag() == 5) {
                                    currentTag = null;
                                    _releaseTags(columnTag);
                                    return;
                                 }

                                 currentTag = columnTag.getParent();
                                 columnTag.release();
                                 _writeText(response, out, "\r\n      ", _wl_block18Bytes);
                                 if (columnTag == null) {
                                    columnTag = new ColumnTag();
                                 }

                                 columnTag.setPageContext(pageContext);
                                 columnTag.setParent(tableTag);
                                 currentTag = columnTag;
                                 // Last attribute column before the authorization-guarded tools
                                 // column.
                                 columnTag.setAttribute(StringUtils.valueOf("PollingInterval"));
                                 if (columnTag.doStartTag() == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 if (columnTag.doEndTag() == 5) {
                                    currentTag = null;
                                    _releaseTags(columnTag);
                                    return;
                                 }

                                 currentTag = columnTag.getParent();
                                 columnTag.release();
                                 _writeText(response, out, "\r\n      ", _wl_block19Bytes);
                                 // The authorization tag sits inside the table. It is checked
                                 // against the same SNMPJMXMonitorMBean class that the bean-set
                                 // tag uses.
                                 if (checkAuthorizationTag == null) {
                                    checkAuthorizationTag = new CheckAuthorizationTag();
                                 }

                                 checkAuthorizationTag.setPageContext(pageContext);
                                 checkAuthorizationTag.setParent(tableTag);
                                 currentTag = checkAuthorizationTag;
                                 checkAuthorizationTag.setClass(StringUtils.valueOf("weblogic.management.configuration.SNMPJMXMonitorMBean"));
                                 int authorizationResult = checkAuthorizationTag.doStartTag();
                                 if (authorizationResult == 2) {
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.security.CheckAuthorizationTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                 }

                                 // The tools column is declared only when the authorization start
                                 // returns non-zero. With a 0 result the table has just the six
                                 // attribute columns.
                                 if (authorizationResult != 0) {
                                    do {
                                       _writeText(response, out, "\r\n        ", _wl_block20Bytes);
                                       // A separate ColumnTag local is used because its parent is
                                       // the authorization tag, not the table. That keeps it apart
                                       // from the instance shared by the attribute columns.
                                       if (toolsColumnTag == null) {
                                          toolsColumnTag = new ColumnTag();
                                       }

                                       toolsColumnTag.setPageContext(pageContext);
                                       toolsColumnTag.setParent(checkAuthorizationTag);
                                       currentTag = toolsColumnTag;
                                       // Instead of an attribute name, this column gets a cell
                                       // printer. A new printer is built on each pass of the
                                       // authorization loop.
                                       toolsColumnTag.setCellPrinter(new MBeanToolsCellPrinter(true, true));
                                       if (toolsColumnTag.doStartTag() == 2) {
                                          throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                       }

                                       // A SKIP_PAGE here releases the tools column, the
                                       // authorization tag, the table, the page, the bean set and
                                       // the action, in that order up the parent chain.
                                       if (toolsColumnTag.doEndTag() == 5) {
                                          currentTag = null;
                                          _releaseTags(toolsColumnTag);
                                          return;
                                       }

                                       // Returns currentTag to the authorization tag before
                                       // releasing the tools column.
                                       currentTag = toolsColumnTag.getParent();
                                       toolsColumnTag.release();
                                       _writeText(response, out, "\r\n      ", _wl_block21Bytes);
                                    } while(checkAuthorizationTag.doAfterBody() == 2);
                                 }

                                 // Closes the authorization tag whether or not its body ran. After
                                 // that, currentTag goes back to the table.
                                 if (checkAuthorizationTag.doEndTag() == 5) {
                                    currentTag = null;
                                    _releaseTags(checkAuthorizationTag);
                                    return;
                                 }

                                 currentTag = checkAuthorizationTag.getParent();
                                 checkAuthorizationTag.release();
                                 _writeText(response, out, "\r\n    ", _wl_block22Bytes);
                              } while(tableTag.doAfterBody() == 2);
                           }

                           // Ends the table once its column loop finishes, and with it the whole
                           // column declaration.
                           if (tableTag.doEndTag() == 5) {
                              currentTag = null;
                              _releaseTags(tableTag);
                              return;
                           }

                           currentTag = tableTag.getParent();
                           tableTag.release();
                           _writeText(response, out, "\r\n  ", _wl_block23Bytes);
                        } while(pageTag.doAfterBody() == 2);
                     }

                     // Ends the page tag after the intro texts, links and table, or right away
                     // when its start returned 0.
                     if (pageTag.doEndTag() == 5) {
                        currentTag = null;
                        _releaseTags(pageTag);
                        return;
                     }

                     currentTag = pageTag.getParent();
                     pageTag.release();
                     _writeText(response, out, "\r\n  ", _wl_block24Bytes);
                  } while(beanSetTag.doAfterBody() == 2);
               }

               // Ends the bean-set tag. A normal end leaves the action tag as currentTag for the
               // next action pass.
               if (beanSetTag.doEndTag() == 5) {
                  currentTag = null;
                  _releaseTags(beanSetTag);
                  return;
               }

               currentTag = beanSetTag.getParent();
               beanSetTag.release();
               _writeText(response, out, "\r\n", _wl_block25Bytes);
               // Updates actionResult itself, so the do-while condition and the break at the top
               // of the loop both test the same value.
               actionResult = actionTag.doAfterBody();
            } while(actionResult == 2);
         }

         // Runs after the body loop ends or is skipped. A normal end releases only the action tag,
         // because it has no parent.
         if (actionTag.doEndTag() == 5) {
            currentTag = null;
            _releaseTags(actionTag);
            return;
         }

         // The action tag's parent is null, so currentTag is null after this. A failure in the
         // final literal then releases nothing.
         currentTag = actionTag.getParent();
         actionTag.release();
         ListMBeansAction finalAction = (ListMBeansAction)pageContext.findAttribute("action");
         _writeText(response, out, "\r\n", _wl_block26Bytes);
      } catch (Throwable e) {
         // Pops nested body writers until the page's own writer is current again. The error page
         // is then handled with the original output stream.
         while(out != null && out != originalOut) {
            out = pageContext.popBody();
         }

         // Releases the innermost tag open at the failure and every ancestor. currentTag was kept
         // in step with each set-up and end above, so no open tag is missed.
         _releaseTags(currentTag);
         // Passes the throwable to the page context, which handles it using the
         // "/common/error.jsp" page given when the context was obtained.
         pageContext.handlePageException(e);
      }

   }
}
