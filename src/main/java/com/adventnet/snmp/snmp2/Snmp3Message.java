/*
 * Represents an SNMPv3 message on top of SnmpMessage, covering the decoding of received packets,
 * their USM authentication, and the encoding of outgoing packets. A byte-array constructor run on
 * an SnmpSession thread decodes the header, the security parameters and, if needed, the decrypted
 * scoped-PDU context fields. authenticate then decides whether the PDU is delivered; sometimes it
 * rewrites the PDU into a report and sends it back. For outgoing traffic, processMessage fills in
 * the user, context, message ID, engine ID and keys, and then encode writes the security
 * parameters and header, with encodeMsgVersion signing the finished buffer. The steps share state
 * through security, msgFlags, authPos and API.
 */
package com.adventnet.snmp.snmp2;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * This Class is used to handle SNMPv3 messages
 */

public class Snmp3Message extends SnmpMessage implements Serializable
{
	/* Security level flags */
	public static final byte NO_AUTH_NO_PRIV = 0x00;
	/**
	 * Bit 0x01 of msgFlags is authentication, bit 0x02 is privacy and 0x04 is reportable, so
	 * AUTH_PRIV sets both low bits. Decoding treats flags&0x03 as the security level and rejects
	 * the value 2 (privacy without authentication).
	 */
	public static final byte AUTH_NO_PRIV	 = 0x01;
	public static final byte AUTH_PRIV	 = 0x03;
	public static final byte REPORT_FLAG	 = 0x04;
	public static final byte USM_SECURITY_MODEL = 3;
	/**
	 * Offset into the parser buffer near the authentication parameters. Decoding sets it while
	 * reading, and encoding sets it after writing the 12-byte placeholder; encodeMsgVersion uses
	 * it to sign.
	 */
	int authPos;
	/* Indicates the package security level */
	byte msgFlags = 0;
	public byte getMsgFlags() { return msgFlags; }
	int securityModel = USM_SECURITY_MODEL;
	public int getSecurityModel() { return securityModel; }
	/**
	 * Compared by exact string equality with toString() of the first variable binding of a report,
	 * and used as the OID of generated reports.
	 */
	static String UNSUPP_SEC_LEVEL_OID	=	".1.3.6.1.6.3.15.1.1.1.0";
	static String NOT_TIME_WINDOWS_OID	=	".1.3.6.1.6.3.15.1.1.2.0";
	static String UKN_USERNAMES_OID		=	".1.3.6.1.6.3.15.1.1.3.0";
	static String UKN_ENGINEID_OID		=	".1.3.6.1.6.3.15.1.1.4.0";
	static String WRONG_DIGEST_OID		=	".1.3.6.1.6.3.15.1.1.5.0";
	static String DECRYPT_ERROR_OID		=	".1.3.6.1.6.3.15.1.1.5.0";
	int msgID;
	public void setMsgID(int id) { msgID = id; }
	public int getMsgID() { return msgID;}
	/**
	 * MaxMsgSize in the Agent's message
	 */
	int msgMaxSize = 8192;
	public void setMsgMaxSize(int size) { msgMaxSize = size; }
	public int getMsgMaxSize() { return msgMaxSize; }
	/**
	 * The security parameters of this message. processMessage replaces the object with a copy of
	 * the matching USM table entry, so changes here never reach the table entry.
	 */
	USMUserEntry security;
	public USMUserEntry getSecurity() { return security; }
	public void setSecurity(USMUserEntry entry) { security = entry.copy(); }
	byte[] userName;
	/**
	 * The clone is shared by the userName field and security.userName. This requires security to
	 * be non-null, which both package constructors guarantee.
	 */
	void setUserName(byte[] uName) { userName = uName.clone(); security.userName = userName;}
	byte[] getUserName() { return userName.clone(); }
	byte[] contextID;
	/**
	 * Stores the caller's array without copying it; the same holds for setContextName and both
	 * getters.
	 */
	void setContextID(byte[] id) { contextID = id; }
	byte[] getContextID() { return contextID; }
	byte[] contextName;
	void setContextName(byte[] name) { contextName = name; }
	byte[] getContextName() { return contextName; }
	SnmpAPI API;
	/**
	 * Unlike the byte-array constructor, both package constructors start with empty context arrays
	 * and a fresh USMUserEntry.
	 */
	Snmp3Message()
	{
		super();
		security = new USMUserEntry();
		init();
	}
	Snmp3Message(SnmpPDU sPDU)
	{
		super(sPDU);
		security = new USMUserEntry();
		init();		
	}
	void init()
	{
		contextID = new byte[0];
		contextName = new byte[0];
	}
	/**
	 * Decoding the v3 parts needs the session's API, which comes from the current thread. On any
	 * other thread a version-3 message is left with only what super(data) parsed, and security
	 * stays null.
	 */
	public Snmp3Message(byte[] data) throws SnmpException
	{
		super(data);
		switch(msgVersion)
		{
			case 0:
			case 1:
				break;
			case 0x03:
				Thread t = Thread.currentThread();
				if(t instanceof SnmpSession)
				{
					SnmpSession s = (SnmpSession)t;
					API = s.API;
					security = new USMUserEntry();
					decodeMsgHeader();
					decodeMsgSecurityParams();
					// The PDU header is decoded only after decodeMsgSecurityParams, because with
					// privacy on that method decrypts the parser data first.
					pdu.decode_hdr();
				}
				break;
			default :
				throw new SnmpException("Parse Error: Wrong SNMP Version: "+msgVersion);
		}
	}
	
