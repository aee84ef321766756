/*
 * Builds DRS protocol messages, each tagged with a message-type byte and the local DRS version,
 * and passes them to a delegate MessageSender for delivery. getMessageSender creates a lazily
 * built singleton whose delegate is the RMI sender. The master-side methods (prepare, commit,
 * cancel) walk the update's scope map, which maps server names to ServerMBeans, and record each
 * delivery or failure on the MasterUpdate. The prepare path reaches the local server on a separate
 * kernel thread. The slave-side methods send acks, naks, delta requests and status to one named
 * server; most of them only log a failed send, but sendSynchronousGetDeltasMsg and sendMessage let
 * RemoteException reach the caller.
 */
package weblogic.drs.internal.transport;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import weblogic.drs.DRSLogger;
import weblogic.drs.DataIdentifier;
import weblogic.drs.DeltaDescriptor;
import weblogic.drs.Version;
import weblogic.drs.internal.DRSDebug;
import weblogic.drs.internal.DataReplicationService;
import weblogic.drs.internal.DeltaDescriptorImpl;
import weblogic.drs.internal.HeartbeatMessage;
import weblogic.drs.internal.MasterUpdate;
import weblogic.drs.internal.statemachines.StateMachinesManager;
import weblogic.drs.internal.statemachines.master.MasterState;
import weblogic.drs.internal.transport.rmi.RMIMessageSender;
import weblogic.kernel.ExecuteRequest;
import weblogic.kernel.ExecuteThread;
import weblogic.kernel.Kernel;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ServerMBean;
import weblogic.server.Server;

/**
 * Sends DRS messages within cluster to appropriate DRS server instances.
 */
public class CommonMessageSender implements MasterMessageSender, SlaveMessageSender {

	/**
	 * Read and written under double-checked locking in getMessageSender; volatile makes a thread
	 * that sees a non-null value also see the fully constructed sender, including its delegate.
	 */
	private static volatile CommonMessageSender singleton = null;

	/**
	 * Every send method dereferences this without a check, so it must be set before any send;
	 * getMessageSender sets it before publishing the singleton.
	 */
	private MessageSender delegate = null;

	/**
	 * Read once in the constructor and stamped on every outgoing message, so a later change in the
	 * service's version is not picked up by this instance.
	 */
	private byte drsVersion;

	private MBeanHome adminMBeanHome = null;

	private StateMachinesManager stateMachinesManager = null;

	/**
	 * Used only to get the local server's name, so the prepare path can pick the local server out
	 * of the scope.
	 */
	private Admin adminInstance = null;

	/**
	 * When true, a one-phase (auto-commit) update starts its commit while prepares are still going
	 * out, and the local server's ack is reported straight to the master state.
	 */
	private static boolean runOnePhaseDeploymentsInparallel = false;

	static {
		try {
			// Boolean.getBoolean is true only if the system property exists and equals "true"
			// ignoring case; a SecurityException leaves the flag false.
			runOnePhaseDeploymentsInparallel = Boolean.getBoolean("weblogic.drs.AllowParallelOnePhaseDeployments");
		} catch (SecurityException se) {
		}
	}

	/**
	 * Constructs a <code>CommonMessageSender</code>.
	 */
	private CommonMessageSender() {
		// The service, state machine manager and Admin singletons must already exist when the
		// first sender is built.
		drsVersion = DataReplicationService.getDataReplicationService().getVersion();

		stateMachinesManager = StateMachinesManager.getStateMachinesManager();
		adminInstance = Admin.getInstance();
	}

	/**
	 * Returns or instantiates the singleton <code>CommonMessageSender</code>.
	 * 
	 * @return the singleton <code>CommonMessageSender</code>.
	 */
	public static CommonMessageSender getMessageSender() {

		// Double-checked locking keyed on this class's Class object; the unsynchronized cache
		// write is repeatable because racing threads all store the Class object that Class.forName
		// resolves for the name.
		if (singleton == null) {
			Class c;
			if (commonMessageSenderClass == null) {
				c = loadClass("weblogic.drs.internal.transport.CommonMessageSender");
				commonMessageSenderClass = c;
			} else {
				c = commonMessageSenderClass;
			}
			synchronized (c) {
				// The second check under the lock ensures only one instance is ever built, even
				// when several threads passed the first check.
				if (singleton == null) {
					CommonMessageSender sender = new CommonMessageSender();
					// The delegate is set before the instance is assigned to the volatile field,
					// so no caller can get a singleton whose delegate is still null.
					sender.setDelegate(RMIMessageSender.getMessageSender());
					singleton = sender;
				}
			}
		}

		return singleton;
	}

