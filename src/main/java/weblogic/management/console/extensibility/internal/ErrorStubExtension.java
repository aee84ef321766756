/*
 * Stands in for a console extension whose installation failed. It keeps the exception, takes its
 * name from the web application component, and gives the error text and stack trace as its
 * description. It shows a warning icon and adds no content to any tag.
 */
package weblogic.management.console.extensibility.internal;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.jsp.PageContext;

import weblogic.management.configuration.WebAppComponentMBean;
import weblogic.management.console.extensibility.ExtensibleTag;
import weblogic.management.console.extensibility.Extension;

final class ErrorStubExtension extends Extension {

	private WebAppComponentMBean mWebapp;

	private String mDescription;

	public ErrorStubExtension(Exception e, WebAppComponentMBean inValue) {
		super();
		((ExtensionInternals) this).setInitializationException(e);
		mWebapp = inValue;

		// printStackTrace writes to a stream, so a StringWriter gathers the heading line and the
		// trace into one string.
		StringWriter textOut = new StringWriter();
		PrintWriter pw = new PrintWriter(textOut);
		pw.println("An error occurred while trying to install this console extension:");
		e.printStackTrace(pw);
		mDescription = textOut.toString();
	}

	/**
	 * These overloads take no page context; the page-context forms below, which override the
	 * Extension methods, return them.
	 */
	public String getName() {
		// A null component passed to the constructor makes this throw NullPointerException.
		return mWebapp.getName();
	}

	public String getDescription() {
		return mDescription;
	}

	public String getName(PageContext context) {
		return getName();
	}

	public String getDescription(PageContext context) {
		return getDescription();
	}

	public String getIcon() {
		return "/images/warning.gif";
	}

	public String getExtensionContentFor(ExtensibleTag tag) {
		// Null means this stub adds nothing to any extensible tag.
		return null;
	}
}
