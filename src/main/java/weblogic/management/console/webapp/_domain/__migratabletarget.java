/*
 * Renders the console page for one migratable target. It takes the MigratableTargetMBean from the
 * request's MBeanDialogAction, then writes a nested tree of console tags: a head with a title, a
 * banner, and a dialog with config, control and notes sections, each holding forms of labelled
 * controls. Template whitespace goes through _writeText, which writes byte arrays encoded once in
 * Cp1252 at class load when the response charset is compatible, and otherwise prints the string.
 * Every tag runs the JSP lifecycle of setPageContext, setParent, attribute setters, doStartTag, a
 * doAfterBody loop, doEndTag and release, with __currentTag tracking the innermost open tag for
 * cleanup on failure. Five inner attribute classes hold the same MBean and decide what the
 * user-preferred-server, cluster, candidate-server and destination controls show, which choices
 * they offer and whether they can be edited.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.WebLogicMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.MigratableTargetMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.DoStartMigrationAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.BaseAttribute;
import weblogic.management.console.info.ReflectingAttribute;
import weblogic.management.console.info.Valid;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.form.ButtonRowTag;
import weblogic.management.console.tags.form.ButtonTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.utils.MBeans;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Implements StaleIndicator so the container can ask, through _isStale or _staticIsStale, whether
 * the page resource changed after the timestamp recorded below, using the servlet context as the
 * StaleChecker.
 */
public final class __migratabletarget extends JspBase implements StaleIndicator {

	/**
	 * Starts true and is cleared by _getBytes only if the Cp1252 charset is unavailable. Once
	 * false, _writeText always prints strings and never touches the byte arrays, which are then
	 * null.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;
	/**
	 * Charset used to encode every template block at class load. _hasEncodingChanged also treats a
	 * response in this charset as unchanged, so the stored bytes can be written as they are.
	 */
	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

	/**
	 * Each _wl_blockN string is a run of literal template whitespace paired with a _wl_blockNBytes
	 * array holding the same text in Cp1252. _jspService writes the pairs in ascending order
	 * between tags, so the number of a block fixes where its text lands on the page.
	 */
	private final static String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n\r\n";
	/**
	 * Filled by the static block. It stays null when encoding fails, which is harmless only
	 * because _WL_ENCODED_BYTES_OK is then false and _writeText takes the print branch.
	 */
	private final static byte[]  _wl_block0Bytes;
	private final static String _wl_block1 ="\r\n";
	private final static byte[]  _wl_block1Bytes;
	private final static String _wl_block2 ="\r\n";
	private final static byte[]  _wl_block2Bytes;
	private final static String _wl_block3 ="\r\n";
	private final static byte[]  _wl_block3Bytes;
	private final static String _wl_block4 ="\r\n";
	private final static byte[]  _wl_block4Bytes;
	private final static String _wl_block5 ="\r\n";
	private final static byte[]  _wl_block5Bytes;
	private final static String _wl_block6 ="\r\n";
	private final static byte[]  _wl_block6Bytes;
	private final static String _wl_block7 ="\r\n";
	private final static byte[]  _wl_block7Bytes;
	private final static String _wl_block8 ="\r\n";
	private final static byte[]  _wl_block8Bytes;
	private final static String _wl_block9 ="\r\n";
	private final static byte[]  _wl_block9Bytes;
	private final static String _wl_block10 ="\r\n";
	private final static byte[]  _wl_block10Bytes;
	private final static String _wl_block11 ="\r\n";
	private final static byte[]  _wl_block11Bytes;
	private final static String _wl_block12 ="\r\n";
	private final static byte[]  _wl_block12Bytes;
	private final static String _wl_block13 ="\r\n";
	private final static byte[]  _wl_block13Bytes;
	private final static String _wl_block14 ="\r\n";
	private final static byte[]  _wl_block14Bytes;
	/**
	 * Blocks 15 and 16 enclose the point where the dialog action and MBean are looked up, so the
	 * lookup happens after the opening whitespace is written and before the html tag starts.
	 */
	private final static String _wl_block15 ="\r\n\r\n\r\n\r\n";
	private final static byte[]  _wl_block15Bytes;
	private final static String _wl_block16 ="\r\n\r\n\r\n\r\n";
	private final static byte[]  _wl_block16Bytes;
	private final static String _wl_block17 ="\r\n\r\n  ";
	private final static byte[]  _wl_block17Bytes;
	private final static String _wl_block18 ="\r\n    ";
	private final static byte[]  _wl_block18Bytes;
	private final static String _wl_block19 ="\r\n  ";
	private final static byte[]  _wl_block19Bytes;
	private final static String _wl_block20 ="\r\n\r\n  ";
	private final static byte[]  _wl_block20Bytes;
	private final static String _wl_block21 ="\r\n\r\n    ";
	private final static byte[]  _wl_block21Bytes;
	private final static String _wl_block22 ="\r\n      ";
	private final static byte[]  _wl_block22Bytes;
	private final static String _wl_block23 ="\r\n    ";
	private final static byte[]  _wl_block23Bytes;
	private final static String _wl_block24 ="\r\n\r\n    ";
	private final static byte[]  _wl_block24Bytes;
	private final static String _wl_block25 ="\r\n      ";
	private final static byte[]  _wl_block25Bytes;
	private final static String _wl_block26 ="\r\n              ";
	private final static byte[]  _wl_block26Bytes;
	private final static String _wl_block27 ="\r\n              ";
	private final static byte[]  _wl_block27Bytes;
	private final static String _wl_block28 ="\r\n              ";
	private final static byte[]  _wl_block28Bytes;
	private final static String _wl_block29 ="\r\n            ";
	private final static byte[]  _wl_block29Bytes;
	private final static String _wl_block30 ="\r\n          ";
	private final static byte[]  _wl_block30Bytes;
	private final static String _wl_block31 ="\r\n          ";
	private final static byte[]  _wl_block31Bytes;
	private final static String _wl_block32 ="\r\n              ";
	private final static byte[]  _wl_block32Bytes;
	private final static String _wl_block33 ="\r\n            ";
	private final static byte[]  _wl_block33Bytes;
	private final static String _wl_block34 ="\r\n          ";
	private final static byte[]  _wl_block34Bytes;
	private final static String _wl_block35 ="\r\n        ";
	private final static byte[]  _wl_block35Bytes;
	private final static String _wl_block36 ="\r\n\r\n        ";
	private final static byte[]  _wl_block36Bytes;
	private final static String _wl_block37 ="\r\n              ";
	private final static byte[]  _wl_block37Bytes;
	private final static String _wl_block38 ="\r\n              ";
	private final static byte[]  _wl_block38Bytes;
	private final static String _wl_block39 ="\r\n              ";
	private final static byte[]  _wl_block39Bytes;
	/**
	 * The only block with an inner blank line. It sits just inside the button row, before the
	 * Migrate... button.
	 */
	private final static String _wl_block40 ="\r\n                \r\n                ";
	private final static byte[]  _wl_block40Bytes;
	private final static String _wl_block41 ="\r\n              ";
	private final static byte[]  _wl_block41Bytes;
	private final static String _wl_block42 ="\r\n            ";
	private final static byte[]  _wl_block42Bytes;
	private final static String _wl_block43 ="\r\n          ";
	private final static byte[]  _wl_block43Bytes;
	private final static String _wl_block44 ="\r\n        ";
	private final static byte[]  _wl_block44Bytes;
	private final static String _wl_block45 ="\r\n\r\n        ";
	private final static byte[]  _wl_block45Bytes;
	private final static String _wl_block46 ="\r\n            ";
	private final static byte[]  _wl_block46Bytes;
	private final static String _wl_block47 ="\r\n          ";
	private final static byte[]  _wl_block47Bytes;
	private final static String _wl_block48 ="\r\n        ";
	private final static byte[]  _wl_block48Bytes;
	private final static String _wl_block49 ="\r\n      ";
	private final static byte[]  _wl_block49Bytes;
	private final static String _wl_block50 ="\r\n    ";
	private final static byte[]  _wl_block50Bytes;
	private final static String _wl_block51 ="\r\n  ";
	private final static byte[]  _wl_block51Bytes;
	private final static String _wl_block52 ="\r\n";
	private final static byte[]  _wl_block52Bytes;
	private final static String _wl_block53 ="\r\n\r\n\r\n\r\n";
	private final static byte[]  _wl_block53Bytes;
	/**
	 * Last block written, after the html tag has ended. It is reached only when no tag returns
	 * SKIP_PAGE.
	 */
	private final static String _wl_block54 ="\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n";
	private final static byte[]  _wl_block54Bytes;