	/**
	 * Sets the delegate <code>MessageSender</code>. Note that this method has
	 * no effect if the delegate has already been set.
	 * 
	 * @param delegate
	 *            the delegate <code>MessageSender</code>.
	 */
	public void setDelegate(MessageSender delegate) {
		// The first non-null delegate wins and later calls are ignored, so the RMI delegate
		// installed by getMessageSender cannot be swapped out afterwards.
		if (this.delegate == null) {
			this.delegate = delegate;
		}
	}

	/**
	 * Sends the specified <code>HeartbeatMessage</code> through the delegate.
	 * 
	 * @param hbm
	 *            the <code>HeartbeatMessage</code> to be sent.
	 * @param isStartUp
	 *            flag passed on to the delegate.
	 */
	public void sendHeartbeatMsg(HeartbeatMessage hbm, boolean isStartUp) {

		// The heartbeat travels as the only element of the payload list, with type byte 0 and no
		// data identifier.
		ArrayList payload = new ArrayList();
		payload.add(hbm);

		DRSMessage drsMessage = new DRSMessage(drsVersion, (byte) 0, null, payload);
		try {
			delegate.sendHeartbeatMessage(drsMessage, isStartUp);
		} catch (RemoteException re) {
			// A failed heartbeat is dropped without a retry and is logged only when heartbeat or
			// message debugging is on.
			if (Server.getDebug().getDebugDRSHeartbeats() || Server.getDebug().getDebugDRSMessages()) {
				DRSDebug.log("sendHeartbeatMsg failed : " + re.toString());
			}
		}
	}

