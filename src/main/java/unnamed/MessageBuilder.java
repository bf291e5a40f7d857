/*
 * Builder for SettingsMessage that starts from the given default instance and, through
 * BuilderBase, edits a copy of it.
 */
package unnamed;

public final class MessageBuilder extends BuilderBase {

    public MessageBuilder(SettingsMessage defaultInstance) {
        super(defaultInstance);
    }
}
