/*
 * Renders a console dialog page for a dynamic message-driven EJB. An action tag yields an
 * MBeanDialogAction, and a declare-bean tag wraps that action's MBean as an
 * EJBDynamicMessageDrivenWrapper under the page attribute name "ejb". Nested HTML, head, body,
 * banner, content, dialog and three-column form tags then lay out the page. The form shows a
 * read-only element name plus up to four deployment-descriptor fields; three of them are left out
 * when their getter returns -1, and all four are read-only unless MBeans.isTwoPhase reports the
 * bean as two-phase. Static text between tags is written either as pre-encoded Cp1252 bytes or as
 * a string, depending on the response's character encoding. The local variable parent tracks the
 * innermost open tag, so an early stop or an exception can release the whole open chain.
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.info.EJBDynamicMessageDrivenWrapper;
import weblogic.management.console.info.HelpableReflectingAttribute;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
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
 * Page servlet built on JspBase; it also implements StaleIndicator so the servlet context can be
 * asked whether the page's source resource has changed.
 */
public final class __ejbdynamicmessagedrivenwrapper extends JspBase implements StaleIndicator {


	/**
	 * Releases the given tag and then every ancestor reached through getParent, stopping at a null
	 * parent. Any exception from release is swallowed, so one failing handler cannot stop the rest
	 * of the chain from being released. It is called both when a tag's doEndTag returns SKIP_PAGE
	 * and from the catch block of _jspService.
	 */
	private static void _releaseTags(Tag t)
	{
		while (t != null)
		{
			Tag t2 = t;
			t = t.getParent();
			try
			{
				t2.release();
			}
			catch (Exception e)
			{
			}
		}
	}

  /**
   * Describes the MaxBeansInFreePool property, looked up by reflection from the wrapper class name
   * and attribute name passed to the superclass. Because isDeploymentDescriptor returns true, the
   * form control treats it as a deployment-descriptor value. The constructor can throw Exception,
   * which propagates out of _jspService into its catch block.
   */
  public static class MaxBeansInFreePoolAttribute extends HelpableReflectingAttribute {
    private final __ejbdynamicmessagedrivenwrapper page;

    public MaxBeansInFreePoolAttribute(__ejbdynamicmessagedrivenwrapper page) throws Exception{
      super("weblogic.management.console.info.EJBDynamicMessageDrivenWrapper",
            "MaxBeansInFreePool");
      this.page = page;
    }

    public boolean isDeploymentDescriptor() {
      return true;
    }
  }

  /**
   * Describes the MessageSelector property of the message-driven wrapper, flagged as a
   * deployment-descriptor value in the same way as the pool-size attribute.
   */
  public static class MessageSelectorAttribute extends HelpableReflectingAttribute {
    private final __ejbdynamicmessagedrivenwrapper page;

    public MessageSelectorAttribute(__ejbdynamicmessagedrivenwrapper page) throws Exception{
      super("weblogic.management.console.info.EJBDynamicMessageDrivenWrapper",
            "MessageSelector");
      this.page = page;
    }

    public boolean isDeploymentDescriptor() {
      return true;
    }
  }

  /**
   * Describes JMSPollingIntervalSeconds; getUnits supplies the "seconds" label shown next to the
   * value.
   */
  public static class JMSPollingIntervalSecondsAttribute extends HelpableReflectingAttribute {
    private final __ejbdynamicmessagedrivenwrapper page;

    public JMSPollingIntervalSecondsAttribute(__ejbdynamicmessagedrivenwrapper page) throws Exception{
      super("weblogic.management.console.info.EJBDynamicMessageDrivenWrapper",
            "JMSPollingIntervalSeconds");
      this.page = page;
    }

    public java.lang.String getUnits() {
      return "seconds";
    }

    public boolean isDeploymentDescriptor() {
      return true;
    }
  }

