package com.adventnet.utils.validate;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class CheckRegistry implements ActionListener
{
	String caution = "Just because it's easy to reverse engineer this code, please don't assume it's legal.  Please see the license agreement.";
	boolean notAccepted=true;
	boolean licenseClosed = false;
	boolean firstTimeUsed = false;
	boolean registered = false;
	public ErrorDialog error;
	ErrorDialog startform;
	String IP_ADDR =" ";
	String KEY =" ";
	JTextField ipaddget ;
	JTextField keyget;
	JLabel footer;
	Date currentDate;
	Date lastd;
	boolean over = true;
	public String regFile = "NETMREG.DATA";
	public String licenseFile = "LICENSE_AGREEMENT";
	boolean trialUser;
	private ErrorDialog license;

	String errorMesg = "\n"+
	"ExampleCorp Agent Toolkit application evaluation has expired.\n"+
	"If you would like to purchase a license,please contact ExampleCorp\n"+
	"by visiting the contact page \n"+
	" \n"+
	"http://www.examplecorp.example/contact.html.\n"+
	"\n"+
	"If you need more time for evaluation, please download the current\n"+
	"release from the ExampleCorp website. \n"+
	"\n"+
	"Thank you very much.\n"+
	"\n";

	public boolean init(String licenseFile,String regFile)
	{
		this.regFile = regFile;
		this.licenseFile = licenseFile;
		return init();
	}

	public boolean init()
	{
		currentDate = new Date();
		Calendar lastDate = Calendar.getInstance();
		// evaluation cut-off date (month is zero-based)
		lastDate.set(2000, 8 , 30);

	 lastd = lastDate.getTime();

		File dataFile = new File(regFile);
		if (!dataFile.exists())
		{
			try
	{
			over = false;
			// show the license file
			license = new ErrorDialog(true);
			license.setTitle(new String("ExampleCorp AgentToolkit License Agreement"));
			license.ta.setBackground(Color.white);
			license.ta.setEditable(false);
			license.ok.addActionListener(this);
			JButton ok = new JButton("Accept");
			ok.addActionListener(this);
			license.ok.add(ok);

			File mfile = new File(licenseFile);
			try
			{
				DataInputStream din=new DataInputStream(new FileInputStream(mfile));
				String msg=null;
				while((msg=din.readLine())!=null)
				{
			 license.append(msg);
				}
			}
			catch(IOException ie){
			 System.err.println("Cannot open file: " + mfile);
		  System.exit(1);
			}
				license.show();
				firstTimeUsed = true;
			}
			catch(Exception e)
			{
		 System.err.println(e.toString() + "2");
		 e.printStackTrace();
		 System.err.println("You will first need to register this server copy");
		 System.err.println("with X windows running, before you can use it");
		 System.err.println("without X windows running.");
		 System.exit(1);
			}
			catch(Error e)
			{
		 System.err.println(e.toString() + "1");
		 System.err.println("You first need to register this server copy");
		 System.err.println("with X windows running, before you can use it");
		 System.err.println("without X windows running.");
		 System.exit(1);
			}
		 }// file is there
		else
		{
			 
			Properties props = null;
			StringBuffer buff = new StringBuffer();
			String h = null;
			try
			{
				DataInputStream din = new DataInputStream( new FileInputStream( dataFile ) );
				while(  (h = din.readLine()) != null )
				{
					if (h != null && h.equals("!")) { break; }
					buff.append( h + "\n" );
				}
				byte[] bytes = new byte[ buff.length() ];
		  buff.toString().getBytes( 0, bytes.length, bytes, 0 );
				ByteArrayInputStream bin = new ByteArrayInputStream( bytes );
				props = new Properties();
				
				
				props.load( bin );
				setProperties( props );

				// the line after "!" holds the hash of the properties
				h = din.readLine();
			}
			catch(IOException e)
			{
				System.err.println("File I/O Error: " + dataFile);
				System.exit(1);
			}
			catch(Exception e) {
		  System.err.println("Registration File Error: " + dataFile);
		  System.exit(1);
			}

			if (!checkIntHash(buff.toString(), h, 5113063))
			{
			  err("The NETMREG.DAT file appears to be corrupted.  \n" +
				"Please delete the file, and re-enter your name and registration key.\n\n");
				error.toBeExited = true;
		return false;
			}

			registered = checkIntHash(IP_ADDR, KEY, 812347);
			if (!registered && currentDate.after(lastd))
			{
				err(errorMesg);
				error.toBeExited = true;
				return false;
			}
		}
		while (!over){
		   try{Thread.sleep(10);}catch (InterruptedException ie){}
		}
		return true;
   }

	public void start(){
		  if (firstTimeUsed) {
		try
			{
	  startform = new ErrorDialog(false);
	  Container inscont = new JPanel();
	  Container footerpan = new JPanel();
	  startform.setTitle("Registration ");

	JTextField ipaddr = new JTextField("User Name",9);
	ipaddr.setEditable(false);
	ipaddr.setBackground(Color.lightGray);
	ipaddget = new JTextField(20);
	ipaddget.setEditable(true);
	ipaddget.setBackground(Color.white);

	JTextField ipkey = new JTextField("key",8);
	ipkey.setEditable(false);
	ipkey.setBackground(Color.lightGray);
	keyget = new JTextField(20);
	keyget.setEditable(true);
	keyget.setBackground(Color.white);

	inscont.add("North",ipaddr);
	inscont.add("West",ipaddget);
	inscont.add("South",ipkey);
	inscont.add("West",keyget);

	JButton closedoor = new JButton("Exit");
	JButton registerdoor = new JButton("Register");
	JButton trialdoor = new JButton("Trial Copy");

	closedoor.addActionListener(this);
	registerdoor.addActionListener(this);
	trialdoor.addActionListener(this);

	footerpan.add("West",closedoor);
	footerpan.add("East",registerdoor);
	footerpan.add("East",trialdoor);
	startform.getContentPane().add("North",inscont);
	startform.pack();
	startform.getContentPane().add("South",footerpan);
	startform.pack();
	startform.show();
	}
		   catch(Exception e)
	{
		  System.err.println(e.toString() + "1");
		 System.err.println("You will first need to register this server copy");
		 System.err.println("with X windows running, before you can use it");
		 System.err.println("without X windows running.");
		 System.exit(1);
			}
			catch(Error e)
			{
		 System.err.println(e.toString() + "2");
		 e.printStackTrace();
		 System.err.println("You first need to register this server copy");
		 System.err.println("with X windows running, before you can use it");
		 System.err.println("without X windows running.");
		 System.exit(1);
			}

	  }
   }

	public void setProperties( Properties props )
	{
		String s = null;
		if ((s = (String)props.get("IPADDRESS")) != null)
	 IP_ADDR = getStringProp( s );
		if ((s = (String)props.get("KEY")) != null)
	 KEY = getStringProp( s );
	}

	public String getStringProp( String s ) {
	  if (s == null) return null;
	  int start = s.indexOf( "\"" );
	  int end = s.lastIndexOf( "\"" );
	  if ((start == -1) || (end == -1)) return null;
	  return s.substring( start + 1, end );
	}

  static int getIntHash(String s, int key)
  {
	 int i;
	 int m=0;
	 for(i = 0; i < s.length(); i++) {
		if (Character.isSpace(s.charAt(i))) { continue; }
		m = m ^ s.charAt(i);
	 }
	 m = m^(m<<6);
	 m = m^key;
	 return m;
  }

  static boolean checkIntHash(String uname, String hash, int key)
  {
	 if (uname == null || hash == null) return false;

	 int h=0;
	 try
	 {
		h = Integer.parseInt(hash);
	 }
	 catch (Exception e) { return false; }

	 if ((uname.trim()).equals("Trial User")) {
		if (h == getIntHash(uname, key)) {
			return true;
		}
		else {
			if (checkKey(h, key)) {
				return true;
			}
		}
	 }

	 if (h == getIntHash(uname, key))
	 {
	 }
	 else
	 {
		return false;
	 }

	 return true;
  }

  static boolean checkKey(int sk, int key)
  {
 // get the date part and check it
 int t = sk ^ key;
 int t1 = t >> 16;
 t1 = t1 ^ key;
 int t4 = t1 & 0x7FFF;
 int timevalue = t & 0xFFFF;
 if (t4 != timevalue) { return false; }
 long ms = timevalue;
 ms = ms * 1000 * 60 * 60 * 24;

 Date expireDate = new Date( ms );
 Date current = new Date();
 if (current.after(expireDate)) return false;
 return true;
  }

public void err(String s)
   {
if (error == null) { initErr(); }
error.show();
error.append(s);
   }

void initErr()
{
   try{
		error = new ErrorDialog(true);
		Font mono = new Font("Arial",   Font.PLAIN, 12);
		error.ta.setFont(mono);
		error.ok.addActionListener(this);
	}
		catch(Exception e)
		{
	 e.printStackTrace();
	 System.err.println(e.toString());
	 System.err.println("You first need to register this server copy");
	 System.err.println("with X windows running, before you can use it");
	 System.err.println("without X windows running.");
	 System.exit(1);
		}
		catch(Error e)
		{
	 e.printStackTrace();
	 System.err.println(e.toString());
	 System.err.println("You first need to register this server copy");
	 System.err.println("with X windows running, before you can use it");
	 System.err.println("without X windows running.");
	 System.exit(1);
		}
}

public boolean action(){


	//get from the window
	IP_ADDR=ipaddget.getText().trim();
	KEY = keyget.getText().trim();
	  boolean working;
	working = checkIntHash(IP_ADDR, KEY, 812347);
	if (!working && currentDate.after(lastd))
	{
	  err(errorMesg);
	  return true;
	}
	firstTimeUsed = false;
	if (!trialUser && !working)
	{
		err("Invalid Registration Key. Please re-enter or clear.");
		error.toBeExited = true;
		return false;
	}

	File outFile = new File( regFile);
	StringBuffer buff = new StringBuffer();
	ByteArrayOutputStream bout = new ByteArrayOutputStream();

	buff.append( "#ExampleCorp Extensible agent Properties - Please do not edit this file.\n" );
	buff.append( "#File created on " + new Date() + "\n" );
	buff.append( "IPADDRESS=\"" + IP_ADDR + "\"\n" );
	buff.append( "KEY=\"" + KEY + "\"\n" );
	// the hash covers the properties only, not the "!" separator
	buff.append( "!\n" + getIntHash( buff.toString(), 5113063) + "\n" );


	try
	{
	DataOutputStream out=new DataOutputStream(new FileOutputStream(outFile));

	out.writeBytes( buff.toString() );
	out.close();
	}
	catch (IOException ie){
	  err("Cannot create file: " + outFile);
	}
   firstTimeUsed = false;
   over = true;
return true;
}


public static String getIpAddress()
{
   String str=null;

   try
   {
   InetAddress ia = InetAddress.getLocalHost();
   String iastr = ia.toString();
   int k = iastr.indexOf("/");
	 if (k != -1)
			 str = InetAddress.getLocalHost().toString().substring(k + 1);
		   else
	str = getStringAddrFromBytes( InetAddress.getLocalHost().getAddress() );
   } catch (Exception e) {}

   return str;
}


static String getStringAddrFromBytes( byte[] addr ) {
	Integer i;
	StringBuffer buff = new StringBuffer();
	int val;
	for (int x = 0; x < 4; x++) {
			val = byteToInt( addr[ x ] );
	i = new Integer(val);
	buff.append( i.toString() );
	if (x == 3) break;
	buff.append( "." );
	}
	return buff.toString();
}

public static int byteToInt( byte b ) {
	 if (b < 0) { return 0x100 + b; }
	 return b;
}

public void actionPerformed(ActionEvent ae){
 String what = ae.getActionCommand();
 if (what.equals("Close"))
 {
   System.exit(-1);
 }
 else if(what.equals("Accept"))
 {
	 notAccepted=false;
	 license.setVisible(false);
	 firstTimeUsed=true;
	 start();
	 startform.setVisible(true);
 }
	 else if (what.equals("Register")){// store into properties file

		 startform.setVisible(false);
		 trialUser=false;
		 action();

	 }
	 else if (what.equals("Trial Copy")){
		 startform.setVisible(false);
		 trialUser=true;
		 action();
	 }
	 else if (what.equals("Exit"))
	 {
		 System.exit(-1);
	 }
	 }
}
