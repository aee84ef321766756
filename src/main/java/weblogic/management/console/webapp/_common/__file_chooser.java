/*
 * Renders a console page that lets a user pick a file or directory on the server host by browsing
 * its file system. It reads a FileChooserAction from the page context, captures the requested path
 * and the files to list, then takes one of two branches. With no path it links each file system
 * root. With a path it shows breadcrumb links for the path's directories, a parent-directory link,
 * and the directory's entries, with a select link where the action offers one. Each link is built
 * by changing the shared action's path and then handing the action to a LinkTag, so the order of
 * setPath calls decides where every link points. Output passes through nested console tags (html,
 * head, body, content), with currentTag tracking the innermost open tag so a failure can release
 * them before the error page is shown.
 */
package weblogic.management.console.webapp._common;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.StringTokenizer;

import javax.servlet.RequestDispatcher;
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

import weblogic.management.console.actions.RequestableAction;
import weblogic.management.console.actions.common.FileChooserAction;
import weblogic.management.console.helpers.Helpers;
import weblogic.management.console.tags.BannerTag;
import weblogic.management.console.tags.ContentTag;
import weblogic.management.console.tags.HtmlBodyTag;
import weblogic.management.console.tags.HtmlHeadTag;
import weblogic.management.console.tags.HtmlTag;
import weblogic.management.console.tags.LinkTag;
import weblogic.management.console.tags.TextTag;
import weblogic.management.console.tags.TitleTag;
import weblogic.servlet.jsp.ByteWriter;
import weblogic.servlet.jsp.JspBase;
import weblogic.servlet.jsp.StaleChecker;
import weblogic.servlet.jsp.StaleIndicator;
import weblogic.utils.StringUtils;

/**
 * One instance serves every request through _jspService. The only static state is the fixed text
 * blocks, their encoded bytes and the encodedBytesOk flag, all set once at class load and only
 * read afterwards, apart from a failed encoding clearing the flag.
 */
public final class __file_chooser extends weblogic.servlet.jsp.JspBase implements weblogic.servlet.jsp.StaleIndicator {


    /**
     * A file chooser page used for selecting files in the local file system for relative file paths.
     *
     */
    

    private static final String SPACER = "      ";
    /**
     * Label of the link shown before an entry whose select action is not null.
     */
    private static final String CHOOSE = "[select]";
    private static final String IMAGE_CHOOSE = "/images/old_server.gif";
    /**
     * Icon given to the label-less spacer link, so entries without a select link still line up
     * with those that have one.
     */
    private static final String IMAGE_NOCHOOSE = "/images/tree_spacer.gif";


/**
 * Replaces the five HTML-special characters with entities and copies every other character
 * unchanged, so "a<b & c" becomes "a&lt;b &amp; c". A null argument throws, which is why most
 * callers wrap the value in String.valueOf first, and that turns null into the text "null".
 */
private static String escapeHtml( String s ) {
StringBuffer sb = new StringBuffer( s.length() );
for( int i = 0; i < s.length(); i++ ) {
char c = s.charAt( i );
switch( c ) {
case '<': sb.append( "&lt;" ); break;
case '>': sb.append( "&gt;" ); break;
case '&': sb.append( "&amp;" ); break;
case '"': sb.append( "&quot;" ); break;
case '\'': sb.append( "&#39;" ); break;
default: sb.append( c );
}
}
return sb.toString();
}

/**
 * Walks from the given tag up through its parents and releases each one. A failing release is
 * swallowed so the rest of the chain is still released. A null tag releases nothing.
 */
private static void releaseTags( 
Tag tag ) {
while( (tag != null) ) {
Tag prevTag=tag;
tag=tag.getParent();
try { prevTag.release(); } catch (Exception ex) {}
}
}

    /*
    *	isStale is true if any dependant file changes for this JSP
    */
    public boolean _isStale() {
	// The servlet context must implement StaleChecker, or the cast throws. Only this one page
	// resource is tested, so the answer comes from that single check.
	StaleChecker checker =
	    (StaleChecker) getServletConfig().getServletContext();
	RequestDispatcher rd2=null;
	long lastModified=0;

	if(checker.isResourceStale("/common/file_chooser.jsp"
,1147667505107L
, "8.1.6.0", "America/Los_Angeles" 
)) {
	    return true;
	}

	return false;
    }

