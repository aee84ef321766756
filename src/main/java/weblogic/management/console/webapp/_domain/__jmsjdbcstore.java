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

import weblogic.management.configuration.JMSJDBCStoreMBean;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

public final class __jmsjdbcstore extends JspBase implements StaleIndicator
{
    private static void _releaseTags(Tag tag)
    {
        while (tag != null)
        {
            // read the parent first, release may clear it
            Tag current = tag;
            tag = tag.getParent();
            try { current.release(); } catch (Exception _release_ex) { }
        }
    }

    //==============================================================================
    // DO NOT EDIT THIS METHOD.
    //==============================================================================
    public boolean _isStale()
    {
        StaleChecker __checker = (StaleChecker)getServletConfig().getServletContext();
        long __lastCheckTimeLocal = 0;
        if (__checker.isResourceStale("/domain/JMSJDBCStore.jsp", 1147667507122L, "8.1.6.0"                   , "America/Los_Angeles"                 )) return true;

        return false;
    }
    
    public static boolean _staticIsStale(StaleChecker __checker)
    {
        long __lastCheckTimeLocal = 0;
        if (__checker.isResourceStale("/domain/JMSJDBCStore.jsp", 1147667507122L, "8.1.6.0"                   , "America/Los_Angeles"                 )) return true;

        return false;
    }
    
    //==============================================================================
    // END DO NOT EDIT
    //==============================================================================

