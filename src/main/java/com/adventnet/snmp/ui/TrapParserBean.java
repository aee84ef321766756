/*
 * Keeps a set of trap parser definitions, stored as Properties blocks between "{" and "}" lines in
 * a .parser file, and uses them to turn incoming TrapEvents into ParsedTrapEvents for registered
 * listeners. setFileName and loadParsers read the file into parallel vectors of names and
 * Properties. The editor reads the current entry through getEditParser and sends commands back
 * through setEditParser; each change is written by fileWrite and then read back. The fields from
 * enterprise to networkDefn are a shared scratch area: setProperties or setParserContents fill
 * them, then formProperty copies them into a Properties object, so those calls must run in that
 * order.
 */
package com.adventnet.snmp.ui;

import com.adventnet.snmp.beans.ParsedTrapEvent;
import com.adventnet.snmp.beans.Parsers;
import com.adventnet.snmp.beans.TrapEvent;
import com.adventnet.snmp.beans.TrapParserListener;
import com.adventnet.snmp.snmp2.SASClient;
import com.adventnet.snmp.snmp2.SnmpPDU;

import java.applet.Applet;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JOptionPane;

public class TrapParserBean 
{
	/**
	 * Registered listeners; the add, remove and fire methods touch this only while holding this
	 * object's lock.
	 */
	Vector eventListeners = new Vector();
	/**
	 * Parsers that parseEvtAndFire tries in order; setFileName empties it before each reload.
	 */
	Vector trapParsers = new Vector();
	/**
	 * Names and their Properties stay in step by index: delete removes the same index from both,
	 * and a reload replaces both vectors.
	 */
	Vector parserNameVec;
	Vector parserPropVec;
	Properties currentParserVal;

	public synchronized void addParserListener(TrapParserListener l) 
	{
		eventListeners.addElement(l);
	}
	public synchronized void removeParserListener(TrapParserListener l) 
	{
		eventListeners.removeElement(l);
	}

	/**
	 * Copies the listener vector under the lock and calls listeners outside it, so a listener that
	 * registers or removes listeners during eventParsed does not alter this loop.
	 */
	private void fireEvent(ParsedTrapEvent evt) 
	{
		Vector listeners;
		synchronized(this) 
		{
			if (eventListeners == null)
				return;
			listeners = (Vector) eventListeners.clone();
		}
		for(int i = 0; i < listeners.size(); i++) 
		{
			TrapParserListener target = (TrapParserListener)listeners.elementAt(i);
			target.eventParsed(evt);
		}
	}

	/**
	 * Name that formProperty writes; the editor's "Name" entry or a file's "name" key sets it, and
	 * the add command appends it to parserNameVec.
	 */
	String currentName="newParser";
	private String fileName = "new_trap_parser.parser";

	public String getFileName() 
	{
		return fileName;
	}

	/**
	 * Names not ending in ".parser" are ignored and leave all state unchanged. Otherwise both
	 * parallel vectors are replaced before loadParsers, which needs parserPropVec to be non-null.
	 * A false loading clears editorVec so the next getEditParser reloads.
	 */
	public void setFileName(String s) 
	{
		if (!(s.endsWith(".parser")))
			return;
		trapParsers.removeAllElements();
		if (s.equals("")) 
		{
			s = fileName;
		} 
		else 
			fileName = s;
		parserNameVec = new Vector();
		parserPropVec = new Vector();
		loadParsers(s);
		if (!loading) 
		{
			editorVec = null;
			return;
		}
	}

	/**
	 * Returns null, not an empty array, when no names are held.
	 */
	public String[] getParserName() 
	{
		String nameArray[]=null;
		if (parserNameVec!=null && parserNameVec.size()>0) 
		{
			nameArray= new String[parserNameVec.size()];
			for (int i=0;i<parserNameVec.size();i++) 
			{
				nameArray[i]=(String)parserNameVec.elementAt(i);
			}
			return nameArray;
		}
		else return nameArray;
	}
	
	public void setParserName(String[] a) 
	{
	} 

	FileOutputStream parserOutStream;
	//Vector to be sent to editor
	Vector editorVec;

