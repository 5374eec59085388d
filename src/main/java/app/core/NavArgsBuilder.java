/*
 * Serves two roles, chosen by the constructor. Built from a NavGraph, it holds an id-keyed array
 * of destinations, empty at first, and finds destinations by id or route, picks the best request
 * match and records the start destination. Built from an EventSink and a map of NavType by
 * argument name, it encodes arguments: an index call picks the element, then a put call serializes
 * the value into arguments. The fields change meaning with the role, so methods of the other role
 * fail on their casts.
 */
package app.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NavArgsBuilder {

  public final Object graph;
  public final Cloneable typeMap;
  /**
   * In the graph role this is the start destination id. In the encoding role it is the index of
   * the argument being written, -1 until an index is set.
   */
  public int startDestinationId;
  /**
   * In the encoding role this is the map from argument name to encoded values; after
   * setStartDestinationRoute it holds the route string.
   */
  public Serializable arguments;
  public Object defaultValue;


  public NavArgsBuilder(NavGraph navGraph) {
    this.graph = navGraph;
    IntKeyedArray emptyMap = new IntKeyedArray(0);
    this.typeMap = emptyMap;
  }

  public NavArgsBuilder(EventSink eventSink, LinkedHashMap map) {
    this.graph = eventSink;
    this.typeMap = map;
    Object emptyList = DefaultModule.EMPTY;
    this.defaultValue = emptyList;
    LinkedHashMap linkedMap = new LinkedHashMap();
    this.arguments = linkedMap;
    startDestinationId = -1;
  }
  public void putBoolean(boolean z) {
    putValue(Boolean.valueOf(z));
  }
  public void putByte(byte b) {
    putValue(Byte.valueOf(b));
  }
  public void putChar(char c) {
    putValue(Character.valueOf(c));
  }
  public void putDouble(double d) {
    putValue(Double.valueOf(d));
  }
  public void setArgIndex(Descriptor argument, int index) {
    argument.getClass();
    startDestinationId = index;
  }
  public void putFloat(float f) {
    putValue(Float.valueOf(f));
  }
  /**
   * Sets the index back to 0 only for an inline class descriptor with exactly one element; any
   * other descriptor leaves the index unchanged.
   */
  public NavArgsBuilder markStart(Descriptor argument) {
    argument.getClass();
    boolean isValidStart = Intrinsics.areEqual(argument.getKind(), DescriptorKinds.CLASS)
        && argument.isInline()
        && argument.getElementCount() == 1;

    if (isValidStart) {
      startDestinationId = 0;
    }
    return this;
  }
  /**
   * Records the index, then applies markStart to the element at that index, so an inline
   * one-element element resets the index to 0.
   */
  public NavArgsBuilder markStartAt(ArrayTypeName typeName, int index) {
    typeName.getClass();
    setArgIndex(typeName, index);
    Descriptor param = typeName.getElement(index);
    markStart(param);
    return this;
  }
  public void putInt(int i) {
    putValue(Integer.valueOf(i));
  }
  public void putLong(long j) {
    putValue(Long.valueOf(j));
  }
  public void putNull() {
    putValueInMap(null);
  }
  /**
   * A nullable scope passes the value, null included, to putTypedValue, and otherwise null goes
   * through putNull; every path ends in putValueInMap.
   */
  public void putArgument(Descriptor argument, int index, EventSink sink, Object defaultVal) {
    setArgIndex(argument, index);
    boolean hasDefault = sink.getScope().isNullable();

    if (hasDefault) {
      putTypedValue(sink, defaultVal);
    } else if (defaultVal == null) {
      putNull();
    } else {
      putTypedValue(sink, defaultVal);
    }
  }
  public void putArgumentChecked(Descriptor argument, int index, EventSink sink, Object value) {
    argument.getClass();
    sink.getClass();
    setArgIndex(argument, index);
    putTypedValue(sink, value);
  }
  public void putTypedValue(EventSink sink, Object value) {
    sink.getClass();
    putValueInMap(value);
  }
  public void putShort(short s) {
    putValue(Short.valueOf(s));
  }
  public void putString(String str) {
    str.getClass();
    putValue(str);
  }
  public void putStringArgument(Descriptor argument, int index, String value) {
    argument.getClass();
    value.getClass();
    setArgIndex(argument, index);
    putString(value);
  }
  public void putValue(Object value) {
    value.getClass();
    putValueInMap(value);
  }

  /**
   * The search starts with this graph as the child to skip and no destination to match. The flag
   * named searchParents is false here, so nested graphs are not entered, but the search still
   * climbs through parent graphs.
   */
  public Destination findDestinationById(int id) {
    return findDestinationInternal(id, (NavGraph) graph,
        null, false);
  }

  public Destination findDestinationByRoute(String route, boolean searchParents) {
    route.getClass();

    IntKeyedArray destMap = (IntKeyedArray) typeMap;
    destMap.getClass();
    IterableSequence destSequence = (IterableSequence) Sequences.asSequence(new PairIterator(3, destMap));
    Iterator destIter = destSequence.iterator();

    Object matchingDest = null;
    while (destIter.hasNext()) {
      Object candidate = destIter.next();
      Destination dest = (Destination) candidate;
      String pattern = (String) dest.routeInfo.route;
      boolean matches = StringCompare.same(false, pattern, route);
      // The first destination in iteration order wins if its route pattern equals the route or its
      // matchRoute accepts it. A blank route is not passed to the parent.
      if (matches || dest.routeInfo.matchRoute(route) != null) {
        matchingDest = candidate;
        break;
      }
    }

    Destination directMatch = (Destination) matchingDest;
    if (directMatch != null) {
      return directMatch;
    }

    if (searchParents) {
      NavGraph parentGraph = ((NavGraph) graph).parent;
      if (parentGraph != null) {
        NavArgsBuilder parentBuilder = parentGraph.helper;
        parentBuilder.getClass();
        boolean isEmpty = StringsKt.isBlank(route);
        if (isEmpty == false) {
          return parentBuilder.findDestinationByRoute(route, true);
        } else {
          return null;
        }
      }
    }

    return null;
  }

  // Looks in this graph first, then in child graphs if requested, then in the parent graph.
  public Destination findDestinationInternal(int id, Destination childDest, Destination lastVisited, boolean searchParents) {
    Destination currentDest = (NavGraph) graph;
    IntKeyedArray typeMap = (IntKeyedArray) this.typeMap;
    Destination candidate = (Destination) typeMap.get(id);
    Destination result = null;

    // When lastVisited is given, a direct hit counts only if it equals lastVisited and has the
    // same parent; otherwise the search falls through to the nested and parent graphs.
    if (lastVisited != null) {
      boolean matched = Intrinsics.areEqual(candidate, lastVisited);
      if (matched) {
        boolean parentMatches = Intrinsics.areEqual(candidate.parent, lastVisited.parent);
        if (parentMatches) {
          return candidate;
        }
      }
      result = null;
    } else if (candidate != null) {
      return candidate;
    }

    // Each nested graph other than childDest is searched with this graph passed as its child, so
    // the nested search does not climb straight back here.
    if (searchParents) {
      IterableSequence destSequence = (IterableSequence) Sequences.asSequence(new PairIterator(3, typeMap));
      Iterator destIter = destSequence.iterator();
      while (destIter.hasNext()) {
        Destination next = (Destination) destIter.next();
        boolean isValidParent = next instanceof NavGraph && !next.equals(childDest);
        if (isValidParent) {
          result = ((NavGraph) next).helper.findDestinationInternal(id, currentDest, lastVisited, true);
        }
        if (result != null) {
          break;
        }
      }
    }

    if (result == null) {
      // The search climbs to the parent unless the parent is the graph this call came from, and
      // the flag is passed on unchanged.
      boolean hasParent = currentDest.parent != null && !currentDest.parent.equals(childDest);
      if (hasParent) {
        NavGraph parent = currentDest.parent;
        parent.getClass();
        return parent.helper.findDestinationInternal(id, currentDest, lastVisited, searchParents);
      } else {
        return null;
      }
    } else {
      return result;
    }
  }

  /**
   * The key is the scope's element name at the current index. A missing NavType fails. A
   * collection type serializes to a list of values, any other type to a one-item list, and the
   * result replaces any earlier entry under that key.
   */
  public void putValueInMap(Object value) {
    int index = startDestinationId;
    String key = ((EventSink) graph).getScope().getElementName(index);
    LinkedHashMap typeMap = (LinkedHashMap) this.typeMap;
    NavType navType = (NavType) typeMap.get(key);

    if (navType == null) {
      String msg = "Cannot find NavType for argument " + key + ". Please provide NavType through typeMap.";
      ErrorReporter2.fail(msg);
      return;
    }

    boolean isArrayType = navType instanceof CollectionNavType;
    List values;
    if (isArrayType) {
      values = ((CollectionNavType) navType).serializeAsValues(value);
    } else {
      Object serialized = navType.serializeValue(value);
      values = CollectionsKt.listOf(serialized);
    }

    ((LinkedHashMap) arguments).put(key, values);
  }

  /**
   * Keeps the greatest match among all children except visited. It asks the parent for a match
   * only when searchParents is set and the parent is not visited. It then returns the greatest of
   * action, the child match and the parent match, or null when all three are null.
   */
  public DestinationMatch resolveActions(DestinationMatch action, LinkRequest request,
      boolean searchParents, Destination visited) {
    NavGraph graph = (NavGraph) this.graph;

    ArrayList candidates = new ArrayList();

    Iterator it = graph.iterator();
    while (it.hasNext()) {
      Destination child = (Destination) it.next();
      DestinationMatch childAction = null;

      boolean shouldCheckAction = !Intrinsics.areEqual(child, visited);
      if (shouldCheckAction) {
        childAction = child.matchRequest(request);
      }

      if (childAction != null) {
        candidates.add(childAction);
      }
    }

    DestinationMatch childAction = (DestinationMatch) CollectionsKt.maxOrNull(candidates);

    DestinationMatch parentAction = null;
    NavGraph parentGraph = graph.parent;
    boolean shouldCheckParent = parentGraph != null
        && searchParents
        && !parentGraph.equals(visited);

    if (shouldCheckParent) {
      parentAction = parentGraph.matchFrom(request, graph);
    }

    DestinationMatch[] actions = new DestinationMatch[]{action, childAction, parentAction};
    List actionList = ArraysKt.filterNotNull(actions);
    DestinationMatch result = (DestinationMatch) CollectionsKt.maxOrNull(actionList);

    return result;
  }

  /**
   * A null route sets the id to 0. Otherwise the route must not equal the graph's own route and
   * must not be blank, and the id is the hash code of the route behind a fixed navigation URI
   * prefix, so the same route always gives the same id.
   */
  public void setStartDestinationRoute(String route) {
    Destination graph = (NavGraph) this.graph;

    int id;
    if (route == null) {
      id = 0;
    } else {
      boolean isSameRoute = route.equals(graph.routeInfo.route);
      if (isSameRoute) {
        ErrorReporter.failWithParts("Start destination ", route, " cannot use the same route as the graph ", graph);
        return;
      }

      boolean isBlank = StringsKt.isBlank(route);
      if (isBlank) {
        Intrinsics.throwIllegalArgument("Cannot have an empty start destination route");
        return;
      }

      String prefix = "android-app://androidx.navigation/";
      String fullRoute = prefix.concat(route);
      int startId = Destination.DEFAULT_ID;
      id = fullRoute.hashCode();
    }

    startDestinationId = id;
    arguments = route;
  }
}
