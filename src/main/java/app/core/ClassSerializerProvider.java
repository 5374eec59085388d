/*
 * Builds the serializer for the sealed ConfigId hierarchy, reached through a single shared
 * instance. Each call to serializer() creates a new SealedSerializer that pairs every listed
 * subclass with the serializer at the same position in a second array.
 */
package app.core;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import java.lang.annotation.Annotation;

public final class ClassSerializerProvider
{
    public static final ClassSerializerProvider INSTANCE;
    
    static {
        INSTANCE = new ClassSerializerProvider();
    }
    
    public final EventSink serializer() {
        // The subclass array and the serializer array are matched by index, so both must keep the
        // same length and order. For example, QrScanned sits sixth in both arrays.
        // ScreenViewEvent, ItemEvent, IntroStep, QrScanned and SessionRequestEvent are written as
        // their single INSTANCE through SingletonSerializer, with no annotations. The other five
        // subclasses use dedicated serializer objects.
        return new SealedSerializer("o.vv2", Reflection.getOrCreateKotlinClass(ConfigId.class), new KClass[] { Reflection.getOrCreateKotlinClass(AfterSalesConfig.class), Reflection.getOrCreateKotlinClass(ScreenViewEvent.class), Reflection.getOrCreateKotlinClass(ItemEvent.class), Reflection.getOrCreateKotlinClass(IntroStep.class), Reflection.getOrCreateKotlinClass(PendingSessionRequestEvent.class), Reflection.getOrCreateKotlinClass(QrScanned.class), Reflection.getOrCreateKotlinClass(TodoSessionCode.class), Reflection.getOrCreateKotlinClass(ExternalLink.class), Reflection.getOrCreateKotlinClass(SessionCodeEvent.class), Reflection.getOrCreateKotlinClass(SessionRequestEvent.class) }, new EventSink[] { ConfigIdSerializer2.INSTANCE, new SingletonSerializer("o.ve0", ScreenViewEvent.INSTANCE, new Annotation[0]), new SingletonSerializer("o.ee1", ItemEvent.INSTANCE, new Annotation[0]), new SingletonSerializer("o.ja2", IntroStep.INSTANCE, new Annotation[0]), PendingSessionRequestEventSerializer.INSTANCE, new SingletonSerializer("o.nz3", QrScanned.INSTANCE, new Annotation[0]), ConfigIdSerializer.INSTANCE, ExternalLinkSerializer.INSTANCE, SessionCodeEventSerializer.INSTANCE, new SingletonSerializer("o.yj4", SessionRequestEvent.INSTANCE, new Annotation[0]) }, new Annotation[0]);
    }
}