	//Called from Editor		
	public Object getEditParser() 
	{
		// A null editorVec means the data is stale, so the file is reloaded first. An index past
		// the end, e.g. 3 after a reload left two parsers, falls back to 0. Keys absent from the
		// entry receive whatever value their scratch field last held, because formProperty writes
		// all keys.
		if (editorVec==null) setFileName(fileName);
		if (currentParserIndex>=parserPropVec.size()) currentParserIndex=0;
		currentParserVal=(Properties)parserPropVec.elementAt(currentParserIndex);
		setProperties(currentParserVal);
		formProperty(currentParserVal);
		// The editor receives three elements in order: the file name, the parserNameVec object
		// itself, and a flat label/value list.
		editorVec = new Vector();
		//Add file name
		editorVec.addElement(fileName);
		//Vector holding Parser's name
		editorVec.addElement(parserNameVec);
		//Vector holding current parser contents
		editorVec.addElement(getParserContentsVec(currentParserVal));
		return editorVec;
	}
	/**
	 * Position in the parallel vectors; select, delete, add and modify all set it.
	 */
	int currentParserIndex;
	/**
	 * A String[] holds a command and one argument: "browse" with a path, "select" or "delete" with
	 * an index. A Vector holds "add" with a label/value list, or "modify" with an index string and
	 * a list. After each change the file is rewritten and reloaded only if the write set loading
	 * to true.
	 */
	public void setEditParser(Object obj) 
	{
		if (obj==null) return;
		if (obj instanceof String[]) 
		{
			String editArray[]=(String[])obj;
			if (editArray[0].equals("browse")) setFileName(editArray[1]);
			if (editArray[0].equals("select")) 
			{
				Properties currentParserVal=new Properties();
				try 
				{
					// A non-numeric index prints a message and keeps the previous
					// currentParserIndex.
					currentParserIndex=Integer.parseInt(editArray[1]);
				} 
				catch (NumberFormatException e) 
				{
					System.out.println("error in parsing int");
				}
			}
			if (editArray[0].equals("delete")) 
			{
				try 
				{
					currentParserIndex=Integer.parseInt(editArray[1]);
				} 
				catch (NumberFormatException e) 
				{
					return;
				}
				parserPropVec.removeElementAt(currentParserIndex);			
				parserNameVec.removeElementAt(currentParserIndex);				
				// With entries left, the first becomes current before the rewrite; removing the
				// last entry only clears editorVec and writes nothing.
				if (parserNameVec.size()>0) 
				{
					currentParserIndex=0;
					currentParserVal
				=(Properties)parserPropVec.elementAt(currentParserIndex);					
					setProperties(currentParserVal);
					formProperty(currentParserVal);
					fileWrite();
					if (loading) setFileName(fileName);
				} 
				else 
				{
					editorVec=null;
				}
			} 
		}
		if (obj instanceof Vector) 
		{
			Vector editVec=(Vector)obj;
			String lastSelected=(String)editVec.elementAt(0);
			if (lastSelected.equals("add")) 
			{
				// A new entry goes at the end, so its index equals the old size: with three
				// parsers it becomes 3.
				currentParserIndex=parserNameVec.size();
				Properties currentParserVal=new Properties();
				Vector strAddVec=((Vector)editVec.elementAt(1));;
				if (strAddVec==null) System.out.println("content vector is null");
				// Fields are filled before formProperty copies them; the name appended is the
				// list's "Name" value, or the previous currentName if the list has none.
				setParserContents((Vector)editVec.elementAt(1));
				formProperty(currentParserVal);
				parserPropVec.addElement(currentParserVal);
				parserNameVec.addElement(currentName);
				fileWrite();
				if (loading) setFileName(fileName);
			} 
			if (lastSelected.equals("modify")) 
			{
				try 
				{
					// Element 1 is the index as text; if it does not parse, the entry at the
					// previous currentParserIndex is overwritten.
					currentParserIndex=Integer.parseInt((String)editVec.elementAt(1));
				} 
				catch (NumberFormatException e) 
				{
					System.out.println("error in parsing int");
				}
				Properties currentParserVal=new Properties();
				setParserContents((Vector)editVec.elementAt(2));
				formProperty(currentParserVal);
				// Only the Properties at that index are replaced; parserNameVec is left unchanged
				// here.
				parserPropVec.setElementAt(currentParserVal,currentParserIndex);
				fileWrite();
				if (loading) setFileName(fileName);
			}
		}
	} 