    /**
     * Same single test as _isStale, but it takes the checker as an argument, so it can be called
     * without an instance or servlet config.
     */
    public static boolean _staticIsStale(StaleChecker checker) {
	RequestDispatcher rd2=null;
	long lastModified=0;

	if(checker.isResourceStale("/common/file_chooser.jsp"
,1147667505107L
, "8.1.6.0", "America/Los_Angeles" 
)) {
	    return true;
	}

	return false;
    }



/**
 * Writes the pre-encoded bytes when every block encoded without error and the response charset is
 * one of the single-byte ones accepted by hasEncodingChanged. Otherwise it prints the string and
 * lets the writer encode it. The byte path casts the writer to ByteWriter, so it relies on the
 * container's writer being one.
 */
private static void writeText( ServletResponse response, JspWriter writer, String s, byte[] bytes ) throws IOException {
		if (__file_chooser.encodedBytesOk && !hasEncodingChanged( response ) ) { 
			((ByteWriter)writer).write( bytes, s );
        } else {
			writer.print( s );
        }
}


/**
 * Returns false only for the four charset names tested. Any other name returns true, and so does a
 * null charset, because equals on null gives false. For example, "UTF-8" returns true, so
 * writeText falls back to printing the string.
 */
private static boolean hasEncodingChanged( ServletResponse response ) {
		String currentEncoding = response.getCharacterEncoding();
		if ( "ISO-8859-1".equals( currentEncoding ) 
			|| "Cp1252".equals( currentEncoding )
			|| "ISO8859_1".equals( currentEncoding )
			|| "ASCII".equals( currentEncoding ) ) {
			return false;
		} else if ( "Cp1252".equals( currentEncoding ) ) {
			return false;
		} else {
			return true;
		}
	}


	/**
	 * This flag must be declared before the block byte arrays. Static initializers run in textual
	 * order, so if the flag came later, its "= true" would overwrite a false set by a failing
	 * getBytes call.
	 */
	private static boolean encodedBytesOk = true;
	private static final String	originalEncoding = "Cp1252";


