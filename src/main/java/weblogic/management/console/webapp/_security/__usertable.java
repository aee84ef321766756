/*
 * Renders the console page that lists security users. _jspService writes fixed text blocks in
 * order and drives a chain of nested tags: an action tag for ListUsersAction, then a page tag,
 * then either intro text with a create-user link or a "no provider" message, and finally the user
 * table. Each text block is written as bytes encoded ahead of time when the response charset
 * allows it, and as a string otherwise. topTag always points at the innermost open tag, so on
 * SKIP_PAGE or any Throwable the open chain can be released up to its root. _isStale and
 * _staticIsStale ask the container's StaleChecker whether the page's source resource has changed.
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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.IterationTag;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.actions.internal.InternalActionContext;
import weblogic.management.console.actions.security.CreateUserAction;
import weblogic.management.console.actions.security.ListUsersAction;
import weblogic.management.console.actions.security.SelectProviderAction;
import weblogic.management.console.tags.HeaderLinksTag;
import weblogic.management.console.tags.IntroTextTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.deprecated.ActionTag;
import weblogic.management.console.tags.deprecated.CreateLinkTag;
import weblogic.management.console.tags.deprecated.PageTag;
import weblogic.management.console.tags.security.LWTableTag;
import weblogic.management.console.utils.Security;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

public final class __usertable extends JspBase implements StaleIndicator
{
    /**
     * Walks from the given tag up through getParent, releasing each tag in turn, and does nothing
     * for null. The parent is read before release so the walk does not depend on what release
     * leaves in the tag. Exceptions from one release are swallowed so the tags above it are still
     * released.
     */
    private static void releaseTags( Tag tag )
    {
        while( tag != null )
        {
            Tag t = tag;
            tag = tag.getParent();

            try
            {
                t.release();
            }
            catch( Exception e )
            {
            }
        }
    }

    public boolean _isStale()
    {
        // Casting the servlet context requires the container's context to implement StaleChecker;
        // otherwise a ClassCastException is thrown here.
        StaleChecker jspChecker = (StaleChecker)getServletConfig().getServletContext();
        Object jspParent = null;
        long jspLastModified = 0L;
        // Asks whether /security/UserTable.jsp no longer matches the stamp, version and time zone
        // arguments passed here.
        if( jspChecker.isResourceStale( "/security/UserTable.jsp", 1147667510513L, "8.1.6.0", "America/Los_Angeles" ) )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * Static form of _isStale that takes the checker directly, so staleness can be tested without
     * a servlet instance; it passes the same arguments.
     */
    public static boolean _staticIsStale( StaleChecker jspChecker )
    {
        Object jspParent = null;
        long jspLastModified = 0L;
        if( jspChecker.isResourceStale( "/security/UserTable.jsp", 1147667510513L, "8.1.6.0", "America/Los_Angeles" ) )
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    private static void writeText(
        ServletResponse response, JspWriter out, String text, byte[] bytes )
        throws IOException
    {
        // The byte path is used only while getBytes has never failed and the response charset
        // encodes these blocks the same as the stored bytes. For example, a UTF-8 response makes
        // hasEncodingChanged return true, so the block is printed as a string instead. The cast
        // requires the page writer to be a ByteWriter.
        if( encodedBytesOk && ! hasEncodingChanged(response) )
        {
            ((ByteWriter)out).write( bytes, text );
        }
        else
        {
            // Printing lets the writer encode the text with whatever charset the response
            // currently uses.
            out.print( text );
        }
    }

    private static boolean hasEncodingChanged(ServletResponse response)
    {
        // Every block holds only ASCII characters, so the stored bytes match the output bytes for
        // each name accepted below.
        String encoding = response.getCharacterEncoding();
        if ("ISO-8859-1".equals(encoding)
            || "Cp1252".equals(encoding)
            || "ISO8859_1".equals(encoding)
            || "ASCII".equals(encoding)
        )
        {
            // all good
            return false;
        }
        if ("Cp1252".equals(encoding))
        {
            // all good
            return false;
        }
        // Any other name gives true, and so does a null encoding, because none of the equals
        // checks above match null.
        return true;
    }

    /**
     * One flag shared by all requests. getBytes clears it if the encoding is unsupported, and
     * writeText then always prints strings. It is declared before the block byte arrays so its
     * initializer runs first; declared after them, it would reset to true after getBytes had
     * cleared it.
     */
    private static boolean encodedBytesOk = true;

    /**
     * Encoding for every stored byte array. hasEncodingChanged must accept exactly the charsets
     * that give the same bytes as this one.
     */
    private static final String originalEncoding = "Cp1252";

    /**
     * Called once per block while the class initializes. On an unsupported encoding it returns
     * null and clears encodedBytesOk, and that flag keeps writeText from ever passing the null
     * array to the ByteWriter.
     */
    private final static byte[] getBytes( String s )
    {
        try
        {
            byte[] rv = s.getBytes( originalEncoding );
            return rv;
        }
        catch( UnsupportedEncodingException e )
        {
            // fall back to printing the text through the writer
            encodedBytesOk = false;
            return null;
        }
    }

    /**
     * Each blockN string is the literal text between two tags. _jspService writes the blocks in
     * numeric order, each paired with its blockNBytes array.
     */
    private final static String block0 =
        "\r\n" +
        "\r\n" +
        "\r\n";

    private final static byte[] block0Bytes = getBytes( block0 );

    private final static String block1 =
        "\r\n";

    private final static byte[] block1Bytes = getBytes( block1 );

    private final static String block2 =
        "\r\n";

    private final static byte[] block2Bytes = getBytes( block2 );

    private final static String block3 =
        "\r\n";

    private final static byte[] block3Bytes = getBytes( block3 );

    private final static String block4 =
        "\r\n";

    private final static byte[] block4Bytes = getBytes( block4 );

    private final static String block5 =
        "\r\n";

    private final static byte[] block5Bytes = getBytes( block5 );

    private final static String block6 =
        "\r\n";

    private final static byte[] block6Bytes = getBytes( block6 );

    private final static String block7 =
        "\r\n" +
        "\r\n";

    private final static byte[] block7Bytes = getBytes( block7 );

    private final static String block8 =
        "\r\n" +
        "\r\n";

    private final static byte[] block8Bytes = getBytes( block8 );

    private final static String block9 =
        "\r\n";

    private final static byte[] block9Bytes = getBytes( block9 );

    private final static String block10 =
        "\r\n        ";

    private final static byte[] block10Bytes = getBytes( block10 );

    private final static String block11 =
        "\r\n\t\t\t\t";

    private final static byte[] block11Bytes = getBytes( block11 );

    private final static String block12 =
        "\r\n            ";

    private final static byte[] block12Bytes = getBytes( block12 );

    private final static String block13 =
        "\r\n        ";

    private final static byte[] block13Bytes = getBytes( block13 );

    private final static String block14 =
        "\r\n";

    private final static byte[] block14Bytes = getBytes( block14 );

    /**
     * Opens the paragraph that holds the no-provider message; block16 closes it.
     */
    private final static String block15 =
        "\r\n" +
        "    <p>\r\n" +
        "      ";

    private final static byte[] block15Bytes = getBytes( block15 );

    private final static String block16 =
        "\r\n" +
        "    </p>\r\n" +
        "\r\n" +
        "    ";

    private final static byte[] block16Bytes = getBytes( block16 );

    private final static String block17 =
        "\r\n" +
        "\r\n" +
        "\r\n" +
        "    ";

    private final static byte[] block17Bytes = getBytes( block17 );

    private final static String block18 =
        "\r\n    ";

    private final static byte[] block18Bytes = getBytes( block18 );

    private final static String block19 =
        "\r\n";

    private final static byte[] block19Bytes = getBytes( block19 );

    private final static String block20 =
        "\r\n";

    private final static byte[] block20Bytes = getBytes( block20 );

    public void _jspService(
          HttpServletRequest request, HttpServletResponse response )
        throws IOException, ServletException
    {
        getServletConfig().getServletContext();
        Object page = this;
        PageContext pageContext = null;
        JspWriter out = null;
        Tag topTag = null;
        CreateLinkTag createLinkTag = null;
        PageTag pageTag = null;
        LWTableTag tableTag = null;
        TextTag textTag = null;
        HeaderLinksTag headerLinksTag = null;
        IntroTextTag introTextTag = null;
        ActionTag actionTag = null;

        // The page context uses /common/error.jsp as its error page, requires a session, and has
        // an 8192-byte buffer that autoflushes.
        pageContext = JspFactory.getDefaultFactory().getPageContext(
            this, request, response, "/common/error.jsp", true, 8192, true );
        out = pageContext.getOut();
        // Kept so the catch block can pop any body writers pushed by tags back down to this
        // writer.
        JspWriter originalOut = out;

        // Makes sure a session exists before any tag runs.
        request.getSession( true );

    try
    {

        writeText( response, out, block0, block0Bytes );
        writeText( response, out, block1, block1Bytes );
        writeText( response, out, block2, block2Bytes );
        writeText( response, out, block3, block3Bytes );
        writeText( response, out, block4, block4Bytes );
        writeText( response, out, block5, block5Bytes );
        writeText( response, out, block6, block6Bytes );

        if( actionTag == null )
        {
            actionTag = new ActionTag();
        }

        // Every tag below follows the same order: set the page context and parent, point topTag at
        // the tag, set its attributes, then call doStartTag. Setting topTag first means an
        // exception from that point on releases this tag and its ancestors.
        actionTag.setPageContext( pageContext );
        actionTag.setParent( (Tag) null );
        topTag = actionTag;
        actionTag.setId( StringUtils.valueOf( "action" ) );
        // The action tag publishes the ListUsersAction under the page attribute "action", which is
        // read back just after doStartTag.
        actionTag.setClass( StringUtils.valueOf( "weblogic.management.console.actions.security.ListUsersAction" ) );
        int actionStart = actionTag.doStartTag();
        // These tags are driven as plain Tags with no setBodyContent or doInitBody call, so a
        // buffered-body request is refused rather than left unbuffered.
        if( actionStart == BodyTag.EVAL_BODY_BUFFERED )
        {
            throw new JspTagException( "Since tag class weblogic.management.console.tags.deprecated.ActionTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
        }
        ListUsersAction action = (ListUsersAction) pageContext.findAttribute( "action" );
        // SKIP_BODY goes straight to doEndTag. Otherwise the body repeats for as long as
        // doAfterBody returns EVAL_BODY_AGAIN.
        if( actionStart != Tag.SKIP_BODY )
        {
            do
            {
        ListUsersAction action1 = (ListUsersAction) pageContext.findAttribute( "action" );

        writeText( response, out, block7, block7Bytes );

        // The action is taken from the InternalActionContext of this page context. The cast
        // requires the current action to be a ListUsersAction.
        ListUsersAction listAction =
            (ListUsersAction) InternalActionContext
                .getInstance( pageContext )
                .getAction();
        // Both new actions use the list action's scope MBean. selectProviderAction is given the
        // authentication provider type name and createUserAction, and it becomes the action behind
        // the create link.
        CreateUserAction createUserAction =
            new CreateUserAction(
                listAction.getScopeMBean(), null, listAction );

        SelectProviderAction selectProviderAction =
            new SelectProviderAction(
                listAction.getScopeMBean(),
                "weblogic.management.security.authentication.AuthenticationProvider",
                createUserAction, listAction );


        writeText( response, out, block8, block8Bytes );

            if( pageTag == null )
            {
                pageTag = new PageTag();
            }

            pageTag.setPageContext( pageContext );
            // The page tag nests under the action tag and takes its title from the
            // "usertable.title" text id.
            pageTag.setParent( (Tag) actionTag );
            topTag = pageTag;
            pageTag.setTitleId( StringUtils.valueOf( "usertable.title" ) );
            int pageStart = pageTag.doStartTag();
            if( pageStart == BodyTag.EVAL_BODY_BUFFERED )
            {
                throw new JspTagException( "Since tag class weblogic.management.console.tags.deprecated.PageTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
            }
            if( pageStart != Tag.SKIP_BODY )
            {
                do
                {

        writeText( response, out, block9, block9Bytes );

        // Intro text and a create link are shown only when this check is true for the scope MBean.
        // Otherwise the "message.noprovideruser" text is shown. The user table is rendered in both
        // cases.
        if (Security.hasAcadiaAtnProviderInstancesImplementsUserEditor
                ( listAction.getScopeMBean()) )
        {

        writeText( response, out, block10, block10Bytes );

            if( introTextTag == null )
            {
                introTextTag = new IntroTextTag();
            }

            introTextTag.setPageContext( pageContext );
            introTextTag.setParent( (Tag) pageTag );
            topTag = introTextTag;
            introTextTag.setTextId( StringUtils.valueOf( "User.help.table" ) );
            int introTextStart = introTextTag.doStartTag();
            if( introTextStart == BodyTag.EVAL_BODY_BUFFERED )
            {
                throw new JspTagException( "Since tag class weblogic.management.console.tags.IntroTextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
            }
            // SKIP_PAGE stops rendering: the tag and all its ancestors are released and the method
            // returns without writing the rest of the page.
            if( introTextTag.doEndTag() == Tag.SKIP_PAGE )
            {
                topTag = null;
                releaseTags( introTextTag );
                return;
            }

            // On a normal end, topTag moves back to the parent before the tag is released, so a
            // later exception does not release this tag a second time.
            topTag = introTextTag.getParent();
            introTextTag.release();

        writeText( response, out, block11, block11Bytes );

            if( headerLinksTag == null )
            {
                headerLinksTag = new HeaderLinksTag();
            }

            headerLinksTag.setPageContext( pageContext );
            headerLinksTag.setParent( (Tag) pageTag );
            topTag = headerLinksTag;
            int headerLinksStart = headerLinksTag.doStartTag();
            if( headerLinksStart == BodyTag.EVAL_BODY_BUFFERED )
            {
                throw new JspTagException( "Since tag class weblogic.management.console.tags.HeaderLinksTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
            }
            // The header links body can repeat, and each pass runs the create link below once.
            if( headerLinksStart != Tag.SKIP_BODY )
            {
                do
                {

        writeText( response, out, block12, block12Bytes );

            // The create link tag is constructed only on the first pass. Later passes reconfigure
            // and rerun the same instance, which was released at the end of the pass before.
            if( createLinkTag == null )
            {
                createLinkTag = new CreateLinkTag();
            }

            createLinkTag.setPageContext( pageContext );
            createLinkTag.setParent( (Tag) headerLinksTag );
            topTag = createLinkTag;
            createLinkTag.setClass( StringUtils.valueOf( "weblogic.management.console.actions.security.runtime.User" ) );
            // Clicking the link leads through provider selection to user creation for the User
            // class named above.
            createLinkTag.setAction( selectProviderAction );
            if( createLinkTag.doStartTag() ==
                                        BodyTag.EVAL_BODY_BUFFERED )
            {
                throw new JspTagException( "Since tag class weblogic.management.console.tags.deprecated.CreateLinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
            }
            if( createLinkTag.doEndTag() == Tag.SKIP_PAGE )
            {
                topTag = null;
                releaseTags( createLinkTag );
                return;
            }

            topTag = createLinkTag.getParent();
            createLinkTag.release();

        writeText( response, out, block13, block13Bytes );
                } while( headerLinksTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
            }
            // The header links tag ends after its last body pass, and its parent is the page tag.
            if( headerLinksTag.doEndTag() == Tag.SKIP_PAGE )
            {
                topTag = null;
                releaseTags( headerLinksTag );
                return;
            }

            topTag = headerLinksTag.getParent();
            headerLinksTag.release();

        writeText( response, out, block14, block14Bytes );
        }
        else
        {

        writeText( response, out, block15, block15Bytes );

            // Only this branch renders the text tag, and it fills the paragraph opened by block15.
            if( textTag == null )
            {
                textTag = new TextTag();
            }

            textTag.setPageContext( pageContext );
            textTag.setParent( (Tag) pageTag );
            topTag = textTag;
            textTag.setTextId( StringUtils.valueOf( "message.noprovideruser" ) );
            int textStart = textTag.doStartTag();
            if( textStart == BodyTag.EVAL_BODY_BUFFERED )
            {
                throw new JspTagException( "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
            }
            if( textTag.doEndTag() == Tag.SKIP_PAGE )
            {
                topTag = null;
                releaseTags( textTag );
                return;
            }

            topTag = textTag.getParent();
            textTag.release();

        writeText( response, out, block16, block16Bytes );
        }

        writeText( response, out, block17, block17Bytes );

            if( tableTag == null )
            {
                tableTag = new LWTableTag();
            }

            tableTag.setPageContext( pageContext );
            tableTag.setParent( (Tag) pageTag );
            topTag = tableTag;
            // The table draws its rows from the list action, using the User class name given on
            // the next line.
            tableTag.setAction( listAction );
            tableTag.setClass( StringUtils.valueOf( "weblogic.management.console.actions.security.runtime.User" ) );
            int tableStart = tableTag.doStartTag();
            if( tableStart == BodyTag.EVAL_BODY_BUFFERED )
            {
                throw new JspTagException( "Since tag class weblogic.management.console.tags.security.LWTableTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED" );
            }
            // Each table body pass writes only the whitespace in block18; the rows come from the
            // tag itself.
            if( tableStart != Tag.SKIP_BODY )
            {
                do
                {

        writeText( response, out, block18, block18Bytes );
                } while( tableTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
            }
            // Ending the table with SKIP_PAGE releases it, the page tag and the action tag, in
            // that order up the parent chain.
            if( tableTag.doEndTag() == Tag.SKIP_PAGE )
            {
                topTag = null;
                releaseTags( tableTag );
                return;
            }

            topTag = tableTag.getParent();
            tableTag.release();

        writeText( response, out, block19, block19Bytes );
                } while( pageTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
            }
            // The page tag ends after its body stops repeating, and its parent is the action tag.
            if( pageTag.doEndTag() == Tag.SKIP_PAGE )
            {
                topTag = null;
                releaseTags( pageTag );
                return;
            }

            topTag = pageTag.getParent();
            pageTag.release();

        writeText( response, out, block20, block20Bytes );
            } while( actionTag.doAfterBody() == IterationTag.EVAL_BODY_AGAIN );
        }
        // The action tag is the root of the chain, so after its doEndTag there are no more tags to
        // end.
        if( actionTag.doEndTag() == Tag.SKIP_PAGE )
        {
            topTag = null;
            releaseTags( actionTag );
            return;
        }

        // topTag becomes null here because the action tag was given a null parent.
        topTag = actionTag.getParent();
        actionTag.release();
        ListUsersAction action2 = (ListUsersAction) pageContext.findAttribute( "action" );
    }
    catch( Throwable t )
    {
        // pop out in case the top tag left something on the stack
        while( out != null && out != originalOut )
        {
            // Pops any body writers the tags pushed, back to the page's own writer, so the error
            // handling writes to the real output.
            out = pageContext.popBody();
        }

        // release the tags that were still open when the error occurred
        releaseTags( topTag );

        // After the open tags are released, the page context handles the exception, using the
        // error page configured above.
        pageContext.handlePageException(t);
    }

}

}
