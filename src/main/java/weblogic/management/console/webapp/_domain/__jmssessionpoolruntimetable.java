/*
 * Renders a console page that lists JMS session pool runtime beans in a table. _jspService nests
 * tag handlers five deep: an action tag publishes a list action under "action", that action's bean
 * collection is declared as a bean set, and inside a page tag it emits two conditional intro texts
 * and a five-column table, writing fixed whitespace blocks between tags through _writeText. Each
 * handler is configured, started, ended and released in that order. _activeTag always points at
 * the innermost open handler, so the catch block can release it and every ancestor before passing
 * the error to the page context.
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
import weblogic.management.console.tags.IntroTextTag;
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
 * Implements StaleIndicator so the container can ask, with or without an instance, whether the
 * page source has changed since this class was made from it.
 */
public final class __jmssessionpoolruntimetable extends JspBase implements  StaleIndicator {

    /**
     * Releases the given handler and then each ancestor through getParent until a null parent,
     * e.g. ctag7, ttag5, ptag2, bstag3, then atag1, whose parent is set to null. Each release is
     * wrapped on its own so one failing handler does not stop the rest of the chain from being
     * released.
     */
    private static void _releaseTags(Tag tag) {
        while(tag != null){
            Tag parent = tag;
            tag = tag.getParent();
            try{parent.release();}catch(Exception e){}
        }
    }
    