	/**
	 * Sends a notification of update from the master servers to all the slave
	 * servers.
	 * 
	 * @param dd
	 *            the delta descriptor in the update.
	 * @param update
	 *            the update to be committed.
	 */
	public void sendUpdatePrepareMsg(DeltaDescriptor dd, MasterUpdate update) {

		ArrayList payLoad;
		ArrayList list = new ArrayList();
		list.add(dd);
		payLoad = list;

		// get the scope map
		Map scopeMap = update.getScopeMap();
		// Keys are target server names; the matching ServerMBean values serve as the delivery
		// destinations below.
		Set scope = scopeMap.keySet();

		boolean isAutoCommitUpdate = update.autoCommitEnabled();
		String msgTypeSTR = null;

		// Type byte 1 with the delta descriptor as the sole payload; from/to versions, timeout and
		// auto-commit flag ride on the message so each receiver knows how to treat the update.
		DRSMessage drsMessage = new DRSMessage(drsVersion, (byte) 1, dd.getDataIdentifier(), payLoad);

		drsMessage.setFromVersion(dd.fromVersion());
		drsMessage.setToVersion(dd.toVersion());
		drsMessage.setUpdateAttributes(update.getTimeout(), isAutoCommitUpdate);

		DRSMessage commitMessage = null;

		if (isAutoCommitUpdate) {
			msgTypeSTR = "one phase";
		} else {
			msgTypeSTR = "two phase";
		}

		if (Server.getDebug().getDebugDRSMessages()) {
			DRSDebug.log("sendPrepareMsg: " + drsMessage + " for " + msgTypeSTR + " update at " + new Date(System.currentTimeMillis()) + " to " + scope);
		}

		// set the scope of the update prepare message.
		drsMessage.setScope(scope);
		// The message is stored on the update as both its current and its update message; the loop
		// below reads it back through getUpdateMessage for each target.
		update.setMessage(drsMessage);
		update.setUpdateMessage(drsMessage);

		Iterator itor = scope.iterator();
		String serverName;

		boolean singleServerDeployment = false;
		String localServerName = null;

		// With exactly one target, a failed send is reported to the update at once through
		// deliverUpdateFailure; with more targets, the failure is only recorded as an
		// unsent-server exception.
		if (scope.size() == 1) {
			singleServerDeployment = true;
		}

		while (itor.hasNext()) {
			serverName = (String) itor.next();

			// check to see if it is the master/local server
			if (serverName.equals(adminInstance.getLocalServer().getName())) {
				localServerName = serverName;
				continue;
			}

			commitMessage = null;
			// send the startUpdate message
			try {
				// Assigned inside the try so the catch block can read the from/to versions for the
				// failure report.
				commitMessage = update.getUpdateMessage();
				if (Server.getDebug().getDebugDRSMessages()) {
					DRSDebug.log("Sending update prepare to " + serverName);
				}
				delegate.sendMessage(commitMessage, (ServerMBean) scopeMap.get(serverName));
				update.messageDelivered(serverName);
			} catch (RemoteException re) {
				// remember the server the message failed to get delivered to
				update.addUnsentServerException(serverName, re);
				if (singleServerDeployment) {
					update.deliverUpdateFailure(commitMessage.fromVersion(), commitMessage.toVersion(), new Exception("Failed to send startUpdate message to server " + serverName), serverName);
				}

				if (Server.getDebug().getDebugDRSMessages()) {
					DRSDebug.log("Failed to send update prepare message to " + serverName + ", " + re.toString());
				}
			} // end of catch for sending update prepare
			// The commit is triggered after each remote server only while the local server has not
			// yet turned up in iteration order, and it fires whether or not that send succeeded.
			// Example with scope order [A, local, B]: it fires after A; local is skipped; B sees
			// localServerName set, so it does not fire.
			if (localServerName == null && isAutoCommitUpdate && runOnePhaseDeploymentsInparallel) {
				update.sendCommitMessage();
			}

		} // end of sending update prepare.

		/*
		 * send the update prepare to the local server on a separate thread.
		 */

		if (localServerName != null) {
			// the local server gets a clone of the message

			// create a final instance of the message that needs to be cloned.
			final DRSMessage localMessage = update.getUpdateMessage();

			// create a final instance of local server name
			final String serverCopy = localServerName;

			// create a final instance of the update
			final MasterUpdate updateCopy = update;

			final boolean autoCommitCopy = update.autoCommitEnabled();
			final boolean singleServerOnlyCopy = singleServerDeployment;

			// Runs on the "weblogic.kernel.System" queue, so this method returns without waiting
			// for the local delivery or its outcome.
			Kernel.execute(new ExecuteRequest() {

				public void execute(ExecuteThread thread) throws Exception {
					try {
						// The local server gets a clone rather than the shared update message; the
						// timeout and auto-commit flag are copied onto it from the original.
						DRSMessage copyOfMsg = (DRSMessage) localMessage.clone();
						copyOfMsg.setUpdateAttributes(localMessage.getTimeoutValue(), localMessage.getAutoCommitFlag());

						if (Server.getDebug().getDebugDRSMessages()) {
							DRSDebug.log("Sending update prepare  " + copyOfMsg + " to local server " + serverCopy);
						}

						// send the message
						delegate.sendMessage(copyOfMsg, serverCopy);

						// mark the message has been delivered
						updateCopy.messageDelivered(serverCopy);

						// The cast assumes the update's current state is a MasterState at this
						// point; otherwise a ClassCastException escapes execute.
						if (autoCommitCopy && runOnePhaseDeploymentsInparallel) {
							// report the local server's ack to the master state
							((MasterState) updateCopy.getCurrentState()).receivedACK(serverCopy, localMessage.toVersion());
						}
					} catch (RemoteException re) {
						// A local failure is recorded and, for a single-server deployment,
						// reported to the update; unlike the remote path, nothing is logged.
						updateCopy.addUnsentServerException(serverCopy, re);
						if (singleServerOnlyCopy) {

							updateCopy.deliverUpdateFailure(localMessage.fromVersion(), localMessage.toVersion(), new Exception("Failed to send startUpdate message to local server " + serverCopy), serverCopy);
						}
					}

				}
			}, "weblogic.kernel.System");

		}
	}

