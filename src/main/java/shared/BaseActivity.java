package shared;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/** Base of the app's toolbar activities: its layout's toolbar becomes the action bar. */
public class BaseActivity extends AppCompatActivity {
    private final ToolbarHelper toolbarHelper = new ToolbarHelper();

    public ToolbarHelper getToolbarHelper() {
        return toolbarHelper;
    }

    /** Sets the activity's toolbar up as its action bar. */
    public final class ToolbarHelper {
        /** The toolbar with this id becomes the action bar; showUp shows the up (home) arrow. */
        public void setupToolbar(int toolbarId, boolean showUp) {
            Toolbar toolbar = findViewById(toolbarId);
            if (toolbar == null) {
                return;
            }
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(showUp);
            }
        }
    }
}
