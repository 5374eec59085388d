/*
 * A node of a lock-free doubly linked list. Both links sit in volatile fields changed only through
 * AtomicReferenceFieldUpdater, so threads can relink nodes with compare-and-set. A next link equal
 * to NodeMarkers.closed reads as null in getNext. Subclasses decide through isRemoved when a node
 * counts as logically deleted, and remove then splices it out.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LinkedNode {
   /**
    * The updaters find their fields by name, so the fields must keep these exact names and stay
    * volatile, or class initialisation fails.
    */
   public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_next$volatile");
   public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(LinkedNode.class, Object.class, "_prev$volatile");
   private volatile Object _next$volatile = null;
   private volatile Object _prev$volatile;

   public LinkedNode(PrevNode prev) {
      this._prev$volatile = prev;
   }

   public final void clearPrev() {
      prevUpdater.set(this, null);
   }

   public final LinkedNode getNext() {
      Object next = nextUpdater.get(this);
      if (next == NodeMarkers.closed) {
         return null;
      }
      return (LinkedNode)next;
   }

   public abstract boolean isRemoved();

   // Links the nearest live previous node to the nearest live next node, retrying until stable
   public final void remove() {
      // A node with no live next link is the tail, and remove leaves it linked.
      if (this.getNext() == null) {
         return;
      }
      retry:
      while (true) {
         AtomicReferenceFieldUpdater prev = prevUpdater;
         LinkedNode left;
         // Walks prev links past removed nodes to the nearest live left neighbour, or null if
         // there is none.
         for (left = (LinkedNode)prev.get(this); left != null && left.isRemoved(); left = (LinkedNode)prev.get(left)) {
         }

         LinkedNode right = this.getNext();
         LinkedNode next;
         // Walks right past removed nodes, but stops at a removed node that has no next, so right
         // may itself be removed.
         for (; right.isRemoved(); right = next) {
            next = right.getNext();
            if (next == null) {
               break;
            }
         }

         while (true) {
            Object oldPrev = prev.get(right);
            // A right node whose prev was already cleared keeps null; otherwise its prev is
            // pointed at left.
            LinkedNode newPrev = (LinkedNode)oldPrev == null ? null : left;

            do {
               if (prev.compareAndSet(right, oldPrev, newPrev)) {
                  if (left != null) {
                     nextUpdater.set(left, right);
                  }

                  // If right or left was removed while linking, the new links may lead to a dead
                  // node, so the whole walk starts again.
                  if (right.isRemoved() && right.getNext() != null || left != null && left.isRemoved()) {
                     continue retry;
                  }
                  return;
               }
            } while (prev.get(right) == oldPrev);
         }
      }
   }
}
