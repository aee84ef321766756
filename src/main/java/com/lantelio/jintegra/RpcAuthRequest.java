package com.lantelio.jintegra;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Random;

/**
	Request PDU, optionally followed by an NTLM authentication trailer.
*/
class RpcAuthRequest implements RpcPdu
{
	final int getAuthLength()
	{
		return authLength;
	}

	boolean isAuthenticated()
	{
		return authenticated;
	}

	long getCallId()
	{
		return callId;
	}

	long getSequenceNumber()
	{
		return sequenceNumber;
	}

	int getOpNumber()
	{
		return opNumber;
	}

	String getPduName()
	{
		return decodeText("");
	}

	RpcAuthRequest(RpcBind bind, long callId, String principalName)
	{
		objectUuid = bind.getInterfaceId();
		contextId  = bind.getContextId();
		opNumber   = bind.getMaxXmitFrag(); 
		allocHint  = bind.getMaxRecvFrag(); 
		bindCallId   = bind.getCallId();
		this.callId = callId;
		this.principalName = principalName;
		this.sequenceNumber = bind.getAuthContext();
		this.negotiateFlags = bind.getFlags();

		if (bind.getAuthLength() != 0)
		{
			authLength = defaultAuthLength;
		}
   	}

	int getPacketType()
	{
		return ((IRpcCommonHeader)InternalInstanciator.getObj(this)).getValue(4);
	}

	void writeTo(NdrOutputStream stream) throws IOException
	{
		stream.writeLabel(getPduName());
		IRpcCommonHeader rpcHeader = (IRpcCommonHeader)InternalInstanciator.getObj(this);
		RpcAuthVerifier verifier   = new RpcAuthVerifier(getPacketType(), rpcHeader.getValue(26), bindCallId);
	
		verifier.writeTo(stream);
		stream.writeInt16Labeled(opNumber, 	decodeText(""), 	decodeText(""));
		stream.writeInt16Labeled(allocHint, decodeText(""), 		decodeText(""));
		stream.writeUInt32(callId, 			decodeText(""), decodeText(""));
		stream.writeLabel(decodeText(""));

		stream.writeInt16Labeled(this.principalName.length(), decodeText(""), decodeText(""));
		stream.writeString(this.principalName, decodeText(""));  
		stream.endBlock();
	
		// build auth trailer
		stream.writeFlag(true);
		stream.writePadding(4);
		stream.writeLabel(decodeText(""));
		stream.writeByteLabeled(1, decodeText(""), decodeText(""));
		stream.writeByteLabeled(0, decodeText(""),         decodeText(""));
		stream.writeInt16Labeled(0, decodeText(""), decodeText(""));
		stream.writeLabel(decodeText(""));
		stream.writeInt16Labeled(0, decodeText(""),  		 decodeText(""));
		stream.writeInt16Labeled(0, decodeText(""),   decodeText(""));

		
		stream.writeLabel(decodeText(""));
		stream.writeUuid(objectUuid, decodeText(""));
		stream.writeUInt32((long) contextId, 			decodeText(""), decodeText(""));
		stream.endBlock();		
		
		stream.endBlock(); // end security trailer
		stream.endBlock(); // end verifier
		
		int target = (negotiateFlags & 4L) != 0L ? 1 : 0;
	
		if (authLength != 0)
		{
			try
			{
				authSignature = "";
				if (ntlmCredentials != null)
				{
					ntlmAuth = new NTLMAuthenticate(ntlmCredentials);
					authToken = ntlmAuth.getAuthToken();
					authSignature = ntlmAuth.getAuthSignature();
				}
			}
			catch (Exception e)
			{
				Log.log(Messages.translate(Messages.INITIALIZING_AUTH_EXCEPTION, e));
			}
		
			stream.writeLabel(decodeText(""));	
			stream.writeByteLabeled(10, decodeText(""), decodeText(""));
			stream.writeByteLabeled(2, decodeText(""), decodeText(""));
			stream.writeByteLabeled(0, decodeText(""), decodeText(""));
			stream.writeByteLabeled(0, decodeText(""), decodeText(""));
			stream.writeUInt32(sequenceNumber, decodeText(""), decodeText(""));
		
			int authOffset = stream.position();
			stream.writeString(decodeText(""), decodeText(""));
			stream.writePadding(4);
			stream.writeUInt32(2L, decodeText(""), decodeText(""));
	
			if(target != 0)
			{
				stream.writeInt16Labeled(authSignature.length(), decodeText(""), decodeText(""));
				stream.writeInt16Labeled(authSignature.length(), decodeText(""), decodeText(""));
				stream.writeUInt32(48L, decodeText(""), decodeText(""));
			
				stream.writeUInt32((negotiateFlags | 0x10000L) & ~1L, decodeText(""), decodeText(""));
			}
	
			// without a target name, or when the flag is set, the empty target fields are written as well
			if (target == 0 || Dispatch.fallThrough)
			{
				stream.writeInt16Labeled(0, decodeText(""), decodeText(""));
				stream.writeInt16Labeled(0, decodeText(""), decodeText(""));
				stream.writeUInt32(40L, decodeText(""), decodeText(""));
		
				stream.writeUInt32(negotiateFlags, decodeText(""), decodeText(""));
			}
	
			if (authToken == null)
			{
				authToken  = new byte[8];
				random.nextBytes(authToken);
			}
			
			stream.writeBytes(authToken, 0, 8, decodeText(""));
			authToken = new byte[8];
							
			stream.writeBytes(authToken, 0, 8, decodeText(""));
			if(target != 0)
			{
				stream.writeUInt32(0L, decodeText(""), decodeText(""));
				// first digit of the decimal target name length
				stream.writeUInt32((long) (authSignature.length() + "").charAt(0), decodeText(""), decodeText(""));
				stream.writeString(authSignature, decodeText(""));
			}
			stream.endBlock();
			authLength = stream.position() - authOffset;
		}
		stream.endBlock();
	}
	
