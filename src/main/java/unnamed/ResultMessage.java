/*
 * A message with a single int field, action_, which the runAction methods set to 1 through 4;
 * handleMethod supplies what the parser and builders need to work on it.
 */
package unnamed;

public final class ResultMessage extends MessageBase {
    private static final ResultMessage DEFAULT_INSTANCE;
    private int action_;

    static {
        // The default instance is registered while the class loads, so
        // parserFor(ResultMessage.class) can find it.
        ResultMessage defaultInstance = new ResultMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefaultInstance(ResultMessage.class, defaultInstance);
    }

    @Override
    public final Object handleMethod(int i) {
        // Request numbers start at 1, so case 2 answers 3 with the info, case 3 answers 4 with a
        // new instance, 4 answers 5 with a builder, 5 answers 6 with the default and 6 answers 7
        // with a parser; any other number gives null.
        switch (i - 1) {
            case 2:
                // The single name means field number 1 is action_, with no verifier after it.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"action_"});
            case 3:
                return new ResultMessage();
            case 4:
                return new ResultActions(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ResultMessage.class);
            default:
                return null;
        }
    }

    public final void runActionE() {
        this.action_ = 1;
    }

    public final void runActionG() {
        this.action_ = 2;
    }

    public final void runActionI() {
        this.action_ = 3;
    }

    public final void runActionK() {
        this.action_ = 4;
    }

    public final int getAction() {
        return this.action_;
    }
}
