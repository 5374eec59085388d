package app.core;

/**
 * Builder around a protobuf-lite message that holds a default instance and a working instance
 * created from the default's i(). buildPartial runs the schema's makeImmutable on the working
 * instance when g() reports true. build adds an f(..., true) check and throws
 * MessageNotInitializedException when it fails. ensureMutable, when g() is false, merges the
 * current contents into a fresh instance from the default's i() and swaps that in, so the builder
 * stops holding the earlier object.
 */
public abstract class MessageBuilder3 implements Cloneable {
    public final androidx.datastore.preferences.protobuf.b defaultInstance;
    public androidx.datastore.preferences.protobuf.b instance;

    public MessageBuilder3(androidx.datastore.preferences.protobuf.b bVar) {
        this.defaultInstance = bVar;
        // A default instance for which g() is true is rejected.
        if (bVar.g()) {
            ErrorReporter.fail("Default instance must be immutable.");
            throw null;
        }
        this.instance = bVar.i();
    }

    public final androidx.datastore.preferences.protobuf.b buildPartial() {
        if (!this.instance.g()) {
            return this.instance;
        }
        androidx.datastore.preferences.protobuf.b bVar = this.instance;
        bVar.getClass();
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        schemaRegistry.getClass();
        schemaRegistry.schemaFor(bVar.getClass()).makeImmutable(bVar);
        bVar.h();
        return this.instance;
    }

    public final void ensureMutable() {
        if (!this.instance.g()) {
            androidx.datastore.preferences.protobuf.b bVarI = this.defaultInstance.i();
            androidx.datastore.preferences.protobuf.b bVar = this.instance;
            SchemaRegistry.INSTANCE.schemaFor(bVarI.getClass()).mergeFrom(bVarI, bVar);
            this.instance = bVarI;
        }
    }

    @Override
    public final Object clone() {
        // The copy is a new builder obtained from the default's c(5); it shares this builder's
        // built instance rather than copying it.
        MessageBuilder3 messageBuilder3 = (MessageBuilder3) this.defaultInstance.c(5);
        messageBuilder3.instance = buildPartial();
        return messageBuilder3;
    }

    public final androidx.datastore.preferences.protobuf.b build() {
        androidx.datastore.preferences.protobuf.b bVarBuildPartial = buildPartial();
        bVarBuildPartial.getClass();
        if (androidx.datastore.preferences.protobuf.b.f(bVarBuildPartial, true)) {
            return bVarBuildPartial;
        }
        throw new MessageNotInitializedException();
    }
}