    //==============================================================================
    // DO NOT EDIT THIS METHOD.
    //==============================================================================
    private static void _writeText(ServletResponse res, JspWriter out, String text, byte[] textBytes)
    throws IOException
    {
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res))
            ((ByteWriter)out).write(textBytes, text);
        else
            out.print(text);
    }

    private static boolean _hasEncodingChanged(ServletResponse res)
    {
        String currentEnc = res.getCharacterEncoding();
        if (!"ISO-8859-1".equals  (currentEnc) && !"Cp1252".equals  (currentEnc) && !"ISO8859_1".equals  (currentEnc) && !"ASCII".equals  (currentEnc))
            return !"Cp1252".equals  (currentEnc);
        else
            return  false ;
    }

    private static boolean _WL_ENCODED_BYTES_OK = true;
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    private static byte[] _getBytes(String text)
    {
        try
        {
            return text.getBytes(_WL_ORIGINAL_ENCODING);
        }
        catch (UnsupportedEncodingException _enc_ex)
        {
            _WL_ENCODED_BYTES_OK = false;
            return  null ;
        }
    }

    private static final String _wl_block0 = "\r\n\r\n\r\n";
    private static final byte[]
            _wl_block0Bytes = _getBytes(_wl_block0);

    private static final String _wl_block1 = "\r\n ";
    private static final byte[]
            _wl_block1Bytes = _getBytes(_wl_block1);

    private static final String _wl_block2 = "\r\n  ";
    private static final byte[]
            _wl_block2Bytes = _getBytes(_wl_block2);

    private static final String _wl_block3 = "\r\n    ";
    private static final byte[]
            _wl_block3Bytes = _getBytes(_wl_block3);

    private static final String _wl_block4 = "\r\n        ";
    private static final byte[]
            _wl_block4Bytes = _getBytes(_wl_block4);

    private static final String _wl_block5 = "\r\n        ";
    private static final byte[]
            _wl_block5Bytes = _getBytes(_wl_block5);

    private static final String _wl_block6 = "\r\n        ";
    private static final byte[]
            _wl_block6Bytes = _getBytes(_wl_block6);

    private static final String _wl_block7 = "\r\n      ";
    private static final byte[]
            _wl_block7Bytes = _getBytes(_wl_block7);

    private static final String _wl_block8 = "\r\n    ";
    private static final byte[]
            _wl_block8Bytes = _getBytes(_wl_block8);

    private static final String _wl_block9 = "\r\n    ";
    private static final byte[]
            _wl_block9Bytes = _getBytes(_wl_block9);

    private static final String _wl_block10 = "\r\n        ";
    private static final byte[]
            _wl_block10Bytes = _getBytes(_wl_block10);

    private static final String _wl_block11 = "\r\n      ";
    private static final byte[]
            _wl_block11Bytes = _getBytes(_wl_block11);

    private static final String _wl_block12 = "\r\n    ";
    private static final byte[]
            _wl_block12Bytes = _getBytes(_wl_block12);

    private static final String _wl_block13 = "\r\n    ";
    private static final byte[]
            _wl_block13Bytes = _getBytes(_wl_block13);

    private static final String _wl_block14 = "\r\n  ";
    private static final byte[]
            _wl_block14Bytes = _getBytes(_wl_block14);

    private static final String _wl_block15 = "\r\n ";
    private static final byte[]
            _wl_block15Bytes = _getBytes(_wl_block15);

    private static final String _wl_block16 = "\r\n";
    private static final byte[]
            _wl_block16Bytes = _getBytes(_wl_block16);

    private static final String _wl_block17 = "\r\n\r\n\r\n\r\n";
    private static final byte[]
            _wl_block17Bytes = _getBytes(_wl_block17);

    //==============================================================================
    // END DO NOT EDIT
    //==============================================================================

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        Tag __currentTag = null;

        // TAG DECLARATIONS
        DialogTag dialogTag = null;
        PageTag pageTag = null;
        ReflectingControlTag nameControlTag = null;
        ReflectingControlTag controlTag = null;
        ReflectingControlTag notesControlTag = null;
        DialogTag sectionTag = null;
        DeclareBeanTag declareBeanTag = null;
        ActionTag actionTag = null;
        ThreeColumnFormTag formTag = null;

        PageContext pageContext = JspFactory.getDefaultFactory()
                .getPageContext(this, request, response,
                        "/common/error.jsp",
                        true, 8192, true);
        JspWriter out = pageContext.getOut();
        JspWriter baseOut = out;
        request.getSession(true);

        // HANDLE TOP LEVEL EXCEPTIONS
        try
        {
            _writeText(response, out, _wl_block0 , _wl_block0Bytes);

            // FULL TAG -- action
            if (actionTag == null)
                actionTag = new ActionTag();
            actionTag.setPageContext(pageContext);
            actionTag.setParent(null);
            __currentTag = actionTag;
            actionTag.setId(StringUtils.valueOf("action"));
            actionTag.setClass(StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction"));

            int actionResult = actionTag.doStartTag();
            if (actionResult == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

            MBeanDialogAction action = (MBeanDialogAction) pageContext.findAttribute("action");
            if (actionResult != Tag.SKIP_BODY)
            {
                do
                {
                    action = (MBeanDialogAction) pageContext.findAttribute("action");
                    _writeText(response, out, _wl_block1 , _wl_block1Bytes);

                    // FULL TAG -- declareBean
                    if (declareBeanTag == null)
                        declareBeanTag = new DeclareBeanTag();
                    declareBeanTag.setPageContext(pageContext);
                    declareBeanTag.setParent(actionTag);
                    __currentTag = declareBeanTag;
                    declareBeanTag.setBean(action.getMBean());
                    declareBeanTag.setId(StringUtils.valueOf("theBean"));
                    declareBeanTag.setClass(StringUtils.valueOf("weblogic.management.configuration.JMSJDBCStoreMBean"));

                    int declareBeanResult = declareBeanTag.doStartTag();
                    if (declareBeanResult == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                    JMSJDBCStoreMBean theBean = (JMSJDBCStoreMBean) pageContext.findAttribute("theBean");
                    if (declareBeanResult != Tag.SKIP_BODY)
                    {
                        do
                        {
                            theBean = (JMSJDBCStoreMBean) pageContext.findAttribute("theBean");
                            _writeText(response, out, _wl_block2 , _wl_block2Bytes);

                            // FULL TAG -- page
                            if (pageTag == null)
                                pageTag = new PageTag();
                            pageTag.setPageContext(pageContext);
                            pageTag.setParent(declareBeanTag);
                            __currentTag = pageTag;

                            int pageResult = pageTag.doStartTag();
                            if (pageResult == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (pageResult != Tag.SKIP_BODY)
                            {
                                do
                                {
                                    _writeText(response, out, _wl_block3 , _wl_block3Bytes);

                                    // FULL TAG -- dialog
                                    if (dialogTag == null)
                                        dialogTag = new DialogTag();
                                    dialogTag.setPageContext(pageContext);
                                    dialogTag.setParent(pageTag);
                                    __currentTag = dialogTag;

                                    int dialogResult = dialogTag.doStartTag();
                                    if (dialogResult != Tag.SKIP_BODY)
                                    {
                                        if (dialogResult == BodyTag.EVAL_BODY_BUFFERED)
                                        {
                                            out = pageContext.pushBody();
                                            dialogTag.setBodyContent((BodyContent)out);
                                            dialogTag.doInitBody();
                                        }
                                        try
                                        {
                                            do
                                            {
                                                out.print("\r\n    ");

                                                // FULL TAG -- dialog "config"
                                                if (sectionTag == null)
                                                    sectionTag = new DialogTag();
                                                sectionTag.setPageContext(pageContext);
                                                sectionTag.setParent(dialogTag);
                                                __currentTag = sectionTag;
                                                sectionTag.setName(StringUtils.valueOf("config"));

                                                int configResult = sectionTag.doStartTag();
                                                if (configResult != Tag.SKIP_BODY)
                                                {
                                                    if (configResult == BodyTag.EVAL_BODY_BUFFERED)
                                                    {
                                                        out = pageContext.pushBody();
                                                        sectionTag.setBodyContent((BodyContent)out);
                                                        sectionTag.doInitBody();
                                                    }
                                                    try
                                                    {
                                                        do
                                                        {
                                                            out.print("\r\n      ");

                                                            // FULL TAG -- threeColumnForm
                                                            if (formTag == null)
                                                                formTag = new ThreeColumnFormTag();
                                                            formTag.setPageContext(pageContext);
                                                            formTag.setParent(sectionTag);
                                                            __currentTag = formTag;
                                                            formTag.setFormHelpTextId(StringUtils.valueOf("JMSJDBCStore.configuration.info"));

                                                            int formResult = formTag.doStartTag();
                                                            if (formResult == BodyTag.EVAL_BODY_BUFFERED)
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                                            if (formResult != Tag.SKIP_BODY)
                                                            {
                                                                do
                                                                {
                                                                    _writeText(response, out, _wl_block4 , _wl_block4Bytes);

                                                                    // FULL TAG -- reflectingControl
                                                                    if (nameControlTag == null)
                                                                        nameControlTag = new ReflectingControlTag();
                                                                    nameControlTag.setPageContext(pageContext);
                                                                    nameControlTag.setParent(formTag);
                                                                    __currentTag = nameControlTag;
                                                                    nameControlTag.setAttribute(StringUtils.valueOf("Name"));
                                                                    nameControlTag.setRequired(StringUtils.valueOf("false"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, nameControlTag, nameControlTag.doStartTag(), true);
                                                                    if (nameControlTag.doEndTag() == Tag.SKIP_PAGE)
                                                                    {
                                                                        __currentTag = null;
                                                                        _releaseTags(nameControlTag);
                                                                        return;
                                                                    }
                                                                    __currentTag = nameControlTag.getParent();
                                                                    nameControlTag.release();
                                                                    _writeText(response, out, _wl_block5 , _wl_block5Bytes);

                                                                    // FULL TAG -- reflectingControl
                                                                    if (controlTag == null)
                                                                        controlTag = new ReflectingControlTag();
                                                                    controlTag.setPageContext(pageContext);
                                                                    controlTag.setParent(formTag);
                                                                    __currentTag = controlTag;
                                                                    controlTag.setAttribute(StringUtils.valueOf("ConnectionPool"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                    if (controlTag.doEndTag() == Tag.SKIP_PAGE)
                                                                    {
                                                                        __currentTag = null;
                                                                        _releaseTags(controlTag);
                                                                        return;
                                                                    }
                                                                    __currentTag = controlTag.getParent();
                                                                    controlTag.release();
                                                                    _writeText(response, out, _wl_block6 , _wl_block6Bytes);

                                                                    // FULL TAG -- reflectingControl
                                                                    if (controlTag == null)
                                                                        controlTag = new ReflectingControlTag();
                                                                    controlTag.setPageContext(pageContext);
                                                                    controlTag.setParent(formTag);
                                                                    __currentTag = controlTag;
                                                                    controlTag.setAttribute(StringUtils.valueOf("PrefixName"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, controlTag, controlTag.doStartTag(), true);
                                                                    if (controlTag.doEndTag() == Tag.SKIP_PAGE)
                                                                    {
                                                                        __currentTag = null;
                                                                        _releaseTags(controlTag);
                                                                        return;
                                                                    }
                                                                    __currentTag = controlTag.getParent();
                                                                    controlTag.release();
                                                                    _writeText(response, out, _wl_block7 , _wl_block7Bytes);
                                                                }
                                                                while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                            }
                                                            // END TAG
                                                            if (formTag.doEndTag() == Tag.SKIP_PAGE)
                                                            {
                                                                __currentTag = null;
                                                                _releaseTags(formTag);
                                                                return;
                                                            }
                                                            __currentTag = formTag.getParent();
                                                            formTag.release();
                                                            _writeText(response, out, _wl_block8 , _wl_block8Bytes);
                                                        }
                                                        while (sectionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    }
                                                    finally
                                                    {
                                                        if (configResult == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                // END TAG
                                                if (sectionTag.doEndTag() == Tag.SKIP_PAGE)
                                                {
                                                    __currentTag = null;
                                                    _releaseTags(sectionTag);
                                                    return;
                                                }
                                                __currentTag = sectionTag.getParent();
                                                sectionTag.release();
                                                _writeText(response, out, _wl_block9 , _wl_block9Bytes);

                                                // FULL TAG -- dialog "notes"
                                                if (sectionTag == null)
                                                    sectionTag = new DialogTag();
                                                sectionTag.setPageContext(pageContext);
                                                sectionTag.setParent(dialogTag);
                                                __currentTag = sectionTag;
                                                sectionTag.setName(StringUtils.valueOf("notes"));

                                                int notesResult = sectionTag.doStartTag();
                                                if (notesResult != Tag.SKIP_BODY)
                                                {
                                                    if (notesResult == BodyTag.EVAL_BODY_BUFFERED)
                                                    {
                                                        out = pageContext.pushBody();
                                                        sectionTag.setBodyContent((BodyContent)out);
                                                        sectionTag.doInitBody();
                                                    }
                                                    try
                                                    {
                                                        do
                                                        {
                                                            out.print("\r\n      ");

                                                            // FULL TAG -- threeColumnForm
                                                            if (formTag == null)
                                                                formTag = new ThreeColumnFormTag();
                                                            formTag.setPageContext(pageContext);
                                                            formTag.setParent(sectionTag);
                                                            __currentTag = formTag;
                                                            formTag.setFormHelpTextId(StringUtils.valueOf("JMSJDBCStore.notes.info"));

                                                            int notesFormResult = formTag.doStartTag();
                                                            if (notesFormResult == BodyTag.EVAL_BODY_BUFFERED)
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                                            if (notesFormResult != Tag.SKIP_BODY)
                                                            {
                                                                do
                                                                {
                                                                    _writeText(response, out, _wl_block10 , _wl_block10Bytes);

                                                                    // FULL TAG -- reflectingControl
                                                                    if (notesControlTag == null)
                                                                        notesControlTag = new ReflectingControlTag();
                                                                    notesControlTag.setPageContext(pageContext);
                                                                    notesControlTag.setParent(formTag);
                                                                    __currentTag = notesControlTag;
                                                                    notesControlTag.setAttribute(StringUtils.valueOf("Notes"));
                                                                    notesControlTag.setWidth(Integer.valueOf(StringUtils.valueOf("40")));
                                                                    notesControlTag.setHeight(Integer.valueOf(StringUtils.valueOf("6")));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, notesControlTag, notesControlTag.doStartTag(), true);
                                                                    if (notesControlTag.doEndTag() == Tag.SKIP_PAGE)
                                                                    {
                                                                        __currentTag = null;
                                                                        _releaseTags(notesControlTag);
                                                                        return;
                                                                    }
                                                                    __currentTag = notesControlTag.getParent();
                                                                    notesControlTag.release();
                                                                    _writeText(response, out, _wl_block11 , _wl_block11Bytes);
                                                                }
                                                                while (formTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                            }
                                                            // END TAG
                                                            if (formTag.doEndTag() == Tag.SKIP_PAGE)
                                                            {
                                                                __currentTag = null;
                                                                _releaseTags(formTag);
                                                                return;
                                                            }
                                                            __currentTag = formTag.getParent();
                                                            formTag.release();
                                                            _writeText(response, out, _wl_block12 , _wl_block12Bytes);
                                                        }
                                                        while (sectionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    }
                                                    finally
                                                    {
                                                        if (notesResult == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                // END TAG
                                                if (sectionTag.doEndTag() == Tag.SKIP_PAGE)
                                                {
                                                    __currentTag = null;
                                                    _releaseTags(sectionTag);
                                                    return;
                                                }
                                                __currentTag = sectionTag.getParent();
                                                sectionTag.release();
                                                _writeText(response, out, _wl_block13 , _wl_block13Bytes);
                                            }
                                            while (dialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                        }
                                        finally
                                        {
                                            if (dialogResult == BodyTag.EVAL_BODY_BUFFERED)
                                                out = pageContext.popBody();
                                        }
                                    }
                                    // END TAG
                                    if (dialogTag.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                        __currentTag = null;
                                        _releaseTags(dialogTag);
                                        return;
                                    }
                                    __currentTag = dialogTag.getParent();
                                    dialogTag.release();
                                    _writeText(response, out, _wl_block14 , _wl_block14Bytes);
                                }
                                while (pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            }
                            // END TAG
                            if (pageTag.doEndTag() == Tag.SKIP_PAGE)
                            {
                                __currentTag = null;
                                _releaseTags(pageTag);
                                return;
                            }
                            __currentTag = pageTag.getParent();
                            pageTag.release();
                            _writeText(response, out, _wl_block15 , _wl_block15Bytes);
                        }
                        while (declareBeanTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    // END TAG
                    if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE)
                    {
                        __currentTag = null;
                        _releaseTags(declareBeanTag);
                        return;
                    }
                    __currentTag = declareBeanTag.getParent();
                    declareBeanTag.release();
                    theBean = (JMSJDBCStoreMBean) pageContext.findAttribute("theBean");
                    _writeText(response, out, _wl_block16 , _wl_block16Bytes);
                }
                while (actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            // END TAG
            if (actionTag.doEndTag() == Tag.SKIP_PAGE)
            {
                __currentTag = null;
                _releaseTags(actionTag);
                return;
            }
            __currentTag = actionTag.getParent();
            actionTag.release();
            action = (MBeanDialogAction) pageContext.findAttribute("action");
            _writeText(response, out, _wl_block17 , _wl_block17Bytes);
        }
        catch (Throwable t)
        {
            /* try to roll back the out, in case of buffering */
            while (out != null && out != baseOut)
                out = pageContext.popBody();
            _releaseTags(__currentTag);
            pageContext.handlePageException(t);
        }
    }
}
