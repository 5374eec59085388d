/*
 * Exposes a current DataItem and receives selections; mergeItems returns null unless overridden.
 */
package app.core;

public interface DataSource3 {
	DataItem currentItem();

	void onItemSelected(DataItem item);
	
	default DataItem mergeItems(DataItem existing, DataItem newItem, DataItem addInfo) {
		return null;
	}
}