	static{
		_wl_block0Bytes = _getBytes( _wl_block0 );
		_wl_block1Bytes = _getBytes( _wl_block1 );
		_wl_block2Bytes = _getBytes( _wl_block2 );
		_wl_block3Bytes = _getBytes( _wl_block3 );
		_wl_block4Bytes = _getBytes( _wl_block4 );
		_wl_block5Bytes = _getBytes( _wl_block5 );
		_wl_block6Bytes = _getBytes( _wl_block6 );
		_wl_block7Bytes = _getBytes( _wl_block7 );
		_wl_block8Bytes = _getBytes( _wl_block8 );
		_wl_block9Bytes = _getBytes( _wl_block9 );
		_wl_block10Bytes = _getBytes( _wl_block10 );
		_wl_block11Bytes = _getBytes( _wl_block11 );
		_wl_block12Bytes = _getBytes( _wl_block12 );
		_wl_block13Bytes = _getBytes( _wl_block13 );
		_wl_block14Bytes = _getBytes( _wl_block14 );
		_wl_block15Bytes = _getBytes( _wl_block15 );
		_wl_block16Bytes = _getBytes( _wl_block16 );
		_wl_block17Bytes = _getBytes( _wl_block17 );
		_wl_block18Bytes = _getBytes( _wl_block18 );
		_wl_block19Bytes = _getBytes( _wl_block19 );
		_wl_block20Bytes = _getBytes( _wl_block20 );
		_wl_block21Bytes = _getBytes( _wl_block21 );
		_wl_block22Bytes = _getBytes( _wl_block22 );
		_wl_block23Bytes = _getBytes( _wl_block23 );
		_wl_block24Bytes = _getBytes( _wl_block24 );
		_wl_block25Bytes = _getBytes( _wl_block25 );
		_wl_block26Bytes = _getBytes( _wl_block26 );
		_wl_block27Bytes = _getBytes( _wl_block27 );
		_wl_block28Bytes = _getBytes( _wl_block28 );
		_wl_block29Bytes = _getBytes( _wl_block29 );
		_wl_block30Bytes = _getBytes( _wl_block30 );
		_wl_block31Bytes = _getBytes( _wl_block31 );
		_wl_block32Bytes = _getBytes( _wl_block32 );
		_wl_block33Bytes = _getBytes( _wl_block33 );
		_wl_block34Bytes = _getBytes( _wl_block34 );
		_wl_block35Bytes = _getBytes( _wl_block35 );
		_wl_block36Bytes = _getBytes( _wl_block36 );
		_wl_block37Bytes = _getBytes( _wl_block37 );
		_wl_block38Bytes = _getBytes( _wl_block38 );
		_wl_block39Bytes = _getBytes( _wl_block39 );
		_wl_block40Bytes = _getBytes( _wl_block40 );
		_wl_block41Bytes = _getBytes( _wl_block41 );
		_wl_block42Bytes = _getBytes( _wl_block42 );
		_wl_block43Bytes = _getBytes( _wl_block43 );
		_wl_block44Bytes = _getBytes( _wl_block44 );
		_wl_block45Bytes = _getBytes( _wl_block45 );
		_wl_block46Bytes = _getBytes( _wl_block46 );
		_wl_block47Bytes = _getBytes( _wl_block47 );
		_wl_block48Bytes = _getBytes( _wl_block48 );
		_wl_block49Bytes = _getBytes( _wl_block49 );
		_wl_block50Bytes = _getBytes( _wl_block50 );
		_wl_block51Bytes = _getBytes( _wl_block51 );
		_wl_block52Bytes = _getBytes( _wl_block52 );
		_wl_block53Bytes = _getBytes( _wl_block53 );
		_wl_block54Bytes = _getBytes( _wl_block54 );
	}

	/**
	 * Walks from the given tag up through getParent and releases each tag on the way, so one call
	 * frees the whole open chain. A null argument does nothing.
	 */
	private static void _releaseTags(Tag tag) {
		while (tag != null) {
			Tag tagToRelease = tag;
			tag = tag.getParent();
			// The parent is read before release, so the walk can continue even if release clears
			// the tag's state. An exception from one release is swallowed so that the ancestors
			// are still released.
			try { tagToRelease.release(); } catch (Exception e) {}
		}
	}

	public boolean /*StaleIndicator.*/_isStale() {
		// Requires the servlet context to implement StaleChecker. A context of another type makes
		// this cast throw ClassCastException.
		StaleChecker scl = (StaleChecker) getServletConfig().getServletContext();
		Object lastModifiedList = null;
		long lastModifiedTimes = 0L;
		// Passes the resource path, its recorded modification time, a release string and a time
		// zone to the checker. The answer is returned unchanged, true meaning the resource counts
		// as stale.
		if (scl.isResourceStale(
			"/domain/MigratableTarget.jsp",
			1147667507419L,
			"8.1.6.0",
			"America/Los_Angeles"))
		{
			return true;
		}
		return false;
	}

	/**
	 * Same check as _isStale, but the checker is passed in, so it can run without a servlet
	 * instance or servlet config.
	 */
	public static boolean _staticIsStale(StaleChecker scl) {
		Object lastModifiedList = null;
		long lastModifiedTimes = 0L;
		if (scl.isResourceStale(
			"/domain/MigratableTarget.jsp",
			1147667507419L,
			"8.1.6.0",
			"America/Los_Angeles"))
		{
			return true;
		}
		return false;
	}

/**
 * <p>Writes template text, using the pre-encoded bytes when the
 * response encoding still matches them.</p>
 */
	private static void _writeText(ServletResponse res, JspWriter out, String text, byte[] encodedBytes) 
			throws IOException
	{
		// The byte path needs two things: encoding at class load must have worked, and the
		// response charset must be one that _hasEncodingChanged accepts. It casts out to
		// ByteWriter, so the writer handed in must implement that interface.
		if (_WL_ENCODED_BYTES_OK &&
				(!_hasEncodingChanged(res) )) {
			((ByteWriter) out).write(encodedBytes, text);
		} else {
			// Fallback for an incompatible charset or failed pre-encoding. The writer then encodes
			// the string with the response's own charset, so the output stays correct at the cost
			// of encoding on every call.
			out.print(text);
		}
	}

	/**
	 * Returns true for any charset outside the accepted names. For example, UTF-8 returns true and
	 * so does a null encoding, because each check calls equals on a literal and a null matches
	 * none of them.
	 */
	private static boolean _hasEncodingChanged(ServletResponse res) {

// Encodings compatible with the pre-encoded Cp1252 bytes count as unchanged.
		String currEncoding = res.getCharacterEncoding();
		// ISO-8859-1 is the servlet default charset, and Cp1252 bytes for the plain whitespace in
		// these blocks are the same in it.
		if ("ISO-8859-1".equals(currEncoding)) {
			return false;
		} else if ("Cp1252".equals(currEncoding) ||
			"ISO8859_1".equals(currEncoding) ||
			"ASCII".equals(currEncoding)) {
			// ISO8859_1 and ASCII are accepted as well, because the blocks hold only carriage
			// returns, line feeds and spaces, which encode identically in all of them.
			return false;
		} else if (_WL_ORIGINAL_ENCODING.equals(currEncoding)) {
			return false;
		}
		return true;
	}

	/**
	 * Returns null instead of throwing when the charset is missing and records the failure in
	 * _WL_ENCODED_BYTES_OK. Because of this, a missing charset cannot stop the class from loading.
	 */
	private static byte[] _getBytes(String text) {
		byte[] encodedBytes = null;
		try {
			encodedBytes = text.getBytes(_WL_ORIGINAL_ENCODING);
		} catch (UnsupportedEncodingException e) {
			_WL_ENCODED_BYTES_OK = false;
		}
		return encodedBytes;
	}

