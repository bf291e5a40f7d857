/*
 * Fixes the rounded button drawable to one variant; its no-argument constructor lets it be
 * inflated from XML by class name.
 */
package unnamed;

// variant 3: white with a blue border
public final class OutlinedButtonDrawable extends RoundedButtonDrawable {

    public OutlinedButtonDrawable() {
        super(3);
    }
}
