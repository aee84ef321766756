/*
 * Serves the console page registered as /security/Adjudicator.jsp. It drives a fixed nest of
 * console tag handlers and writes the fixed whitespace between them. _jspService takes each
 * handler through the tag life cycle: setPageContext, setParent, attribute setters, doStartTag, an
 * optional body loop, doEndTag and release. The MBeanDialogAction found under the page attribute
 * "action" supplies the MBean to the bean-declaring and import/export tags. Fixed text goes out
 * through writeText, which sends pre-encoded Cp1252 bytes when the response uses one of four
 * accepted encoding names and prints the string otherwise, while _isStale and _staticIsStale
 * answer the container's staleness checks.
 */
package weblogic.management.console.webapp._security;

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
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.DeclareBeanTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.form.DialogTag;
import weblogic.management.console.tags.form.ExcludeAttributeTag;
import weblogic.management.console.tags.form.IncludeAttributesTag;
import weblogic.management.console.tags.form.ReflectingControlTag;
import weblogic.management.console.tags.form.ThreeColumnFormTag;
import weblogic.management.console.tags.security.ImportExportTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.servlet.jsp.StandardTagLib;
import weblogic.utils.StringUtils;

/**
 * Page servlet on JspBase that, as a StaleIndicator, also answers whether its resource has
 * changed. All fields are static. The only one that can change is encodedBytesOk, and only during
 * class initialization, so a single instance can serve concurrent requests; each request's
 * handlers and writers live in _jspService locals.
 */
