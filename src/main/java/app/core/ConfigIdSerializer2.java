package app.core;

public final class ConfigIdSerializer2 implements ObjectSerializer {
    public static final ConfigIdSerializer2 INSTANCE;

    private static final Descriptor descriptor;

    static {
        ConfigIdSerializer2 configIdSerializer2 = new ConfigIdSerializer2();
        INSTANCE = configIdSerializer2;
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("", configIdSerializer2, 1);
        descriptorBuilder.addElement("configId", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final EventSink[] childSerializers() {
        return new EventSink[]{StringCodec.INSTANCE};
    }

    @Override
    public final void serialize(NavArgsBuilder navArgsBuilder, Object obj) {
        AfterSalesConfig afterSalesConfig = (AfterSalesConfig) obj;
        afterSalesConfig.getClass();
        Descriptor descr = this.getDescriptor();
        descr.getClass();
        navArgsBuilder.addStringArgument(descr, 0, afterSalesConfig.configId);
    }

    @Override
    public final Object deserialize(RouteArguments routeArguments) {
        Descriptor descr = this.getDescriptor();
        descr.getClass();
        String str = null;
        boolean z = true;
        int argument = 0;
        while (z) {
            int decodeRouteArgument = routeArguments.decodeRouteArgument(descr);
            if (decodeRouteArgument == -1) {
                z = false;
            } else {
                if (decodeRouteArgument != 0) {
                    throw new UnknownIndexException(decodeRouteArgument);
                }
                str = (String)routeArguments.decodeStringArgument();
                argument = 1;
            }
        }
        return new AfterSalesConfig(argument, str);
    }
}
