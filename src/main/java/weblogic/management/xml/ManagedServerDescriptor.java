/*
 * Holds the managed servers listed in the descriptor XML, keyed by server name, along with a
 * description text and a DRS version string. Servers are added and removed by name, and
 * getAllManagedServers returns the map's live values view, so later additions and removals show
 * through it.
 */
package weblogic.management.xml;

import java.util.Collection;
import java.util.HashMap;

import weblogic.utils.Debug;

/**
 * This is the container for all of the WebLogic 6.0 specific information
 * about the active Managed Servers.
 *
 */
public final class ManagedServerDescriptor {

  private static boolean  debug = false;

  private String version;
  private String description;
  /**
   * DRS version as text. It is null until either setDRSVersion overload runs, and getDRSVersion
   * reads this field.
   */
  String ver = null;  
  /**
   * Keys come from getServerName(), so adding a server whose name is already present replaces the
   * earlier entry.
   */
  private HashMap managedServers = new HashMap();

  public ManagedServerDescriptor(){

	this.description = "This xml is used by the Admin Server to \n"+
	  "    discover running managed servers(if any)\n" +
	  "    For Admin Server to discover managed servers\n "+
	  "    -Dweblogic.management.discover=true property\n"+
	  "    must be specified.";
  }

  /**
   * @return the description of this ManagedServerDescriptor
   */
  public String getDescription(){
	  return this.description;
  }

	public ManagedServer getModule(String name){
		return (ManagedServer)managedServers.get(name);
	}

	public Collection getAllManagedServers(){
		return this.managedServers.values();
	}

	public String getDRSVersion()
	{
		return this.ver;
	}
	
	public void setDescription(String description){
		if (debug) Debug.say("setDescription(" + description + ")");
		this.description = description;
	}
	
	public void setServerVersion(String version){
		this.version = version;
	}

	public void setDRSVersion(int version)
	{
		// The int is only stored in its decimal string form, e.g. 7 becomes "7".
		this.ver = String.valueOf(version);
	}

	public void setDRSVersion(String ver)
	{
		this.ver = ver;
	}	

	public void addManagedServer(ManagedServer server){
		if (debug) Debug.say("addModule(" + server.getClass().getName() + ")");
		managedServers.put(server.getServerName(), server);
	}

	/**
	 * Returns the removed server, or null when no entry has that name.
	 */
	public ManagedServer removeManagerServer(String name)
	{
		return (ManagedServer)managedServers.remove(name);
	}

	/**
	 * Only the count of servers is shown; names and states are left out.
	 */
	public String toString(){
		String s = "WebLogic Server Descriptor for "
			+ "\n Description: " + this.getDescription();
		s += "\n Managed Servers: " + managedServers.size();
		return s;
	}
  
}
