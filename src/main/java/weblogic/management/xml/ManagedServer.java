/*
 * Holds the details of one managed server (name, listen address, listen port, secure-port flag and
 * state), all kept as plain strings. The setters log through Debug only when the static debug flag
 * is true. Instances are stored in a ManagedServerDescriptor under their server name and are later
 * written out as managed-server elements.
 */
package weblogic.management.xml;

import java.io.Serializable;

import weblogic.utils.Debug;

/**
 * This class maps to the MIS xml for a single managed server.
 * It is created by the  reader and later
 * consumed by the runtime
 */
public final class ManagedServer implements Serializable {
	
	/**
	 * ManagedServerInfoUtils writes the literal "notrunning", which equals STATE_NOT_RUNNING, into
	 * every server entry it reloads from the cache file.
	 */
	public static final String STATE_RUNNING = "running";
	public static final String STATE_NOT_RUNNING = "notrunning";

	private static boolean  debug = false;
  
	String name;
    String listenAddress;
	String listenPort;
	String isListenPortSecure;
	String state;
    
	public String getServerName(){
		return this.name;
	}

	public String getListenAddress(){
		return this.listenAddress;
	}

	public String getListenPort(){
		return this.listenPort;
	}

	public String isListenPortSecure(){
		return this.isListenPortSecure;
	}

	public String getState(){
		return this.state;
	}
  
	/**
	 * The name is the key under which ManagedServerDescriptor stores this object, so renaming a
	 * server after it has been added does not move its map entry.
	 */
	public void setServerName(String name){
		this.name = name;
		if (debug)
			Debug.say("ServerName = " + name);
	}

	public void setListenAddress(String listenAddress){
		this.listenAddress = listenAddress;
		if (debug)
			Debug.say("Listen Address = " + this.listenAddress);
	}

	public void setListenPort(String listenPort){
		this.listenPort = listenPort;
		if (debug)
			Debug.say("Port = " + this.listenPort);
	}

	public void setListenPortSecure(String isListenPortSecure){
		this.isListenPortSecure = isListenPortSecure;
	}	

	public void setState(String state){
		this.state = state;
		if (debug)
			Debug.say("state = " + state);
	}	

  
	public String toString(){
		// The fields are joined with no separator, so name "ms1", address "host" and port "7001"
		// give "Server = ms1Address = hostPort = 7001". The state and the secure flag are left
		// out.
		return "Server = "+this.name + "Address = "+this.listenAddress + "Port = "+this.listenPort;
	}

}
