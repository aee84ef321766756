/*
 * Renders an admin console page that lists the groups of a security realm as a table.
 * `_jspService` opens nested tags in a fixed order. An action tag set up with
 * `ListRealmEntitiesAction` is read back as the "action" attribute. Its realm feeds a page tag, an
 * intro text, a header link that creates a group, and a table over `action.getIterator()` with
 * three columns: a name that links to an edit action, the members list, and a delete icon. Static
 * text goes out through `_writeText`, which writes pre-encoded bytes when the response charset
 * allows it. Any throwable unwinds body writers, releases the open tags and is handed to the page
 * context's error handling.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.configuration.Group;
import weblogic.management.configuration.RealmMBean;
import weblogic.management.console.actions.realm.CreateRealmEntityAction;
import weblogic.management.console.actions.realm.DeleteRealmEntityAction;
import weblogic.management.console.actions.realm.EditRealmEntityAction;
import weblogic.management.console.actions.realm.ListRealmEntitiesAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.RealmIteratorTag;
import weblogic.management.console.tags.TagUtils;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.table.CellPrinterSupport;
import weblogic.management.console.tags.table.ColumnTag;
import weblogic.management.console.tags.table.RowToolsCellPrinter;
import weblogic.management.console.tags.table.TableTag;
import weblogic.management.console.utils.NestedJspException;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * Declares `StaleIndicator` through `_isStale`, which delegates the staleness decision to the
 * servlet context cast to `StaleChecker`.
 */
public final class __grouptable extends JspBase implements StaleIndicator {

  public __grouptable(){
  }

  /**
   * Walks from the given tag up through `getParent`, releasing each tag in turn; a null start does
   * nothing. The parent is read before `release` is called, and each exception is swallowed so
   * that one failing tag cannot stop its ancestors from being released.
   */
  private static void _releaseTags(Tag t) {
    while (t != null) {
      Tag t_ = t;
      t = t.getParent();
      try {
        t_.release();
      } catch (Exception e) {
      }
    }
  }

  /**
   * The cast assumes the servlet context implements `StaleChecker` and throws `ClassCastException`
   * otherwise. The method returns true only when the checker reports the resource
   * "/domain/GroupTable.jsp" stale for the values passed here.
   */
  public boolean _isStale() {
    StaleChecker checker = (StaleChecker) getServletConfig().getServletContext();
    javax.servlet.http.HttpSession session      = null;
    long                           lastModified = 0;
    if (checker.isResourceStale(
        "/domain/GroupTable.jsp",
        1147667505950l,
        "8.1.6.0","America/Los_Angeles"
      )
    ) return true;
 
    return false;
  }

  /**
   * Performs the same check as `_isStale`, but with a checker supplied by the caller, so it can be
   * run without an instance or a servlet config.
   */
  public static boolean _staticIsStale(StaleChecker checker) {
    javax.servlet.http.HttpSession session      = null;
    long                           lastModified = 0;
    if (checker.isResourceStale(
        "/domain/GroupTable.jsp",
        1147667505950l,
        "8.1.6.0","America/Los_Angeles"
      )
    ) return true;
 
    return false;
  }

  // must be initialised before the byte blocks, since _getBytes may clear it
  private static boolean _WL_ENCODED_BYTES_OK       = true;

