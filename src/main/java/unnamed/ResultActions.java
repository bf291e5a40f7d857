/*
 * Builder wrapper over a ResultMessage; each run method first calls ensureMutable, then forwards
 * the same-named call to the message in instance.
 */
package unnamed;

public final class ResultActions extends BuilderBase {

    public final void runActionE() {

        ensureMutable();
        ((ResultMessage) instance).runActionE();

    }

    public final void runActionG() {

        ensureMutable();
        ((ResultMessage) instance).runActionG();

    }

    public final void runActionI() {

        ensureMutable();
        ((ResultMessage) instance).runActionI();

    }

    public final void runActionK() {

        ensureMutable();
        ((ResultMessage) instance).runActionK();

    }
    /**
     * Takes the message's default instance.
     */
    public ResultActions(MessageBase defaultInstance) {

        super(defaultInstance);

    }
}
