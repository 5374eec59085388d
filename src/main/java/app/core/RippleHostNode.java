/*
 * Ripple node that, in F0, gives its RippleHost back to the shared pool. It clears its current
 * host, drops the node-to-host and host-to-node entries from the pool's maps, and adds the
 * released host to the pool's idle hosts.
 */
package app.core;

import androidx.compose.material.ripple.RippleNode;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class RippleHostNode extends RippleNode {
   public RippleHostPool rippleHostMap;
   public RippleHost currentHost;

   @Override
   public final void F0() {
      RippleHostPool pool = this.rippleHostMap;
      // Nothing happens when no pool has been assigned to this node.
      if (pool != null) {
         this.currentHost = null;
         ComposeComponents2.focusIfNeeded(this);
         ImageSet hostMaps = pool.hostMaps;
         RippleHost host = (RippleHost)((LinkedHashMap)hostMaps.ripplesByHost).get(this);
         // Only a node that has a mapped host releases it; a node without one leaves the maps and
         // the idle list unchanged.
         if (host != null) {
            host.release();
            LinkedHashMap ripplesByHost = (LinkedHashMap)hostMaps.ripplesByHost;
            RippleHost mappedHost = (RippleHost)ripplesByHost.get(this);
            // ripplesByHost maps node to host and hostsByRipple maps host to node, so the reverse
            // entry is removed by host before the forward entry is removed by node.
            if (mappedHost != null) {
               RippleHostNode removedNode = (RippleHostNode)((LinkedHashMap)hostMaps.hostsByRipple).remove(mappedHost);
            }

            ripplesByHost.remove(this);
            // The released host goes to idleHosts instead of being discarded, which keeps it in
            // the pool.
            pool.idleHosts.add(host);
         }
      }
   }

   public RippleHostNode(InteractionSourceHandle interactionSource, boolean bounded, float radius, ColorSupplier color, Function0 rippleAlpha) {
      super(interactionSource, bounded, radius, color, rippleAlpha);
   }
}
