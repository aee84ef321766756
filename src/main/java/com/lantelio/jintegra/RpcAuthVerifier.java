package com.lantelio.jintegra;

import java.io.ByteArrayInputStream;
import java.io.IOException;

final class RpcAuthVerifier implements RpcPdu
{
	private static final int CONTEXT_OFFSET = 8;
	private static final int FRAG_OFFSET    = 10;
	private static final int AUTH_OFFSET    = 12;
	
	private static final int AUTH_TYPE_INDEX  = 3;
	private static final int AUTH_LEVEL_INDEX = 4;

	int  getFragmentSize()
	{
		return fragmentSize;
	}

	int  getPaddingLength()
	{
		return paddingLength;
	}				

	int getAuthType()
	{
		return authType;
	}

	long getCallSequence()
	{
		return callSequence;
	}

	boolean hasAllFlags()
	{
		IRpcCommonHeader rpcHeader = (IRpcCommonHeader)InternalInstanciator.getObj(this);
		return(authFlags & rpcHeader.getValue(27)) == rpcHeader.getValue(27);
	}	

	static boolean isAuthFlagSet(byte []data) throws IOException
	{
		AuthFlagsLayout layout = new AuthFlagsLayout();
		IRpcCommonHeader rpcHeader = (IRpcCommonHeader)InternalInstanciator.getObj(layout);
		return(data[AUTH_TYPE_INDEX] & rpcHeader.getValue(27)) != 0;
	}
	
	static boolean hasPaddingFlag(byte []data)
	{								
		return (data[AUTH_LEVEL_INDEX] & 0xF0) != 0;
	}
		
	static byte getPacketType(byte []data) throws IOException
	{
		return data[2];
	}

	static int readFragmentLength(byte []data, boolean bigEndian) throws IOException
	{					   
		int index = CONTEXT_OFFSET;
		ByteArrayInputStream inputStream = new ByteArrayInputStream(data, index, 2);
		MarshalReader stream = new MarshalReader(bigEndian, inputStream, null);
		return stream.readInt32(null, null);
		
	}
	
	static long readCallId(byte []data, boolean bigEndian) throws IOException
	{
		return MarshalReader.readUInt32At(bigEndian, data, AUTH_OFFSET);					
	}
		
	static boolean isFirstFragment(byte []data) throws IOException
	{
		FragFlagsLayout layout = new FragFlagsLayout();
		IRpcCommonHeader rpcHeader = (IRpcCommonHeader)InternalInstanciator.getObj(layout);
		return (data[AUTH_TYPE_INDEX] & rpcHeader.getValue(25)) != 0;
	}

	static void writeLengths(byte []data, int fragmentSize, int paddingLength, boolean bigEndian) throws IOException
		{					   
			NdrOutputStream outputStream = new NdrOutputStream(bigEndian, null);
			outputStream.writeInt16Labeled(fragmentSize, null, null);
			outputStream.writeInt16Labeled(paddingLength, null, null);
			
			byte []lengthBuffer = outputStream.getBuffer();
			System.arraycopy(lengthBuffer, 0, data, CONTEXT_OFFSET, 2);
			System.arraycopy(lengthBuffer, 2, data, FRAG_OFFSET   , 2);
		
		}


	
	RpcAuthVerifier(int authType, int authFlags, long callSequence) throws IOException
	{
		this(authType, authFlags, callSequence, 0, 0);
	}              
		
	RpcAuthVerifier(int authType, int authFlags, long callSequence, int fragmentSize) throws IOException
	{
		this(authType, authFlags, callSequence, fragmentSize, 0);
	}              
	
	RpcAuthVerifier(int authType, int authFlags, long callSequence, int fragmentSize, int paddingLength) throws IOException
	{
		this.authType = authType;
		this.authFlags = authFlags;
		this.fragmentSize = fragmentSize;
		this.paddingLength = paddingLength;
		this.callSequence = callSequence;
	}              
	
	final void writeTo(NdrOutputStream stream) throws IOException
	{
		stream.writeLabel(decodeText(""));
		IRpcCommonHeader rpcHeader = (IRpcCommonHeader)InternalInstanciator.getObj(this);
		stream.writeByteLabeled(rpcHeader.getValue(22), decodeText(""), decodeText(""));
		stream.writeByteLabeled(rpcHeader.getValue(23), decodeText(""), decodeText(""));
		stream.writeByteLabeled(authType, decodeText(""), decodeText(""));
		stream.writeByteLabeled(authFlags, decodeText(""), decodeText(""));
		stream.writeBytes(verifierBytes, 0, 4, decodeText(""));
		stream.writeInt16Labeled(fragmentSize, decodeText(""), decodeText(""));
		stream.writeInt16Labeled(paddingLength, decodeText(""), decodeText(""));

		if (authType != rpcHeader.getValue(8))
		{
			stream.writeUInt32(callSequence, decodeText(""), decodeText(""));
		}
		
		stream.endBlock();
	}

	RpcAuthVerifier(MarshalReader stream) throws IOException
	{
		stream.readLabel(decodeText(""));
		
		stream.readInt16(decodeText(""), decodeText(""));
		stream.readInt16(decodeText(""), decodeText(""));
		authType = stream.readInt16(decodeText(""), decodeText(""));
		authFlags = stream.readInt16(decodeText(""), decodeText(""));
		stream.readBytes(verifierBytes, decodeText(""));
		fragmentSize = stream.readInt32(decodeText(""), decodeText(""));
		paddingLength = stream.readInt32(decodeText(""), decodeText(""));
		callSequence = stream.readUInt32(decodeText(""), decodeText(""));
		
		stream.endBlock();
	}

	private    byte verifierBytes[] = {};

	private    int    fragmentSize  = 0x48;
	private    int    paddingLength;
	private    int    authType;
	private    int    authFlags;
	private    long   callSequence;

	private static String decodeText(String s)
	{
	char data[] = s.toCharArray();
	for (int i = 0, size = data.length; i < size; i++)
	{
		switch (i % 5)
		{
		case 0:
		data[i] ^= 54;
		break;

		case 1:
		data[i] ^= 45;
		break;

		case 2:
		data[i] ^= 10;
		break;

		case 3:
		data[i] ^= 73;
		break;

		default:
		data[i] ^= 123;
		break;
		}
	}

	return new String(data);
	}
	
}
