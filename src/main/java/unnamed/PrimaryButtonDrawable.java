/*
 * Fixes the rounded button drawable to one variant; its no-argument constructor lets it be
 * inflated from XML by class name.
 */
package unnamed;

// variant 1: blue, filled
public final class PrimaryButtonDrawable extends RoundedButtonDrawable {

    public PrimaryButtonDrawable() {
        super(1);
    }
}