	/**
	 * Writes a # header, then each Properties as save output between "{" and "}" lines, the layout
	 * loadParsers reads back. Without an applet, writeBytes keeps only the low byte of each char;
	 * with one, the text goes through SASClient.saveFile. loading ends true on success and false
	 * on any exception.
	 */
	protected void fileWrite() 
	{
		try 
		{
			ByteArrayOutputStream bstream;
			StringBuffer sbuff=new StringBuffer();
			sbuff.append("#\n#@(#)"+fileName+"\n#\n");
			sbuff.append("# This file was generated by AdventNet Snmp  \n#\n\n");

			for (int i=0;i<parserPropVec.size();i++) 
			{
				bstream=new ByteArrayOutputStream();
				((Properties)parserPropVec.elementAt(i)).save(bstream,"");
				sbuff.append("\n{\n"+bstream.toString()+"}\n\n");		   
			}
			if(applet == null)
			{
				DataOutputStream fs = new DataOutputStream(new FileOutputStream(new File(fileName)));

				fs.writeBytes(sbuff.toString());
				fs.close();
			}else
			{	
               SASClient sc = new SASClient(applet, true);
			   if( sc == null ) {
			   loading = false;
			   JOptionPane.showMessageDialog(null,"SAS server not connected","Warning Message",
					JOptionPane.INFORMATION_MESSAGE);
					return;
					}
				sc.saveFile(fileName,sbuff.toString().getBytes());
		    }
			loading = true;
		} 
		catch (Exception e) 
		{
			System.out.println("File Not found");
			loading = false;
		}
	}

	/**
	 * Properties.load parses these "key = value" lines, skipping leading spaces, so all 13 keys
	 * are set in pro, replacing same-named ones. The defaults give an empty enterprise, GT -1, ST
	 * -1, severity 6 and name newParser.
	 */
	private void formProperty(Properties pro) 
	{
		String text=" \nenterprise = "+enterprise+"\n GT = "+GT+
			"\n ST = "+ST+"\nseverity = "+severity+
			"\ntextDefn = "+textDefn+"\nentityDefn = "+entityDefn+
			"\n categoryDefn = "+categoryDefn+"\n nodeDefn = "+nodeDefn+
			"\nname = "+currentName+"\nsourceDefn = "+sourceDefn+
			"\nnetworkDefn = "+networkDefn+"\ndomainDefn = "+domainDefn+"\nhelpDefn = "+helpDefn+"\n\n";
		try 
		{
			pro.load(new java.io.ByteArrayInputStream(text.getBytes()));
		} 
		catch (java.io.IOException e) 
		{
			System.out.println("Error in String inputStream");
		}
	} 

	//Variables for parser
	String enterprise="";
	/**
	 * Values below 0 match any trap in parseEvtAndFire; -1000, stored when parsing fails, is also
	 * below 0.
	 */
	int GT=-1;
	int ST=-1;
	/**
	 * Editor text becomes an int through ParsedTrapEvent.severityInt; file text is parsed as a
	 * number, with 6 as the fallback.
	 */
	int severity=6;
	String textDefn="$*";
	String entityDefn="$Source";
	String categoryDefn="$Community";
	String nodeDefn="$Source";
	String sourceDefn="$Source";
	String helpDefn="$GenericType-$SpecificType.html";
	String domainDefn="";
	String networkDefn="";

