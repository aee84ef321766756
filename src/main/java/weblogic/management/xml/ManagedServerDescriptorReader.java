/*
 * Abstract base for parsers that fill a ManagedServerDescriptor from managed-server XML. Each
 * parser starts with an empty descriptor of its own. A caller can swap in its own descriptor
 * through setDD before calling one of the process overloads, which differ only in the input
 * source, and the parse then fills the caller's object.
 */
package weblogic.management.xml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

/**
 * This is the abstract readers dataholder for all of the information
 * about the managed servers WebLogic specific information
 */
public abstract class ManagedServerDescriptorReader {

	protected ManagedServerDescriptor dd;

	public ManagedServerDescriptorReader(){
		dd = new ManagedServerDescriptor();
	}

	public ManagedServerDescriptor getDD(){
		return this.dd;
	}

	/**
	 * Must be called before process for the parsed data to land in the given descriptor.
	 */
	public void setDD(ManagedServerDescriptor dd){
		this.dd = dd;
	}
	

	public abstract void process(String filename)
		throws IOException,XMLParsingException,XMLProcessingException;

	public abstract void process(InputStream in)
		throws IOException,XMLParsingException,XMLProcessingException;

	public abstract void process(Reader in)
		throws IOException,XMLParsingException,XMLProcessingException;

	public abstract void process(File file)
		throws IOException,XMLParsingException,XMLProcessingException;


	protected static class ManagedServerDescriptorHolder {
		public ManagedServerDescriptor managedServers = null;
	}

}