	/**
	 * Handles one request. It obtains the page context, ensures a session, writes the leading
	 * text, looks up the action and MBean, and renders the tag tree depth first. A SKIP_PAGE from
	 * any doEndTag releases that tag's chain and returns at once, skipping the rest of the page.
	 * Any throwable pops pushed bodies, releases the open tags and goes to the error page.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		getServletConfig().getServletContext();

		// Innermost open tag. It is set when each tag starts and moved to the parent when the tag
		// ends normally, so the catch block releases exactly the tags still open.
		Tag __currentTag = null;
		int __tagStatus = 0;
		int __tagStatus1 = 0;
		int __tagStatus2 = 0;
		int __tagStatus3 = 0;
		int __tagStatus4 = 0;
		int __tagStatus5 = 0;
		int __tagStatus6 = 0;
		int __tagStatus7 = 0;
		int __tagStatus8 = 0;

		// Handlers start null and are created on first use. DialogTag1, DialogTag2,
		// ThreeColumnFormTag2, TitleTag and ReflectingControlTag1 are each reused for several tags
		// after a release, so every reuse sets the page context, parent and all its attributes
		// again before doStartTag.
		ButtonTag __jsp_tag_weblogic_management_console_tags_form_ButtonTag = null;
		DialogTag __jsp_tag_weblogic_management_console_tags_form_DialogTag = null;
		ContentTag __jsp_tag_weblogic_management_console_tags_ContentTag = null;
		HtmlHeadTag __jsp_tag_weblogic_management_console_tags_HtmlHeadTag = null;
		HtmlTag __jsp_tag_weblogic_management_console_tags_HtmlTag = null;
		ButtonRowTag __jsp_tag_weblogic_management_console_tags_form_ButtonRowTag = null;
		ReflectingControlTag __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag = null;
		ReflectingControlTag __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1 = null;
		ReflectingControlTag __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2 = null;
		TitleTag __jsp_tag_weblogic_management_console_tags_TitleTag = null;
		DialogTag __jsp_tag_weblogic_management_console_tags_form_DialogTag1 = null;
		DialogTag __jsp_tag_weblogic_management_console_tags_form_DialogTag2 = null;
		BannerTag __jsp_tag_weblogic_management_console_tags_BannerTag = null;
		HtmlBodyTag __jsp_tag_weblogic_management_console_tags_HtmlBodyTag = null;
		ThreeColumnFormTag __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag = null;
		ThreeColumnFormTag __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag1 = null;
		ThreeColumnFormTag __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2 = null;

		// Enclosing instance for the inner attribute classes, which are created below with
		// page.new.
		final __migratabletarget page = this;

		// The arguments name /common/error.jsp as the error page, request a session, and set an
		// 8192-byte buffer that flushes automatically when full.
		final PageContext pageContext =
				JspFactory.getDefaultFactory().getPageContext(
						this, request, response, "/common/error.jsp", true, 8192, true);   

		// Current writer. It is replaced by a BodyContent while a dialog buffers its body and
		// restored by popBody.
		JspWriter out = pageContext.getOut();  

		// Kept so the catch block can pop pushed bodies until out is back to the page's own
		// writer.
		final JspWriter __originalOut = out;

		// Creates the session before any output, while the response can still carry a new session
		// cookie.
		request.getSession(true);

		try {
			// Blocks 0 to 15 are written one after another with no tags between them.
			_writeText(response, out, _wl_block0 ,_wl_block0Bytes);
			_writeText(response, out, _wl_block1 ,_wl_block1Bytes);
			_writeText(response, out, _wl_block2 ,_wl_block2Bytes);
			_writeText(response, out, _wl_block3 ,_wl_block3Bytes);
			_writeText(response, out, _wl_block4 ,_wl_block4Bytes);
			_writeText(response, out, _wl_block5 ,_wl_block5Bytes);
			_writeText(response, out, _wl_block6 ,_wl_block6Bytes);
			_writeText(response, out, _wl_block7 ,_wl_block7Bytes);
			_writeText(response, out, _wl_block8 ,_wl_block8Bytes);
			_writeText(response, out, _wl_block9 ,_wl_block9Bytes);
			_writeText(response, out, _wl_block10 ,_wl_block10Bytes);
			_writeText(response, out, _wl_block11 ,_wl_block11Bytes);
			_writeText(response, out, _wl_block12 ,_wl_block12Bytes);
			_writeText(response, out, _wl_block13 ,_wl_block13Bytes);
			_writeText(response, out, _wl_block14 ,_wl_block14Bytes);
			_writeText(response, out, _wl_block15 ,_wl_block15Bytes);

// The request must carry an MBeanDialogAction whose MBean is a MigratableTargetMBean. A wrong type
// throws ClassCastException, which the catch sends to the error page. mBean is then shared by the
// forms and by every attribute object below.
MBeanDialogAction dialogAction = (MBeanDialogAction)Helpers.action(pageContext);
MigratableTargetMBean mBean = (MigratableTargetMBean)dialogAction.getMBean();

			_writeText(response, out, _wl_block16 ,_wl_block16Bytes);

			// Root of the tag tree, with a null parent. Its later doEndTag decides whether the
			// trailing blocks are written.
			if (__jsp_tag_weblogic_management_console_tags_HtmlTag == null) {
				__jsp_tag_weblogic_management_console_tags_HtmlTag = new HtmlTag();
			}
			__jsp_tag_weblogic_management_console_tags_HtmlTag.setPageContext(pageContext);
			__jsp_tag_weblogic_management_console_tags_HtmlTag.setParent(null);
			__currentTag = __jsp_tag_weblogic_management_console_tags_HtmlTag;
			int __htmlStatus = __jsp_tag_weblogic_management_console_tags_HtmlTag.doStartTag();

			// HtmlTag is driven as a plain Tag with no body buffering, so a buffered-body status
			// is reported as JspTagException instead of being honoured.
			if (__htmlStatus == BodyTag.EVAL_BODY_BUFFERED) {
				throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
			}
			// The body repeats while doAfterBody returns EVAL_BODY_AGAIN. A SKIP_BODY from
			// doStartTag skips it and goes straight to doEndTag.
			if (__htmlStatus != Tag.SKIP_BODY) {

				do {
					_writeText(response, out, _wl_block17 ,_wl_block17Bytes);

					if (__jsp_tag_weblogic_management_console_tags_HtmlHeadTag == null) {
						__jsp_tag_weblogic_management_console_tags_HtmlHeadTag = new HtmlHeadTag();
					}
					__jsp_tag_weblogic_management_console_tags_HtmlHeadTag.setPageContext(pageContext);
					// Child of the html tag. The parent link lets the head find its enclosing tag
					// through getParent.
					__jsp_tag_weblogic_management_console_tags_HtmlHeadTag.setParent(__jsp_tag_weblogic_management_console_tags_HtmlTag);
					__currentTag = __jsp_tag_weblogic_management_console_tags_HtmlHeadTag;
					int __headStatus = __jsp_tag_weblogic_management_console_tags_HtmlHeadTag.doStartTag();

					if (__headStatus == BodyTag.EVAL_BODY_BUFFERED) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					if (__headStatus != Tag.SKIP_BODY) {

						do {
							_writeText(response, out, _wl_block18 ,_wl_block18Bytes);

							// First use of the shared TitleTag handler, parented to the head. It
							// runs with an empty body, so only doStartTag and doEndTag are called.
							if (__jsp_tag_weblogic_management_console_tags_TitleTag == null) {
								__jsp_tag_weblogic_management_console_tags_TitleTag = new TitleTag();
							}
							__jsp_tag_weblogic_management_console_tags_TitleTag.setPageContext(pageContext);
							__jsp_tag_weblogic_management_console_tags_TitleTag.setParent(__jsp_tag_weblogic_management_console_tags_HtmlHeadTag);
							__currentTag = __jsp_tag_weblogic_management_console_tags_TitleTag;

							if (__jsp_tag_weblogic_management_console_tags_TitleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							// SKIP_PAGE from any end tag stops the whole page. The tag and all its
							// ancestors are released, and the method returns without writing the
							// remaining blocks.
							if (__jsp_tag_weblogic_management_console_tags_TitleTag.doEndTag() == Tag.SKIP_PAGE) {
								__currentTag = null;
								_releaseTags(__jsp_tag_weblogic_management_console_tags_TitleTag);
								return;
							}
							// On a normal end, the current tag moves to the parent and the handler
							// is released before the next sibling starts.
							__currentTag = __jsp_tag_weblogic_management_console_tags_TitleTag.getParent();
							__jsp_tag_weblogic_management_console_tags_TitleTag.release();
							_writeText(response, out, _wl_block19 ,_wl_block19Bytes);
						} while (__jsp_tag_weblogic_management_console_tags_HtmlHeadTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
					}
					if (__jsp_tag_weblogic_management_console_tags_HtmlHeadTag.doEndTag() == Tag.SKIP_PAGE) {
						__currentTag = null;
						_releaseTags(__jsp_tag_weblogic_management_console_tags_HtmlHeadTag);
						return;
					}
					__currentTag = __jsp_tag_weblogic_management_console_tags_HtmlHeadTag.getParent();
					__jsp_tag_weblogic_management_console_tags_HtmlHeadTag.release();
					_writeText(response, out, _wl_block20 ,_wl_block20Bytes);

					if (__jsp_tag_weblogic_management_console_tags_HtmlBodyTag == null) {
						__jsp_tag_weblogic_management_console_tags_HtmlBodyTag = new HtmlBodyTag();
					}
					__jsp_tag_weblogic_management_console_tags_HtmlBodyTag.setPageContext(pageContext);
					// The body tag is a sibling of the head under the html tag, so its parent is
					// reset to HtmlTag rather than to the released head.
					__jsp_tag_weblogic_management_console_tags_HtmlBodyTag.setParent(__jsp_tag_weblogic_management_console_tags_HtmlTag);
					__currentTag = __jsp_tag_weblogic_management_console_tags_HtmlBodyTag;
					int __bodyStatus = __jsp_tag_weblogic_management_console_tags_HtmlBodyTag.doStartTag();

					if (__bodyStatus == BodyTag.EVAL_BODY_BUFFERED) {
						throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
					}
					if (__bodyStatus != Tag.SKIP_BODY) {

						do {
							_writeText(response, out, _wl_block21 ,_wl_block21Bytes);

							if (__jsp_tag_weblogic_management_console_tags_BannerTag == null) {
								__jsp_tag_weblogic_management_console_tags_BannerTag = new BannerTag();
							}
							__jsp_tag_weblogic_management_console_tags_BannerTag.setPageContext(pageContext);
							__jsp_tag_weblogic_management_console_tags_BannerTag.setParent(__jsp_tag_weblogic_management_console_tags_HtmlBodyTag);
							__currentTag = __jsp_tag_weblogic_management_console_tags_BannerTag;
// The banner gets auto refresh off and a HelpAction built from the dialog action. Both are set
// before doStartTag, when the tag reads its attributes.
__jsp_tag_weblogic_management_console_tags_BannerTag.setAutoRefresh(Boolean.valueOf(StringUtils.valueOf("false")));
__jsp_tag_weblogic_management_console_tags_BannerTag.setHelpAction(new HelpAction(dialogAction));
							int __bannerStatus = __jsp_tag_weblogic_management_console_tags_BannerTag.doStartTag();

							if (__bannerStatus == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (__bannerStatus != Tag.SKIP_BODY) {

								do {
									_writeText(response, out, _wl_block22 ,_wl_block22Bytes);

									// The TitleTag handler released in the head is used again
									// here, now with the banner as parent, so its page context and
									// parent are set afresh.
									if (__jsp_tag_weblogic_management_console_tags_TitleTag == null) {
										__jsp_tag_weblogic_management_console_tags_TitleTag = new TitleTag();
									}
									__jsp_tag_weblogic_management_console_tags_TitleTag.setPageContext(pageContext);
									__jsp_tag_weblogic_management_console_tags_TitleTag.setParent(__jsp_tag_weblogic_management_console_tags_BannerTag);
									__currentTag = __jsp_tag_weblogic_management_console_tags_TitleTag;

									if (__jsp_tag_weblogic_management_console_tags_TitleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
										throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
									}
									if (__jsp_tag_weblogic_management_console_tags_TitleTag.doEndTag() == Tag.SKIP_PAGE) {
										__currentTag = null;
										_releaseTags(__jsp_tag_weblogic_management_console_tags_TitleTag);
										return;
									}
									__currentTag = __jsp_tag_weblogic_management_console_tags_TitleTag.getParent();
									__jsp_tag_weblogic_management_console_tags_TitleTag.release();
									_writeText(response, out, _wl_block23 ,_wl_block23Bytes);
								} while (__jsp_tag_weblogic_management_console_tags_BannerTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
							}
							// The banner's end is checked like every other, so it too can stop the
							// page.
							if (__jsp_tag_weblogic_management_console_tags_BannerTag.doEndTag() == Tag.SKIP_PAGE) {
								__currentTag = null;
								_releaseTags(__jsp_tag_weblogic_management_console_tags_BannerTag);
								return;
							}
							__currentTag = __jsp_tag_weblogic_management_console_tags_BannerTag.getParent();
							__jsp_tag_weblogic_management_console_tags_BannerTag.release();
							_writeText(response, out, _wl_block24 ,_wl_block24Bytes);

							if (__jsp_tag_weblogic_management_console_tags_ContentTag == null) {
								__jsp_tag_weblogic_management_console_tags_ContentTag = new ContentTag();
							}
							__jsp_tag_weblogic_management_console_tags_ContentTag.setPageContext(pageContext);
							// Content sits beside the banner under the body tag and holds the
							// whole dialog.
							__jsp_tag_weblogic_management_console_tags_ContentTag.setParent(__jsp_tag_weblogic_management_console_tags_HtmlBodyTag);
							__currentTag = __jsp_tag_weblogic_management_console_tags_ContentTag;
							int __contentStatus = __jsp_tag_weblogic_management_console_tags_ContentTag.doStartTag();

							if (__contentStatus == BodyTag.EVAL_BODY_BUFFERED) {
								throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
							}
							if (__contentStatus != Tag.SKIP_BODY) {

								do {
									_writeText(response, out, _wl_block25 ,_wl_block25Bytes);

									// Outermost dialog. Its sections config, control and notes are
									// its direct children.
									if (__jsp_tag_weblogic_management_console_tags_form_DialogTag == null) {
										__jsp_tag_weblogic_management_console_tags_form_DialogTag = new DialogTag();
									}
									__jsp_tag_weblogic_management_console_tags_form_DialogTag.setPageContext(pageContext);
									__jsp_tag_weblogic_management_console_tags_form_DialogTag.setParent(__jsp_tag_weblogic_management_console_tags_ContentTag);
									__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag;
									int __dialogStatus = __jsp_tag_weblogic_management_console_tags_form_DialogTag.doStartTag();

									// A dialog may buffer its body. On EVAL_BODY_BUFFERED, out is
									// swapped for a BodyContent from pushBody and handed to the
									// tag, and doInitBody runs before the first pass. The matching
									// finally pops the body even when the body throws, so doEndTag
									// always sees the outer writer again.
									if (__dialogStatus != Tag.SKIP_BODY) {

										if (__dialogStatus == BodyTag.EVAL_BODY_BUFFERED) {
											out = pageContext.pushBody();
											__jsp_tag_weblogic_management_console_tags_form_DialogTag.setBodyContent((BodyContent)out);
											__jsp_tag_weblogic_management_console_tags_form_DialogTag.doInitBody();
										}

										try {
											do {
												// Text at the start of a dialog body is printed
												// straight to out, so it goes into the BodyContent
												// whenever the dialog buffers.
												out.print("\r\n\r\n        ");

												if (__jsp_tag_weblogic_management_console_tags_form_DialogTag1 == null) {
													__jsp_tag_weblogic_management_console_tags_form_DialogTag1 = new DialogTag();
												}
												__jsp_tag_weblogic_management_console_tags_form_DialogTag1.setPageContext(pageContext);
												__jsp_tag_weblogic_management_console_tags_form_DialogTag1.setParent(__jsp_tag_weblogic_management_console_tags_form_DialogTag);
												__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag1;
// The config section, whose body holds the general and restricttoservers subsections. The name is
// set before doStartTag.
__jsp_tag_weblogic_management_console_tags_form_DialogTag1.setName(StringUtils.valueOf("config"));
												int __configStatus = __jsp_tag_weblogic_management_console_tags_form_DialogTag1.doStartTag();

												if (__configStatus != Tag.SKIP_BODY) {

													if (__configStatus == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.pushBody();
														__jsp_tag_weblogic_management_console_tags_form_DialogTag1.setBodyContent((BodyContent)out);
														__jsp_tag_weblogic_management_console_tags_form_DialogTag1.doInitBody();
													}

													try {
														do {
															out.print("\r\n          ");

															if (__jsp_tag_weblogic_management_console_tags_form_DialogTag2 == null) {
																__jsp_tag_weblogic_management_console_tags_form_DialogTag2 = new DialogTag();
															}
															__jsp_tag_weblogic_management_console_tags_form_DialogTag2.setPageContext(pageContext);
															__jsp_tag_weblogic_management_console_tags_form_DialogTag2.setParent(__jsp_tag_weblogic_management_console_tags_form_DialogTag1);
															__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag2;
// The general subsection lists the MBean's own fields in a three-column form.
__jsp_tag_weblogic_management_console_tags_form_DialogTag2.setName(StringUtils.valueOf("general"));
															int __generalStatus = __jsp_tag_weblogic_management_console_tags_form_DialogTag2.doStartTag();

															if (__generalStatus != Tag.SKIP_BODY) {

																if (__generalStatus == BodyTag.EVAL_BODY_BUFFERED) {
																	out = pageContext.pushBody();
																	__jsp_tag_weblogic_management_console_tags_form_DialogTag2.setBodyContent((BodyContent)out);
																	__jsp_tag_weblogic_management_console_tags_form_DialogTag2.doInitBody();
																}

																try {
																	do {
																		out.print("\r\n            ");

																		if (__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag == null) {
																			__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag = new ThreeColumnFormTag();
																		}
																		__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag.setPageContext(pageContext);
																		__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag.setParent(__jsp_tag_weblogic_management_console_tags_form_DialogTag2);
																		__currentTag = __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag;
__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag.setBean(mBean);
// The form gets the MBean and the name of its interface. Only this form sets a bean class; the
// other forms set only a bean.
__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag.setBeanClass(StringUtils.valueOf("weblogic.management.configuration.MigratableTargetMBean"));
																		int __generalFormStatus = __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag.doStartTag();

																		if (__generalFormStatus == BodyTag.EVAL_BODY_BUFFERED) {
																			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																		}
																		if (__generalFormStatus != Tag.SKIP_BODY) {

																			do {
																				_writeText(response, out, _wl_block26 ,_wl_block26Bytes);

																				if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag == null) {
																					__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag = new ReflectingControlTag();
																				}
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag.setPageContext(pageContext);
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag.setParent(__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag);
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag;
// Name is located by attribute name, while the other controls in this form are given explicit
// attribute objects.
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag.setAttribute(StringUtils.valueOf("Name"));
																				// The start status and the page context go to
																				// fakeEmptyBodyTag, so the control is handled as a
																				// tag with an empty body before its doEndTag runs.
																				StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag.doStartTag(), true);
																				if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag.doEndTag() == Tag.SKIP_PAGE) {
																					__currentTag = null;
																					_releaseTags(__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag);
																					return;
																				}
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag.getParent();
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag.release();
																				_writeText(response, out, _wl_block27 ,_wl_block27Bytes);

																				if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1 == null) {
																					__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1 = new ReflectingControlTag();
																				}
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setPageContext(pageContext);
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setParent(__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag);
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1;
// The user-preferred-server control offers candidate servers and shows a read-only name once the
// target has deployments, as SwitchingUPSAttribute decides.
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setAttributeInstance(page.new SwitchingUPSAttribute("UserPreferredServer",mBean));
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setHelpUrl(StringUtils.valueOf("popup/configuration_MigratableTargetMBean_UserPreferredServer.html"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.doStartTag(), true);
																				if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.doEndTag() == Tag.SKIP_PAGE) {
																					__currentTag = null;
																					_releaseTags(__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1);
																					return;
																				}
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.getParent();
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.release();
																				_writeText(response, out, _wl_block28 ,_wl_block28Bytes);

																				// ReflectingControlTag1 was released above and is
																				// reused for the cluster row, which is never
																				// settable or changeable.
																				if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1 == null) {
																					__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1 = new ReflectingControlTag();
																				}
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setPageContext(pageContext);
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setParent(__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag);
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1;
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setAttributeInstance(page.new ReadOnlyClusterAttribute(mBean));
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setHelpUrl(StringUtils.valueOf("popup/configuration_MigratableTargetMBean_Cluster.html"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.doStartTag(), true);
																				if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.doEndTag() == Tag.SKIP_PAGE) {
																					__currentTag = null;
																					_releaseTags(__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1);
																					return;
																				}
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.getParent();
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.release();
																				_writeText(response, out, _wl_block29 ,_wl_block29Bytes);
																			} while (__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																		}
																		if (__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag.doEndTag() == Tag.SKIP_PAGE) {
																			__currentTag = null;
																			_releaseTags(__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag);
																			return;
																		}
																		__currentTag = __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag.getParent();
																		__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag.release();
																		_writeText(response, out, _wl_block30 ,_wl_block30Bytes);
																	} while (__jsp_tag_weblogic_management_console_tags_form_DialogTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																} finally {
																	// Pops only if this subsection pushed a body,
																	// keeping pushes and pops paired one to one.
																	if (__generalStatus == BodyTag.EVAL_BODY_BUFFERED)
																		out = pageContext.popBody();
																}
															}
															if (__jsp_tag_weblogic_management_console_tags_form_DialogTag2.doEndTag() == Tag.SKIP_PAGE) {
																__currentTag = null;
																_releaseTags(__jsp_tag_weblogic_management_console_tags_form_DialogTag2);
																return;
															}
															__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag2.getParent();
															__jsp_tag_weblogic_management_console_tags_form_DialogTag2.release();
															_writeText(response, out, _wl_block31 ,_wl_block31Bytes);

															// Second use of DialogTag2 within config, now named
															// restricttoservers, with config as parent.
															if (__jsp_tag_weblogic_management_console_tags_form_DialogTag2 == null) {
																__jsp_tag_weblogic_management_console_tags_form_DialogTag2 = new DialogTag();
															}
															__jsp_tag_weblogic_management_console_tags_form_DialogTag2.setPageContext(pageContext);
															__jsp_tag_weblogic_management_console_tags_form_DialogTag2.setParent(__jsp_tag_weblogic_management_console_tags_form_DialogTag1);
															__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag2;
__jsp_tag_weblogic_management_console_tags_form_DialogTag2.setName(StringUtils.valueOf("restricttoservers"));
															int __restrictStatus = __jsp_tag_weblogic_management_console_tags_form_DialogTag2.doStartTag();

															if (__restrictStatus != Tag.SKIP_BODY) {

																if (__restrictStatus == BodyTag.EVAL_BODY_BUFFERED) {
																	out = pageContext.pushBody();
																	__jsp_tag_weblogic_management_console_tags_form_DialogTag2.setBodyContent((BodyContent)out);
																	__jsp_tag_weblogic_management_console_tags_form_DialogTag2.doInitBody();
																}

																try {
																	do {
																		out.print("\r\n            ");

																		if (__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag1 == null) {
																			__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag1 = new ThreeColumnFormTag();
																		}
																		__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag1.setPageContext(pageContext);
																		__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag1.setParent(__jsp_tag_weblogic_management_console_tags_form_DialogTag2);
																		__currentTag = __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag1;
																		int __restrictFormStatus = __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag1.doStartTag();

																		if (__restrictFormStatus == BodyTag.EVAL_BODY_BUFFERED) {
																			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																		}
																		if (__restrictFormStatus != Tag.SKIP_BODY) {

																			do {
																				_writeText(response, out, _wl_block32 ,_wl_block32Bytes);

																				if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1 == null) {
																					__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1 = new ReflectingControlTag();
																				}
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setPageContext(pageContext);
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setParent(__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag1);
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1;
// The constrained-candidate list offers only the servers of the target's cluster. With no cluster
// it offers no choices.
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setAttributeInstance(page.new ConstraintCandidatesAttribute("ConstrainedCandidateServers",mBean));
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setHelpUrl(StringUtils.valueOf("popup/configuration_MigratableTargetMBean_ConstrainedCandidateServers.html"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.doStartTag(), true);
																				if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.doEndTag() == Tag.SKIP_PAGE) {
																					__currentTag = null;
																					_releaseTags(__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1);
																					return;
																				}
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.getParent();
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.release();
																				_writeText(response, out, _wl_block33 ,_wl_block33Bytes);
																			} while (__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																		}
																		if (__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag1.doEndTag() == Tag.SKIP_PAGE) {
																			__currentTag = null;
																			_releaseTags(__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag1);
																			return;
																		}
																		__currentTag = __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag1.getParent();
																		__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag1.release();
																		_writeText(response, out, _wl_block34 ,_wl_block34Bytes);
																	} while (__jsp_tag_weblogic_management_console_tags_form_DialogTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																} finally {
																	if (__restrictStatus == BodyTag.EVAL_BODY_BUFFERED)
																		out = pageContext.popBody();
																}
															}
															if (__jsp_tag_weblogic_management_console_tags_form_DialogTag2.doEndTag() == Tag.SKIP_PAGE) {
																__currentTag = null;
																_releaseTags(__jsp_tag_weblogic_management_console_tags_form_DialogTag2);
																return;
															}
															__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag2.getParent();
															__jsp_tag_weblogic_management_console_tags_form_DialogTag2.release();
															_writeText(response, out, _wl_block35 ,_wl_block35Bytes);
														} while (__jsp_tag_weblogic_management_console_tags_form_DialogTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
													} finally {
														// Pops the config section's body, if it buffered,
														// before DialogTag1's doEndTag runs.
														if (__configStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
													}
												}
												if (__jsp_tag_weblogic_management_console_tags_form_DialogTag1.doEndTag() == Tag.SKIP_PAGE) {
													__currentTag = null;
													_releaseTags(__jsp_tag_weblogic_management_console_tags_form_DialogTag1);
													return;
												}
												__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag1.getParent();
												__jsp_tag_weblogic_management_console_tags_form_DialogTag1.release();
												_writeText(response, out, _wl_block36 ,_wl_block36Bytes);

												// In the control section DialogTag2 is the outer tag
												// and DialogTag1 the inner one, the reverse of
												// config. Each parent link must therefore name the
												// variable that is open at that point.
												if (__jsp_tag_weblogic_management_console_tags_form_DialogTag2 == null) {
													__jsp_tag_weblogic_management_console_tags_form_DialogTag2 = new DialogTag();
												}
												__jsp_tag_weblogic_management_console_tags_form_DialogTag2.setPageContext(pageContext);
												__jsp_tag_weblogic_management_console_tags_form_DialogTag2.setParent(__jsp_tag_weblogic_management_console_tags_form_DialogTag);
												__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag2;
__jsp_tag_weblogic_management_console_tags_form_DialogTag2.setName(StringUtils.valueOf("control"));
												int __controlStatus = __jsp_tag_weblogic_management_console_tags_form_DialogTag2.doStartTag();

												if (__controlStatus != Tag.SKIP_BODY) {

													if (__controlStatus == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.pushBody();
														__jsp_tag_weblogic_management_console_tags_form_DialogTag2.setBodyContent((BodyContent)out);
														__jsp_tag_weblogic_management_console_tags_form_DialogTag2.doInitBody();
													}

													try {
														do {
															out.print("\r\n          ");

															if (__jsp_tag_weblogic_management_console_tags_form_DialogTag1 == null) {
																__jsp_tag_weblogic_management_console_tags_form_DialogTag1 = new DialogTag();
															}
															__jsp_tag_weblogic_management_console_tags_form_DialogTag1.setPageContext(pageContext);
															__jsp_tag_weblogic_management_console_tags_form_DialogTag1.setParent(__jsp_tag_weblogic_management_console_tags_form_DialogTag2);
															__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag1;
// The migrate subsection holds the migration form and its button.
__jsp_tag_weblogic_management_console_tags_form_DialogTag1.setName(StringUtils.valueOf("migrate"));
															int __migrateStatus = __jsp_tag_weblogic_management_console_tags_form_DialogTag1.doStartTag();

															if (__migrateStatus != Tag.SKIP_BODY) {

																if (__migrateStatus == BodyTag.EVAL_BODY_BUFFERED) {
																	out = pageContext.pushBody();
																	__jsp_tag_weblogic_management_console_tags_form_DialogTag1.setBodyContent((BodyContent)out);
																	__jsp_tag_weblogic_management_console_tags_form_DialogTag1.doInitBody();
																}

																try {
																	do {
																		out.print("\r\n");
// A new action is built on each pass through the body, from the MBean and false. The same object
// becomes the form bean and the button's action, so the DestinationServer control and the
// Migrate... button refer to one instance.
DoStartMigrationAction migAction = new DoStartMigrationAction(mBean, false);
																		out.print("\r\n            ");

																		if (__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2 == null) {
																			__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2 = new ThreeColumnFormTag();
																		}
																		__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.setPageContext(pageContext);
																		__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.setParent(__jsp_tag_weblogic_management_console_tags_form_DialogTag1);
																		__currentTag = __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2;
// The form is bound to migAction rather than to the MBean, so its controls reflect properties of
// DoStartMigrationAction.
__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.setBean(migAction);
																		int __migrateFormStatus = __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.doStartTag();

																		if (__migrateFormStatus == BodyTag.EVAL_BODY_BUFFERED) {
																			throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																		}
																		if (__migrateFormStatus != Tag.SKIP_BODY) {

																			do {
																				_writeText(response, out, _wl_block37 ,_wl_block37Bytes);

																				if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1 == null) {
																					__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1 = new ReflectingControlTag();
																				}
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setPageContext(pageContext);
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setParent(__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2);
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1;
// Shows the current preferred server read-only, or a fixed text when none is set.
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setAttributeInstance(page.new ReadOnlyUPSAttribute(mBean));
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setHelpUrl(StringUtils.valueOf("popup/configuration_MigratableTargetMBean_UserPreferredServer.html"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.doStartTag(), true);
																				if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.doEndTag() == Tag.SKIP_PAGE) {
																					__currentTag = null;
																					_releaseTags(__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1);
																					return;
																				}
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.getParent();
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.release();
																				_writeText(response, out, _wl_block38 ,_wl_block38Bytes);

																				if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1 == null) {
																					__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1 = new ReflectingControlTag();
																				}
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setPageContext(pageContext);
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setParent(__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2);
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1;
// The destination choices leave out the current preferred server, so the list never offers a move
// to where the target already is.
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setAttributeInstance(page.new DestinationServerAttribute(mBean));
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.setHelpUrl(StringUtils.valueOf("popup/configuration_MigratableTargetMBean_DestinationServer.html"));
																				StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.doStartTag(), true);
																				if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.doEndTag() == Tag.SKIP_PAGE) {
																					__currentTag = null;
																					_releaseTags(__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1);
																					return;
																				}
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.getParent();
																				__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag1.release();
																				_writeText(response, out, _wl_block39 ,_wl_block39Bytes);

																				// The button row holds a single button and is a
																				// child of the migration form.
																				if (__jsp_tag_weblogic_management_console_tags_form_ButtonRowTag == null) {
																					__jsp_tag_weblogic_management_console_tags_form_ButtonRowTag = new ButtonRowTag();
																				}
																				__jsp_tag_weblogic_management_console_tags_form_ButtonRowTag.setPageContext(pageContext);
																				__jsp_tag_weblogic_management_console_tags_form_ButtonRowTag.setParent(__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2);
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ButtonRowTag;
																				int __buttonRowStatus = __jsp_tag_weblogic_management_console_tags_form_ButtonRowTag.doStartTag();

																				if (__buttonRowStatus == BodyTag.EVAL_BODY_BUFFERED) {
																					throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonRowTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																				}
																				if (__buttonRowStatus != Tag.SKIP_BODY) {

																					do {
																						_writeText(response, out, _wl_block40 ,_wl_block40Bytes);

																						if (__jsp_tag_weblogic_management_console_tags_form_ButtonTag == null) {
																							__jsp_tag_weblogic_management_console_tags_form_ButtonTag = new ButtonTag();
																						}
																						__jsp_tag_weblogic_management_console_tags_form_ButtonTag.setPageContext(pageContext);
																						__jsp_tag_weblogic_management_console_tags_form_ButtonTag.setParent(__jsp_tag_weblogic_management_console_tags_form_ButtonRowTag);
																						__currentTag = __jsp_tag_weblogic_management_console_tags_form_ButtonTag;
// The label is fixed text. The action is migAction, set before doStartTag, like the banner's
// attributes.
__jsp_tag_weblogic_management_console_tags_form_ButtonTag.setLabel(StringUtils.valueOf("Migrate..."));
__jsp_tag_weblogic_management_console_tags_form_ButtonTag.setAction(migAction);

																						if (__jsp_tag_weblogic_management_console_tags_form_ButtonTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED) {
																							throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
																						}
																						if (__jsp_tag_weblogic_management_console_tags_form_ButtonTag.doEndTag() == Tag.SKIP_PAGE) {
																							__currentTag = null;
																							_releaseTags(__jsp_tag_weblogic_management_console_tags_form_ButtonTag);
																							return;
																						}
																						__currentTag = __jsp_tag_weblogic_management_console_tags_form_ButtonTag.getParent();
																						__jsp_tag_weblogic_management_console_tags_form_ButtonTag.release();
																						_writeText(response, out, _wl_block41 ,_wl_block41Bytes);
																					} while (__jsp_tag_weblogic_management_console_tags_form_ButtonRowTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																				}
																				if (__jsp_tag_weblogic_management_console_tags_form_ButtonRowTag.doEndTag() == Tag.SKIP_PAGE) {
																					__currentTag = null;
																					_releaseTags(__jsp_tag_weblogic_management_console_tags_form_ButtonRowTag);
																					return;
																				}
																				__currentTag = __jsp_tag_weblogic_management_console_tags_form_ButtonRowTag.getParent();
																				__jsp_tag_weblogic_management_console_tags_form_ButtonRowTag.release();
																				_writeText(response, out, _wl_block42 ,_wl_block42Bytes);
																			} while (__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																		}
																		if (__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.doEndTag() == Tag.SKIP_PAGE) {
																			__currentTag = null;
																			_releaseTags(__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2);
																			return;
																		}
																		__currentTag = __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.getParent();
																		__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.release();
																		_writeText(response, out, _wl_block43 ,_wl_block43Bytes);
																	} while (__jsp_tag_weblogic_management_console_tags_form_DialogTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
																} finally {
																	// Pops the migrate subsection's body, if it
																	// buffered, so that later text goes back to the
																	// control section's writer.
																	if (__migrateStatus == BodyTag.EVAL_BODY_BUFFERED)
																		out = pageContext.popBody();
																}
															}
															if (__jsp_tag_weblogic_management_console_tags_form_DialogTag1.doEndTag() == Tag.SKIP_PAGE) {
																__currentTag = null;
																_releaseTags(__jsp_tag_weblogic_management_console_tags_form_DialogTag1);
																return;
															}
															__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag1.getParent();
															__jsp_tag_weblogic_management_console_tags_form_DialogTag1.release();
															_writeText(response, out, _wl_block44 ,_wl_block44Bytes);
														} while (__jsp_tag_weblogic_management_console_tags_form_DialogTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
													} finally {
														if (__controlStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
													}
												}
												if (__jsp_tag_weblogic_management_console_tags_form_DialogTag2.doEndTag() == Tag.SKIP_PAGE) {
													__currentTag = null;
													_releaseTags(__jsp_tag_weblogic_management_console_tags_form_DialogTag2);
													return;
												}
												__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag2.getParent();
												__jsp_tag_weblogic_management_console_tags_form_DialogTag2.release();
												// Written only after the control section has ended
												// without SKIP_PAGE.
												_writeText(response, out, _wl_block45 ,_wl_block45Bytes);

												if (__jsp_tag_weblogic_management_console_tags_form_DialogTag1 == null) {
													__jsp_tag_weblogic_management_console_tags_form_DialogTag1 = new DialogTag();
												}
												__jsp_tag_weblogic_management_console_tags_form_DialogTag1.setPageContext(pageContext);
												__jsp_tag_weblogic_management_console_tags_form_DialogTag1.setParent(__jsp_tag_weblogic_management_console_tags_form_DialogTag);
												__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag1;
// The notes section reuses DialogTag1, now parented to the outer dialog again.
__jsp_tag_weblogic_management_console_tags_form_DialogTag1.setName(StringUtils.valueOf("notes"));
												int __notesStatus = __jsp_tag_weblogic_management_console_tags_form_DialogTag1.doStartTag();

												if (__notesStatus != Tag.SKIP_BODY) {

													if (__notesStatus == BodyTag.EVAL_BODY_BUFFERED) {
														out = pageContext.pushBody();
														__jsp_tag_weblogic_management_console_tags_form_DialogTag1.setBodyContent((BodyContent)out);
														__jsp_tag_weblogic_management_console_tags_form_DialogTag1.doInitBody();
													}

													try {
														do {
															out.print("\r\n          ");

															if (__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2 == null) {
																__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2 = new ThreeColumnFormTag();
															}
															__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.setPageContext(pageContext);
															__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.setParent(__jsp_tag_weblogic_management_console_tags_form_DialogTag1);
															__currentTag = __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2;
// ThreeColumnFormTag2 was bound to migAction in the control section and is rebound to mBean here,
// so the Notes control reads from the MBean.
__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.setBean(mBean);
															int __notesFormStatus = __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.doStartTag();

															if (__notesFormStatus == BodyTag.EVAL_BODY_BUFFERED) {
																throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
															}
															if (__notesFormStatus != Tag.SKIP_BODY) {

																do {
																	_writeText(response, out, _wl_block46 ,_wl_block46Bytes);

																	if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2 == null) {
																		__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2 = new ReflectingControlTag();
																	}
																	__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2.setPageContext(pageContext);
																	__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2.setParent(__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2);
																	__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2;
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2.setAttribute(StringUtils.valueOf("Notes"));
// Notes is a text control 40 wide and 6 high. The literals are parsed by Integer.valueOf, so a
// non-numeric string would throw NumberFormatException at render time.
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
																	StandardTagLib.fakeEmptyBodyTag(pageContext, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2, __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2.doStartTag(), true);
																	if (__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2.doEndTag() == Tag.SKIP_PAGE) {
																		__currentTag = null;
																		_releaseTags(__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2);
																		return;
																	}
																	__currentTag = __jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2.getParent();
																	__jsp_tag_weblogic_management_console_tags_form_ReflectingControlTag2.release();
																	_writeText(response, out, _wl_block47 ,_wl_block47Bytes);
																} while (__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
															}
															if (__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.doEndTag() == Tag.SKIP_PAGE) {
																__currentTag = null;
																_releaseTags(__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2);
																return;
															}
															__currentTag = __jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.getParent();
															__jsp_tag_weblogic_management_console_tags_form_ThreeColumnFormTag2.release();
															_writeText(response, out, _wl_block48 ,_wl_block48Bytes);
														} while (__jsp_tag_weblogic_management_console_tags_form_DialogTag1.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
													} finally {
														if (__notesStatus == BodyTag.EVAL_BODY_BUFFERED)
															out = pageContext.popBody();
													}
												}
												if (__jsp_tag_weblogic_management_console_tags_form_DialogTag1.doEndTag() == Tag.SKIP_PAGE) {
													__currentTag = null;
													_releaseTags(__jsp_tag_weblogic_management_console_tags_form_DialogTag1);
													return;
												}
												__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag1.getParent();
												__jsp_tag_weblogic_management_console_tags_form_DialogTag1.release();
												_writeText(response, out, _wl_block49 ,_wl_block49Bytes);
											} while (__jsp_tag_weblogic_management_console_tags_form_DialogTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
										} finally {
											// Last pop for the outer dialog. After it, out is the
											// page writer and the content tag's text goes there.
											if (__dialogStatus == BodyTag.EVAL_BODY_BUFFERED)
												out = pageContext.popBody();
										}
									}
									if (__jsp_tag_weblogic_management_console_tags_form_DialogTag.doEndTag() == Tag.SKIP_PAGE) {
										__currentTag = null;
										_releaseTags(__jsp_tag_weblogic_management_console_tags_form_DialogTag);
										return;
									}
									__currentTag = __jsp_tag_weblogic_management_console_tags_form_DialogTag.getParent();
									__jsp_tag_weblogic_management_console_tags_form_DialogTag.release();
									_writeText(response, out, _wl_block50 ,_wl_block50Bytes);
								} while (__jsp_tag_weblogic_management_console_tags_ContentTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
							}
							if (__jsp_tag_weblogic_management_console_tags_ContentTag.doEndTag() == Tag.SKIP_PAGE) {
								__currentTag = null;
								_releaseTags(__jsp_tag_weblogic_management_console_tags_ContentTag);
								return;
							}
							__currentTag = __jsp_tag_weblogic_management_console_tags_ContentTag.getParent();
							__jsp_tag_weblogic_management_console_tags_ContentTag.release();
							_writeText(response, out, _wl_block51 ,_wl_block51Bytes);
						} while (__jsp_tag_weblogic_management_console_tags_HtmlBodyTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
					}
					// The body tag's end, checked like every other, can still stop the page before
					// the html tag closes.
					if (__jsp_tag_weblogic_management_console_tags_HtmlBodyTag.doEndTag() == Tag.SKIP_PAGE) {
						__currentTag = null;
						_releaseTags(__jsp_tag_weblogic_management_console_tags_HtmlBodyTag);
						return;
					}
					__currentTag = __jsp_tag_weblogic_management_console_tags_HtmlBodyTag.getParent();
					__jsp_tag_weblogic_management_console_tags_HtmlBodyTag.release();
					_writeText(response, out, _wl_block52 ,_wl_block52Bytes);
				} while (__jsp_tag_weblogic_management_console_tags_HtmlTag.doAfterBody() == BodyTag.EVAL_BODY_AGAIN);
			}
			// This check decides whether blocks 53 and 54 are written at all.
			if (__jsp_tag_weblogic_management_console_tags_HtmlTag.doEndTag() == Tag.SKIP_PAGE) {
				__currentTag = null;
				_releaseTags(__jsp_tag_weblogic_management_console_tags_HtmlTag);
				return;
			}
			__currentTag = __jsp_tag_weblogic_management_console_tags_HtmlTag.getParent();
			__jsp_tag_weblogic_management_console_tags_HtmlTag.release();
			_writeText(response, out, _wl_block53 ,_wl_block53Bytes);
			_writeText(response, out, _wl_block54 ,_wl_block54Bytes);
		} catch (java.lang.Throwable __ee) {
			// Pops every body still pushed, so the error page writes to the page's own writer. The
			// check against null ends the loop if popBody runs out of writers.
			while (out != null && out != __originalOut)
				out = pageContext.popBody();
			// Releases the innermost open tag and all its ancestors. A null __currentTag, as after
			// a normal end, releases nothing.
			_releaseTags(__currentTag);
			// Forwards the failure to /common/error.jsp, the error page named when the page
			// context was created.
			pageContext.handlePageException(__ee);
		}
	}

	/**
	 * Attribute for UserPreferredServer. It always offers a list of choices and is required. It
	 * can be set only while the target has no deployments and is never changeable afterwards.
	 */
	class SwitchingUPSAttribute extends ReflectingAttribute 
	{
		/**
		 * Target that the choices and the settable check are read from. When it is null,
		 * isSettable is true and getValids scans the domain instead.
		 */
		private MigratableTargetMBean mt;

