package com.lantelio.jintegra;

class FragFlagsLayout implements RpcPdu
{
}
