/*
 * Fixes the rounded button drawable to one variant; its no-argument constructor lets it be
 * inflated from XML by class name.
 */
package unnamed;

// variant 2: teal, filled
public final class TealButtonDrawable extends RoundedButtonDrawable {

    public TealButtonDrawable() {
        super(2);
    }
}
