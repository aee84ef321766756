/*
 * Renders the console page listing JMS virtual destinations for the servlet container.
 * `_jspService` creates an `ActionTag` that puts a `ListMBeansAction` into the page context and
 * then reads its bean collection. It then nests a bean-set declaration, a page frame, two intro
 * texts, header links with two create links, and a sorted three-column table. The tree is walked
 * by hand through the tag protocol (`doStartTag`, a `doAfterBody` loop, `doEndTag`, `release`),
 * while `_activeTag` tracks the innermost open handler so the catch block can release the open
 * chain. Fixed text between tags goes out through `_writeText`, which uses pre-encoded bytes when
 * the response charset allows it. `_isStale` and `_staticIsStale` let the container ask whether
 * the page resource changed.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Collection;

import javax.servlet.ServletContext;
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
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.MBeanToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Holds only static text constants and the one shared flag `_WL_ENCODED_BYTES_OK`; all per-request
 * state, including every tag handler, lives in local variables of `_jspService`, so concurrent
 * requests share no handler objects.
 */
public final class __jmsvirtualdestinationtable extends JspBase implements StaleIndicator {

  /**
   * Releases a handler and then every ancestor reached through `getParent`, stopping when a parent
   * is `null`; the root `ActionTag` has parent `null`, so passing any handler in this page's tree
   * releases it and everything above it. A `null` argument releases nothing.
   */
  private static void _releaseTags(Tag firstTag) {
    Tag tag = null;
    Tag nextTag = firstTag;
    while (nextTag != null) {
      tag = nextTag;
      // The parent is read before `release` is called, because `release` may reset the handler's
      // state, including its parent link, which would cut the walk short.
      nextTag = nextTag.getParent();
      // Any exception from one release is swallowed so the remaining ancestors are still released;
      // this matters on the error path, where an escaping exception would replace the one being
      // reported.
      try { tag.release(); } catch(Exception tagReleaseException) {}
      tag = null;
    }
  }

  /**
   * Returns true when the container reports `/domain/JMSVirtualDestinationTable.jsp` as stale
   * against the recorded arguments, and false otherwise.
   */
  public boolean _isStale() {
    ServletContext ctx = this.getServletConfig().getServletContext();
    // The servlet context must implement `StaleChecker`; any other context type makes this cast
    // throw `ClassCastException`.
    StaleChecker checker = (StaleChecker)ctx;
// The single-pass `do`/`while(false)` acts as a jump target: a stale result breaks out to `return
// true`, and falling through the check returns false inside the loop.
verifyagain:
    do {
      if (checker.isResourceStale("/domain/JMSVirtualDestinationTable.jsp", 1147667507232L,"8.1.6.0","America/Los_Angeles")) break verifyagain;
      return false;
    } while(false);
    return true;
  }

