/*
 * Mutable builder for ConfigSnapshot. It is filled either from an earlier snapshot or with
 * defaults for a context, its public fields may then be changed, and build resolves each setting
 * against the ConfigTemplate. For each pipeline, mapper, colour set and defaults field, a non-null
 * builder value wins and a null one falls back to the template. The type descriptor and the three
 * policies always come from the template. The snapshot also keeps a ConfigSpec of the unresolved
 * builder values plus the template itself, and the copy constructor reads these back.
 */
package app.core;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ConfigBuilder {
    public final Context context;
    public ConfigTemplate template;
    public Object data;
    public DataValidator validator;
    public final Map extras;
    public Pipeline firstPipeline;
    public Pipeline secondPipeline;
    public Pipeline thirdPipeline;
    public final Function1 firstMapper;
    public final Function1 secondMapper;
    public final Function1 thirdMapper;
    public ChatColors chatColors;
    public DefaultValues defaultValues;
    public ConfigDefaults configDefaults;
    public final CoroutineElementHolder elementHolder;

    /**
     * Restores the overrides from the snapshot's spec rather than its resolved values, so a
     * setting that was null stays null and keeps following the template on the next build.
     */
    public ConfigBuilder(ConfigSnapshot configSnapshot, Context context) {
        ConfigSpec configSpec = configSnapshot.spec;
        this.context = context;
        this.template = configSnapshot.template;
        this.data = configSnapshot.data;
        this.validator = configSnapshot.validator;
        this.extras = configSnapshot.extras;
        this.firstPipeline = configSpec.firstPipeline;
        this.secondPipeline = configSpec.secondPipeline;
        this.thirdPipeline = configSpec.thirdPipeline;
        this.firstMapper = configSpec.firstMapper;
        this.secondMapper = configSpec.secondMapper;
        this.thirdMapper = configSpec.thirdMapper;
        this.chatColors = configSpec.chatColors;
        this.defaultValues = configSpec.defaultValues;
        this.configDefaults = configSpec.configDefaults;
        this.elementHolder = configSnapshot.elementHolder;
    }

    /**
     * Starts from ConfigTemplate.DEFAULT with nothing overridden, except that all three final
     * mappers share one non-null instance, so build never falls back to the template's mappers for
     * a builder made here.
     */
    public ConfigBuilder(Context context) {
        this.context = context;
        this.template = ConfigTemplate.DEFAULT;
        this.data = null;
        this.validator = null;
        this.extras = EmptyMap.INSTANCE;
        this.firstPipeline = null;
        this.secondPipeline = null;
        this.thirdPipeline = null;
        Function1 mapper = ConfigSnapshot10.INSTANCE;
        this.firstMapper = mapper;
        this.secondMapper = this.firstMapper;
        this.thirdMapper = this.secondMapper;
        this.chatColors = null;
        this.defaultValues = null;
        this.configDefaults = null;
        this.elementHolder = CoroutineElementHolder.EMPTY;
    }

    public final ConfigSnapshot build() {
        Object obj = this.data;
        // Null data becomes the NullData singleton, so the snapshot never holds null data.
        if (obj == null) {
            obj = NullData.INSTANCE;
        }
        DataValidator dataValidator = this.validator;
        Object obj2 = Boolean.FALSE;
        Map map = this.extras;
        if (Equality.isEqual(map, obj2)) {
            map.getClass();
            map = MapWrappers.unmodifiable(MapCopies.copyOf(map));
        } else if (map == null) {
            throw new AssertionError();
        }
        map.getClass();
        ConfigTemplate configTemplate = this.template;
        IntrinsicTypeDescriptor typeDescriptor = configTemplate.typeDescriptor;
        Policy firstPolicy = configTemplate.firstPolicy;
        Policy secondPolicy = configTemplate.secondPolicy;
        Policy thirdPolicy = configTemplate.thirdPolicy;
        Pipeline firstPipeline = this.firstPipeline;
        // Example: with firstPipeline left null, the template's firstPipeline is used, and a value
        // set on the builder replaces it; each field below follows the same rule.
        if (firstPipeline == null) {
            firstPipeline = configTemplate.firstPipeline;
        }
        Pipeline secondPipeline = this.secondPipeline;
        if (secondPipeline == null) {
            secondPipeline = configTemplate.secondPipeline;
        }
        Pipeline thirdPipeline = this.thirdPipeline;
        if (thirdPipeline == null) {
            thirdPipeline = configTemplate.thirdPipeline;
        }
        Function1 firstMapper = this.firstMapper;
        if (firstMapper == null) {
            firstMapper = configTemplate.firstMapper;
        }
        Function1 secondMapper = this.secondMapper;
        if (secondMapper == null) {
            secondMapper = configTemplate.secondMapper;
        }
        Function1 thirdMapper = this.thirdMapper;
        if (thirdMapper == null) {
            thirdMapper = configTemplate.thirdMapper;
        }
        ChatColors chatColors2 = this.chatColors;
        if (chatColors2 == null) {
            chatColors2 = configTemplate.chatColors;
        }
        DefaultValues defaultValues2 = this.defaultValues;
        if (defaultValues2 == null) {
            defaultValues2 = configTemplate.defaultValues;
        }
        ConfigDefaults configDefaults2 = this.configDefaults;
        if (configDefaults2 == null) {
            configDefaults2 = configTemplate.configDefaults;
        }
        CoroutineElementHolder coroutineElementHolder2 = this.elementHolder;
        // elementHolder is final and set by both constructors, so this throws only when the
        // snapshot used for copying carried a null holder.
        if (coroutineElementHolder2 == null) {
            throw new AssertionError();
        }
        // The spec takes the raw fields, nulls included, not the resolved locals, so it records
        // only what was overridden.
        ConfigSpec configSpec = new ConfigSpec(this.firstPipeline, this.secondPipeline, this.thirdPipeline, this.firstMapper, this.secondMapper, this.thirdMapper, this.chatColors, this.defaultValues, this.configDefaults);
        ConfigSnapshot configSnapshot = new ConfigSnapshot(this.context, obj, dataValidator, map, typeDescriptor, firstPipeline, secondPipeline, thirdPipeline, firstPolicy, secondPolicy, thirdPolicy, firstMapper, secondMapper, thirdMapper, chatColors2, defaultValues2, configDefaults2, coroutineElementHolder2, configSpec, this.template);
        return configSnapshot;
    }
}