		public SwitchingUPSAttribute(String propName, MigratableTargetMBean mt) 

		{
			// Names the MigratableTargetMBean interface and the property, so the inherited
			// reflection reads that property from the bean.
			super(MigratableTargetMBean.class.getName(), propName);
			this.mt = mt;
		}
		public boolean isValids() {
			return true;
		}
		public boolean isRequired() {
			return true;
		}
		public Valid[] getValids(Object bean) throws Exception{
			Collection c = null;
			if (mt!=null && mt.getCluster()!=null){
				// Once the target has a cluster, the choices are its candidate servers; for
				// example, a cluster of two servers offers those two.
				c = Arrays.asList(mt.getAllCandidateServers());
			} else {
				// no cluster yet: offer the servers of every cluster in the domain
				c = MBeans.getMBeansScopedBy(MBeans.getDomainFor((WebLogicMBean)bean), ClusterMBean.class);
				// A HashSet keeps a server listed by more than one cluster only once, as judged by
				// equals. The order of the choices is not preserved.
				Collection servers = new HashSet();
				for (Iterator i = c.iterator(); i.hasNext(); ){
					ClusterMBean cm = (ClusterMBean) i.next();
					servers.addAll(Arrays.asList(cm.getServers()));
				}
				c = servers;
			}
			// The collection becomes the array of valid values that the control offers.
			return  Valid.Factory.getMBeanValids(c);
		}
		/**
		 * True when the target is null or has zero deployments. For example, one deployment gives
		 * length 1, so the method returns false and the control becomes read-only.
		 */
		public boolean isSettable() {
			return (mt==null||mt.getDeployments().length==0);
		}
		/**
		 * Never changeable, so even a settable value is chosen rather than edited in place.
		 */
		public boolean isChangeable() {
			return false;
		}
		/**
		 * While settable, the inherited reflective read returns the property value, so the control
		 * can show the selection. Afterwards only the preferred server's name is returned, as
		 * plain text.
		 */
		public Object doGet(Object bean) throws Exception {
			if (isSettable()){
				return super.doGet(bean);
			} else {
				return ((MigratableTargetMBean)bean).getUserPreferredServer().getName();
			}
		}
	}

