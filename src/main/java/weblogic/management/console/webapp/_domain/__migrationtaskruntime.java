/*
 * Renders the console page for one migration task runtime MBean by driving a tree of custom tag
 * handlers in document order: html, a head holding the title, then a body holding a banner and a
 * content area with an outer dialog and two named tabs, "migration" and "details". _jspService
 * fetches the MBean from the current MBeanDialogAction, decides auto-refresh, then opens, runs and
 * releases each tag in turn, writing the fixed whitespace between tags through _writeText. When
 * the status code is 3 or 4 the migration tab adds a prompt with continue and cancel buttons bound
 * to a DoContinueMigrationAction. Any Throwable unwinds pushed bodies, releases the open tags and
 * goes to the page context.
 */
package weblogic.management.console.webapp._domain;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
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

import weblogic.management.configuration.DeploymentMBean;
import weblogic.management.console.actions.common.HelpAction;
import weblogic.management.console.actions.mbean.CancelTaskAction;
import weblogic.management.console.actions.mbean.MBeanDialogAction;
import weblogic.management.console.actions.operation.DoContinueMigrationAction;
import weblogic.management.console.catalog.Catalog;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.info.LongAsDateAttribute;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.management.console.tags.form.ButtonRowTag;
import weblogic.management.console.tags.form.ButtonTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.TaskResultTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.runtime.MigrationTaskRuntimeMBean;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Servlet for the page, extending JspBase and answering the container's staleness question through
 * _isStale. All per-request state (tag handlers, the writer, the action and the MBean) lives in
 * locals of _jspService. Concurrent requests therefore share only the static text constants, the
 * encoding flag, the two attribute descriptors and the cached Class.
 */
public final class __migrationtaskruntime  extends JspBase implements StaleIndicator {


    /**
     * Attribute descriptor for TaskRuntimeMBean's BeginTime, handed to the begin-time control on
     * the migration tab. The class name comes from taskRuntimeMBeanClass, loaded on first use.
     * Static initializers run in textual order and that field has no initializer of its own, so
     * the Class stored here is kept and END reuses it. If TaskRuntimeMBean cannot be loaded,
     * classForName throws NoClassDefFoundError and initialization of this whole class fails.
     */
    static final weblogic.management.console.info.LongAsDateAttribute BEGIN = new weblogic.management.console.info.LongAsDateAttribute(((__migrationtaskruntime.taskRuntimeMBeanClass == null) ? (__migrationtaskruntime.taskRuntimeMBeanClass = classForName("weblogic.management.runtime.TaskRuntimeMBean")) : __migrationtaskruntime.taskRuntimeMBeanClass).getName(),"BeginTime");
    /**
     * Same construction for EndTime. By this point taskRuntimeMBeanClass is already set, so the
     * conditional takes the cached branch instead of loading again. The descriptor is used only
     * when the task is no longer running.
     */
    static final weblogic.management.console.info.LongAsDateAttribute END = new weblogic.management.console.info.LongAsDateAttribute(((__migrationtaskruntime.taskRuntimeMBeanClass == null) ? (__migrationtaskruntime.taskRuntimeMBeanClass = classForName("weblogic.management.runtime.TaskRuntimeMBean")) : __migrationtaskruntime.taskRuntimeMBeanClass).getName(),"EndTime");

    /**
     * Releases a tag and then every ancestor reachable through getParent, stopping once a parent
     * is null, which is the root html tag. A null argument does nothing. The parent is read before
     * release() so the walk still knows where to go even if release resets the handler.
     */
    private static void _releaseTags(Tag t) {
        while (t != null) {
            Tag tmp = t;
            t = t.getParent();
            // Exceptions from one release are swallowed so the walk still reaches the outer tags.
            // This matters on the error path, where the method runs inside the catch block before
            // handlePageException. A second exception thrown there would leave the catch block and
            // replace the original one.
            try { tmp.release(); } catch (Exception e) {}
        }
    }