	/**
	 * Sends the notification from the master server to all the slave servers
	 * to commit an update.
	 * 
	 * @param update
	 *            the update to be committed.
	 */
	public void sendUpdateCommitMsg(MasterUpdate update) {
		if (Server.getDebug().getDebugDRSMessages()) {
			DRSDebug.log("sendUpdateCommitMsg: from " + update.fromVersion() + " to " + update.toVersion() + " at " + new Date(System.currentTimeMillis()));
		}
		// A commit needs only the version range, so the descriptor carries from/to versions and a
		// null payload; the type byte is 2.
		DeltaDescriptorImpl versionInfo = new DeltaDescriptorImpl(update.fromVersion(), update.toVersion(), null);

		DRSMessage drsMessage = new DRSMessage(drsVersion, (byte) 2, versionInfo);

		// This replaces the update's current message but leaves the update message set during
		// prepare unchanged.
		update.setMessage(drsMessage);

		// get the scope map
		Map scopeMap = update.getScopeMap();
		Set scope = scopeMap.keySet();
		Iterator itor = scope.iterator();
		String serverName;
		// Unlike prepare, commit is sent synchronously to every server in scope, the local one
		// included. Catching Exception means any failure is logged and the loop goes on to the
		// next server.
		while (itor.hasNext()) {
			serverName = (String) itor.next();

			try {
				if (Server.getDebug().getDebugDRSMessages()) {
					DRSDebug.log("Sending update commit to " + serverName);
				}
				delegate.sendMessage(drsMessage, (ServerMBean) scopeMap.get(serverName));
				update.messageDelivered(serverName);
			} catch (Exception e) {
				DRSLogger.logFailedToSendCommitMessage(serverName, update.getDataIdentifier().toString(), update.toVersion().toString(), e.toString());
			}
		}
	}

	/**
	 * Sends the notification from the master server to all the slave servers
	 * to cancel an update.
	 * 
	 * @param update
	 *            the update to be aborted.
	 * @param cause
	 *            the reason for cancelling the update.
	 */
	public void sendUpdateCancelMsg(MasterUpdate update, String cause) {

		if (Server.getDebug().getDebugDRSMessages()) {
			DRSDebug.log("sendUpdateCancelMsg: from " + update.fromVersion() + " to " + update.toVersion() + " at " + new Date(System.currentTimeMillis()));
		}

		// The cancel cause travels as the sole payload element of the descriptor; the type byte is
		// 3.
		ArrayList payLoad = new ArrayList();
		payLoad.add(cause);
		DeltaDescriptorImpl versionInfo = new DeltaDescriptorImpl(update.fromVersion(), update.toVersion(), payLoad);

		DRSMessage drsMessage = new DRSMessage(drsVersion, (byte) 3, versionInfo);
		update.setMessage(drsMessage);

		// get the scope map
		Map scopeMap = update.getScopeMap();
		Set scope = scopeMap.keySet();
		Iterator itor = scope.iterator();
		String serverName;
		while (itor.hasNext()) {
			serverName = (String) itor.next();

			// skip servers the update message could not be sent to
			if (update.getUnsentServers().contains(serverName)) {
				continue;
			} else {
				try {
					delegate.sendMessage(drsMessage, (ServerMBean) scopeMap.get(serverName));
					update.messageDelivered(serverName);
				} catch (Exception e) {
					DRSLogger.logFailedToSendCancelMessage(serverName, drsMessage.toString(), e.toString());
				}
			}
		}

	}

	/**
	 * Replies to a delta request with type byte 5, taking the data identifier from fromVersion, so
	 * fromVersion must be non-null; the delta messages list is sent as the payload, and a failed
	 * send is only logged.
	 */
	public void sendGetDeltasResponse(ArrayList deltaMessages, String serverName, Version fromVersion, Version toVersion) {

		if (Server.getDebug().getDebugDRSMessages()) {
			DRSDebug.log("sendGetDeltasResponse: sending " + deltaMessages + " to " + serverName + " fromV " + fromVersion + " to: " + toVersion);
		}

		DRSMessage gtMessage = new DRSMessage(drsVersion, (byte) 5, fromVersion.getDataIdentifier(), deltaMessages);

		gtMessage.setFromVersion(fromVersion);
		gtMessage.setToVersion(toVersion);

		try {
			delegate.sendMessage(gtMessage, serverName);
		} catch (Exception e) {
			DRSLogger.logFailedToSendGetDeltasResponse(serverName, gtMessage.toString(), e.toString());
		}
	}