	/**
	 * Shows the target's cluster name read-only, with a fixed message when no cluster is set.
	 */
	class ReadOnlyClusterAttribute extends BaseAttribute
	{
		private MigratableTargetMBean mt;
		private boolean readonly;

		public ReadOnlyClusterAttribute(MigratableTargetMBean mt) 

		{
			// Registers the attribute under the property name Cluster, with ServerMBean as its
			// value type.
			super(MigratableTargetMBean.class.getName(), "Cluster", ServerMBean.class);
			this.mt = mt;
		}

		public boolean isSettable() { return false; }

		public boolean isChangeable() { return false; }

		/**
		 * Reads from the bean passed in, not from the stored target. A null cluster yields the
		 * text never activated so far.
		 */
		public Object doGet(Object bean) throws Exception{
			if ( ((MigratableTargetMBean)bean).getCluster() != null) 
				return ((MigratableTargetMBean)bean).getCluster().getName();
			else 
				return "never activated so far.";
		}
	}

	/**
	 * Read-only view of the preferred server, used in the migrate form, where the form's bean is
	 * migAction.
	 */
	class ReadOnlyUPSAttribute extends BaseAttribute
	{
		private MigratableTargetMBean mt;

		public ReadOnlyUPSAttribute(MigratableTargetMBean mt) 

