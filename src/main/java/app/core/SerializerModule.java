/*
 * Builds INITIALIZERS once at class load, holding one entry that maps RegisteredViewModel's class
 * to InitializerLambda(8).
 */
package app.core;

public abstract class SerializerModule {
    public static final ViewModelInitializers INITIALIZERS;

    static {
        ParticipantColors participantColors = new ParticipantColors(1);
        participantColors.add(JvmClassMapping.map(RegisteredViewModel.class), new InitializerLambda(8));
        INITIALIZERS = participantColors.build();
    }
}