    /**
     * Relies on the servlet context also implementing StaleChecker; the cast throws
     * ClassCastException otherwise. Returns true when the checker reports that the page resource
     * differs from the timestamp and settings recorded here.
     */
    public boolean _isStale() {
       weblogic.servlet.jsp.StaleChecker sc = (weblogic.servlet.jsp.StaleChecker)getServletConfig().getServletContext();
       Object s = null;
       long l = 0;
      if(sc.isResourceStale("/domain/JMSSessionPoolRuntimeTable.jsp", 1147667507169L, "8.1.6.0", "America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Same check as _isStale, but takes the checker as an argument so it can be called before any
     * instance exists.
     */
    public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker sc) {
       Object s = null;
       long l = 0;
        if(sc.isResourceStale("/domain/JMSSessionPoolRuntimeTable.jsp", 1147667507169L, "8.1.6.0", "America/Los_Angeles")) return true;
       return false;
    }

/**
 * Fast path writes the pre-encoded bytes straight to the writer, which must then be a ByteWriter
 * or the cast fails. The slow path lets the writer encode the string itself, which is needed
 * whenever the stored bytes may not match the response charset.
 */
private static void _writeText(javax.servlet.ServletResponse response, JspWriter sos, String str, byte[] chars) throws IOException {
    if(encodedBytesOk && !_hasEncodingChanged(response)){
      ((ByteWriter)sos).write(chars, str); // no encoding needed
    }else{
      sos.print(str); // write out the String
    }
}

/**
 * Returns false only for the four names listed, which are treated as compatible with the stored
 * bytes. For example, "ISO-8859-1" gives false and the byte path is used, while "UTF-8" gives true
 * and the text is printed as a string instead.
 */
private static boolean _hasEncodingChanged(javax.servlet.ServletResponse response){
    String ce = response.getCharacterEncoding();
    if( !"ISO-8859-1".equals(ce) && !"Cp1252".equals(ce) &&
        !"ISO8859_1".equals(ce) && !"ASCII".equals(ce)) {
        if( "Cp1252".equals(ce) ){
            return false;
        }else{
            return true;
        }
    }else{
        return false;
    }
}

/**
 * Must be declared above the block byte fields: static initializers run in textual order, so a
 * declaration placed after them would reset the flag to true after _getBytes had set it to false.
 * Once false, every later write for every request takes the string path.
 */
private static boolean encodedBytesOk = true;
private static final String originalEncoding = "Cp1252";

/**
 * Encodes a template block with the fixed charset once, at class load. On an unsupported charset
 * it clears encodedBytesOk and returns null, so the null arrays are never handed to the byte
 * writer.
 */
private static byte[] _getBytes(String block){
   try{
     return block.getBytes(originalEncoding);
   }catch(java.io.UnsupportedEncodingException e){
      encodedBytesOk = false; // use an alternate rendering method
   }
   return null;
}

    // Template text blocks, pre-encoded for direct byte output.
    private static final String block0Text = 
"\r\n\r\n\r\n";
    /**
     * Each blockN pair is the same text as a String for the print path and as bytes for the direct
     * path; _jspService writes them in numeric order, 0 through 16, between the tags.
     */
    private static final byte[] block0Bytes = _getBytes(block0Text);

    private static final String block1Text = 
"\r\n ";
    private static final byte[] block1Bytes = _getBytes(block1Text);

    private static final String block2Text = 
"\r\n ";
    private static final byte[] block2Bytes = _getBytes(block2Text);

    private static final String block3Text = 
"\r\n  ";
    private static final byte[] block3Bytes = _getBytes(block3Text);

    private static final String block4Text = 
"\r\n    ";
    private static final byte[] block4Bytes = _getBytes(block4Text);

    private static final String block5Text = 
"\r\n    ";
    private static final byte[] block5Bytes = _getBytes(block5Text);

    private static final String block6Text = 
"\r\n    ";
    private static final byte[] block6Bytes = _getBytes(block6Text);

    private static final String block7Text = 
"\r\n      ";
    private static final byte[] block7Bytes = _getBytes(block7Text);

    private static final String block8Text = 
"\r\n      ";
    private static final byte[] block8Bytes = _getBytes(block8Text);

    private static final String block9Text = 
"\r\n      ";
    private static final byte[] block9Bytes = _getBytes(block9Text);

    private static final String block10Text = 
"\r\n      ";
    private static final byte[] block10Bytes = _getBytes(block10Text);

    private static final String block11Text = 
"\r\n      ";
    private static final byte[] block11Bytes = _getBytes(block11Text);

    private static final String block12Text = 
"\r\n    ";
    private static final byte[] block12Bytes = _getBytes(block12Text);

    private static final String block13Text = 
"\r\n  ";
    private static final byte[] block13Bytes = _getBytes(block13Text);

    private static final String block14Text = 
"\r\n ";
    private static final byte[] block14Bytes = _getBytes(block14Text);

    private static final String block15Text = 
"\r\n";
    private static final byte[] block15Bytes = _getBytes(block15Text);

    private static final String block16Text = 
"\r\n";
    private static final byte[] block16Bytes = _getBytes(block16Text);

    /**
     * Handles one request. All tag handlers and writers are locals, so nothing is shared between
     * concurrent requests except the static blocks and the encoding flag.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
       throws IOException, ServletException {
    javax.servlet.ServletContext application = getServletConfig().getServletContext();
    Tag _activeTag = null;
    int bodycount = 0;
    int __begin = 0;
    int __end = 0;
    int __elColumn = 0;

    PageTag ptag2 = null;
    ColumnTag ctag7 = null;
    ColumnTag ctag4 = null;
    DeclareBeanSetTag bstag3 = null;
    TableTag ttag5 = null;
    IntroTextTag introtexttag6 = null;
    ActionTag atag1 = null;
    JspFactory jsFactory = JspFactory.getDefaultFactory();
    JspWriter  _bw = null;
    JspWriter  out = null;

    __jmssessionpoolruntimetable self = this;
    // Per the JSP API the arguments are the error page URL, whether a session is needed, the
    // buffer size in bytes and autoflush; uncaught errors are later forwarded to
    // "/common/error.jsp".
    PageContext pageContext = jsFactory.getPageContext(this, request, response,
        "/common/error.jsp", true, 8192, true);
    out = pageContext.getOut();
    _bw = out;
    // Creates a session if the request has none.
    javax.servlet.http.HttpSession session = request.getSession(true);
    try {
      _writeText(response, out, block0Text, block0Bytes);

Object obj = null;
if(atag1 == null){
  atag1 = new ActionTag();
}
atag1.setPageContext(pageContext);
atag1.setParent(null);
_activeTag = atag1;
// The id names the attribute under which the action object is later looked up by
// findAttribute("action").
atag1.setId(StringUtils.valueOf("action"));
atag1.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.ListMBeansAction"));
// Tag handlers that do not implement BodyTag may not ask for a buffered body, so that return value
// is turned into a JspTagException, which the catch block below sends to the error page.
int eval1 = atag1.doStartTag();
if (eval1 == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

// Looks the action up by name across all scopes; the cast throws ClassCastException if something
// of another type is stored under "action".
weblogic.management.console.actions.mbean.ListMBeansAction action = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
// The body runs at least once unless doStartTag returns SKIP_BODY, and repeats while doAfterBody
// returns the value 2, which is the same constant as EVAL_BODY_AGAIN in the JSP API.
if (eval1 != Tag.SKIP_BODY){
  do {

weblogic.management.console.actions.mbean.ListMBeansAction bodyAction = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
      _writeText(response, out, block1Text, block1Bytes);

// The collection fetched here drives both the bean set declaration and the size checks that choose
// which intro text appears.
Collection beanSet = bodyAction.getBeans();
      _writeText(response, out, block2Text, block2Bytes);

if (bstag3 == null) {
  bstag3 = new DeclareBeanSetTag();
}
bstag3.setPageContext(pageContext);
// Parent links set here form the chain _releaseTags walks: bstag3 under atag1, ptag2 under bstag3,
// the intro texts and table under ptag2, and the columns under ttag5.
bstag3.setParent(atag1);
_activeTag = bstag3;
bstag3.setBeans(beanSet);
// The bean set is declared with the JMS session pool runtime MBean type, which the table columns
// below read attributes from.
bstag3.setClass(StringUtils.valueOf("weblogic.management.runtime.JMSSessionPoolRuntimeMBean"));
int eval2 = bstag3.doStartTag();
if (eval2 == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanSetTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

if (eval2 != Tag.SKIP_BODY){
  do {
      _writeText(response, out, block3Text, block3Bytes);

if (ptag2 == null) {
  ptag2 = new PageTag();
}
ptag2.setPageContext(pageContext);
ptag2.setParent(bstag3);
_activeTag = ptag2;
int eval3 = ptag2.doStartTag();
if (eval3 == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

if (eval3 != Tag.SKIP_BODY){
  do {
      _writeText(response, out, block4Text, block4Bytes);

// Shown only when there are no session pools.

if (introtexttag6 == null) {
  introtexttag6 = new IntroTextTag();
}
introtexttag6.setPageContext(pageContext);
introtexttag6.setParent(ptag2);
_activeTag = introtexttag6;
introtexttag6.setTextId(StringUtils.valueOf("JMSSessionPoolRuntime.help.table"));
// With an empty collection this is true and the first help text is shown; with, say, three beans
// it is false and only the "table2" text below applies.
introtexttag6.setConditional(beanSet.size() == 0);
int eval4 = introtexttag6.doStartTag();
if (eval4 == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

// SKIP_PAGE from any handler ends the response at once: the handler and all its ancestors are
// released and the rest of the page, including later blocks, is not written.
if (introtexttag6.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
    _releaseTags(introtexttag6);
    return;
}
// Restores the active handler to the enclosing one, so an exception after this point releases from
// the page tag upward rather than from a handler already finished.
_activeTag = introtexttag6.getParent();
// Released before the same handler object is reconfigured for the second intro text.
introtexttag6.release();
      _writeText(response, out, block5Text, block5Bytes);

// Shown only when there are session pools.

if (introtexttag6 == null) {
  introtexttag6 = new IntroTextTag();
}
introtexttag6.setPageContext(pageContext);
introtexttag6.setParent(ptag2);
_activeTag = introtexttag6;
introtexttag6.setTextId(StringUtils.valueOf("JMSSessionPoolRuntime.help.table2"));
// The opposite of the earlier condition, so for any collection size exactly one of the two intro
// texts has its condition true.
introtexttag6.setConditional(beanSet.size() > 0);
int eval5 = introtexttag6.doStartTag();
if (eval5 == BodyTag.EVAL_BODY_BUFFERED)
    throw new JspTagException("Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

if (introtexttag6.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
    _releaseTags(introtexttag6);
    return;
}
_activeTag = introtexttag6.getParent();
introtexttag6.release();
      _writeText(response, out, block6Text, block6Bytes);


                if (ttag5 == null){
                ttag5 = new TableTag();
                }
                ttag5.setPageContext(pageContext);
                ttag5.setParent(ptag2);
                _activeTag = ttag5;
                // Names the table; the columns nested below attach to this handler through
                // setParent(ttag5).
                ttag5.setName(StringUtils.valueOf("domain_JMSSessionPoolRuntimeTable"));
                int eval6 = ttag5.doStartTag();
                if (eval6 == BodyTag.EVAL_BODY_BUFFERED)
                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.TableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                if (eval6 != Tag.SKIP_BODY){
                  do {
                      _writeText(response, out, block7Text, block7Bytes);


                                // ctag7 serves four of the five columns in turn (Name,
                                // JMSConnectionConsumer$Children, ConnectionConsumersHighCount,
                                // ConnectionConsumersTotalCount); release after each use clears it
                                // before the next column sets its attribute.
                                if (ctag7 == null) {
                                ctag7 = new ColumnTag();
                                }
                                ctag7.setPageContext(pageContext);
                                ctag7.setParent(ttag5);
                                _activeTag = ctag7;
                                ctag7.setAttribute(StringUtils.valueOf("Name"));
                                if (ctag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                if (ctag7.doEndTag() == Tag.SKIP_PAGE)
                                {
                                  _activeTag = null;
                                      _releaseTags(ctag7);
                                      return;
                                }
                                _activeTag = ctag7.getParent();
                                ctag7.release();
                                _writeText(response, out, block8Text, block8Bytes);


                                if (ctag4 == null) {
                                ctag4 = new ColumnTag();
                                }
                                ctag4.setPageContext(pageContext);
                                ctag4.setParent(ttag5);
                                _activeTag = ctag4;
                                // Only this column is given an explicit label id, through the
                                // separate ctag4 handler.
                                ctag4.setAttribute(StringUtils.valueOf("Server$Parent"));
                                ctag4.setLabelId(StringUtils.valueOf("JMSSessionPoolRuntime.label.Server"));
                                if (ctag4.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                if (ctag4.doEndTag() == Tag.SKIP_PAGE)
                                {
                                  _activeTag = null;
                                      _releaseTags(ctag4);
                                      return;
                                }
                                _activeTag = ctag4.getParent();
                                ctag4.release();
                                _writeText(response, out, block9Text, block9Bytes);


                                if (ctag7 == null) {
                                ctag7 = new ColumnTag();
                                }
                                ctag7.setPageContext(pageContext);
                                ctag7.setParent(ttag5);
                                _activeTag = ctag7;
                                ctag7.setAttribute(StringUtils.valueOf("JMSConnectionConsumer$Children"));
                                if (ctag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                if (ctag7.doEndTag() == Tag.SKIP_PAGE)
                                {
                                  _activeTag = null;
                                      _releaseTags(ctag7);
                                      return;
                                }
                                _activeTag = ctag7.getParent();
                                ctag7.release();
                                _writeText(response, out, block10Text, block10Bytes);


                                if (ctag7 == null) {
                                ctag7 = new ColumnTag();
                                }
                                ctag7.setPageContext(pageContext);
                                ctag7.setParent(ttag5);
                                _activeTag = ctag7;
                                ctag7.setAttribute(StringUtils.valueOf("ConnectionConsumersHighCount"));
                                if (ctag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                if (ctag7.doEndTag() == Tag.SKIP_PAGE)
                                {
                                  _activeTag = null;
                                      _releaseTags(ctag7);
                                      return;
                                }
                                _activeTag = ctag7.getParent();
                                ctag7.release();
                                _writeText(response, out, block11Text, block11Bytes);


                                if (ctag7 == null) {
                                ctag7 = new ColumnTag();
                                }
                                ctag7.setPageContext(pageContext);
                                ctag7.setParent(ttag5);
                                _activeTag = ctag7;
                                ctag7.setAttribute(StringUtils.valueOf("ConnectionConsumersTotalCount"));
                                if (ctag7.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                    throw new JspTagException("Since tag class weblogic.management.console.tags.table.ColumnTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                if (ctag7.doEndTag() == Tag.SKIP_PAGE)
                                {
                                  _activeTag = null;
                                      _releaseTags(ctag7);
                                      return;
                                }
                                _activeTag = ctag7.getParent();
                                ctag7.release();
                                _writeText(response, out, block12Text, block12Bytes);

                  } while (ttag5.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
                }
                // Runs after the table body loop ends; the five columns are emitted once per body
                // pass.
                if (ttag5.doEndTag() == Tag.SKIP_PAGE)
                {
                  _activeTag = null;
                    _releaseTags(ttag5);
                    return;
                }
                _activeTag = ttag5.getParent();
                ttag5.release();
                _writeText(response, out, block13Text, block13Bytes);

}
while (ptag2.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
}
// Closing the page tag after its body; the same end, restore, release steps then repeat for the
// bean set and the action tag.
if (ptag2.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
    _releaseTags(ptag2);
    return;
}
_activeTag = ptag2.getParent();
ptag2.release();
      _writeText(response, out, block14Text, block14Bytes);

}
while (bstag3.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
}
// Ends the bean set declaration only after the page tag and everything inside it have finished.
if (bstag3.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
    _releaseTags(bstag3);
    return;
}
_activeTag = bstag3.getParent();
bstag3.release();
      _writeText(response, out, block15Text, block15Bytes);

}
while (atag1.doAfterBody() == BodyTag.EVAL_BODY_BUFFERED);
}
// Last handler to close; if it returns SKIP_PAGE, the final block below is not written.
if (atag1.doEndTag() == Tag.SKIP_PAGE)
{
  _activeTag = null;
    _releaseTags(atag1);
    return;
}
_activeTag = atag1.getParent();
atag1.release();

// Looks the action up again after its tag has ended; like the earlier lookup, the cast fails if
// another type is stored under "action".
weblogic.management.console.actions.mbean.ListMBeansAction endAction = (weblogic.management.console.actions.mbean.ListMBeansAction)pageContext.findAttribute("action");
      // Final trailing block, reached only when no handler returned SKIP_PAGE.
      _writeText(response, out, block16Text, block16Bytes);

}
catch (Throwable _t) {
    // Pops any nested body writers until out is the page's original writer again, so the error
    // path writes to the real response stream.
    while(out != null && out != _bw)
    out = pageContext.popBody();
  // Releases the innermost open handler and all its ancestors; when no handler is open, _activeTag
  // is null and nothing is released.
  _releaseTags(_activeTag);
  // Hands the throwable to the page context, which forwards to the error page set when the context
  // was created.
  pageContext.handlePageException(_t);
}
  }
}
