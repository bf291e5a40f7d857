/*
 * Fixes the rounded button drawable to one variant; its no-argument constructor lets it be
 * inflated from XML by class name.
 */
package unnamed;

// variant 4: white with a light border
public final class LightButtonDrawable extends RoundedButtonDrawable {

    public LightButtonDrawable() {
        super(4);
    }
}