  /**
   * Describes TransactionTimeoutSeconds, which is resolved against the EJBWrapper class name
   * rather than the message-driven wrapper. Like the polling interval, it reports its units as
   * seconds.
   */
  public static class TransactionTimeoutSecondsAttribute extends HelpableReflectingAttribute {
    private final __ejbdynamicmessagedrivenwrapper page;

    public TransactionTimeoutSecondsAttribute(__ejbdynamicmessagedrivenwrapper page) throws Exception{
      super("weblogic.management.console.info.EJBWrapper",
            "TransactionTimeoutSeconds");
      this.page = page;
    }

    public java.lang.String getUnits() {
      return "seconds";
    }

    public boolean isDeploymentDescriptor() {
      return true;
    }
  }

	/**
	 * Casts the servlet context to StaleChecker, so a context that is not a StaleChecker raises
	 * ClassCastException. It then asks whether the page resource differs from the recorded
	 * timestamp and settings, returning true only when the checker reports it stale.
	 */
	public boolean _isStale()
	{
		StaleChecker sc = (StaleChecker) this.getServletConfig().getServletContext();
		String[] srcs = null;
		long[] times = null;
		if (sc.isResourceStale("/domain/EJBDynamicMessageDrivenWrapper.jsp", 1147667505857L, "8.1.6.0","America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Performs the same staleness test as _isStale, but takes the checker as an argument, so it
	 * can run without a page instance.
	 */
	public static boolean _staticIsStale(StaleChecker sc)
	{
		String[] srcs = null;
		long[] times = null;
		if (sc.isResourceStale("/domain/EJBDynamicMessageDrivenWrapper.jsp", 1147667505857L, "8.1.6.0","America/Los_Angeles"))
			return true;
		return false;
	}

	/**
	 * Chooses how to emit a static text block. On the fast path, the pre-encoded octets are handed
	 * to out, which must then be a ByteWriter or the cast fails. Otherwise text is printed and the
	 * writer does the encoding. For example, with a UTF-8 response, _hasEncodingChanged returns
	 * true and the string path is taken.
	 */
	private static void _writeText(ServletResponse response, JspWriter out, String text, byte[] octets) throws IOException
	{
		if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(response))
		{
                    ByteWriter bw = (ByteWriter) out;
                    bw.write(octets, text);
		}
		else
		{
                    out.print(text);
		}
	}

	/**
	 * Returns false for the four encoding names whose bytes the Cp1252 blocks are treated as
	 * matching. Any other name, including a null encoding, falls through to the last line and
	 * yields true, which forces the string path in _writeText.
	 */
	private static boolean _hasEncodingChanged(ServletResponse response)
	{
		String encoding = response.getCharacterEncoding();
		if ("ISO-8859-1".equals(encoding) ||
                    "Cp1252".equals(encoding) ||
                    "ISO8859_1".equals(encoding) ||
                    "ASCII".equals(encoding))
			return false;
		return !"Cp1252".equals(encoding);
	}

	/**
	 * Cleared by _getBytes when Cp1252 is unsupported, after which every _writeText call prints
	 * strings. This field is declared before the byte-array fields on purpose: static initializers
	 * run in textual order, so a later declaration would reset it to true after _getBytes had
	 * cleared it.
	 */
	private static boolean _WL_ENCODED_BYTES_OK = true;

	private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

	/**
	 * Each _wl_blockN string is the whitespace between two tags, paired with its Cp1252 bytes for
	 * the fast path of _writeText.
	 */
	private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";
	/**
	 * Encodes a block in Cp1252. On UnsupportedEncodingException it clears the fast-path flag and
	 * returns null. That null array is then never written, because _writeText checks the flag
	 * first.
	 */
	private static byte[] _getBytes(String s)
	{
		try 
		{
			return s.getBytes(_WL_ORIGINAL_ENCODING);
		}
		catch (UnsupportedEncodingException e)
		{
			_WL_ENCODED_BYTES_OK = false;
			return null;
		}
	}
	private static final byte[] _wl_block0Bytes = _getBytes(_wl_block0); 

	private static final String _wl_block1 ="\r\n";
	private static final byte[] _wl_block1Bytes = _getBytes(_wl_block1); 

	private static final String _wl_block2 ="\r\n\r\n";
	private static final byte[] _wl_block2Bytes = _getBytes(_wl_block2); 

	private static final String _wl_block3 ="\r\n  ";
	private static final byte[] _wl_block3Bytes = _getBytes(_wl_block3); 

	private static final String _wl_block4 ="\r\n\r\n    ";
	private static final byte[] _wl_block4Bytes = _getBytes(_wl_block4); 

	private static final String _wl_block5 ="\r\n\r\n      ";
	private static final byte[] _wl_block5Bytes = _getBytes(_wl_block5); 

	private static final String _wl_block6 ="\r\n        ";
	private static final byte[] _wl_block6Bytes = _getBytes(_wl_block6); 

	private static final String _wl_block7 ="\r\n      ";
	private static final byte[] _wl_block7Bytes = _getBytes(_wl_block7); 

	private static final String _wl_block8 ="\r\n\r\n      ";
	private static final byte[] _wl_block8Bytes = _getBytes(_wl_block8); 

	private static final String _wl_block9 ="\r\n\r\n        ";
	private static final byte[] _wl_block9Bytes = _getBytes(_wl_block9); 

	private static final String _wl_block10 ="\r\n          ";
	private static final byte[] _wl_block10Bytes = _getBytes(_wl_block10); 

	private static final String _wl_block11 ="\r\n        ";
	private static final byte[] _wl_block11Bytes = _getBytes(_wl_block11); 

	private static final String _wl_block12 ="\r\n\r\n        ";
	private static final byte[] _wl_block12Bytes = _getBytes(_wl_block12); 

	private static final String _wl_block13 ="\r\n          ";
	private static final byte[] _wl_block13Bytes = _getBytes(_wl_block13); 

	private static final String _wl_block14 ="\r\n\r\n                ";
	private static final byte[] _wl_block14Bytes = _getBytes(_wl_block14); 

	private static final String _wl_block15 ="\r\n";
	private static final byte[] _wl_block15Bytes = _getBytes(_wl_block15); 

	private static final String _wl_block16 ="  \r\n                ";
	private static final byte[] _wl_block16Bytes = _getBytes(_wl_block16); 

	private static final String _wl_block17 ="\r\n";
	private static final byte[] _wl_block17Bytes = _getBytes(_wl_block17); 

	private static final String _wl_block18 ="  \r\n                ";
	private static final byte[] _wl_block18Bytes = _getBytes(_wl_block18); 

	private static final String _wl_block19 ="\r\n";
	private static final byte[] _wl_block19Bytes = _getBytes(_wl_block19); 

	private static final String _wl_block20 ="    \r\n                ";
	private static final byte[] _wl_block20Bytes = _getBytes(_wl_block20); 

	private static final String _wl_block21 ="\r\n";
	private static final byte[] _wl_block21Bytes = _getBytes(_wl_block21); 

	private static final String _wl_block22 ="                    \r\n                ";
	private static final byte[] _wl_block22Bytes = _getBytes(_wl_block22); 

	private static final String _wl_block23 ="\r\n";
	private static final byte[] _wl_block23Bytes = _getBytes(_wl_block23); 

	private static final String _wl_block24 ="                \r\n              ";
	private static final byte[] _wl_block24Bytes = _getBytes(_wl_block24); 

	private static final String _wl_block25 ="\r\n            ";
	private static final byte[] _wl_block25Bytes = _getBytes(_wl_block25); 

	private static final String _wl_block26 ="\r\n          ";
	private static final byte[] _wl_block26Bytes = _getBytes(_wl_block26); 

	private static final String _wl_block27 ="\r\n        ";
	private static final byte[] _wl_block27Bytes = _getBytes(_wl_block27); 

	private static final String _wl_block28 ="\r\n      ";
	private static final byte[] _wl_block28Bytes = _getBytes(_wl_block28); 

	private static final String _wl_block29 ="\r\n    ";
	private static final byte[] _wl_block29Bytes = _getBytes(_wl_block29); 

	private static final String _wl_block30 ="\r\n  ";
	private static final byte[] _wl_block30Bytes = _getBytes(_wl_block30); 

	private static final String _wl_block31 ="\r\n";
	private static final byte[] _wl_block31Bytes = _getBytes(_wl_block31); 

	private static final String _wl_block32 ="\r\n\r\n";
	private static final byte[] _wl_block32Bytes = _getBytes(_wl_block32); 

	private static final String _wl_block33 ="\r\n";
	private static final byte[] _wl_block33Bytes = _getBytes(_wl_block33); 



    /**
     * Builds the page context with "/common/error.jsp" as the error page, a session, an 8192-byte
     * buffer and autoflush. It then walks the tag tree in document order. Every simple tag follows
     * one pattern: create the handler if it is null, set its page context and parent, and call
     * doStartTag. The body repeats while doAfterBody returns EVAL_BODY_AGAIN. When doEndTag
     * returns SKIP_PAGE, the open chain is released and the method returns; otherwise parent goes
     * back to the enclosing tag and the handler is released.
     */
    public void _jspService(HttpServletRequest request, 
                            HttpServletResponse response)
        throws IOException, ServletException
    {


	getServletConfig().getServletContext();
	Tag parent = null;
	DialogTag dialog = null;
	ContentTag content = null;
	HtmlHeadTag head = null;
	HtmlTag html = null;
	ReflectingControlTag control_1 = null;
	ReflectingControlTag control_2 = null;
	TitleTag title = null;
	DialogTag config = null;
	DeclareBeanTag declare = null;
	BannerTag banner = null;
	HtmlBodyTag body = null;
	ActionTag actionTag = null;
	ThreeColumnFormTag form = null;
	__ejbdynamicmessagedrivenwrapper _activation = this;
	JspFactory _factory = JspFactory.getDefaultFactory();
	PageContext pageContext = _factory.getPageContext(this, request, response, "/common/error.jsp", true, 8192, true);
	JspWriter out = pageContext.getOut();
	// Kept so the catch block can pop any pushed body contents until out is the page's own writer
	// again.
	JspWriter _original_out = out;
	// Creates a session if the request has none.
	request.getSession(true);



try {



        _writeText(response,out, _wl_block0, _wl_block0Bytes);
        _writeText(response,out, _wl_block1, _wl_block1Bytes);
        _writeText(response,out, _wl_block2, _wl_block2Bytes);
	{
		// Outermost tag; its parent is null, so on release _releaseTags stops after this handler.
		if (actionTag == null)
			actionTag = new ActionTag();

		actionTag.setPageContext(pageContext);
		actionTag.setParent(null);
		parent = actionTag;

	// The id and class tell the action tag which object to expose as the page attribute "action".
	actionTag.setId(StringUtils.valueOf("action"));
	actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

                 int actionEval = actionTag.doStartTag();

		// Handlers that do not implement BodyTag may not ask for buffering, so that result is
		// rejected. The same check follows every non-buffering tag below.
		if(actionEval == BodyTag.EVAL_BODY_BUFFERED)
		{
			throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

				// Read once before the body and again on each iteration, so the body sees whatever
				// attribute the tag currently holds.
				MBeanDialogAction action = (MBeanDialogAction)pageContext.findAttribute("action");
		if(actionEval != Tag.SKIP_BODY)
			{
				do
				{

				action = (MBeanDialogAction)pageContext.findAttribute("action");

        _writeText(response,out, _wl_block3, _wl_block3Bytes);
	{
		if (declare == null)
			declare = new DeclareBeanTag();

		declare.setPageContext(pageContext);
		declare.setParent(actionTag);
		parent = declare;

	// The wrapped bean comes from the action found above. If no "action" attribute exists, action
	// is null and this line throws, which sends the request to the error page.
	declare.setBean(action.getMBean());
	declare.setId(StringUtils.valueOf("ejb"));
	declare.setClass(StringUtils.valueOf("weblogic.management.console.info.EJBDynamicMessageDrivenWrapper"));

                 int declareEval = declare.doStartTag();

		if(declareEval == BodyTag.EVAL_BODY_BUFFERED)
		{
			throw new JspTagException("Since tag class " + "weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

				// As with action, the "ejb" attribute is re-read on each body iteration. The later
				// checks against -1 and MBeans.isTwoPhase depend on it.
				EJBDynamicMessageDrivenWrapper ejb = (EJBDynamicMessageDrivenWrapper)pageContext.findAttribute("ejb");
		if(declareEval != Tag.SKIP_BODY)
			{
				do
				{

				ejb = (EJBDynamicMessageDrivenWrapper)pageContext.findAttribute("ejb");

        _writeText(response,out, _wl_block4, _wl_block4Bytes);
	{
		if (html == null)
			html = new HtmlTag();

		// The html tag is nested inside the declare tag, so releasing from any deeper tag also
		// reaches declare and action.
		html.setPageContext(pageContext);
		html.setParent(declare);
		parent = html;

                 int htmlEval = html.doStartTag();

		if(htmlEval == BodyTag.EVAL_BODY_BUFFERED)
		{
			throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if(htmlEval != Tag.SKIP_BODY)
			{
				do
				{

        _writeText(response,out, _wl_block5, _wl_block5Bytes);
	{
		if (head == null)
			head = new HtmlHeadTag();

		head.setPageContext(pageContext);
		head.setParent(html);
		parent = head;

	// Passes the string "true" through Boolean.valueOf to enable caching on the head tag.
	head.setAllowCaching(Boolean.valueOf(StringUtils.valueOf("true")));

                 int headEval = head.doStartTag();

		if(headEval == BodyTag.EVAL_BODY_BUFFERED)
		{
			throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if(headEval != Tag.SKIP_BODY)
			{
				do
				{

        _writeText(response,out, _wl_block6, _wl_block6Bytes);
	{
		if (title == null)
			title = new TitleTag();

		title.setPageContext(pageContext);
		title.setParent(head);
		parent = title;

		// Title has no body, so only the start result is checked before doEndTag.
		if(title.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
		{
			throw new JspTagException("Since tag class " + "weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

	if (title.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(title);
		return;
	}
		parent = title.getParent();
		title.release();
	}
        // The head body loop repeats only while head.doAfterBody asks for another pass.
        _writeText(response,out, _wl_block7, _wl_block7Bytes);
				} while(head.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
	if (head.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(head);
		return;
	}
		parent = head.getParent();
		head.release();
	}
        _writeText(response,out, _wl_block8, _wl_block8Bytes);
	{
		// Body is parented to html rather than head, because the head tag was closed and released
		// just above.
		if (body == null)
			body = new HtmlBodyTag();

		body.setPageContext(pageContext);
		body.setParent(html);
		parent = body;

                 int bodyEval = body.doStartTag();

		if(bodyEval == BodyTag.EVAL_BODY_BUFFERED)
		{
			throw new JspTagException("Since tag class " + "weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if(bodyEval != Tag.SKIP_BODY)
			{
				do
				{

        _writeText(response,out, _wl_block9, _wl_block9Bytes);
	{
		if (banner == null)
			banner = new BannerTag();

		banner.setPageContext(pageContext);
		banner.setParent(body);
		parent = banner;

                 int bannerEval = banner.doStartTag();

		if(bannerEval == BodyTag.EVAL_BODY_BUFFERED)
		{
			throw new JspTagException("Since tag class " + "weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if(bannerEval != Tag.SKIP_BODY)
			{
				do
				{

        // The title handler variable is reused here: since it is no longer null, the same instance
        // is reconfigured with banner as its parent.
        _writeText(response,out, _wl_block10, _wl_block10Bytes);
	{
		if (title == null)
			title = new TitleTag();

		title.setPageContext(pageContext);
		title.setParent(banner);
		parent = title;

		if(title.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
		{
			throw new JspTagException("Since tag class " + "weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

	if (title.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(title);
		return;
	}
		parent = title.getParent();
		title.release();
	}
        _writeText(response,out, _wl_block11, _wl_block11Bytes);
				} while(banner.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
	if (banner.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(banner);
		return;
	}
		parent = banner.getParent();
		banner.release();
	}
        _writeText(response,out, _wl_block12, _wl_block12Bytes);
	{
		if (content == null)
			content = new ContentTag();

		content.setPageContext(pageContext);
		content.setParent(body);
		parent = content;

                 int contentEval = content.doStartTag();

		if(contentEval == BodyTag.EVAL_BODY_BUFFERED)
		{
			throw new JspTagException("Since tag class " + "weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if(contentEval != Tag.SKIP_BODY)
			{
				do
				{

        // From here the dialog and config tags may buffer, so out can be swapped for a
        // BodyContent.
        _writeText(response,out, _wl_block13, _wl_block13Bytes);
	{
		if (dialog == null)
			dialog = new DialogTag();

		dialog.setPageContext(pageContext);
		dialog.setParent(content);
		parent = dialog;

                 int dialogEval = dialog.doStartTag();

		// Unlike the tags above, the dialog tag may return EVAL_BODY_BUFFERED. In that case
		// pushBody replaces out with a BodyContent that the tag receives before doInitBody. The
		// matching popBody sits in the finally block, so out is restored even when the body
		// throws.
		if(dialogEval != Tag.SKIP_BODY) {
		if(dialogEval == BodyTag.EVAL_BODY_BUFFERED)
		{

                    out = pageContext.pushBody();
			dialog.setBodyContent((BodyContent)out);
			dialog.doInitBody();
		}
		try
			{
			do
			{

                // Text directly in the dialog body is printed through the current out, which is
                // the buffered content whenever buffering was requested.
                out.print("\r\n            ");
	{
		if (config == null)
			config = new DialogTag();

		config.setPageContext(pageContext);
		config.setParent(dialog);
		parent = config;

	// A nested DialogTag named "config", handled with the same optional buffering as the outer
	// dialog.
	config.setName(StringUtils.valueOf("config"));

                 int configEval = config.doStartTag();

		if(configEval != Tag.SKIP_BODY) {
		if(configEval == BodyTag.EVAL_BODY_BUFFERED)
		{

                    out = pageContext.pushBody();
			config.setBodyContent((BodyContent)out);
			config.doInitBody();
		}
		try
			{
			do
			{

                out.print("\r\n              ");
	{
		if (form == null)
			form = new ThreeColumnFormTag();

		form.setPageContext(pageContext);
		form.setParent(config);
		parent = form;

                 // The three-column form does not buffer; the controls below are its children.
                 int formEval = form.doStartTag();

		if(formEval == BodyTag.EVAL_BODY_BUFFERED)
		{
			throw new JspTagException("Since tag class " + "weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
		}

		if(formEval != Tag.SKIP_BODY)
			{
				do
				{

        _writeText(response,out, _wl_block14, _wl_block14Bytes);
	{
		if (control_1 == null)
			control_1 = new ReflectingControlTag();

		control_1.setPageContext(pageContext);
		control_1.setParent(form);
		parent = control_1;

	// The element name is shown read-only whatever the two-phase state, because it is set from the
	// literal "true" rather than from hidden.
	control_1.setAttribute(StringUtils.valueOf("ElementName"));
	control_1.setReadOnly(Boolean.valueOf(StringUtils.valueOf("true")));
	// Runs the control as a tag with an empty body, based on its doStartTag result, before
	// doEndTag is checked as usual.
	StandardTagLib.fakeEmptyBodyTag(pageContext, control_1, control_1.doStartTag(), true);
	 if (control_1.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(control_1);
		return;
	 }
		parent = control_1.getParent();
		control_1.release();
	}
        _writeText(response,out, _wl_block15, _wl_block15Bytes);

	// the deployment descriptor fields are editable only when the bean is in two-phase mode
	boolean hidden = !MBeans.isTwoPhase(ejb);

			// A getter value of -1 leaves the row out. For example, if getMaxBeansInFreePool
			// returns -1, blocks 16 and 17 and the control are skipped, and output continues with
			// block 18.
			if (ejb.getMaxBeansInFreePool() != -1) {
			
        _writeText(response,out, _wl_block16, _wl_block16Bytes);
	{
		if (control_2 == null)
			control_2 = new ReflectingControlTag();

		control_2.setPageContext(pageContext);
		control_2.setParent(form);
		parent = control_2;

	// control_2 is reused for all four descriptor rows, each time with a fresh attribute object
	// and with form as its parent. Building the attribute can throw, which ends in the catch
	// block.
	control_2.setAttributeInstance(new MaxBeansInFreePoolAttribute(this));
	// When the bean is not two-phase, hidden is true and the field becomes read-only.
	control_2.setReadOnly(hidden);
	control_2.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBDynamicEntityWrapper_MaxBeansInFreePool.html"));
	StandardTagLib.fakeEmptyBodyTag(pageContext, control_2, control_2.doStartTag(), true);
	 if (control_2.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(control_2);
		return;
	 }
		parent = control_2.getParent();
		control_2.release();
	}
        _writeText(response,out, _wl_block17, _wl_block17Bytes);
				}
			
        _writeText(response,out, _wl_block18, _wl_block18Bytes);
	{
		if (control_2 == null)
			control_2 = new ReflectingControlTag();

		control_2.setPageContext(pageContext);
		control_2.setParent(form);
		parent = control_2;

	// The message selector row has no -1 check, so it is rendered whenever the form body runs.
	control_2.setAttributeInstance(new MessageSelectorAttribute(this));
	control_2.setReadOnly(hidden);
	control_2.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBDynamicMessageDrivenWrapper_MessageSelector.html"));
	StandardTagLib.fakeEmptyBodyTag(pageContext, control_2, control_2.doStartTag(), true);
	 if (control_2.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(control_2);
		return;
	 }
		parent = control_2.getParent();
		control_2.release();
	}
        _writeText(response,out, _wl_block19, _wl_block19Bytes);

			// The polling-interval row is shown only when the getter returns something other than
			// -1.
			if (ejb.getJMSPollingIntervalSeconds() != -1) {
			
        _writeText(response,out, _wl_block20, _wl_block20Bytes);
	{
		if (control_2 == null)
			control_2 = new ReflectingControlTag();

		control_2.setPageContext(pageContext);
		control_2.setParent(form);
		parent = control_2;

	control_2.setAttributeInstance(new JMSPollingIntervalSecondsAttribute(this));
	control_2.setReadOnly(hidden);
	control_2.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBDynamicMessageDrivenWrapper_JMSPollingIntervalSeconds.html"));
	StandardTagLib.fakeEmptyBodyTag(pageContext, control_2, control_2.doStartTag(), true);
	 if (control_2.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(control_2);
		return;
	 }
		parent = control_2.getParent();
		control_2.release();
	}
        _writeText(response,out, _wl_block21, _wl_block21Bytes);
				}
			
			// The transaction-timeout row follows the same -1 rule; its attribute reflects on the
			// EJBWrapper class.
			if (ejb.getTransactionTimeoutSeconds() != -1) {
			
        _writeText(response,out, _wl_block22, _wl_block22Bytes);
	{
		if (control_2 == null)
			control_2 = new ReflectingControlTag();

		control_2.setPageContext(pageContext);
		control_2.setParent(form);
		parent = control_2;

	control_2.setAttributeInstance(new TransactionTimeoutSecondsAttribute(this));
	control_2.setReadOnly(hidden);
	control_2.setHelpUrl(StringUtils.valueOf("popup/weblogic_management_console_info_EJBWrapper_TransactionTimeoutSeconds.html"));
	StandardTagLib.fakeEmptyBodyTag(pageContext, control_2, control_2.doStartTag(), true);
	 if (control_2.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(control_2);
		return;
	 }
		parent = control_2.getParent();
		control_2.release();
	}
        _writeText(response,out, _wl_block23, _wl_block23Bytes);
				}
			
        _writeText(response,out, _wl_block24, _wl_block24Bytes);
				} while(form.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
	// Closing the form returns parent to config before the buffered config body is finished.
	if (form.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(form);
		return;
	}
		parent = form.getParent();
		form.release();
	}
        _writeText(response,out, _wl_block25, _wl_block25Bytes);
				} while(config.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
		}
		finally
			{

				// This pop pairs only with the pushBody of the config tag, so it runs only when
				// configEval asked for buffering.
				if(configEval == BodyTag.EVAL_BODY_BUFFERED)

                out=pageContext.popBody();
			}
		}
	if (config.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(config);
		return;
	}
		parent = config.getParent();
		config.release();
	}
        _writeText(response,out, _wl_block26, _wl_block26Bytes);
				} while(dialog.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
		}
		finally
			{

				// Restores the writer that was active before the dialog tag pushed its buffered
				// body.
				if(dialogEval == BodyTag.EVAL_BODY_BUFFERED)

                out=pageContext.popBody();
			}
		}
	if (dialog.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(dialog);
		return;
	}
		parent = dialog.getParent();
		dialog.release();
	}
        _writeText(response,out, _wl_block27, _wl_block27Bytes);
				} while(content.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
	if (content.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(content);
		return;
	}
		parent = content.getParent();
		content.release();
	}
        _writeText(response,out, _wl_block28, _wl_block28Bytes);
				} while(body.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
	if (body.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(body);
		return;
	}
		parent = body.getParent();
		body.release();
	}
        _writeText(response,out, _wl_block29, _wl_block29Bytes);
				} while(html.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
	if (html.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(html);
		return;
	}
		parent = html.getParent();
		html.release();
	}
        _writeText(response,out, _wl_block30, _wl_block30Bytes);
				} while(declare.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
	// Closing declare is the last step that can end the page early before the action tag closes.
	if (declare.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(declare);
		return;
	}
		parent = declare.getParent();
		declare.release();

				ejb = (EJBDynamicMessageDrivenWrapper)pageContext.findAttribute("ejb");
	}
        _writeText(response,out, _wl_block31, _wl_block31Bytes);
				} while(actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
			}
	// After the action tag closes, the trailing blocks below are written to the page's own writer.
	if (actionTag.doEndTag() == Tag.SKIP_PAGE) {
		parent = null;
		_releaseTags(actionTag);
		return;
	}
		parent = actionTag.getParent();
		actionTag.release();

				action = (MBeanDialogAction)pageContext.findAttribute("action");
	}

        _writeText(response,out, _wl_block32, _wl_block32Bytes);
        _writeText(response,out, _wl_block33, _wl_block33Bytes);

} 
catch( Throwable t )
{
    // Unwinds any BodyContent left by a buffered dialog or config that threw before its finally
    // block ran, stopping at the page's own writer or at null.
    while (out != null && out != _original_out)
        out = pageContext.popBody();

    // parent is the innermost tag open when the throwable arose, so this releases it and every
    // enclosing tag.
    _releaseTags(parent);

    // Hands the throwable to the page context, which forwards to the error page named when the
    // context was created.
    pageContext.handlePageException(t);
}

  }
}
