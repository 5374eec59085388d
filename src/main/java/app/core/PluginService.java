package app.core;

/** The type under which each plugin's provider (ProviderDefinition) is registered. */
public final class PluginService {
}
