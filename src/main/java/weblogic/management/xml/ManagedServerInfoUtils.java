/*
 * Reads and writes the managed-server descriptor XML. A load registers the reader class for the
 * public id, parses the file into a descriptor, and keeps the last descriptor parsed without an
 * exception in a static field. A write merges the given descriptor with the one stored in the
 * admin cache file and then generates the "running-managed-servers" document through the writer
 * class. Because each write loads the cache file, it also replaces that static field.
 */
package weblogic.management.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.Iterator;
import java.util.Vector;

import weblogic.management.Admin;
import weblogic.xml.process.ProcessorFactory;
import weblogic.xml.process.ProcessorFactoryException;
import weblogic.xml.process.XMLGenerator;
import weblogic.xml.process.XMLParsingException;
import weblogic.xml.process.XMLProcessingException;

public final class ManagedServerInfoUtils
{
	public static final String MSD_PUBLIC_ID = "-//BEA Systems, Inc.//DTD WebLogic 6.0.0 ManagedServer//EN";
	public static final String MSD_SYSTEM_ID = "http://dtds.example/internal/dtds/xml-to-java.dtd";
	public static final String MSD_READER_CLASS = "weblogic.management.xml.ManagedServerDescriptorReader_WLS600";
	public static final String MSD_WRITER_CLASS = "weblogic.management.xml.ManagedServerDescriptorWriter_WLS600";
	public static final String MSD_LOCAL_DTD_NAME = "managed-server.dtd";
	private static final boolean DEBUG = false;


	/**
	 * Set only at the end of a load that did not throw, including the loads made inside
	 * writeMSDXml.
	 */
	private static ManagedServerDescriptor msd = null;

	/**
	 * A new writer is built by reflection on each call. A missing class, a failed instantiation or
	 * a wrong type all become an AssertionError with a fixed message.
	 */
	public static ManagedServerDescriptorWriter getMSDWriter()
	{
		try
		{
			Class c = Class.forName(MSD_WRITER_CLASS);
			ManagedServerDescriptorWriter msdw = (ManagedServerDescriptorWriter)
				c.newInstance();
			return msdw;
		}
		catch (Exception e)
		{
			throw new AssertionError("Failure Creating Managed Server Descriptor Writer");
		}
	}

	public static ManagedServerDescriptor loadMSDescriptor(String xmlPath)
	throws IOException,XMLParsingException,XMLProcessingException
	{
		// Once any load has succeeded, xmlPath is ignored and the cached descriptor is returned.
		if (msd != null) return msd;
		return loadMSDescriptor(new ManagedServerDescriptor(), xmlPath);
	}

	public static ManagedServerDescriptor loadMSDescriptor(ManagedServerDescriptor msd, String xmlPath)
		throws IOException,XMLParsingException,XMLProcessingException
	{
		ProcessorFactory pf = new ProcessorFactory();
		pf.registerProcessor(MSD_PUBLIC_ID,MSD_READER_CLASS);

		// The stream is opened before the processor lookup, so a missing file fails here, before
		// the factory is asked for anything.
		InputStream msXml = getMSXml(xmlPath);
		ManagedServerDescriptorReader processor = null;

		Object obj = null;

		try
		{
			// The processor is cast to ManagedServerDescriptorReader, so a processor of another
			// type gives a ClassCastException rather than an XMLProcessingException.
			processor =
				(ManagedServerDescriptorReader)pf.getProcessor(xmlPath,obj);
		}
		catch (ProcessorFactoryException pfe)
		{
			throw new XMLProcessingException(pfe);
		}

		// The parsed content goes into the msd passed in, which is then cached and returned.
		processor.setDD(msd);
		// An IOException while parsing is passed on to the caller, and nothing is cached.
		try
		{
			processor.process(msXml);
		}
		catch (IOException ioe)
		{
			throw ioe;
		}

		// Reached only when process returned normally.
		ManagedServerInfoUtils.msd = msd;

		return msd;
	}

