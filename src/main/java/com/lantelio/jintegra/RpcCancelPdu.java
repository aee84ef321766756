package com.lantelio.jintegra;

import java.io.EOFException;
import java.io.IOException;

final class RpcCancelPdu implements RpcPdu
{
	int   callCount;
	long trailerValue;
	long  bindCallId;
	
	RpcCancelPdu(RpcBind bind, int callCount)
	{
		this.bindCallId  = bind.getCallId();
		this.callCount = callCount;
	}
	
	RpcCancelPdu(MarshalReader stream) throws IOException
	{
		stream.readLabel(decodeText(""));
		
		callCount = stream.readInt32(decodeText(""), decodeText(""));
		
		try
		{
			stream.readInt16(decodeText(""), decodeText(""));
			stream.readInt16(decodeText(""), decodeText(""));
			trailerValue = stream.readUInt32(decodeText(""),  decodeText(""));

		}
		catch (EOFException e)
		{
			// the trailer is optional
		}
		stream.endBlock();
	}
	
	
	void writeTo(NdrOutputStream stream) throws IOException
	{
		stream.writeLabel(decodeText(""));
		
		IRpcCommonHeader rpcHeader = (IRpcCommonHeader)InternalInstanciator.getObj(this);
		RpcAuthVerifier verifier   = new RpcAuthVerifier(rpcHeader.getValue(5), rpcHeader.getValue(26), bindCallId, 20);
	
		verifier.writeTo(stream);
		stream.writeInt16Labeled(callCount, 	decodeText(""), 	decodeText(""));
		stream.writeByteLabeled(rpcHeader.getValue(22), decodeText(""), 		decodeText(""));
		stream.writeByteLabeled(rpcHeader.getValue(23), decodeText(""), 		decodeText(""));

		stream.writeUInt32(5L, 			decodeText(""), 
										decodeText(""));

		stream.endBlock();		
	}

	private static String decodeText(String s)
	{
		char data[] = s.toCharArray();
		for (int i = 0, size = data.length; i < size; i++)
		{
			switch (i % 5)
			{
			case 0:
				data[i] ^= 41;
				break;

			case 1:
				data[i] ^= 92;
				break;

			case 2:
				data[i] ^= 13;
				break;

			case 3:
				data[i] ^= 51;
				break;

			default:
				data[i] ^= 39;
				break;
			}
		}

		return new String(data);
	}
}
