package com.evnezo.NFoundation;

/**
 * Result codes shared across subsystems. OK is zero and every failure is negative, so a caller can
 * test "result < 0" for any error. Each subsystem owns its own numeric block: sockets near -100,
 * zlib at -130, filesystem at -500, HTTP at -600, framebuffer at -1000, RFB client at -1500 and
 * -2000, RDP at -3000, GateShark at -10000, SSL at -12000. A new code must not reuse a value taken
 * by any block, because callers compare plain ints and cannot tell two equal codes apart.
 */
public class NResult {
    /**
     * The only non-negative code here; anything else is a failure or a special outcome.
     */
    public static final int OK = 0;                                     //Nothing is wrong
    public static final int Fail = -1;                                  //General fail
    public static final int Timeout = -2;                               //General timeout
    public static final int Cancelled = -3;                             //General cancellation
    public static final int Overflow = -4;                              //General overflow
    public static final int InvalidArgs = -5;                           //General "invalid args" code
    public static final int Incomplete = -6;                            //General incompletion code
    public static final int NotImpl = -7;                               //We don't support this feature
    public static final int NoPermission = -8;                          //Insufficient permissions
    public static final int NotFound = -9;                              //Something not found
    public static final int InsufficientData = -10;                     //Something corrupted or insufficient data
    public static final int AuthRestriction = -13;                      //Authorization is prohibited. Operation is not permitted
    public static final int BadHandle = -14;                            //Invalid handle
    public static final int SharingViolation = -15;                     //Sharing Violation. Another process using file.
    public static final int WrongPassword = -16;                        //Wrong Password.
    /**
     * Declared out of numeric order; -11 and -12 sit between InsufficientData (-10) and
     * AuthRestriction (-13), so the general block runs without gaps from -1 to -16.
     */
    public static final int ImportFailed = -11;                         //Failed to load some library, icon, sound
    public static final int Corrupted = -12;                            //Something corrupted
    /**
     * A value a callback can return to ask the caller to stop working, rather than one that
     * reports a fault.
     */
    public static final int Terminate = -50;                            //Terminate working. Used as reaction for some callbacks
    /**
     * -103 sits inside the socket block (-100..-112) and fills its gap between Socket_Empty and
     * Socket_ConnectionRefused.
     */
    public static final int EOF = -103;                                 //End-of-file reached for read operation
    /**
     * -110 also fills a gap in the socket block, between Socket_BrokenPipe (-109) and
     * Socket_NetworkIsDown (-111).
     */
    public static final int Buffer_Full = -110;                         //Buffer is full (for push operation, or send)
    public static final int NotReady = -120;                            //Integrity or it`s subsystem is not ready yet
    
    /**
     * User-defined results count down from -999999. No code in this class goes below -99999, so
     * that range stays free for them.
     */
    public static final int UserResultStart = -999999;                  //Start range for user defined results
    
    // Sockets
    public static final int Socket_AddressInUse = -100;
    public static final int Socket_InProgress = -101;
    public static final int Socket_Empty = -102;
    public static final int Socket_ConnectionRefused = -104;
    public static final int Socket_HostUnreachable = -105;
    public static final int Socket_ConnectionResetByPeer = -106;
    public static final int Socket_HostIsDown = -107;
    public static final int Socket_NotConnected = -108;
    public static final int Socket_BrokenPipe = -109;
    public static final int Socket_NetworkIsDown = -111;
    public static final int Socket_NetworkIsUnreachable = -112;
    
    // WebSocket
    public static final int WebSocket_ControlFrame = -150;
    public static final int WebSocket_TextFrame = -151;
    
    // Zlib
    public static final int ZLibError = -130;
    public static final int ZLibBufError = -131;
    
    // HTTP
    public static final int HTTP_Fail = -600;
    public static final int HTTP_ServerError = -601;
    public static final int HTTP_RequestURITooLong = -602;
    public static final int HTTP_BadRequest = -603;
    public static final int HTTP_Unauthorized = -604;
    public static final int HTTP_NoInternetConnection = -605;
    