	//Displayed in Editor
	private Vector getParserContentsVec(Properties pro) 
	{
		// Pairs run in the Properties enumeration order, not the order formProperty wrote them; a
		// null value becomes "".
		Vector v = new Vector();
		for(Enumeration en = pro.propertyNames(); en.hasMoreElements();) 
		{
			try 
			{
				String key = (String) en.nextElement();
				String value = (String) pro.get(key);
				if(key.equals("name")) 
				{
					v.addElement("Name");
				} 
				else if(key.equals("enterprise")) 
				{
					v.addElement("Enterprise");
				} 
				else if(key.equals("GT")) 
				{
					v.addElement("Generic Type");
				} 
				else if(key.equals("ST")) 
				{
					v.addElement("Specific Type");
				} 
				else if(key.equals("severity")) 
				{
					v.addElement("Severity");
				} 
				else if(key.equals("textDefn")) 
				{
					v.addElement("TextDefn");
				} 
				else if(key.equals("entityDefn")) 
				{
					v.addElement("EntityDefn");
				} 
				else if(key.equals("categoryDefn")) 
				{
					v.addElement("CategoryDefn");
				} 
				else if(key.equals("domainDefn")) 
				{
					v.addElement("DomainDefn");
				} 
				else if(key.equals("networkDefn")) 
				{
					v.addElement("NetworkDefn");
				} 
				else if(key.equals("nodeDefn")) 
				{
					v.addElement("NodeDefn");
				} 
				else if(key.equals("sourceDefn")) 
				{
					v.addElement("SourceDefn");
				} 
				else if(key.equals("helpDefn")) 
				{
					v.addElement("HelpDefn");
				} 
				if (value==null) v.addElement("");
				else v.addElement(value);
			} 
			catch (NumberFormatException e) 
			{
				System.out.println("Invalid value for trap parser definition:"+e);
			}
		}
		return v;
	}

	/**
	 * Reads label at even index and value after it, so an even length is expected;
	 * ["Name","p1","Generic Type","x"] sets currentName to p1 and GT to -1000. Unknown labels are
	 * skipped and unlisted fields keep their values.
	 */
	private void setParserContents(Vector v) 
	{
		String s;
		for (int i=0;i<v.size();i=i+2) 
		{
			s=(String)v.elementAt(i);
			String value=(String)v.elementAt(i+1);
			if(s.equals("Name")) 
			{
				currentName=value;
			} 
			else if(s.equals("Enterprise")) 
			{
				enterprise=value;
			} 
			else if(s.equals("Generic Type")) 
			{
				try 
				{
					GT=Integer.parseInt(value);
				} 
				catch (NumberFormatException e) 
				{
					GT=-1000;
				}
			} 
			else if(s.equals("Specific Type")) 
			{
				try 
				{
					ST=Integer.parseInt(value);
				} 
				catch (NumberFormatException e) 
				{
					ST=-1000;
				}
			} 
			else if(s.equals("Severity")) 
			{
				severity=ParsedTrapEvent.severityInt(value);
			} 
			else if(s.equals("TextDefn")) 
			{
				textDefn=value;
			} 
			else if(s.equals("EntityDefn")) 
			{
				entityDefn=value;
			} 
			else if(s.equals("CategoryDefn")) 
			{
				categoryDefn=value;
			} 
			else if(s.equals("DomainDefn")) 
			{
				domainDefn=value;
			} 
			else if(s.equals("NetworkDefn")) 
			{
				networkDefn=value;
			} 
			else if(s.equals("NodeDefn")) 
			{
				nodeDefn=value;
			} 
			else if(s.equals("SourceDefn")) 
			{
				sourceDefn=value;
			} 
			else if(s.equals("HelpDefn")) 
			{
				helpDefn=value;
			}
		}
	} 	
	/**
	 * Same mapping as setParserContents but keyed by the file's property names.
	 */
	private void setProperties(Properties pro) 
	{
		String key;
		String value;
		for(Enumeration en = pro.propertyNames(); en.hasMoreElements();) 
		{
			try 
			{
				key = (String) en.nextElement();
				value = (String) pro.get(key);
				if(key.equals("name")) 
				{
					currentName=value;
				} 
				else if(key.equals("enterprise")) 
				{
					enterprise=value;
				} 
				else if(key.equals("GT")) 
				{
					try 
					{
						GT=Integer.parseInt(value);
					} 
					catch (NumberFormatException e) 
					{
						GT=-1000;
					}
				} 
				else if(key.equals("ST")) 
				{
					try 
					{
						ST=Integer.parseInt(value);
					} 
					catch (NumberFormatException e) 
					{
						ST=-1000;
					}
				} 
				else if(key.equals("severity")) 
				{
					try 
					{
						severity=Integer.parseInt(value);
					} 
					catch (NumberFormatException e) 
					{
						severity=6;
					}
				} 
				else if(key.equals("textDefn")) 
				{
					textDefn=value;
				} 
				else if(key.equals("entityDefn")) 
				{
					entityDefn=value;
				} 
				else if(key.equals("categoryDefn")) 
				{
					categoryDefn=value;
				} 
				else if(key.equals("domainDefn")) 
				{
					domainDefn=value;
				} 
				else if(key.equals("networkDefn")) 
				{
					networkDefn=value;
				} 
				else if(key.equals("nodeDefn")) 
				{
					nodeDefn=value;
				} 
				else if(key.equals("sourceDefn")) 
				{
					sourceDefn=value;
				} 
				else if(key.equals("helpDefn")) 
				{
					helpDefn=value;
				}
			} 
			catch (NumberFormatException e) 
			{
				System.out.println("Invalid value for trap parser definition:"+e);
			}
		}
	} 	