	/**
	 * Acknowledges a prepare to the master with type byte 6 and a version-only descriptor; note
	 * the parameter order is toVersion before fromVersion.
	 */
	public void sendPrepareAckMsg(String master, Version toVersion, Version fromVersion) {
		if (Server.getDebug().getDebugDRSMessages()) {
			DRSDebug.log("sendPrepareAckMsg: from " + fromVersion + " to " + toVersion + " at " + new Date(System.currentTimeMillis()));
		}
		DeltaDescriptorImpl versionInfo = new DeltaDescriptorImpl(fromVersion, toVersion, null);
		DRSMessage drsMessage = new DRSMessage(drsVersion, (byte) 6, versionInfo);

		try {
			delegate.sendMessage(drsMessage, master);
		} catch (Exception e) {
			DRSLogger.logFailedToSendAck(fromVersion.getDataIdentifier().toString(), fromVersion.toString(), toVersion.toString(), e.toString());
		}
	}

	/**
	 * Rejects a prepare with type byte 7; the reason exception travels as the sole payload element
	 * so the master can see why.
	 */
	public void sendPrepareNakMsg(Exception reason, String master, Version toVersion, Version fromVersion) {

		if (Server.getDebug().getDebugDRSMessages()) {
			DRSDebug.log("sendPrepareNakMsg: from " + fromVersion + " to " + toVersion + " with reason " + reason.toString() + " to master " + master + " at " + new Date(System.currentTimeMillis()));
		}

		ArrayList payLoad = new ArrayList();
		payLoad.add(reason);
		DeltaDescriptorImpl versionInfo = new DeltaDescriptorImpl(fromVersion, toVersion, payLoad);
		DRSMessage drsMessage = new DRSMessage(drsVersion, (byte) 7, versionInfo);

		try {
			delegate.sendMessage(drsMessage, master);
		} catch (Exception e) {
			DRSLogger.logFailedToSendNak(fromVersion.getDataIdentifier().toString(), fromVersion.toString(), toVersion.toString(), e.toString());
		}
	}

	/**
	 * Blocks until the master replies and returns that reply as a DRSMessage (type byte 12
	 * request); unlike the asynchronous variant, RemoteException goes to the caller.
	 */
	public DRSMessage sendSynchronousGetDeltasMsg(final String master, final Version fromVersion, final Version toVersion) throws RemoteException {
		final DeltaDescriptorImpl deltaDescriptor = new DeltaDescriptorImpl(fromVersion, toVersion, null);
		final DRSMessage gtDeltaMessage = new DRSMessage(drsVersion, (byte) 12, deltaDescriptor);


		if (Server.getDebug().getDebugDRSMessages()) {
			DRSDebug.log("sendSynchronousGetDeltasMsg: '" + gtDeltaMessage + "' to catch up from " + fromVersion + " at " + new Date(System.currentTimeMillis()));
		}
		return delegate.sendSynchronousMessage(gtDeltaMessage, master);
	}

	/**
	 * Sends a request to the server identified by <code>master</code> to send
	 * <code>DRSMessage</code>s starting with <code>fromVersion</code>.
	 * 
	 * @param master
	 *            the server name to send the request to.
	 * @param fromVersion
	 *            the initial version.
	 * @param toVersion
	 *            the final version.
	 */
	public void sendGetDeltasMsg(final String master, final Version fromVersion, final Version toVersion) {

		// The request is built and sent on a kernel thread, so the caller never blocks; a failure
		// is only logged and the caller is not told.
		Kernel.execute(new ExecuteRequest() {

			public void execute(ExecuteThread thread) throws Exception {
				if (Server.getDebug().getDebugDRSMessages()) {
					DRSDebug.log("sendGetDeltasMsg: from " + fromVersion + " at " + new Date(System.currentTimeMillis()));
				}

				final DeltaDescriptorImpl deltaDescriptor = new DeltaDescriptorImpl(fromVersion, toVersion, null);
				final DRSMessage gtDeltaMessage = new DRSMessage(drsVersion, (byte) 4, deltaDescriptor);
				try {
					delegate.sendMessage(gtDeltaMessage, master);
				} catch (Exception me) {
					DRSLogger.logFailedToSendGetDeltasRequest(gtDeltaMessage.toString(), me.toString());
				}
			}
		}, "weblogic.kernel.System");
	}

