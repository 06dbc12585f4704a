package rpc

typealias RpcClient = com.google.android.gms.cloudmessaging.Rpc
