/*
 * Presents the single entry of a SingleEntryMap as an immutable set, answering membership by
 * looking the key up in the map and iterating through a lazily built list view of the entries
 * array.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSetBase
{
  public final transient Object[] entries;
  public final transient int length;
  public final transient SingleEntryMap map;
  
  public ImmutableMapEntrySet(SingleEntryMap map, Object[] entries)
  {
    super(2);
    this.map = map;
    this.entries = entries;
    // The size is fixed at one, whatever the array's length.
    this.length = 1;
  }
  
  @Override
  public final boolean contains(Object o)
  {
    if (!(o instanceof Map.Entry)) {
      return false;
    }
    Map.Entry entry = (Map.Entry)o;
    Object key = entry.getKey();
    Object value = entry.getValue();
    // An entry with a null value is never a member.
    return value != null && value.equals(map.get(key));
  }
  
  @Override
  public final int copyIntoArray(Object[] dst)
  {
    // The list view is created on first use and then shared by copyIntoArray and iterator.
    ImmutableListBase v = cachedList;
    if (v == null) {
      v = new EntryListView(this);
      cachedList = v;
    }
    return v.copyIntoArray(dst);
  }
  
  @Override
  public final Iterator iterator()
  {
    ImmutableListBase v = cachedList;
    if (v == null) {
      v = new EntryListView(this);
      cachedList = v;
    }
    return v.listIterator(0);
  }
  
  @Override
  public final int size()
  {
    return length;
  }
}
