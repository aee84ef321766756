package com.lantelio.jintegra;

class AuthFlagsLayout implements RpcPdu
{
}
