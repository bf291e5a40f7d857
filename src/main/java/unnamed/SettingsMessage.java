/*
 * Protocol message with mode and quiet-mode fields whose raw numbers are exposed as 1-based codes.
 */
package unnamed;

public final class SettingsMessage extends MessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int kind_;
    private int mode_;
    private int quietMode_;

    static {
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    @Override
    public final Object handleMethod(int i) {
        // Dispatches on i minus one: 2 gives the field schema with its verifiers, 3 a fresh
        // message, 4 a builder, 5 the shared default, 6 the parser, and anything else null.
        switch (i - 1) {
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", FieldVerifiers.modeVerifier, "", FieldVerifiers.quietModeVerifier});
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(SettingsMessage.class);
            default:
                return null;
        }
    }

    public final int getModeCode() {
        int i = this.mode_;
        // Maps raw 0 to 4 onto 1 to 5; any other raw value gives 0, which is reported as 1, so raw
        // 7 returns 1 just like raw 0.
        int code = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? 0 : 5 : 4 : 3 : 2 : 1;
        if (code == 0) {
            return 1;
        }
        return code;
    }

    public final int getQuietModeCode() {
        int i = this.quietMode_;
        // Same scheme: raw 0 to 2 give 1 to 3, and anything else gives 1.
        int code = i != 0 ? i != 1 ? i != 2 ? 0 : 3 : 2 : 1;
        if (code == 0) {
            return 1;
        }
        return code;
    }
}