    // Filesystem
    public static final int File_IOError = -500;                                // IO Error
    public static final int File_AccessDenied = -501;                           // Access denied
    public static final int File_Busy = -502;                                   // Object is busy
    public static final int File_Exists = -503;                                 // Object already exists
    public static final int File_ReadOnlyFS = -504;                             // Read-only filesystem
    public static final int File_InsufficientPermissions = -505;                // Insufficient permissions
    public static final int File_NoEntry = -506;                                // No such object in filesystem
    public static final int File_QuotaExceeded = -507;                          // Disk quota exceeded
    public static final int File_TooBig = -508;                                 // File is too big
    public static final int File_NoFreeSpace = -509;                            // No free space on destination filesystem
    
    // System Service
    public static final int Service_Exists = -550;                              // Service already exists
    public static final int Service_MarkedForDelete = -551;                     // Service is marked for deletion and can not be changed
    public static final int Service_DoesNotExist = -552;                        // Specified service does not exist
    public static final int Service_AlreadyRunning = -553;                      // Service already running
    
    // Proxy
    public static final int Proxy_Error = -700;                                 // General or unsupported proxy error
    public static final int Proxy_AuthFail = -701;                              // Failed to provide essential authentication data
    public static final int Proxy_NoValidAuth = -702;                           // No valid authentication method suggested
    
    // GateShark
    public static final int GS_WrongMachineUID = -10001;
    public static final int GS_TargetMachineOffline = -10002;
    public static final int GS_NoTunnelsFromServer = -10003;
    public static final int GS_WrongRequest = -10004;
    public static final int GS_WrongSession = -10005;
    public static final int GS_WrongLogin = -10006;
    public static final int GS_AccessCodeRequired = -10007;
    public static final int GS_WrongAccessCode = -10008;
    public static final int GS_UpgradeRequired = -10009;
    public static final int GS_WrongComputerIDOrAccessCode = -10010;
    public static final int GS_TooManyConnects = -10011;
    public static final int GS_AuthFailed = -10012;
    public static final int GS_UnhandledRequest = -10013;
    public static final int GS_OneTimeTokenExpired = -10014;
    public static final int GS_ServerError = -10051;
    public static final int GS_OlderHyperConnection = -10052;
    public static final int GS_NewerHyperConnection = -10053;
    public static final int GS_NoInternet = -10054;
    public static final int GS_NoTunnelsCanBeConnected = -10055;
    public static final int GS_NoLocationManager = -10056;
    public static final int GS_NoPermission = -10057;
    /**
     * The smallest value in this class; it stays above UserResultStart.
     */
    public static final int GS_UnknownError = -99999;
    public static final int GS_LongpollTimeout = -30000;
    public static final int GS_NotLoggedIn = -30001;
    public static final int GS_StorageFileNotFound = -40001;
    public static final int GS_StorageCursorNotFound = -40002;
    
    // AMT
    public static final int AMTAuthFailed = -2200;
    public static final int AMTAuthAuditLogFailure = -2201;     // Audit Log Failure
    public static final int AMTAuthClientBusy = -2202;          // Client is busy, try again
    public static final int AMTAuthUnsupported = -2203;         // Unsupported authentication type by AMT
    
