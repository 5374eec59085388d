/*
 * Supplies Row/Column parent data that aligns a child vertically by source. An existing
 * RowColumnData is updated in place, while null or any other parent data is replaced by a new
 * RowColumnData.
 */
package app.core;

public final class NodeStateUpdater extends NodeChain2 implements ParentDataProvider {
    public VerticalAlignment source;

    @Override
    public final Object apply(ComposeDensity density, Object obj) {
        RowColumnData rowColumnParentData;
        if (obj instanceof RowColumnData) {
            rowColumnParentData = (RowColumnData) obj;
        } else {
            rowColumnParentData = null;
        }
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnData();
        }
        rowColumnParentData.crossAxisAlignment = new VerticalCrossAxis(this.source);
        return rowColumnParentData;
    }
}
