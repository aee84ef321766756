/*
 * Runs one incoming request on a dispatch thread. dispatch picks a scheduling key and hands the
 * call to the scheduler, or sends a fault if it cannot be scheduled. execute then routes the
 * request either to the exporter's own IRemUnknown methods or to the proxy registered for the
 * IPID, reads the optional authentication trailer, and sends a response made of the result header
 * followed by the handler's output. The call context's object id is set while the request is
 * handled and is cleared in the finally block whatever the outcome.
 */
package com.lantelio.jintegra;

import com.lantelio.spi.CallerCredentials;
import com.lantelio.spi.Executable;

/**
 * Executes an incoming ORPC request on a dispatch thread and sends the
 * response back to the caller.
 */

final class IncomingCall implements Executable {
	private ProxyRegistry exporter;
	private CallResponder responder;
	private MarshalReader inputPdu;
	private NdrOutputStream stream;
	private int opnum;
	private long callId;
	private int requestFlags;
	private Uuid ipid;
	private Uuid objectId;
	private int hasAuthTrailer;
	/**
	 * Package-private so that dispatch can pass it to the scheduler with the call.
	 */
	CallerCredentials credentials;
	/**
	 * Read once at class load; it chooses whether dispatch keys calls by the proxy's thread
	 * context or by the object id.
	 */
	private static boolean useProxyContext =
		DispatchConfig.useProxyThreadContext();

	IncomingCall(ProxyRegistry exporter, CallResponder responder, MarshalReader inputPdu,
			NdrOutputStream stream, int opnum, long callId, int requestFlags,
			Uuid ipid, Uuid objectId, int hasAuthTrailer, CallerCredentials credentials) {
		this.responder = responder;
		this.exporter = exporter;
		this.inputPdu = inputPdu;
		this.stream = stream;
		this.opnum = opnum;
		this.callId = callId;
		this.requestFlags = requestFlags;
		this.ipid = ipid;
		this.objectId = objectId;
		this.hasAuthTrailer = hasAuthTrailer;
		this.credentials = credentials;
	}

	private IncomingCall() {
	}

	public void execute() {
		handleRequest();
	}

	private void handleRequest() {
		try {
			stream.setHeaderSpace(true);
			// Stays null for IRemUnknown calls; only a proxy call produces a value, which
			// writeResult then puts into the result header.
			AutomationException ae = null;
			// A request without an IPID cannot be routed, so it is answered with a fault through
			// the HResultException handler below.
			if (ipid == null) {
				Log.log(1, Messages.RECEIVED_A_REQUEST_WITH_NO_IPID);
				throw new HResultException(2147549459L);
			}
			CallContext.setObjectId(objectId);
			Log.log(3, decodeString("") + ipid + decodeString("")
					+ opnum);
			// Opnums 3, 4 and 5 on the exporter IPID map to remQueryInterface, remAddRef and
			// remRelease; any other opnum is logged and faulted.
			if (ipid.equals(ProxyRegistry
					.getExporterIpid())) {
				// Calls on the exporter's own IRemUnknown
				switch (opnum) {
				case 3:
					exporter.remQueryInterface(inputPdu, stream);
					break;
				case 4:
					exporter.remAddRef(inputPdu, stream);
					break;
				case 5:
					exporter.remRelease(inputPdu, stream);
					break;
				default:
					Log.log(1, Messages.translate(
							Messages.RECEIVED_ATTEMPT_TO_INVOKE_IREM_UNKNOWN_METHOD,
							Integer.toString(opnum)));
					throw new HResultException(1745L);
				}
			} else {
				LeasedObjectProxy proxy =
					ProxyRegistry.findProxy(ipid);
				// An IPID with no registered proxy gets a fault, and the exporter IPID is logged
				// for comparison.
				if (proxy == null) {
					Log.log(1,Messages.translate(Messages.RECEIVED_ORPC_REQUEST_ON_UNKNOWN_IPID, 
								ipid, Integer.toString(opnum)));
					Log.log(1, Messages.translate(Messages.OBJECT_EXPORTER_IPID_IS, ProxyRegistry.getExporterIpid()));
					throw new HResultException(2147549459L);
				}
				ae = proxy.handleCall(inputPdu, stream, ipid,
						opnum);
			}
			// Read the authentication trailer when the request carries one.
			long response = 0L;
			if (hasAuthTrailer != 0) {
				response = readAuthTrailer(inputPdu);
			}
			// Send the response back to the client.
			byte[] results = stream.getBuffer();
			stream = stream.cloneStream();
			stream.setHeaderSpace(true);
			CallResponder.writeResult(stream, ae);
			stream.writeBytes(results, 0, results.length, null);
			responder.sendResponse(stream, callId, requestFlags, response);
		} catch (HResultException hre) {
			responder.sendFault(hre, callId, requestFlags);
		} catch (java.io.IOException e) {
			Log.log(1, Messages.translate(Messages.UNEXPECTED_IO_EXCEPTION_WHILE_HANDLING_A_REQUEST, e));
		} finally {
			// Clearing here means a later call run on the same thread does not see this request's
			// object id.
			CallContext.clear();
		}
	}