    // RFB Client
    public static final int RFBClient_ProtocolVersionStringInvalid = -2000;     // RFB protocol version string is invalid
    public static final int RFBClient_ProtocolVersionUnsupported = -2001;       // RFB protocol version is unsupported
    public static final int RFBClient_ManagementApplicationIsOpen = -2002;      // Can not connect because management application is open on server. Please close it first
    public static final int RFBClient_ExtendedSecurityError = -2003;            // Server(or proxy) denied extended security negotiation
    public static final int RFBClient_OnlyInFullVersion = -2004;                // This feature supported only in paid version of UltraVNC
    public static final int RFBClient_ConnectionClosedByRemoteUser = -2006;     // Connection closed by remote user
    public static final int RFBClient_InvalidServerData = -2007;                // Invalid server data
    public static final int RFBClient_BadSignature = -2008;                     // Bad server signature (in case of MITM attack)
    public static final int RFBClient_NoSupportedConnections = -2009;           // No supported subconnections
    public static final int RFBClient_AuthRequired = -2010;                     // To handle authentication request, provide proper callback
    public static final int RFBClient_AuthAppleAskDenied = -2053;               // Apple Ask authentication denied
    public static final int RFBClient_AuthAppleConnectItself = -2054;           // Connect to itself denied
    public static final int RFBClient_AuthAMTAuditLogFailure = -2055;           // Audit Log Failure
    public static final int RFBClient_AuthAMTClientBusy = -2056;                // Client is busy, try again
    public static final int RFBClient_AuthAMTUnsupported = -2057;               // Unsupported authentication type by AMT
    /**
     * The comment marks this as a continuation signal: it must never reach the completion block.
     */
    public static final int RFBClient_AuthContinue = -2058;                     // Invalid usage. Completion block should not be called with this result(use provideAuthResponse or callback with error).
    public static final int RFBClient_AuthUnsupportedVeNCryptVersion = -2059;   // Unsupported VeNCrypt version.
    public static final int RFBClient_AuthUnsupportedVeNCryptAuthScheme = -2060;// Unsupported VeNCrypt auth scheme. Maybe you need connect with VNCAuth, VNCAuthPlain or Anonymous.
    public static final int RFBClient_ReconnectFailed = -2070;                  // Reconnection failed.
    
    /**
     * The RFB connection-stage codes (-1500..-1504) sit apart from the protocol codes at -2000.
     */
    public static final int RFBClient_AddressResolveError = -1500;              // Error resolving given address (invalid or host cannot be resolved)
    public static final int RFBClient_ConnectionTimeoutError = -1501;           // Connection timeout
    public static final int RFBClient_ConnectionError = -1502;                  // Other connection error
    public static final int RFBClient_ConnectingToItself = -1503;               // Connecting to itself is restricted
    public static final int RFBClient_InReconnect = -1504;                      // In reconnect
    
    /**
     * Declared out of order; -2050..-2052 come before -2053 above, so the auth block runs from
     * -2050 to -2060.
     */
    public static final int RFBClient_AuthTooMany = -2051;                      // Too many unuccessful authentication attempts
    public static final int RFBClient_AuthFailed = -2050;                       // Authentication failed (wrong password or username)
    public static final int RFBClient_AuthWrongAuthType = -2052;                // Wrong authentication type. Server requires another.
    
    // Framebuffer
    public static final int Framebuffer_UnsupportedColorDepth = -1000;
    public static final int Framebuffer_InvalidMessageFormat = -1001;
    public static final int Framebuffer_DecoderInternalError = -1002;
    public static final int Framebuffer_InvalidUpdatingRegion = -1003;
    
    // DirectX
    public static final int DX_DeviceRemoved = -4000;                           // Device has been physically removed from the computer.
    public static final int DX_DeviceReset = -4001;                             // Device has been reset
    public static final int DX_DeviceLost = -4002;                              // Device has been removed or a driver upgrade for the physical device occurred.
    public static final int DX_DeviceOccluded = -4003;                          // Device is occluded by a full-screen video content
    
    // SSL
    public static final int SSLInvalidCertificateChain = -12001;                // Invalid Certificate Chain
    public static final int SSLFail = -12000;                                   // Common SSL Error
    public static final int SSLInvalidCommonName = -12002;                      // Certificate's Common Name do not match IP or address in DNS Name
    public static final int SSLZeroDepthSelfSigned = -12003;                    // Self-signed certificate
    public static final int SSLInvalidAltName = -12004;                         // Invalid alternative name
    
