// Lines of the merged ProviderFactory that copy androidx.navigation's internals (a back-stack
// entry's saved-state view-model factory); kept out of the build: build/left-out.txt
package app.core;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

class ProviderFactoryLibraryCopy {
            case 1:
                InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
                ViewModelInitializer initializer = new ViewModelInitializer(2);
                KClass clazz = Reflection.getOrCreateKotlinClass(ProviderHolder.class);
                builder.addInitializer(clazz, initializer);
                return builder.build();
}
