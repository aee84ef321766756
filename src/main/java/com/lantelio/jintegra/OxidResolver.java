/*
 * Keeps one resolver per resolver address in a static table, each holding exporter sessions keyed
 * by OXID. getResolver and getResolverByHost create and register resolvers, scheduling each for
 * repeated execution with a 10,000 ms interval when scheduling is enabled. remoteActivate performs
 * an activation and records the returned OXID on the resolver for the returned address. execute
 * flushes pending references on every run and sends pings at most every 120,000 ms. The first
 * complex ping creates a ping set and stores its id; later rounds send only changes or a simple
 * ping, and a failure resets the id so that a new set is built.
 */
package com.lantelio.jintegra;

import com.lantelio.spi.Executable;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Manages the IOXIDResolver interface and methods for a given OXID resolver
 * endpoint.
 */

final class OxidResolver implements Executable {
	/**
	 * The address of the OXID resolver endpoint this object refers to.
	 */
	private ObjectAddress address;

	/**
	 * Lowered by remoteActivate when a server reports a smaller minor version; each resolver
	 * created afterwards starts from the lowered value.
	 */
	static int defaultMinorVersion = 4;
	/**
	 * Read once at class load; when false, resolvers are never scheduled, so execute and its pings
	 * do not run.
	 */
	static boolean schedulingEnabled = Dispatch.isSchedulerEnabled();

	/**
	 * Maps ObjectAddress to resolver, so a lookup succeeds only when the addresses compare equal
	 * by equals and hashCode.
	 */
	private static Hashtable resolvers = new Hashtable();
	private Object lock = new Object();
	/**
	 * Maps a Long OXID to its RemObjectExporter; the lookup methods build a new Long each time,
	 * which works because Long compares by value.
	 */
	private Hashtable sessions = new Hashtable();
	int majorVersion = 5;
	int minorVersion = defaultMinorVersion;
	private static boolean shuttingDown = false;
	/**
	 * The interval between potential cleanups.
	 */
	private static final int PING_INTERVAL_MS = 10000;
	/**
	 * Starting at 0 makes the first execute send pings at once, because the current time minus 0
	 * exceeds the interval.
	 */
	long lastCleanupTime = 0;
	/**
	 * The minimum time between two rounds of pings.
	 */
	private static final long CLEANUP_INTERVAL_MS = PING_INTERVAL_MS * 12;
	/**
	 * The id of the current ping set, or 0 if there is none.
	 */
	private long pingId = 0;
	/**
	 * The current ping sequence number, as required by the
	 * IOXIDResolver::ComplexPing method. This value is incremented with each
	 * complex ping.
	 */
	private int sequenceNumber;
	/**
	 * The keys in the current ping set.
	 */
	private Vector pendingOxids;

	ObjectAddress getAddress() {
		return address;
	}

	public String toString() {
		return Messages.translate(Messages.REM_OXID_RESOLVER_TO_STRING, address);
	}

	private OxidResolver(ObjectAddress addr) {
		Log.log(3, decodeString("") + addr);
		address = addr;
		minorVersion = defaultMinorVersion;
	}

	/**
	 * Prints the number of resolvers and then the session count of each one.
	 */
	static void dumpStatus(java.io.PrintStream prtStream) {
		prtStream.println(decodeString("") + resolvers.size());
		int count = 0;
		Enumeration elements = resolvers.elements();
		int checkNext = 0;
		if (!Dispatch.flowFlag) {
			checkNext = 1;
		}
		while (checkNext != 0 ? elements.hasMoreElements() : true) {
			if (checkNext == 0) {
				checkNext = 1;
			}
			OxidResolver r = (OxidResolver) elements.nextElement();
			prtStream.println(decodeString("") + count++ + decodeString("")
					+ r.sessions.size());
		}

	}

	/**
	 * Synchronized on the class, so concurrent callers for the same address share a single
	 * resolver that is scheduled only once.
	 */
	static synchronized OxidResolver getResolver(ObjectAddress addr, AuthInfo credentials)
			throws java.io.IOException {
		OxidResolver resolver = (OxidResolver) resolvers.get(addr);
		if (resolver == null) {
			resolver = new OxidResolver(addr);
			if (schedulingEnabled) {
				Dispatch.getScheduler().executeRepeatedly(resolver, PING_INTERVAL_MS);
			}
			resolvers.put(addr, resolver);
		}
		return resolver;
	}