	/**
	 * Copies the message settings into copyMsg, cloning the byte arrays and the security entry.
	 * The pdu itself is not copied.
	 */
	void copy(Snmp3Message copyMsg)
	{
		copyMsg.msgVersion = msgVersion;
		copyMsg.community = community;
		copyMsg.writeCommunity = writeCommunity;
		copyMsg.communityEnc = communityEnc;
		copyMsg.isDebug = isDebug;
		copyMsg.alwaysEncode = alwaysEncode;
		copyMsg.API = API;
		copyMsg.authPos = authPos;
		copyMsg.msgFlags = msgFlags;
		copyMsg.msgID = msgID;
		copyMsg.msgMaxSize = msgMaxSize;
		if(contextID != null)
			copyMsg.contextID = contextID.clone();
		if(contextName != null)
			copyMsg.contextName = contextName.clone();
		if(userName != null)
			copyMsg.userName = userName.clone();
		if(security != null)
			copyMsg.security = security.copy();
	}
	
	/**
	 * Reads msgID, maxSize, flags and securityModel in order, checking each tag first. A truncated
	 * buffer or an empty flags string surfaces as ArrayIndexOutOfBoundsException, which is
	 * rethrown as SnmpException.
	 */
	private void decodeMsgHeader() throws SnmpException
	{
		try {
			if(!asnParser.isMessageSequence())
				throw new SnmpException("Parse Error: Incorrect HeaderData");
			asnParser.decodeLength();
			if(!asnParser.isInteger())
				throw new SnmpException("Parse Error: Decoding message id.");
			// The message ID also becomes the PDU request ID, so replies are matched on it.
			pdu.reqid = msgID = asnParser.decodeInteger();
			if(!asnParser.isInteger())
				throw new SnmpException("Parse Error: Decoding message max size.");
			msgMaxSize = asnParser.decodeInteger();
			if(!asnParser.isOctetString())
				throw new SnmpException("Parse Error: Decoding message Flags.");
			msgFlags = asnParser.decodeOctetString()[0];
			// Only the two low bits give the level. For example, flags 0x07 give level 0x03
			// (AUTH_PRIV), and the reportable bit is dropped.
			security.securityLevel = (byte)(msgFlags&0x03);
			if(!asnParser.isInteger())
				throw new SnmpException("Parse Error: Decoding message SecurityModel.");
			securityModel = asnParser.decodeInteger();
			if(securityModel != 03)
				throw new SnmpException(" Parse Error : Unsupported security model");
		} catch(ArrayIndexOutOfBoundsException e) {
			throw new SnmpException("Parse Error: unrecognized : SNMP message");
		}
	}
	
