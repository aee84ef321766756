/*
 * Serializes the ManagedServerDescriptor held in dd into managed-server XML. generate writes a
 * DOCTYPE header, creates a root GeneratingContext for the root tag, and looks up that root's path
 * in __paths to pick one of the __gen_N methods. For the root "running-managed-servers", __gen_5
 * writes the description, the version and one managed-server element per server. It calls __gen_9
 * for each server, which writes five child elements, each filled by a leaf method that adds a
 * single text node. Output goes to the writer given through setWriter, or to System.out if none
 * was set. Flushing is left to the caller.
 */
package weblogic.management.xml;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import weblogic.xml.process.GeneratingContext;
import weblogic.xml.process.InvalidPathException;
import weblogic.xml.process.OutProcessor;
import weblogic.xml.process.XMLGenerator;
import weblogic.xml.process.XMLProcessingException;

/**
 * This is the writer-container for all of the information
 * about the active Managed Servers. This writes the information
 * in WLS 6.0 format
 */
public final class ManagedServerDescriptorWriter_WLS600 extends
	ManagedServerDescriptorWriter
	implements XMLGenerator, OutProcessor
{

	private static final boolean __debug = false;		
	private static final boolean __verbose = false;		
	/**
	 * Maps an element path, the tag name between dots, to the case number that generate switches
	 * on. Only the root context's path is looked up here, because nested elements call their
	 * __gen_N method directly.
	 */
	private static Map __paths = new HashMap();
	/**
	 * Kept between calls, so one setWriter call serves every later generate call on this instance.
	 */
	private Writer __out;
	private static final String __publicId = "-//BEA Systems, Inc.//DTD WebLogic 6.0.0 ManagedServer//EN";
	private static final String __sysId = "/weblogic/management/xml/managed-server.dtd";

  static {
	__paths.put((".server-name."), new Integer(1));
	__paths.put((".state."), new Integer(2));
	__paths.put((".description."), new Integer(3));
	__paths.put((".listen-port."), new Integer(4));
	__paths.put((".running-managed-servers."), new Integer(5));
	__paths.put((".listen-address."), new Integer(6));
	__paths.put((".is-listen-port-secure."), new Integer(7));
	__paths.put((".drsversion."), new Integer(8));
	__paths.put((".managed-server."), new Integer(9));
  }

	/*
	 *  Incoming Data: Any[]
	 */
	public void generate(String roottag, Object[] data)
		throws IOException, XMLProcessingException 
	{
		// A default writer is created only when none was set.
		if (__out == null)
		__out = new BufferedWriter(new OutputStreamWriter( System.out));
		// The header must go out before the root context writes any element.
		docTypeHeader(__out, roottag);
		GeneratingContext ctx = new GeneratingContext(roottag);
		ctx.setWriter(__out);
		// Cases 1 to 4 and 6 to 9 read data[0], so an empty data array works only for the root
		// whose path maps to 5.
		generate(ctx, data);
		ctx.release();
	}


	private void generate(GeneratingContext ctx, Object[] data)
		throws IOException, XMLProcessingException 
	{
		String path = ctx.getPath();
		Integer n = (Integer)__paths.get(path);
		if (n == null) {
			// A root tag with no entry in __paths fails here before anything but the header has
			// been written.
			throw new InvalidPathException("No generating instructions exist for element with path = " + path);
		}
		switch (n.intValue()) {
		case 1:
			__gen_1(ctx, data[0]);
			return;
		case 2:
			__gen_2(ctx, data[0]);
			return;
		case 3:
			__gen_3(ctx, data[0]);
			return;
		case 4:
			__gen_4(ctx, data[0]);
			return;
		case 5:
			__gen_5(ctx);
			return;
		case 6:
			__gen_6(ctx, data[0]);
			return;
		case 7:
			__gen_7(ctx, data[0]);
			return;
		case 8:
			__gen_8(ctx, data[0]);
			return;
		case 9:
			__gen_9(ctx, data[0]);
			return;
		}
		// Reached only if __paths holds a number outside 1 to 9.
		throw new weblogic.utils.AssertionError(n.toString());
	}

	private static void docTypeHeader(Writer out, String roottag)
		throws IOException 
	{
		//This method just builds the Doc Type Header that is above the generated XML
		out.write("<!DOCTYPE " + roottag + " PUBLIC \"");
		// For the root tag "running-managed-servers" the result is <!DOCTYPE
		// running-managed-servers PUBLIC "id" "path">, with the two constants filled in.
		out.write(__publicId);
		out.write("\" \"");
		out.write(__sysId);
		out.write("\">\n");
}

 public void setWriter(Writer out) {
      __out = out;
  }

  public Writer getWriter() {
      return __out;
  }
	public void __gen_1(GeneratingContext ctx, Object obj)
		throws XMLProcessingException 
	{
		// A value that is not a String throws ClassCastException, and the other leaf methods
		// behave the same way.
		String serverName = (String)obj;
		ctx.setDelayedWrite(false);
		GeneratingContext nd2 = ctx.newTextNode();
		nd2.setValue(serverName);
		nd2.release();
	}

	public void __gen_2(GeneratingContext ctx, Object obj)
		throws XMLProcessingException 
	{
		String state = (String)obj;
		ctx.setDelayedWrite(false);
		GeneratingContext nd2 = ctx.newTextNode();
		nd2.setValue(state);
		nd2.release();
	}

	public void __gen_3(GeneratingContext ctx, Object obj)
		throws XMLProcessingException 
	{
		String description = (String)obj;
		ctx.setDelayedWrite(false);
		GeneratingContext nd2 = ctx.newTextNode();
		nd2.setValue(description);
		nd2.release();
	}

	public void __gen_4(GeneratingContext ctx, Object obj)
		throws XMLProcessingException 
	{
		String listenPort = (String)obj;
		ctx.setDelayedWrite(false);
		GeneratingContext nd2 = ctx.newTextNode();
		nd2.setValue(listenPort);
		nd2.release();
	}

	public void __gen_5(GeneratingContext ctx)
		throws XMLProcessingException 
	{
		ctx.setDelayedWrite(false);
		{
			GeneratingContext nd1 = null;
			String description = dd.getDescription();
			// isEmpty treats null and whitespace-only text alike, so a blank description writes no
			// description element.
			if (!isEmpty(description))
			{
				nd1 = ctx.newElementNode("description");
				__gen_3(nd1, description);
				nd1.release();
			}
		}
		{
			GeneratingContext nd1 = null;
			String drs_version = dd.getDRSVersion();
			// A descriptor whose version was never set writes no drsversion element.
			if (!isEmpty(drs_version))
			{
				nd1 = ctx.newElementNode("drsversion");
				__gen_8(nd1, drs_version);
				nd1.release();
			}
		}
		{
			GeneratingContext nd1 = null;
			Collection vals = dd.getAllManagedServers();
			Iterator i = vals.iterator();
			while (i.hasNext()) {
				Object val = i.next();
				// One managed-server element per entry, in the map's iteration order. An empty map
				// writes none.
				nd1 = ctx.newElementNode("managed-server");
				__gen_9(nd1, val);
				nd1.release();;
			}
		}
	}

	public void __gen_6(GeneratingContext ctx, Object obj)
		throws XMLProcessingException 
	{
		String listenAddress = (String)obj;
		ctx.setDelayedWrite(false);
		GeneratingContext nd2 = ctx.newTextNode();
		nd2.setValue(listenAddress);
		nd2.release();
	}

	public void __gen_7(GeneratingContext ctx, Object obj)
		throws XMLProcessingException 
	{
		String isListenSecure = (String)obj;
		ctx.setDelayedWrite(false);
		GeneratingContext nd2 = ctx.newTextNode();
		nd2.setValue(isListenSecure);
		nd2.release();
	}

	public void __gen_8(GeneratingContext ctx, Object obj)
		throws XMLProcessingException 
	{
		String drs_version = (String)obj;
		ctx.setDelayedWrite(false);
		GeneratingContext nd2 = ctx.newTextNode();
		nd2.setValue(drs_version);
		nd2.release();
	}

	public void __gen_9(GeneratingContext ctx, Object obj)
		throws XMLProcessingException 
	{
		// The five children are always written in this fixed order, and unlike __gen_5 their
		// values get no emptiness check.
		ManagedServer msd = (ManagedServer)obj;
		ctx.setDelayedWrite(false);
		{
			GeneratingContext nd1 = null;
			nd1 = ctx.newElementNode("listen-address");
			__gen_6(nd1, msd.getListenAddress());
			nd1.release();
		}
		{
			GeneratingContext nd1 = null;
			nd1 = ctx.newElementNode("listen-port");
			__gen_4(nd1, msd.getListenPort());
			nd1.release();
		}
		{
			GeneratingContext nd1 = null;
			nd1 = ctx.newElementNode("is-listen-port-secure");
			__gen_7(nd1, msd.isListenPortSecure());
			nd1.release();
		}
		{
			GeneratingContext nd1 = null;
			nd1 = ctx.newElementNode("server-name");
			__gen_1(nd1, msd.getServerName());
			nd1.release();
		}
		{
			GeneratingContext nd1 = null;
			nd1 = ctx.newElementNode("state");
			__gen_2(nd1, msd.getState());
			nd1.release();
		}
	}

}
