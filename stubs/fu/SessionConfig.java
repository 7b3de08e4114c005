// Stand-in for the chat vendor SDK's session configuration (obfuscated package "fu"), which can't
// be had. Callers pass it as an optional configuration (null: the SDK's defaults) or as the
// constructor marker argument of decompiled companion objects; none reads a member of it.
package fu;

public final class SessionConfig {
}