	/**
	 * True once a load starts or a write succeeds, false after a failed write; callers read it to
	 * decide on clearing editorVec or reloading.
	 */
	boolean loading=false;

	/**
	 * Returns false only on a read error or when a default file could not be written.
	 */
	public boolean loadParsers(String filename) 
	{
		loading = true;
		DataInputStream trapParserin = null;
		FileInputStream fIn;
		InputStream is;
		try 
		{
			// Load the parser file as a resource first
			is = getClass().getResource(filename).openStream();
			trapParserin = new DataInputStream(new BufferedInputStream(is));
			
		} 
		catch(Exception e2) 
		{ 
			// getResource returns null when nothing is found, so openStream's NullPointerException
			// lands here like any other failure.
			if(applet == null) 
			{
				try 
				{
					fIn=new FileInputStream(filename);
					trapParserin =new DataInputStream( new BufferedInputStream(fIn));
				} 
				catch(Exception ex) 
				{
					// No parser file found: write one holding the default parser and load it again
					Properties props = new java.util.Properties();
					formProperty(props);
					parserPropVec.addElement(props);
					fileWrite();
					// The default entry is added only so fileWrite includes it, then removed so
					// the recursive load reads it once from disk.
					parserPropVec.removeElementAt(0);
					if (!loading) return false;
					else 
					{
						loadParsers(filename);
						return true;
					}				
				}    
			} 
			else 
			{
				try 
				{
					// Four places are tried in turn: the path at the document host and port with
					// the code base protocol, then the document protocol, then under /SASusers/,
					// then SASusers/ appended to the whole document base.
					URL parserUrl=new URL(applet.getCodeBase().getProtocol(),applet.getDocumentBase().getHost(),applet.getDocumentBase().getPort(),"/"+filename);
					is=parserUrl.openStream();
					trapParserin = new DataInputStream(new BufferedInputStream(is));
				}
				catch(Exception pex) 
				{
					try 
					{
						URL parserUrl=new URL(applet.getDocumentBase().getProtocol(),applet.getDocumentBase().getHost(),applet.getDocumentBase().getPort(),"/"+filename);
						is=parserUrl.openStream();
						trapParserin = new DataInputStream(new BufferedInputStream(is));
					}
					catch (Exception pex2) 
					{
						try 
						{
							URL parserUrl=new URL(applet.getDocumentBase().getProtocol(),applet.getDocumentBase().getHost(),applet.getDocumentBase().getPort(),"/SASusers/"+filename);
							is=parserUrl.openStream();
							trapParserin = new DataInputStream(new BufferedInputStream(is));
						} 
						catch (Exception pex3) 
						{
							try 
							{
								URL parserUrl=new URL(applet.getDocumentBase()+"SASusers/"+filename);
								is=parserUrl.openStream();
								trapParserin = new DataInputStream(new BufferedInputStream(is));
							}
							catch (Exception pex4) 
							{
								Properties props = new java.util.Properties();
								formProperty(props);
								parserPropVec.addElement(props);
								fileWrite();
								parserPropVec.removeElementAt(0);
								if (!loading) return false;
								else 
								{
									loadParsers(filename);
									return true;
								}				
							}
						}
					}
				}
			}
		}
		TrapParser parser=null;
		try 
		{
			// Lines outside blocks, such as the # header, are skipped; a line trimming to "{"
			// opens a block, but readParser closes it only on a line exactly "}".
			for (String s = trapParserin.readLine(); s != null; s = trapParserin.readLine()) 
			{
				if (s.trim().equals("{")) 
					((parser=readParser(trapParserin,parserNameVec))).setValues();
			}
		} 
		catch (IOException ex) 
		{
			System.err.println("Error Reading File:"+ex);
			return false;
		}
		return true;
	} 

