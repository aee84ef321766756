/*
 * Supports an extensible tag by tracking its extensibility key, collecting include tags for
 * extension paths, and running them. A reused delegate should be reset with init. notifyExtensions
 * does anything only after setExtensibilityKey has been called. Includes added through insert run
 * in doExtensionContent, which sets and then restores request attributes around them.
 */
package weblogic.management.console.tags;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import weblogic.management.console.extensibility.Extension;
import weblogic.management.console.extensibility.internal.ExtensibilityException;
import weblogic.management.console.extensibility.internal.ExtensionRegistry;
import weblogic.management.console.extensibility.internal.InternalExtensibleTag;
import weblogic.management.console.helpers.Preferences;
import weblogic.management.console.tags.deprecated.BeanContextTag;

public final class ExtensibleTagDelegate {

    /**
     * Sentinel that marks a key explicitly set to null, as distinct from a key never set.
     */
    private final static Object NULLKEY = new Object();

    private PageContext mPageContext = null;
    private List mChildren = null;
    private Object mExtKey = null;
    private InternalExtensibleTag mDelegatingTag = null;


    public ExtensibleTagDelegate(InternalExtensibleTag delegatingTag, PageContext pageContext) {
	init(delegatingTag, pageContext);
    }

    public void init(InternalExtensibleTag delegatingTag,
		     PageContext pageContext) {
	
	// The child list is cleared, not dropped, so a reused delegate keeps its list.
	if (mChildren != null) {
	    mChildren.clear();
	}
	mExtKey = null;
	mDelegatingTag = delegatingTag;
	mPageContext = pageContext;
    }


    public void setExtensibilityKey(Object key) {
	if (key == null) {
	    mExtKey = NULLKEY;
	} else {
	    mExtKey = key;
	}
    }


    /**
     * An explicit key wins, and an explicit null returns null. An unset key falls back to the bean
     * of a BeanContextTag owner, and otherwise to null.
     */
    public Object getExtensibilityKey() {
	if (mExtKey == NULLKEY) {
	    return null;
	} else if (mExtKey != null) {
	    return mExtKey;
	}
	if (mDelegatingTag instanceof BeanContextTag) {
	    return ((BeanContextTag)mDelegatingTag).getBean();
	}
	return null;	
    }


    public void insert(String path) {
	// Only the overload taking an Extension is supported. This one always throws.
	throw new RuntimeException("cannot call this method.");
    }

    private static Class includeTagClass;

    public void insert(Extension extension, String path) {
	// Each path becomes an IncludeTag that uses the extension's own servlet context, and it is
	// queued until doExtensionContent runs.
	IncludeTag itag = (IncludeTag) TagUtils.getTagInstance(
           (includeTagClass == null ?
             (includeTagClass = classForName("weblogic.management.console.tags.IncludeTag")) :
             includeTagClass), mPageContext, mDelegatingTag);
	itag.setPath(path);
	itag.setServletContext(extension.getServletContext());
	if (mChildren == null) {
	    mChildren = new ArrayList();
	}
	mChildren.add(itag);
    }
    

    public void notifyExtensions() {
	// True after any call to setExtensibilityKey, including one with null, because null is stored
	// as NULLKEY.
	if (mExtKey != null) {
	    try {
		ExtensionRegistry.getInstance(mPageContext).notifyTag(mDelegatingTag);
	    } catch (ExtensibilityException ee) {
		TagUtils.reportException(mDelegatingTag, ee);
	    }
	}
    }

    private static Class catalogClass;
    private static Class preferencesClass;
    
    public void doExtensionContent() {	
	if ((mChildren != null) && (mChildren.size() > 0)) {
	    // Publishes the key for ExtensibilityKeyTag inside the included pages.
	    mPageContext.setAttribute(ExtensibilityKeyTag.PAGECONTEXT_ATTRIBUTE, getExtensibilityKey(), PageContext.REQUEST_SCOPE);

	    Object parentCatalog = mPageContext.getRequest().
		getAttribute((catalogClass == null ?
                               (catalogClass = classForName("weblogic.management.console.catalog.Catalog")) :
                               catalogClass).getName());

            
	    ServletRequest request = mPageContext.getRequest();
	    // Scope 3 is PageContext.SESSION_SCOPE. The Preferences object is looked up there under
	    // its class name, and its language is exposed to the includes.
	    request.setAttribute("PerfLanguage",((Preferences)mPageContext.getAttribute((preferencesClass == null ? (preferencesClass = classForName("weblogic.management.console.helpers.Preferences")) : preferencesClass).getName(),3)).getLanguage());
	
            
	    doExtensions(mChildren);
	    // Restores the parent's catalog, which doExtensions removed before each child.
	    request.setAttribute((catalogClass == null ?
                               (catalogClass = classForName("weblogic.management.console.catalog.Catalog")) :
                               catalogClass).getName(), parentCatalog);

	    mPageContext.removeAttribute(ExtensibilityKeyTag.PAGECONTEXT_ATTRIBUTE, PageContext.REQUEST_SCOPE);
	    request.removeAttribute("PerfLanguage");
	}
    }
    

    private void doExtensions(List children) {
	Tag etag = null;

	for (int i=0; i<children.size(); i++) {
	    try {
		// Removing the catalog before each child stops one extension's catalog from carrying over
		// to the next.
		mPageContext.getRequest().removeAttribute((catalogClass == null ?
		   (catalogClass = classForName("weblogic.management.console.catalog.Catalog")) :
		   catalogClass).getName());
		
		etag = (Tag) children.get(i);
		etag.doStartTag();
		etag.doEndTag();
		etag.release();
		etag = null;
	    } catch (Exception e) {
		// A failing extension is logged, and the loop goes on with the rest.
		System.out.println("Exception encountered while processing content in console extension:");
		e.printStackTrace();
	    }
	}
    }

    /**
     * Turns a missing class into an Error, so the lazy class caches above need no checked
     * exception handling.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError( e.getMessage() );
        }
    }
}