	/**
	 * A failed name lookup is ignored and the host string is kept as given. The lookup key is a
	 * new address holding one string binding with tower id 7.
	 */
	static synchronized OxidResolver getResolverByHost(String host)
			throws java.io.IOException {
		if (host.indexOf("") == -1) {
			try {
				host = java.net.InetAddress.getByName(host).getHostAddress();
			} catch (Throwable tt) {
			}
			host = host + decodeString("");
		}
		ObjectAddress addr = new ObjectAddress();
		addr.addStringBinding(7, host);
		OxidResolver resolver = (OxidResolver) resolvers.get(addr);
		if (resolver == null) {
			resolver = new OxidResolver(addr);
			if (schedulingEnabled) {
				Dispatch.getScheduler().executeRepeatedly(resolver, PING_INTERVAL_MS);
			}
			resolvers.put(addr, resolver);
		}
		return resolver;
	}

	/**
	 * Creates the exporter the first time an OXID is seen; synchronization makes concurrent
	 * callers receive the same instance.
	 */
	synchronized RemObjectExporter getOxidEntry(long oxid)
			throws java.io.IOException {
		RemObjectExporter re = (RemObjectExporter) sessions.get(new Long(oxid));
		if (re == null) {
			re = new RemObjectExporter(oxid, this);
			sessions.put(new Long(oxid), re);
		}
		return re;
	}

	/**
	 * Removing an unknown OXID is harmless; the log line then shows null.
	 */
	synchronized void removeOxidEntry(long oxid) {
		RemObjectExporter re = (RemObjectExporter) sessions.get(new Long(oxid));
		sessions.remove(new Long(oxid));
		Log.logWarning(decodeString("") + re);
	}

	/**
	 * Calls ResolveOxid at this resolver's address for the exporter's object key, then rebinds the
	 * exporter to the IRemUnknown IPID and bindings in the reply.
	 */
	void resolveOxid(RemObjectExporter exporter, AuthInfo credentials)
			throws java.io.IOException {
		ResolveOxidReply reply =
			new ResolveOxidReply(exporter.getObjectKey());
		RpcChannel channel =
			RpcChannel.getChannel(address, InterfaceIds.IID_IOXID_RESOLVER, credentials);
		reply.invoke(channel, null, 0L, InterfaceIds.IID_IOXID_RESOLVER);
		exporter.rebind(reply.getRemUnknownIpid(), reply.getBindings());
	}

	/**
	 * If the OXID is already present, the existing exporter is returned and the key and address
	 * arguments are ignored.
	 */
	synchronized RemObjectExporter getOrCreateOxidEntry(long oxid,
			Uuid objectKey, ObjectAddress localAddress) {
		RemObjectExporter re = (RemObjectExporter) sessions.get(new Long(oxid));
		if (re == null) {
			re = new RemObjectExporter(oxid, objectKey, localAddress);
			sessions.put(new Long(oxid), re);
		}
		return re;
	}

	int getMajorVersion() {
		return majorVersion;
	}

	int getMinorVersion() {
		return minorVersion;
	}

	/**
	 * Activates the class through this resolver's address. The OXID in the reply is then
	 * registered on the resolver for the address carried in the returned object reference, which
	 * may be a different resolver.
	 */
	StdObjRef remoteActivate(Uuid clsid, Uuid iid,
			AuthInfo credentials) throws java.io.IOException, AutomationException {
		ObjectAddress newAddress = null;
		RpcChannel entry =
			RpcChannel.getChannel(address, InterfaceIds.IID_IOXID_RESOLVER,
				credentials);
		Log.log(2, decodeString("") + address + decodeString("") + clsid
				+ "" + iid);
		RemoteActivationRequest request =
			new RemoteActivationRequest(clsid, iid);
		request.setVersion(majorVersion, 1);
		request.invoke(entry, null, 0L, InterfaceIds.IID_IREMOTE_ACTIVATION);
		// The minor version is only ever lowered. For example, a reply with 1 while this resolver
		// has 4 sets both this resolver and the default to 1.
		if (request.minorVersion < minorVersion) {
			minorVersion = request.minorVersion;
			defaultMinorVersion = minorVersion;
			Log.logWarning(decodeString("") + minorVersion);
		}
		StdObjRef objref = request.getObjRef();
		newAddress = objref.getResolverAddress();
		// The resolver for the new address takes this resolver's versions, so later calls through
		// it use the negotiated minor version.
		RpcChannel.linkAddresses(newAddress, address);
		OxidResolver newresolver = getResolver(newAddress, credentials);
		newresolver.address = newAddress;
		newresolver.majorVersion = majorVersion;
		newresolver.minorVersion = minorVersion;
		RemObjectExporter exporter =
			newresolver.getOxidEntry(request.getOxid());
		exporter.rebind(request.getRemUnknownIpid(), request.getBindings());
		return request.getObjRef();
	}