public final class __adjudicator
    extends JspBase
    implements StaleIndicator
{
    /**
     * Releases the given tag and then each ancestor reached through getParent, so one call clears
     * the whole open chain from the innermost handler outward. The parent is read before release()
     * because a handler may drop its parent link when released, which would cut the walk short. An
     * exception from any release is swallowed so the remaining ancestors are still released, and a
     * null argument releases nothing. Example: with the parents set in _jspService, a walk started
     * at the exclAttr handler visits exclAttr, includeAttrs, threeColumnForm, section, dialog,
     * page, declareBean and action, then stops at the null parent.
     */
    private static void releaseTags(final Tag tag) {
        for (Tag t = tag; t != null; ) {
            Tag curr = t;
            t = t.getParent();
            try {
                curr.release();
            }
            catch (final Exception e) {}
        }
    }

    /**
     * This method is used by the container to check if the servlet is
     * stale.
     * @return boolean
     */
    public boolean _isStale() {
        // Casts the servlet context to StaleChecker, so the container's context must implement
        // that interface or a ClassCastException is thrown. It then asks whether the page resource
        // is stale against the fixed long, version string and time zone passed below. A true
        // result tells the container to reload the page class.
        StaleChecker _checker =
            (StaleChecker)getServletConfig().getServletContext();
        Object _s = null;
        long _loadedAt = 0L;

        // These arguments must stay identical to those in _staticIsStale, or the instance and
        // static checks could give different answers for the same resource.
        if (_checker.isResourceStale("/security/Adjudicator.jsp",
                                     1147667510107L, "8.1.6.0",
"America/Los_Angeles"))
        {
            return true;
        }
        return false;
    }


    /**
     * This method is used by the container to check if the servlet is
     * stale.
     * @return boolean
     */
    public static boolean _staticIsStale(final StaleChecker _checker) {
        // Runs the same staleness question as _isStale but takes the checker from the caller, so
        // it needs neither an instance nor a servlet config and can be asked before the class is
        // instantiated.
        Object _s = null;
        long _loadedAt = 0L;

        if (_checker.isResourceStale("/security/Adjudicator.jsp", 1147667510107L,
                                     "8.1.6.0", "America/Los_Angeles")) {
            return true;
        }
        return false;
    }


    /**
     * Decides whether the response encoding differs from the one the fixed text was pre-encoded
     * in. It returns false only for the exact names ISO-8859-1, Cp1252, ISO8859_1 and ASCII, and
     * true for every other value. Example: "Cp1252" makes the outer condition false, so the method
     * returns false and writeText takes the byte path, while "UTF-8" passes all four inequality
     * tests and yields true, so text is printed as a string.
     */
    private final static boolean hasEncodingChanged(final ServletResponse response) {
        final String encoding = response.getCharacterEncoding();

        // The comparisons use case-sensitive equals, so a spelling such as "iso-8859-1" counts as
        // changed. A null encoding also counts as changed, because equals against null is false
        // for all four names.
        if (!"ISO-8859-1".equals(encoding) && !"Cp1252".equals(encoding) &&
            !"ISO8859_1".equals(encoding) && !"ASCII".equals(encoding)) {

            if ("Cp1252".equals(encoding)) {
                return false;
            }

            return true;
        }
        return false;
    }


    /**
     * Writes one block of fixed text. If the pre-encoded bytes exist and the response encoding is
     * one of the accepted names, the cached bytes go out directly. Otherwise the string is printed
     * and the writer encodes it. Callers pass a block string together with its matching byte
     * array.
     */
    private final static void writeText(final ServletResponse response,
                               final JspWriter out,
                               final String text,
                               final byte[] bytes)
        throws IOException
    {
        // encodedBytesOk is tested first, so when the byte arrays could not be built,
        // hasEncodingChanged is never consulted and the null arrays never reach the byte path.
        if (!encodedBytesOk || hasEncodingChanged(response)) {
            out.print(text);
        }
        else {
            // The byte path relies on the writer passed in being a ByteWriter, since the cast has
            // no check before it. Both the bytes and the text are handed over together.
            final ByteWriter bout = (ByteWriter)out;
            bout.write(bytes, text);
        }
    }

    /**
     * Cleared by toBytes if Cp1252 is unavailable, which sends every later write through print.
     * The declaration must stay above the block fields. Static initializers run in textual order,
     * so an initializer placed after the blocks would reset a false set during their encoding back
     * to true.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Charset used to pre-encode every block. Each block holds only CR, LF and spaces, whose byte
     * values are the same in all four encodings hasEncodingChanged accepts, so the cached bytes
     * are correct for any of them.
     */
    private final static String originalEncoding = "Cp1252";

    /**
     * Encodes a block with originalEncoding during class initialization. On
     * UnsupportedEncodingException it returns null and clears encodedBytesOk, so a null array is
     * only ever stored while encodedBytesOk is false and writeText never writes it.
     */
    private final static byte[] toBytes(String s) {
        try {
            return s.getBytes(originalEncoding);
        }
        catch (UnsupportedEncodingException ue) {
            encodedBytesOk = false;
            return null;
        }
    }


    /**
     * Each blockN string is the literal text that sits between two tags at one point of the page,
     * paired with its encoded bytes. The numbers follow the order in which _jspService writes
     * them. Equal strings, such as block4, block5, block6 and block10, still get separate fields,
     * so each write site can be edited alone.
     */
    private final static String block0 = "\r\n\r\n\r\n";
    /**
     * Example: block0 is three CR LF pairs, so toBytes yields 6 bytes: 13, 10, 13, 10, 13, 10.
     */
    private final static byte[] block0Bytes = toBytes(block0);


    private final static String block1 = "\r\n    ";
    /**
     * block1 is CR LF plus four spaces, so block1Bytes holds 6 bytes: 13, 10 and then four 32s.
     */
    private final static byte[] block1Bytes = toBytes(block1);


    private final static String block2 = "\r\n        ";
    private final static byte[] block2Bytes = toBytes(block2);


    private final static String block3 = "\r\n            ";
    private final static byte[] block3Bytes = toBytes(block3);


    private final static String block4 = "\r\n                        ";
    private final static byte[] block4Bytes = toBytes(block4);


    private final static String block5 = "\r\n                        ";
    private final static byte[] block5Bytes = toBytes(block5);


    private final static String block6 = "\r\n                        ";
    private final static byte[] block6Bytes = toBytes(block6);


    private final static String block7 = "\r\n                    ";
    private final static byte[] block7Bytes = toBytes(block7);


    private final static String block8 = "\r\n                ";
    private final static byte[] block8Bytes = toBytes(block8);


    private final static String block9 = "\r\n                ";
    private final static byte[] block9Bytes = toBytes(block9);


    private final static String block10 = "\r\n                        ";
    private final static byte[] block10Bytes = toBytes(block10);


    private final static String block11 = "\r\n                    ";
    private final static byte[] block11Bytes = toBytes(block11);


    private final static String block12 = "\r\n                ";
    private final static byte[] block12Bytes = toBytes(block12);


    /**
     * block13 and block14 start with two line breaks; block13 goes out between the details section
     * and the import/export tag, block14 after the import/export tag.
     */
    private final static String block13 = "\r\n\r\n                ";
    private final static byte[] block13Bytes = toBytes(block13);


    private final static String block14 = "\r\n\r\n            ";
    private final static byte[] block14Bytes = toBytes(block14);


    private final static String block15 = "\r\n        ";
    private final static byte[] block15Bytes = toBytes(block15);


    private final static String block16 = "\r\n    ";
    private final static byte[] block16Bytes = toBytes(block16);


    private final static String block17 = "\r\n";
    private final static byte[] block17Bytes = toBytes(block17);


    /**
     * Written last, after the action tag has ended normally. Its four CR LF pairs encode to 8
     * bytes.
     */
    private final static String block18 = "\r\n\r\n\r\n\r\n";
    private final static byte[] block18Bytes = toBytes(block18);



    /**
     * Renders the page by running the tag handlers in a fixed nest. Inside an action tag sits a
     * bean-declaring tag, then a page tag, then a dialog. The dialog holds a "general" section
     * with three text controls, a "details" section whose attribute listing excludes five
     * attributes, and an import/export tag. Any handler whose doEndTag returns SKIP_PAGE ends the
     * method early after its open chain is released. Any Throwable unwinds the pushed body
     * writers, releases the open handlers and passes the error to the page context.
     */
    public void _jspService(final HttpServletRequest request,
                            final HttpServletResponse response)
        throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        // Holds the innermost handler that is still open. Each tag sets it on entry and moves it
        // to its parent after a normal end, and the catch block releases the chain starting from
        // it. It is null before the first tag and after the action tag ends.
        Tag parentTag = null;
        int __jspx_eval_taglib = 0;
        int __jspx_eval_declare = 0;
        int __jspx_eval_include = 0;
        int __jspx_eval_section0 = 0;
        int __jspx_eval_section1 = 0;
        int __jspx_eval_section2 = 0;
        int __jspx_eval_section3 = 0;
        int _jspx_eval_i_1 = 0;
        IncludeAttributesTag includeAttrsTag = null;
        DialogTag section1DialogTag = null;
        PageTag pageTag = null;
        ReflectingControlTag oneLineTextFormTag = null;
        DialogTag section0FormTag = null;
        ImportExportTag importExportTag = null;
        DeclareBeanTag declareBeanTag = null;
        ExcludeAttributeTag exclAttrTag = null;
        ActionTag actionTag = null;
        ThreeColumnFormTag section0ThreeColumnFormTag = null;
        ThreeColumnFormTag section2ThreeColumnFormTag = null;
        __adjudicator pageContextThisPage = this;

        // The page context is created with /common/error.jsp as the error page, a session
        // requested, a buffer size of 8192 and auto-flush on. handlePageException in the catch
        // block relies on that error page.
        final PageContext pageContext =
            JspFactory.getDefaultFactory().getPageContext(this, request, response,
                                                    "/common/error.jsp", true, 8192, true);
        // jspOut is the writer currently in use and changes with each pushBody and popBody.
        // _pageOut keeps the page-level writer so the catch block can tell when every pushed body
        // has been popped.
        JspWriter jspOut = pageContext.getOut();
        JspWriter _pageOut = jspOut;
        // getSession(true) starts a new session when the request carries none, so a session exists
        // for the whole page.
        javax.servlet.http.HttpSession session = request.getSession(true);

        // All output and tag work sits in one try. Any Throwable, including the JspTagException
        // raised when a non-body handler asks for buffering, ends in the catch block below.
        try {
            // [begin _jspService()]
writeText(response, jspOut, block0, block0Bytes);


            // Tag implementation for 'action'

            MBeanDialogAction action = null;

            // Every handler local starts as null, so its first use creates the handler. Later uses
            // of the same local reuse the released instance: the text control three times, the
            // exclude entry five times and the section handler twice. Each use must therefore set
            // its context, parent and attributes again before doStartTag.
            if (actionTag == null)
            {
              actionTag = new ActionTag();
            }

            // The action tag is the outermost handler, so its parent is null. parentTag now points
            // at it, so a failure anywhere below releases through it.
            actionTag.setPageContext(pageContext);
            actionTag.setParent(null);
            parentTag = actionTag;

            // Set attributes for tag 'action'
            actionTag.setId(
            StringUtils.valueOf("action")
            );
            // The class named here is the same type the page casts the "action" attribute to. If
            // the two ever disagree, the cast after doStartTag throws ClassCastException and the
            // error page is shown.
            actionTag.setClass(
            StringUtils.valueOf("weblogic.management.console.actions.mbean.MBeanDialogAction")
            );

            // Doing action tag
            int actionEvalValue = actionTag.doStartTag();
            
            // The action tag is driven only through the Tag and IterationTag calls here, with no
            // BodyContent set up for it. A buffered result therefore cannot be honoured and is
            // reported as a JspTagException.
            if (actionEvalValue == BodyTag.EVAL_BODY_BUFFERED)
            {
                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
            }

            // Find the action bean declared by the tag.
            action = (MBeanDialogAction) pageContext.findAttribute("action");

			

            // SKIP_BODY leaves out everything nested in the action tag and goes straight to its
            // doEndTag. Otherwise the body runs once and then again each time doAfterBody returns
            // EVAL_BODY_AGAIN.
            if(actionEvalValue != Tag.SKIP_BODY)
            {
                // The attribute is read again at the start of every pass, so if the action tag
                // replaces the bean between iterations, the new one supplies the MBean below.
                do
                {
                    // Find the action bean.
                    action = (MBeanDialogAction) pageContext.findAttribute("action");
                writeText(response, jspOut, block1, block1Bytes);


                    // *********************************************** nested tag begin
                    // Tag implementation for 'declareBean'

                    
                    if (declareBeanTag == null)
                    {
                      declareBeanTag = new DeclareBeanTag();
                    }

                    declareBeanTag.setPageContext(pageContext);
                    // Parenting the bean-declaring tag to the action tag lets releaseTags walk out
                    // through both if anything nested fails.
                    declareBeanTag.setParent(actionTag);
                    parentTag = declareBeanTag;

                    // Set attributes for tag 'declareBean'
                    declareBeanTag.setBean(
                    action.getMBean()
                    );
                    // Both setBean and setClass read from action. If no "action" attribute was
                    // found, action is null and these calls throw NullPointerException, which the
                    // catch block passes to the error page.
                    declareBeanTag.setClass(
                    action.getMBeanClass()
                    );

                    // Doing declareBean tag
                    int declareBeanEvalValue = declareBeanTag.doStartTag();

                    // Same guard as for the action tag. This handler has no BodyContent wiring
                    // here, so a request to buffer is rejected.
                    if (declareBeanEvalValue == BodyTag.EVAL_BODY_BUFFERED)
                    {
                        throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.DeclareBeanTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                    }

                    // The body of the bean-declaring tag, which is the page tag and all it holds,
                    // repeats while doAfterBody returns EVAL_BODY_AGAIN.
                    if(declareBeanEvalValue != Tag.SKIP_BODY)
                    {
                        do
                        {
                        writeText(response, jspOut, block2, block2Bytes);


                            // Nested tag begin
                            // Tag implementation for 'page'

                            
                            if (pageTag == null)
                            {
                              pageTag = new PageTag();
                            }

                            pageTag.setPageContext(pageContext);
                            // The page tag takes no attributes. It only needs its context and its
                            // parent, the bean-declaring tag, before doStartTag.
                            pageTag.setParent(declareBeanTag);
                            parentTag = pageTag;

                            // Doing page tag
                            int pageEvalValue = pageTag.doStartTag();
                            
                            // A buffered result is rejected as for the outer tags, because the
                            // page tag's body is written straight to the current writer.
                            if (pageEvalValue == BodyTag.EVAL_BODY_BUFFERED)
                            {
                                throw new JspTagException("Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                            }

                            // SKIP_BODY here leaves out the whole dialog, but the page tag's
                            // doEndTag and the bean-declaring tag's trailing block are still
                            // processed.
                            if(pageEvalValue != Tag.SKIP_BODY)
                            {
                                do
                                {
                                writeText(response, jspOut, block3, block3Bytes);


                                    // *********************************************** nested tag begin
                                    // Tag implementation for 'dialog'

                                    
                                    if (section1DialogTag == null)
                                    {
                                      section1DialogTag = new DialogTag();
                                    }

                                    section1DialogTag.setPageContext(pageContext);
                                    // The dialog's parent is the page tag. The two sections and
                                    // the import/export tag below are all parented to this dialog.
                                    section1DialogTag.setParent(pageTag);
                                    parentTag = section1DialogTag;

                                    // Doing dialog tag
                                    int section1DialogEvalValue = section1DialogTag.doStartTag();
                                    

                                    // Unlike the handlers above, the dialog may return
                                    // EVAL_BODY_BUFFERED. In that case its body is captured in a
                                    // pushed BodyContent instead of going straight to the
                                    // enclosing writer.
                                    if(section1DialogEvalValue != Tag.SKIP_BODY)
                                    {
                                        if (section1DialogEvalValue == BodyTag.EVAL_BODY_BUFFERED) 
                                        {
                                            // After pushBody, jspOut is the BodyContent, so all
                                            // body output up to the matching popBody lands in that
                                            // buffer. setBodyContent must come before doInitBody,
                                            // and both before the first body write.
                                            jspOut = pageContext.pushBody();
                                            section1DialogTag.setBodyContent((BodyContent) jspOut);
                                            section1DialogTag.doInitBody();
                                        }

                                        // The finally block pops the pushed body even when the
                                        // body throws, so the writer stack stays balanced for the
                                        // enclosing tags and for the catch block's own unwinding.
                                        try
                                        {
                                            do
                                            {
                                            // This whitespace is printed directly on the current
                                            // writer, which may be the dialog's BodyContent,
                                            // rather than through writeText.
                                            jspOut.print("\r\n                ");


                                                // *********************************************** nested tag begin
                                                // Tag implementation for 'section'

                                                
                                                if (section0FormTag == null)
                                                {
                                                  // The first section uses a DialogTag handler named
                                                  // "general". The same local is reused later for the
                                                  // "details" section.
                                                  section0FormTag = new DialogTag();
                                                }

                                                section0FormTag.setPageContext(pageContext);
                                                // Parenting the section to the dialog keeps the
                                                // release chain intact: section, dialog, page,
                                                // declareBean, action.
                                                section0FormTag.setParent(section1DialogTag);
                                                parentTag = section0FormTag;

                                                // Set attributes for tag 'section'
                                                section0FormTag.setName(
                                                StringUtils.valueOf("general")
                                                );

                                                // Doing section tag
                                                int section0FormEvalValue = section0FormTag.doStartTag();
                                                
                                                // A section may also buffer its body. The
                                                // pushBody/popBody pair below is keyed on this
                                                // section's own start result, section0FormEvalValue.
                                                if(section0FormEvalValue != Tag.SKIP_BODY)
                                                {
                                                    if (section0FormEvalValue == BodyTag.EVAL_BODY_BUFFERED) 
                                                    {
                                                        // Pushing here nests a second BodyContent inside any
                                                        // buffer the dialog pushed, so the section's output
                                                        // is captured before it reaches the dialog.
                                                        jspOut = pageContext.pushBody();
                                                        section0FormTag.setBodyContent((BodyContent) jspOut);
                                                        section0FormTag.doInitBody();
                                                    }

                                                    // The try/finally guarantees that the section's
                                                    // pushed body is popped even if a nested handler
                                                    // throws.
                                                    try
                                                    {
                                                        do
                                                        {
                                                        // Printed on the section's writer; if the section
                                                        // buffered, this text goes into its BodyContent.
                                                        jspOut.print("\r\n                    ");


                                                            // *********************************************** nested tag begin
                                                            // Tag implementation for 'threeColumnForm'

                                                            
                                                            if (section0ThreeColumnFormTag == null)
                                                            {
                                                              // The three-column form in the "general" section is
                                                              // held in its own local, separate from the one in
                                                              // the "details" section, so the two are never
                                                              // confused when one of them is reused.
                                                              section0ThreeColumnFormTag = new ThreeColumnFormTag();
                                                            }

                                                            section0ThreeColumnFormTag.setPageContext(pageContext);
                                                            section0ThreeColumnFormTag.setParent(section0FormTag);
                                                            parentTag = section0ThreeColumnFormTag;

                                                            // Set attributes for tag 'threeColumnForm'
                                                            section0ThreeColumnFormTag.setFormHelpTextId(
                                                            StringUtils.valueOf("Adjudicator.general.info")
                                                            );

                                                            // Doing threeColumnForm tag
                                                            int section0ThreeColumnFormEvalValue = section0ThreeColumnFormTag.doStartTag();
                                                            
                                                            // The three-column form is not wired for BodyContent
                                                            // here, so a buffered start result is rejected.
                                                            if (section0ThreeColumnFormEvalValue == BodyTag.EVAL_BODY_BUFFERED)
                                                            {
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }

                                                            // Each pass of this loop emits all three controls,
                                                            // Name, Description and Version, with the whitespace
                                                            // blocks between them.
                                                            if(section0ThreeColumnFormEvalValue != Tag.SKIP_BODY)
                                                            {
                                                                do
                                                                {
                                                                writeText(response, jspOut, block4, block4Bytes);


                                                                    // *********************************************** nested tag begin
                                                                    // Tag implementation for 'oneLineTextForm'

                                                                    
                                                                    if (oneLineTextFormTag == null)
                                                                    {
                                                                      // The first use creates the control; the Description
                                                                      // and Version controls below reuse this same
                                                                      // instance after it has been released.
                                                                      oneLineTextFormTag = new ReflectingControlTag();
                                                                    }

                                                                    oneLineTextFormTag.setPageContext(pageContext);
                                                                    // Every text control is parented to the three-column
                                                                    // form, which is the parent restored into parentTag
                                                                    // after each control ends.
                                                                    oneLineTextFormTag.setParent(section0ThreeColumnFormTag);
                                                                    parentTag = oneLineTextFormTag;

                                                                    // Set attributes for tag 'oneLineTextForm'
                                                                    oneLineTextFormTag.setAttribute(
                                                                    StringUtils.valueOf("Name")
                                                                    );
                                                                    // Each of the three controls differs only in the
                                                                    // attribute name and help key passed in. The rest of
                                                                    // the sequence is repeated for each one.
                                                                    oneLineTextFormTag.setHelpTextId(
                                                                    StringUtils.valueOf("Adjudicator.help.Name")
                                                                    );

                                                                    // Doing oneLineTextForm tag
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, oneLineTextFormTag,
                                                                            oneLineTextFormTag.doStartTag(), true);
                                                                    
                                                                    // No body loop runs for this control. Its doStartTag
                                                                    // result goes to StandardTagLib.fakeEmptyBodyTag
                                                                    // before doEndTag. A SKIP_PAGE result clears
                                                                    // parentTag so the catch block cannot release again,
                                                                    // releases the chain from this control up to the
                                                                    // action tag, and returns without writing any later
                                                                    // block.
                                                                    if (oneLineTextFormTag.doEndTag() == Tag.SKIP_PAGE)
                                                                    {
                                                                        parentTag = null;
                                                                        releaseTags(oneLineTextFormTag);
                                                                        return;
                                                                    }
                                                                    // else

                                                                    parentTag = oneLineTextFormTag.getParent();
                                                                    // parentTag has already stepped back to the
                                                                    // three-column form, so a failure from here on
                                                                    // releases only tags that are still open.
                                                                    oneLineTextFormTag.release();
                                                                    // *********************************************** nested tag end
                                                                writeText(response, jspOut, block5, block5Bytes);


                                                                    // *********************************************** nested tag begin
                                                                    // Tag implementation for 'oneLineTextForm'

                                                                    
                                                                    if (oneLineTextFormTag == null)
                                                                    {
                                                                      // The local is no longer null after the Name
                                                                      // control, so the released handler is reused here
                                                                      // and reconfigured for Description.
                                                                      oneLineTextFormTag = new ReflectingControlTag();
                                                                    }

                                                                    // Context and parent are set again because release()
                                                                    // may have cleared them on the reused handler.
                                                                    oneLineTextFormTag.setPageContext(pageContext);
                                                                    oneLineTextFormTag.setParent(section0ThreeColumnFormTag);
                                                                    parentTag = oneLineTextFormTag;

                                                                    // Set attributes for tag 'oneLineTextForm'
                                                                    oneLineTextFormTag.setAttribute(
                                                                    StringUtils.valueOf("Description")
                                                                    );
                                                                    oneLineTextFormTag.setHelpTextId(
                                                                    StringUtils.valueOf("Adjudicator.help.Description")
                                                                    );

                                                                    // Doing oneLineTextForm tag
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, oneLineTextFormTag,
                                                                            oneLineTextFormTag.doStartTag(), true);
                                                                    
                                                                    // SKIP_PAGE from the Description control ends the
                                                                    // page the same way as for Name, before the Version
                                                                    // control is rendered.
                                                                    if (oneLineTextFormTag.doEndTag() == Tag.SKIP_PAGE)
                                                                    {
                                                                        parentTag = null;
                                                                        releaseTags(oneLineTextFormTag);
                                                                        return;
                                                                    }
                                                                    // else

                                                                    parentTag = oneLineTextFormTag.getParent();
                                                                    oneLineTextFormTag.release();
                                                                    // *********************************************** nested tag end
                                                                writeText(response, jspOut, block6, block6Bytes);


                                                                    // *********************************************** nested tag begin
                                                                    // Tag implementation for 'oneLineTextForm'

                                                                    
                                                                    if (oneLineTextFormTag == null)
                                                                    {
                                                                      // Reused a third time, now for the Version
                                                                      // attribute.
                                                                      oneLineTextFormTag = new ReflectingControlTag();
                                                                    }

                                                                    oneLineTextFormTag.setPageContext(pageContext);
                                                                    oneLineTextFormTag.setParent(section0ThreeColumnFormTag);
                                                                    parentTag = oneLineTextFormTag;

                                                                    // Set attributes for tag 'oneLineTextForm'
                                                                    oneLineTextFormTag.setAttribute(
                                                                    StringUtils.valueOf("Version")
                                                                    );
                                                                    oneLineTextFormTag.setHelpTextId(
                                                                    StringUtils.valueOf("Adjudicator.help.Version")
                                                                    );

                                                                    // Doing oneLineTextForm tag
                                                                    StandardTagLib.fakeEmptyBodyTag(pageContext, oneLineTextFormTag,
                                                                            oneLineTextFormTag.doStartTag(), true);
                                                                    
                                                                    // A SKIP_PAGE here stops output before block7 and
                                                                    // before the form's doAfterBody is consulted.
                                                                    if (oneLineTextFormTag.doEndTag() == Tag.SKIP_PAGE)
                                                                    {
                                                                        parentTag = null;
                                                                        releaseTags(oneLineTextFormTag);
                                                                        return;
                                                                    }
                                                                    // else

                                                                    parentTag = oneLineTextFormTag.getParent();
                                                                    oneLineTextFormTag.release();
                                                                    // *********************************************** nested tag end
                                                                writeText(response, jspOut, block7, block7Bytes);


                                                                }
                                                                while(section0ThreeColumnFormTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                            }
                                                            
                                                            // The form's doEndTag runs whether or not the body
                                                            // ran. On SKIP_PAGE the chain from the form up to
                                                            // the action tag is released.
                                                            if (section0ThreeColumnFormTag.doEndTag() == Tag.SKIP_PAGE)
                                                            {
                                                                parentTag = null;
                                                                releaseTags(section0ThreeColumnFormTag);
                                                                return;
                                                            }
                                                            // else

                                                            parentTag = section0ThreeColumnFormTag.getParent();
                                                            // After release, parentTag points at the "general"
                                                            // section, which stays open until its own doEndTag.
                                                            section0ThreeColumnFormTag.release();
                                                            // *********************************************** nested tag end
                                                        writeText(response, jspOut, block8, block8Bytes);


                                                        }
                                                        while(section0FormTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    }
                                                    finally
                                                    {
                                                        // popBody runs only when this section pushed a body,
                                                        // matching pushBody one for one. jspOut is then back
                                                        // to the enclosing writer, which is the page writer
                                                        // or the dialog's BodyContent.
                                                        if (section0FormEvalValue==BodyTag.EVAL_BODY_BUFFERED)
                                                        {
                                                            jspOut = pageContext.popBody();
                                                        }
                                                    }
                                                }

                                                // The "general" section ends here. SKIP_PAGE
                                                // releases from the section outward and skips the
                                                // "details" section and everything after it.
                                                if (section0FormTag.doEndTag() == Tag.SKIP_PAGE)
                                                {
                                                    parentTag = null;
                                                    releaseTags(section0FormTag);
                                                    return;
                                                }
                                                // else

                                                parentTag = section0FormTag.getParent();
                                                // The released section handler is reused immediately
                                                // below for the "details" section.
                                                section0FormTag.release();
                                                // *********************************************** nested tag end
                                            writeText(response, jspOut, block9, block9Bytes);


                                                // *********************************************** nested tag begin
                                                // Tag implementation for 'section'

                                                
                                                if (section0FormTag == null)
                                                {
                                                  // Never taken in practice, because the local was set
                                                  // for the "general" section. The same handler is
                                                  // reconfigured with a new context, parent and name.
                                                  section0FormTag = new DialogTag();
                                                }

                                                section0FormTag.setPageContext(pageContext);
                                                // The second section shares the dialog as parent, so
                                                // it is a sibling of the first section in the
                                                // release chain.
                                                section0FormTag.setParent(section1DialogTag);
                                                parentTag = section0FormTag;

                                                // Set attributes for tag 'section'
                                                section0FormTag.setName(
                                                StringUtils.valueOf("details")
                                                );

                                                // Doing section tag
                                                int section0Form1EvalValue = section0FormTag.doStartTag();
                                                
                                                // A separate result variable,
                                                // section0Form1EvalValue, lets the finally block
                                                // below test this section's own start result and not
                                                // the first section's.
                                                if(section0Form1EvalValue != Tag.SKIP_BODY)
                                                {
                                                    if (section0Form1EvalValue == BodyTag.EVAL_BODY_BUFFERED) 
                                                    {
                                                        // As with the first section, the body is captured in
                                                        // a new BodyContent nested in whatever the dialog
                                                        // pushed.
                                                        jspOut = pageContext.pushBody();
                                                        section0FormTag.setBodyContent((BodyContent) jspOut);
                                                        section0FormTag.doInitBody();
                                                    }

                                                    // The finally block pops this section's body,
                                                    // keeping the writer stack balanced if the attribute
                                                    // listing throws.
                                                    try
                                                    {
                                                        do
                                                        {
                                                        jspOut.print("\r\n                    ");


                                                            // *********************************************** nested tag begin
                                                            // Tag implementation for 'threeColumnForm'

                                                            
                                                            if (section2ThreeColumnFormTag == null)
                                                            {
                                                              // The "details" section uses its own three-column
                                                              // form handler, which is created on first use.
                                                              section2ThreeColumnFormTag = new ThreeColumnFormTag();
                                                            }

                                                            // This form takes no attributes; it only wraps the
                                                            // attribute listing in three columns.
                                                            section2ThreeColumnFormTag.setPageContext(pageContext);
                                                            section2ThreeColumnFormTag.setParent(section0FormTag);
                                                            parentTag = section2ThreeColumnFormTag;

                                                            // Doing threeColumnForm tag
                                                            int section2ThreeColumnFormEvalValue = section2ThreeColumnFormTag.doStartTag();
                                                            
                                                            // Rejected for the same reason as the first form:
                                                            // this handler has no BodyContent wiring here.
                                                            if (section2ThreeColumnFormEvalValue == BodyTag.EVAL_BODY_BUFFERED)
                                                            {
                                                                throw new JspTagException("Since tag class weblogic.management.console.tags.form.ThreeColumnFormTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                            }

                                                            // Each pass emits the attribute listing with its
                                                            // exclusions, framed by block10 and block11.
                                                            if(section2ThreeColumnFormEvalValue != Tag.SKIP_BODY)
                                                            {
                                                                do
                                                                {
                                                                writeText(response, jspOut, block10, block10Bytes);


                                                                    // *********************************************** nested tag begin
                                                                    // Tag implementation for 'includeAttrs'

                                                                    
                                                                    if (includeAttrsTag == null)
                                                                    {
                                                                      // The attribute listing handler is created once and
                                                                      // configured with two text keys, one for the empty
                                                                      // case and one for the non-empty case.
                                                                      includeAttrsTag = new IncludeAttributesTag();
                                                                    }

                                                                    includeAttrsTag.setPageContext(pageContext);
                                                                    // Its parent is the "details" three-column form; the
                                                                    // exclude entries below are parented to this
                                                                    // listing.
                                                                    includeAttrsTag.setParent(section2ThreeColumnFormTag);
                                                                    parentTag = includeAttrsTag;

                                                                    // Set attributes for tag 'includeAttrs'
                                                                    includeAttrsTag.setNullTextId(
                                                                    StringUtils.valueOf("Adjudicator.help.empty.info")
                                                                    );
                                                                    includeAttrsTag.setNonNullTextId(
                                                                    StringUtils.valueOf("Adjudicator.help.info")
                                                                    );

                                                                    // Doing includeAttrs tag
                                                                    int includeAttrsEvalValue = includeAttrsTag.doStartTag();
                                                                    
                                                                    // The attribute listing may buffer its body. The
                                                                    // exclude entries then write their whitespace into
                                                                    // its BodyContent.
                                                                    if(includeAttrsEvalValue != Tag.SKIP_BODY)
                                                                    {
                                                                        if (includeAttrsEvalValue == BodyTag.EVAL_BODY_BUFFERED) 
                                                                        {
                                                                            // setBodyContent and doInitBody must run in this
                                                                            // order before the first exclude entry is processed.
                                                                            jspOut = pageContext.pushBody();
                                                                            includeAttrsTag.setBodyContent((BodyContent) jspOut);
                                                                            includeAttrsTag.doInitBody();
                                                                        }

                                                                        // The try/finally pops the listing's body on any
                                                                        // exit, including the early returns on SKIP_PAGE
                                                                        // below. Those returns pass through the finally, so
                                                                        // the pushed body is popped before the method exits.
                                                                        try
                                                                        {
                                                                            do
                                                                            {
                                                                            jspOut.print("\r\n                            ");


                                                                                // *********************************************** nested tag begin
                                                                                // Tag implementation for 'exclAttr'

                                                                                
                                                                                if (exclAttrTag == null)
                                                                                {
                                                                                  // The first exclude entry creates the handler; the
                                                                                  // four later entries reuse it after release.
                                                                                  exclAttrTag = new ExcludeAttributeTag();
                                                                                }

                                                                                exclAttrTag.setPageContext(pageContext);
                                                                                // Every exclude entry is parented to the attribute
                                                                                // listing, so the listing can be reached from the
                                                                                // entry through getParent.
                                                                                exclAttrTag.setParent(includeAttrsTag);
                                                                                parentTag = exclAttrTag;

                                                                                // Set attributes for tag 'exclAttr'
                                                                                exclAttrTag.setName(
                                                                                StringUtils.valueOf("Name")
                                                                                );

                                                                                // Doing exclAttr tag
                                                                                int exclAttrEvalValue = exclAttrTag.doStartTag();
                                                                                
                                                                                // The exclude entry has no body here, so a buffered
                                                                                // start result is an error.
                                                                                if (exclAttrEvalValue == BodyTag.EVAL_BODY_BUFFERED)
                                                                                {
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                // doEndTag follows doStartTag directly, with no body
                                                                                // evaluation. SKIP_PAGE releases from the entry up
                                                                                // to the action tag and returns.
                                                                                if (exclAttrTag.doEndTag() == Tag.SKIP_PAGE)
                                                                                {
                                                                                    parentTag = null;
                                                                                    releaseTags(exclAttrTag);
                                                                                    return;
                                                                                }
                                                                                // else

                                                                                parentTag = exclAttrTag.getParent();
                                                                                // parentTag has already moved back to the attribute
                                                                                // listing before this entry is released.
                                                                                exclAttrTag.release();
                                                                                // *********************************************** nested tag end
                                                                            jspOut.print("\r\n                            ");


                                                                                // *********************************************** nested tag begin
                                                                                // Tag implementation for 'exclAttr'

                                                                                
                                                                                if (exclAttrTag == null)
                                                                                {
                                                                                  // Reused for the Description entry, so context and
                                                                                  // parent are set again before the name.
                                                                                  exclAttrTag = new ExcludeAttributeTag();
                                                                                }

                                                                                exclAttrTag.setPageContext(pageContext);
                                                                                exclAttrTag.setParent(includeAttrsTag);
                                                                                parentTag = exclAttrTag;

                                                                                // Set attributes for tag 'exclAttr'
                                                                                exclAttrTag.setName(
                                                                                StringUtils.valueOf("Description")
                                                                                );

                                                                                // Doing exclAttr tag
                                                                                int exclAttrEvalValue1 = exclAttrTag.doStartTag();
                                                                                
                                                                                if (exclAttrEvalValue1 == BodyTag.EVAL_BODY_BUFFERED)
                                                                                {
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                // A SKIP_PAGE result from this entry stops the page
                                                                                // before the remaining three exclusions are applied.
                                                                                if (exclAttrTag.doEndTag() == Tag.SKIP_PAGE)
                                                                                {
                                                                                    parentTag = null;
                                                                                    releaseTags(exclAttrTag);
                                                                                    return;
                                                                                }
                                                                                // else

                                                                                parentTag = exclAttrTag.getParent();
                                                                                exclAttrTag.release();
                                                                                // *********************************************** nested tag end
                                                                            jspOut.print("\r\n                            ");


                                                                                // *********************************************** nested tag begin
                                                                                // Tag implementation for 'exclAttr'

                                                                                
                                                                                if (exclAttrTag == null)
                                                                                {
                                                                                  // Reused for the Version entry.
                                                                                  exclAttrTag = new ExcludeAttributeTag();
                                                                                }

                                                                                exclAttrTag.setPageContext(pageContext);
                                                                                exclAttrTag.setParent(includeAttrsTag);
                                                                                parentTag = exclAttrTag;

                                                                                // Set attributes for tag 'exclAttr'
                                                                                exclAttrTag.setName(
                                                                                StringUtils.valueOf("Version")
                                                                                );

                                                                                // Doing exclAttr tag
                                                                                int exclAttrEvalValue2 = exclAttrTag.doStartTag();
                                                                                
                                                                                if (exclAttrEvalValue2 == BodyTag.EVAL_BODY_BUFFERED)
                                                                                {
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                // The early return here passes through the listing's
                                                                                // finally, so a buffered body is popped before the
                                                                                // method exits.
                                                                                if (exclAttrTag.doEndTag() == Tag.SKIP_PAGE)
                                                                                {
                                                                                    parentTag = null;
                                                                                    releaseTags(exclAttrTag);
                                                                                    return;
                                                                                }
                                                                                // else

                                                                                parentTag = exclAttrTag.getParent();
                                                                                exclAttrTag.release();
                                                                                // *********************************************** nested tag end
                                                                            jspOut.print("\r\n                            ");


                                                                                // *********************************************** nested tag begin
                                                                                // Tag implementation for 'exclAttr'

                                                                                
                                                                                if (exclAttrTag == null)
                                                                                {
                                                                                  // Reused for the ProviderClassName entry.
                                                                                  exclAttrTag = new ExcludeAttributeTag();
                                                                                }

                                                                                exclAttrTag.setPageContext(pageContext);
                                                                                exclAttrTag.setParent(includeAttrsTag);
                                                                                parentTag = exclAttrTag;

                                                                                // Set attributes for tag 'exclAttr'
                                                                                exclAttrTag.setName(
                                                                                StringUtils.valueOf("ProviderClassName")
                                                                                );

                                                                                // Doing exclAttr tag
                                                                                int exclAttrEvalValue3 = exclAttrTag.doStartTag();
                                                                                
                                                                                if (exclAttrEvalValue3 == BodyTag.EVAL_BODY_BUFFERED)
                                                                                {
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                // SKIP_PAGE here leaves the Realm entry unprocessed.
                                                                                if (exclAttrTag.doEndTag() == Tag.SKIP_PAGE)
                                                                                {
                                                                                    parentTag = null;
                                                                                    releaseTags(exclAttrTag);
                                                                                    return;
                                                                                }
                                                                                // else

                                                                                parentTag = exclAttrTag.getParent();
                                                                                exclAttrTag.release();
                                                                                // *********************************************** nested tag end
                                                                            jspOut.print("\r\n                            ");


                                                                                // *********************************************** nested tag begin
                                                                                // Tag implementation for 'exclAttr'

                                                                                
                                                                                if (exclAttrTag == null)
                                                                                {
                                                                                  // Reused a fifth time, for the Realm entry.
                                                                                  exclAttrTag = new ExcludeAttributeTag();
                                                                                }

                                                                                exclAttrTag.setPageContext(pageContext);
                                                                                exclAttrTag.setParent(includeAttrsTag);
                                                                                parentTag = exclAttrTag;

                                                                                // Set attributes for tag 'exclAttr'
                                                                                exclAttrTag.setName(
                                                                                StringUtils.valueOf("Realm")
                                                                                );

                                                                                // Doing exclAttr tag
                                                                                int exclAttrEvalValue4 = exclAttrTag.doStartTag();
                                                                                
                                                                                if (exclAttrEvalValue4 == BodyTag.EVAL_BODY_BUFFERED)
                                                                                {
                                                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.form.ExcludeAttributeTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                                                }

                                                                                // This is the last exclusion; a normal end moves
                                                                                // parentTag back to the attribute listing.
                                                                                if (exclAttrTag.doEndTag() == Tag.SKIP_PAGE)
                                                                                {
                                                                                    parentTag = null;
                                                                                    releaseTags(exclAttrTag);
                                                                                    return;
                                                                                }
                                                                                // else

                                                                                parentTag = exclAttrTag.getParent();
                                                                                exclAttrTag.release();
                                                                                // *********************************************** nested tag end
                                                                            jspOut.print("\r\n                        ");


                                                                            }
                                                                            while(includeAttrsTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                                        }
                                                                        finally
                                                                        {
                                                                            // Pops the listing's BodyContent only when it was
                                                                            // pushed, restoring jspOut to the writer of the
                                                                            // "details" section or to an outer writer.
                                                                            if (includeAttrsEvalValue==BodyTag.EVAL_BODY_BUFFERED)
                                                                            {
                                                                                jspOut = pageContext.popBody();
                                                                            }
                                                                        }
                                                                    }

                                                                    // The listing's doEndTag runs after its body is
                                                                    // popped, whether or not the body ran.
                                                                    if (includeAttrsTag.doEndTag() == Tag.SKIP_PAGE)
                                                                    {
                                                                        parentTag = null;
                                                                        releaseTags(includeAttrsTag);
                                                                        return;
                                                                    }
                                                                    // else

                                                                    parentTag = includeAttrsTag.getParent();
                                                                    // After release, parentTag refers to the "details"
                                                                    // three-column form.
                                                                    includeAttrsTag.release();
                                                                    // *********************************************** nested tag end
                                                                writeText(response, jspOut, block11, block11Bytes);


                                                                }
                                                                while(section2ThreeColumnFormTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                            }
                                                            
                                                            // Ends the "details" form. SKIP_PAGE releases from
                                                            // the form up to the action tag.
                                                            if (section2ThreeColumnFormTag.doEndTag() == Tag.SKIP_PAGE)
                                                            {
                                                                parentTag = null;
                                                                releaseTags(section2ThreeColumnFormTag);
                                                                return;
                                                            }
                                                            // else

                                                            parentTag = section2ThreeColumnFormTag.getParent();
                                                            // parentTag now points at the "details" section,
                                                            // which is still open.
                                                            section2ThreeColumnFormTag.release();
                                                            // *********************************************** nested tag end
                                                        writeText(response, jspOut, block12, block12Bytes);


                                                        }
                                                        while(section0FormTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                                    }
                                                    finally
                                                    {
                                                        // Pops the body pushed for "details", keyed on that
                                                        // section's own start result.
                                                        if (section0Form1EvalValue==BodyTag.EVAL_BODY_BUFFERED)
                                                        {
                                                            jspOut = pageContext.popBody();
                                                        }
                                                    }
                                                }

                                                // Ends the "details" section. SKIP_PAGE skips the
                                                // import/export tag and all remaining output.
                                                if (section0FormTag.doEndTag() == Tag.SKIP_PAGE)
                                                {
                                                    parentTag = null;
                                                    releaseTags(section0FormTag);
                                                    return;
                                                }
                                                // else

                                                parentTag = section0FormTag.getParent();
                                                // The section handler is released for the second and
                                                // last time; nothing later reuses it.
                                                section0FormTag.release();
                                                // *********************************************** nested tag end
                                            writeText(response, jspOut, block13, block13Bytes);


                                                // *********************************************** nested tag begin
                                                // Tag implementation for 'importExport'

                                                
                                                if (importExportTag == null)
                                                {
                                                  // The import/export handler takes the same MBean
                                                  // that the bean-declaring tag received from action.
                                                  importExportTag = new ImportExportTag();
                                                }

                                                importExportTag.setPageContext(pageContext);
                                                // It is a direct child of the dialog, a sibling of
                                                // the two sections, so a failure here releases
                                                // import/export, dialog, page, declareBean and
                                                // action.
                                                importExportTag.setParent(section1DialogTag);
                                                parentTag = importExportTag;

                                                // Set attributes for tag 'importExport'
                                                importExportTag.setBean(
                                                action.getMBean()
                                                );

                                                // Doing importExport tag
                                                int importExportEvalValue = importExportTag.doStartTag();
                                                
                                                // No body is evaluated for import/export, so a
                                                // buffered result is rejected.
                                                if (importExportEvalValue == BodyTag.EVAL_BODY_BUFFERED)
                                                {
                                                    throw new JspTagException("Since tag class weblogic.management.console.tags.security.ImportExportTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
                                                }

                                                // doEndTag follows doStartTag at once. SKIP_PAGE
                                                // releases from here up to the action tag.
                                                if (importExportTag.doEndTag() == Tag.SKIP_PAGE)
                                                {
                                                    parentTag = null;
                                                    releaseTags(importExportTag);
                                                    return;
                                                }
                                                // else

                                                parentTag = importExportTag.getParent();
                                                // After release, parentTag refers to the dialog
                                                // again.
                                                importExportTag.release();
                                                // *********************************************** nested tag end
                                            writeText(response, jspOut, block14, block14Bytes);


                                            }
                                            while(section1DialogTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                                        }
                                        finally
                                        {
                                            // Pops the dialog's BodyContent if one was pushed.
                                            // After this, jspOut is the page-level writer again,
                                            // unless an outer tag pushed a body, which none of
                                            // them do here.
                                            if (section1DialogEvalValue==BodyTag.EVAL_BODY_BUFFERED)
                                            {
                                                jspOut = pageContext.popBody();
                                            }
                                        }
                                    }

                                    // Ends the dialog. SKIP_PAGE releases from the dialog up to
                                    // the action tag.
                                    if (section1DialogTag.doEndTag() == Tag.SKIP_PAGE)
                                    {
                                        parentTag = null;
                                        releaseTags(section1DialogTag);
                                        return;
                                    }
                                    // else

                                    parentTag = section1DialogTag.getParent();
                                    // parentTag now refers to the page tag.
                                    section1DialogTag.release();
                                    // *********************************************** nested tag end
                                writeText(response, jspOut, block15, block15Bytes);


                                }
                                while(pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                            }
                            
                            // Ends the page tag whether or not its body ran. SKIP_PAGE releases
                            // page, declareBean and action.
                            if (pageTag.doEndTag() == Tag.SKIP_PAGE)
                            {
                                parentTag = null;
                                releaseTags(pageTag);
                                return;
                            }
                            // else

                            parentTag = pageTag.getParent();
                            // parentTag now refers to the bean-declaring tag.
                            pageTag.release();
                            // *********************************************** nested tag end
                        writeText(response, jspOut, block16, block16Bytes);


                        }
                        while(declareBeanTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
                    }
                    
                    // Ends the bean-declaring tag. SKIP_PAGE releases it and the action tag and
                    // writes neither block17 nor block18.
                    if (declareBeanTag.doEndTag() == Tag.SKIP_PAGE)
                    {
                        parentTag = null;
                        releaseTags(declareBeanTag);
                        return;
                    }
                    // else

                    parentTag = declareBeanTag.getParent();
                    // After release, parentTag refers to the action tag, which is still open until
                    // its doEndTag.
                    declareBeanTag.release();
                    // *********************************************** nested tag end
                writeText(response, jspOut, block17, block17Bytes);



                }
                while(actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
            }

            // Doing action tag
            if (actionTag.doEndTag() == Tag.SKIP_PAGE)
            {
                // SKIP_PAGE from the outermost tag releases only the action tag and skips block18.
                parentTag = null;
                releaseTags(actionTag);
                return;
            }
            else
            {
                // The action tag has no parent, so parentTag becomes null. A failure while writing
                // block18 then releases nothing.
                parentTag = actionTag.getParent();
                actionTag.release();

                // Re-Find the action bean.
                action = (MBeanDialogAction) pageContext.findAttribute("action");
            }
            // [end]

writeText(response, jspOut, block18, block18Bytes);

        } // end of try block
        catch(Throwable t)
        {
            // Pops every body still pushed when the failure happened, until jspOut is the page
            // writer again. Without this, output would stay captured in an abandoned BodyContent
            // and the error page would write into the wrong writer.
            while ((jspOut != null) && (jspOut != _pageOut))
            {
                jspOut = pageContext.popBody();
            }
            // Releases the innermost open handler and each ancestor in turn. Handlers already
            // ended normally are not in this chain because parentTag moved past them, and a null
            // parentTag releases nothing.
            releaseTags(parentTag);
            // handle error
            pageContext.handlePageException(t);
        }
    } // end of JspService method
}
