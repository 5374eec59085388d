// The composable-singleton lambda of the merged RecordingIndicatorHelper that nothing in the tree
// reads (its body, ComposableLambdaGroup kind 14, stands nowhere in the tree); moved back when a
// reader comes in: build/left-out.txt
package app.core;

class RecordingIndicatorHelperUnreached {
    public static final vj0 indicatorLambda;

    static {
        indicatorLambda = new vj0(-422407283, new ComposableLambdaGroup(14), false);
    }
}