	/**
	 * Expects the parser right after the header: an OCTET STRING holding a SEQUENCE of engineID,
	 * boots, time, user name, auth params and priv params, then the scoped PDU. The two
	 * decodeLength calls step inside those wrappers rather than skipping them.
	 */
	private void decodeMsgSecurityParams() throws SnmpException
	{
		try {
			if(!asnParser.isOctetString())
				throw new SnmpException(" Parse Error : Expected Security param string");
			asnParser.decodeLength();
			if(!asnParser.isMessageSequence())
				throw new SnmpException("Parse Header: Incorrect Paramdata");
			asnParser.decodeLength();
			if(!asnParser.isOctetString())
				throw new SnmpException(" Parse Error : Expected engine id string");
			security.engineID = asnParser.decodeOctetString();
			if(!asnParser.isInteger())
				throw new SnmpException(" Parse Error : Expected engine boots");
			security.engineBoots = asnParser.decodeInteger();
			if(!asnParser.isInteger())
				throw new SnmpException(" Parse Error : Expected engine time");
			security.engineTime = asnParser.decodeInteger();
			if(!asnParser.isOctetString())
				throw new SnmpException(" Parse Error : Expected user name");
			security.userName = asnParser.decodeOctetString();
			userName = security.userName.clone();
			switch(msgFlags&0x03)
			{
				case 0 : 
					if(!asnParser.isOctetString())
						throw new SnmpException(" Parse Error : Expected auth string");
					security.authParams = asnParser.decodeOctetString();
					if(!asnParser.isOctetString())
						throw new SnmpException(" Parse Error : Expected priv string");
					security.privParams = asnParser.decodeOctetString();
					break;
				case 1 :
				case 3 : 
					if(!asnParser.isOctetString())
						throw new SnmpException(" Parse Error : Expected auth string");
					// Records the offset one past the current index before the auth parameters are
					// read. This is the only branch that sets authPos, so a noAuth message leaves
					// it unchanged.
					authPos = asnParser.getIndex();
					authPos++;
					security.authParams = asnParser.decodeOctetString();
					if(!asnParser.isOctetString())
						throw new SnmpException(" Parse Error : Expected priv string");
					security.privParams = asnParser.decodeOctetString();
					break;
				default : 
					throw new SnmpException(" Unknown Error in security level");
			} 
			Thread t = Thread.currentThread();
			if(t instanceof SnmpSession)
			{
				USMUserEntry usmUser;
				usmUser = API.getUSMTable().getEntry(security.userName, security.engineID);
				// Decryption happens only when the user is known locally and the privacy bit is
				// set. If the user is unknown, the encrypted payload stays undecoded and the
				// scoped-sequence check below fails.
				if(usmUser != null && ((msgFlags&0x02) != 0))
				{
					if(!asnParser.isOctetString())
						throw new SnmpException("Parse Header: Incorrect Encrypted Scoped PDU Header");
					asnParser.decodeLength();
					try {
						asnParser.decrypt(usmUser.privKey, security.privParams);
					} catch(Exception e) {
						throw new SnmpException("Decryption failed: "+e.getMessage());
					}
				}
			}
			// The scoped PDU, whether it was plain or just decrypted, must start with a sequence
			// holding contextID and then contextName.
			if(!asnParser.isMessageSequence())
				throw new SnmpException("Parse Header: Incorrect Scoped data");
			asnParser.decodeLength();
			if(!asnParser.isOctetString())
				throw new SnmpException("Parse Header: Incorrect Context Id");
			contextID = asnParser.decodeOctetString();
			if(!asnParser.isOctetString())
				throw new SnmpException("Parse Header: Incorrect Context Name");
			contextName = asnParser.decodeOctetString();
		} catch(ArrayIndexOutOfBoundsException e) {
			throw new SnmpException("Parse Error: unrecognized SNMP message");
		}
	}

	/**
	 * create a snmp v3 message.
	 */
	boolean encode()
	{
		// For version 3 the security parameters are encoded before the header, and both come
		// before super.encode(). The parser writes fields in the reverse of their wire order, so
		// each encoder emits its fields last-to-first compared with the matching decoder.
		switch (msgVersion)
		{
			case 0:
			case 1:
				break;
			case 0x03:
				// This fails only when encryption throws; the PDU then carries the encode error,
				// and nothing further is written.
				if(!encodeMsgSecurityParams())
					return false;
				encodeMsgHeader();
				break;
			default :
				System.err.println ("Encode Error: Wrong SNMP Version: " +
						msgVersion );
				return false;
		}
		return (super.encode());
	}

