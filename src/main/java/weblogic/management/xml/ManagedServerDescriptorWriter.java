package weblogic.management.xml;

import java.io.IOException;

import weblogic.xml.process.XMLProcessingException;

/**
 * This is the base writer for all of the information (.xml)
 * about the active Managed Servers.
 */

public abstract class ManagedServerDescriptorWriter {

	/**
	 * The descriptor the generated XML is built from; replace it with setDD before generating.
	 */
	protected ManagedServerDescriptor dd;

	public ManagedServerDescriptorWriter(){
		dd = new ManagedServerDescriptor();
	}

	public ManagedServerDescriptor getDD(){
		return this.dd;
	}

	public void setDD(ManagedServerDescriptor dd){
		this.dd = dd;
	}

	public abstract void generate(String roottag,Object args[])
		throws IOException,XMLProcessingException;

	/**
	 * Blank values count as empty, so whitespace-only text is treated like null.
	 */
	protected boolean isEmpty(String s) {
        return (s == null || s.trim().length() == 0);
	}

}