    // RDP
    public static final int RDPNeedReconnect = -3000;                           // Symbolical error code for general RDP connection initialization error
    public static final int RDPInitiatedLogOff = -3002;
    public static final int RDPLogonTimeout = -3004;
    public static final int RDPServerDeniedConnection = -3006;
    public static final int RDPServerInsufficientPrivileges = -3007;
    public static final int RDPServerFreshCredentialsRequired = -3008;
    public static final int RDPLogoffByUser = -3010;
    /**
     * The odd-valued RDP codes continue here. Codes -3012..-3014 sit further down under RDP_Auth.
     */
    public static final int RDPInitiatedDisconnect = -3001;
    public static final int RDPIdleTimeout = -3003;
    public static final int RDPDisconnectedByOtherConnection = -3005;
    public static final int RDPInitiatedDisconnectByUser = -3009;
    public static final int RDPLicensingFailed = -3011;
    
    // RDP Gateway
    public static final int RDPGateway_ConnectError = -3030;
    public static final int RDPGateway_AuthenticationFailed = -3031;
    public static final int RDPGateway_RAPAccessDenied = -3032;
    public static final int RDPGateway_NAPAccessDenied = -3033;
    public static final int RDPGateway_RPCError = -3034;
    public static final int RDPGateway_TSConnectFailed = -3035;
    public static final int RDPGateway_TSInternalError = -3036;
    
    // RDP Rail
    public static final int RDPRailNotInAllowList = -3100;
    public static final int RDPRailFileNotFound = -3102;
    public static final int RDPRailSessionLocked = -3103;
    public static final int RDPRailFail = -3104;
    
    // Local PC subsystems
    public static final int Location_Unknown = -13000;
    public static final int Location_Denied = -13001;
    public static final int Location_NoProvidersInstalled = -13002;

    // MSRDP component's return codes
    public static final int MSRDP_NoComponent = -3200;                          // One or more components are missing (license, RDP, etc.)
    public static final int MSRDP_OldComponent = -3201;                         // One or more components are too old (license, RDP, etc.)
    public static final int MSRDP_NLARequired = -3202;                          // Connection can be established only over NLA (Network Layer Authentication)

    public static final int MSRDP_ExtendedError = -3203;                        // MSRDP component(rdpcl) sent additional(extended) error code. Please
                                                                                // use "MSRDPErrorCode" property of "error" object to get it.
    
    public static final int MSRDP_FatalError = -3204;                           // One of several fatal server-side RDP errors for which
                                                                                // additional extended error code was not sent, for example,
                                                                                // unknown message returned from the server - "rdpcl" can't
                                                                                // tell exact reason, why this happened.

    public static final int MSRDP_LicensingFailed = -3205;                      // Failed to process licensing messages, exchanged between RDP client
                                                                                // and RDP server
    
    public static final int MSRDP_AccountDisabled = -3206;
    public static final int MSRDP_AccountLocked = -3207;
    public static final int MSRDP_AccountRestriction = -3208;
    public static final int MSRDP_PasswordExpired = -3209;
    public static final int MSRDP_PasswordMustChange = -3210;
    
    // SSH (file transfer)
    public static final int SSHFail = -2105;                                    // Generic error
    public static final int SSHNegotiationFail = -2106;                         // Version exchnage or algorigthm negotiation error
    public static final int SSHPublicKeyUnverified = -2107;                     // Impossible to verify key used in DH stage
    public static final int SSHAuthenticationFailed = -2108;                    // Failed authentication using given credentials
    public static final int SSHPasswordExpired = -2109;                         // Password expired. Change it before login.
    public static final int SSHUnsupportedAuthScheme = -2110;                   // Unsupported authentication scheme (ex. server demand publickey auth)
    public static final int SSHFileNotFound = -2111;
    public static final int SSHChannelFail = -2112;                             // Failed to bind channel
    public static final int SSHChannelRequestDenied = -2113;                    // Request on channel denied by remote side
    public static final int SSHKEXFail = -2114;                                 // Key Exchange Failed
    public static final int SSHNoPrivateKey = -2115;                            // Private Key Not Available (for public key auth)
    
