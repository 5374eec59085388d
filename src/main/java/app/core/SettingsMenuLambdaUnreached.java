// Kind 0 of the merged SettingsMenuLambda: it draws SettingsContent.render, a composable that stands nowhere in the
// tree (SettingsContent is the settings window's content), and nothing in the tree makes it; moved back when its
// maker comes in. Kept out of the build: build/left-out.txt
package app.core;
import androidx.compose.runtime.Composer;

            case 0: {
                Composer composer = (Composer) p1;
                int p_version = (Integer) p2;
                if (composer.shouldExecute((p_version & 3) != 2, p_version & 1)) {
                    SettingsContent.render(0, action, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