		{
			super(MigratableTargetMBean.class.getName(), "UserPreferredServer", ServerMBean.class);
			this.mt = mt;
		}

		public boolean isSettable() { return false; }

		public boolean isChangeable() { return false; }

		public Object doGet(Object bean) throws Exception{
			// Reads from the stored target and ignores the bean argument. A null preferred server
			// yields the same fixed text as the cluster row.
			if (mt.getUserPreferredServer() != null)
				return mt.getUserPreferredServer().getName();
			else
				return "never activated so far.";
		}
	}

	/**
	 * Attribute for ConstrainedCandidateServers. Its choices come from the stored target's
	 * cluster.
	 */
	class ConstraintCandidatesAttribute extends ReflectingAttribute 
	{
		private MigratableTargetMBean mt;

		public ConstraintCandidatesAttribute(String propName, MigratableTargetMBean mt) throws Exception

		{
			super(MigratableTargetMBean.class.getName(), propName);
			this.mt = mt;
		}

		public boolean isValids() {return true;}

		public Valid[] getValids(Object bean) throws Exception {
			// A null bean gives no choices. This check comes before the stored target is used.
			if (bean==null) return null;
			ClusterMBean c = mt.getCluster();
			// With a cluster of three servers, the choices are built from those three. With no
			// cluster, null is returned and the control gets no list.
			if (c != null){
				return Valid.Factory.getMBeanValids(Arrays.asList(c.getServers()));
			} else 
				return null;
		}
	}