	/**
	 * Reports a failed commit to the master with type byte 8 and the exception as payload; a send
	 * failure is logged only under message debugging.
	 */
	public void sendCommitFailedMsg(String master, Version toVersion, Version fromVersion, Exception exception) {

		if (Server.getDebug().getDebugDRSMessages()) {
			DRSDebug.log("sendCommitFailedMsg: from " + fromVersion + " to " + toVersion + " with reason " + exception + " at " + new Date(System.currentTimeMillis()));
		}

		ArrayList payload = new ArrayList();
		payload.add(exception);
		DeltaDescriptorImpl versionInfo = new DeltaDescriptorImpl(fromVersion, toVersion, payload);
		DRSMessage drsMessage = new DRSMessage(drsVersion, (byte) 8, versionInfo);

		try {
			delegate.sendMessage(drsMessage, master);
		} catch (Exception e) {
			if (Server.getDebug().getDebugDRSMessages()) {
				DRSDebug.log("Failed to send commit failed message to " + master + ", " + e.toString());
			}
		}
	}

	/**
	 * A cancel concerns one version, so the descriptor uses the same version as both from and to;
	 * the type byte is 9.
	 */
	public void sendCancelSucceededMsg(String master, Version version) {
		if (Server.getDebug().getDebugDRSMessages()) {
			DRSDebug.log("sendCancelSucceededMsg: of " + version + " at " + new Date(System.currentTimeMillis()));
		}
		DeltaDescriptorImpl versionInfo = new DeltaDescriptorImpl(version, version, null);
		DRSMessage drsMessage = new DRSMessage(drsVersion, (byte) 9, versionInfo);

		try {
			delegate.sendMessage(drsMessage, master);
		} catch (Exception e) {
			if (Server.getDebug().getDebugDRSMessages()) {
				DRSDebug.log("Failed to send cancel succeeded message to " + master + ", " + e.toString());
			}
		}
	}

	/**
	 * Same single-version descriptor as the cancel success message, with type byte 10 and the
	 * failure exception as payload.
	 */
	public void sendCancelFailedMsg(String master, Version version, Exception exception) {
		if (Server.getDebug().getDebugDRSMessages()) {
			DRSDebug.log("sendCancelFailedMsg:  of " + version + " with reason " + exception + " at " + new Date(System.currentTimeMillis()));
		}
		ArrayList payload = new ArrayList();
		payload.add(exception);
		DeltaDescriptorImpl versionInfo = new DeltaDescriptorImpl(version, version, payload);
		DRSMessage drsMessage = new DRSMessage(drsVersion, (byte) 10, versionInfo);

		try {
			delegate.sendMessage(drsMessage, master);
		} catch (Exception e) {
			if (Server.getDebug().getDebugDRSMessages()) {
				DRSDebug.log("Failed to send cancel failed message to " + master + ", " + e.toString());
			}
		}
	}

	/**
	 * Sends type byte 11 to the named slave; the status changes travel as one payload element
	 * keyed by the data identifier, not by a version range.
	 */
	public void sendStatusUpdateMsg(String slaveName, DataIdentifier identifier, Serializable statusChangesList) {
		if (Server.getDebug().getDebugDRSMessages()) {
			DRSDebug.log("sendStatusUpdateMsg:  for " + identifier + " at " + new Date(System.currentTimeMillis()));
		}
		ArrayList payloadList = new ArrayList();
		payloadList.add(statusChangesList);

		DRSMessage drsMessage = new DRSMessage(drsVersion, (byte) 11, identifier, payloadList);

		try {
			delegate.sendMessage(drsMessage, slaveName);
		} catch (Exception e) {
			if (Server.getDebug().getDebugDRSMessages()) {
				DRSDebug.log("Failed to send status update message to " + slaveName + ", " + e.toString());
			}
		}

	}

	/**
	 * Passes the caller's message straight to the delegate with no wrapping, so any
	 * RemoteException reaches the caller.
	 */
	public void sendMessage(DRSMessage message, String master) throws RemoteException {
		delegate.sendMessage(message, master);

	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so getMessageSender
	 * needs no throws clause.
	 */
	static Class loadClass(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Caches the Class object used as the singleton lock; it is written without synchronization.
	 */
	static Class commonMessageSenderClass;
}
