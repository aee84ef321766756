/*
 * Renders a notice page for a console action. An action tag is set up with id "action" and class
 * NoticeAction, and the page then reads the object stored under "action". A page tag nested inside
 * it wraps a body that prints the action's notice text and a continue link built by a link tag
 * nested one level deeper. Each tag is started, run through its body loop and ended in that order,
 * and __parent always names the innermost live tag so a failure can release the chain from there.
 * Literal markup goes through writeText, and errors are forwarded to "/common/error.jsp", the
 * error page given to the page context.
 */
package weblogic.management.console.webapp._common;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import weblogic.management.console.actions.mbean.DoDeleteMBeanAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.utils.RequestParams;
import weblogic.utils.StringUtils;

public final class __notice extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


	 /**
	  * Walks from the given tag up through its parents and releases each one. The parent is read
	  * before release so the chain stays reachable, and an exception from one release is swallowed
	  * so the rest are still released; a null tag does nothing.
	  */
	 private static void releaseTags(javax.servlet.jsp.tagext.Tag t) {
		 while(null != t) {
			 javax.servlet.jsp.tagext.Tag tmp = t;
			 t = tmp.getParent();
			 try {
				 tmp.release();
			 } catch (Exception ignore) {
			 }
		 }
	 }
	 
	 /**
	  * Asks the servlet context, cast to StaleChecker, whether the notice page resource is stale,
	  * passing its path with a fixed long value, release string and time zone; a context that is
	  * not a StaleChecker throws ClassCastException.
	  */
	 public boolean _isStale() {
		 weblogic.servlet.jsp.StaleChecker checker = (weblogic.servlet.jsp.StaleChecker ) getServletConfig().getServletContext();
		 long lastModified_ = 0;
		 long[] lastModifieds_ = null;
		 if (checker.isResourceStale("/common/notice.jsp", 1147667505450L, "8.1.6.0", "America/Los_Angeles"))
			 return true;
		 return false;
	 }
	 
	 /**
	  * Same check as _isStale, but with the checker supplied by the caller, so no instance is
	  * needed.
	  */
	 public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker) {
		 long lastModified_ = 0;
		 long[] lastModifieds_ = null;
		 if (checker.isResourceStale("/common/notice.jsp", 1147667505450L, "8.1.6.0", "America/Los_Angeles"))
			 return true;
		 return false;
	 }
	 
	 /**
	  * Sends the pre-encoded Cp1252 bytes straight to the writer, cast to ByteWriter, only while
	  * encoding succeeded at class load and the response encoding is still an accepted single-byte
	  * name; otherwise the String is printed and the writer encodes it. Example: a response set to
	  * UTF-8 makes hasEncodingChanged true, so the text is printed.
	  */
	 private static void writeText(javax.servlet.ServletResponse res, javax.servlet.jsp.JspWriter out, String text, byte[] bytes) throws IOException {
		 if (!encodedBytesOk || hasEncodingChanged(res)) {
			 out.print(text);
		 } else {
			 ((weblogic.servlet.jsp.ByteWriter) out).write(bytes, text);
		 }
	 }

	 /**
	  * Returns false for exactly ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and true for any other
	  * value, including null.
	  */
	 private static boolean hasEncodingChanged(javax.servlet.ServletResponse res) {
		 String currentEncoding = res.getCharacterEncoding();
		 if (!"ISO-8859-1".equals(currentEncoding) && !"Cp1252".equals(currentEncoding) && !"ISO8859_1".equals(currentEncoding) && !"ASCII".equals(currentEncoding)) {
			 if ("Cp1252".equals(currentEncoding))
				 return false;
			 return true;
		 }
		 return false;
	 }

	 /**
	  * Declared before the block arrays so its true initializer runs first; a false set by
	  * getBytes during their initialization is kept, and from then on writeText always prints
	  * Strings.
	  */
	 private static boolean encodedBytesOk = true;
	 private static final String originalEncoding = "Cp1252";
	 private static final String block0 = "\r\n\r\n\r\n\r\n";
	 /**
	  * Encodes a literal block in originalEncoding while the class initializes; if the encoding is
	  * unsupported it clears encodedBytesOk and returns null.
	  */
	 private static byte[] getBytes(String text) {
		 try {
			 return text.getBytes(originalEncoding);
		 } catch (UnsupportedEncodingException _ex) {
			 encodedBytesOk = false;
		 }
		 return null;
	 }
	 /**
	  * Each blockN String is paired with blockNBytes, its encoded copy, and _jspService passes
	  * both to writeText in block order.
	  */
	 private static final byte block0Bytes[] = getBytes("\r\n\r\n\r\n\r\n");
	 private static final String block1 = "\r\n  ";
	 private static final byte block1Bytes[] = getBytes("\r\n  ");
	 private static final String block2 = "\r\n    <p>\r\n      ";
	 private static final byte block2Bytes[] = getBytes("\r\n    <p>\r\n      ");
	 private static final String block3 = "\r\n    </p>\r\n\r\n<p>\r\n";
	 private static final byte block3Bytes[] = getBytes("\r\n    </p>\r\n\r\n<p>\r\n");
	 private static final String block4 = "\r\n";
	 private static final byte block4Bytes[] = getBytes("\r\n");
	 private static final String block5 = "\r\n</p>\r\n\r\n";
	 private static final byte block5Bytes[] = getBytes("\r\n</p>\r\n\r\n");
	 private static final String block6 = "\r\n  ";
	 private static final byte block6Bytes[] = getBytes("\r\n  ");
	 private static final String block7 = "\r\n";
	 private static final byte block7Bytes[] = getBytes("\r\n");
	 private static final String block8 = "\r\n\r\n\r\n  ";
	 private static final byte block8Bytes[] = getBytes("\r\n\r\n\r\n  ");
	 private static final String block9 = "\r\n";
	 private static final byte block9Bytes[] = getBytes("\r\n");
	 
	 public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
	 throws java.io.IOException, javax.servlet.ServletException
	 {
		 javax.servlet.ServletContext application = getServletConfig().getServletContext();
		 javax.servlet.jsp.tagext.Tag __parent = null;
		 javax.servlet.jsp.JspWriter out = null;
		 int __begTag = 0;
		 int __eval = 0;
		 weblogic.management.console.tags.deprecated.PageTag pageTag = null;
		 weblogic.management.console.tags.LinkTag linkTag = null;
		 weblogic.management.console.tags.deprecated.ActionTag actionTag = null;
		 __notice _jsp = this;
		 // Error page "/common/error.jsp", session enabled, 8192-byte buffer with autoflush; the
		 // writer is kept as __originalOut so the catch block can pop back to it.
		 javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext( this, request, response, "/common/error.jsp", true, 8192, true);
		 out = pageContext.getOut();
		 final javax.servlet.jsp.JspWriter __originalOut = out;
		 javax.servlet.http.HttpSession session = request.getSession(true);
		 try {
			 writeText(response, out, "\r\n\r\n\r\n\r\n", block0Bytes);
			 weblogic.management.console.actions.common.NoticeAction action = null;
			 
			 
			 
			 // actionTag is still null at this point, so a new ActionTag is made; it has no parent
			 // and becomes __parent.
			 if (null == actionTag) {
				 actionTag = new ActionTag();;
			 }
			 actionTag.setPageContext( pageContext );
			 actionTag.setParent((javax.servlet.jsp.tagext.Tag)null);
			 __parent = actionTag;
			 actionTag.setId( StringUtils.valueOf("action") );
			 actionTag.setClass( StringUtils.valueOf("weblogic.management.console.actions.common.NoticeAction"));
			 __eval = actionTag.doStartTag();
			 
			 // A tag that is not a BodyTag has no buffered body, so EVAL_BODY_BUFFERED is rejected
			 // with a JspTagException.
			 if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
				 throw new javax.servlet.jsp.JspTagException( "Since tag class "
						 + "weblogic.management.console.tags.deprecated.ActionTag"
						 + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			 }
			 
			 
			 // findAttribute searches every scope by name, so the variable follows whatever is
			 // stored under "action"; if nothing is, it stays null and getNoticeText later throws
			 // NullPointerException into the catch block.
			 action = (weblogic.management.console.actions.common.NoticeAction)pageContext.findAttribute("action");
			 if (__eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
				 // Repeats while doAfterBody returns EVAL_BODY_BUFFERED, which has the same value
				 // as EVAL_BODY_AGAIN.
				 do {
					 action = (weblogic.management.console.actions.common.NoticeAction)pageContext.findAttribute("action");
					 writeText(response, out, "\r\n  ", block1Bytes);
					 if (null == pageTag) {
						 pageTag = new PageTag();;
					 }
					 pageTag.setPageContext( pageContext );
					 // Nested under the action tag, so releaseTags from the page tag also releases
					 // the action tag.
					 pageTag.setParent( (javax.servlet.jsp.tagext.Tag) actionTag );
					 __parent = pageTag;
					 __eval = pageTag.doStartTag();
					 
					 if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
						 throw new javax.servlet.jsp.JspTagException( "Since tag class "
								 + "weblogic.management.console.tags.deprecated.PageTag"
								 + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					 }
					 
					 if (__eval != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
						 do {
							 writeText(response, out, "\r\n    <p>\r\n      ", block2Bytes);
							 // String.valueOf prints "null" when the notice text is null.
							 out.print( String.valueOf(action.getNoticeText()) );
							 writeText(response, out, "\r\n    </p>\r\n\r\n<p>\r\n", block3Bytes);
							 String url = Helpers.url(pageContext).getUrl(action.getContinueAction());
							 // Example: a continue URL "/x?a=1" becomes "/x?a=1&" + encoded
							 // "deletedMBean" + "=" + encoded message, with both parts passed
							 // through RequestParams.encode using the request's character
							 // encoding.
							 if (action instanceof DoDeleteMBeanAction && null != ((DoDeleteMBeanAction)action).getMessage()) {
								 RequestParams rparams = new RequestParams();
								 StringBuffer buf = new StringBuffer(url);
								 buf.append("&").append(rparams.encode("deletedMBean", request.getCharacterEncoding()));
								 buf.append("=").append(rparams.encode(((DoDeleteMBeanAction)action).getMessage(), request.getCharacterEncoding()));
								 url = buf.toString();
							 }
							 writeText(response, out, "\r\n", block4Bytes);
							 
							 // linkTag is still null, so a new LinkTag is made under the page tag
							 // with the computed URL and the action's continue label.
							 if (null == linkTag) {
								 linkTag = new LinkTag();;
							 }
							 linkTag.setPageContext( pageContext );
							 linkTag.setParent( (javax.servlet.jsp.tagext.Tag) pageTag );
							 __parent = linkTag;
							 linkTag.setUrl( url);
							 linkTag.setLabel( action.getContinueLabel());
							 
							 __eval = linkTag.doStartTag();
							 
							 if (__eval == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) {
								 throw new javax.servlet.jsp.JspTagException( "Since tag class "
										 + "weblogic.management.console.tags.LinkTag"
										 + " does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							 }
							 
							 
							 
							 
							 
							 // SKIP_PAGE stops the page: the link, page and action tags are
							 // released in that order and nothing further is written.
							 if (linkTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
								 __parent = null;
								 releaseTags(linkTag);
								 
								 return;
							 }
							 
							 // __parent steps back to the page tag before the link tag is
							 // released, so a later failure does not release it again.
							 __parent = linkTag.getParent();
							 
							 linkTag.release();
							 writeText(response, out, "\r\n</p>\r\n\r\n", block5Bytes);
							 // The relative path "reloadnav.jsp" resolves against this page's
							 // location.
							 if (action.isNavReloadNeeded()) {
								 writeText(response, out, "\r\n  ", block6Bytes);
								 pageContext.include("reloadnav.jsp");
								 writeText(response, out, "\r\n", block7Bytes);
							 }
							 writeText(response, out, "\r\n\r\n\r\n  ", block8Bytes);
						 } while (pageTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
					 }
					 
					 // SKIP_PAGE from the page tag releases it and the action tag, then returns.
					 if (pageTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
						 __parent = null;
						 releaseTags(pageTag);
						 
						 return;
					 }
					 
					 __parent = pageTag.getParent();
					 
					 pageTag.release();
					 writeText(response, out, "\r\n", block9Bytes);
				 } while (actionTag.doAfterBody() == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED);
			 }
			 
			 // The action tag is last; SKIP_PAGE here only skips the release call below.
			 if (actionTag.doEndTag()==javax.servlet.jsp.tagext.Tag.SKIP_PAGE ) {
				 __parent = null;
				 releaseTags(actionTag);
				 
				 return;
			 }
			 
			 __parent = actionTag.getParent();
			 
			 actionTag.release();
			 action = (weblogic.management.console.actions.common.NoticeAction)pageContext.findAttribute("action");
		 }
		 
		 
		 
		 
		 catch (Throwable __ee) {
			 
			 
			 
			 while ( out != null && out != __originalOut) out = pageContext.popBody();
			 // Bodies pushed over the original writer are popped first, then the chain is released
			 // from the innermost live tag, and the throwable goes to handlePageException.
			 releaseTags(__parent);
			 pageContext.handlePageException(__ee);
			 
			 
			 
			 
			 
			 
			 
			 
		 }
	 }
}
