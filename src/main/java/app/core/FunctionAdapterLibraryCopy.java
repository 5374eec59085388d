// Lines of the merged FunctionAdapter that copy Compose ui's internals (AndroidComposeView dispatching a
// scaled draw callback); kept out of the build: build/left-out.txt
package app.core;

final class FunctionAdapterLibraryCopy {
      case 0:
        {
          Boolean result = null;
          // Case 0 handles only a null first argument. Anything else goes to fail and returns
          // null.
          if (p0 == null) {
            long jValue = ((SizeUnits) p1).value;
            Function1 function1 = (Function1) p2;
            View appView = (AndroidComposeView) this.receiver;
            Class cls = AndroidComposeView.B1;
            Resources resources = appView.getContext().getResources();
            float f = resources.getDisplayMetrics().density;
            float f2 = resources.getConfiguration().fontScale;
            // Scaling uses the current display density and font scale of the view's resources.
            final ScaleSpec scaleSpec = new ScaleSpec(f, f2);
            final ScaledDrawCallback drawCallback = new ScaledDrawCallback(scaleSpec, jValue, function1);
            result = ViewEventFilter.INSTANCE.dispatch(appView, null, drawCallback);
          } else {
            ErrorReporter2.fail();
          }
          return result;
        }
}
