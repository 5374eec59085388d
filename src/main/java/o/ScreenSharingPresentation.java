package o;

import android.app.Presentation;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;

import com.ixnevan.commonuilib.view.OpenGLView;

/** The shared screen shown on a presentation display (an external screen): one GL view filling it. */
public final class ScreenSharingPresentation extends Presentation {
    private final OpenGLView openGLView;

    public ScreenSharingPresentation(Context outerContext, Display display) {
        super(outerContext, display);
        openGLView = new OpenGLView(getContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(openGLView);
    }

    public OpenGLView getOpenGLView() {
        return openGLView;
    }
}
