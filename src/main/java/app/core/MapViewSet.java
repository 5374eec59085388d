/*
 * Presents a TreeBackedMap as a live set: kind 0 gives an entry view, any other kind a key view.
 * Removals and size go straight to the map, so a change through one view shows in the map and the
 * other view. Lookups use findNode, and a ClassCastException from a key the map cannot compare is
 * treated as absent.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewSet extends AbstractSet<Object> {
   /**
    * 0 selects entry semantics; every other value selects key semantics.
    */
   public final int kind;
   public final TreeBackedMap map;
   public MapViewSet(TreeBackedMap map, int kind) {
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final void clear() {
    switch (kind) {
			case 0: {
				map.clear();
				break;
			}

			default: {
				map.clear();

			}
		}
	}

	@Override
	public final boolean contains(Object value) {
      switch(this.kind) {
      case 0: {
         boolean found = false;
         if (value instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) value;
            Object key = entry.getKey();
            TreeNode node;
            // A null key never matches in the entry view.
            if (key != null) {
               try {
                  node = this.map.findNode(key, false);
               } catch (ClassCastException e) {
                  node = null;
               }
            } else {
               node = null;
            }
            if (node != null && Objects.equals(node.value, entry.getValue())) {
               found = true;
            }
         }
         return found;
      }
      default:
         // The key view relies on the map's own containsKey.
         return this.map.containsKey(value);
      }
   }

   @Override
   public final Iterator<Object> iterator() {
      switch(this.kind) {
      case 0:
         return new MapViewIterator(this.map, 0);
      default:
         return new MapViewIterator(this.map, 1);
      }
   }

   @Override
   public final boolean remove(Object value) {
      switch(this.kind) {
      case 0: {
         boolean removed = false;
         if (value instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) value;
            Object key = entry.getKey();
            TreeNode node;
            if (key != null) {
               try {
                  node = this.map.findNode(key, false);
               } catch (ClassCastException e) {
                  node = null;
               }
            } else {
               node = null;
            }
            if (node != null && Objects.equals(node.value, entry.getValue())) {
               removed = true;
               this.map.removeNode(node, true);
            }
         }
         return removed;
      }
      default: {
         // In the key view the result tells whether a node for the key existed and was removed.
         TreeNode node = null;
         if (value != null) {
            try {
               node = this.map.findNode(value, false);
            } catch (ClassCastException e) {
            }
         }
         if (node != null) {
            this.map.removeNode(node, true);
         }
         return node != null;
      }
      }
   }

   @Override
   public final int size() {
      switch(this.kind) {
      case 0:
         return this.map.nodeCount;
      default:
         return this.map.nodeCount;
      }
   }
}