	/**
	 * Attribute for the DestinationServer property of DoStartMigrationAction. It is required and
	 * its choices come from the stored target.
	 */
	class DestinationServerAttribute extends ReflectingAttribute 
	{
		private MigratableTargetMBean mTarget;

		public DestinationServerAttribute(MigratableTargetMBean mt) throws Exception

		{
			// The property belongs to DoStartMigrationAction, not to the MBean, which matches the
			// migrate form being bound to migAction.
			super(DoStartMigrationAction.class.getName(), "DestinationServer");
			mTarget = mt;
		}

		public boolean isRequired() { return true; }

		public boolean isValids() { return true; }

		/**
		 * Keeps each candidate whose name differs from the preferred server's name. For example,
		 * candidates A, B and C with preferred B yield A and C. With no preferred server, every
		 * candidate is kept. Names are compared rather than objects, so a different MBean instance
		 * for the same server is still left out.
		 */
		public Valid[] getValids(Object bean) throws Exception {
			if (bean==null) return null;
			ServerMBean[] sm = mTarget.getAllCandidateServers();
			ServerMBean preferred = mTarget.getUserPreferredServer();
			// A HashSet, so the choices do not keep the order returned by getAllCandidateServers.
			Set availServers = new HashSet();
			// every candidate except the current preferred server
			for (int i=0; i<sm.length; i++){
				ServerMBean s = sm[i];
				if (preferred == null || !s.getName().equals(preferred.getName()) )
					availServers.add(s);
			}
			return  Valid.Factory.getMBeanValids(availServers);
		}	  
	}
}