	/**
	 * The digest can be computed only after the base class has written the version. Signing is
	 * skipped unless the message is v3 and msgFlags has the authentication bit.
	 */
	void encodeMsgVersion()
	{
		super.encodeMsgVersion();
		if(msgVersion == 0x03 && ((msgFlags&0x01) != 0))
		{
			USMUtils.signPdu(security.authProtocol, security.authKey, asnParser.data, asnParser.data.length - authPos + 2);
		}
	}
	/**
	 * True for every command except the four listed. The result chooses both the reportable flag
	 * and whether remote or local engine time is sent.
	 */
	private boolean isReportable()
	{
		/* not a report, v1 trap, v2 trap or response */
		if((pdu.command != -88) && (pdu.command != -92) && (pdu.command != -89) && (pdu.command != -94))
			return true;
		else
			return false;
	}
	/**
	 * Writes securityModel, flags, maxSize and msgID, the reverse of decodeMsgHeader's read order.
	 * All of them are then wrapped in one sequence from the bookmark.
	 */
	private void encodeMsgHeader()
	{
		asnParser.setBookMark();
		asnParser.encodeInt(securityModel);
		/* set the reportable flag unless this is a response, report or trap */
		byte [] flags = new byte[1];
		flags[0] = msgFlags;
		// The reportable bit is set only in the encoded copy of the flags, so msgFlags itself
		// never gains REPORT_FLAG.
		if(isReportable())
		{
			flags[0] |= REPORT_FLAG;
		}
		asnParser.encodeOctets(flags,1);
		asnParser.encodeInt(msgMaxSize);
		asnParser.encodeInt(msgID);
		asnParser.encodeSequence(asnParser.bookMark);
	}
	/**
	 * The scoped context comes first: contextName and then contextID are wrapped in a sequence. If
	 * contextID is empty or null, the user's engine ID is used in its place.
	 */
	private boolean encodeMsgSecurityParams()
	{
		if(contextID == null || contextID.length == 0)
		{
			contextID = security.engineID;
		}
		if(contextName == null)
			contextName = new byte[0];
		asnParser.encodeOctets(contextName,contextName.length);
		asnParser.encodeOctets(contextID,contextID.length);
		asnParser.encodeSequence();
		boolean discovery = false;
		// msgFlags is rewritten from secLevel. Reports may lower the level depending on their
		// first varbind, and every other command just copies the user's security level.
		byte secLevel = security.securityLevel;
		/* report */
		if(pdu.command == -88)
		{
			// An authPriv report to a peer with no known engine entry is sent authenticated but
			// unencrypted.
			if(((secLevel&AUTH_PRIV) == AUTH_PRIV) && security.engineEntry == null)
			{
				secLevel = AUTH_NO_PRIV;
				msgFlags = AUTH_NO_PRIV;
			}
			String userName =new String(security.userName);
			// The checks below run in sequence, and a later match overwrites secLevel and
			// msgFlags. discovery forces boots and time to 0 further down.
			if((userName.equals("initial") || userName.equals("")) && pdu.getVariableBinding(0).getObjectID().toString().equals(UKN_ENGINEID_OID))
			{
				/* intercept the Report */
				secLevel = NO_AUTH_NO_PRIV;
				msgFlags = NO_AUTH_NO_PRIV;
				discovery = true;
			}
			// Not-in-time-window reports stay authenticated, which is why
			// ConstructMsgToReturnReport's NO_AUTH_NO_PRIV is overridden here at encode time.
			if(pdu.getVariableBinding(0).getObjectID().toString().equals(NOT_TIME_WINDOWS_OID))
			{
				secLevel = AUTH_NO_PRIV;
				msgFlags = AUTH_NO_PRIV;
			}
			if(pdu.getVariableBinding(0).getObjectID().toString().equals(UKN_USERNAMES_OID))
			{
				secLevel = NO_AUTH_NO_PRIV;
				msgFlags = NO_AUTH_NO_PRIV;
			}
			if(pdu.getVariableBinding(0).getObjectID().toString().equals(UNSUPP_SEC_LEVEL_OID))
			{
				secLevel = NO_AUTH_NO_PRIV;
				msgFlags = NO_AUTH_NO_PRIV;
				discovery = true;
			}
			if(pdu.getVariableBinding(0).getObjectID().toString().equals(WRONG_DIGEST_OID))
			{
				secLevel = NO_AUTH_NO_PRIV;
				msgFlags = NO_AUTH_NO_PRIV;
				discovery = true;
			}
			if(pdu.getVariableBinding(0).getObjectID().toString().equals(DECRYPT_ERROR_OID))
			{
				secLevel = NO_AUTH_NO_PRIV;
				msgFlags = NO_AUTH_NO_PRIV;
				discovery = true;
			}
		} else 
		{
			msgFlags = secLevel;
		}
		/* privacy bit */
		if((secLevel&0x02) != 0)
		{
			// A fresh 8-byte array goes to encrypt with the private key, and that same array is
			// then written out as the privacy parameters.
			security.privParams = new byte[8];
			try {
				asnParser.encrypt(security.privKey, security.privParams);
			} catch (SnmpException ex) {
				pdu.setEncodeError(ex.toString());
				return false;
			}
		}
		// The bookmark opens the security-parameter sequence. Fields follow in reverse wire order:
		// priv params, auth params, user name, time, boots, engineID.
		asnParser.setBookMark();
		asnParser.encodeOctets(security.privParams, security.privParams.length);
		if((secLevel&AUTH_NO_PRIV) != 0)
		{
			/* MD5 */
			if (security.authProtocol == 21 )
			{
				// Twelve zero bytes hold the place of the digest that encodeMsgVersion writes
				// later. If authProtocol is neither value, no auth field is written at all.
				byte []temp = new byte[12];
				asnParser.encodeOctets(temp, temp.length);
				authPos = asnParser.getPosition();
			/* SHA */
			} else if( security.authProtocol == 22) {
				byte []temp = new byte[12];
				asnParser.encodeOctets(temp, temp.length);
				authPos = asnParser.getPosition();
			};
		} else {
			// At noAuth levels the auth parameters are an empty OCTET STRING.
			asnParser.encodeOctets(null,0);
		}
		asnParser.encodeOctets(security.userName,security.userName.length);
		// By precedence this reads (engineEntry != null && !discovery) || command == -89.
		// Otherwise boots and time are sent as zero, as in discovery.
		if(security.engineEntry != null && !discovery || (pdu.command == -89))
		{
			if(isReportable())
			{
				// Requests carry the remote engine's boots and time. Responses, reports and traps
				// carry the local engine's values from API.
				asnParser.encodeInt(security.engineEntry.getEngineTime());
				asnParser.encodeInt(security.engineEntry.getEngineBoots());
			} else {
				asnParser.encodeInt(API.getSnmpEngineTime());
				asnParser.encodeInt(API.getSnmpEngineBoots());
			}
		} else {
			asnParser.encodeInt(0);
			asnParser.encodeInt(0);
		}
		asnParser.encodeOctets(security.engineID, security.engineID.length);
		// The same bookmark is wrapped twice: first as a sequence, then as an OCTET STRING (tag
		// 0x04), which yields the nested layout decodeMsgSecurityParams expects.
		asnParser.encodeSequence(asnParser.bookMark);
		/* wrap the security parameters in an OCTET STRING */
		asnParser.encodeSequence(asnParser.bookMark, (byte)0x04);
		return true;
	}
	/**
	 * Set when this message has been turned into a report to answer a request. It lets
	 * processMessage accept the reply even without a USM user entry.
	 */
	boolean respondToDiscovery = false;
	/**
	 * Result of the last authenticate call, exposed through IfAuthenticationFailed.
	 */
	boolean authenticationFailed = false;
	public boolean IfAuthenticationFailed()
	{
		return authenticationFailed;
	}	
	/**
	 * Returns true after rewriting the PDU into a report to send back. An empty engine ID gets an
	 * unknown-engine-ID report stamped with the local engine ID.
	 */
	boolean isDiscoveryMsg(SnmpSession session)throws SnmpException
	{
		if(security.engineID.length == 0)
		{
			/* Discovery message */
			security.engineID = API.snmpEngineID;
			pdu.setCommand((byte)-88);
			SnmpOID oid = new SnmpOID(UKN_ENGINEID_OID);
			USMStats.unknownEngineIDs++;
			SnmpCounter t = new SnmpCounter(USMStats.unknownEngineIDs);
			SnmpVarBind varBind = new SnmpVarBind(oid, t);
			// The counter varbind is appended here, unlike in the time-window case below, which
			// first clears all varbinds.
			pdu.variables.addElement(varBind);
			respondToDiscovery = true;
			return true;
		}
		// With authentication but zero boots and zero time, a user who passes authentication gets
		// a not-in-time-window report with the local boots and time. A failed check sets
		// authenticationFailed and yields false.
		if(((msgFlags&0x01) == 1) && (security.engineBoots == 0 && security.engineTime == 0))
		{
			USMUserEntry usmUser = session.API.getUSMTable().getEntry(security.userName, security.engineID);
			if(usmUser != null && usmUser.authenticate(this) >= 0)
			{
				security.engineBoots = session.API.getSnmpEngineBoots();
				security.engineTime = session.API.getSnmpEngineTime();
				security.securityLevel = AUTH_NO_PRIV;
				security.authProtocol = usmUser.authProtocol;
				pdu.setCommand((byte)-88);
				SnmpOID oid = new SnmpOID(NOT_TIME_WINDOWS_OID);
				USMStats.notInTimeWindows++;
				SnmpCounter t = new SnmpCounter(USMStats.notInTimeWindows);
				SnmpVarBind varBind = new SnmpVarBind(oid, t);
				while(pdu.getVariableBinding(0) != null)
				{
					pdu.removeVariableBinding(0);
				}
				pdu.variables.addElement(varBind);
				return true;
			}
			else 
				authenticationFailed = true;
			return false;
		}
		return false;
	}
	/**
	 * Returns true only when the PDU should be delivered to the application. When it returns false
	 * with authenticationFailed false, the message was either answered with a report through
	 * session.send or consumed as discovery.
	 */
	boolean authenticate(SnmpSession session)
	{
		switch (msgVersion )
		{
			case 0:
			case 1:
				// Versions 0 and 1 use the community check of the base class.
				return super.authenticate(session);
			case 0x03 :
				try {
					// API must be set before isDiscoveryMsg, because both it and the report
					// encoding read the local engine data.
					API = session.API;

				/* Check for the Discovery Message */
					if(isDiscoveryMsg(session))
					{
						authenticationFailed = false;
						session.send(pdu);
						return false;
					} 
					/* response or report */
					if ( (pdu.command == -94) || (pdu.command == -88))
					{
						return (verify_reply(session));
					}

					/* v2 trap or inform */
					if ((pdu.command == -89) || (pdu.command == -90))
					{
						// Traps and informs are never answered with a report: an unknown user or a
						// negative authenticate result just fails.
						USMUserEntry usmUser = session.API.getUSMTable().getEntry(security.userName, security.engineID);
						if(usmUser == null)
						{
							authenticationFailed = true;
							return false;
						}
						int retVal = usmUser.authenticate(this);
						if(retVal < 0)
						{
							authenticationFailed = true;
							return false;
						}
						authenticationFailed = false;
						return true;
					}

					USMUserEntry usmUser;
					usmUser = session.API.getUSMTable().getEntry(security.userName, security.engineID);
					if(usmUser == null)
					{
						long count = USMStats.unknownUserNames;
						count++;
						USMStats.unknownUserNames = count;
						// Each report clears the varbinds and sends one counter. The counter is
						// read, incremented and then stored back in the shared USMStats field.
						ConstructMsgToReturnReport(UKN_USERNAMES_OID, count, 0, 0, 20);
						authenticationFailed = false;
						respondToDiscovery = true;
						session.send(pdu);
						return false;
					}
					// The levels must match exactly. For example, an authNoPriv user whose message
					// arrives as authPriv gets the unsupported-level report.
					if(usmUser.securityLevel != security.securityLevel)
					{
						long count = USMStats.unsupportedSecLevels;
						count++;
						USMStats.unsupportedSecLevels = count;
						ConstructMsgToReturnReport(UNSUPP_SEC_LEVEL_OID,count,0,0,20);
						respondToDiscovery = true;
						authenticationFailed = false;
						session.send(pdu);
						return false;
					}
					// Return codes of authenticate handled here: -2 means outside the time window,
					// -1 a wrong digest, -3 a silent failure, and any other value passes.
					int retValue = usmUser.authenticate(this);
					if(retValue == -2)
					{
						long count = USMStats.notInTimeWindows;
						count++;
						USMStats.notInTimeWindows = count;
						// Only this report passes the local boots, time and the user's protocol,
						// so the peer can resynchronise. encodeMsgSecurityParams then signs it.
						ConstructMsgToReturnReport(NOT_TIME_WINDOWS_OID, count, session.API.getSnmpEngineBoots(), session.API.getSnmpEngineTime(),usmUser.authProtocol);
						session.send(pdu);
						return false;
					}
					if(retValue == -1)
					{
						long count = USMStats.wrongDigests;
						count++;
						USMStats.wrongDigests = count;
						ConstructMsgToReturnReport(WRONG_DIGEST_OID,count,0,0,20);
						respondToDiscovery = true;
						authenticationFailed = false;
						session.send(pdu);
						return false;
					}
					if(retValue == -3)
					{
						authenticationFailed = true;
						return false;
					}
					authenticationFailed = false;
					return true;
				} catch(SnmpException e) {
					authenticationFailed = true;
				}
		}
		// Reached when the version is not 0, 1 or 3, or after an SnmpException.
		authenticationFailed = true;
		return false;
	}
	/**
	 * Set once a discovery report has been matched to an engine entry. It is a field, so it keeps
	 * its value across calls.
	 */
	boolean discoverySuccess = false;
	/**
	 * Checks replies. Reports are handled by their first varbind OID, and every other reply must
	 * pass USM authentication for a known user.
	 */
	private boolean verify_reply( SnmpSession session )
	{
		USMUserTable usmTable = session.API.getUSMTable();
		/* report */
		if (pdu.command == -88)
		{
			SnmpOID oid = pdu.getVariableBinding(0).getObjectID();
			String uNm = new String(security.userName);
			// Unauthenticated reports for the initial or empty user, or reports carrying the
			// unknown-engine OID, are treated as discovery answers.
			if ((uNm.equals("")
					|| uNm.compareTo("initial")==0
					|| UKN_ENGINEID_OID.equals(oid.toString()))
					&& (msgFlags&0x03)==0)
			{
				/* discovery operation */
				if ( UKN_USERNAMES_OID.equals(oid.toString()))
				{
					authenticationFailed = true;
					return false;
				} 
				else {
					// When the session asks for reports, the report is delivered instead of
					// updating the engine table.
					if(session.report_reportPDU)
					{
						authenticationFailed = false;
						return true;
					}
					// The engine entry is found by the sender's host and port first. Failing that,
					// it is found by the msgID the discovery request was sent with.
					SnmpEngineTable eTable = session.API.getSnmpEngine();
					SnmpEngineEntry eEntry = eTable.getEntry(pdu.remoteHost, pdu.remotePort);
					if(eEntry == null)
					{
						Enumeration e = eTable.getEnumeration();
						eEntry = null;
						while(e.hasMoreElements())
						{
							SnmpEngineEntry temp = (SnmpEngineEntry)e.nextElement();
							if(temp.msgID == msgID)
							{
								eEntry = temp;
								discoverySuccess = true;
								break;
							}
						}
					} else {
						discoverySuccess = true;
					}

					if(discoverySuccess == false)
					{
						authenticationFailed = true;
						return false;
					}
					// Records the engineID learned from the report, then has the USM table update
					// entries for that engine. It returns false because the report is consumed.
					eEntry.engineID = security.engineID;
					usmTable.updateEngineEntries(eEntry);
					authenticationFailed = false;
					return false;
				}
			} 
			else if ( NOT_TIME_WINDOWS_OID.equals(oid.toString()) 
					&& (msgFlags&0x03)==1) // Auth,No-Priv
			{
				// An authenticated not-in-time-window report is passed to user.authenticate, whose
				// result is ignored, and the report is not delivered.
				if(session.report_reportPDU)
				{
					authenticationFailed = false;
					return true;
				}
				USMUserEntry user = usmTable.getEntry(security.userName, security.engineID);
				if(user == null)
				{
					authenticationFailed = true;
					return false;
				}
				user.authenticate(this);
				authenticationFailed = false;
				return false;
			}
			else {
				// Every other report is delivered, with no user check.
				if (UKN_ENGINEID_OID.equals(oid.toString()))
				{
					return true;
				} else 
				{
					// Snmp Report which not UKN_ENGINEID
					// is a valid message.
					return true;
				}
			}
		}
		// In all other messages check the user entry in USMTable
		USMUserEntry userEntry =
			usmTable.getEntry(security.userName, security.engineID);		
		if(userEntry == null)
		{
			authenticationFailed = true;
			return false;
		}
		// Any negative authenticate code rejects the reply, without sending a report.
		if(userEntry.authenticate(this) < 0)
		{
			authenticationFailed = true;
			return false;
		}
		authenticationFailed = false;
		return true;
	}
	