	/**
	 * Walks every resolver and releases all references held by each of its sessions.
	 */
	static void shutdown() {
		Log.log(3, decodeString(""));
		shuttingDown = true;
		Enumeration elements = resolvers.elements();
		int checkNext = 0;
		if (!Dispatch.flowFlag) {
			checkNext = 1;
		}
		while (checkNext != 0 ? elements.hasMoreElements() : true) {
			if (checkNext == 0) {
				checkNext = 1;
			}
			((OxidResolver) elements.nextElement()).shutdownSessions();
		}
	}

	private void shutdownSessions() {
		shuttingDown = true;
		Enumeration elements = sessions.elements();
		int checkNext = 0;
		if (!Dispatch.flowFlag) {
			checkNext = 1;
		}
		while (checkNext != 0 ? elements.hasMoreElements() : true) {
			if (checkNext == 0) {
				checkNext = 1;
			}
			((RemObjectExporter) elements.nextElement()).releaseAll();
		}
	}

	/**
	 * Carries out periodic maintenance on all the remote session objects this
	 * resolver manages. Called by the dispatch pool at a fixed interval.
	 */
	public void execute() {
		// Pending reference changes are flushed on every run, before the time check that gates
		// pinging.
		Enumeration elements = sessions.elements();
		int checkNext = 0;
		if (!Dispatch.flowFlag) {
			checkNext = 1;
		}
		while (checkNext != 0 ? elements.hasMoreElements() : true) {
			if (checkNext == 0) {
				checkNext = 1;
			}
			((RemObjectExporter) elements.nextElement())
					.flushPendingRefs();
		}
		long now = System.currentTimeMillis();
		if (now - lastCleanupTime >= CLEANUP_INTERVAL_MS) {
			lastCleanupTime = now;
			sendComplexPings();
		}
	}