	/**
	 * Each static text block is held twice, as a String and as bytes from `_getBytes`, so
	 * `_writeText` can choose at request time between a raw byte write and a character print.
	 */
	private final static byte _wl_block0Bytes[] = _getBytes("\r\n\r\n\r\n"); 
	private final static String _wl_block0 ="\r\n\r\n\r\n";
private final static byte _wl_block1Bytes[] = _getBytes("\r\n"); 
	private final static String _wl_block1 ="\r\n";
private final static byte _wl_block2Bytes[] = _getBytes("\r\n"); 
	private final static String _wl_block2 ="\r\n";
private final static byte _wl_block3Bytes[] = _getBytes("\r\n"); 
	private final static String _wl_block3 ="\r\n";
private final static byte _wl_block4Bytes[] = _getBytes("\r\n"); 
	private final static String _wl_block4 ="\r\n";
private final static byte _wl_block5Bytes[] = _getBytes("\r\n"); 
	private final static String _wl_block5 ="\r\n";
private final static byte _wl_block6Bytes[] = _getBytes("\r\n"); 
	private final static String _wl_block6 ="\r\n";
private final static byte _wl_block7Bytes[] = _getBytes("\r\n"); 
	private final static String _wl_block7 ="\r\n";
private final static byte _wl_block8Bytes[] = _getBytes("\r\n"); 
	private final static String _wl_block8 ="\r\n";
private final static byte _wl_block9Bytes[] = _getBytes("\r\n"); 
	private final static String _wl_block9 ="\r\n";
private final static byte _wl_block10Bytes[] = _getBytes("\r\n"); 
	private final static String _wl_block10 ="\r\n";
private final static byte _wl_block11Bytes[] = _getBytes("\r\n\r\n"); 
	private final static String _wl_block11 ="\r\n\r\n";
private final static byte _wl_block12Bytes[] = _getBytes("\r\n\r\n"); 
	private final static String _wl_block12 ="\r\n\r\n";
private final static byte _wl_block13Bytes[] = _getBytes("\r\n\r\n  "); 
	private final static String _wl_block13 ="\r\n\r\n  ";
private final static byte _wl_block14Bytes[] = _getBytes("\r\n    "); 
	private final static String _wl_block14 ="\r\n    ";
private final static byte _wl_block15Bytes[] = _getBytes("\r\n    "); 
	private final static String _wl_block15 ="\r\n    ";
private final static byte _wl_block16Bytes[] = _getBytes("\r\n      "); 
	private final static String _wl_block16 ="\r\n      ";
private final static byte _wl_block17Bytes[] = _getBytes("\r\n    "); 
	private final static String _wl_block17 ="\r\n    ";
private final static byte _wl_block18Bytes[] = _getBytes("\r\n\r\n    "); 
	private final static String _wl_block18 ="\r\n\r\n    ";
private final static byte _wl_block19Bytes[] = _getBytes("\r\n\r\n\r\n\r\n      "); 
	private final static String _wl_block19 ="\r\n\r\n\r\n\r\n      ";
private final static byte _wl_block20Bytes[] = _getBytes("\r\n\r\n      "); 
	private final static String _wl_block20 ="\r\n\r\n      ";
private final static byte _wl_block21Bytes[] = _getBytes("\r\n\r\n      "); 
	private final static String _wl_block21 ="\r\n\r\n      ";
private final static byte _wl_block22Bytes[] = _getBytes("\r\n\r\n    "); 
	private final static String _wl_block22 ="\r\n\r\n    ";
private final static byte _wl_block23Bytes[] = _getBytes("\r\n  "); 
	private final static String _wl_block23 ="\r\n  ";
private final static byte _wl_block24Bytes[] = _getBytes("\r\n"); 
	private final static String _wl_block24 ="\r\n";
private final static byte _wl_block25Bytes[] = _getBytes("\r\n\r\n"); 
	private final static String _wl_block25 ="\r\n\r\n";


  /**
   * As a static final String set from a literal, this is a constant variable. Java initialises it
   * before the byte-array fields above, so `_getBytes` already sees "Cp1252" even though it is
   * declared later.
   */
  private final static String _WL_ORIGINAL_ENCODING = "Cp1252";

