// Kinds 0, 1, 2 and the default of the merged ItemListFunction: kind 0 is made only by the left-out
// SectionComposables, the others by nothing in the tree; kept out of the build (build/left-out.txt) and moved
// back when they come in.
package app.core;

final class ItemListFunctionUnreached {
            /**
             * Kind 0 builds a tree. For each item spec it makes a new node that holds the spec's
             * id, icon and state with flags 52, and appends that node to the children of the
             * root's node.
             */
            case 0: {
                NodeHolder root = (NodeHolder) parent;
                // getClass() here, and on c and f below, is called only so that a null value
                // throws a NullPointerException at once.
                root.getClass();

                for (ItemSpec v : (List<ItemSpec>) this.items) {
                    Integer id = v.id;
                    IconView c = v.icon;
                    MutableState f = (MutableState) v.state;
                    TreeNode parent2 = root.node;
                    c.getClass();
                    f.getClass();
                    NodeHolder root2 = new NodeHolder();
                    TreeNode parent3 = root2.node;
                    parent3.id = id;
                    parent3.icon = c;
                    parent3.state = f;
                    parent3.flags = 52;
                    // The size icon is a new IconView built from the base icon's size, not the
                    // base icon itself.
                    int size = ((IconView) v.baseIcon).getSize();
                    IconView sizeIcon = new IconView(size);
                    root2.node.sizeIcon = sizeIcon;

                    List res = parent2.children;
                    // The children list is created on first use and stored back, so every later
                    // item appends to that same list.
                    if (res == null) {
                        res = new ArrayList();
                    }

                    parent2.children = res;
                    parent3.parent = parent2;
                    res.add(parent3);
                }
                return Unit.INSTANCE;
            }
            /**
             * Kinds 1 and 2 register one lazy-list row per item. They differ only in the
             * ListLambda kind (3 or 5) and the ItemContentLambda kind (0 or 1) that they pass.
             */
            case 1: {
                LazyItemScope lazyList = (LazyItemScope) parent;
                lazyList.getClass();
                List items_ = this.items;
                int size_ = items_.size();
                ListLambda block = new ListLambda(items_, 3);
                ItemContentLambda content = new ItemContentLambda(0, items_);
                // The second argument is null, so no item keys are given; ComposableLambdaImpl
                // wraps the row content under a fixed key.
                lazyList.items(size_, null, block, new ComposableLambdaImpl(802480018, content, true));
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope lazyList = (LazyItemScope) parent;
                lazyList.getClass();
                List items_ = this.items;
                int size_ = items_.size();
                ListLambda block = new ListLambda(items_, 5);
                ItemContentLambda content = new ItemContentLambda(1, items_);
                lazyList.items(size_, null, block, new ComposableLambdaImpl(802480018, content, true));
                return Unit.INSTANCE;
            }
        // the default (after the switch):
        LazyItemScope lazyList = (LazyItemScope) parent;
        /**
         * The default path works like kinds 1 and 2, but it passes ListLambda kind 9 and builds
         * each row with an ItemRowLambda.
         */
        lazyList.getClass();

        List items_ = this.items;
        int size_ = items_.size();
        ListLambda block = new ListLambda(items_, 9);
        ItemRowLambda content = new ItemRowLambda(items_, 48);
        lazyList.items(size_, null, block, new ComposableLambdaImpl(802480018, content, true));
        return Unit.INSTANCE;
}