	/**
	 * Encodes with the fixed Cp1252 charset. If the charset is unsupported, it returns null and
	 * clears encodedBytesOk for good, so writeText never touches the null arrays.
	 */
	private static byte[] getBytes( String text ) {
		try {
			return text.getBytes ( originalEncoding );
		} catch ( UnsupportedEncodingException e ) {
			encodedBytesOk = false;
			return null;
		}
	}


/**
 * The blockN strings are the page's fixed text between dynamic parts, written in ascending order.
 * Each is paired with its bytes, encoded once at class load.
 */
private static final  String block0 = 
"\r\n\r\n\r\n\r\n\r\n";

private static final byte[] block0Bytes = getBytes( block0 );

private static final  String block1 = "\r\n";

private static final byte[] block1Bytes = getBytes( block1 );

private static final  String block2 = "\r\n";

private static final byte[] block2Bytes = getBytes( block2 );

private static final  String block3 = "\r\n";

private static final byte[] block3Bytes = getBytes( block3 );

private static final  String block4 = "\r\n";

private static final byte[] block4Bytes = getBytes( block4 );

private static final  String block5 = "\r\n";

private static final byte[] block5Bytes = getBytes( block5 );

private static final  String block6 = "\r\n";

private static final byte[] block6Bytes = getBytes( block6 );

private static final  String block7 = "\r\n";

private static final byte[] block7Bytes = getBytes( block7 );

private static final  String block8 = "\r\n";

private static final byte[] block8Bytes = getBytes( block8 );

private static final  String block9 = "\r\n\r\n";

private static final byte[] block9Bytes = getBytes( block9 );

private static final  String block10 = "\r\n\r\n";

private static final byte[] block10Bytes = getBytes( block10 );

private static final  String block11 = "\r\n\r\n";

private static final byte[] block11Bytes = getBytes( block11 );

private static final  String block12 = "\r\n\r\n  ";

private static final byte[] block12Bytes = getBytes( block12 );

private static final  String block13 = "\r\n    ";

private static final byte[] block13Bytes = getBytes( block13 );

private static final  String block14 = "\r\n  ";

private static final byte[] block14Bytes = getBytes( block14 );

private static final  String block15 = "\r\n\r\n  ";

private static final byte[] block15Bytes = getBytes( block15 );

private static final  String block16 = "\r\n\r\n    ";

private static final byte[] block16Bytes = getBytes( block16 );

private static final  String block17 = "\r\n      ";

private static final byte[] block17Bytes = getBytes( block17 );

private static final  String block18 = "\r\n    ";

private static final byte[] block18Bytes = getBytes( block18 );

private static final  String block19 = "\r\n\r\n    ";

private static final byte[] block19Bytes = getBytes( block19 );

private static final  String block20 = "\r\n\r\n    ";

private static final byte[] block20Bytes = getBytes( block20 );

/**
 * Opens a pre element, so SPACER indentation and the "\n" after each listed entry show as separate
 * lines.
 */
private static final  String block21 = "\r\n<pre>\r\n";

private static final byte[] block21Bytes = getBytes( block21 );

private static final  String block22 = "<b>";

private static final byte[] block22Bytes = getBytes( block22 );

private static final  String block23 = "</b><br>";

private static final byte[] block23Bytes = getBytes( block23 );

private static final  String block24 = "<br>";

private static final byte[] block24Bytes = getBytes( block24 );

private static final  String block25 = "<b>";

private static final byte[] block25Bytes = getBytes( block25 );

private static final  String block26 = " ";

private static final byte[] block26Bytes = getBytes( block26 );

private static final  String block27 = "<br>";

private static final byte[] block27Bytes = getBytes( block27 );

private static final  String block28 = " ";

private static final byte[] block28Bytes = getBytes( block28 );

private static final  String block29 = " ";

private static final byte[] block29Bytes = getBytes( block29 );

/**
 * Closes the pre element opened by block21, after either branch has finished writing.
 */
private static final  String block30 = "\r\n</pre>\r\n\r\n    ";

private static final byte[] block30Bytes = getBytes( block30 );

private static final  String block31 = "\r\n\r\n  ";

private static final byte[] block31Bytes = getBytes( block31 );

private static final  String block32 = "\r\n\r\n";

private static final byte[] block32Bytes = getBytes( block32 );


public 
void
_jspService(HttpServletRequest request, HttpServletResponse response)
	throws java.io.IOException, ServletException
{
  getServletConfig().getServletContext();


    JspFactory factory = JspFactory.getDefaultFactory();
    // The arguments name /common/error.jsp as the error page, request a session, set an
    // 8192-character buffer and turn on autoflush.
    PageContext pageContext = factory.getPageContext(this, request, response, "/common/error.jsp", 
	true, 8192, true);
    JspWriter out = pageContext.getOut();
    // Keeps the page's own writer so the catch block can pop any pushed body writers until it gets
    // back to this one.
    JspWriter WlStbJspWriter=out;
    request.getSession(true);
    int tI=0,tJ=0,tK=0,tL=0;

		// Always the innermost tag that has started but not yet been released. Each tag block sets
		// it before doStartTag and moves it back to the parent after release, so releaseTags in
		// the catch block frees exactly the open chain.
		Tag currentTag = null;
    try {

	    ContentTag ttContent=null;
	    HtmlHeadTag ttHtmlHead=null;
	    LinkTag ttLinkCrumb=null;
	    LinkTag ttLinkParent=null;
	    LinkTag ttLinkSelect=null;
	    LinkTag ttLinkSpacer=null;
	    HtmlTag ttHtml=null;
	    TitleTag ttTitle=null;
	    TextTag ttTextVolumes=null;
	    TextTag ttTextListing=null;
	    BannerTag ttBanner=null;
	    HtmlBodyTag ttHtmlBody=null;

writeText( response, out, block0, block0Bytes 
);
 
writeText( response, out, block1, block1Bytes 
);
 
writeText( response, out, block2, block2Bytes 
);
 
writeText( response, out, block3, block3Bytes 
);
 
writeText( response, out, block4, block4Bytes 
);
 
writeText( response, out, block5, block5Bytes 
);
 
writeText( response, out, block6, block6Bytes 
);
 
writeText( response, out, block7, block7Bytes 
);
 
writeText( response, out, block8, block8Bytes 
);


writeText( response, out, block9, block9Bytes 
);


writeText( response, out, block10, block10Bytes 
);
// If the page's action is not a FileChooserAction, the cast throws, and the catch block sends the
// request to the error page.
FileChooserAction action = (FileChooserAction) Helpers.action(pageContext);


		// The path and file list are read once, here, before any link code calls action.setPath.
		// The branch taken and the listing therefore follow the requested directory, not the link
		// targets set later.
		String serverName=request.getServerName();
		String path=action.getPath();
		File pageFiles[]=action.getPageFiles();


writeText( response, out, block11, block11Bytes 
);

	/* Generated grouping tag initialization */
	if ( ttHtml == null ) {
		ttHtml = new weblogic.management.console.tags.HtmlTag();
	}
	/* done initialization tag HtmlTag */	int whichEvent=0;
	// Every tag follows the same lifecycle: set page context and parent, start, loop the body
	// while doAfterBody asks again, then end. This outermost tag has a null parent, so releaseTags
	// stops after it.
	ttHtml.setPageContext(pageContext );
	ttHtml.setParent ((Tag) null) ;

		currentTag=ttHtml;
	// None of these tags buffer their body, so a buffered-body return from doStartTag is treated
	// as an error instead of being handled.
	if ( ( whichEvent = ttHtml.doStartTag() ) == BodyTag.EVAL_BODY_BUFFERED )
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.HtmlTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if ( whichEvent != Tag.SKIP_BODY ) {
	do {

writeText( response, out, block12, block12Bytes 
);


// Next tag must be a weblogic.management.console.tags.HtmlHeadTag 

	/* Generated grouping tag initialization */
	if ( ttHtmlHead == null ) {
		ttHtmlHead = new weblogic.management.console.tags.HtmlHeadTag();
	}
	/* done initialization tag HtmlHeadTag */	int whichEvent1=0;
	ttHtmlHead.setPageContext(pageContext );
	ttHtmlHead.setParent ( ttHtml) ;
	
		currentTag=ttHtmlHead;
	if ( ( whichEvent1 = ttHtmlHead.doStartTag() ) == BodyTag.EVAL_BODY_BUFFERED )
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.HtmlHeadTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if ( whichEvent1 != Tag.SKIP_BODY ) {
	do {

writeText( response, out, block13, block13Bytes 
);


// Next tag must be a weblogic.management.console.tags.TitleTag 

	/* Generated grouping tag initialization */
	if ( ttTitle == null ) {
		ttTitle = new weblogic.management.console.tags.TitleTag();
	}
	/* done initialization tag TitleTag */	int whichEvent2=0;
	ttTitle.setPageContext(pageContext );
	ttTitle.setParent ( ttHtmlHead) ;
	
			// The title text is set here for the head and again inside the banner, since each
			// TitleTag use is set up afresh.
			ttTitle.setText( ( action.getPageTitleText() )
			);

		currentTag=ttTitle;
	if ((whichEvent2 =ttTitle.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	// A SKIP_PAGE result ends the page at once. The tag and all its ancestors are released first,
	// since the normal end-of-block releases further out will not run.
	if (ttTitle.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttTitle );
		return;
	}
	// Moves currentTag back to the parent before releasing, so an exception after this point does
	// not release this tag a second time.
	currentTag= ttTitle.getParent() ;
	ttTitle.release();


writeText( response, out, block14, block14Bytes 
);
			} while( ttHtmlHead.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}


	if ( ttHtmlHead.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttHtmlHead );
		return;
	}
	currentTag= ttHtmlHead.getParent() ;
	ttHtmlHead.release();


writeText( response, out, block15, block15Bytes 
);


// Next tag must be a weblogic.management.console.tags.HtmlBodyTag 

	/* Generated grouping tag initialization */
	if ( ttHtmlBody == null ) {
		ttHtmlBody = new weblogic.management.console.tags.HtmlBodyTag();
	}
	/* done initialization tag HtmlBodyTag */	int whichEvent3=0;
	ttHtmlBody.setPageContext(pageContext );
	// The body tag's parent is the html tag, not the head, because the head block has already
	// ended and been released.
	ttHtmlBody.setParent ( ttHtml) ;
	
		currentTag=ttHtmlBody;
	if ( ( whichEvent3 = ttHtmlBody.doStartTag() ) == BodyTag.EVAL_BODY_BUFFERED )
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.HtmlBodyTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if ( whichEvent3 != Tag.SKIP_BODY ) {
	do {

writeText( response, out, block16, block16Bytes 
);


// Next tag must be a weblogic.management.console.tags.BannerTag 

	/* Generated grouping tag initialization */
	if ( ttBanner == null ) {
		ttBanner = new weblogic.management.console.tags.BannerTag();
	}
	/* done initialization tag BannerTag */	int whichEvent4=0;
	ttBanner.setPageContext(pageContext );
	ttBanner.setParent ( ttHtmlBody) ;
	
			// The literal "false" is parsed into a Boolean, so the banner is set to no auto
			// refresh. The help action comes from the chooser action.
			ttBanner.setAutoRefresh( Boolean.valueOf( StringUtils.valueOf("false") )
			);

			ttBanner.setHelpAction( ( action.getPageHelpAction() )
			);

		currentTag=ttBanner;
	if ( ( whichEvent4 = ttBanner.doStartTag() ) == BodyTag.EVAL_BODY_BUFFERED )
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.BannerTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if ( whichEvent4 != Tag.SKIP_BODY ) {
	do {

writeText( response, out, block17, block17Bytes 
);


// Next tag must be a weblogic.management.console.tags.TitleTag 

	/* Generated grouping tag initialization */
	if ( ttTitle == null ) {
		ttTitle = new weblogic.management.console.tags.TitleTag();
	}
	/* done initialization tag TitleTag */	int whichEvent5=0;
	ttTitle.setPageContext(pageContext );
	// This TitleTag reuses the instance released at the end of the head. Its page context, parent
	// and text are all set again before it starts.
	ttTitle.setParent ( ttBanner) ;
	
			ttTitle.setText( ( action.getPageTitleText() )
			);

		currentTag=ttTitle;
	if ((whichEvent5 =ttTitle.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.TitleTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (ttTitle.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttTitle );
		return;
	}
	currentTag= ttTitle.getParent() ;
	ttTitle.release();


writeText( response, out, block18, block18Bytes 
);
			} while( ttBanner.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}


	if ( ttBanner.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttBanner );
		return;
	}
	currentTag= ttBanner.getParent() ;
	ttBanner.release();


writeText( response, out, block19, block19Bytes 
);


// Next tag must be a weblogic.management.console.tags.ContentTag 

	/* Generated grouping tag initialization */
	if ( ttContent == null ) {
		ttContent = new weblogic.management.console.tags.ContentTag();
	}
	/* done initialization tag ContentTag */	int whichEvent6=0;
	ttContent.setPageContext(pageContext );
	ttContent.setParent ( ttHtmlBody) ;
	
		currentTag=ttContent;
	if ( ( whichEvent6 = ttContent.doStartTag() ) == BodyTag.EVAL_BODY_BUFFERED )
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.ContentTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if ( whichEvent6 != Tag.SKIP_BODY ) {
	do {

writeText( response, out, block20, block20Bytes 
);
 // The prompt comes from the action and is printed as it is, ahead of the pre element.
 out.print( String.valueOf(action.getPagePromptText())
 ); 
writeText( response, out, block21, block21Bytes 
);

// No directory chosen yet: list the file system roots
if( ( path == null) ) { 
// Entered only when the action held no path at the start of the request.
writeText( response, out, block22, block22Bytes 
);


// Next tag must be a weblogic.management.console.tags.TextTag 

	/* Generated grouping tag initialization */
	if ( ttTextVolumes == null ) {
		ttTextVolumes = new weblogic.management.console.tags.TextTag();
	}
	/* done initialization tag TextTag */	int whichEvent9=0;
	ttTextVolumes.setPageContext(pageContext );
	ttTextVolumes.setParent ( ttContent) ;
	
			// The message is looked up by this text id, and the host name from the request is
			// passed in as its parameter.
			ttTextVolumes.setTextId( ( StringUtils.valueOf("converter.available-volumes") )
			);

			ttTextVolumes.setTextParam( ( serverName)
			);

		currentTag=ttTextVolumes;
	if ((whichEvent9 =ttTextVolumes.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (ttTextVolumes.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttTextVolumes );
		return;
	}
	currentTag= ttTextVolumes.getParent() ;
	ttTextVolumes.release();


writeText( response, out, block23, block23Bytes 
);
 // Each root, such as "/" on Unix-like systems or one drive per letter on Windows, becomes one
 // indented link line. An empty array writes no lines.
 File roots[]=File.listRoots(); 
for( int i=0; i<roots.length;i++ ) { 
// The path is set on the shared action just before the LinkTag receives it, so each link is built
// while the action holds that root. When the loop ends, the action is left holding the last root.
action.setPath(roots[i].getPath());
 out.print( String.valueOf(SPACER )
 );
 
// Next tag must be a weblogic.management.console.tags.LinkTag 

	/* Generated grouping tag initialization */
	if ( ttLinkCrumb == null ) {
		ttLinkCrumb = new weblogic.management.console.tags.LinkTag();
	}
	/* done initialization tag LinkTag */	int whichEvent10=0;
	ttLinkCrumb.setPageContext(pageContext );
	ttLinkCrumb.setParent ( ttContent) ;
	
			ttLinkCrumb.setAction( ( action)
			);

		currentTag=ttLinkCrumb;
	if ( ( whichEvent10 = ttLinkCrumb.doStartTag() ) == BodyTag.EVAL_BODY_BUFFERED )
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if ( whichEvent10 != Tag.SKIP_BODY ) {
	do {
 // The link text is the root path itself, escaped for HTML.
 out.print( escapeHtml(String.valueOf(roots[i].getPath()))
 
					);
			} while( ttLinkCrumb.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}


	if ( ttLinkCrumb.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttLinkCrumb );
		return;
	}
	currentTag= ttLinkCrumb.getParent() ;
	ttLinkCrumb.release();
 

writeText( response, out, block24, block24Bytes 
);
} }

// A directory is chosen: show its path as links and list its files
else { 

// Clears the action's path before the server-name crumb link is built from it, so that link
// carries no path, the same state in which this page lists the roots.
action.setPath(null);
writeText( response, out, block25, block25Bytes 
);


// Next tag must be a weblogic.management.console.tags.TextTag 

	/* Generated grouping tag initialization */
	if ( ttTextListing == null ) {
		ttTextListing = new weblogic.management.console.tags.TextTag();
	}
	/* done initialization tag TextTag */	int whichEvent11=0;
	ttTextListing.setPageContext(pageContext );
	ttTextListing.setParent ( ttContent) ;
	
			// Heading text looked up by id. Unlike the roots heading, it takes no parameter.
			ttTextListing.setTextId( ( StringUtils.valueOf("converter.listing-of") )
			);

		currentTag=ttTextListing;
	if ((whichEvent11 =ttTextListing.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.TextTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (ttTextListing.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttTextListing );
		return;
	}
	currentTag= ttTextListing.getParent() ;
	ttTextListing.release();


writeText( response, out, block26, block26Bytes 
);


// Next tag must be a weblogic.management.console.tags.LinkTag 

	/* Generated grouping tag initialization */
	if ( ttLinkCrumb == null ) {
		ttLinkCrumb = new weblogic.management.console.tags.LinkTag();
	}
	/* done initialization tag LinkTag */	int whichEvent12=0;
	ttLinkCrumb.setPageContext(pageContext );
	ttLinkCrumb.setParent ( ttContent) ;
	
			// The link text is the request's host name. It is the first crumb, followed by a
			// separator and then the path elements.
			ttLinkCrumb.setAction( ( action)
			);

		currentTag=ttLinkCrumb;
	if ( ( whichEvent12 = ttLinkCrumb.doStartTag() ) == BodyTag.EVAL_BODY_BUFFERED )
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if ( whichEvent12 != Tag.SKIP_BODY ) {
	do {
 out.print( escapeHtml(String.valueOf(serverName))
 
					);
			} while( ttLinkCrumb.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}


	if ( ttLinkCrumb.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttLinkCrumb );
		return;
	}
	currentTag= ttLinkCrumb.getParent() ;
	ttLinkCrumb.release();

 // The separator after the host-name crumb. An absolute path's own leading separator yields no
 // token, so it is not printed twice.
 out.print( String.valueOf(File.separator)
 );  
// StringTokenizer skips empty tokens, so a leading or doubled separator adds no crumb. For
// example, with "/" as separator, "/usr/local" gives "usr" then "local". The links are built from
// "/usr/" and then "/usr/local/": an absolute path keeps its leading separator.
StringTokenizer st= new StringTokenizer(path,File.separator); 
StringBuffer sb=new StringBuffer(path.startsWith(File.separator) ? File.separator : "");

// Every path element but the last links to its directory
while( st.hasMoreTokens() ) { 
String crumb=st.nextToken();
sb.append(crumb);
sb.append(File.separator);
// The action is set to the prefix up to and including this element before the link is made. For
// "/usr/local", the "usr" link gets "/usr/". The last element also sets the action, but no link is
// made for it, and the action is overwritten below before it is used again.
action.setPath(sb.toString());
if( st.hasMoreTokens() ) { 

// Next tag must be a weblogic.management.console.tags.LinkTag 

	/* Generated grouping tag initialization */
	if ( ttLinkCrumb == null ) {
		ttLinkCrumb = new weblogic.management.console.tags.LinkTag();
	}
	/* done initialization tag LinkTag */	int whichEvent14=0;
	ttLinkCrumb.setPageContext(pageContext );
	ttLinkCrumb.setParent ( ttContent) ;
	
			ttLinkCrumb.setAction( ( action)
			);

		currentTag=ttLinkCrumb;
	if ( ( whichEvent14 = ttLinkCrumb.doStartTag() ) == BodyTag.EVAL_BODY_BUFFERED )
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if ( whichEvent14 != Tag.SKIP_BODY ) {
	do {
 out.print( escapeHtml(String.valueOf(crumb))
 
					);
			} while( ttLinkCrumb.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}


	if ( ttLinkCrumb.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttLinkCrumb );
		return;
	}
	currentTag= ttLinkCrumb.getParent() ;
	ttLinkCrumb.release();

 out.print( String.valueOf(File.separator)
 ); 
                        } else {

 // The last path element, the directory being shown, is printed as plain escaped text and not as a
 // link.
 out.print(escapeHtml(crumb));

                        }
}
 

 // Closes the bold crumb line and adds a blank line before the parent link.
 out.print( "</b><br>");    
 out.print( "&nbsp;<br>");
                    
 out.print( String.valueOf(SPACER )
 );
 
// getParentFile returns null when the path has no parent part. For example, "/usr/local" gives
// "/usr", while "/" gives null, so the parent link then carries a null path and leads to the roots
// listing.
File currentDir=new File(path);
File parentDir=currentDir.getParentFile();

action.setPath(parentDir!=null?parentDir.getPath():null);

// Next tag must be a weblogic.management.console.tags.LinkTag 

	/* Generated grouping tag initialization */
	if ( ttLinkParent == null ) {
		ttLinkParent = new weblogic.management.console.tags.LinkTag();
	}
	/* done initialization tag LinkTag */	int whichEvent15=0;
	ttLinkParent.setPageContext(pageContext );
	ttLinkParent.setParent ( ttContent) ;
	
			ttLinkParent.setAction( ( action)
			);

			// The link text is looked up by id instead of being printed in a body, so this tag is
			// started and ended with no body loop.
			ttLinkParent.setTextId( ( StringUtils.valueOf("converter.parent-directory") )
			);

		currentTag=ttLinkParent;
	if ((whichEvent15 =ttLinkParent.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (ttLinkParent.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttLinkParent );
		return;
	}
	currentTag= ttLinkParent.getParent() ;
	ttLinkParent.release();


writeText( response, out, block27, block27Bytes 
);
// A null file list writes no entries, but the crumb and parent lines above are still shown.
if( pageFiles!= null ) { 
for( int i=0; i< pageFiles.length; i++ ) { 
// The action's path is set to this entry before getPageSelectAction is called and before the
// directory link is built, so both see this entry's path.
action.setPath(pageFiles[i].getPath());
  // A null result means this entry cannot be chosen. It then gets a spacer icon and no select
  // link.
  RequestableAction selectAction=action.getPageSelectAction(pageFiles[i]);
if(( selectAction!=null ) ) { 

// Next tag must be a weblogic.management.console.tags.LinkTag 

	/* Generated grouping tag initialization */
	if ( ttLinkSelect == null ) {
		ttLinkSelect = new weblogic.management.console.tags.LinkTag();
	}
	/* done initialization tag LinkTag */	int whichEvent16=0;
	ttLinkSelect.setPageContext(pageContext );
	ttLinkSelect.setParent ( ttContent) ;
	
			ttLinkSelect.setAction( ( selectAction)
			);

			// Shows the "[select]" label on a link that runs the returned select action, not the
			// browsing action.
			ttLinkSelect.setText( ( CHOOSE)
			);

		currentTag=ttLinkSelect;
	if ((whichEvent16 =ttLinkSelect.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (ttLinkSelect.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttLinkSelect );
		return;
	}
	currentTag= ttLinkSelect.getParent() ;
	ttLinkSelect.release();


writeText( response, out, block28, block28Bytes 
);
} else { 

// Next tag must be a weblogic.management.console.tags.LinkTag 

	/* Generated grouping tag initialization */
	if ( ttLinkSpacer == null ) {
		ttLinkSpacer = new weblogic.management.console.tags.LinkTag();
	}
	/* done initialization tag LinkTag */	int whichEvent18=0;
	ttLinkSpacer.setPageContext(pageContext );
	ttLinkSpacer.setParent ( ttContent) ;
	
			// The literal "true" is parsed into a Boolean, so the link is shown with no label,
			// leaving only the spacer icon.
			ttLinkSpacer.setNoLabel( Boolean.valueOf( StringUtils.valueOf("true") )
			);

			ttLinkSpacer.setIcon( ( IMAGE_NOCHOOSE)
			);

		currentTag=ttLinkSpacer;
	if ((whichEvent18 =ttLinkSpacer.doStartTag()) == BodyTag.EVAL_BODY_BUFFERED)
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if (ttLinkSpacer.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttLinkSpacer );
		return;
	}
	currentTag= ttLinkSpacer.getParent() ;
	ttLinkSpacer.release();


writeText( response, out, block29, block29Bytes 
);
} if( pageFiles[i].isDirectory()) { 

// Next tag must be a weblogic.management.console.tags.LinkTag 

	/* Generated grouping tag initialization */
	if ( ttLinkCrumb == null ) {
		ttLinkCrumb = new weblogic.management.console.tags.LinkTag();
	}
	/* done initialization tag LinkTag */	int whichEvent19=0;
	ttLinkCrumb.setPageContext(pageContext );
	ttLinkCrumb.setParent ( ttContent) ;
	
			// Only directories get a link, which browses into the entry using the action path set
			// above. Plain files are printed as escaped names with no link.
			ttLinkCrumb.setAction( ( action)
			);

		currentTag=ttLinkCrumb;
	if ( ( whichEvent19 = ttLinkCrumb.doStartTag() ) == BodyTag.EVAL_BODY_BUFFERED )
		throw new JspTagException ( "Since tag class weblogic.management.console.tags.LinkTag does not implement BodyTag, it cannot return BodyTag.EVAL_BODY_BUFFERED");
	if ( whichEvent19 != Tag.SKIP_BODY ) {
	do {
 out.print( escapeHtml(String.valueOf(pageFiles[i].getName()))
 
					);
			} while( ttLinkCrumb.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}


	if ( ttLinkCrumb.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttLinkCrumb );
		return;
	}
	currentTag= ttLinkCrumb.getParent() ;
	ttLinkCrumb.release();

 } else { out.print( escapeHtml(pageFiles[i].getName()) );
                            } 
// One entry per line inside the pre element.
out.print("\n");
} } } 
// Runs after either branch, closing the listing inside the content tag's body.
writeText( response, out, block30, block30Bytes 
);
			} while( ttContent.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}


	// The closing steps run from the inside out: content, then body, then html. The fixed text
	// between them is written at each level.
	if ( ttContent.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttContent );
		return;
	}
	currentTag= ttContent.getParent() ;
	ttContent.release();


writeText( response, out, block31, block31Bytes 
);
			} while( ttHtmlBody.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}


	if ( ttHtmlBody.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttHtmlBody );
		return;
	}
	currentTag= ttHtmlBody.getParent() ;
	ttHtmlBody.release();


writeText( response, out, block32, block32Bytes 
);
			} while( ttHtml.doAfterBody() == IterationTag.EVAL_BODY_AGAIN);
	}


	if ( ttHtml.doEndTag() == Tag.SKIP_PAGE ) {
		currentTag=null;
		releaseTags( ttHtml );
		return;
	}
	currentTag= ttHtml.getParent() ;
	ttHtml.release();


}
	catch (Throwable t) {

		// Pops body writers pushed by any tag until out is the page's own writer again, so the
		// error output is not written into a nested body. If out becomes null, the loop stops.
		for(;out!=null && out != WlStbJspWriter;)
			out=pageContext.popBody();	    
               // Releases the tag that was open when the failure happened, and all of its parents.
               releaseTags( currentTag );
            // With the error page set on the page context, this passes the Throwable on to
            // /common/error.jsp.
            pageContext.handlePageException(t);

    }
}
}
 // end of __file_chooser.java