	/**
	 * Skips all but the last 24 bytes, then reads four NDR smalls (1 byte each), a 4-byte unsigned
	 * long and 16 bytes, which is 24 in total. For example, 100 remaining bytes skip 76. Fewer
	 * than 24 remaining bytes throw an IOException. A first small other than 10 is only logged.
	 * The value returned is the unsigned long.
	 */
	long readAuthTrailer(MarshalReader inputPdu) throws java.io.IOException {
		inputPdu.beginRead(decodeString(""));
		int r = inputPdu.getRemaining();
		int count = r - 24;
		if (count < 0) {
			Log.logWarning(Messages.NOT_ENOUGH_DATA_IN_PDU);
			throw new java.io.IOException(String.valueOf(Messages.NOT_ENOUGH_DATA_IN_PDU));
		}
		byte[] skipped = new byte[count];
		inputPdu.readBytes(skipped, decodeString(""));
		int authType =
			inputPdu.readSmall(decodeString(""), decodeString(""));
		if (authType != 10)
			Log.logWarning(Messages.translate(Messages.SANITY_CHECK_ON_AUTH_TYPE_FAILED, authType));
		inputPdu.readSmall(decodeString(""), decodeString(""));
		inputPdu.readSmall(decodeString(""), decodeString(""));
		inputPdu.readSmall(decodeString(""), decodeString(""));
		long callId =
			inputPdu.readUnsignedLong(decodeString(""), decodeString(""));

		byte[] packetData = new byte[16];
		inputPdu.readBytes(packetData, decodeString(""));
		inputPdu.endRead();
		return callId;
	}

	/**
	 * The scheduling key is the proxy's thread context when that mode is on and the proxy is still
	 * registered; otherwise it is the object id.
	 */
	static void dispatch(IncomingCall call) {
		Object key = null;
		if (useProxyContext) {
			ObjectProxy proxy =
				ProxyRegistry.findProxy(call.ipid);
			if (proxy == null) {
				// The proxy may already be unregistered; fall back to the
				// object id.
				key = call.objectId;
			}
			else
				key = proxy.getThreadContext();
		}
		else {
			key = call.objectId;
		}
		Log.logDebug(decodeString("") + key);
		// When executeOnce refuses the call, the caller gets a fault; a failure while sending that
		// fault is logged rather than propagated.
		if (!Dispatch.getScheduler().executeOnce(call, key,
				call.credentials)) {
			// The call could not be scheduled, so reject it.
			try {
				call.responder.sendFault(
						new HResultException(2147549185L),
						call.callId, call.requestFlags);
			} catch (Throwable eee) {
				Log.logWarning(Messages.translate(Messages.EXCEPTION_REJECTING_CALL, eee));
			}
		}
	}

	/**
	 * XORs each character with one of five constants chosen by its index modulo 5, so the output
	 * has the same length as the input.
	 */
	private static String decodeString(String encoded) {
		char[] chars = encoded.toCharArray();
		for (int ii = 0, len = chars.length; ii < len; ++ii) {
			chars[ii] = (char) (chars[ii] ^ (ii % 5 == 0 ? 0x35
					: ii % 5 == 1 ? 0x11 : ii % 5 == 2 ? 0x45
							: ii % 5 == 3 ? 0x62 : 0x41));
		}
		return new String(chars);
	}
}