	/**
	 * Collects lines until "}" or end of stream as one Properties, appends it to parserPropVec and
	 * wraps it in a TrapParser linked back to this bean. The four-argument getBytes keeps the low
	 * byte of each char.
	 */
	private TrapParser readParser(DataInputStream instream, Vector parserNameVec) throws IOException 
	{
		String s;
		StringBuffer sbuff=new StringBuffer();
		ByteArrayInputStream bstream=null;
		while((s=instream.readLine())!=null) 
		{
			if (s.equals("}"))
				break;
			sbuff.append(s+"\n");
		}
		byte bytearr[]=new byte[sbuff.length()];
		sbuff.toString().getBytes(0,bytearr.length,bytearr,0);
		bstream=new ByteArrayInputStream(bytearr);
		Properties pro=new Properties();
		pro.load(bstream);
		parserPropVec.addElement(pro);
		TrapParser trapParser = new TrapParser();
		trapParser.setProperties(pro, parserNameVec);
		trapParser.ti = this;
		return trapParser;
	} 


	/**
	 * Only the first matching parser fires an event; a trap that none match fires nothing, and the
	 * result is true either way.
	 */
	public boolean parseEvtAndFire(TrapEvent se) 
	{
		SnmpPDU trapPdu=se.getTrapPDU();

		com.adventnet.snmp.beans.ParsedTrapEvent temp = new com.adventnet.snmp.beans.ParsedTrapEvent(se);
		TrapParser p;
		for(Enumeration en = trapParsers.elements(); en.hasMoreElements();) 
		{
			boolean match = true;
			p = (TrapParser) en.nextElement();
			// A null or empty enterprise matches any trap; otherwise it must be a string prefix of
			// the PDU's enterprise OID text.
			if (p.enterprise!=null && !(p.enterprise.equals(""))) if (!trapPdu.getEnterprise().toString().startsWith(p.enterprise)) match = false;

			// GT below 0 accepts any trap type. In the next test, ST 0 or more rejects any trap
			// type unequal to GT: GT -1 with ST 5 rejects every trap whose type is not -1, GT 6
			// with ST 5 accepts only type 6 with specific type 5, and GT 2 with ST 5 accepts every
			// type-2 trap.
			if((p.GT != trapPdu.getTrapType()) && (p.GT >= 0)) match = false;
			// A set specific type must match, except for a generic trap whose type matches
			if(((p.GT != trapPdu.getTrapType()) || (p.GT != 6) || (p.ST != trapPdu.getSpecificType()))
				&& ((p.GT != trapPdu.getTrapType()) || (p.GT == 6)) && (p.ST >= 0)) match = false;
			if(match) 
			{
				// Parsers.source is static and is set to the sender's host before parseTrap runs;
				// the trap's own enterprise, types and port are set on the result afterwards.
				Parsers.source = se.getRemoteHost().toLowerCase().trim();
				temp = p.parseTrap(temp, trapPdu);
				temp.eoid = se.getEnterprise();
				temp.specificType = trapPdu.getSpecificType();
				temp.trapType = trapPdu.getTrapType();
				temp.remotePort = se.getRemotePort();

			} 
			else continue;
			fireEvent(temp);
			break;
		}
		return true;
	}

	private Applet applet;
	/**
	 * A non-null applet makes loading use URLs and saving use SASClient; the no-argument
	 * constructor leaves it null for local files.
	 */
	public TrapParserBean(Applet applet)
	{
		this.applet = applet;
		init(applet);
	}

	public TrapParserBean()
	{
		init(null);
	}

	private void init(Applet applet) 
	{
	}

}