    // RDP_Auth
    public static final int RDP_Auth_PasswordMustChange = -3012;                // User must change password
    public static final int RDP_TLSConnectError = -3013;                        // Connect over TLS error
    public static final int RDP_Auth_NoLogonServers = -3014;                    // User has no servers prepared to allow log in
    
    // RXAgent
    // Agent return error codes
    public static final int RXP_RelayStartFail = -10100;                        // Failed to start relay server with given parameters
    public static final int RXP_ChannelError = -10101;                          // Generic channel error (likely can't be transient)
    public static final int RXP_NoPermission = -10102;                          // Not enough permissions to perform requested action
    
    public static final int RXP_UnexpectedMessage = -10103;                     // Unexpected message in current state
    public static final int RXP_BrokenMessage = -10104;                          // Malformed or broken message
    
    public static final int RXP_ServerError = -10106;                           // Generic server-side result code
    public static final int RXP_WrongAuthMethod = -10107;                       // Wrong authentication method
    
    /**
     * Reports a normal shutdown through the error path, so callers should not treat it as a
     * failure.
     */
    public static final int RXP_GracefulClose = -10108;                         // Indicates clean and correct shutdown
    
    public static final int RXP_AskAuthTimeout = -10109;                        // No response received from user
    public static final int RXP_VideoEncoderFail = -10110;                      // Video encoding failed
    public static final int RXP_VideoDecoderFail = -10111;                      // Video decoding failed
    public static final int RXP_VideoDecoderInvalidSession = -10112;            // Video decoding session has been invalidated

    public static final int RXP_SoundNoDriver = -10113;                         // Invalid audio driver
    public static final int RXP_SoundDefaultDeviceSetupFail = -10114;           // Cannot setup audio endpoint parameters
    
    public static final int RXP_NVSOpenCLFail = -10115;                         // OpenCL environment error
    public static final int RXP_VideoInFail = -10116;                           // Video capture failed
    
    public static final int RXP_AgentTooOld = -10117;                           // Agent version is too old
    public static final int RXP_SessionChange = -10118;                         // Session change occurred
    
    public static final int RXP_NoConsoleSession = -10119;                      // No console session (disconnected state?)
    public static final int RXP_VideoDecoderNotFound = -10120;
    
    public static final int RXP_ConsoleLocked = -10121;                         // Console locked status
    public static final int RXP_NoAuthTypes = -10122;                           // No auth types in Agent
    public static final int RXP_SoundReinit = -10123;                           // Agent should reinitialize its sound recording subsystem
    public static final int RXP_FTRequestDenied = -10124;
    
    public static final int RXP_DisplayIsCaptured = -10125;                     // Cannot set capture due to another application in action
    public static final int RXP_RecordedReconnect = -10126;                     // Recorded connection was restarted (needs force rescroll)
    
    public static final int RXP_IncompatibleVersion = -10127;                   // Tried to connect to IT server with incompatible version to Agent
    public static final int RXP_SessionFinished = -10128;
    
    public static final int RXP_TimeBan = -10129;                               // Access to remote team denied due current time
    public static final int RXP_NoMediaFoundation = -10130;
    public static final int RXP_NoUserSession = -10131;                         // No current user sessions, cannot perform action
    
    public static final int RXP_FailedToCreateSession = -10132;                 // Failed to create new Display Session
    public static final int RXP_DisplayStreamNoPermission = -10133;
    
    public static final int RXP_SessionExpired = -10134;                        // Shared session expired
    public static final int RXP_UserInitiatedDisconnect = -10135;
    
    public static final int RXP_NoProxy = -10136;
    
    // RXAgent utility
    public static final int RXA_NoGuiSession = -15000;                          // No GUI session, cannot proceed with capture
    public static final int RXA_TaskAlreadyStarted = -15001;                    // Task with given name or PID is already running
}
