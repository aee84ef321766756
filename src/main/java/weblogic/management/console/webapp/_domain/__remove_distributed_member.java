/*
 * Renders the confirmation page for removing a member from a distributed destination, reached
 * through the /domain/remove_distributed_member.jsp resource. _jspService reads the
 * RemoveDistributedMemberAction bound to the request and builds a localized prompt and a form that
 * posts to the action's step-1 URL. It then emits a nested tree of console tags: html, head with
 * title, body with banner and title, and content with the form, remove label and cancel button.
 * Static markup between tags goes through _writeText, which sends Cp1252 bytes prepared at class
 * load when the response charset allows it. The local _t tracks the innermost open tag so that any
 * failure releases the open chain before the error page takes over.
 */
package weblogic.management.console.webapp._domain;

import java.text.MessageFormat;

import weblogic.management.console.actions.mbean.EditMBeanAction;
import weblogic.management.console.actions.mbean.RemoveDistributedMemberAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.utils.StringUtils;

/**
 * Keeps no instance fields; every tag handler is a local of _jspService, so each request gets its
 * own handlers.
 */
public final class __remove_distributed_member 
	extends weblogic.servlet.jsp.JspBase

	implements weblogic.servlet.jsp.StaleIndicator
{
	/**
	 * Releases the given tag and then each ancestor. The parent is read before release is called,
	 * so the walk does not depend on the parent link surviving release. An exception from one
	 * release is swallowed so the rest of the chain is still released. A null argument does
	 * nothing.
	 */
	private static
	void _releaseTags(javax.servlet.jsp.tagext.Tag t)
	{
		while(t != null)
		{
			javax.servlet.jsp.tagext.Tag parent;
			parent = t;
			t = t.getParent();
			try { parent.release(); } catch (Exception ex){}
		}
	}
	/**
	 * Casts the servlet context to StaleChecker, so a context that is not one throws
	 * ClassCastException here. It then asks whether the page resource differs from the fixed stamp
	 * values passed along.
	 */
	public boolean _isStale()
	{
		javax.servlet.ServletContext context = getServletConfig().getServletContext();
		weblogic.servlet.jsp.StaleChecker checker;
		checker = (weblogic.servlet.jsp.StaleChecker)context;
		Object arg;
		long timeCheck = 0;
		if(checker.isResourceStale("/domain/remove_distributed_member.jsp",1147667508794L,"8.1.6.0","America/Los_Angeles"
))
		{
			return true;
		}
		return false;
	}
	/**
	 * Makes the same check as _isStale but takes the checker as an argument, so no instance or
	 * servlet config is needed.
	 */
	public static boolean _staticIsStale(weblogic.servlet.jsp.StaleChecker checker)
	{
		Object arg;
		long timeCheck = 0;
		if(checker.isResourceStale("/domain/remove_distributed_member.jsp",1147667508794L,"8.1.6.0","America/Los_Angeles"
))
		{
			return true;
		}
		return false;
	}
	/**
	 * The byte path casts out to ByteWriter, so it relies on the page writer being one; dataBytes
	 * are the Cp1252 encoding of dataString made at class load.
	 */
	private static void _writeText(
			javax.servlet.ServletResponse response,
			javax.servlet.jsp.JspWriter out,
			String dataString
			, byte[] dataBytes
			) throws java.io.IOException
	{
		// Both conditions must hold: every block encoded without error, and the response charset
		// is one of the single-byte names accepted below. For example, a UTF-8 response fails the
		// second test, so the string is printed and the writer encodes it.
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response)) 
		{
			((weblogic.servlet.jsp.ByteWriter) out).write(dataBytes, dataString);
		} 
		else 
		{
			out.print(dataString);
		}
	}

	/**
	 * Returns false only for the exact names ISO-8859-1, Cp1252, ISO8859_1 and ASCII. Matching is
	 * case-sensitive, so "iso-8859-1" counts as changed, and a null charset also returns true.
	 */
	private static boolean _hasEncodingChanged(javax.servlet.ServletResponse res) 
	{
		String cse = res.getCharacterEncoding();
		if (_ISO_8859_1_ENCODING.equals(cse) || _CP1252_ENCODING.equals(cse) || _ISO8859_1_ENCODING.equals(cse) || _ASCII_ENCODING.equals(cse)) 
		{
			return false;
		} 
		else if (_CP1252_ENCODING.equals(cse)) 
		{
			return false;
		} 
		else 
		{
			return true;
		}
	}
	/**
	 * Static and shared by all instances. _getBytes clears it on an encoding failure, and from
	 * then on every write takes the string path. It is declared above the block fields, so its
	 * initializer runs first; declared below them, it would reset a flag that _getBytes had
	 * already cleared.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";
	private static final String _ISO_8859_1_ENCODING = "ISO-8859-1";
	private static final String _CP1252_ENCODING = "Cp1252";
	private static final String _ISO8859_1_ENCODING = "ISO8859_1";    
	private static final String _ASCII_ENCODING = "ASCII";    
	/**
	 * On UnsupportedEncodingException it clears the flag before returning null. _writeText tests
	 * the flag first, so a null array is never passed to ByteWriter.
	 */
	private static byte[] _getBytes(String cs) {
		try {
			return cs.getBytes(_CP1252_ENCODING);
		} catch (java.io.UnsupportedEncodingException ex) {
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}
	/**
	 * Each markup block is paired with its bytes, computed from the string itself, so editing a
	 * string keeps its byte field in step.
	 */
	private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0);
	private static final String _wl_block1 ="\r\n";
	private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1);
	private static final String _wl_block2 ="\r\n";
	private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2);
	private static final String _wl_block3 ="\r\n";
	private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3);
	private static final String _wl_block4 ="\r\n\r\n";
	private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4);
	private static final String _wl_block5 ="\r\n\r\n";
	private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5);
	private static final String _wl_block6 ="\r\n\r\n  ";
	private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6);
	private static final String _wl_block7 ="\r\n    ";
	private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7);
	private static final String _wl_block8 ="\r\n  ";
	private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8);
	private static final String _wl_block9 ="\r\n\r\n  ";
	private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9);
	private static final String _wl_block10 ="\r\n\r\n    ";
	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10);
	private static final String _wl_block11 ="\r\n      ";
	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11);
	private static final String _wl_block12 ="\r\n    ";
	private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12);
	private static final String _wl_block13 ="\r\n\r\n    ";
	private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13);
	/**
	 * Opens the prompt paragraph; the formatted message is printed right after it.
	 */
	private static final String _wl_block14 ="\r\n      <p><span class=\"dialog-info\">";
	private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14);
	/**
	 * Opens the form's single-quoted action attribute; the finish URL is printed into it.
	 */
	private static final String _wl_block15 ="</span>\r\n        <form action='";
	private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15);
	private static final String _wl_block16 ="'\r\n              method='POST' >\r\n          ";
	private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16);
	/**
	 * Checkbox named also-delete; it is written only when the member has a physical name.
	 */
	private static final String _wl_block17 ="\r\n          <input type='checkbox' name='also-delete'><span class=\"dialog-label\">";
	private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17);
	private static final String _wl_block18 ="</span><br><br>\r\n          ";
	private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18);
	private static final String _wl_block19 ="\r\n          <input type='submit' class='buttons' value='";
	private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19);
	private static final String _wl_block20 ="'>\r\n          ";
	private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20);
	private static final String _wl_block21 ="\r\n        </form>\r\n      </p>\r\n    ";
	private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21);
	private static final String _wl_block22 ="\r\n  ";
	private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22);
	private static final String _wl_block23 ="\r\n";
	private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23);
	private static final String _wl_block24 ="\r\n";
	private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24);

	/**
	 * Builds the page context, computes every value the markup needs before any tag runs, then
	 * walks the tag tree, writing markup blocks in document order.
	 */
	public void 
	_jspService(
		javax.servlet.http.HttpServletRequest request,
		javax.servlet.http.HttpServletResponse response)
		throws java.io.IOException, javax.servlet.ServletException
	{
		javax.servlet.ServletConfig config = getServletConfig();
		javax.servlet.ServletContext application = config.getServletContext();
		javax.servlet.jsp.tagext.Tag _t = null;
		int __jspId = 0;
		int __jspResultTag = 0;
		int __jspResponseTag = 0;
		int __jspCaseTag = 0;
		weblogic.management.console.tags.form.ButtonTag cancel = null;
		weblogic.management.console.tags.ContentTag content = null;
		weblogic.management.console.tags.HtmlHeadTag head = null;
		weblogic.management.console.tags.HtmlTag html = null;
		weblogic.management.console.tags.TitleTag title = null;
		weblogic.management.console.tags.TextTag text = null;
		weblogic.management.console.tags.BannerTag banner = null;
		weblogic.management.console.tags.HtmlBodyTag body = null;
		javax.servlet.jsp.PageContext pageContext = null;
		__remove_distributed_member _jsp = this;
		// Arguments in order: error page /common/error.jsp, a session required, an 8192-byte
		// buffer and autoflush on.
		pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(
			this,
			request,
			response,
			"/common/error.jsp",
			true,
			8192,
			true);
		javax.servlet.jsp.JspWriter out = pageContext.getOut();
		// Kept so the catch block can pop any body writers pushed by tags and get back to this
		// writer.
		javax.servlet.jsp.JspWriter _originalOut = out;
		// Creates a session when the request has none, matching the page context's session
		// requirement.
		javax.servlet.http.HttpSession session = request.getSession(true);

		try
		{
			_writeText(response,out,_wl_block0,_wl_block0Bytes);
			_writeText(response,out,_wl_block1,_wl_block1Bytes);
			_writeText(response,out,_wl_block2,_wl_block2Bytes);
			_writeText(response,out,_wl_block3,_wl_block3Bytes);
			_writeText(response,out,_wl_block4,_wl_block4Bytes);
// Throws ClassCastException if the request carries a different action type; the catch block then
// sends it to the error page.
RemoveDistributedMemberAction action =
    (RemoveDistributedMemberAction) weblogic.management.console.helpers.Helpers.action(pageContext);
// Handed to the cancel button below, so cancelling leads to this finished action, not back to the
// removal.
EditMBeanAction tempAction = action.getFinishedAction();
// the form posts to the action's next step; the action itself stays on the prompt step
action.setStep(1);
String finish = Helpers.url(pageContext).getUrl(action);
action.setStep(0);
String message = Helpers.catalog(pageContext).getText("domain.remove_distributed_member.prompt");
// Placeholders are {0} member name, {1} physical name, {2} destination name. For example, a
// pattern "Remove {0} from {2}?" with member M1 and destination D1 gives "Remove M1 from D1?". A
// null physical name is formatted as the text "null".
Object[] messageArgs = {action.getMember().getName(), action.getMemberPhysicalName(), action.getDestination().getName()};
message = MessageFormat.format(message, messageArgs);
// Gates the also-delete checkbox; without a physical name the form offers only remove and cancel.
boolean hasPhysicalName = action.getMemberPhysicalName() != null;
String deleteText = Helpers.catalog(pageContext).getText("domain.remove_distributed_member.also-delete");
// Reuses the same argument array, so the checkbox label can name the member, its physical name and
// the destination.
deleteText = MessageFormat.format(deleteText, messageArgs);
			_writeText(response,out,_wl_block5,_wl_block5Bytes);
			// Each handler is created on first use in this request and then reset with
			// setPageContext and setParent before every start.
			if (html == null){
				html = new weblogic.management.console.tags.HtmlTag();
				
			}
			html.setPageContext(pageContext);
			html.setParent(null);
			_t = html;
			__jspId = html.doStartTag();
			// None of these tags implement BodyTag, so a buffered-body result is rejected and no
			// body writer is ever pushed here.
			if (__jspId == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
				throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			// The body is written at least once and repeats while doAfterBody returns
			// EVAL_BODY_AGAIN.
			if (__jspId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) 
			{
				do 
				{
					_writeText(response,out,_wl_block6,_wl_block6Bytes);
					if (head == null){
						head = new weblogic.management.console.tags.HtmlHeadTag();
						
					}
					head.setPageContext(pageContext);
					head.setParent(html);
					_t = head;
					__jspId = head.doStartTag();
					if (__jspId == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
						throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if (__jspId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) 
					{
						do 
						{
							_writeText(response,out,_wl_block7,_wl_block7Bytes);
							if (title == null){
								title = new weblogic.management.console.tags.TitleTag();
								
							}
							title.setPageContext(pageContext);
							title.setParent(head);
							_t = title;
							title.setTextId(StringUtils.valueOf("domain.remove_distributed_member.title"));
							__jspId = title.doStartTag();
							if (__jspId == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
								throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							__jspId = title.doEndTag();
							// SKIP_PAGE ends rendering: the open chain from this tag upward is
							// released and the rest of the page is not written.
							if (__jspId == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
							{
								_t = null;
								_releaseTags(title);				
								return;
							}
							// Moves _t back to the enclosing open tag before this one is released,
							// so the catch block never releases a closed tag again.
							_t = _t.getParent();
							title.release();
							_writeText(response,out,_wl_block8,_wl_block8Bytes);
						} while (head.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
					}
					__jspId = head.doEndTag();
					if (__jspId == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
					{
						_t = null;
						_releaseTags(head);				
						return;
					}
					_t = _t.getParent();
					head.release();
					_writeText(response,out,_wl_block9,_wl_block9Bytes);
					if (body == null){
						body = new weblogic.management.console.tags.HtmlBodyTag();
						
					}
					body.setPageContext(pageContext);
					body.setParent(html);
					_t = body;
					__jspId = body.doStartTag();
					if (__jspId == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
						throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					if (__jspId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) 
					{
						do 
						{
							_writeText(response,out,_wl_block10,_wl_block10Bytes);
							if (banner == null){
								banner = new weblogic.management.console.tags.BannerTag();
								
							}
							banner.setPageContext(pageContext);
							banner.setParent(body);
							_t = banner;
							// Turns off auto-refresh so the confirmation prompt stays on screen.
							banner.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
							__jspId = banner.doStartTag();
							if (__jspId == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
								throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							if (__jspId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) 
							{
								do 
								{
									_writeText(response,out,_wl_block11,_wl_block11Bytes);
									// The title handler already exists from the head section, so
									// the same released instance is reused with banner as its
									// parent.
									if (title == null){
										title = new weblogic.management.console.tags.TitleTag();
										
									}
									title.setPageContext(pageContext);
									title.setParent(banner);
									_t = title;
									title.setTextId(StringUtils.valueOf("domain.remove_distributed_member.title"));
									__jspId = title.doStartTag();
									if (__jspId == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
										throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									__jspId = title.doEndTag();
									if (__jspId == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
									{
										_t = null;
										_releaseTags(title);				
										return;
									}
									_t = _t.getParent();
									title.release();
									_writeText(response,out,_wl_block12,_wl_block12Bytes);
								} while (banner.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
							}
							__jspId = banner.doEndTag();
							if (__jspId == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
							{
								_t = null;
								_releaseTags(banner);				
								return;
							}
							_t = _t.getParent();
							banner.release();
							_writeText(response,out,_wl_block13,_wl_block13Bytes);
							if (content == null){
								content = new weblogic.management.console.tags.ContentTag();
								
							}
							content.setPageContext(pageContext);
							content.setParent(body);
							_t = content;
							__jspId = content.doStartTag();
							if (__jspId == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
								throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							// Holds the prompt, the form and both buttons; these use the values
							// computed before the html tag started.
							if (__jspId != javax.servlet.jsp.tagext.Tag.SKIP_BODY) 
							{
								do 
								{
									_writeText(response,out,_wl_block14,_wl_block14Bytes);
// String.valueOf prints "null" if the catalog returned no text.
out.print(String.valueOf(message));
									_writeText(response,out,_wl_block15,_wl_block15Bytes);
out.print(String.valueOf(finish));
									_writeText(response,out,_wl_block16,_wl_block16Bytes);
// hasPhysicalName was computed once before rendering, so the checkbox choice is the same on every
// pass of the content loop.
if (hasPhysicalName)
{
									_writeText(response,out,_wl_block17,_wl_block17Bytes);
out.print(String.valueOf(deleteText));
									_writeText(response,out,_wl_block18,_wl_block18Bytes);
}
									_writeText(response,out,_wl_block19,_wl_block19Bytes);
									if (text == null){
										text = new weblogic.management.console.tags.TextTag();
										
									}
									text.setPageContext(pageContext);
									text.setParent(content);
									_t = text;
									// Writes the localized button.remove label inside the submit
									// button's value attribute opened by the preceding block.
									text.setTextId(StringUtils.valueOf("button.remove"));
									__jspId = text.doStartTag();
									if (__jspId == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
										throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									__jspId = text.doEndTag();
									if (__jspId == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
									{
										_t = null;
										_releaseTags(text);				
										return;
									}
									_t = _t.getParent();
									text.release();
									_writeText(response,out,_wl_block20,_wl_block20Bytes);
									if (cancel == null){
										cancel = new weblogic.management.console.tags.form.ButtonTag();
										
									}
									cancel.setPageContext(pageContext);
									cancel.setParent(content);
									_t = cancel;
									// The action must be set before doStartTag so the button
									// renders its link for tempAction.
									cancel.setAction(tempAction);
									cancel.setLabelId(StringUtils.valueOf("button.cancel"));
									__jspId = cancel.doStartTag();
									if (__jspId == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_BUFFERED) 
										throw new javax.servlet.jsp.JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									__jspId = cancel.doEndTag();
									if (__jspId == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
									{
										_t = null;
										_releaseTags(cancel);				
										return;
									}
									_t = _t.getParent();
									cancel.release();
									_writeText(response,out,_wl_block21,_wl_block21Bytes);
								} while (content.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
							}
							__jspId = content.doEndTag();
							if (__jspId == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
							{
								_t = null;
								_releaseTags(content);				
								return;
							}
							_t = _t.getParent();
							content.release();
							_writeText(response,out,_wl_block22,_wl_block22Bytes);
						} while (body.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
					}
					__jspId = body.doEndTag();
					if (__jspId == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
					{
						_t = null;
						_releaseTags(body);				
						return;
					}
					_t = _t.getParent();
					body.release();
					_writeText(response,out,_wl_block23,_wl_block23Bytes);
				} while (html.doAfterBody() == javax.servlet.jsp.tagext.IterationTag.EVAL_BODY_AGAIN);
			}
			// Closing the outermost tag; after this only the trailing line break is written.
			__jspId = html.doEndTag();
			if (__jspId == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) 
			{
				_t = null;
				_releaseTags(html);				
				return;
			}
			_t = _t.getParent();
			html.release();
			_writeText(response,out,_wl_block24,_wl_block24Bytes);
		}
		catch(Throwable t)
		{
			// Pops body writers back to the original one, so the error page writes to the real
			// response stream, not a tag buffer.
			while ((out != null) && (out != _originalOut))
			{
				out = pageContext.popBody();
			}
			// _t is the innermost tag still open when the throw happened, so the release walk
			// covers exactly the open chain; null releases nothing.
			_releaseTags(_t);
			// Forwards the failure to the error page set when the page context was built.
			pageContext.handlePageException(t);
		}
	}
}