  /**
   * Same check as `_isStale`, but the caller supplies the checker, so staleness can be tested
   * without a servlet instance or its config.
   */
  public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
verifyagain:
    do {
      if(checker.isResourceStale("/domain/JMSVirtualDestinationTable.jsp", 1147667507232L,"8.1.6.0","America/Los_Angeles")) break verifyagain;
      return false;
    } while(false);
    return true;
  }

  /**
   * Declared before the byte-array constants so it is already true when their initializers call
   * `_getBytes`; the initializers run in textual order, so a later declaration would reset a false
   * written by `_getBytes` back to true.
   */
  private static boolean _WL_ENCODED_BYTES_OK = true;
  /**
   * Writes one fixed text fragment: the pre-encoded bytes when they exist and the response charset
   * is one of the single-byte ones, otherwise the string itself so the writer encodes it.
   */
  private static void _writeText(ServletResponse response, JspWriter writer, String text, byte[] bytes) throws IOException {
    // Both conditions are needed: the flag guards against `null` byte arrays left by a failed
    // encoding, and the charset check keeps bytes encoded one way from being sent under a
    // different declared charset.
    if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) {
      ((ByteWriter)writer).write(bytes, text);
    } else {
          // Fallback path, for example when the response charset is UTF-8; printing the `String`
          // lets the writer apply the response charset.
          writer.print(text);
    }
  }
  /**
   * Returns false only for the four listed charset names and true for anything else, including a
   * `null` encoding; for example, "Cp1252" gives false and "UTF-8" gives true.
   */
  private static boolean _hasEncodingChanged(ServletResponse response) {
    String enc = response.getCharacterEncoding();
    return !("ISO-8859-1".equals(enc) || "Cp1252".equals(enc)
            || "ISO8859_1".equals(enc) || "ASCII".equals(enc));
  }

  // Original encoding 
  private final static String _WL_ORIGINAL_ENCODING = "Cp1252";
  // get the original encoding
  private static String _getOriginalEncoding() {
    return _WL_ORIGINAL_ENCODING;
  }
  // get the encoded bytes of the jsp text
  private static byte[] _getBytes(String text) {
    // Encodes a fragment in the page's original charset once, at class initialization, so each
    // request can skip re-encoding.
    try {
      return text.getBytes(_getOriginalEncoding());
    } catch (UnsupportedEncodingException uee) {
      // Turning the flag off for the whole class makes `_writeText` ignore every byte array, so
      // the `null` returned here is never handed to the `ByteWriter`.
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }


  /**
   * Each fragment is kept both as a `String` and as its encoded bytes, and the two must stay equal
   * in text because `_writeText` picks one of them per request; they hold only line breaks, spaces
   * and tabs between tags.
   */
  private final static String _wl_block0 ="\r\n\r\n";
  private final static byte[] _wl_block0Bytes = _getBytes("\r\n\r\n");


  private final static String _wl_block1 ="\r\n\r\n";
  private final static byte[] _wl_block1Bytes = _getBytes("\r\n\r\n");


  private final static String _wl_block2 ="\r\n  ";
  private final static byte[] _wl_block2Bytes = _getBytes("\r\n  ");


  private final static String _wl_block3 ="\r\n  ";
  private final static byte[] _wl_block3Bytes = _getBytes("\r\n  ");


  private final static String _wl_block4 ="\r\n  ";
  private final static byte[] _wl_block4Bytes = _getBytes("\r\n  ");


  /**
   * The tab here is layout whitespace only; every fragment in this set is whitespace, so editing
   * them changes spacing in the HTML output, not content.
   */
  private final static String _wl_block5 ="\r\n  \t";
  private final static byte[] _wl_block5Bytes = _getBytes("\r\n  \t");


  private final static String _wl_block6 ="\r\n    ";
  private final static byte[] _wl_block6Bytes = _getBytes("\r\n    ");


  private final static String _wl_block7 ="\r\n\t\t";
  private final static byte[] _wl_block7Bytes = _getBytes("\r\n\t\t");


  private final static String _wl_block8 ="\r\n\t      ";
  private final static byte[] _wl_block8Bytes = _getBytes("\r\n\t      ");


  private final static String _wl_block9 ="\r\n\t      ";
  private final static byte[] _wl_block9Bytes = _getBytes("\r\n\t      ");


  private final static String _wl_block10 ="\r\n\t    ";
  private final static byte[] _wl_block10Bytes = _getBytes("\r\n\t    ");


  private final static String _wl_block11 ="\r\n\t    ";
  private final static byte[] _wl_block11Bytes = _getBytes("\r\n\t    ");


  private final static String _wl_block12 ="\r\n\t      ";
  private final static byte[] _wl_block12Bytes = _getBytes("\r\n\t      ");


  private final static String _wl_block13 ="\r\n\t      ";
  private final static byte[] _wl_block13Bytes = _getBytes("\r\n\t      ");


  private final static String _wl_block14 ="\r\n\t      ";
  private final static byte[] _wl_block14Bytes = _getBytes("\r\n\t      ");


  private final static String _wl_block15 ="\r\n\t    ";
  private final static byte[] _wl_block15Bytes = _getBytes("\r\n\t    ");


  private final static String _wl_block16 ="\r\n\t";
  private final static byte[] _wl_block16Bytes = _getBytes("\r\n\t");


  private final static String _wl_block17 ="\r\n ";
  private final static byte[] _wl_block17Bytes = _getBytes("\r\n ");


  /**
   * Written once per pass of the action tag's body, after the bean-set tag has closed.
   */
  private final static String _wl_block18 ="\r\n";
  private final static byte[] _wl_block18Bytes = _getBytes("\r\n");


  /**
   * Written after the outer action tag has closed, whether its body ran or was skipped.
   */
  private final static String _wl_block19 ="\r\n";
  private final static byte[] _wl_block19Bytes = _getBytes("\r\n");


  /**
   * Drives the whole tag tree for one request; on `SKIP_PAGE` from any `doEndTag` it releases the
   * open chain and returns without writing the remaining text, and any `Throwable` is handed to
   * the page context's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws IOException, ServletException
  {
    getServletConfig().getServletContext();
    // Always points at the innermost handler that has been started and not yet released; each
    // close moves it to the closed tag's parent, so the catch block can release exactly the
    // still-open chain.
    Tag _activeTag = null;
    // Each handler starts `null` and is created on first use inside its body loop; a handler whose
    // parent body repeats is reused across passes rather than recreated.
    CreateLinkTag _jspx_th_weblogic_condition_create_link0 = null;
    PageTag _jspx_th_weblogic_domain_pagetag0 = null;
    ColumnTag _jspx_th_weblogic_property_column_Name = null;
    ColumnTag _jspx_th_weblogic_cell_column_Destinations = null;
    DeclareBeanSetTag _jspx_th_weblogic_beanselect_declare_BeanSet0 = null;
    HeaderLinksTag _jspx_th_weblogic_condition_headerLinks_Links0 = null;
    TableTag _jspx_th_weblogic_table_Table_JMSVirtualDestinationTable = null;
    IntroTextTag _jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations = null;
    ActionTag _jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable = null;
    PageContext pageContext = null;
    // The arguments give `/common/error.jsp` as the error page, request a session, use an
    // 8192-byte buffer and turn on autoflush, so output beyond the buffer is flushed rather than
    // raising an overflow error.
    pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
    JspWriter writer = pageContext.getOut();
    JspWriter out = writer;

    // Creates the session if none exists, so later tags that use session scope find one.
    request.getSession(true);

    try {

      _writeText(response, out, _wl_block0, _wl_block0Bytes);
      _writeText(response, out, _wl_block1, _wl_block1Bytes);
// Created lazily because the same variable is checked before use; on this outermost path it is
// always `null` here, so a new `ActionTag` is built per request.
if (_jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable == null) {
          _jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable = new ActionTag();
        }
        
        _jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable.setPageContext(pageContext);
// A `null` parent marks this as the root of the tree, which is where `_releaseTags` stops walking.
_jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable.setParent(null);
_activeTag = _jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable;
        _jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable.setId(StringUtils.valueOf("action"));
// Names the action class to use, with `id` "action" as the page-context key under which the action
// is then looked up.
_jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
        int evalDoStartTag_action_1 = _jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable.doStartTag();
// None of these handlers implement `BodyTag`, so a buffered-body result cannot be honored; it is
// turned into a `JspTagException`, which the catch block routes to the error page.
if (evalDoStartTag_action_1 == BodyTag.EVAL_BODY_BUFFERED) {
          throw new JspTagException("Since tag class " +
          "weblogic.management.console.tags.deprecated.ActionTag" +
          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
        }
		// `findAttribute` searches page, request, session and application scope in that order; if
		// nothing is stored under "action", this is `null`, and the body's `getBeans` call then
		// throws into the catch block.
		weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
        // `SKIP_BODY` skips the body loop entirely and goes straight to `doEndTag`; any other
        // start result runs the body at least once.
        if (evalDoStartTag_action_1!=Tag.SKIP_BODY) {
          do {
  // Re-read at the top of every body pass, so each pass uses whatever the page context holds under
  // "action" at that moment.
  action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
            _writeText(response, out, _wl_block2, _wl_block2Bytes);

	// This collection feeds both the bean-set declaration and the two intro-text conditions below,
	// so its size decides which intro text is marked conditional.
	java.util.Collection beans = action.getBeans();

            _writeText(response, out, _wl_block3, _wl_block3Bytes);
if (_jspx_th_weblogic_beanselect_declare_BeanSet0 == null) {
              _jspx_th_weblogic_beanselect_declare_BeanSet0 = new DeclareBeanSetTag();
            }
            
            _jspx_th_weblogic_beanselect_declare_BeanSet0.setPageContext(pageContext);
// Each handler's parent is the handler whose body encloses it, building the chain that `getParent`
// and `_releaseTags` walk.
_jspx_th_weblogic_beanselect_declare_BeanSet0.setParent(_jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable);
_activeTag = _jspx_th_weblogic_beanselect_declare_BeanSet0;
            _jspx_th_weblogic_beanselect_declare_BeanSet0.setBeans(beans);
// Gives the bean-set tag the MBean interface name as a string, alongside the collection from the
// action.
_jspx_th_weblogic_beanselect_declare_BeanSet0.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSVirtualDestinationMBean"));
            int evalDoStartTag_2 = _jspx_th_weblogic_beanselect_declare_BeanSet0.doStartTag();
if (evalDoStartTag_2 == BodyTag.EVAL_BODY_BUFFERED) {
              throw new JspTagException("Since tag class " +
              "weblogic.management.console.tags.deprecated.DeclareBeanSetTag" +
              " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }
            if (evalDoStartTag_2!=Tag.SKIP_BODY) {
              do {
                _writeText(response, out, _wl_block4, _wl_block4Bytes);
if (_jspx_th_weblogic_domain_pagetag0 == null) {
                  _jspx_th_weblogic_domain_pagetag0 = new PageTag();
                }
                
                _jspx_th_weblogic_domain_pagetag0.setPageContext(pageContext);
// The page frame nests inside the bean-set body, so it is set up again on every pass of that body.
_jspx_th_weblogic_domain_pagetag0.setParent(_jspx_th_weblogic_beanselect_declare_BeanSet0);
_activeTag = _jspx_th_weblogic_domain_pagetag0;
                int evalDoStartTag_3 = _jspx_th_weblogic_domain_pagetag0.doStartTag();
if (evalDoStartTag_3 == BodyTag.EVAL_BODY_BUFFERED) {
                  throw new JspTagException("Since tag class " +
                  "weblogic.management.console.tags.deprecated.PageTag" +
                  " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                }
                if (evalDoStartTag_3!=Tag.SKIP_BODY) {
                  do {
                    _writeText(response, out, _wl_block5, _wl_block5Bytes);
// The same `IntroTextTag` variable serves both intro texts below; after the first is released, the
// second reconfigures the same object.
if (_jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations == null) {
                      _jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations = new IntroTextTag();
                    }
                    
                    _jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.setPageContext(pageContext);
_jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.setParent(_jspx_th_weblogic_domain_pagetag0);
_activeTag = _jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations;
                    _jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.setTextId(StringUtils.valueOf("JMSVirtualDestination.help.table"));
// True only when the action returned no beans; for example, 0 beans gives true here and false for
// the second intro text.
_jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.setConditional(beans.size()==0);
                    int evalDoStartTag_4 = _jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.doStartTag();
if (evalDoStartTag_4 == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class " +
                      "weblogic.management.console.tags.IntroTextTag" +
                      " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    // `SKIP_PAGE` ends the whole response: the handler and all its ancestors are
                    // released and nothing after this point is written.
                    if (_jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag=null;
                      _releaseTags(_jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations);
return;
                    }
// Moving `_activeTag` to the parent before releasing keeps the catch block from releasing an
// already-released handler.
_activeTag = _jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.getParent();
_jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.release();
                  
                    _writeText(response, out, _wl_block6, _wl_block6Bytes);
// The variable is not `null` after the first intro text, so this reuses that released handler and
// sets every property again.
if (_jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations == null) {
                      _jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations = new IntroTextTag();
                    }
                    
                    _jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.setPageContext(pageContext);
_jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.setParent(_jspx_th_weblogic_domain_pagetag0);
_activeTag = _jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations;
                    _jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.setTextId(StringUtils.valueOf("JMSVirtualDestination.help.table2"));
// The mirror of the earlier condition, so for any bean count exactly one of the two intro texts
// gets true; for example, 3 beans gives false for the first and true for this one.
_jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.setConditional(beans.size()>0);
                    int evalDoStartTag_5 = _jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.doStartTag();
if (evalDoStartTag_5 == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class " +
                      "weblogic.management.console.tags.IntroTextTag" +
                      " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (_jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag=null;
                      _releaseTags(_jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations);
return;
                    }
_activeTag = _jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.getParent();
_jspx_th_weblogic_descriptions_introtext_JMSVirtualDestinations.release();
                  
                    _writeText(response, out, _wl_block7, _wl_block7Bytes);
// The header-links tag wraps the two create links, and its body can repeat through `doAfterBody`,
// re-running both links on each pass.
if (_jspx_th_weblogic_condition_headerLinks_Links0 == null) {
                      _jspx_th_weblogic_condition_headerLinks_Links0 = new HeaderLinksTag();
                    }
                    
                    _jspx_th_weblogic_condition_headerLinks_Links0.setPageContext(pageContext);
_jspx_th_weblogic_condition_headerLinks_Links0.setParent(_jspx_th_weblogic_domain_pagetag0);
_activeTag = _jspx_th_weblogic_condition_headerLinks_Links0;
                    int evalDoStartTag_6 = _jspx_th_weblogic_condition_headerLinks_Links0.doStartTag();
if (evalDoStartTag_6 == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class " +
                      "weblogic.management.console.tags.HeaderLinksTag" +
                      " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (evalDoStartTag_6!=Tag.SKIP_BODY) {
                      do {
                        _writeText(response, out, _wl_block8, _wl_block8Bytes);
if (_jspx_th_weblogic_condition_create_link0 == null) {
                          _jspx_th_weblogic_condition_create_link0 = new CreateLinkTag();
                        }
                        
                        _jspx_th_weblogic_condition_create_link0.setPageContext(pageContext);
_jspx_th_weblogic_condition_create_link0.setParent(_jspx_th_weblogic_condition_headerLinks_Links0);
_activeTag = _jspx_th_weblogic_condition_create_link0;
                        // The first link is configured with the distributed topic MBean interface;
                        // the same handler object is then reconfigured for the queue link.
                        _jspx_th_weblogic_condition_create_link0.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSDistributedTopicMBean"));
                        if (_jspx_th_weblogic_condition_create_link0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " +
                          "weblogic.management.console.tags.deprecated.CreateLinkTag" +
                          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_jspx_th_weblogic_condition_create_link0.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag=null;
                          _releaseTags(_jspx_th_weblogic_condition_create_link0);
return;
                        }
_activeTag = _jspx_th_weblogic_condition_create_link0.getParent();
_jspx_th_weblogic_condition_create_link0.release();
                      
                        _writeText(response, out, _wl_block9, _wl_block9Bytes);
if (_jspx_th_weblogic_condition_create_link0 == null) {
                          _jspx_th_weblogic_condition_create_link0 = new CreateLinkTag();
                        }
                        
                        _jspx_th_weblogic_condition_create_link0.setPageContext(pageContext);
_jspx_th_weblogic_condition_create_link0.setParent(_jspx_th_weblogic_condition_headerLinks_Links0);
_activeTag = _jspx_th_weblogic_condition_create_link0;
                        // A second configuration of the same `CreateLinkTag` object, now with the
                        // distributed queue MBean interface.
                        _jspx_th_weblogic_condition_create_link0.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSDistributedQueueMBean"));
                        if (_jspx_th_weblogic_condition_create_link0.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " +
                          "weblogic.management.console.tags.deprecated.CreateLinkTag" +
                          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_jspx_th_weblogic_condition_create_link0.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag=null;
                          _releaseTags(_jspx_th_weblogic_condition_create_link0);
return;
                        }
_activeTag = _jspx_th_weblogic_condition_create_link0.getParent();
_jspx_th_weblogic_condition_create_link0.release();
                      
                        _writeText(response, out, _wl_block10, _wl_block10Bytes);
                      } while (_jspx_th_weblogic_condition_headerLinks_Links0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    // Closes the header links after their body loop; a `SKIP_PAGE` here stops
                    // before the table is rendered.
                    if (_jspx_th_weblogic_condition_headerLinks_Links0.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag=null;
                      _releaseTags(_jspx_th_weblogic_condition_headerLinks_Links0);
return;
                    }
_activeTag = _jspx_th_weblogic_condition_headerLinks_Links0.getParent();
_jspx_th_weblogic_condition_headerLinks_Links0.release();
                  
                    _writeText(response, out, _wl_block11, _wl_block11Bytes);
// Table of the declared beans, named "domain_JMSVirtualDestinationTable" and sorted on the "Name"
// column, as set below.
if (_jspx_th_weblogic_table_Table_JMSVirtualDestinationTable == null) {
                      _jspx_th_weblogic_table_Table_JMSVirtualDestinationTable = new TableTag();
                    }
                    
                    _jspx_th_weblogic_table_Table_JMSVirtualDestinationTable.setPageContext(pageContext);
_jspx_th_weblogic_table_Table_JMSVirtualDestinationTable.setParent(_jspx_th_weblogic_domain_pagetag0);
_activeTag = _jspx_th_weblogic_table_Table_JMSVirtualDestinationTable;
                    _jspx_th_weblogic_table_Table_JMSVirtualDestinationTable.setName(StringUtils.valueOf("domain_JMSVirtualDestinationTable"));
// The sort key is passed as a plain string and matches the first column's attribute.
_jspx_th_weblogic_table_Table_JMSVirtualDestinationTable.setSort(StringUtils.valueOf("Name"));
                    int evalDoStartTag_7 = _jspx_th_weblogic_table_Table_JMSVirtualDestinationTable.doStartTag();
if (evalDoStartTag_7 == BodyTag.EVAL_BODY_BUFFERED) {
                      throw new JspTagException("Since tag class " +
                      "weblogic.management.console.tags.table.TableTag" +
                      " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }
                    if (evalDoStartTag_7!=Tag.SKIP_BODY) {
                      do {
                        _writeText(response, out, _wl_block12, _wl_block12Bytes);
// Columns are registered in order Name, Type, then the cell-printer column; reordering these
// blocks changes the order in which the table receives them.
if (_jspx_th_weblogic_property_column_Name == null) {
                          _jspx_th_weblogic_property_column_Name = new ColumnTag();
                        }
                        
                        _jspx_th_weblogic_property_column_Name.setPageContext(pageContext);
_jspx_th_weblogic_property_column_Name.setParent(_jspx_th_weblogic_table_Table_JMSVirtualDestinationTable);
_activeTag = _jspx_th_weblogic_property_column_Name;
                        _jspx_th_weblogic_property_column_Name.setAttribute(StringUtils.valueOf("Name"));
                        if (_jspx_th_weblogic_property_column_Name.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " +
                          "weblogic.management.console.tags.table.ColumnTag" +
                          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_jspx_th_weblogic_property_column_Name.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag=null;
                          _releaseTags(_jspx_th_weblogic_property_column_Name);
return;
                        }
_activeTag = _jspx_th_weblogic_property_column_Name.getParent();
_jspx_th_weblogic_property_column_Name.release();
                      
                        _writeText(response, out, _wl_block13, _wl_block13Bytes);
if (_jspx_th_weblogic_property_column_Name == null) {
                          _jspx_th_weblogic_property_column_Name = new ColumnTag();
                        }
                        
                        _jspx_th_weblogic_property_column_Name.setPageContext(pageContext);
_jspx_th_weblogic_property_column_Name.setParent(_jspx_th_weblogic_table_Table_JMSVirtualDestinationTable);
_activeTag = _jspx_th_weblogic_property_column_Name;
                        // The handler stored in `_jspx_th_weblogic_property_column_Name` is reused
                        // for the "Type" column; only the attribute differs from the first column.
                        _jspx_th_weblogic_property_column_Name.setAttribute(StringUtils.valueOf("Type"));
                        if (_jspx_th_weblogic_property_column_Name.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " +
                          "weblogic.management.console.tags.table.ColumnTag" +
                          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_jspx_th_weblogic_property_column_Name.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag=null;
                          _releaseTags(_jspx_th_weblogic_property_column_Name);
return;
                        }
_activeTag = _jspx_th_weblogic_property_column_Name.getParent();
_jspx_th_weblogic_property_column_Name.release();
                      
                        _writeText(response, out, _wl_block14, _wl_block14Bytes);
if (_jspx_th_weblogic_cell_column_Destinations == null) {
                          _jspx_th_weblogic_cell_column_Destinations = new ColumnTag();
                        }
                        
                        _jspx_th_weblogic_cell_column_Destinations.setPageContext(pageContext);
_jspx_th_weblogic_cell_column_Destinations.setParent(_jspx_th_weblogic_table_Table_JMSVirtualDestinationTable);
_activeTag = _jspx_th_weblogic_cell_column_Destinations;
                        // This column gets no attribute; a new `MBeanToolsCellPrinter` instance is
                        // created on every pass and supplies its cells instead.
                        _jspx_th_weblogic_cell_column_Destinations.setCellPrinter(new MBeanToolsCellPrinter(false,true));
                        if (_jspx_th_weblogic_cell_column_Destinations.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
                          throw new JspTagException("Since tag class " +
                          "weblogic.management.console.tags.table.ColumnTag" +
                          " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                        }
                        if (_jspx_th_weblogic_cell_column_Destinations.doEndTag() == Tag.SKIP_PAGE) {
                          _activeTag=null;
                          _releaseTags(_jspx_th_weblogic_cell_column_Destinations);
return;
                        }
_activeTag = _jspx_th_weblogic_cell_column_Destinations.getParent();
_jspx_th_weblogic_cell_column_Destinations.release();
                      
                        _writeText(response, out, _wl_block15, _wl_block15Bytes);
                      } while (_jspx_th_weblogic_table_Table_JMSVirtualDestinationTable.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                    }
                    // The table closes after its body loop; the columns have already been
                    // released, so only the table and its ancestors remain open at this point.
                    if (_jspx_th_weblogic_table_Table_JMSVirtualDestinationTable.doEndTag() == Tag.SKIP_PAGE) {
                      _activeTag=null;
                      _releaseTags(_jspx_th_weblogic_table_Table_JMSVirtualDestinationTable);
return;
                    }
_activeTag = _jspx_th_weblogic_table_Table_JMSVirtualDestinationTable.getParent();
_jspx_th_weblogic_table_Table_JMSVirtualDestinationTable.release();
                  
                    _writeText(response, out, _wl_block16, _wl_block16Bytes);
                  } while (_jspx_th_weblogic_domain_pagetag0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
                }
                // Closing the page frame ends the part of the output that depends on the bean
                // count.
                if (_jspx_th_weblogic_domain_pagetag0.doEndTag() == Tag.SKIP_PAGE) {
                  _activeTag=null;
                  _releaseTags(_jspx_th_weblogic_domain_pagetag0);
return;
                }
_activeTag = _jspx_th_weblogic_domain_pagetag0.getParent();
_jspx_th_weblogic_domain_pagetag0.release();
              
                _writeText(response, out, _wl_block17, _wl_block17Bytes);
              } while (_jspx_th_weblogic_beanselect_declare_BeanSet0.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
            }
            // The bean-set tag closes after its body loop; its declared beans are no longer in
            // play for the code that follows.
            if (_jspx_th_weblogic_beanselect_declare_BeanSet0.doEndTag() == Tag.SKIP_PAGE) {
              _activeTag=null;
              _releaseTags(_jspx_th_weblogic_beanselect_declare_BeanSet0);
return;
            }
_activeTag = _jspx_th_weblogic_beanselect_declare_BeanSet0.getParent();
_jspx_th_weblogic_beanselect_declare_BeanSet0.release();
          
            _writeText(response, out, _wl_block18, _wl_block18Bytes);
          } while (_jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
        }
        // The root close; a `SKIP_PAGE` here releases only the root, since it has no parent.
        if (_jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable.doEndTag() == Tag.SKIP_PAGE) {
          _activeTag=null;
          _releaseTags(_jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable);
return;
        }
_activeTag = _jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable.getParent();
_jspx_th_weblogic_mbean_action_JMSVirtualDestinationTable.release();
      // Read again after the root has closed; the value is not used before the final text is
      // written.
      action = (weblogic.management.console.actions.mbean.ListMBeansAction) pageContext.findAttribute("action");
      // The last fragment is written only when no tag returned `SKIP_PAGE` and nothing threw.
      _writeText(response, out, _wl_block19, _wl_block19Bytes);

    } catch (Throwable t) {
      // Any failure, including tag exceptions and errors thrown by the action, lands here; the
      // steps below restore the writer, free open handlers, and only then report the failure.
      if (out != null) {
        // Pops nested body writers until `out` is again the page's own writer, so the error output
        // is not captured in a body buffer that nobody reads.
        while (out != null && out != writer) {
          out = pageContext.popBody();
        }
      }
      // Releases from the innermost open handler up to the root; if every handler had already
      // closed, `_activeTag` may be the root's `null` parent and nothing is released.
      _releaseTags(_activeTag);
      // Delegates to the page context, which forwards to the error page named in `getPageContext`
      // or rethrows when it cannot.
      pageContext.handlePageException(t);
    }
  }
}