    /**
     * Asks the container whether the resource /domain/MigrationTaskRuntime.jsp is stale. It passes
     * the resource path, the fixed lastModified value and two further fixed strings to
     * StaleChecker.isResourceStale and returns its answer. The servlet context is cast to
     * StaleChecker, so a context that does not implement that interface raises ClassCastException
     * here.
     */
    public boolean _isStale() {
        StaleChecker staleChecker = (StaleChecker)getServletConfig().getServletContext();
        ServletContext application = null;
        long lastModified = 0L;
        if (staleChecker.isResourceStale("/domain/MigrationTaskRuntime.jsp", lastModified = 1147667507450L,"8.1.6.0","America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Same check as _isStale, but the caller supplies the StaleChecker, so it can be asked without
     * a servlet instance or config. Both methods pass identical arguments, and they must stay
     * identical or the two answers can differ for the same resource.
     */
    public static boolean _staticIsStale(StaleChecker staleChecker) {
        ServletContext application = null;
        long lastModified = 0L;
        if (staleChecker.isResourceStale("/domain/MigrationTaskRuntime.jsp", lastModified = 1147667507450L,"8.1.6.0","America/Los_Angeles")) return true;
        return false;
    }

    /**
     * Writes text to response, using byte array optimization if possible
     */
    private static void _writeText(ServletResponse res, JspWriter writer, String s, byte[] bytes) throws IOException {
        // Both conditions must hold for the byte path. The flag is false for good if the page
        // encoding could not encode the constants, and the response encoding must still be one of
        // the accepted names. The byte path casts writer to ByteWriter, so it depends on the
        // writer implementing that type; the string is passed along with the bytes. Example: a
        // response encoding of "UTF-8" makes _hasEncodingChanged return true, so the string is
        // printed instead.
        if (_WL_ENCODED_BYTES_OK && !_hasEncodingChanged(res)) {
            ((weblogic.servlet.jsp.ByteWriter) writer).write(bytes, s);
        } else {
            // Fallback path: print the string and let the JspWriter encode it with the response's
            // current encoding. The byte array is ignored here, so a null array from _getBytes
            // never reaches a write.
            writer.print(s);
        }
    }

    /**
     * Shared switch for the byte-array path. It is declared before every _wl_block*Bytes field, so
     * it already holds true when their initializers call _getBytes. A failure there sets it false,
     * and nothing later resets it. Moving this field below those fields would let its own
     * initializer set it back to true after a failure.
     */
    private static boolean _WL_ENCODED_BYTES_OK = true;
    /**
     * Charset name used to pre-encode every text block. _hasEncodingChanged also accepts it as a
     * response encoding that matches the stored bytes.
     */
    private static final String _WL_ORIGINAL_ENCODING = "Cp1252";

    /**
     * Checks whether the response's character encoding has changed
     */
    private static boolean _hasEncodingChanged(ServletResponse res) {
        // Returns false ("unchanged") only for the four names tested. Any other name yields true,
        // and so does a null encoding, because equals on a non-null value returns false for null.
        // Example: "ISO-8859-1" gives false and keeps the byte path, while "UTF-8" gives true. The
        // text blocks in this class hold only ASCII characters, which encode to the same bytes
        // under all four accepted names.
        String currentEncoding = res.getCharacterEncoding();
        if ("ISO-8859-1".equals(currentEncoding) ||
            _WL_ORIGINAL_ENCODING.equals(currentEncoding)||
            "ISO8859_1".equals(currentEncoding) ||
            "ASCII".equals(currentEncoding)) {
            return false;
        } else {
            // Reached only when the encoding matched none of the four names, including the page
            // encoding. This test is therefore false here, and the method returns true.
            if (_WL_ORIGINAL_ENCODING.equals(currentEncoding)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Returns the specified string as a byte array in the original page encoding
     */
    private static byte[] _getBytes(String s) {
        // Encodes s with the page encoding once, during class initialization, so each request can
        // write bytes without encoding again. On UnsupportedEncodingException it turns the byte
        // path off for the whole class and returns null. _writeText checks the flag before using
        // any array, so those nulls are never written.
        try {
            return s.getBytes(_WL_ORIGINAL_ENCODING);
        } catch (UnsupportedEncodingException e) {
            // Clearing the flag affects every later request and every block, since no code sets it
            // back to true.
            _WL_ENCODED_BYTES_OK = false;
            return null;
        }
    }

    /**
     * Each run of text between tags is held twice: as a string and as its bytes in the page
     * encoding. _jspService passes a literal equal to the string together with the matching byte
     * array. Editing one copy of a block therefore means editing the other as well, or the string
     * path and the byte path will write different text.
     */
    private static final String _wl_block0 ="\r\n\r\n\r\n\r\n\r\n";

    /**
     * Computed once while the class initializes. It is null only if the page encoding is
     * unsupported, and in that case the flag already sends every write down the string path.
     */
    private static final byte[] _wl_block0Bytes = _getBytes( _wl_block0 );

    private static final String _wl_block1 ="\r\n";

    private static final byte[] _wl_block1Bytes = _getBytes( _wl_block1 );

    private static final String _wl_block2 ="\r\n";

    private static final byte[] _wl_block2Bytes = _getBytes( _wl_block2 );

    private static final String _wl_block3 ="\r\n";

    private static final byte[] _wl_block3Bytes = _getBytes( _wl_block3 );

    private static final String _wl_block4 ="\r\n";

    private static final byte[] _wl_block4Bytes = _getBytes( _wl_block4 );

    private static final String _wl_block5 ="\r\n";

    private static final byte[] _wl_block5Bytes = _getBytes( _wl_block5 );

    private static final String _wl_block6 ="\r\n";

    private static final byte[] _wl_block6Bytes = _getBytes( _wl_block6 );

    private static final String _wl_block7 ="\r\n";

    private static final byte[] _wl_block7Bytes = _getBytes( _wl_block7 );

    private static final String _wl_block8 ="\r\n";

    private static final byte[] _wl_block8Bytes = _getBytes( _wl_block8 );

    private static final String _wl_block9 ="\r\n";

    private static final byte[] _wl_block9Bytes = _getBytes( _wl_block9 );

    private static final String _wl_block10 ="\r\n";

    private static final byte[] _wl_block10Bytes = _getBytes( _wl_block10 );

    private static final String _wl_block11 ="\r\n";

    private static final byte[] _wl_block11Bytes = _getBytes( _wl_block11 );

    private static final String _wl_block12 ="\r\n";

    private static final byte[] _wl_block12Bytes = _getBytes( _wl_block12 );

    private static final String _wl_block13 ="\r\n";

    private static final byte[] _wl_block13Bytes = _getBytes( _wl_block13 );

    private static final String _wl_block14 ="\r\n";

    private static final byte[] _wl_block14Bytes = _getBytes( _wl_block14 );

    /**
     * Blocks of several line breaks stand for stretches of the page that produce no other output;
     * they are written in sequence before the first tag opens.
     */
    private static final String _wl_block15 ="\r\n\r\n";

    private static final byte[] _wl_block15Bytes = _getBytes( _wl_block15 );

    private static final String _wl_block16 ="\r\n\r\n\r\n";

    private static final byte[] _wl_block16Bytes = _getBytes( _wl_block16 );

    private static final String _wl_block17 ="\r\n\r\n";

    private static final byte[] _wl_block17Bytes = _getBytes( _wl_block17 );

    private static final String _wl_block18 ="\r\n\r\n  ";

    private static final byte[] _wl_block18Bytes = _getBytes( _wl_block18 );

    private static final String _wl_block19 ="\r\n    ";

    private static final byte[] _wl_block19Bytes = _getBytes( _wl_block19 );

    private static final String _wl_block20 ="\r\n  ";

    private static final byte[] _wl_block20Bytes = _getBytes( _wl_block20 );

    private static final String _wl_block21 ="\r\n\r\n  ";

    private static final byte[] _wl_block21Bytes = _getBytes( _wl_block21 );

    private static final String _wl_block22 ="\r\n\r\n    ";

    private static final byte[] _wl_block22Bytes = _getBytes( _wl_block22 );

    private static final String _wl_block23 ="\r\n      ";

    private static final byte[] _wl_block23Bytes = _getBytes( _wl_block23 );

    private static final String _wl_block24 ="\r\n    ";

    private static final byte[] _wl_block24Bytes = _getBytes( _wl_block24 );

    private static final String _wl_block25 ="\r\n\r\n    ";

    private static final byte[] _wl_block25Bytes = _getBytes( _wl_block25 );

    private static final String _wl_block26 ="\r\n      ";

    private static final byte[] _wl_block26Bytes = _getBytes( _wl_block26 );

    private static final String _wl_block27 ="\r\n\r\n";

    private static final byte[] _wl_block27Bytes = _getBytes( _wl_block27 );

    private static final String _wl_block28 ="\r\n\r\n\r\n\r\n";

    private static final byte[] _wl_block28Bytes = _getBytes( _wl_block28 );

    private static final String _wl_block29 ="\r\n  ";

    private static final byte[] _wl_block29Bytes = _getBytes( _wl_block29 );

    private static final String _wl_block30 ="\r\n  ";

    private static final byte[] _wl_block30Bytes = _getBytes( _wl_block30 );

    private static final String _wl_block31 ="\r\n  ";

    private static final byte[] _wl_block31Bytes = _getBytes( _wl_block31 );

    private static final String _wl_block32 ="\r\n  ";

    private static final byte[] _wl_block32Bytes = _getBytes( _wl_block32 );

    private static final String _wl_block33 ="\r\n  ";

    private static final byte[] _wl_block33Bytes = _getBytes( _wl_block33 );

    private static final String _wl_block34 ="\r\n  ";

    private static final byte[] _wl_block34Bytes = _getBytes( _wl_block34 );

    private static final String _wl_block35 ="\r\n  ";

    private static final byte[] _wl_block35Bytes = _getBytes( _wl_block35 );

    private static final String _wl_block36 ="\r\n  ";

    private static final byte[] _wl_block36Bytes = _getBytes( _wl_block36 );

    private static final String _wl_block37 ="\r\n";

    private static final byte[] _wl_block37Bytes = _getBytes( _wl_block37 );

    private static final String _wl_block38 ="\r\n";

    private static final byte[] _wl_block38Bytes = _getBytes( _wl_block38 );

    private static final String _wl_block39 ="\r\n";

    private static final byte[] _wl_block39Bytes = _getBytes( _wl_block39 );

    /**
     * Opens a list and its first item. It is written just before the JTA recovery message on the
     * status 4 path and is closed by _wl_block41.
     */
    private static final String _wl_block40 ="\r\n<ul><li>\r\n  ";

    private static final byte[] _wl_block40Bytes = _getBytes( _wl_block40 );

    /**
     * Closes the list opened by _wl_block40.
     */
    private static final String _wl_block41 ="</ul>\r\n";

    private static final byte[] _wl_block41Bytes = _getBytes( _wl_block41 );

    /**
     * Opens the list that NicePrinter fills with <li> items for non-JTA targets. _wl_block43
     * closes it and adds a line break.
     */
    private static final String _wl_block42 ="\r\n<ul>";

    private static final byte[] _wl_block42Bytes = _getBytes( _wl_block42 );

    private static final String _wl_block43 ="</ul><br>\r\n";

    private static final byte[] _wl_block43Bytes = _getBytes( _wl_block43 );

    private static final String _wl_block44 ="\r\n  ";

    private static final byte[] _wl_block44Bytes = _getBytes( _wl_block44 );

    private static final String _wl_block45 ="\r\n  ";

    private static final byte[] _wl_block45Bytes = _getBytes( _wl_block45 );

    private static final String _wl_block46 ="\r\n  ";

    private static final byte[] _wl_block46Bytes = _getBytes( _wl_block46 );

    private static final String _wl_block47 ="\r\n  ";

    private static final byte[] _wl_block47Bytes = _getBytes( _wl_block47 );

    private static final String _wl_block48 ="\r\n  ";

    private static final byte[] _wl_block48Bytes = _getBytes( _wl_block48 );

    private static final String _wl_block49 ="\r\n";

    private static final byte[] _wl_block49Bytes = _getBytes( _wl_block49 );

    private static final String _wl_block50 ="\r\n";

    private static final byte[] _wl_block50Bytes = _getBytes( _wl_block50 );

    private static final String _wl_block51 ="\r\n            ";

    private static final byte[] _wl_block51Bytes = _getBytes( _wl_block51 );

    private static final String _wl_block52 ="\r\n            ";

    private static final byte[] _wl_block52Bytes = _getBytes( _wl_block52 );

    private static final String _wl_block53 ="\r\n\r\n            ";

    private static final byte[] _wl_block53Bytes = _getBytes( _wl_block53 );

    private static final String _wl_block54 ="\r\n\r\n";

    private static final byte[] _wl_block54Bytes = _getBytes( _wl_block54 );

    private static final String _wl_block55 ="\r\n            ";

    private static final byte[] _wl_block55Bytes = _getBytes( _wl_block55 );

    private static final String _wl_block56 ="\r\n";

    private static final byte[] _wl_block56Bytes = _getBytes( _wl_block56 );

    private static final String _wl_block57 ="\r\n            ";

    private static final byte[] _wl_block57Bytes = _getBytes( _wl_block57 );

    private static final String _wl_block58 ="\r\n          ";

    private static final byte[] _wl_block58Bytes = _getBytes( _wl_block58 );

    private static final String _wl_block59 ="\r\n        ";

    private static final byte[] _wl_block59Bytes = _getBytes( _wl_block59 );

    private static final String _wl_block60 ="\r\n\r\n        ";

    private static final byte[] _wl_block60Bytes = _getBytes( _wl_block60 );

    private static final String _wl_block61 ="\r\n            ";

    private static final byte[] _wl_block61Bytes = _getBytes( _wl_block61 );

    private static final String _wl_block62 ="\r\n            ";

    private static final byte[] _wl_block62Bytes = _getBytes( _wl_block62 );

    private static final String _wl_block63 ="\r\n              ";

    private static final byte[] _wl_block63Bytes = _getBytes( _wl_block63 );

    private static final String _wl_block64 ="\r\n                  ";

    private static final byte[] _wl_block64Bytes = _getBytes( _wl_block64 );

    /**
     * Leading and trailing spaces in these blocks are part of the output. They are repeated
     * exactly in the literal passed alongside the bytes.
     */
    private static final String _wl_block65 =" \r\n             ";

    private static final byte[] _wl_block65Bytes = _getBytes( _wl_block65 );

    private static final String _wl_block66 ="\r\n            ";

    private static final byte[] _wl_block66Bytes = _getBytes( _wl_block66 );

    private static final String _wl_block67 ="   \r\n          ";

    private static final byte[] _wl_block67Bytes = _getBytes( _wl_block67 );

    private static final String _wl_block68 ="\r\n        ";

    private static final byte[] _wl_block68Bytes = _getBytes( _wl_block68 );

    private static final String _wl_block69 ="\r\n\r\n      ";

    private static final byte[] _wl_block69Bytes = _getBytes( _wl_block69 );

    private static final String _wl_block70 ="\r\n    ";

    private static final byte[] _wl_block70Bytes = _getBytes( _wl_block70 );

    private static final String _wl_block71 ="\r\n\r\n  ";

    private static final byte[] _wl_block71Bytes = _getBytes( _wl_block71 );

    private static final String _wl_block72 ="\r\n\r\n";

    private static final byte[] _wl_block72Bytes = _getBytes( _wl_block72 );

    private static final String _wl_block73 ="\r\n\r\n";

    private static final byte[] _wl_block73Bytes = _getBytes( _wl_block73 );

    private static final String _wl_block74 ="\r\n\r\n";

    private static final byte[] _wl_block74Bytes = _getBytes( _wl_block74 );


    /**
     * Writes the whole page for one request. Control runs strictly top to bottom through the
     * nested tag handlers, and each handler goes through the same cycle. The cycle is: set the
     * page context and parent, record the handler in _activeTag, set its attributes, call
     * doStartTag, run the body in a do-while that repeats while doAfterBody returns
     * EVAL_BODY_AGAIN, call doEndTag, then move _activeTag to the parent and release. A doEndTag
     * result of SKIP_PAGE stops the page at once.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
        ServletConfig config = getServletConfig();
        ServletContext application = config.getServletContext();
        // Innermost tag handler still open. The catch block releases from here up to the root, so
        // every step that opens a tag sets this first. Every step that closes a tag moves it back
        // to the parent before the handler is released.
        Tag _activeTag = null;

        /* Begin init tag handlers */
        HtmlTag htmlTag = null;
        // Handler locals start null on each request, so each "== null" check below creates a fresh
        // instance the first time it is reached. A handler used more than once keeps its instance
        // after release() and is reconfigured before reuse. This applies to titleTag, textTag_1,
        // buttonTag_1, both reflecting controls, dialogTag_3 and threeColumnFormTag.
        HtmlHeadTag htmlHeadTag = null;
        HtmlBodyTag htmlBodyTag = null;
        BannerTag bannerTag = null;
        ContentTag contentTag_1 = null;
        // dialogTag_2 is the outer dialog inside the content area. dialogTag_3 serves first as the
        // "migration" tab and then, after release, as the "details" tab inside it.
        DialogTag dialogTag_2 = null;
        DialogTag dialogTag_3 = null;
        ThreeColumnFormTag threeColumnFormTag = null;
        ButtonTag buttonTag_1 = null;
        ButtonTag buttonTag_2 = null;
        TitleTag titleTag = null;
        TextTag textTag_1 = null;
        TextTag textTag_2 = null;
        ReflectingControlTag reflectingControlTag_1 = null;
        ReflectingControlTag reflectingControlTag_2 = null;
        // taskResultTag_1 shows the task log on the migration tab; taskResultTag_2 shows the
        // exception on the details tab.
        TaskResultTag taskResultTag_1 = null;
        TaskResultTag taskResultTag_2 = null;
        ButtonRowTag buttonRowTag = null;
        /* End init tag handlers */

        PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this,request, response, "/common/error.jsp", true, 8192, true);
        JspWriter out = pageContext.getOut();
        // Keeps the base writer. Dialog tags that buffer their body replace out with a pushed
        // body. On error, the catch block pops bodies until out is this writer again.
        JspWriter tmpOut = out;
        // Creates a session if the request has none, so later code that reads session state finds
        // one.
        request.getSession(true);

        try {
            // Leading whitespace, all written before the html tag opens, so it precedes every
            // tag's output.
            _writeText(response, out, "\r\n\r\n\r\n\r\n\r\n", _wl_block0Bytes);
            _writeText(response, out, "\r\n", _wl_block1Bytes);
            _writeText(response, out, "\r\n", _wl_block2Bytes);
            _writeText(response, out, "\r\n", _wl_block3Bytes);
            _writeText(response, out, "\r\n", _wl_block4Bytes);
            _writeText(response, out, "\r\n", _wl_block5Bytes);
            _writeText(response, out, "\r\n", _wl_block6Bytes);
            _writeText(response, out, "\r\n", _wl_block7Bytes);
            _writeText(response, out, "\r\n", _wl_block8Bytes);
            _writeText(response, out, "\r\n", _wl_block9Bytes);
            _writeText(response, out, "\r\n", _wl_block10Bytes);
            _writeText(response, out, "\r\n", _wl_block11Bytes);
            _writeText(response, out, "\r\n", _wl_block12Bytes);
            _writeText(response, out, "\r\n", _wl_block13Bytes);
            _writeText(response, out, "\r\n", _wl_block14Bytes);
            _writeText(response, out, "\r\n\r\n", _wl_block15Bytes);
            _writeText(response, out, "\r\n\r\n\r\n", _wl_block16Bytes);

            // Helpers supplies the current action and message catalog from the page context. The
            // casts assume the action is an MBeanDialogAction whose MBean is a
            // MigrationTaskRuntimeMBean. Anything else raises ClassCastException, which the catch
            // block hands to the error page.
            MBeanDialogAction action = (MBeanDialogAction)Helpers.action(pageContext);
            Catalog catalog = Helpers.catalog(pageContext);
            MigrationTaskRuntimeMBean mbean = (MigrationTaskRuntimeMBean)action.getMBean();
            // The status code is read once and kept final, so every branch below tests the same
            // value even if the task moves on while the page is rendering. The values 3 and 4
            // select the prompt on the migration tab.
            final int status = mbean.getStatusCode();
            // Built on every request, but it is handed only to the cancel button on the details
            // tab, and only while the task runs.
            CancelTaskAction cancelAction = new CancelTaskAction(mbean);
            // Both flags stay false unless the rule below sets them. They are read only by the
            // banner tag.
            boolean autoRefresh = false, refreshDefault = false;

            // Default to the migration tab when no tab was requested.
            if (action.getRequestedTab() == null)
                action.setTab("migration");

            // Auto-refresh while the task is running, except on the details tab.
            if (!action.getRequestedTab().equals("details"))
                if (mbean.isRunning())
                    autoRefresh = refreshDefault = true;

            _writeText(response, out, "\r\n\r\n", _wl_block17Bytes);

            // The html tag opens the page. Its parent is null, which makes it the root where
            // _releaseTags stops. The check after doStartTag rejects EVAL_BODY_BUFFERED because
            // this handler does not implement BodyTag and cannot take body content. The same check
            // follows each non-buffering tag below.
            if (htmlTag == null){
                htmlTag = new HtmlTag();
            }
            htmlTag.setPageContext(pageContext);
            htmlTag.setParent(null);
            _activeTag = htmlTag;
            int status_2 = htmlTag.doStartTag();
            if (status_2 == BodyTag.EVAL_BODY_BUFFERED)
                throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

            // SKIP_BODY leaves out the head and body entirely and goes straight to doEndTag.
            // Otherwise the body runs once, and again for as long as doAfterBody returns
            // EVAL_BODY_AGAIN.
            if (status_2 != Tag.SKIP_BODY) {
                do {
                    _writeText(response, out, "\r\n\r\n  ", _wl_block18Bytes);

                    if (htmlHeadTag == null){
                        htmlHeadTag = new HtmlHeadTag();
                    }
                    htmlHeadTag.setPageContext(pageContext);
                    // The parent link lets the head handler find its enclosing html tag and lets
                    // _releaseTags walk back up on error.
                    htmlHeadTag.setParent(htmlTag);
                    _activeTag = htmlHeadTag;
                    int status_6 = htmlHeadTag.doStartTag();
                    if (status_6 == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                    if (status_6 != Tag.SKIP_BODY) {
                        do {
                            _writeText(response, out, "\r\n    ", _wl_block19Bytes);

                            // The title is configured only with the MBean. It has no body, so
                            // doEndTag follows doStartTag directly.
                            if (titleTag == null){
                                titleTag = new TitleTag();
                            }
                            titleTag.setPageContext(pageContext);
                            titleTag.setParent(htmlHeadTag);
                            _activeTag = titleTag;
                            titleTag.setBean(mbean);
                            if (titleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            // SKIP_PAGE from an end tag ends the response here. The handler and
                            // all its ancestors are released, nothing further is written, and the
                            // catch block is not involved.
                            if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(titleTag);
                                return;
                            }
                            // Closing a tag moves _activeTag back to its parent before release.
                            // This keeps the error path's release chain correct for whatever runs
                            // next.
                            _activeTag = titleTag.getParent();
                            titleTag.release();
                            _writeText(response, out, "\r\n  ", _wl_block20Bytes);
                        } while (htmlHeadTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    if (htmlHeadTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(htmlHeadTag);
                        return;
                    }
                    _activeTag = htmlHeadTag.getParent();
                    htmlHeadTag.release();
                    _writeText(response, out, "\r\n\r\n  ", _wl_block21Bytes);

                    if (htmlBodyTag == null){
                        htmlBodyTag = new HtmlBodyTag();
                    }
                    htmlBodyTag.setPageContext(pageContext);
                    // The body tag's parent is htmlTag rather than the head, because the head has
                    // already been closed and released.
                    htmlBodyTag.setParent(htmlTag);
                    _activeTag = htmlBodyTag;
                    int status_16 = htmlBodyTag.doStartTag();
                    if (status_16 == BodyTag.EVAL_BODY_BUFFERED)
                        throw new JspTagException("Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                    if (status_16 != Tag.SKIP_BODY) {
                        do {
                            _writeText(response, out, "\r\n\r\n    ", _wl_block22Bytes);

                            if (bannerTag == null){
                                bannerTag = new BannerTag();
                            }
                            bannerTag.setPageContext(pageContext);
                            bannerTag.setParent(htmlBodyTag);
                            _activeTag = bannerTag;
                            // Auto-refresh flags from the rule at the top of the method. They are
                            // set only when the requested tab is not "details" and the task is
                            // running. The help action is built from the current action.
                            bannerTag.setAutoRefresh(autoRefresh);
                            bannerTag.setAutoRefreshDefault(refreshDefault);
                            bannerTag.setHelpAction(new HelpAction(action));
                            int status_18 = bannerTag.doStartTag();
                            if (status_18 == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (status_18 != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, "\r\n      ", _wl_block23Bytes);

                                    // The same TitleTag instance used in the head, now
                                    // reconfigured with the banner as its parent. The release()
                                    // call above left it ready for reuse.
                                    if (titleTag == null){
                                        titleTag = new TitleTag();
                                    }
                                    titleTag.setPageContext(pageContext);
                                    titleTag.setParent(bannerTag);
                                    _activeTag = titleTag;
                                    titleTag.setBean(mbean);
                                    if (titleTag.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                        throw new JspTagException("Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                    if (titleTag.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(titleTag);
                                        return;
                                    }
                                    _activeTag = titleTag.getParent();
                                    titleTag.release();
                                    _writeText(response, out, "\r\n    ", _wl_block24Bytes);
                                } while (bannerTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            }
                            if (bannerTag.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(bannerTag);
                                return;
                            }
                            _activeTag = bannerTag.getParent();
                            bannerTag.release();
                            _writeText(response, out, "\r\n\r\n    ", _wl_block25Bytes);

                            // The content area holds the outer dialog, which in turn holds both
                            // tabs.
                            if (contentTag_1 == null){
                                contentTag_1 = new ContentTag();
                            }
                            contentTag_1.setPageContext(pageContext);
                            contentTag_1.setParent(htmlBodyTag);
                            _activeTag = contentTag_1;
                            int status_48 = contentTag_1.doStartTag();
                            if (status_48 == BodyTag.EVAL_BODY_BUFFERED)
                                throw new JspTagException("Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                            if (status_48 != Tag.SKIP_BODY) {
                                do {
                                    _writeText(response, out, "\r\n      ", _wl_block26Bytes);

                                    if (dialogTag_2 == null){
                                        dialogTag_2 = new DialogTag();
                                    }
                                    dialogTag_2.setPageContext(pageContext);
                                    dialogTag_2.setParent(contentTag_1);
                                    _activeTag = dialogTag_2;
                                    // Unlike the tags above, the dialog may ask for its body to be
                                    // buffered. On EVAL_BODY_BUFFERED, pushBody returns a new
                                    // BodyContent that replaces out, the tag receives it, and
                                    // doInitBody runs before the first pass. Output written inside
                                    // then goes to the tag instead of the response, until the
                                    // finally block pops it.
                                    int status_49 = dialogTag_2.doStartTag();
                                    if (status_49 != Tag.SKIP_BODY) {
                                        if (status_49 == BodyTag.EVAL_BODY_BUFFERED) {
                                            out = pageContext.pushBody();
                                            dialogTag_2.setBodyContent((BodyContent)out);
                                            dialogTag_2.doInitBody();
                                        }
                                        try {
                                            do {
                                                // Inside a body that may be buffered, this text is
                                                // printed directly to out instead of going through
                                                // _writeText.
                                                out.print("\r\n        ");

                                                // Migration tab
                                                if (dialogTag_3 == null){
                                                    dialogTag_3 = new DialogTag();
                                                }
                                                dialogTag_3.setPageContext(pageContext);
                                                dialogTag_3.setParent(dialogTag_2);
                                                _activeTag = dialogTag_3;
                                                // The tab name "migration" matches the default tab
                                                // set when no tab was requested.
                                                dialogTag_3.setName(StringUtils.valueOf("migration"));
                                                int status_50 = dialogTag_3.doStartTag();
                                                if (status_50 != Tag.SKIP_BODY) {
                                                    if (status_50 == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        dialogTag_3.setBodyContent((BodyContent)out);
                                                        dialogTag_3.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n          ");

                                                            if (threeColumnFormTag == null){
                                                                threeColumnFormTag = new ThreeColumnFormTag();
                                                            }
                                                            // The form receives both the MBean object and the
                                                            // MigrationTaskRuntimeMBean interface name. The
                                                            // controls inside it name attributes instead of
                                                            // passing values.
                                                            threeColumnFormTag.setPageContext(pageContext);
                                                            threeColumnFormTag.setParent(dialogTag_3);
                                                            _activeTag = threeColumnFormTag;
                                                            threeColumnFormTag.setBean(mbean);
                                                            threeColumnFormTag.setBeanClass(StringUtils.valueOf("weblogic.management.runtime.MigrationTaskRuntimeMBean"));
                                                            int migrationFormStatus = threeColumnFormTag.doStartTag();
                                                            if (migrationFormStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                                            if (migrationFormStatus != Tag.SKIP_BODY) {
                                                                do {
                                                                    _writeText(response, out, "\r\n\r\n", _wl_block27Bytes);

                                                                    // The prompt is shown only for status codes 3 and 4;
                                                                    // any other status goes straight to the attribute
                                                                    // rows. The DoContinueMigrationAction is built from
                                                                    // the same MBean and receives the same status value.
                                                                    if (status == 3 || status == 4) {
                                                                        DoContinueMigrationAction continueAction = new DoContinueMigrationAction(mbean, status);
                                                                        _writeText(response, out, "\r\n\r\n\r\n\r\n", _wl_block28Bytes);

                                                                        // Status 3 branch: four catalog messages, each given
                                                                        // the source server's name as its parameter, then a
                                                                        // continue button and a cancel button. Status 4
                                                                        // takes the else branch below.
                                                                        if (status == 3) {
                                                                            _writeText(response, out, "\r\n  ", _wl_block29Bytes);

                                                                            if (textTag_1 == null){
                                                                                textTag_1 = new TextTag();
                                                                            }
                                                                            textTag_1.setPageContext(pageContext);
                                                                            textTag_1.setParent(threeColumnFormTag);
                                                                            _activeTag = textTag_1;
                                                                            textTag_1.setTextId(StringUtils.valueOf("MigrationTaskRuntime.message.SourceDown1"));
                                                                            // The source server name is looked up again for each
                                                                            // message. If getSourceServer() returns null on this
                                                                            // path, a NullPointerException goes to the error
                                                                            // page.
                                                                            textTag_1.setTextParam(mbean.getSourceServer().getName());
                                                                            if (textTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            if (textTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                                _activeTag = null;
                                                                                _releaseTags(textTag_1);
                                                                                return;
                                                                            }
                                                                            _activeTag = textTag_1.getParent();
                                                                            textTag_1.release();
                                                                            _writeText(response, out, "\r\n  ", _wl_block30Bytes);

                                                                            if (textTag_1 == null){
                                                                                textTag_1 = new TextTag();
                                                                            }
                                                                            textTag_1.setPageContext(pageContext);
                                                                            textTag_1.setParent(threeColumnFormTag);
                                                                            _activeTag = textTag_1;
                                                                            textTag_1.setTextId(StringUtils.valueOf("MigrationTaskRuntime.message.SourceDown2"));
                                                                            textTag_1.setTextParam(mbean.getSourceServer().getName());
                                                                            if (textTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            if (textTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                                _activeTag = null;
                                                                                _releaseTags(textTag_1);
                                                                                return;
                                                                            }
                                                                            _activeTag = textTag_1.getParent();
                                                                            textTag_1.release();
                                                                            _writeText(response, out, "\r\n  ", _wl_block31Bytes);

                                                                            if (textTag_1 == null){
                                                                                textTag_1 = new TextTag();
                                                                            }
                                                                            textTag_1.setPageContext(pageContext);
                                                                            textTag_1.setParent(threeColumnFormTag);
                                                                            _activeTag = textTag_1;
                                                                            textTag_1.setTextId(StringUtils.valueOf("MigrationTaskRuntime.message.SourceDown3"));
                                                                            textTag_1.setTextParam(mbean.getSourceServer().getName());
                                                                            if (textTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            if (textTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                                _activeTag = null;
                                                                                _releaseTags(textTag_1);
                                                                                return;
                                                                            }
                                                                            _activeTag = textTag_1.getParent();
                                                                            textTag_1.release();
                                                                            _writeText(response, out, "\r\n  ", _wl_block32Bytes);

                                                                            if (textTag_1 == null){
                                                                                textTag_1 = new TextTag();
                                                                            }
                                                                            textTag_1.setPageContext(pageContext);
                                                                            textTag_1.setParent(threeColumnFormTag);
                                                                            _activeTag = textTag_1;
                                                                            textTag_1.setTextId(StringUtils.valueOf("MigrationTaskRuntime.message.SourceDown4"));
                                                                            textTag_1.setTextParam(mbean.getSourceServer().getName());
                                                                            if (textTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            if (textTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                                _activeTag = null;
                                                                                _releaseTags(textTag_1);
                                                                                return;
                                                                            }
                                                                            _activeTag = textTag_1.getParent();
                                                                            textTag_1.release();
                                                                            _writeText(response, out, "\r\n  ", _wl_block33Bytes);

                                                                            // The action is marked before the continue button is
                                                                            // configured, so that button receives the action in
                                                                            // this state.
                                                                            continueAction.setServerDown(true);
                                                                            _writeText(response, out, "\r\n  ", _wl_block34Bytes);

                                                                            if (buttonTag_1 == null){
                                                                                buttonTag_1 = new ButtonTag();
                                                                            }
                                                                            buttonTag_1.setPageContext(pageContext);
                                                                            buttonTag_1.setParent(threeColumnFormTag);
                                                                            _activeTag = buttonTag_1;
                                                                            buttonTag_1.setLabel(StringUtils.valueOf("continue"));
                                                                            // The label is given as the literal text "continue"
                                                                            // through setLabel. The details tab's button instead
                                                                            // uses setLabelId with a catalog key.
                                                                            buttonTag_1.setAction(continueAction);
                                                                            if (buttonTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            if (buttonTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                                _activeTag = null;
                                                                                _releaseTags(buttonTag_1);
                                                                                return;
                                                                            }
                                                                            _activeTag = buttonTag_1.getParent();
                                                                            buttonTag_1.release();
                                                                            _writeText(response, out, "\r\n  ", _wl_block35Bytes);

                                                                            // The same continueAction object is passed to both
                                                                            // buttons, and cancel() is called between them.
                                                                            // Moving this call before the continue button or
                                                                            // after the cancel button changes the state the
                                                                            // action is in when each button tag runs.
                                                                            continueAction.cancel();
                                                                            _writeText(response, out, "\r\n  ", _wl_block36Bytes);

                                                                            if (buttonTag_1 == null){
                                                                                buttonTag_1 = new ButtonTag();
                                                                            }
                                                                            buttonTag_1.setPageContext(pageContext);
                                                                            buttonTag_1.setParent(threeColumnFormTag);
                                                                            _activeTag = buttonTag_1;
                                                                            buttonTag_1.setLabel(StringUtils.valueOf("cancel"));
                                                                            buttonTag_1.setAction(continueAction);
                                                                            if (buttonTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            if (buttonTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                                _activeTag = null;
                                                                                _releaseTags(buttonTag_1);
                                                                                return;
                                                                            }
                                                                            _activeTag = buttonTag_1.getParent();
                                                                            buttonTag_1.release();
                                                                            _writeText(response, out, "\r\n", _wl_block37Bytes);
                                                                        } else {
                                                                            // Else branch, reached only for status 4. It writes
                                                                            // a formatted catalog message naming the destination
                                                                            // server and the migratable target, followed by
                                                                            // either a JTA recovery note or the target's
                                                                            // deployments.
                                                                            _writeText(response, out, "\r\n", _wl_block38Bytes);
                                                                            // getFormattedText receives the message key and two
                                                                            // parameters, and its result is printed straight to
                                                                            // out. Each name lookup throws NullPointerException
                                                                            // if its server or target is null.
                                                                            out.print(String.valueOf(catalog.getFormattedText("MigrationTaskRuntime.message.DestinationDown",mbean.getDestinationServer().getName(),mbean.getMigratableTarget().getName())));
                                                                            _writeText(response, out, "\r\n", _wl_block39Bytes);

                                                                            // JTA targets get a single recovery message naming
                                                                            // the target. Other targets get a list of their
                                                                            // deployments.
                                                                            if (mbean.isJTA()) {
                                                                                _writeText(response, out, "\r\n<ul><li>\r\n  ", _wl_block40Bytes);

                                                                                if (textTag_1 == null){
                                                                                    textTag_1 = new TextTag();
                                                                                }
                                                                                textTag_1.setPageContext(pageContext);
                                                                                textTag_1.setParent(threeColumnFormTag);
                                                                                _activeTag = textTag_1;
                                                                                textTag_1.setTextId(StringUtils.valueOf("MigrationTaskRuntime.message.JTARecoverManager"));
                                                                                textTag_1.setTextParam(mbean.getMigratableTarget().getName());
                                                                                if (textTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                if (textTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(textTag_1);
                                                                                    return;
                                                                                }
                                                                                _activeTag = textTag_1.getParent();
                                                                                textTag_1.release();
                                                                                _writeText(response, out, "</ul>\r\n", _wl_block41Bytes);
                                                                            } else {
                                                                                _writeText(response, out, "\r\n<ul>", _wl_block42Bytes);
                                                                                // NicePrinter is an inner class, so it is created on
                                                                                // this servlet instance. It turns the target's
                                                                                // deployments into <li> items that sit between the
                                                                                // list tags written around this call.
                                                                                out.print( new NicePrinter().toString( mbean.getMigratableTarget().getDeployments() ) );
                                                                                _writeText(response, out, "</ul><br>\r\n", _wl_block43Bytes);
                                                                            }
                                                                            _writeText(response, out, "\r\n  ", _wl_block44Bytes);

                                                                            if (textTag_2 == null){
                                                                                textTag_2 = new TextTag();
                                                                            }
                                                                            textTag_2.setPageContext(pageContext);
                                                                            textTag_2.setParent(threeColumnFormTag);
                                                                            _activeTag = textTag_2;
                                                                            // A confirmation text with no parameter, shown for
                                                                            // both kinds of target.
                                                                            textTag_2.setTextId(StringUtils.valueOf("MigrationTaskRuntime.confirm.TemporaryServiceLoss"));
                                                                            if (textTag_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            if (textTag_2.doEndTag() == Tag.SKIP_PAGE) {
                                                                                _activeTag = null;
                                                                                _releaseTags(textTag_2);
                                                                                return;
                                                                            }
                                                                            _activeTag = textTag_2.getParent();
                                                                            textTag_2.release();
                                                                            _writeText(response, out, "\r\n  ", _wl_block45Bytes);

                                                                            // The action is marked again on this path before its
                                                                            // continue button, following the same sequence as
                                                                            // the status 3 branch.
                                                                            continueAction.setServerDown(true);
                                                                            _writeText(response, out, "\r\n  ", _wl_block46Bytes);

                                                                            if (buttonTag_1 == null){
                                                                                buttonTag_1 = new ButtonTag();
                                                                            }
                                                                            buttonTag_1.setPageContext(pageContext);
                                                                            buttonTag_1.setParent(threeColumnFormTag);
                                                                            _activeTag = buttonTag_1;
                                                                            buttonTag_1.setLabel(StringUtils.valueOf("continue"));
                                                                            buttonTag_1.setAction(continueAction);
                                                                            if (buttonTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            if (buttonTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                                _activeTag = null;
                                                                                _releaseTags(buttonTag_1);
                                                                                return;
                                                                            }
                                                                            _activeTag = buttonTag_1.getParent();
                                                                            buttonTag_1.release();
                                                                            _writeText(response, out, "\r\n  ", _wl_block47Bytes);

                                                                            // As on the status 3 path, cancel() sits between the
                                                                            // two buttons that receive the same action object.
                                                                            continueAction.cancel();
                                                                            _writeText(response, out, "\r\n  ", _wl_block48Bytes);

                                                                            if (buttonTag_1 == null){
                                                                                buttonTag_1 = new ButtonTag();
                                                                            }
                                                                            buttonTag_1.setPageContext(pageContext);
                                                                            buttonTag_1.setParent(threeColumnFormTag);
                                                                            _activeTag = buttonTag_1;
                                                                            buttonTag_1.setLabel(StringUtils.valueOf("cancel"));
                                                                            buttonTag_1.setAction(continueAction);
                                                                            if (buttonTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                            if (buttonTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                                _activeTag = null;
                                                                                _releaseTags(buttonTag_1);
                                                                                return;
                                                                            }
                                                                            _activeTag = buttonTag_1.getParent();
                                                                            buttonTag_1.release();
                                                                            _writeText(response, out, "\r\n", _wl_block49Bytes);
                                                                        }
                                                                        _writeText(response, out, "\r\n", _wl_block50Bytes);
                                                                    }
                                                                    // Rows written for every status: the Description and
                                                                    // Status attributes, then the begin time.
                                                                    _writeText(response, out, "\r\n            ", _wl_block51Bytes);

                                                                    if (reflectingControlTag_1 == null){
                                                                        reflectingControlTag_1 = new ReflectingControlTag();
                                                                    }
                                                                    reflectingControlTag_1.setPageContext(pageContext);
                                                                    reflectingControlTag_1.setParent(threeColumnFormTag);
                                                                    _activeTag = reflectingControlTag_1;
                                                                    reflectingControlTag_1.setAttribute(StringUtils.valueOf("Description"));
                                                                    // The start status is handed to
                                                                    // StandardTagLib.fakeEmptyBodyTag instead of being
                                                                    // checked here. doEndTag is still called afterwards,
                                                                    // as for the other tags.
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag_1, reflectingControlTag_1.doStartTag(), true);
                                                                    if (reflectingControlTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(reflectingControlTag_1);
                                                                        return;
                                                                    }
                                                                    _activeTag = reflectingControlTag_1.getParent();
                                                                    reflectingControlTag_1.release();
                                                                    _writeText(response, out, "\r\n            ", _wl_block52Bytes);

                                                                    // The same handler, reconfigured for the Status
                                                                    // attribute after the release() above.
                                                                    if (reflectingControlTag_1 == null){
                                                                        reflectingControlTag_1 = new ReflectingControlTag();
                                                                    }
                                                                    reflectingControlTag_1.setPageContext(pageContext);
                                                                    reflectingControlTag_1.setParent(threeColumnFormTag);
                                                                    _activeTag = reflectingControlTag_1;
                                                                    reflectingControlTag_1.setAttribute(StringUtils.valueOf("Status"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag_1, reflectingControlTag_1.doStartTag(), true);
                                                                    if (reflectingControlTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(reflectingControlTag_1);
                                                                        return;
                                                                    }
                                                                    _activeTag = reflectingControlTag_1.getParent();
                                                                    reflectingControlTag_1.release();
                                                                    _writeText(response, out, "\r\n\r\n            ", _wl_block53Bytes);

                                                                    if (reflectingControlTag_2 == null){
                                                                        reflectingControlTag_2 = new ReflectingControlTag();
                                                                    }
                                                                    reflectingControlTag_2.setPageContext(pageContext);
                                                                    reflectingControlTag_2.setParent(threeColumnFormTag);
                                                                    _activeTag = reflectingControlTag_2;
                                                                    // Passes the BEGIN descriptor instance instead of an
                                                                    // attribute name, together with a help page and a
                                                                    // help text key for the field.
                                                                    reflectingControlTag_2.setAttributeInstance(BEGIN);
                                                                    reflectingControlTag_2.setHelpUrl(StringUtils.valueOf("popup/runtime_TaskRuntimeMBean_BeginTime.html"));
                                                                    reflectingControlTag_2.setHelpTextId(StringUtils.valueOf("TaskRuntime.help.StartTime"));
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag_2, reflectingControlTag_2.doStartTag(), true);
                                                                    if (reflectingControlTag_2.doEndTag() == Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(reflectingControlTag_2);
                                                                        return;
                                                                    }
                                                                    _activeTag = reflectingControlTag_2.getParent();
                                                                    reflectingControlTag_2.release();
                                                                    _writeText(response, out, "\r\n\r\n", _wl_block54Bytes);

                                                                    // The end time appears only once the task has
                                                                    // stopped. isRunning() is asked again instead of
                                                                    // reusing autoRefresh, because autoRefresh is also
                                                                    // false on the details tab regardless of the task's
                                                                    // state.
                                                                    if (!mbean.isRunning()) {
                                                                        _writeText(response, out, "\r\n            ", _wl_block55Bytes);

                                                                        if (reflectingControlTag_2 == null){
                                                                            reflectingControlTag_2 = new ReflectingControlTag();
                                                                        }
                                                                        reflectingControlTag_2.setPageContext(pageContext);
                                                                        reflectingControlTag_2.setParent(threeColumnFormTag);
                                                                        _activeTag = reflectingControlTag_2;
                                                                        reflectingControlTag_2.setAttributeInstance(END);
                                                                        reflectingControlTag_2.setHelpUrl(StringUtils.valueOf("popup/runtime_TaskRuntimeMBean_EndTime.html"));
                                                                        reflectingControlTag_2.setHelpTextId(StringUtils.valueOf("TaskRuntime.help.EndTime"));
                                                                        StandardTagLib.fakeEmptyBodyTag(pageContext, reflectingControlTag_2, reflectingControlTag_2.doStartTag(), true);
                                                                        if (reflectingControlTag_2.doEndTag() == Tag.SKIP_PAGE) {
                                                                            _activeTag = null;
                                                                            _releaseTags(reflectingControlTag_2);
                                                                            return;
                                                                        }
                                                                        _activeTag = reflectingControlTag_2.getParent();
                                                                        reflectingControlTag_2.release();
                                                                        _writeText(response, out, "\r\n", _wl_block56Bytes);
                                                                    }
                                                                    _writeText(response, out, "\r\n            ", _wl_block57Bytes);

                                                                    if (taskResultTag_1 == null){
                                                                        taskResultTag_1 = new TaskResultTag();
                                                                    }
                                                                    taskResultTag_1.setPageContext(pageContext);
                                                                    taskResultTag_1.setParent(threeColumnFormTag);
                                                                    _activeTag = taskResultTag_1;
                                                                    // The result control receives the task and a log
                                                                    // flag built from the text "true". Boolean.valueOf
                                                                    // on that text yields Boolean.TRUE.
                                                                    taskResultTag_1.setTask(mbean);
                                                                    taskResultTag_1.setShowLog(Boolean.valueOf(StringUtils.valueOf("true")));
                                                                    if (taskResultTag_1.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.form.TaskResultTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                    if (taskResultTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(taskResultTag_1);
                                                                        return;
                                                                    }
                                                                    _activeTag = taskResultTag_1.getParent();
                                                                    taskResultTag_1.release();
                                                                    _writeText(response, out, "\r\n          ", _wl_block58Bytes);
                                                                } while (threeColumnFormTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                            }
                                                            // The form closes after the result row. On
                                                            // SKIP_PAGE, the return still passes through the
                                                            // enclosing finally blocks, so any pushed bodies are
                                                            // popped first.
                                                            if (threeColumnFormTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                _activeTag = null;
                                                                _releaseTags(threeColumnFormTag);
                                                                return;
                                                            }
                                                            _activeTag = threeColumnFormTag.getParent();
                                                            threeColumnFormTag.release();
                                                            _writeText(response, out, "\r\n        ", _wl_block59Bytes);
                                                        } while (dialogTag_3.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        // Pops only if this tab pushed a body. It runs on
                                                        // normal exit, on a return after SKIP_PAGE, and on
                                                        // exceptions, keeping out and the page context's
                                                        // writer stack in step.
                                                        if (status_50 == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                if (dialogTag_3.doEndTag() == Tag.SKIP_PAGE) {
                                                    _activeTag = null;
                                                    _releaseTags(dialogTag_3);
                                                    return;
                                                }
                                                _activeTag = dialogTag_3.getParent();
                                                // dialogTag_3 is released here and reconfigured
                                                // below as the details tab.
                                                dialogTag_3.release();
                                                _writeText(response, out, "\r\n\r\n        ", _wl_block60Bytes);

                                                // Details tab
                                                if (dialogTag_3 == null){
                                                    // The null check never creates a new object here,
                                                    // because the migration tab already created one. The
                                                    // same handler is reused with the name "details".
                                                    dialogTag_3 = new DialogTag();
                                                }
                                                dialogTag_3.setPageContext(pageContext);
                                                dialogTag_3.setParent(dialogTag_2);
                                                _activeTag = dialogTag_3;
                                                dialogTag_3.setName(StringUtils.valueOf("details"));
                                                // detailsStatus plays the role that status_50 played
                                                // for the migration tab: it decides whether the
                                                // finally block pops a body.
                                                int detailsStatus = dialogTag_3.doStartTag();
                                                if (detailsStatus != Tag.SKIP_BODY) {
                                                    if (detailsStatus == BodyTag.EVAL_BODY_BUFFERED) {
                                                        out = pageContext.pushBody();
                                                        dialogTag_3.setBodyContent((BodyContent)out);
                                                        dialogTag_3.doInitBody();
                                                    }
                                                    try {
                                                        do {
                                                            out.print("\r\n          ");

                                                            if (threeColumnFormTag == null){
                                                                threeColumnFormTag = new ThreeColumnFormTag();
                                                            }
                                                            threeColumnFormTag.setPageContext(pageContext);
                                                            threeColumnFormTag.setParent(dialogTag_3);
                                                            _activeTag = threeColumnFormTag;
                                                            threeColumnFormTag.setBean(mbean);
                                                            threeColumnFormTag.setBeanClass(StringUtils.valueOf("weblogic.management.runtime.MigrationTaskRuntimeMBean"));
                                                            int detailsFormStatus = threeColumnFormTag.doStartTag();
                                                            if (detailsFormStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                                            if (detailsFormStatus != Tag.SKIP_BODY) {
                                                                do {
                                                                    _writeText(response, out, "\r\n            ", _wl_block61Bytes);

                                                                    if (taskResultTag_2 == null){
                                                                        taskResultTag_2 = new TaskResultTag();
                                                                    }
                                                                    taskResultTag_2.setPageContext(pageContext);
                                                                    taskResultTag_2.setParent(threeColumnFormTag);
                                                                    _activeTag = taskResultTag_2;
                                                                    taskResultTag_2.setTask(mbean);
                                                                    // Here the result control shows the exception
                                                                    // instead of the log.
                                                                    taskResultTag_2.setShowException(Boolean.valueOf(StringUtils.valueOf("true")));
                                                                    if (taskResultTag_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                        throw new JspTagException("Since tag class weblogic.management.console.tags.form.TaskResultTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                    if (taskResultTag_2.doEndTag() == Tag.SKIP_PAGE) {
                                                                        _activeTag = null;
                                                                        _releaseTags(taskResultTag_2);
                                                                        return;
                                                                    }
                                                                    _activeTag = taskResultTag_2.getParent();
                                                                    taskResultTag_2.release();
                                                                    _writeText(response, out, "\r\n            ", _wl_block62Bytes);

                                                                    // The cancel row is written only while the task
                                                                    // runs, so a finished task offers no cancel button.
                                                                    if (mbean.isRunning()) {
                                                                        _writeText(response, out, "\r\n              ", _wl_block63Bytes);

                                                                        if (buttonRowTag == null){
                                                                            buttonRowTag = new ButtonRowTag();
                                                                        }
                                                                        buttonRowTag.setPageContext(pageContext);
                                                                        buttonRowTag.setParent(threeColumnFormTag);
                                                                        _activeTag = buttonRowTag;
                                                                        int buttonRowStatus = buttonRowTag.doStartTag();
                                                                        if (buttonRowStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                                            throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonRowTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");

                                                                        if (buttonRowStatus != Tag.SKIP_BODY) {
                                                                            do {
                                                                                _writeText(response, out, "\r\n                  ", _wl_block64Bytes);

                                                                                if (buttonTag_2 == null){
                                                                                    buttonTag_2 = new ButtonTag();
                                                                                }
                                                                                buttonTag_2.setPageContext(pageContext);
                                                                                buttonTag_2.setParent(buttonRowTag);
                                                                                _activeTag = buttonTag_2;
                                                                                // The label comes from the catalog key
                                                                                // button.cancel. The action is the CancelTaskAction
                                                                                // built from the MBean at the start of the request.
                                                                                buttonTag_2.setLabelId(StringUtils.valueOf("button.cancel"));
                                                                                buttonTag_2.setAction(cancelAction);
                                                                                if (buttonTag_2.doStartTag() == BodyTag.EVAL_BODY_BUFFERED)
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ButtonTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                if (buttonTag_2.doEndTag() == Tag.SKIP_PAGE) {
                                                                                    _activeTag = null;
                                                                                    _releaseTags(buttonTag_2);
                                                                                    return;
                                                                                }
                                                                                _activeTag = buttonTag_2.getParent();
                                                                                buttonTag_2.release();
                                                                                _writeText(response, out, " \r\n             ", _wl_block65Bytes);
                                                                            } while (buttonRowTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                                        }
                                                                        if (buttonRowTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                            _activeTag = null;
                                                                            _releaseTags(buttonRowTag);
                                                                            return;
                                                                        }
                                                                        _activeTag = buttonRowTag.getParent();
                                                                        buttonRowTag.release();
                                                                        _writeText(response, out, "\r\n            ", _wl_block66Bytes);
                                                                    }
                                                                    _writeText(response, out, "   \r\n          ", _wl_block67Bytes);
                                                                } while (threeColumnFormTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                            }
                                                            if (threeColumnFormTag.doEndTag() == Tag.SKIP_PAGE) {
                                                                _activeTag = null;
                                                                _releaseTags(threeColumnFormTag);
                                                                return;
                                                            }
                                                            _activeTag = threeColumnFormTag.getParent();
                                                            threeColumnFormTag.release();
                                                            _writeText(response, out, "\r\n        ", _wl_block68Bytes);
                                                        } while (dialogTag_3.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    } finally {
                                                        if (detailsStatus == BodyTag.EVAL_BODY_BUFFERED)
                                                            out = pageContext.popBody();
                                                    }
                                                }
                                                if (dialogTag_3.doEndTag() == Tag.SKIP_PAGE) {
                                                    _activeTag = null;
                                                    _releaseTags(dialogTag_3);
                                                    return;
                                                }
                                                _activeTag = dialogTag_3.getParent();
                                                dialogTag_3.release();
                                                _writeText(response, out, "\r\n\r\n      ", _wl_block69Bytes);
                                            } while (dialogTag_2.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                        } finally {
                                            // The outer dialog's pop undoes only its own push,
                                            // after both tabs have popped theirs. Bodies therefore
                                            // leave the stack in the reverse order they were
                                            // pushed.
                                            if (status_49 == BodyTag.EVAL_BODY_BUFFERED)
                                                out = pageContext.popBody();
                                        }
                                    }
                                    // The outer dialog closes only after both tabs, which share
                                    // dialogTag_3, have finished.
                                    if (dialogTag_2.doEndTag() == Tag.SKIP_PAGE) {
                                        _activeTag = null;
                                        _releaseTags(dialogTag_2);
                                        return;
                                    }
                                    _activeTag = dialogTag_2.getParent();
                                    dialogTag_2.release();
                                    _writeText(response, out, "\r\n    ", _wl_block70Bytes);
                                } while (contentTag_1.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            }
                            if (contentTag_1.doEndTag() == Tag.SKIP_PAGE) {
                                _activeTag = null;
                                _releaseTags(contentTag_1);
                                return;
                            }
                            _activeTag = contentTag_1.getParent();
                            contentTag_1.release();
                            _writeText(response, out, "\r\n\r\n  ", _wl_block71Bytes);
                        } while (htmlBodyTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    if (htmlBodyTag.doEndTag() == Tag.SKIP_PAGE) {
                        _activeTag = null;
                        _releaseTags(htmlBodyTag);
                        return;
                    }
                    _activeTag = htmlBodyTag.getParent();
                    htmlBodyTag.release();
                    _writeText(response, out, "\r\n\r\n", _wl_block72Bytes);
                } while (htmlTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }
            // Last end tag. After this release, the only output left is trailing whitespace.
            if (htmlTag.doEndTag() == Tag.SKIP_PAGE) {
                _activeTag = null;
                _releaseTags(htmlTag);
                return;
            }
            _activeTag = htmlTag.getParent();
            htmlTag.release();
            _writeText(response, out, "\r\n\r\n", _wl_block73Bytes);
            _writeText(response, out, "\r\n\r\n", _wl_block74Bytes);
        } catch (Throwable e) {
            // Any Throwable lands here, including errors and the ClassCastException from the casts
            // above. Bodies still pushed are popped first so out is the base writer again; the
            // loop also stops at null.
            while (out != null && out != tmpOut){
                out = pageContext.popBody();
            }
            // _activeTag names the innermost tag still open when the error occurred, so that tag
            // and its ancestors are released and no closed tag is released twice.
            _releaseTags(_activeTag);
            // The exception goes to the page context, which handles it using the error page given
            // to getPageContext.
            pageContext.handlePageException(e);
        }
    }

    /**
     * Cache for the TaskRuntimeMBean Class used by BEGIN and END. It has no initializer, so the
     * value stored while BEGIN is initialized is not overwritten later during class
     * initialization.
     */
    static Class taskRuntimeMBeanClass;
    /**
     * Loads a class by name. The checked ClassNotFoundException becomes a NoClassDefFoundError
     * with the same message, which is an Error, so the static field initializers that call this
     * need no try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Outputs a list of deployments as HTML list items.
     */
    class NicePrinter {
	/**
	 * Return the names of the specified deployments,
	 * each preceded by an <li> tag.
     */
	String toString(DeploymentMBean[] app)
	{
	    // A null array throws NullPointerException here. An empty array gives an empty string,
	    // which leaves the surrounding <ul></ul> empty.
	    int num = app.length;
	    // The initial capacity of 10 is only a starting size; the buffer grows as names are
	    // appended.
	    StringBuffer sb = new StringBuffer( 10 );

	    // Example: deployments named a and b produce "<li>a<li>b", with no separator beyond the
	    // tags.
	    for (int i = 0; i < num; i++) {
		sb.append( "<li>" );
		// Names are appended as returned. A null element throws NullPointerException, and a null
		// name appends the text null.
		sb.append( app[i].getName() );
	    }    

	    return sb.toString();
	}
    }

}
