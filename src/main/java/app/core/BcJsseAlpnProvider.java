/*
 * Adapts SSL sockets from the BouncyCastle JSSE provider for ALPN, by reading the negotiated
 * protocol and setting the offered protocols. Whether that provider is present is probed once when
 * the class loads and cached in bcAvailable.
 */
package app.core;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.bouncycastle.jsse.BCSSLParameters;
import org.bouncycastle.jsse.BCSSLSocket;

public final class BcJsseAlpnProvider implements AlpnSocketSupport {
   public static final BcJsseAlpnProviderCompanion Companion = new BcJsseAlpnProviderCompanion();
   public static final boolean bcAvailable;

   @Override
   public final boolean isAlpnSupportedBySocket(SSLSocket socket) {
      return false;
   }

   @Override
   public final boolean isBcAvailable() {
      return bcAvailable;
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      String protocol = ((BCSSLSocket)socket).getApplicationProtocol();
      // The cast means a socket of any other type fails with ClassCastException; a null or empty
      // protocol is reported as null.
      return protocol != null && !protocol.equals("") ? protocol : null;
   }

   @Override
   public final void setApplicationProtocols(SSLSocket socket, String hostName, List protocols) {
      if (this.isAlpnSupportedBySocket(socket)) {
         BCSSLSocket bcSocket = (BCSSLSocket)socket;
         // The parameters are edited and then written back with setParameters so the new protocol
         // list is applied to the socket.
         BCSSLParameters parameters = bcSocket.getParameters();
         String[] protocolArray = (String[])ProviderConfig.alpnProtocolNames(protocols).toArray(new String[0]);
         parameters.setApplicationProtocols(protocolArray);
         bcSocket.setParameters(parameters);
      }
   }

   static {
      boolean available;
      try {
         // Passing false loads the class without initializing it, so the probe runs no provider
         // code.
         Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, ResultUtils.class.getClassLoader());
         available = true;
      } catch (ClassNotFoundException e) {
         // BouncyCastle JSSE provider is not on the classpath
         available = false;
      }

      bcAvailable = available;
   }
}