  /**
   * Takes the byte path only while every block converted successfully and the response charset is
   * one that `_hasEncodingChanged` treats as matching. Otherwise `out.print` re-encodes the String
   * in the writer's own charset. The byte path casts `out` to `ByteWriter`.
   */
  private static void _writeText(
    final ServletResponse response,
    final JspWriter out, 
    final String text,
    final byte bytes[]
  ) throws IOException {
    // Testing `_WL_ENCODED_BYTES_OK` first keeps a null byte array, which `_getBytes` returns on
    // failure, from ever reaching `ByteWriter.write`.
    if(_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)){
      ((ByteWriter) out).write(bytes,text);
    }else{
      out.print(text);
    }    
  }

  /**
   * Maps the response charset to "unchanged" for four names: "ISO-8859-1", "ISO8859_1", "ASCII"
   * and "Cp1252". For example, "ISO-8859-1" returns false and the bytes are used, while "UTF-8"
   * returns true and the text is printed. A null charset matches none of the four and also returns
   * true.
   */
  private static boolean _hasEncodingChanged(final ServletResponse response) {
    String encoding = response.getCharacterEncoding();
    if("ISO-8859-1".equals(encoding) || _WL_ORIGINAL_ENCODING.equals(encoding)
    || "ISO8859_1".equals(encoding) || "ASCII".equals(encoding)){
      return false;
    }else if(_WL_ORIGINAL_ENCODING.equals(encoding)){
      return false;
    }else{
      return true;
    }
  }


  /**
   * On `UnsupportedEncodingException` it clears the class-wide flag and returns null, which
   * disables the byte path for every block, not just this one.
   */
  private final static byte[] _getBytes(String s){
    try {
      return s.getBytes(_WL_ORIGINAL_ENCODING);
    } catch (UnsupportedEncodingException usee) {
      _WL_ENCODED_BYTES_OK = false;
      return null;
    }
  }


  /**
   * Handles one request by writing the page body. The tag variables are created lazily, and each
   * one is reused for later uses of the same tag within this call.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException {
    ServletContext application = this.getServletConfig().getServletContext();
    Tag __oldTag__ = null;
    int __oldIndent__ = 0;
    int __oldLevel__ = 0;
    int __newLevel__ = 0;
    int __assignTo__ = 0;
    PageTag __ptPage__ = null;
    LinkTag __ptA__ = null;
    ColumnTag __ptC__ = null;
    ColumnTag __ptD__ = null;
    HeaderLinksTag __ptHeaderLinks__ = null;
    TableTag __ptTable__ = null;
    IntroTextTag __ptIntroText__ = null;
    ActionTag __ptAction__ = null;
    __grouptable __page     = this;

    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // The arguments are the error page "/common/error.jsp", the session flag, an 8192-byte buffer
    // and autoflush, in the order `JspFactory.getPageContext` expects. `handlePageException` later
    // relies on that error page.
    PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                      "/common/error.jsp", true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Kept so the catch block can pop any pushed body writers until output is back at the page's
    // own writer.
    JspWriter _originalJspWriter = out;
    // Passing `true` creates a session when the request has none.
    HttpSession session = request.getSession(true);

    try {
  _writeText(response,out,_wl_block0,_wl_block0Bytes);
  _writeText(response,out,_wl_block1,_wl_block1Bytes);
  _writeText(response,out,_wl_block2,_wl_block2Bytes);
  _writeText(response,out,_wl_block3,_wl_block3Bytes);
  _writeText(response,out,_wl_block4,_wl_block4Bytes);
  _writeText(response,out,_wl_block5,_wl_block5Bytes);
  _writeText(response,out,_wl_block6,_wl_block6Bytes);
  _writeText(response,out,_wl_block7,_wl_block7Bytes);
  _writeText(response,out,_wl_block8,_wl_block8Bytes);
  _writeText(response,out,_wl_block9,_wl_block9Bytes);
  _writeText(response,out,_wl_block10,_wl_block10Bytes);
  _writeText(response,out,_wl_block11,_wl_block11Bytes);
  //  ActionTag
      if (__ptAction__ == null)
        __ptAction__ = new ActionTag();
      // The action tag has no parent, which makes it the outermost tag. `__oldTag__` always points
      // at the innermost open tag, so the catch block knows where to start releasing.
      __ptAction__.setPageContext(pageContext);
      __ptAction__.setParent(null);
      __oldTag__ = __ptAction__;
      __ptAction__.setId(StringUtils.valueOf("action"));
      __ptAction__.setClass(StringUtils.valueOf("weblogic.management.console.actions.realm.ListRealmEntitiesAction"));
      __assignTo__ = __ptAction__.doStartTag();
      // These tags are driven as plain or iteration tags. A start result of `EVAL_BODY_BUFFERED`
      // is therefore rejected with `JspTagException` instead of being given a body buffer.
      if(__assignTo__ == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class "+((__ptAction__!=null)?__ptAction__.getClass().getName():"null")+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // findAttribute
      ListRealmEntitiesAction action = (ListRealmEntitiesAction)pageContext.findAttribute("action");
      if(__assignTo__ != Tag.SKIP_BODY){
      while(true){
        // The "action" attribute is looked up again on every pass of the loop, so each pass works
        // on whatever object the attribute holds at that moment.
        action = (ListRealmEntitiesAction)pageContext.findAttribute("action");
  _writeText(response,out,_wl_block12,_wl_block12Bytes);

    RealmMBean realm = null;
    // The realm is read once per pass. It is shared by the create link and by all three cell
    // printers, and each printer throws `IllegalArgumentException` on a null realm; that exception
    // lands in the catch block.
    realm = action.getRealm();

  _writeText(response,out,_wl_block13,_wl_block13Bytes);
  //  PageTag
      if (__ptPage__ == null)
        __ptPage__ = new PageTag();
      __ptPage__.setPageContext(pageContext);
      // The page tag nests inside the action tag, so a `SKIP_PAGE` or an exception from here on
      // releases both.
      __ptPage__.setParent(__ptAction__);
      __oldTag__ = __ptPage__;
      __ptPage__.setHelpLink(StringUtils.valueOf("tabhelp/index.html?domain_grouptable.html"));
      __assignTo__ = __ptPage__.doStartTag();
      if(__assignTo__ == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class "+((__ptPage__!=null)?__ptPage__.getClass().getName():"null")+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if(__assignTo__ != Tag.SKIP_BODY){
      while(true){
  _writeText(response,out,_wl_block14,_wl_block14Bytes);
  //  IntroTextTag
      if (__ptIntroText__ == null)
        __ptIntroText__ = new IntroTextTag();
      __ptIntroText__.setPageContext(pageContext);
      __ptIntroText__.setParent(__ptPage__);
      __oldTag__ = __ptIntroText__;
      __ptIntroText__.setTextId(StringUtils.valueOf("CompatGroups.help.table2"));
      __assignTo__ = __ptIntroText__.doStartTag();
      if(__assignTo__ == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class "+((__ptIntroText__!=null)?__ptIntroText__.getClass().getName():"null")+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      // If `doEndTag` returns `SKIP_PAGE`, the tag chain is released and the method returns, so
      // nothing after this point is written.
      if(__ptIntroText__.doEndTag() == Tag.SKIP_PAGE){
        __oldTag__ = null;
        _releaseTags(__ptIntroText__);
        return;
      }
      // After a tag closes, `__oldTag__` goes back to its parent. A later exception then releases
      // only the tags that are still open.
      __oldTag__ = __ptIntroText__.getParent();
      __ptIntroText__.release();

  _writeText(response,out,_wl_block15,_wl_block15Bytes);
  //  HeaderLinksTag
      if (__ptHeaderLinks__ == null)
        __ptHeaderLinks__ = new HeaderLinksTag();
      __ptHeaderLinks__.setPageContext(pageContext);
      __ptHeaderLinks__.setParent(__ptPage__);
      __oldTag__ = __ptHeaderLinks__;
      __assignTo__ = __ptHeaderLinks__.doStartTag();
      if(__assignTo__ == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class "+((__ptHeaderLinks__!=null)?__ptHeaderLinks__.getClass().getName():"null")+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if(__assignTo__ != Tag.SKIP_BODY){
      while(true){
  _writeText(response,out,_wl_block16,_wl_block16Bytes);
  //  LinkTag
      if (__ptA__ == null)
        __ptA__ = new LinkTag();
      __ptA__.setPageContext(pageContext);
      __ptA__.setParent(__ptHeaderLinks__);
      __oldTag__ = __ptA__;
      // A new `CreateRealmEntityAction` for the `Group` class is built for each pass and bound to
      // the realm read above.
      __ptA__.setAction(new CreateRealmEntityAction(realm, weblogic.management.configuration.Group.class));
      __ptA__.setLabelId(StringUtils.valueOf("Group.create"));
      __ptA__.setIcon(StringUtils.valueOf("/images/create.gif"));
      if(__ptA__.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class "+((__ptA__!=null)?__ptA__.getClass().getName():"null")+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if(__ptA__.doEndTag() == Tag.SKIP_PAGE){
        __oldTag__ = null;
        _releaseTags(__ptA__);
        return;
      }
      __oldTag__ = __ptA__.getParent();
      __ptA__.release();

  _writeText(response,out,_wl_block17,_wl_block17Bytes);
      // The header-links body runs again only while `doAfterBody` returns `EVAL_BODY_AGAIN`; any
      // other result leaves the loop and goes on to `doEndTag`.
      __assignTo__ = __ptHeaderLinks__.doAfterBody();
      if(__assignTo__ != IterationTag.EVAL_BODY_AGAIN)
        break;

      }
      }
      if(__ptHeaderLinks__.doEndTag() == Tag.SKIP_PAGE){
        __oldTag__ = null;
        _releaseTags(__ptHeaderLinks__);
        return;
      }
      __oldTag__ = __ptHeaderLinks__.getParent();
      __ptHeaderLinks__.release();

  _writeText(response,out,_wl_block18,_wl_block18Bytes);
  //  TableTag
      if (__ptTable__ == null)
        __ptTable__ = new TableTag();
      __ptTable__.setPageContext(pageContext);
      __ptTable__.setParent(__ptPage__);
      __oldTag__ = __ptTable__;
      __ptTable__.setName(StringUtils.valueOf("domain_GroupTable"));
      // The table walks the iterator taken from the action. The id "group" and the `Group` class
      // name are passed to the table tag with the other setters.
      __ptTable__.setIterator(action.getIterator());
      __ptTable__.setId(StringUtils.valueOf("group"));
      __ptTable__.setClass(StringUtils.valueOf("weblogic.management.configuration.Group"));
      __assignTo__ = __ptTable__.doStartTag();
      if(__assignTo__ == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class "+((__ptTable__!=null)?__ptTable__.getClass().getName():"null")+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if(__assignTo__ != Tag.SKIP_BODY){
      while(true){
  _writeText(response,out,_wl_block19,_wl_block19Bytes);
  //  ColumnTag
      if (__ptC__ == null)
        __ptC__ = new ColumnTag();
      // One `ColumnTag` instance in `__ptC__` serves both the name and the members column. Because
      // it is released between uses, every setter is called again before its next `doStartTag`.
      __ptC__.setPageContext(pageContext);
      __ptC__.setParent(__ptTable__);
      __oldTag__ = __ptC__;
      __ptC__.setName(StringUtils.valueOf("Group"));
      __ptC__.setLabel(Helpers.catalog(pageContext).getText("Group.label.Name"));
      // Fresh cell printers are built on each pass of the table body, each bound to the same
      // realm.
      __ptC__.setCellPrinter(new GroupNamePrinter(realm));
      if(__ptC__.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class "+((__ptC__!=null)?__ptC__.getClass().getName():"null")+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if(__ptC__.doEndTag() == Tag.SKIP_PAGE){
        __oldTag__ = null;
        _releaseTags(__ptC__);
        return;
      }
      __oldTag__ = __ptC__.getParent();
      __ptC__.release();

  _writeText(response,out,_wl_block20,_wl_block20Bytes);
  //  ColumnTag
      if (__ptC__ == null)
        __ptC__ = new ColumnTag();
      __ptC__.setPageContext(pageContext);
      __ptC__.setParent(__ptTable__);
      __oldTag__ = __ptC__;
      __ptC__.setName(StringUtils.valueOf("Members"));
      __ptC__.setLabel(Helpers.catalog(pageContext).getText("Group.label.Members"));
      __ptC__.setCellPrinter(new GroupMembersPrinter(realm));
      if(__ptC__.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class "+((__ptC__!=null)?__ptC__.getClass().getName():"null")+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if(__ptC__.doEndTag() == Tag.SKIP_PAGE){
        __oldTag__ = null;
        _releaseTags(__ptC__);
        return;
      }
      __oldTag__ = __ptC__.getParent();
      __ptC__.release();

  _writeText(response,out,_wl_block21,_wl_block21Bytes);
  //  ColumnTag
      if (__ptD__ == null)
        __ptD__ = new ColumnTag();
      __ptD__.setPageContext(pageContext);
      __ptD__.setParent(__ptTable__);
      __oldTag__ = __ptD__;
      // The delete printer is wrapped in `RowToolsCellPrinter`, and this column is given neither a
      // name nor a label.
      __ptD__.setCellPrinter(new RowToolsCellPrinter(new GroupDeleteButtonPrinter(realm)));
      if(__ptD__.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
        throw new JspTagException("Since tag class "+((__ptD__!=null)?__ptD__.getClass().getName():"null")+" does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
      if(__ptD__.doEndTag() == Tag.SKIP_PAGE){
        __oldTag__ = null;
        _releaseTags(__ptD__);
        return;
      }
      __oldTag__ = __ptD__.getParent();
      __ptD__.release();

  _writeText(response,out,_wl_block22,_wl_block22Bytes);
      // The table body repeats only while `doAfterBody` returns `EVAL_BODY_AGAIN`.
      __assignTo__ = __ptTable__.doAfterBody();
      if(__assignTo__ != IterationTag.EVAL_BODY_AGAIN)
        break;

      }
      }
      if(__ptTable__.doEndTag() == Tag.SKIP_PAGE){
        __oldTag__ = null;
        _releaseTags(__ptTable__);
        return;
      }
      __oldTag__ = __ptTable__.getParent();
      __ptTable__.release();

  _writeText(response,out,_wl_block23,_wl_block23Bytes);

      // The page tag's loop follows the same rule; it closes only after the table tag has been
      // released.
      __assignTo__ = __ptPage__.doAfterBody();
      if(__assignTo__ != IterationTag.EVAL_BODY_AGAIN)
        break;
      }
      }
      if(__ptPage__.doEndTag() == Tag.SKIP_PAGE){
        __oldTag__ = null;
        _releaseTags(__ptPage__);
        return;
      }
      __oldTag__ = __ptPage__.getParent();
      __ptPage__.release();

  _writeText(response,out,_wl_block24,_wl_block24Bytes);
      // The action tag's loop is outermost, so a repeat of this body also re-reads the attribute
      // and the realm and rebuilds every inner tag.
      __assignTo__ = __ptAction__.doAfterBody();
      if(__assignTo__ != IterationTag.EVAL_BODY_AGAIN)
        break;
      }
      }
      if(__ptAction__.doEndTag() == Tag.SKIP_PAGE){
        __oldTag__ = null;
        _releaseTags(__ptAction__);
        return;
      }
      __oldTag__ = __ptAction__.getParent();
      __ptAction__.release();

        action = (ListRealmEntitiesAction)pageContext.findAttribute("action");
  _writeText(response,out,_wl_block25,_wl_block25Bytes);
    } catch (Throwable ex) {
        // Pops every body writer pushed during the request until `out` is the writer taken from
        // the page context. It then releases the tags from the innermost open one outward and
        // passes the throwable to `handlePageException`.
        if (out != null && out != _originalJspWriter) {
          while (out != null && out != _originalJspWriter) {
            out = pageContext.popBody();
          }
        }
        _releaseTags(__oldTag__);
        pageContext.handlePageException(ex);
        return;
    }
  }

  /**
   * Renders a group's name as a link whose action edits that group. A single
   * `EditRealmEntityAction` bound to the realm is shared by every cell this printer draws.
   */
  class GroupNamePrinter extends CellPrinterSupport {
    EditRealmEntityAction mAction = null;

    public GroupNamePrinter( RealmMBean realm ) {
      if ( realm == null ) {
        throw new IllegalArgumentException("realm is null.");
      }

      mAction = new EditRealmEntityAction();
      mAction.setRealm( realm );
    }


    public void doCellContents(Object entity) throws JspException {
      try {
        Group group = (Group)entity;

        // Obtains a `LinkTag` through `TagUtils` for the printer's `pageContext` and `parent`; the
        // printer then configures and runs that tag for the cell.
        LinkTag aTag = (LinkTag)TagUtils.getTagInstance(
            LinkTag.class, pageContext, parent
        );

        // The shared action's group is replaced before the link is configured and run, so each
        // row's link is built from that row's group.
        mAction.setGroup(group);
        aTag.setAction(mAction);
        aTag.setLabel(group.getName());

        aTag.doStartTag();
        aTag.doEndTag();
      } catch (Exception e) {
        // Any failure is wrapped in `NestedJspException`, including a `ClassCastException` when
        // the entity is not a `Group` or a null entity reaching `getName`.
        throw new NestedJspException(e);
      }
    }
  }

  /**
   * Lists a group's members by running one reused `RealmIteratorTag`, built once from the realm,
   * for each cell.
   */
  class GroupMembersPrinter extends CellPrinterSupport {
    private RealmIteratorTag mIteratorTag;
    private int mMax = 100;


    public GroupMembersPrinter(RealmMBean realm ) {
      if ( realm == null ) {
        throw new IllegalArgumentException("realm is null.");
      }

      mIteratorTag = new RealmIteratorTag(realm);
    }


    public void doCellContents(Object entity)  throws JspException {
      try {
        Group group = (Group)entity;

        // The page context, the parent and the iterator are set again for each cell, because the
        // same tag instance serves every row. Each run therefore iterates only over the current
        // group's `getMembers()`.
        mIteratorTag.setPageContext(pageContext);
        mIteratorTag.setParent(parent);
        mIteratorTag.setIterator(group.getMembers());
        mIteratorTag.doStartTag();
        mIteratorTag.doEndTag();
      } catch (Exception e) {
        throw new NestedJspException(e);
      }
    }
  }

  /**
   * Draws a delete icon for each row. It reuses one `DeleteRealmEntityAction` bound to the realm
   * and sets that row's group on it before the link runs.
   */
  class GroupDeleteButtonPrinter extends CellPrinterSupport {
    private DeleteRealmEntityAction mAction = null;


    public GroupDeleteButtonPrinter( RealmMBean realm ) {
      if ( realm == null ) {
        throw new IllegalArgumentException("realm is null.");
      }

      mAction = new DeleteRealmEntityAction();
      mAction.setRealm( realm );
    }


    public void doCellContents(Object entity)  throws JspException {
      try {
        LinkTag aTag = (LinkTag)TagUtils.getTagInstance(
            LinkTag.class, pageContext, parent
        );

        mAction.setGroup((Group)entity);
        aTag.setAction(mAction);
        // The link is shown with the "/images/delete.gif" icon and no label text.
        aTag.setNoLabel(true);
        aTag.setIcon("/images/delete.gif");

        aTag.doStartTag();
        aTag.doEndTag();
      } catch (Exception e) {
        throw new NestedJspException(e);
      }
    }
  }

}