	public static void writeMSDXml(ManagedServerDescriptor msd)
			throws XMLProcessingException, IOException {

		ManagedServerDescriptorWriter msdw = getMSDWriter();
		// cachedMsd stays msd if the cache file is absent or loading it throws. Once the file is
		// loaded, the loaded descriptor is written even if a later step throws, because the catch
		// only prints the trace.
		ManagedServerDescriptor cachedMsd = msd;
        try {
			Iterator managedServersIterator;
            boolean isCacheFileExists = true;
            File f = new File(Admin.getInstance().getCacheFileName());
            if ( !f.exists() ) {
                isCacheFileExists = false;
            }
            if ( isCacheFileExists == true ) {
                // This load puts into the static cache the same object that the merge below
                // changes.
                cachedMsd = loadMSDescriptor(new ManagedServerDescriptor(),
                            Admin.getInstance().getCacheFileName());
                managedServersIterator = cachedMsd.
                        getAllManagedServers().iterator();
                Vector vec = new Vector();
                while (managedServersIterator.hasNext()) {
                    ManagedServer ms = (ManagedServer) managedServersIterator.next();
                    String serverName = ms.getServerName();
                    try {
                        Object serverObject = Admin.getInstance().
                                getAdminMBeanHome().
                                getMBean(serverName, "Server");
                            // A cached server whose Server MBean lookup returns null or throws is
                            // queued for removal.
                            if ( serverObject == null )
                                vec.add(serverName);
                    } catch ( Exception e ) {
                        vec.add(serverName);
                    }
                    // Every cached server is marked notrunning, kept or not. Example: the cache
                    // holds A (found) and B (lookup null), and msd holds A' and C. B is removed, A
                    // is replaced by A' under the same name, and C is added, so A' and C are
                    // written with their own states.
                    ms.setState("notrunning");
                }//while
                // Removal is done after the loop, since removing from the map while iterating its
                // values view makes the iterator throw ConcurrentModificationException.
                for ( int i = 0; i < vec.size(); i++ ) {
                	String s = vec.elementAt(i) + "";
                    cachedMsd.removeManagerServer(s);
                }//for
				//After deletion of all the Managed servers that are down/deleted..
				//Now add the new servers that are just started
				managedServersIterator = msd.getAllManagedServers().iterator();
				while(managedServersIterator.hasNext())
				{
					ManagedServer ms = (ManagedServer)managedServersIterator.next();
					cachedMsd.addManagedServer(ms);
				}
        }//if
       } catch (Exception e) {
			e.printStackTrace();
	   }
	   // The output goes to the writer from getCacheFileForWriting and is flushed at the end.
	   msdw.setDD(cachedMsd);

	   // Get Writer for DescrFile
	   Writer out = Admin.getInstance().getCacheFileForWriting();
	   // Set output for the generator
       XMLGenerator g = (XMLGenerator)msdw;
	   // The writer object must also implement XMLGenerator, or this cast throws
	   // ClassCastException.
	   g.setWriter(out);
       // Generate managed server XML
       msdw.generate("running-managed-servers",new Object[]{});
       out.flush();
    }

    /**
     * Runs the same merge as the one-argument form, then sets the int DRS version on the merged
     * descriptor, replacing any version read from the cache file.
     */
    public static void writeMSDXml(ManagedServerDescriptor msd, int drsversion)
	      throws XMLProcessingException, IOException {

       ManagedServerDescriptorWriter msdw = getMSDWriter();
	   ManagedServerDescriptor cachedMsd = msd;

       try {
           Iterator managedServersIterator;
           boolean isCacheFileExists = true;
           File f = new File(Admin.getInstance().getCacheFileName());
           if ( !f.exists() ) {
               isCacheFileExists = false;
           }
           if ( isCacheFileExists == true ) {
               cachedMsd = loadMSDescriptor(new ManagedServerDescriptor(),
                           Admin.getInstance().getCacheFileName());
               managedServersIterator = cachedMsd.
                       getAllManagedServers().iterator();
               Vector vec = new Vector();
               while (managedServersIterator.hasNext()) {
                   ManagedServer ms = (ManagedServer) managedServersIterator.next();
                   String serverName = ms.getServerName();
                   try {
                       Object serverObject = Admin.getInstance().
                               getAdminMBeanHome().
                               getMBean(serverName, "Server");
                           if ( serverObject == null )
                               vec.add(serverName);
                   } catch ( Exception e ) {
                       vec.add(serverName);
                   }
                   ms.setState("notrunning");
               }//while
               for ( int i = 0; i < vec.size(); i++ ) {
               	String a = vec.elementAt(i) + "";
                   cachedMsd.removeManagerServer(a);
               }//for
			   //After deletion of all the Managed servers that are down/deleted..
			   //Now add the new servers that are just started
			   managedServersIterator = msd.getAllManagedServers().iterator();
			   while(managedServersIterator.hasNext())
			   {
				   ManagedServer ms = (ManagedServer)managedServersIterator.next();
				   cachedMsd.addManagedServer(ms);
			   }
           }//if
          } catch (Exception e) {
	   
		e.printStackTrace();
	   }

		// set the drs_version

		cachedMsd.setDRSVersion(drsversion);
		msdw.setDD(cachedMsd);

		// Get Writer for DescrFile
		Writer out = Admin.getInstance().getCacheFileForWriting();
		// Set output for the generator
		XMLGenerator g = (XMLGenerator)msdw;
		g.setWriter(out);
		// Generate managed server XML
		msdw.generate("running-managed-servers",new Object[]{});
		out.flush();
	}

	private static InputStream getMSXml(String xmlPath)
	throws
	IOException
	{
		// A missing or unreadable file raises FileNotFoundException from this constructor.
		FileInputStream fis =  new FileInputStream(xmlPath);

		if ( fis == null )
			throw new FileNotFoundException(xmlPath);

		return fis;
	}
}
