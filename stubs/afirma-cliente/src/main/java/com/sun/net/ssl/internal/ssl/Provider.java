/*
 * Stand-in for com.sun.net.ssl.internal.ssl.Provider, which JDK 17 no longer ships. It bears the
 * name of the JDK's own JSSE provider ("SunJSSE"), so Security.addProvider finds that name
 * installed already and adding it changes nothing in TLS.
 */
package com.sun.net.ssl.internal.ssl;

public final class Provider extends java.security.Provider {

    private static final long serialVersionUID = 1L;

    public Provider() {
        super("SunJSSE", "17", "Stand-in: TLS is served by the JDK's own SunJSSE provider");
    }
}