	private void sendComplexPings () {
		// Gathers the keys that currently need pinging from every session into one list.
		Vector oids = new Vector();
		Enumeration elements = sessions.elements();
		int checkNext = 0;
		if (!Dispatch.flowFlag) {
			checkNext = 1;
		}
		while (checkNext != 0 ? elements.hasMoreElements() : true) {
			if (checkNext == 0) {
				checkNext = 1;
			}
			((RemObjectExporter) elements.nextElement())
					.collectKeys(oids);
		}
		// Once a ping set exists, only its changes are sent; if nothing
		// changed, a simple ping keeps the set alive.
		if (!Dispatch.flowFlag && pingId != 0) {
			// Compares the collected keys with the ping set. For example, with set {A, B} and
			// collected {B, C}, C is added and A is removed.
			Vector toUnmark = new Vector();
			Vector toPing = new Vector();
			Enumeration o = oids.elements();
			checkNext = 0;
			if (!Dispatch.flowFlag) {
				checkNext = 1;
			}
			while (checkNext != 0 ? o.hasMoreElements() : true) {
				if (checkNext == 0) {
					checkNext = 1;
				}
				Object oid = o.nextElement();
				if (!pendingOxids.contains(oid)) {
					toPing.addElement(oid);
				}
			}
			o = pendingOxids.elements();
			checkNext = 0;
			if (!Dispatch.flowFlag) {
				checkNext = 1;
			}
			while (checkNext != 0 ? o.hasMoreElements() : true) {
				if (checkNext == 0) {
					checkNext = 1;
				}
				Object oid = o.nextElement();
				if (!oids.contains(oid)) {
					toUnmark.addElement(oid);
				}
			}
			if (toUnmark.size() != 0 || toPing.size() != 0) {
				ComplexPingRequest request =
					new ComplexPingRequest(toPing, toUnmark,
						pingId, sequenceNumber++);
				try {
					o = toPing.elements();
					checkNext = 0;
					if (!Dispatch.flowFlag) {
						checkNext = 1;
					}
					while (checkNext != 0 ? o.hasMoreElements() : true) {
						if (checkNext == 0) {
							checkNext = 1;
						}
						Object oid = o.nextElement();
						// The set is updated before the call is sent; if the call fails, pingId is
						// reset, so the next round rebuilds the set from scratch.
						pendingOxids.addElement(oid);
					}
					o = toUnmark.elements();
					checkNext = 0;
					if (!Dispatch.flowFlag) {
						checkNext = 1;
					}
					while (checkNext != 0 ? o.hasMoreElements() : true) {
						if (checkNext == 0) {
							checkNext = 1;
						}
						Object oid = o.nextElement();
						pendingOxids.removeElement(oid);
					}
					Log.log(2, "" + this
							+ decodeString("") + pingId + decodeString("")
							+ toPing + decodeString("") + toUnmark);
					RpcChannel control =
						RpcChannel.getChannel(address,
							InterfaceIds.IID_IOXID_RESOLVER, null);
					request.invoke(control, null, 0L,
						InterfaceIds.IID_IOXID_RESOLVER);
					// A nonzero HRESULT also invalidates the set before the exception is thrown.
					if (request.hresult != 0) {
						pingId = 0;
						throw new AutomationException(request.hresult);
					}
					return;
				} catch (java.io.IOException e) {
					pingId = 0;
					Log.logWarning(Messages.translate(Messages.ERROR_PERFORMING_SUBSEQUENT_COMPLEX_PING,
							this, e));
					return;
				}
			}
			// With no changes, a non-empty set is kept alive by a simple ping on pingId; an empty
			// set sends nothing.
			if (pendingOxids.size() != 0) {
				Rpc request = new PingRequest(pingId);
				try {
					Log.log(2, "" + this
							+ decodeString("") + pingId);
					RpcChannel control =
						RpcChannel.getChannel(address,
							InterfaceIds.IID_IOXID_RESOLVER, null);
					request.invoke(control, null, 0L,
						InterfaceIds.IID_IOXID_RESOLVER);
				} catch (java.io.IOException e) {
					pingId = 0;
					Log.logWarning(Messages.translate(Messages.ERROR_PERFORMING_SIMPLE_PING, this, e));
					return;
				}
			}
		} else {
			if (oids.size() == 0) {
				// Don't send requests with empty lists.
				return;
			}
			ComplexPingRequest request =
				new ComplexPingRequest(oids, new Vector(), pingId,
					sequenceNumber++);
			try {
				Log.log(2, "" + this
						+ decodeString("") + oids);
				RpcChannel control =
					RpcChannel.getChannel(address, InterfaceIds.IID_IOXID_RESOLVER,
						null);
				request.invoke(control, null, 0L,
					InterfaceIds.IID_IOXID_RESOLVER);
				if (request.hresult != 0) {
					throw new AutomationException(
							request.hresult);
				}
				// The key list and the ping id from the reply are stored only after a successful
				// call.
				pendingOxids = oids;
				pingId = request.getPingId();
				Log.log(2, "" + this
						+ decodeString("") + pingId);
			} catch (java.io.IOException e) {
				Log.logWarning(Messages.translate(Messages.ERROR_PERFORMING_INITIAL_COMPLEX_PING, 
					this, e));
			}
		}
	}

	/**
	 * Uses the same position-based XOR scheme as elsewhere, with its own five constants; the
	 * output has the same length as the input.
	 */
	private static String decodeString(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int ii = 0, len = chars.length; ii < len; ++ii) {
			chars[ii] = (char) (chars[ii] ^ (ii % 5 == 0 ? 0x50
					: ii % 5 == 1 ? 0x36 : ii % 5 == 2 ? 0x1A
							: ii % 5 == 3 ? 0x55 : 0x54));
		}
		return new String(chars);
	}
}