	/**
	 * Prepares an outgoing message before encode. It throws when a request's engine is not yet
	 * known, or when the user's key lengths do not match the auth protocol.
	 */
	void processMessage(SnmpSession session) throws SnmpException
	{ 
		if(security.userName == null)
		{
			security.userName = session.userName;
		}
		if(contextName == null || contextName.length == 0)
			contextName = session.contextName;
		// Only messages that are neither responses nor reports get a new message ID, and only when
		// none is set.
		if(pdu.command != -94 && pdu.command != -88 && msgID == 0)
		{
			msgID = session.API.genMsgID();
		}
		API = session.API;

		/* requests sent to a remote engine */
		if(pdu.command == -96 || pdu.command == -95 || pdu.command == -91 || pdu.command == -93 || pdu.command == -90)
		{
			SnmpEngineTable eTable = session.API.getSnmpEngine();
			SnmpEngineEntry eEntry = eTable.getEntry(
						pdu.remoteHost, pdu.remotePort);
			// The first request to an unknown address stores a new engine entry, sends discovery
			// and throws. The caller has to resend once discovery has filled in the engineID.
			if(eEntry == null)
			{
				eEntry = new SnmpEngineEntry(pdu.remoteHost, pdu.remotePort);
				eTable.addEntry(eEntry);
				eEntry.sendDiscoverMsg(session);
				throw new SnmpException("Snmp3Message:processMessage: SnmpEngineEntry not found for address "+pdu.remoteHost+" port "+pdu.remotePort);
			}else if(eEntry.engineID != null) {
				security.engineID = eEntry.engineID;
			}
		}else if(pdu.command != -92 && pdu.command != -89){
				security.engineID = security.engineID;
		}else{
				/* traps are sent with the local engine id */
				security.engineID = session.API.snmpEngineID;
		}
		// The user is looked up by name and the engineID resolved above. A missing user is
		// tolerated only for initial/empty unauthenticated reports or for replies built by
		// authenticate.
		USMUserEntry entry = session.API.getUSMTable().getEntry(security.userName, security.engineID);
		if(entry == null)
		{
			if(pdu.command == -88)
			{
				String temp = new String(security.userName);
				if((temp.compareTo("initial") == 0 || temp.length() == 0) && (msgFlags&0x03) == 0 )
				{
					
				}
				else if(!respondToDiscovery)
				{
					throw new SnmpException("Snmp3Message:processMessage: USMUserEntry not found for user "+new String(security.userName)+" EngineID "+new String(security.engineID));
				}
			}
		} else {
			// An empty authKey is localised from the password. A preset key must be 16 bytes for
			// protocol 21 and 20 bytes for protocol 22.
			if(entry.securityLevel > 0 && entry.authKey.length == 0)
			{
				entry.authKey = USMUtils.password_to_key(entry.authProtocol, entry.getAuthPassword(), entry.getAuthPassword().length, entry.engineID);
			}
			else if(entry.securityLevel > 0 && entry.authProtocol == 21 && entry.authKey.length != 16)
			{
				throw new SnmpException("Snmp3Message:processMessage: authKey length has to be 16:"+entry.authKey.length);
			}
			else if(entry.securityLevel > 0 && entry.authProtocol == 22 && entry.authKey.length != 20)
			{
				throw new SnmpException("Snmp3Message:processMessage: authKey length has to be 20");
			}
			if(entry.privProtocol != 0 && entry.privKey.length == 0)
			{
				// The privacy key uses the auth protocol's hash and keeps only the first 16 bytes.
				// For example, with protocol 22, whose auth keys are checked at 20 bytes, 4 bytes
				// are dropped.
				byte [] temp = USMUtils.password_to_key(entry.authProtocol, entry.getPrivPassword(), entry.getPrivPassword().length, entry.engineID);
				entry.privKey = new byte[16];
				System.arraycopy(temp, 0, entry.privKey, 0, 16);
			}
			else if(entry.privProtocol == 50 &&
				entry.privKey.length != 16)
			{
				throw new SnmpException("Snmp3Message:processMessage: PrivacyKey length cannot be greater than 16");
			}
			// The message's security becomes an independent copy of the table entry, which
			// replaces any engineID or userName set earlier in this method.
			security = entry.copy();
			// A PDU with no varbinds is sent authNoPriv even if the user is configured for
			// privacy.
			if(entry.securityLevel > NO_AUTH_NO_PRIV && pdu.variables.size() == 0)
			{
				security.securityLevel = AUTH_NO_PRIV;
			}
		}
	}
	/**
	 * Turns this message's PDU into a report with one counter varbind and resets the security
	 * fields for the reply. encodeMsgSecurityParams may still change the level based on the OID.
	 */
	void ConstructMsgToReturnReport(String id, long count, int engineBoots, int engineTime,int authProtocol)
	{
		security.engineBoots = engineBoots;
		security.engineTime = engineTime;
		security.securityLevel = NO_AUTH_NO_PRIV;
		security.authProtocol = authProtocol;
		pdu.setCommand((byte)-88);
		SnmpOID oid = new SnmpOID(id);
		SnmpCounter t = new SnmpCounter(count);
		SnmpVarBind varBind = new SnmpVarBind(oid, t);
		while(pdu.getVariableBinding(0) != null)
		{
			pdu.removeVariableBinding(0);
		}
		pdu.variables.addElement(varBind);
	}
}

//End of Class SNMPv3Message