	RpcAuthRequest(MarshalReader stream, RpcAuthVerifier verifier, AuthHandler handler) throws IOException
	{
		stream.readLabel(getPduName());
		
		opNumber  = stream.readInt32(decodeText(""), decodeText(""));
		allocHint = stream.readInt32(decodeText(""), decodeText(""));
		callId    = stream.readUInt32(decodeText(""), decodeText(""));

		stream.readLabel(decodeText(""));
		int length = stream.readInt32(decodeText(""), decodeText(""));
		stream.readBytes(length, decodeText(""));
		stream.endBlock();
		
		stream.skipPadding(4);
		
		stream.readLabel(decodeText(""));
		int result         = stream.readInt16(decodeText(""), decodeText(""));
		stream.readInt16(decodeText(""), decodeText(""));
		stream.readInt32(decodeText(""), decodeText(""));  

		if(result != 1)
		{
			throw new RuntimeException(Messages.translate(Messages.EXPECTED_RESULT_EQUAL_TO_ONE_BUT_GOT, Integer.toString(result)));
		}								
				
		stream.readLabel(decodeText(""));	
		int major  = stream.readInt32(decodeText(""), decodeText(""));
		int minor      = stream.readInt32(decodeText(""), decodeText(""));
		if(major != 0)
		{
			Log.log(Messages.translate(Messages.EXPECTED_ACCEPTANCE_BUT_GOT, major, minor));
			throw new RuntimeException(Messages.translate(Messages.EXPECTED_ACCEPTANCE_BUT_GOT, major, minor));
		}   
	
		stream.readLabel(decodeText(""));					
		stream.readString(decodeText(""), decodeText(""));					
		stream.readUInt32(decodeText(""), decodeText(""));					
		stream.endBlock();
	
		stream.endBlock();

		stream.endBlock();
		
		if(verifier.getPaddingLength() != 0)
		{
			readAuth(stream, handler);
		}
	
		stream.endBlock();
	}

	void readAuth(MarshalReader stream, AuthHandler handler) throws IOException
	{
		stream.readLabel(decodeText(""));	
		stream.readInt16(decodeText(""), decodeText(""));
		stream.readInt16(decodeText(""), decodeText(""));
		stream.readInt16(decodeText(""), decodeText(""));
		stream.readInt16(decodeText(""), decodeText(""));
		sequenceNumber = stream.readUInt32(decodeText(""), decodeText(""));
		
		readBody(stream, handler);
		stream.endBlock();		
	}

	void readBody(MarshalReader stream, AuthHandler handler) throws IOException
	{
		handler.readFrom(stream);
	}
	

	int authLength;
	NTLMAuthenticate ntlmAuth;
	byte[] authToken;
	long negotiateFlags;
	long callId;
	String authSignature;
	boolean authenticated = false;
	long bindCallId;
	String principalName;	
	long sequenceNumber;
	int allocHint;
	private int contextId;
	int opNumber;
	private Uuid objectUuid;
	private static final int defaultAuthLength = 40;
	private static String ntlmCredentials   = Capabilities.getNtlmCredentials();
	
	static Random random = new SecureRandom();
	
	private static String decodeText(String s)
	{
		char data[] = s.toCharArray();
		for (int i = 0, size = data.length; i < size; i++)
		{
			switch (i % 5)
		    {
	        	case 0:
	        		data[i] ^= 97;
	            break;

	        	case 1:
	        		data[i] ^= 12;
	            break;
		
	        	case 2:
	        		data[i] ^= 27;
	            break;					
		
	        	case 3:
	        		data[i] ^= 79;
	            break;					
		
	        	default:
	        		data[i] ^= 17;					
	            break;
		   }
	   }
		
	   return new String(data);
	}
	
}
