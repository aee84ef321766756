package com.lantelio.jintegra;

import java.io.IOException;

final class RpcPlainRequest extends RpcAuthRequest
{
	String getPduName()
	{
		return decodeText2("");
	}

	int getPacketType()
	{
		return ((IRpcCommonHeader)InternalInstanciator.getObj(this)).getValue(7);
	}
	
	RpcPlainRequest(RpcAlterContext request, long callId, String principalName)
	{
		super(request, callId, principalName);
	}
	
	RpcPlainRequest(MarshalReader stream, RpcAuthVerifier verifier) throws IOException
	{
		super(stream, verifier, null);
	}
	
	void readAuth(MarshalReader stream) throws IOException
	{
	}
	
	private static String decodeText2(String s)
	{
		char data[] = s.toCharArray();
		for (int i = 0, size = data.length; i < size; i++)
		{
			switch (i % 5)
		    {
	        	case 0:
	        		data[i] ^= 79;
	            break;

	        	case 1:
	        		data[i] ^= 38;
	            break;
		
	        	case 2:
	        		data[i] ^= 104;
	            break;					
		
	        	case 3:
	        		data[i] ^= 108;
	            break;					
		
	        	default:
	        		data[i] ^= 53;					
	            break;
		   }
	   }
		
	   return new String(data);
	}
	
}
